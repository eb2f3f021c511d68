/*
 * Checks a duty log against per-shift driving and on-duty limits, and computes the remaining-time
 * windows for the current shift. Shifts are the timeline records split by 8-hour rests. Within a
 * shift, sleeper breaks are paired into qualifying splits, and checkLimits scans each block
 * between splits and records interval errors. applyLimits takes the last shift, lets a
 * LimitTracker recompute what remains after the latest split or rest, and merges the results into
 * the limits builder. Both paths share the arithmetic in effectiveLimit and exceedsDriveLimit, and
 * an instance holds only immutable limits.
 */
package app.duty.shift;

import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyGrouper;
import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import app.duty.rules.SegmentPair;
import app.duty.rules2.HoursOfServiceRule;
import app.util.ListFactory;

import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Limits are fixed per instance through the factory methods at the bottom; sleeperType and
 * restStatus are protected hooks that subclasses can override.
 */
public class HosRuleSet implements HoursOfServiceRule {
    private final long breakThreshold = 2 * 3600 * 1000; // 2h in milliseconds
    /**
     * Driving limit in milliseconds before any 2-hour extension is added by effectiveLimit.
     */
    private final long baseLimit;
    /**
     * Limit in milliseconds that accumulated on-duty and cycle time is compared against;
     * exceedsDriveLimit also looks for an event at this offset.
     */
    private final long cycleLimit;
    /**
     * When true, effectiveLimit never adds the 2-hour extension, so the long-haul rules stay at 15
     * hours.
     */
    private final boolean restExtensionDisabled;

    protected HosRuleSet(long baseLimit, long cycleLimit, boolean restExtensionDisabled) {
        this.baseLimit = baseLimit;
        this.cycleLimit = cycleLimit;
        this.restExtensionDisabled = restExtensionDisabled;
    }

    private boolean exceedsDriveLimit(DutyRecord dr, DutyLog dl) {
        // The extension only counts if the record is split-eligible, so one record can be judged
        // against either 10 or 12 hours under the short-haul rules.
        boolean eligibleForExtension = DutyBreakCalculator.isSplitEligible(dr, dl);
        return dr.getOnDutyMillis() > effectiveLimit(eligibleForExtension) || dr.getEventAt(cycleLimit) != null;
    }

    private List<DutyRecord> findSleeperSpans(DutyRecord dr) {
        // Keeps only segments matching sleeperType, grouped using the 2-hour threshold; these are
        // the break candidates for split pairing.
        DutyGrouper<DutyRecord> breaks = dr.filterBy(sleeperType(), DutyGrouper.ofMillis(breakThreshold));
        return breaks.toList();
    }

    private List<SegmentPair<DutyRecord>> pairShortBreaks(DutyLog dl, DutyRecord record, List<DutyRecord> dutyRecordInstances) {
        // With no breaks this is -1, so the outer loop never runs and no pairs are returned.
        int breakCount = dutyRecordInstances.size() - 1;
        int periodStartIndex = record.getStartIndex();
        List<SegmentPair<DutyRecord>> pairs = new ArrayList<>();
        for (int bd1Index = 0; bd1Index < breakCount; bd1Index++) {
            DutyRecord bd1 = dutyRecordInstances.get(bd1Index);
            // Pairs bd1 only with later breaks; the first bd2 that passes every check wins.
            for (int bd2Index = bd1Index + 1; bd2Index < breakCount + 1; bd2Index++) {
                DutyRecord bd2 = dutyRecordInstances.get(bd2Index);
                long b1b2d = bd1.getDuration() + bd2.getDuration();
                // Example: breaks of 3h and 6h sum to 9h and are tested further, while 3h and 4h
                // are skipped.
                if (b1b2d < 8 * 3600 * 1000) { // both breaks together must reach 8 hours
                    continue;
                }
                // Time from the current period start up to the second break must stay within the
                // limits, or this bd1 is abandoned.
                DutyRecord initialPeriod = dl.getTimelineBetween(periodStartIndex, bd2.getStartIndex());
                if (exceedsDriveLimit(initialPeriod, dl)) {
                    break;
                }
                // The stretch after the first break runs to the next break, or to the record's end
                // when bd2 is the last break.
                int nextIndex = bd2Index < breakCount ? dutyRecordInstances.get(bd2Index + 1).getStartIndex() : record.getEndIndex();
                DutyRecord intermediatePeriod = dl.getTimelineBetween(bd1.getEndIndex(), nextIndex);
                if (exceedsDriveLimit(intermediatePeriod, dl)) {
                    break;
                }
                pairs.add(new SegmentPair<DutyRecord>(bd1, bd2));
                // Jumping bd1Index to bd2Index means the outer loop's increment resumes after bd2,
                // so pairs never overlap; the next period then starts where bd2 ends.
                bd1Index = bd2Index;
                periodStartIndex = bd2.getEndIndex();
                break;
            }
        }
        return pairs;
    }

