/*
 * Specializes TimeWindow for drive and duty limits and merges two windows into one, using the
 * tightest helper it inherits.
 */
package com.lorrorel.shared.duty;

/**
 * Time left before a limit on duty or driving time is reached.
 */
public class DutyWindow extends TimeWindow {
    /** No limit. */
    public static final DutyWindow DEFAULT = new DutyWindow(Long.MAX_VALUE, Long.MAX_VALUE, false);

    public DutyWindow(long remainingMillis, long limitMillis, boolean active) {
        super(remainingMillis, limitMillis, active);
    }

    public DutyWindow(long remainingMillis, long limitMillis) {
        super(remainingMillis, limitMillis);
    }

    /** The time left of the tighter window, under the smaller of the two limits. */
    public static DutyWindow merge(DutyWindow a, DutyWindow b) {
        // With a null argument the other window is returned unchanged, and null when both are
        // null. Otherwise the remaining time and active flag come from the window with less left
        // (a on a tie), paired with the smaller limit; 2h left of 11h and 3h of 8h give 2h of 8h.
        DutyWindow tighter = tightest(a, b);
        if (a == null || b == null) {
            return tighter;
        }
        return new DutyWindow(tighter.getRemainingMillis(), Math.min(a.getLimitMillis(), b.getLimitMillis()), tighter.isActive());
    }

    public static DutyWindow tighter(DutyWindow a, DutyWindow b) {
        return tightest(a, b);
    }
}
