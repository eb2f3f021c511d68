/*
 * Keeps a count of running transfers under this object's lock and calls every listener on each
 * start and finish. Each transferStarted is meant to be matched by one transferFinished, and
 * hasPendingTransfers stays true while any are unmatched.
 */
package data;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts the app's data transfers under way and tells listeners when one starts or ends, so that
 * the sync worker stays in the foreground while data moves.
 */
public class DataManager {
    public interface DataListener {
        void onTransferStarted();

        void onTransferFinished();
    }

    /**
     * Copy-on-write lets listeners be added while a notification loop runs; each loop sees the
     * list as it was when it began.
     */
    private final List<DataListener> listeners = new CopyOnWriteArrayList<>();
    private int pendingTransfers;

    public void addListener(DataListener listener) {
        listeners.add(listener);
    }

    public synchronized boolean hasPendingTransfers() {
        return pendingTransfers > 0;
    }

    public void transferStarted() {
        synchronized (this) {
            pendingTransfers++;
        }
        // Listeners run after the lock is released, so a slow listener does not block other
        // threads counting transfers.
        for (DataListener listener : listeners) {
            listener.onTransferStarted();
        }
    }

    public void transferFinished() {
        synchronized (this) {
            // Clamped at zero, so an extra finish cannot drive the count negative.
            pendingTransfers = Math.max(0, pendingTransfers - 1);
        }
        for (DataListener listener : listeners) {
            listener.onTransferFinished();
        }
    }
}
