/*
 * Callers must handle null, which means no status message is available.
 */
package dashlink;

import statusmessage.StatusMessage;

/** Where the state of the link to the truck's ELD device is read: its current status message, or null. */
public interface StatusSource {
    StatusMessage getStatusMessage();
}
