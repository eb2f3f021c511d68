/*
 * Two read-only flags of a log; each implementation decides where they come from.
 */
package eldlog;

/**
 * An ELD log of a truck, as EldUtils reads it: whether it is active and whether it is locked against edits.
 */
public interface ELDLogRecord {
    boolean isActive();

    boolean isLocked();
}
