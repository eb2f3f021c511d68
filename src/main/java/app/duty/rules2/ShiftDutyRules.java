/*
 * Checks shift limits over a duty log and works out the remaining shift allowances. The log
 * timeline is split into rest periods, which ShiftComputation walks in order. It slices the duty
 * between consecutive rests of at least 8 hours and runs collectDayViolations on each slice. Where
 * a slice has violations, it tries to cover them with a shorter deferred rest chosen by
 * findDeferrableRest. validate and applyLimits each build a fresh ShiftComputation: validate
 * reports the violations touching the requested day, and applyLimits copies the remaining times
 * and flags into a DutyLimits.Builder.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutyGrouper;
import app.dailylog.ConfigurationPayload;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Shift based rules: 15 hours on duty and 13 hours driving (15 in adverse conditions) per shift,
 * a break after 6 hours of driving, and deferred rest between shifts.
 */
public class ShiftDutyRules implements HoursOfServiceRule {

    /**
     * Passed to ShiftComputation as its cycleExempt argument; on its own it also decides whether
     * applyLimits merges the shift and daily-limit windows.
     */
    private final boolean adverseConditions;

    public ShiftDutyRules(boolean adverseConditions) {
        this.adverseConditions = adverseConditions;
    }

    /**
     * Scans one duty slice status by status, keeping running totals of on-duty time, driving time,
     * driving since the last qualifying break, and the current run of non-driving time. A driving
     * status that pushes a total over its limit yields an error covering the excess part of that
     * status, or the whole status once the limit was already passed. A null slice gives an empty
     * list.
     */
    public static List<IntervalValidationError> collectDayViolations(DutyRecord history, List<EventRecord> specialEvents, boolean cycleExempt) {
        if (history == null) {
            return Collections.emptyList();
        }

        final List<IntervalValidationError> result = new ArrayList<>();

        long dutyTime = 0;
        long driveTime = 0;

        long workSinceBreak = 0;

        long breakTime = 0;

        for (com.lorrorel.shared.duty.DutySegment status : history) {
            long duration = status.getDuration();

            if (!status.isDriving()) {
                breakTime += duration;

                // Here && binds tighter than ||. With at most 4 hours driven since the last reset,
                // a 10-minute break resets the count; otherwise the break needs 30 minutes. After
                // 5 hours of driving, a 15-minute stop does not reset it.
                if (workSinceBreak <= 14400000L && breakTime >= 600000L || breakTime >= 1800000L) {
                    workSinceBreak = 0;
                }
            }

            if (status.isOnDuty()) {
                dutyTime += duration;

                // Any on-duty status for which a shift-end event is found gets a warning, whether
                // or not it is driving.
                if (DutyBreakCalculator.hasShiftEndEvent(specialEvents, status.getStartTime(), history.getStartTime())) {
                    result.add(new IntervalValidationError(status.getStartTime(), status.getEndTime(), ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET, new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE), ValidationError.Severity.WARNING, ValidationError.Category.HOS));
                }

                if (status.isDriving()) {
                    driveTime += duration;
                    workSinceBreak += duration;

                    // The limit is recomputed on each driving status from the whole slice: 15
                    // hours when adverse events are found, 13 otherwise.
                    long dayLimit = dailyLimitFor(DutyBreakCalculator.hasAdverseEvents(history, specialEvents));

                    // If on-duty time reaches 15.5 hours at the end of a 2-hour drive, the excess
                    // is 30 minutes and the error spans the last 30 minutes of that drive. With a
                    // 3-hour excess, the start clamps to the status start.
                    long dutyOverLimit = dutyTime - 54000000L;
                    if (dutyOverLimit > 0) {
                        result.add(new IntervalValidationError(Math.max(status.getStartTime(), status.getEndTime() - dutyOverLimit), status.getEndTime(), ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DUTY_LIMIT, new ValidationMessage(ValidationMessageId.CDN_DAY_SHIFT_DUTY, new Object[]{15L})));
                    }
                    long driveOverLimit = driveTime - dayLimit;
                    if (driveOverLimit > 0) {
                        result.add(new IntervalValidationError(Math.max(status.getStartTime(), status.getEndTime() - driveOverLimit), status.getEndTime(), ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT, new ValidationMessage(ValidationMessageId.CDN_DAY_SHIFT_DRIVE, new Object[]{dayLimit / 3600000L})));
                    }

                    // The driving-since-break check uses 6 hours; exempt slices skip it.
                    long driveSinceBreak = workSinceBreak - 21600000L;
                    if (!cycleExempt && driveSinceBreak > 0) {
                        result.add(new IntervalValidationError(Math.max(status.getStartTime(), status.getEndTime() - driveSinceBreak), status.getEndTime(), ValidationError.ErrorCode.DRIVING_WITHOUT_SHIFT_BREAK, new ValidationMessage(ValidationMessageId.RULE_SHIFT_BETWEEN_BREAKS, new Object[]{6L, 30L})));
                    }
                    // Clearing this after every drive means only non-driving time directly after
                    // the latest drive counts toward a break.
                    breakTime = 0;
                }
            }
        }

