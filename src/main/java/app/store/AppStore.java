/*
 * Keeps, in memory, every conversation the sync manager reports and recounts unread messages after
 * each sync. The constructor registers the store as a listener, so onSyncResponse is its only
 * writer. Both maps are guarded by the instance lock, which the public readers also take. Once a
 * sync is merged, the uids of all unread messages are handed to the message store.
 */
package app.store;

import com.lorrorel.ttb.android.IdentityPayload;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.protocol.ChatMessage;
import com.lorrorel.ttb.protocol.ConversationSnapshot;
import com.lorrorel.ttb.protocol.DeliveryReceipt;
import com.lorrorel.ttb.protocol.SyncResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.storage.ConversationDetails;
import app.storage.ConversationSummary;

/**
 * The driver's conversations as the syncs give them: the latest snapshot of each conversation and
 * every message received in it. It counts what the driver has not read (messages of others after
 * the driver's read sequence) and hands the unread messages to the message store.
 */
public class AppStore implements SyncManager.SyncResponseListener {
    /**
     * Latest snapshot per conversation id. Because this is a LinkedHashMap, summaries come out in
     * the order conversations were first seen, and replacing a snapshot keeps its place.
     */
    private final Map<Long, ConversationSnapshot> conversations = new LinkedHashMap<>();
    /**
     * Messages per conversation keyed by sequence, so values come out oldest first; its keys are
     * kept the same as those of conversations.
     */
    private final Map<Long, TreeMap<Long, ChatMessage>> messages = new LinkedHashMap<>();
    private final IdentityPayload messageStore;
    private final Preferences preferences;

    public AppStore(SyncManager syncManager, IdentityPayload messageStore, Preferences preferences) {
        this.messageStore = messageStore;
        this.preferences = preferences;
        syncManager.addSyncResponseListener(this);
    }

    @Override
    public void onSyncResponse(SyncResponse sync) {
        // An empty sync returns before taking the lock and without pushing unread uids to the
        // message store.
        if (sync.getConversationDataCount() == 0) {
            return;
        }
        synchronized (this) {
            for (ConversationSnapshot snapshot : sync.getConversationDataList()) {
                long id = snapshot.getConversation().getConversationId();
                // A deleted snapshot drops both the snapshot and its messages, which keeps the two
                // maps' keys equal.
                if (snapshot.getDeleted()) {
                    conversations.remove(id);
                    messages.remove(id);
                    continue;
                }
                conversations.put(id, snapshot);
                TreeMap<Long, ChatMessage> bySeq = messages.get(id);
                if (bySeq == null) {
                    bySeq = new TreeMap<>();
                    messages.put(id, bySeq);
                }
                // Messages merge by sequence: a repeated sequence replaces the earlier copy, and
                // older messages missing from this snapshot stay.
                for (ChatMessage message : snapshot.getMessageList()) {
                    bySeq.put(message.getMessageSeq(), message);
                }
            }
        }
        // Runs after the synchronized block ends; getUnreadMessageUids takes the lock again
        // itself.
        messageStore.setUnread(getUnreadMessageUids());
    }

    public synchronized List<ConversationSummary> getConversationSummaries() {
        List<ConversationSummary> summaries = new ArrayList<>();
        for (ConversationSnapshot snapshot : conversations.values()) {
            summaries.add(new ConversationSummary(snapshot));
        }
        return summaries;
    }

    /** The messages of a conversation, oldest first; null for a conversation the store doesn't hold. */
    public synchronized ConversationDetails getConversationDetails(long conversationId) {
        TreeMap<Long, ChatMessage> bySeq = messages.get(conversationId);
        return bySeq == null ? null : new ConversationDetails(new ArrayList<>(bySeq.values()));
    }

    public synchronized int getUnreadCount(long conversationId) {
        return getUnreadMessages(conversationId).size();
    }

    /**
     * Callers already hold the instance lock.
     */
    private List<ChatMessage> getUnreadMessages(long conversationId) {
        ConversationSnapshot snapshot = conversations.get(conversationId);
        if (snapshot == null) {
            return Collections.emptyList();
        }
        long self = preferences.getPersonId();
        // Stays 0 when the driver is not among the participants, so every message from others with
        // a sequence above 0 counts as unread.
        long readSeq = 0;
        for (DeliveryReceipt participant : snapshot.getParticipantList()) {
            if (participant.getPersonId() == self) {
                readSeq = participant.getReadSeq();
            }
        }
        List<ChatMessage> unread = new ArrayList<>();
        // Passing false to tailMap leaves out readSeq itself. E.g. readSeq 5 over sequences 4, 5,
        // 6 and 7, with 7 sent by the driver, leaves only 6 unread.
        for (ChatMessage message : messages.get(conversationId).tailMap(readSeq, false).values()) {
            if (message.getSenderPersonId() != self) {
                unread.add(message);
            }
        }
        return unread;
    }

    /** A message's uid joins its conversation id (high bits) and its sequence in the conversation. */
    private synchronized List<Long> getUnreadMessageUids() {
        List<Long> uids = new ArrayList<>();
        for (long conversationId : conversations.keySet()) {
            for (ChatMessage message : getUnreadMessages(conversationId)) {
                // E.g. conversation 3, sequence 5: 3 << 24 is 50331648, and XOR with 5 gives
                // 50331653.
                uids.add((conversationId << 24) ^ message.getMessageSeq());
            }
        }
        return uids;
    }
}
