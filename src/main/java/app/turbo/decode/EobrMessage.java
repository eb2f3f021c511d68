/*
 * Wraps a device log entry id as a value object. All three factories build the same thing, and
 * equality and hashing use the id alone, so instances can serve as map keys.
 */
package app.turbo.decode;

/**
 * A place in the device's record stream: the id of a device log entry, which events carry as
 * their var position.
 */
public final class EobrMessage {
    private final long entryId;

    private EobrMessage(long entryId) {
        this.entryId = entryId;
    }

    public static EobrMessage fromValue(long entryId) {
        return new EobrMessage(entryId);
    }

    public static EobrMessage fromPosition(long varPosition) {
        return new EobrMessage(varPosition);
    }

    public static EobrMessage fromVarPosition(long varPosition) {
        return new EobrMessage(varPosition);
    }

    public long getEntryId() {
        return entryId;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same id are equal whichever factory made them.
        return o instanceof EobrMessage && ((EobrMessage) o).entryId == entryId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(entryId);
    }

    @Override
    public String toString() {
        return "EobrMessage(" + entryId + ")";
    }
}
