/*
 * Read-only view of a device log record, with its time in both seconds and milliseconds and its
 * raw bytes; positionOf turns an entry id into a message through EobrMessage.fromValue.
 */
package app.eobr;

import app.turbo.decode.EobrMessage;

/**
 * One record of the device's log, with its entry id and time.
 */
public interface FlexLogEntry {
    long getId();

    long getTimeSeconds();

    long getTimeMillis();

    boolean isFlagged();

    EobrMessage getPosition();

    /** The record as the device sent it, kept for sync. */
    byte[] toBytes();

    static EobrMessage positionOf(long entryId) {
        return EobrMessage.fromValue(entryId);
    }
}
