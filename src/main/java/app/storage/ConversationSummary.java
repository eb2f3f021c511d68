/*
 * Wraps a conversation's latest snapshot for the conversation list; AppStore makes a fresh one per
 * stored conversation on each request.
 */
package app.storage;

import com.lorrorel.ttb.protocol.ConversationSnapshot;

/**
 * One conversation as the conversation list shows it.
 */
public class ConversationSummary {
    private final ConversationSnapshot snapshot;

    public ConversationSummary(ConversationSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public ConversationSnapshot getSnapshot() {
        return snapshot;
    }
}
