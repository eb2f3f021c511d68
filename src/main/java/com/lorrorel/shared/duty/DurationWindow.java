/*
 * A TimeWindow subtype whose constructors pass the remaining time, the limit and, optionally, an
 * active flag straight to TimeWindow. merge combines two windows through TimeWindow.tightest.
 */
package com.lorrorel.shared.duty;

/**
 * Time left before a required duration (a break, a reset, a sleeper period) is complete.
 */
public class DurationWindow extends TimeWindow {
    /** Nothing required. */
    public static final DurationWindow DEFAULT = new DurationWindow(Long.MAX_VALUE, Long.MAX_VALUE, false);

    public DurationWindow(long remainingMillis, long limitMillis, boolean active) {
        super(remainingMillis, limitMillis, active);
    }

    public DurationWindow(long remainingMillis, long limitMillis) {
        super(remainingMillis, limitMillis);
    }

    public static DurationWindow merge(DurationWindow a, DurationWindow b) {
        return tightest(a, b);
    }
}
