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

    public static DutyWindow merge(DutyWindow a, DutyWindow b) {
        return tightest(a, b);
    }

    public static DutyWindow tighter(DutyWindow a, DutyWindow b) {
        return tightest(a, b);
    }
}
