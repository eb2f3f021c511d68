/*
 * Keeps two running totals of durations, with the limit supplied by subclasses. remainingAfter
 * works from the limit and the given used time, not from the totals, and clamps at zero: with a
 * limit of 100 and 130 used, it returns 0.
 */
package com.lorrorel.shared.validation;

public abstract class TimeAccumulator {

    private long primaryTotal = 0;
    private long secondaryTotal = 0;

    public void addPrimary(final long primaryDuration) {
        primaryTotal += primaryDuration;
    }

    public void addSecondary(final long secondaryDuration) {
        secondaryTotal += secondaryDuration;
    }

    public long remainingAfter(final long usedTime) {
        return Math.max(0, getLimit() - usedTime);
    }

    public abstract long getLimit();

    public long getSecondaryTotal() {
        return secondaryTotal;
    }

    public long getPrimaryTotal() {
        return primaryTotal;
    }
}
