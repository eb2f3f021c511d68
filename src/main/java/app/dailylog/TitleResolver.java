/*
 * Maps a conversation snapshot to the title it is listed under.
 */
package app.dailylog;

import com.lorrorel.ttb.protocol.ConversationSnapshot;

/**
 * Gives the title a conversation is listed under.
 */
public interface TitleResolver {
    String resolveTitle(ConversationSnapshot conversation);
}
