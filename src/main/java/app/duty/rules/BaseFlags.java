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
}