        return result;
    }

    /**
     * Returns the statuses between the end of one rest and the start of the next, or up to the
     * log's end when no next rest is given. A rest that already reaches the log's end yields an
     * empty slice at the end index.
     */
    private static DutyRecord sliceDuty(DutySegment previousSegment, DutySegment segment, DutyLog history) {
        if (previousSegment.getEndIndex() == history.size()) {
            return history.getTimelineBetween(history.size(), history.size());
        } else {
            return history.getTimelineBetween(previousSegment.getEndIndex(), segment == null ? history.size() : segment.getStartIndex());
        }
    }

    @Override
    public void validate(DutyLog history, int dayIndex, ValidationResults<DailyLog.Field> results) {
        // A new computation is built on every call, so validating several days repeats the whole
        // walk.
        final ShiftComputation computation = new ShiftComputation(history, adverseConditions);

        final LogDay day = history.findLogDay(dayIndex);

        for (IntervalValidationError violation : computation.getViolations()) {
            // A violation overlapping the day is added with its full interval, not the clipped
            // one.
            if (violation.restrictTo(day) != null) {
                results.addIntervalError(DailyLog.Field.NONE, violation);
            }
        }
    }

    @Override
    public void applyLimits(DutyLog history, DutyLimits.Builder builder) {
        final ShiftComputation computation = new ShiftComputation(history, adverseConditions);

        if (computation.getAdverseConditions()) {
            builder.putFlag("adverse_conditions_shift", true);
        }

        // The drive cap is 15 or 13 hours, depending on whether the computation found adverse
        // conditions.
        long maxDrive = dailyLimitFor(computation.getAdverseConditions());
        builder.mergeDriveWindow(new DutyWindow(computation.getDriveMillis(), maxDrive));
        builder.mergeRestWindow(new DutyWindow(computation.getShiftDutyMillis(), 54000000L));
        builder.mergeBreakLimit(new DurationWindow(computation.getRestNeededMillis(), 28800000L));
        // The break windows are merged only when the rule was built without the adverse flag.
        if (!adverseConditions) {
            builder.mergeShiftWindow(new DutyWindow(computation.getBreakThresholdMillis(), computation.getMaxDriveMillis()));
            builder.mergeDailyLimit(new DurationWindow(computation.getExtraRestMillis(), computation.getMinBreakMillis()));
        }

        builder.putFlag("used_tentative_deferred_rest", computation.isTentativeRestUsed());
        builder.putFlag("found_deferred_rest_candidate", computation.isDeferredRestFound());
        builder.putFlag("deferred_rest_blocked", computation.isDeferredRestBlocked());

        // This receives the start time of the chosen deferred rest, or 0 when none was recorded.
        builder.setCycleHours(computation.getDeferredRestMillis());

        builder.setOffDutyWindow(new DutyWindow(computation.getDeferredDriveMillis(), maxDrive));
        builder.setSleeperWindow(new DutyWindow(computation.getDeferredDutyMillis(), 54000000L));

        // The limits are set to expire 60 000 ms ahead.
        builder.setExpiryFromMillis(60000L);
        builder.setExemptionInfo(computeLimitWindow(findLastPeriod(history, 28800000L), history, computation.getRestNeededMillis(), 28800000L));
    }

    private static long dailyLimitFor(boolean adverseConditions) {
        return adverseConditions ? 54000000L : 46800000L;
    }

    /**
     * Special events are taken from the log for the adverse and shift-end checks.
     */
    public static List<IntervalValidationError> collectViolations(DutyRecord duty, DutyLog history, boolean exempt) {
        return collectDayViolations(duty, history.getSpecialEvents(), exempt);
    }

    /**
     * A run of statuses between the given start and end indexes that also records whether the
     * event just before it marks adverse conditions.
     */
    private class DutySegment extends DutyRecord {

        private boolean adverseStatus;

        private DutySegment(List<EventRecord> specialEvents, List<com.lorrorel.shared.duty.DutySegment> statuses, int start, int end) {
            super(statuses, start, end);
            // The event is read at index start - 1 of the status list, so the events list needs an
            // entry at that position. A group at index 0, or an empty group, keeps the flag false.
            if (start > 0 && start < end) {
                final EventRecord previousEvent = specialEvents.get(start - 1);
                adverseStatus = previousEvent.hasHosStatusMask() && ConfigurationPayload.isAdverse(previousEvent.getHosStatusMask());
            }
        }

        /**
         * Gives the day number of the group's start in the given time zone; findDeferrableRest
         * compares these to keep candidates on one local day.
         */
        public int localDayIndex(TimeZone timeZone) {
            return DurationFormatter.getDayNumber(DurationFormatter.getCalendar(timeZone, getStartTime()).getTime());
        }

        public boolean isAdverse() {
            return adverseStatus;
        }

    }


    /**
     * Holds the result of walking the log's rest periods: the violations left after deferred rests
     * are applied, plus the remaining times and flags that applyLimits reads. Everything is
     * computed once, in the constructor.
     */
    private class ShiftComputation {

        private final DutyLog history;
        private final boolean cycleExempt;
        private final List<DutySegment> periods;
        /**
         * These initial values stay when the walk ends with no last duty slice. applyLimits then
         * sees 15 hours of duty, 13 of driving and a 4-hour break threshold.
         */
        private long shiftDutyMillis = 54000000L;
        private long driveMillis = 46800000L;
        private long restNeededMillis = 0;
        /**
         * After a deferred rest, this is 8 hours minus that rest's duration. It raises the next
         * required rest and the final rest needed.
         */
        private long breakDeficitMillis = 0;
        private long breakThresholdMillis = 14400000L;
        private long longestRestMillis = 0;
        private long extraRestMillis = 0;
        private long deferredRestMillis = 0;
        private long deferredDriveMillis = 0;
        private long deferredDutyMillis = 0;
        private boolean tentativeRestUsed = false;
        private boolean deferredRestFound = false;
        private boolean deferredRestBlocked = false;
        private boolean adverseConditions = false;

        private List<IntervalValidationError> violations;

        /**
         * Walks rest periods from the first, each time slicing the duty up to the next rest of at
         * least 8 hours, or the trailing period at the log's end, and checking that slice. The
         * walk stops once a rest falls short of 8 hours plus any deficit. The last slice reached
         * sets the remaining limits.
         */
        private List<IntervalValidationError> computeDeferredRest(TimeZone timeZone) {
            if (periods.isEmpty()) {
                return Collections.emptyList();
            }

            // This is the last period; whether it reaches the log's end decides how much rest is
            // still needed.
            final DutySegment penult = periods.get(periods.size() - 1);

            final List<IntervalValidationError> violations = new ArrayList<>();

            DutySegment period = periods.get(0);
            DutySegment nextPeriod;
            int periodIndex = 0;
            DutyRecord duty = null;
            DutySegment deferredRest = null;
            long dailyLimit = 0;

            while (period != null) {
                nextPeriod = findNextRest(periodIndex, 28800000L);
                long restTime = period.getDuration();

                // After a 6-hour deferred rest the deficit is 2 hours, so the next rest must last
                // at least 10 hours or the walk ends here.
                if (restTime < 28800000L + breakDeficitMillis) {
                    break;
                }

                duty = sliceDuty(period, nextPeriod, history);

                List<IntervalValidationError> dayViolations = collectViolations(duty, history, cycleExempt);
                dailyLimit = dailyLimitFor(DutyBreakCalculator.hasAdverseConditions(duty, history));

                // On the final slice, this records what a deferred rest would still allow: the
                // duty and drive time left after it, and its start time.
                if (nextPeriod == null) {
                    final DutySegment rest = findDeferrableRest(periods, periodIndex, period, deferredRest, timeZone, history);
                    if (rest != null) {
                        DutyRecord nextDuty = sliceDuty(rest, null, history);
                        deferredRestFound = true;
                        // Drive left is the smaller of the 15-hour duty allowance and the daily
                        // drive limit, each minus what the slice after the rest already used.
                        deferredDriveMillis = Math.min(54000000L - nextDuty.getOnDutyDuration(), dailyLimit - nextDuty.getDrivingDuration());
                        deferredDutyMillis = 54000000L - nextDuty.getOnDutyDuration();
                        deferredRestMillis = rest.getStartTime();
                    }
                }

                if (dayViolations.size() > 0) {
                    // try to cover the violations with a deferred rest
                    final DutySegment rest = findDeferrableRest(periods, periodIndex, period, deferredRest, timeZone, history);

                    if (rest != null) {
                        // The deferred rest must pair with a later rest so the two reach 16 hours.
                        // Here the trailing period is not accepted just for reaching the log's
                        // end.
                        nextPeriod = nextRestAtLeast(periodIndex, 57600000L - rest.getDuration(), false);
                        duty = sliceDuty(rest, nextPeriod, history);
                        dayViolations = Collections.emptyList();
                        breakDeficitMillis = 28800000L - rest.getDuration();
                        // If the paired rest is the trailing one, no duty slice remains and the
                        // loop ends.
                        if (nextPeriod != null && nextPeriod.getEndIndex() == history.size()) {
                            nextPeriod = null;
                            duty = null;
                        } else {
                            tentativeRestUsed = true;
                        }
                        deferredRestMillis = rest.getStartTime();
                        deferredRest = rest;
                    }
                } else {
                    tentativeRestUsed = false;
                    breakDeficitMillis = 0;
                }

                // The walk continues from the chosen rest; periods.size() makes later searches
                // return null.
                periodIndex = (nextPeriod != null) ? periods.indexOf(nextPeriod) : periods.size();
                period = nextPeriod;
                violations.addAll(dayViolations);
            }

            // remaining limits for the last duty period
            if (duty != null) {
                shiftDutyMillis = 54000000L - duty.getOnDutyDuration();
                driveMillis = Math.min(shiftDutyMillis, dailyLimit - duty.getDrivingDuration());

                // The slice is blocked when it has any violation, including the 6-hour break
                // check, or has reached 15 hours on duty.
                deferredRestBlocked = !cycleExempt && (!collectViolations(duty, history, false).isEmpty() || duty.getOnDutyDuration() >= 54000000L);

                if (!cycleExempt) {
                    // driving since the last qualifying break, and the trailing non-driving time
                    long driveTime = 0;
                    long nonDriveTime = 0;

                    // Uses the same break rule as collectDayViolations, but over the whole
                    // timeline, with each drive clearing the non-driving run. This leaves the
                    // driving since the last qualifying break and the trailing non-driving time.
                    for (com.lorrorel.shared.duty.DutySegment status : history.getTimeline()) {
                        final long duration = status.getDuration();
                        if (status.isDriving()) {
                            driveTime += duration;
                            nonDriveTime = 0;
                        } else {
                            nonDriveTime += duration;

                            if (driveTime <= 14400000L && nonDriveTime >= 600000L ||
                                    nonDriveTime >= 1800000L) {
                                driveTime = 0;
                            }
                        }
                    }
                    longestRestMillis = driveTime;
                    // With 5 hours driven since a break and 12 minutes of trailing non-driving
                    // time, the threshold is min(driveMillis, 1 hour), the minimum break is 30
                    // minutes and the extra rest is 18 minutes.
                    breakThresholdMillis = Math.min(driveMillis, getMaxDriveMillis() - driveTime);

                    extraRestMillis = Math.max(0, getMinBreakMillis() - nonDriveTime);
                }

                // A last period reaching the log's end means rest is in progress, so only the
                // missing part counts. A 3-hour trailing rest with a 2-hour deficit needs 7 more
                // hours.
                if (penult.getEndIndex() == history.size()) {
                    restNeededMillis = Math.max(0, 28800000L - penult.getDuration() + breakDeficitMillis);
                } else {
                    restNeededMillis = 28800000L + breakDeficitMillis;
                }

                if (restNeededMillis > 0) {
                    for (EventRecord event : history.getSpecialEvents()) {
                        // Any special event after the slice start without an end time marks
                        // adverse conditions.
                        if (duty.getStartTime() < event.getOccurredAt() && !event.hasEndTime()) {
                            adverseConditions = true;
                            break;
                        }
                    }

                    // When hasShiftEndEvent finds one for the log end and slice start, both
                    // remaining times drop to zero.
                    if (DutyBreakCalculator.hasShiftEndEvent(history.getSpecialEvents(), history.getEndTime(), duty.getStartTime())) {
                        shiftDutyMillis = driveMillis = 0;
                    }
                }
            }

            return violations;
        }

        /**
         * True when the settings configs record an interval in the 7 days before the period
         * starts.
         */
        private boolean hasWeeklyReset(DutyLog history, DutySegment period) {
            final long startTime = period.getStartTime();
            return DutyLogHelper.hasRecordedInterval(history.getSettingsConfigs(), startTime - 604800000L, startTime);
        }

        /**
         * Picks a rest of 4 to 8 hours after the given period to serve as a deferred rest, or
         * returns null when exempt or when none fits. The first pass collects candidates and
         * returns an adverse-marked one at once. The second pass keeps candidates that leave no
         * violations on either side and have no more than 15 hours of duty before them.
         */
        private DutySegment findDeferrableRest(List<DutySegment> periods, int previousPeriodIndex, DutySegment previousPeriod, DutySegment previousRest, TimeZone timeZone, DutyLog fullHistory) {
            if (cycleExempt) {
                return null;
            }

            final ArrayList<DutySegment> restCandidates = new ArrayList<>();
            for (int i = previousPeriodIndex + 1; i < periods.size(); i++) {
                final DutySegment candidate = periods.get(i);

                if (hasWeeklyReset(fullHistory, candidate) || candidate.getDuration() < 14400000L) {
                    continue;
                }

                // Candidates are only sought up to the trailing period or the next rest of 8 hours
                // or more.
                if (candidate.getEndIndex() == fullHistory.size() || candidate.getDuration() >= 28800000L) {
                    break;
                }

                // After an earlier deferred rest, a new candidate must start before the local day
                // start 7 days after that rest's day.
                if (previousRest != null) {
                    final Calendar cal = DurationFormatter.getDayStart(timeZone, previousRest.getStartTime());
                    cal.add(Calendar.DAY_OF_MONTH, 7);

                    if (!candidate.startsBefore(cal.getTimeInMillis())) {
                        continue;
                    }
                }

                // The candidate and the rest after it must total 16 hours, so a 5-hour candidate
                // needs 11 more. A shorter trailing period returned by findNextRest rejects the
                // candidate.
                final long restFillTime = 57600000L - candidate.getDuration();
                final DutySegment restCandidate = findNextRest(i, restFillTime);
                if (restCandidate != null && candidate.getStartIndex() >= restCandidate.getStartIndex()) {
                    break;
                }

                if (candidate.isAdverse()) {
                    return candidate;
                }

                if (restCandidate == null || restCandidate.getDuration() >= restFillTime || candidate.isAdverse()) {
                    restCandidates.add(candidate);
                }
            }

            DutySegment maxRest = null;

            for (DutySegment candidate : restCandidates) {
                final DutySegment breakSource = findNextRest(previousPeriodIndex, 28800000L - candidate.getDuration() + 28800000L);
                final DutyRecord fullDuty = fullHistory.getTimelineBetween(previousPeriod.getEndIndex(), candidate.getStartIndex());

                final DutyRecord restDuty = sliceDuty(candidate, breakSource, fullHistory);
                if (fullDuty.getOnDutyDuration() > 54000000L) {
                    continue;
                }

                List<IntervalValidationError> restViolations = collectViolations(fullDuty, history, cycleExempt);
                List<IntervalValidationError> dayViolations = collectViolations(restDuty, history, cycleExempt);

                if (restViolations.size() + dayViolations.size() == 0) {
                    // A later clean candidate replaces the held one only if both start on the same
                    // local day number. Each day number uses the time zone of the log day at that
                    // candidate's start.
                    if (maxRest != null) {
                        final TimeZone currentTimezoneDay = history.findLogDayAt(candidate.getStartTime()).getTimeZone();
                        final TimeZone previousTimezoneDay = history.findLogDayAt(maxRest.getStartTime()).getTimeZone();

                        if (candidate.localDayIndex(currentTimezoneDay) != maxRest.localDayIndex(previousTimezoneDay)) {
                            continue;
                        }
                    }
                    maxRest = candidate;
                }
            }

            return maxRest;
        }

        /**
         * Returns the first period after index lasting at least duration, or null past the last
         * period. With allowTrailingWeekly, a period ending at the log's end is also accepted
         * whatever its length.
         */
        private DutySegment nextRestAtLeast(int index, long duration, boolean allowTrailingWeekly) {
            do {
                if (++index >= periods.size()) {
                    return null;
                }
            } while (periods.get(index).getDuration() < duration && (!allowTrailingWeekly || periods.get(index).getEndIndex() != history.size()));
            return periods.get(index);
        }

        private DutySegment findNextRest(int previousPeriodIndex, long duration) {
            return nextRestAtLeast(previousPeriodIndex, duration, true);
        }

        private List<IntervalValidationError> getViolations() {
            return violations;
        }

        private long getExtraRestMillis() {
            return extraRestMillis;
        }

        private long getShiftDutyMillis() {
            return shiftDutyMillis;
        }

        private long getMaxDriveMillis() {
            return 21600000L;
        }

        /**
         * Gives 30 minutes once more than 4 hours have been driven since the last break, otherwise
         * 10 minutes.
         */
        private long getMinBreakMillis() {
            return longestRestMillis > 14400000L ? 1800000L : 600000L;
        }

        private long getBreakThresholdMillis() {
            return breakThresholdMillis;
        }

        public boolean getAdverseConditions() {
            return adverseConditions;
        }

        public long getDeferredDriveMillis() {
            return deferredDriveMillis;
        }

        public long getDeferredDutyMillis() {
            return deferredDutyMillis;
        }

        public long getDriveMillis() {
            return driveMillis;
        }

        public long getDeferredRestMillis() {
            return deferredRestMillis;
        }

        public long getRestNeededMillis() {
            return restNeededMillis;
        }

        public boolean isDeferredRestBlocked() {
            return deferredRestBlocked;
        }

        public boolean isDeferredRestFound() {
            return deferredRestFound;
        }

        public boolean isTentativeRestUsed() {
            return tentativeRestUsed;
        }

        private ShiftComputation(final DutyLog history, final boolean cycleExempt) {
            this.history = history;
            this.cycleExempt = cycleExempt;

            final List<EventRecord> dutyEvents = history.getDutyEvents();

            // Each SHIFT_REST group is wrapped in the inner DutySegment so it carries its adverse
            // flag, read from the duty events list.
            this.periods = history.getTimeline().split(com.lorrorel.shared.duty.DutySegment.SHIFT_REST, new DutyGrouper<DutySegment>() {
                @Override
                protected DutySegment create(List<com.lorrorel.shared.duty.DutySegment> timeline, int start, int end) {
                    return new DutySegment(dutyEvents, timeline, start, end);
                }
            }).toList();

            boolean validBreak = false;
            for (DutySegment period : periods) {
                if (period.getDuration() >= 14400000L) {
                    validBreak = true;
                    break;
                }
            }

            // Construction fails with IllegalArgumentException unless some period lasts at least 4
            // hours.
            if (!validBreak) {
                throw new IllegalArgumentException("Malformed DutyStatusHistory. Cannot find valid rest period for history period: " + history.getTimeline());
            }

            // This runs last because the walk reads periods, history and cycleExempt, which are
            // all set above.
            this.violations = computeDeferredRest(history.getTimeZone());
        }
    }
}
