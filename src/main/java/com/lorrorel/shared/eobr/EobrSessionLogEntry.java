/*
 * Describes one logged session record as raw bytes, tagged with a session state, person and truck
 * ids, and a sequence number.
 */
package com.lorrorel.shared.eobr;

public interface EobrSessionLogEntry {
    public enum SessionState {
        UNKNOWN,
        START,
        STATUS,
        END
    }

    public SessionState getSessionState();

    public byte[] getData();

    public int getSize();

    public long getPersonId();

    public long getTruckId();

    public int getSequenceNumber();
}
