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

    /** Flag 1: north of 60; flag 2: sleeper time combined with driving; flag 4: the oilfield permit is used; flag 8: the permit is being reset. */
    public static final long NORTH_OF_60 = 1;
    public static final long SLEEPER_COMBINED = 2;
    public static final long OILFIELD = 4;
    public static final long EXEMPT = 8;

    /** Flag 2: the cycle is flagged for review. */
    public boolean isFlagged() {
        return hasFlag2();
    }

    /** The oilfield permit is being reset after its break was missed. */
    public boolean isViolating() {
        return hasFlag(EXEMPT);
    }

    /** The oilfield permit is used. */
    public boolean isCompliant() {
        return hasFlag(OILFIELD);
    }
}
