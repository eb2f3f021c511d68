/*
 * Wraps another DutyLogState and answers each method shown here by forwarding the call unchanged,
 * so a subclass can override only the answers it needs to change and take the rest from the
 * wrapped state. getTimeZone is built on getLabel, so it follows any override of the label.
 */
package app.duty.rules;

import java.util.TimeZone;

public abstract class DelegatingLogEntry implements DutyLogState {

    /**
     * Set once in the constructor and never replaced; every forwarded call goes to this same
     * object.
     */
    private final DutyLogState delegate;

    protected DelegatingLogEntry(DutyLogState delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isExemptDay() {
        return delegate.isExemptDay();
    }

    @Override
    public long getStartMillis() {
        return delegate.getStartMillis();
    }

    @Override
    public boolean isDailyLog() {
        return delegate.isDailyLog();
    }

    @Override
    public UsSevenDayFlags getDailyLog() {
        return delegate.getDailyLog();
    }

    @Override
    public boolean isResting() {
        return delegate.isResting();
    }

    @Override
    public boolean hasCycleState() {
        return delegate.hasCycleState();
    }

    @Override
    public boolean isTripLog() {
        return delegate.isTripLog();
    }

    @Override
    public ShortHaulFlags getTripLog() {
        return delegate.getTripLog();
    }

    @Override
    public long getEndMillis() {
        return delegate.getEndMillis();
    }

    /**
     * Also read by getTimeZone, which parses the returned value as a zone id.
     */
    @Override
    public String getLabel() {
        return delegate.getLabel();
    }

    @Override
    public long getDurationMillis() {
        return delegate.getDurationMillis();
    }

    @Override
    public boolean isLegacyLog() {
        return delegate.isLegacyLog();
    }

    @Override
    public boolean isSplitLog() {
        return delegate.isSplitLog();
    }

    @Override
    public DrivingFlags getDailyLogSegment() {
        return delegate.getDailyLogSegment();
    }

    @Override
    public long getTotalMillis() {
        return delegate.getTotalMillis();
    }

    @Override
    public long getElapsedMillis() {
        return delegate.getElapsedMillis();
    }

    @Override
    public UsEightDayFlags getSplitLogSegment() {
        return delegate.getSplitLogSegment();
    }

    @Override
    public PersonalUseFlags getCycleState() {
        return delegate.getCycleState();
    }

    // The label holds the time zone id.
    public TimeZone getTimeZone() {
        // TimeZone.getTimeZone falls back to GMT when the label is not a recognised zone id, so a
        // bad label gives GMT instead of an error.
        return TimeZone.getTimeZone(getLabel());
    }
}
