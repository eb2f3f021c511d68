package com.lorrorel.ttb.android;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver's unread messages, by message id, as the last sync gave them and as the driver reads
 * them; listeners hear which messages changed.
 */
public class IdentityPayload {
    public interface CountListener {
        void onMessagesChanged(IdentityPayload messageStore, long[] messageUids);
    }

    private final CopyOnWriteArrayList<CountListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Long> unread = new LinkedHashSet<>();

    public void addListener(CountListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(CountListener listener) {
        listeners.remove(listener);
    }

    private void changed(long[] uids) {
        for (CountListener listener : listeners) {
            listener.onMessagesChanged(this, uids);
        }
    }

    public int getUnreadCount() {
        return unread.size();
    }

    /** The messages the driver has not read yet, as the server counts them. */
    public void setUnread(Collection<Long> messageUids) {
        unread.clear();
        unread.addAll(messageUids);
        changed(toArray(messageUids));
    }

    public void markRead(long messageUid) {
        if (unread.remove(messageUid)) {
            changed(new long[] {messageUid});
        }
    }

    private static long[] toArray(Collection<Long> uids) {
        long[] array = new long[uids.size()];
        int i = 0;
        for (long uid : uids) {
            array[i++] = uid;
        }
        return array;
    }
}