    private long effectiveLimit(boolean eligibleForExtension) {
        // Example: short-haul rules with an eligible record give 10h + 2h = 12h; long-haul rules
        // always give 15h.
        return eligibleForExtension && !restExtensionDisabled ? baseLimit + 2 * 3600 * 1000 : baseLimit;
    }

    private void checkLimits(LogDay day, DutyRecord record, DutyLog dutyLog, ValidationResults<DailyLog.Field> errors, List<EventRecord> allSpecialEvents) {
        long limit = effectiveLimit(DutyBreakCalculator.isSplitEligible(record, dutyLog));
        // Accumulates on-duty time and is compared against cycleLimit.
        long dutyMillis = 0;
        // Accumulates time compared against the drive limit.
        long currentDay = 0;
        for (DutySegment event : record) {
            // Segments beyond the validated day end the scan, since later segments cannot add
            // errors for this day.
            if (event.isPastDay(day)) {
                break;
            }
            if (event.isDriving() && DutyBreakCalculator.isCoveredByRecord(allSpecialEvents, event.getStart(), record.getStart())) {
                errors.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(event.getStart(), event.getEnd(), ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET, new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE), ValidationError.Severity.WARNING, ValidationError.Category.HOS));
            }
            // Segments inside the day are split at their driving part, so each limit can be
            // checked exactly when that part starts.
            if (!event.isCrossingDay(day) && event.isOnDuty()) {
                TimeSpan2 drivingSegment = event.getDrivingSegment(day);
                // Time before driving starts within the segment is added to both totals before the
                // check.
                long extraDutyTime = drivingSegment.getStartMillis() - event.getStart();
                dutyMillis += extraDutyTime;
                currentDay += extraDutyTime;
                long drivingDayTime = drivingSegment.getDuration();
                long drivingDutyTime = drivingDayTime + currentDay;
                long currentDriving = drivingDayTime + dutyMillis;
                long driveError = drivingDutyTime - limit;
                if (driveError > 0) {
                    // Integer division gives whole hours for the message, such as 12 for a 12-hour
                    // limit.
                    Long limitHours = limit / (3600 * 1000);
                    // The error covers only the overage at the end of the driving part, clamped to
                    // its start. Example: limit 10h, 9h already counted and 2h of driving give a
                    // 1h error ending at the segment end.
                    long errorStart = Math.max(drivingSegment.getStartMillis(), drivingSegment.getEndMillis() - driveError);
                    errors.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(errorStart, drivingSegment.getEndMillis(), ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DRIVE, limitHours)));
                }
                long dutyError = currentDriving - cycleLimit;
                if (dutyError > 0) {
                    Long cycleHours = cycleLimit / (3600 * 1000);
                    long errorStart = Math.max(drivingSegment.getStartMillis(), drivingSegment.getEndMillis() - dutyError);
                    errors.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(errorStart, drivingSegment.getEndMillis(), ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DUTY_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DUTY, cycleHours)));
                }
                // Adds the rest of the segment from driving start to end, so both totals stay
                // continuous for the next segment.
                dutyMillis += event.getEnd() - drivingSegment.getStartMillis();
                currentDay += event.getEnd() - drivingSegment.getStartMillis();
                continue;
            } else if (event.isOnDuty()) {
                // Segments crossing the day boundary add their full length to the on-duty total
                // only.
                dutyMillis += event.getDuration();
            }
            if (event.isDriving()) {
                // Driving that is not handled by the branch above still counts toward the drive
                // total.
                currentDay += event.getDuration();
            }
        }
    }

    @Override
    public void validate(DutyLog dutyLog, int dayIndex, ValidationResults<DailyLog.Field> errors) {
        LogDay day = dutyLog.findLogDay(dayIndex);
        // Iterates shifts split by 8-hour rests; the loop assumes they come in time order.
        Iterator<DutyRecord> shifts = dutyLog.getTimeline().recordsFrom(8 * 3600 * 1000L);
        while (shifts.hasNext()) {
            DutyRecord shift = shifts.next();
            if (shift.coversDay(day)) {
                checkDrivingPeriod(dutyLog, day, shift, errors);
            }
            else if (shift.startsAfterDay(day)) {
                break;
            }
        }
    }

    private List<SegmentPair<DutyRecord>> pairedBreaks(DutyLog dutyLog, DutyRecord startPeriod) {
        List<DutyRecord> breakDurations = findSleeperSpans(startPeriod);
        return pairShortBreaks(dutyLog, startPeriod, breakDurations);
    }

    private void checkDrivingPeriod(DutyLog dutyLog, LogDay day, DutyRecord startPeriod, ValidationResults<DailyLog.Field> errors) {
        List<SegmentPair<DutyRecord>> breakPairs = pairedBreaks(dutyLog, startPeriod);
        int start = startPeriod.getStartIndex();
        for (SegmentPair<DutyRecord> region : breakPairs) {
            // Each block ends where the pair's second break ends, and the next block starts there,
            // so blocks tile the shift without gaps.
            DutyRecord drivingBlock = dutyLog.getTimelineBetween(start, region.getSecond().getEndIndex());
            checkLimits(day, drivingBlock, dutyLog, errors, dutyLog.getSpecialEvents());
            start = drivingBlock.getEndIndex();
        }
        // The trailing span after the last pair, or the whole shift when there are no pairs, is
        // always checked.
        DutyRecord endSpan = dutyLog.getTimelineBetween(start, startPeriod.getEndIndex());
        checkLimits(day, endSpan, dutyLog, errors, dutyLog.getSpecialEvents());
    }

    private final class LimitTracker
    {
        /**
         * A value of -1 means no qualifying rest was found; applyTo merges only values of zero or
         * more.
         */
        private long breakRemaining = -1;
        private long resetDriveRemaining = -1;
        private long resetDutyRemaining = -1;
        /**
         * Defaults to the full limits, which applyLimits keeps when there is no open shift.
         */
        private long driveRemaining = baseLimit;
        private long dutyRemaining = cycleLimit;

        private void trackResetBounds(DutyLog dutyLog, DutyRecord period, List<DutyRecord> breaks, SegmentPair<DutyRecord> breakPair) {
            // Starts searching after the last split, so breaks already used in a pair are ignored.
            int keyPeriodStart = breakPair == null ? period.getStartIndex() : breakPair.getSecond().getEndIndex();
            int periodEnd = period.getEndIndex();
            // Latest break starting at or after keyPeriodStart that ends before periodEnd
            DutyRecord restPeriod = null;
            Iterator<DutyRecord> candidates = ListFactory.reverse(breaks).iterator();
            while (candidates.hasNext()) {
                DutyRecord candidate = candidates.next();
                // Breaks are scanned newest first, so the first one starting before the key start
                // ends the search.
                if (candidate.getStartIndex() < keyPeriodStart) {
                    break;
                }
                if (candidate.getEndIndex() < periodEnd) {
                    restPeriod = candidate;
                    break;
                }
            }
            if (restPeriod == null) {
                return;
            }
            int nextDrive = restPeriod.getEndIndex();
            boolean foundDrive = false;
            // A rest only matters once driving resumes after it; otherwise no reset bounds are
            // set.
            while (nextDrive < periodEnd) {
                DutySegment currentEvent = dutyLog.getSegment(nextDrive);
                if (currentEvent.isDriving()) {
                    foundDrive = true;
                    break;
                }
                nextDrive++;
            }
            if (!foundDrive) {
                return;
            }
            DutyRecord drivePeriod = dutyLog.getTimelineBetween(keyPeriodStart, periodEnd);
            if (exceedsDriveLimit(drivePeriod, dutyLog)) {
                return;
            }

            long driveTotal = dutyLog.getTimeline().sumMillis(8 * 3600 * 1000L);
            long restDuration = restPeriod.getDuration();
            // Remaining break time is 8 hours minus the timeline's sumMillis result and this
            // rest's length. Example: a 3h rest with a 2h sum leaves 3h.
            breakRemaining = 8 * 3600 * 1000L - (driveTotal + restDuration);
            // The reset windows count only the work done since this rest ended.
            DutyRecord leftOfPeriod = dutyLog.getTimelineBetween(restPeriod.getEndIndex(), period.getEndIndex());
            boolean eligibleForExtension = DutyBreakCalculator.isSplitEligible(leftOfPeriod, dutyLog);
            resetDriveRemaining = effectiveLimit(eligibleForExtension) - leftOfPeriod.getOnDutyMillis();
            resetDutyRemaining = cycleLimit - leftOfPeriod.getCycleMillis();
        }

        public void applyTo(DutyLimits.Builder builder, DutyStatus currentStatus, boolean eligibleForExtension) {
            if (breakRemaining >= 0) {
                // Flags the window as immediate when the driver is currently in the sleeper
                // status.
                boolean immediate = sleeperType().matches(currentStatus);
                builder.mergeSleeperLimit(new DurationWindow(breakRemaining, 8 * 3600 * 1000L, immediate));
            }
            // Marked on every call, whether or not any tracker value was computed.
            builder.markSleeperOnly(restStatus());
            if (resetDriveRemaining >= 0) {
                builder.mergeResetWindow(new DutyWindow(resetDriveRemaining, effectiveLimit(eligibleForExtension)));
            }
            if (resetDutyRemaining >= 0) {
                builder.mergeSplitWindow(new DutyWindow(resetDutyRemaining, cycleLimit));
            }
        }

        public void trackFrom(DutyLog dutyLog, DutyRecord dutyPeriod) {
            List<DutyRecord> breaks = findSleeperSpans(dutyPeriod);
            List<SegmentPair<DutyRecord>> breakPairs = pairShortBreaks(dutyLog, dutyPeriod, breaks);
            // Only the newest split matters for the remaining time.
            SegmentPair<DutyRecord> lastPair = breakPairs.isEmpty() ? null : breakPairs.get(breakPairs.size() - 1);
            trackResetBounds(dutyLog, dutyPeriod, breaks, lastPair);
            // Without any pair, the remaining values set before this call are kept.
            if (lastPair == null) {
                return;
            }
            // Counting starts at the first break's end of the last pair, because time after that
            // break still counts toward the split period.
            int start = lastPair.getFirst().getEndIndex();
            DutyRecord periodLeft = dutyLog.getTimelineBetween(start, dutyPeriod.getEndIndex());
            boolean eligibleForExtension = DutyBreakCalculator.isSplitEligible(periodLeft, dutyLog);
            driveRemaining = effectiveLimit(eligibleForExtension) - periodLeft.getOnDutyMillis();
            dutyRemaining = cycleLimit - periodLeft.getCycleMillis();
        }
    }

    @Override
    public void applyLimits(DutyLog dutyLog, DutyLimits.Builder builder) {
        LimitTracker tracker = new LimitTracker();
        Iterator<DutyRecord> shifts = dutyLog.getTimeline().recordsFrom(8 * 3600 * 1000L);
            // Drains the iterator, so only the most recent shift is kept.
            DutyRecord lastShift = null;
            while (shifts.hasNext()) {
                lastShift = shifts.next();
            }
            FixedTimeSpan exemptPeriod = lastShift == null ? null : new FixedTimeSpan(lastShift.getStart(), lastShift.getEnd());
            builder.setExemptionInfo(exemptPeriod);
            long elapsedTime = dutyLog.getTimeline().getElapsedMillis(8 * 3600 * 1000L);
            boolean eligibleForExtension = false;
            // Time left until 8 hours have elapsed; zero or negative means the shift has already
            // reset.
            long toClockReset = 8 * 3600 * 1000L - elapsedTime;
            if (lastShift != null && toClockReset > 0
                    && DutyBreakCalculator.isSplitEligible(lastShift, dutyLog)) {
                eligibleForExtension = true;
            }
            long effectiveLimit = effectiveLimit(eligibleForExtension);
            if (lastShift != null && toClockReset > 0) {
                long miniPeriodDut = lastShift.getOnDutyMillis();
                long miniPeriodDutyT = lastShift.getCycleMillis();
                // First estimate, covering the whole last shift; trackFrom below may replace it
                // with the amounts remaining since the last split.
                tracker.driveRemaining = effectiveLimit - miniPeriodDut;
                tracker.dutyRemaining = cycleLimit - miniPeriodDutyT;
                tracker.trackFrom(dutyLog, lastShift);
                DutyBreakCalculator.applyBreakLimits(dutyLog, builder, lastShift);
            }
            // A special record covering the current time zeroes both the drive and duty budgets.
            if (lastShift != null && toClockReset > 0 && DutyBreakCalculator.isCoveredByRecord(dutyLog.getSpecialEvents(), dutyLog.getCurrentTime(), lastShift.getStart())) {
                tracker.driveRemaining = 0;
                tracker.dutyRemaining = 0;
            }
            DutyStatus currentStatus = DutyLogHelper.getCurrentStatus(dutyLog);
            boolean immediate = DutySegment.BREAK_RULE.matches(currentStatus);
            boolean drivingStatus = DutyStatus.DRIVING.matches(currentStatus);
            DutyWindow driving = new DutyWindow(tracker.driveRemaining, effectiveLimit(eligibleForExtension), drivingStatus);
            builder.mergeDriveWindow(driving);
            DutyWindow rest = new DutyWindow(tracker.dutyRemaining, cycleLimit, DutySegment.REST_RULE.matches(currentStatus));
            builder.mergeRestWindow(rest);
            DurationWindow breakWindow = new DurationWindow(toClockReset, 8 * 3600 * 1000L, immediate);
            builder.mergeBreakLimit(breakWindow);
            // An expiry is set only while the driver is in a break status and time remains before
            // the reset.
            if (immediate && toClockReset > 0) {
                builder.setExpiryFromMillis(toClockReset);
            }
            // Applied last so the tracker's split and reset windows are merged on top of the base
            // windows.
            tracker.applyTo(builder, currentStatus, eligibleForExtension);
    }

    public static HosRuleSet longHaulRules() {
        // 15h driving and 20h cycle, with the 2-hour extension disabled.
        return new HosRuleSet(15 * 3600 * 1000, 20 * 3600 * 1000, true);
    }

    public static HosRuleSet shortHaulRules() {
        // 10h driving (12h with the extension) and a 15h cycle.
        return new HosRuleSet(10 * 3600 * 1000, 15 * 3600 * 1000, false);
    }

    protected DutySegment.StatusMatcher sleeperType() {
        return DutyStatus.SLEEPER;
    }

    protected DutyStatus restStatus() { return DutyStatus.SLEEPER; }
}
