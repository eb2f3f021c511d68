/*
 * Immutable value that holds one session's id, driver id, active flag and last sync time, all
 * fixed at construction.
 */
package app.diagnostic;

/**
 * The driver's session on the ELD device as the connection last reported it: who is logged in,
 * whether the session is open, and when the device last synced.
 */
public class EobrSession {
    private final long sessionId;
    private final long driverId;
    private final boolean active;
    /**
     * Boxed so it can be null; unboxing it without a null check throws.
     */
    private final Long lastSyncTime;

    public EobrSession(long sessionId, long driverId, boolean active, Long lastSyncTime) {
        this.sessionId = sessionId;
        this.driverId = driverId;
        this.active = active;
        this.lastSyncTime = lastSyncTime;
    }

    public long getSessionId() {
        return sessionId;
    }

    public long getDriverId() {
        return driverId;
    }

    public boolean isActive() {
        return active;
    }

    /** Null when the device has not synced in this session. */
    public Long getLastSyncTime() {
        return lastSyncTime;
    }
}
