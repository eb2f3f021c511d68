/*
 * Holds one limit's remaining time, its total and whether it runs down now, and derives a fraction
 * and a GOOD, WARNING or BAD condition from them. Remaining time is clamped to zero on
 * construction, so an overrun reads as exhausted rather than negative. The static helpers find the
 * least remaining time among several windows, and subclasses use tightest to merge two.
 */
package com.lorrorel.shared.duty;

/**
 * Time left under one HOS limit: how much remains of how much the limit allows, and whether the time runs down now
 * (the driver's current status counts against it).
 */
public class TimeWindow {
    /** How close the window is to running out; BAD once nothing remains. */
    public enum Condition {
        GOOD,
        WARNING,
        BAD
    }

    /** Less than this left turns a window's condition to WARNING. */
    private static final long WARNING_MILLIS = 60 * 60 * 1000L;

    protected final long remainingMillis;
    private final long limitMillis;
    private final boolean active;

    public TimeWindow(long remainingMillis, long limitMillis, boolean active) {
        // A negative remainder becomes 0, so an overrun of 5 minutes reads as BAD with fraction 0
        // rather than as a negative figure.
        this.remainingMillis = Math.max(0, remainingMillis);
        this.limitMillis = limitMillis;
        this.active = active;
    }

    public TimeWindow(long remainingMillis, long limitMillis) {
        this(remainingMillis, limitMillis, false);
    }

    public long getRemainingMillis() {
        return remainingMillis;
    }

    public long getRemaining() {
        return remainingMillis;
    }

    public long getRemainingTime() {
        return remainingMillis;
    }

    public long getMillis() {
        return remainingMillis;
    }

    public long getMinimum() {
        return remainingMillis;
    }

    public long getDuration() {
        return remainingMillis;
    }

    public long getDurationMillis() {
        return remainingMillis;
    }

    public long getLimitMillis() {
        return limitMillis;
    }

    public boolean isActive() {
        return active;
    }

    /** The share of the limit that remains, 0 to 1. */
    public float getRemainingFraction() {
        // A zero or negative limit, or the Long.MAX_VALUE used for an unlimited window, reports a
        // full window; this also avoids dividing by zero.
        if (limitMillis <= 0 || limitMillis == Long.MAX_VALUE) {
            return 1f;
        }
        // For 3h left of an 11h limit, the fraction is about 0.27. A remainder larger than the
        // limit is capped at 1.
        return Math.min(1f, (float) remainingMillis / limitMillis);
    }

    public float getFraction() {
        return getRemainingFraction();
    }

    public Condition getCondition() {
        if (remainingMillis <= 0) {
            return Condition.BAD;
        }
        // 59 minutes left gives WARNING; exactly 60 minutes gives GOOD.
        return remainingMillis < WARNING_MILLIS ? Condition.WARNING : Condition.GOOD;
    }

    /** The least time left in any of the windows; null windows are skipped, Long.MAX_VALUE if none limits. */
    public static long remainingMillis(TimeWindow... windows) {
        // With no windows, or only null ones, the result stays Long.MAX_VALUE.
        long min = Long.MAX_VALUE;
        for (TimeWindow w : windows) {
            if (w != null) {
                min = Math.min(min, w.remainingMillis);
            }
        }
        return min;
    }

    /** The window with less time left; a null window gives the other. */
    protected static <T extends TimeWindow> T tightest(T a, T b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        // The comparison is strict, so on a tie a is returned.
        return b.remainingMillis < a.remainingMillis ? b : a;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + remainingMillis + "/" + limitMillis + (active ? ", active" : "") + "]";
    }
}
