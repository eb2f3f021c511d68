/*
 * Holds a message and the time it was raised; getSender returns the same message as getType.
 */
package statusmodel;

/**
 * A status message a monitor raised, active from its time on.
 */
public class StatusMessage implements StatusEntry {
    private final statusmessage.StatusMessage type;
    private final long timestamp;

    public StatusMessage(statusmessage.StatusMessage type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public statusmessage.StatusMessage getType() {
        return type;
    }

    public statusmessage.StatusMessage getSender() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean isActiveAt(long time) {
        // Active from its timestamp on, inclusive: for example, a status raised at 1000 is active
        // at 1000 but not at 999.
        return time >= timestamp;
    }
}
