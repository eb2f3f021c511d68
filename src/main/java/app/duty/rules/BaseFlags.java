package app.duty.rules;

import app.duty.rules2.FlagSet;

/**
 * Getters for bits 1, 2 and 4, shared by DrivingFlags and ShortHaulFlags.
 */
public abstract class BaseFlags extends FlagSet {
    protected BaseFlags(long bits) {
        super(bits);
    }

    public boolean hasFlag1() {
        return hasFlag(1L);
    }

    public boolean hasFlag4() {
        return hasFlag(4L);
    }

    public boolean hasFlag2() {
        return hasFlag(2L);
    }

    /** Flag 1: the cycle's option (60 hours, or daily off-duty) is on. */
    public boolean hasCycleOption() {
        return hasFlag1();
    }

    /** Flag 2: the cycle is flagged for review. */
    public boolean isFlagged() {
        return hasFlag2();
    }

    /** Flag 4: the cycle is in violation. */
    public boolean isViolating() {
        return hasFlag4();
    }

    /** An unflagged cycle applies its rules. */
    public boolean isCompliant() {
        return !isFlagged();
    }
}
