/*
 * Pairs a status message with a test of whether it is active at a given time.
 */
package statusmodel;

/**
 * One status a monitor reports, shown from a given time on.
 */
public interface StatusEntry {
    statusmessage.StatusMessage getType();

    boolean isActiveAt(long time);
}
