/*
 * Each segment holds a status and a start and end time, taken from a duty-status event or given
 * directly. The StatusMatcher constants decide which statuses a rule counts. DutyRecord adds up
 * and groups lists of these segments through the matchers, and the many alias constants all share
 * one of five matcher objects, so they change together. The remaining methods compare a segment
 * with a day span or cut it to one.
 */
package com.lorrorel.shared.duty;

import com.lorrorel.ttb.protocol.EventRecord;

import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan;
import app.dailylog.TimeSpan2;

/**
 * One piece of a driver's timeline: the time from one duty-status event to the next (or to the end of the log), in
 * the status of the first. The piece before the first event has no event: the driver was off duty, for the
 * {@link #LEAD_IN_MILLIS} before it, long enough to be every rule's reset and look-back.
 */
public class DutySegment extends TimeSpan {
    /** Tells which duty statuses a rule counts. */
    public interface StatusMatcher {
        boolean matches(DutyStatus status);

        default boolean includes(DutyStatus status) {
            return matches(status);
        }
    }

    /**
     * Each call builds a new matcher over the given statuses, and an empty list matches nothing.
     */
    static StatusMatcher of(final DutyStatus... statuses) {
        return new StatusMatcher() {
            @Override
            public boolean matches(DutyStatus status) {
                // Statuses are compared by identity, so a null status matches none of the filters
                // built here, since none of them list null.
                for (DutyStatus s : statuses) {
                    if (s == status) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /** Driving, on duty and yard moves. */
    public static final StatusMatcher ON_DUTY_FILTER = of(DutyStatus.DRIVING, DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatus.ELD_YARD_MOVE);
    /** Time that counts as rest: off duty in any form and the sleeper berth. */
    public static final StatusMatcher REST_FILTER = of(DutyStatus.OFF_DUTY, DutyStatus.SLEEPER, DutyStatus.OFF_DUTY_WAITING, DutyStatus.OFF_DUTY_DRIVING);
    /**
     * This covers rest without the sleeper berth.
     */
    public static final StatusMatcher OFF_DUTY_FILTER = of(DutyStatus.OFF_DUTY, DutyStatus.OFF_DUTY_WAITING, DutyStatus.OFF_DUTY_DRIVING);
    public static final StatusMatcher SLEEPER_FILTER = of(DutyStatus.SLEEPER);
    public static final StatusMatcher DRIVING_FILTER = of(DutyStatus.DRIVING);

    /**
     * The names below are aliases of the five matchers above, not separate objects. For example,
     * ALTERNATE_EXTRA_REST and SPLIT_MATCHER accept only SLEEPER, while CYCLE_REST and SHIFT_REST
     * accept every rest status.
     */
    public static final StatusMatcher ON_DUTY = ON_DUTY_FILTER;
    public static final StatusMatcher ON_DUTY_STATUSES = ON_DUTY_FILTER;
    public static final StatusMatcher DRIVING = DRIVING_FILTER;
    public static final StatusMatcher REST = REST_FILTER;
    public static final StatusMatcher RESTING = REST_FILTER;
    public static final StatusMatcher REST_STATUSES = REST_FILTER;
    public static final StatusMatcher REST_MATCHER = REST_FILTER;
    public static final StatusMatcher REST_RULE = REST_FILTER;
    public static final StatusMatcher RESET_FILTER = REST_FILTER;
    public static final StatusMatcher BREAK_MATCHER = REST_FILTER;
    public static final StatusMatcher BREAK_RULE = REST_FILTER;
    public static final StatusMatcher BREAK_STATUS_TEST = REST_FILTER;
    public static final StatusMatcher OFF_DUTY = OFF_DUTY_FILTER;
    public static final StatusMatcher OFF_DUTY_MATCHER = OFF_DUTY_FILTER;
    public static final StatusMatcher SLEEPER = SLEEPER_FILTER;
    public static final StatusMatcher SPLIT_MATCHER = SLEEPER_FILTER;
    public static final StatusMatcher CYCLE_REST = REST_FILTER;
    public static final StatusMatcher SHIFT_REST = REST_FILTER;
    public static final StatusMatcher ALTERNATE_REST = REST_FILTER;
    public static final StatusMatcher ALTERNATE_EXTRA_REST = SLEEPER_FILTER;
    /** The statuses of a working day: a rest taken during them ends with the day. */
    public static final StatusMatcher DAY_OFF = ON_DUTY_FILTER;

    /** The rest that restarts a cycle: 34 hours. */
    public static final long RESET_MILLIS = 34 * 3600 * 1000L;

    /** The off duty before the first event: 14 days, more than the 34, 36 and 72 h resets and Canada's 14-day look-back. */
    public static final long LEAD_IN_MILLIS = 14 * 24 * 3600 * 1000L;

    /**
     * The event is null only for the lead-in segment or for a segment built from a status.
     */
    private final EventRecord event;
    private final DutyStatus status;
    private final long start;
    private final long end;

    /** From one duty-status event to the next. */
    public DutySegment(EventRecord event, EventRecord next) {
        // The end is the next event's time, and the other constructor raises it to the start if
        // the events are out of order.
        this(event, next.getOccurredAt());
    }

    /** From a duty-status event (or, with none, off duty from the lead-in before it) to the given end. */
    public DutySegment(EventRecord event, long end) {
        this.event = event;
        // With no event the segment is the lead-in: off duty, starting LEAD_IN_MILLIS before end,
        // which is 14 × 24 × 3,600 × 1,000 = 1,209,600,000 ms.
        this.status = event == null ? DutyStatus.OFF_DUTY : DutyStatus.fromEvent(event);
        this.start = event == null ? end - LEAD_IN_MILLIS : event.getOccurredAt();
        // The end is clamped so that an end before the start yields a zero-length segment.
        this.end = Math.max(start, end);
    }

    /** A segment of the given status over the given time, with no event. */
    public DutySegment(DutyStatus status, long start, long end) {
        // Start and end are stored as given.
        this.event = null;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    public DutySegment(long start, long end, DutyStatus status) {
        this(status, start, end);
    }

    @Override
    public long getStart() {
        return start;
    }

    @Override
    public long getEnd() {
        return end;
    }

    /** The event that starts the segment; null for the first one. */
    public EventRecord getEvent() {
        return event;
    }

    public EventRecord getProto() {
        return event;
    }

    public DutyStatus getStatus() {
        return status;
    }

    /**
     * This is the same test as passing the segment's status to the matcher, and a null status goes
     * to the matcher unchanged.
     */
    public boolean matches(StatusMatcher matcher) {
        return matcher.matches(status);
    }

    public boolean isDriving() {
        return status == DutyStatus.DRIVING;
    }

    public boolean isOnDuty() {
        // A null status counts as not on duty, so isOffDuty and isExcluded are true for it.
        return status != null && status.isOnDuty();
    }

    public boolean isDrivingOnDuty() {
        return isOnDuty();
    }

    public boolean isOffDuty() {
        return !isOnDuty();
    }

    public boolean isRest() {
        return REST_FILTER.matches(status);
    }

    public boolean isBreakStatus() {
        return isRest();
    }

    public boolean isBreakEntry() {
        return isRest();
    }

    public boolean isPartOfRun() {
        return isRest();
    }

    /** A rest long enough to restart a cycle. */
    public boolean isReset() {
        // This needs one unbroken rest segment of at least 34 h, which is 122,400,000 ms;
        // adjoining rest segments are not added together here.
        return isRest() && getDuration() >= RESET_MILLIS;
    }

    public boolean isInSleeperBerth() {
        return status == DutyStatus.SLEEPER;
    }

    /** Rest time is left out of on-duty totals. */
    public boolean isExcluded() {
        return !isOnDuty();
    }

    /** Only driving goes over a limit. */
    public boolean isLimited() {
        return isDriving();
    }

    public boolean isBreakRequired() {
        return isDriving();
    }

    public boolean isDrivingAt(long time) {
        return isDriving() && containsTime(time);
    }

    public boolean endsAfter(long time) {
        return getEnd() > time;
    }

    public boolean startsBefore(long time) {
        return getStart() < time;
    }

    /** Starts at or after the end of the span (a log day). */
    public boolean isAfter(TimeSpan2 day) {
        // Touching counts: a segment starting exactly at the day's end is after it.
        return getStart() >= day.getEndMillis();
    }

    public boolean isAfterDay(TimeSpan2 day) {
        return isAfter(day);
    }

    public boolean isPastDay(TimeSpan2 day) {
        return isAfter(day);
    }

    public boolean startsAfterDay(TimeSpan2 day) {
        return isAfter(day);
    }

    public boolean startsAfter(TimeSpan2 day) {
        return isAfter(day);
    }

    /** Ends at or before the start of the span. */
    public boolean isBefore(TimeSpan2 day) {
        // A segment ending exactly at the day's start is before it.
        return getEnd() <= day.getStartMillis();
    }

    public boolean isBeforeDay(TimeSpan2 day) {
        return isBefore(day);
    }

    public boolean isOutside(TimeSpan2 day) {
        return !overlaps(day);
    }

    public boolean isOutsideDay(TimeSpan2 day) {
        return isOutside(day);
    }

    public boolean isWithinDay(TimeSpan2 day) {
        return day.contains(this);
    }

    /** Starts before the span and ends in or after it. */
    public boolean isCrossingDay(TimeSpan2 day) {
        // A segment starting exactly at the day's start is not crossing. For example, 10..20
        // against a day from 15 crosses, and 15..20 does not.
        return getStart() < day.getStartMillis() && getEnd() > day.getStartMillis();
    }

    /** The part of the segment within the span; an empty span at the nearer bound if it has none. */
    public FixedTimeSpan clipTo(TimeSpan2 day) {
        // The start is pinned into the day first and the end is then raised to it. A segment
        // 10..20 against a day 30..40 gives 30..30, and 50..60 gives 40..40.
        long s = Math.min(Math.max(getStart(), day.getStartMillis()), day.getEndMillis());
        long e = Math.max(Math.min(getEnd(), day.getEndMillis()), s);
        return new FixedTimeSpan(s, e);
    }

    public FixedTimeSpan clampTo(TimeSpan2 day) {
        return clipTo(day);
    }

    public FixedTimeSpan spanOn(TimeSpan2 day) {
        return clipTo(day);
    }

    public FixedTimeSpan getLogSpan(TimeSpan2 day) {
        return clipTo(day);
    }

    public FixedTimeSpan getDrivingSegment(TimeSpan2 day) {
        return clipTo(day);
    }

    /**
     * This is the same as clipTo, so it returns an empty span at the nearer bound rather than null
     * when the two do not meet.
     */
    public FixedTimeSpan intersect(TimeSpan2 day) {
        return clipTo(day);
    }

    @Override
    public String toString() {
        return "DutySegment[" + status + " " + start + ".." + end + "]";
    }
}
