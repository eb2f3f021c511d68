/*
 * Wraps one conversation's message list, which is kept oldest first, and picks out the newest
 * message.
 */
package app.storage;

import com.lorrorel.ttb.protocol.ChatMessage;

import java.util.List;

/**
 * The messages of one conversation, oldest first.
 */
public class ConversationDetails {
    private final List<ChatMessage> messages;

    public ConversationDetails(List<ChatMessage> messages) {
        this.messages = messages;
    }

    /** Null when the conversation has no message. */
    public ChatMessage getLatestMessage() {
        // The last element is the newest because the list is oldest first; an empty list gives
        // null rather than an exception.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
