/*
 * Describes a status message the app can show. Implementations supply the type, title, body and
 * display restrictions, and the defaults derive blocking from the type and join the title and
 * body.
 */
package statusmessage;

import android.content.Context;

import com.lorrorel.ttb.android.status.StatusMessageDisplayRestriction;
import com.lorrorel.ttb.android.status.Type;

import java.util.Set;

/**
 * A status message the app can show: its kind, its title and body, and who may see it.
 */
public interface StatusMessage {
    Type getType();

    String getTitle(Context context);

    String getMessage(Context context);

    Set<StatusMessageDisplayRestriction> getDisplayRestrictions();

    default boolean isBlocking() {
        return getType().isBlocking();
    }

    /** The title, followed by the body when there is one. */
    default String getText(Context context) {
        String message = getMessage(context);
        // A null body gives the title alone; an empty body is not null, so it still adds the line
        // break.
        return message == null ? getTitle(context) : getTitle(context) + "\n" + message;
    }

    default String getDisplayName(Context context) {
        return getTitle(context);
    }
}
