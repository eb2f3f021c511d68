/*
 * Checks a duty log against two per-shift limits: 15 hours of accumulated on-duty time and 20
 * hours of accumulated driving time. It also turns the same limits into remaining-time windows for
 * the current shift. validate takes each record from the 10-hour sleeper window iterator that
 * spans the requested day. For each such record it picks the sleeper split pairing, built from the
 * start or from the end, that scores fewer errors, then checks every slice between pairs.
 * applyLimits finds the last shift, fills a fresh RestPlanner with allowances and a planned rest,
 * then merges windows into the builder.
 */
package app.duty.rules2;

import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import app.duty.rules.DutyLog;
import app.duty.rules.SegmentPair;
import app.util.ListFactory;

import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutyStatus;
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
import java.util.Iterator;
import java.util.List;

public class DutyLimitChecker implements HoursOfServiceRule {
    /**
     * Given a daily driving period, check its daily shift duty and drive limits and
     * add errors to the results object if they've been broken.
     */
    private void checkDailyLimits(LogDay logDay, DutyRecord dutyTimeline, ValidationResults<DailyLog.Field> results, List<EventRecord> specialEvents) {
        // Running totals in milliseconds for the whole slice, including segments before the
        // checked day, so earlier days count toward this day's limits.
        long shiftDutyTime = 0;
        long shiftDriveTime = 0;
        
        for (DutySegment segment : dutyTimeline) {
            // stop at segments after this day
            if (segment.isAfterDay(logDay)) {
                // Relies on segments arriving in time order; nothing after the first later-day
                // segment is examined.
                break;
            }
            
            // check segment for AK illegal driving
            if (segment.isDriving() && DutyBreakCalculator.hasEventBetween(specialEvents, segment.getStartMillis(), dutyTimeline.getStartMillis())) {
                results.addIntervalError(
                        DailyLog.Field.NONE,
                        new IntervalValidationError(segment.getStartMillis(), segment.getEndMillis(),
                                ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET,
                                new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE),
                                ValidationError.Severity.WARNING, ValidationError.Category.HOS));
            }
            
            long countedTime;
            // Driving segments that reach into the day are measured against the limits; other
            // segments, and driving wholly before the day, only add to the totals.
            if (!segment.isBeforeDay(logDay) && segment.isDriving()) {
                // check the part of the segment within this day against the shift limits
                TimeSpan2 daySegment = segment.clipTo(logDay);
                // Portion of the segment before the day starts, e.g. a 22:00 to 02:00 segment
                // clipped at midnight gives 2 hours; zero when the segment starts inside the day.
                long leadingTime = daySegment.getStartMillis() - segment.getStartMillis();
                long dutyBeforeDay = shiftDutyTime + leadingTime;
                // In this branch every segment is driving, so drive time grows with it.
                shiftDriveTime += leadingTime;
                long dayDuration = daySegment.getDuration();
                
                // check shift drive limit for this day
                long shiftDutyOverage = dutyBeforeDay + dayDuration - 15 * 3600000L;
                if (shiftDutyOverage > 0) {
                    results.addIntervalError(DailyLog.Field.NONE,
                            new IntervalValidationError(
                                    Math.max(daySegment.getStartMillis(), daySegment.getEndMillis() - shiftDutyOverage),
                                    daySegment.getEndMillis(),
                                    ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT,
                                    new ValidationMessage(ValidationMessageId.RULE_SHIFT_DRIVE, 15L)));
                }
                
                // check shift duty limit for this day
                long shiftDriveOverage = dayDuration + shiftDriveTime - 20 * 3600000L;
                if (shiftDriveOverage > 0) {
                    results.addIntervalError(DailyLog.Field.NONE,
                            new IntervalValidationError(
                                    Math.max(daySegment.getStartMillis(), daySegment.getEndMillis() - shiftDriveOverage),
                                    daySegment.getEndMillis(),
                                    ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DUTY_LIMIT,
                                    new ValidationMessage(ValidationMessageId.RULE_SHIFT_DUTY, 20L)));
                }
                // Runs to the segment's real end, not the clipped end, so any tail past the day is
                // counted too.
                countedTime = segment.getEndMillis() - daySegment.getStartMillis();
                // Together with leadingTime, this adds the full segment duration to duty time.
                shiftDutyTime = dutyBeforeDay + countedTime;
                
            } else {
                // accumulate duty time
                if (segment.isOnDuty()) {
                    // Reached for every segment outside the measured branch, including driving
                    // before the day; it counts toward duty only if isOnDuty says so.
                    shiftDutyTime += segment.getDuration();
                }
                
                // accumulate driving time
                if (!segment.isDriving()) {
                    // Non-driving segments add nothing to drive time.
                    continue;
                }
                // Reached only for driving segments, since non-driving ones skipped above.
                countedTime = segment.getDuration();
            }
            // Both branches arrive here only for driving segments, so drive time grows by the full
            // segment length.
            shiftDriveTime += countedTime;
        }
    }
    
    /**
     * Split the duty record at the sleeper split pairs giving the fewest violations, and perform
     * daily limit checks on each part.
     */
    private void validateSegments(DutyLog timeline, LogDay logDay, DutyRecord fourteenTimeline, ValidationResults<DailyLog.Field> results) {
        // find optimal split pairs for either end
        List<SegmentPair<SleeperSplitSegment>> startingSegments = SleeperSplitSegment.pairSplitSegments(fourteenTimeline, true);
        // Pairings are built twice, once from each end of the record, and each is scored
        // separately.
        List<SegmentPair<SleeperSplitSegment>> endingSegments = SleeperSplitSegment.pairSplitSegments(fourteenTimeline, false);
        int startingScore = countViolations(logDay, fourteenTimeline, timeline, startingSegments);
        int endingScore = countViolations(logDay, fourteenTimeline, timeline, endingSegments);
        // On a tie the pairing built from the end wins, because the starting pairing needs a
        // strictly lower score.
        List<SegmentPair<SleeperSplitSegment>> splitSegments = endingScore > startingScore ? startingSegments : endingSegments;
        
        // slice off segments according to the split pairs
        int currentStart = fourteenTimeline.getStartIndex();
        // Each pair's first split segment closes a slice; the next slice starts where the previous
        // one ended, so slices do not overlap.
        for (SegmentPair<SleeperSplitSegment> pair : splitSegments) {
            DutyRecord dutyTimeline = timeline.getTimelineBetween(currentStart, pair.a().getSplitEndIndex());
            checkDailyLimits(logDay, dutyTimeline, results, timeline.getSpecialEvents());
            currentStart = dutyTimeline.getEndIndex();
        }
        
        // slice off the final segment
        DutyRecord finalSegment = timeline.getTimelineBetween(currentStart, fourteenTimeline.getEndIndex());
        checkDailyLimits(logDay, finalSegment, results, timeline.getSpecialEvents());
    }
    
    /**
     * Count the daily limit violations for the given sleeper split pairs. Lower counts are better.
     */
    private int countViolations(LogDay logDay, DutyRecord fourteenTimeline, DutyLog timeline, List<SegmentPair<SleeperSplitSegment>> splitPairs) {
        // A fresh results object keeps trial errors out of the caller's results.
        ValidationResults<DailyLog.Field> results = new ValidationResults<DailyLog.Field>();
        int currentStart = fourteenTimeline.getStartIndex();
        for (SegmentPair<SleeperSplitSegment> pair : splitPairs) {
            DutyRecord dutyTimeline = timeline.getTimelineBetween(currentStart, pair.a().getSplitEndIndex());
            checkDailyLimits(logDay, dutyTimeline, results, timeline.getSpecialEvents());
            currentStart = dutyTimeline.getEndIndex();
        }
        DutyRecord finalSegment = timeline.getTimelineBetween(currentStart, fourteenTimeline.getEndIndex());
        checkDailyLimits(logDay, finalSegment, results, timeline.getSpecialEvents());
        // The score is the raw number of recorded errors, so one long overage and one short
        // overage weigh the same.
        return results.getAllErrors().size();
    }

    /** 
     * Check the daily shift limits of the duty periods spanning the given day.
     */
    @Override
    public void validate(DutyLog timeline, int originDayId, ValidationResults<DailyLog.Field> results) {
        LogDay originDay = timeline.findLogDay(originDayId);
        
        // Records come in time order, which the break below depends on.
        Iterator<DutyRecord> periods = timeline.getTimeline().getSleeperWindowFrom(10 * 3600000L);
        while (periods.hasNext()) {
            DutyRecord dutyTimeline = periods.next();
            if (dutyTimeline.spansDay(originDay)) {
                validateSegments(timeline, originDay, dutyTimeline, results);
                
            } else if (dutyTimeline.isAfterDay(originDay)) {
                // Once a record lies past the day, no later record can span it.
                break;
            }
        }
    }
    
    /**
     * Per-call state for the current shift's remaining time, in milliseconds; the defaults stand
     * when no shift or split data replaces them.
     */
    private class RestPlanner
    {
        /**
         * Null means no rest plan, and applyPlan then adds no split window.
         */
        private DutyStatus planStatus = null;
        
        private long planTimeToGo = 7 * 3600000L;
        private long shiftDriveUntil = 15 * 3600000L;
        private long planRestBy = 20 * 3600000L;
        /**
         * -1 marks "not computed"; applyPlan treats any negative allowance the same way and skips
         * it.
         */
        private long shiftDriveAllowance = -1, shiftDutyAllowance = -1;
        
        /**
         * Plan the rest still needed after the last qualifying split segment of the shift.
         */
        private void planOffDutyBreak(DutyLog timeline, DutyRecord shift, List<SleeperSplitSegment> sleeperSplits, SegmentPair<SleeperSplitSegment> finalControlPair) {
            // find the last split segment after the final control pair
            int finalControlBoundary = finalControlPair == null ? shift.getStartIndex() : finalControlPair.b().getStartIndex();
            int finalSegmentBoundary = shift.getEndIndex();
            SleeperSplitSegment controlSegment = null;
            // Walks splits newest first, stopping once a split starts before the final pair's
            // second segment, or before the shift start when there is no pair.
            for (SleeperSplitSegment split : ListFactory.reversed(sleeperSplits)) {
                if (split.getStartIndex() < finalControlBoundary) {
                    break;
                }
                if (split.getEndIndex() < finalSegmentBoundary) {
                    controlSegment = split;
                    break;
                }
            }
            // With no split segment after the final pair, the plan stays empty and both allowances
            // stay at -1.
            if (controlSegment == null) {
                return;
            }
            
            // Rest still needed to make 10 hours with this segment; e.g. a 3-hour sleeper segment
            // gives 7h, and max(7h, 2h) plans 7h off duty.
            long controlNeedLower = 10 * 3600000L - controlSegment.getDuration();
            if (controlSegment.isSleeperBerth()) {
                planStatus = DutyStatus.OFF_DUTY;
                // This figure is then reduced by what getOffDutyMillis reports for that span.
                planTimeToGo = Math.max(controlNeedLower, 2 * 3600000L);
                planTimeToGo -= timeline.getTimeline().getOffDutyMillis(planTimeToGo);
            } else if (controlSegment.isLongSegment()) {
                planStatus = DutyStatus.SLEEPER;
                planTimeToGo = Math.max(controlNeedLower, 7 * 3600000L);
                planTimeToGo -= timeline.getTimeline().getSleeperMillis(planTimeToGo);
            }
            
            // build the new schedule to reflect the planned rest
            if (planStatus != null) {
                // A hypothetical record runs from the split end to the log end, then adds the
                // planned rest starting at the log's end time.
                List<DutySegment> newTimeline = new ArrayList<DutySegment>(timeline.size() - controlSegment.getSplitEndIndex());
                for (int i = controlSegment.getSplitEndIndex(); i < timeline.size(); i++) {
                    newTimeline.add(timeline.getSegment(i));
                }
                newTimeline.add(new DutySegment(timeline.getEndMillis(), timeline.getEndMillis() + planTimeToGo, planStatus));
                DutyRecord newShift = new DutyRecord(newTimeline);
                // These become negative when the hypothetical shift already exceeds a limit, and
                // applyPlan then drops them.
                shiftDriveAllowance = 15 * 3600000L - newShift.getShiftElapsedMillis();
                shiftDutyAllowance = 20 * 3600000L - newShift.getDutyElapsedMillis();
            }
        }
        
        public void applyLimits(DutyLimits.Builder builder, DutyStatus nowStatus) {
            // Each window is flagged active only when the current status is driving (drive) or
            // among the on-duty statuses (rest).
            builder.mergeDriveWindow(new DutyWindow(shiftDriveUntil, 15 * 3600000L, DutyStatus.DRIVING.matches(nowStatus)));
            builder.mergeRestWindow(new DutyWindow(planRestBy, 20 * 3600000L, DutySegment.ON_DUTY_STATUSES.matches(nowStatus)));
        }
        
        public void applyPlan(DutyLimits.Builder builder, DutyStatus nowStatus) {
            // rest plan for this shift
            if (this.planStatus != null) {
                builder.mergeSplitWindow(new DurationWindow(planTimeToGo, 10 * 3600000L, DutyLogHelper.isSameStatusTransition(planStatus, nowStatus)));
                builder.markSleeperOnly(this.planStatus);
            }
            // Allowances of zero are still applied; only negative values are skipped.
            if (shiftDriveAllowance >= 0) {
                builder.mergeShiftWindow(new DutyWindow(shiftDriveAllowance, 15 * 3600000L));    
            }
            if (shiftDutyAllowance >= 0) {
                builder.mergeResetWindow(new DutyWindow(shiftDutyAllowance, 20 * 3600000L));                
            }
        }
        
        public void computeRestBoundaries(DutyLog timeline, DutyRecord fourteenRecord) {
            // find optimal split pairs for either end
            List<SleeperSplitSegment> sleeperSplits = SleeperSplitSegment.findSleeperSegments(fourteenRecord);
            List<SegmentPair<SleeperSplitSegment>> startingPairs = SleeperSplitSegment.buildSplitPairs(sleeperSplits, true);
            List<SegmentPair<SleeperSplitSegment>> endingPairs = SleeperSplitSegment.buildSplitPairs(sleeperSplits, false);
            // Uses the outer class's scorer, with the log day at the record's start as the checked
            // day.
            int startingScore = countViolations(timeline.findLogDayAt(fourteenRecord.getStartMillis()), fourteenRecord, timeline, startingPairs);
            int endingScore = countViolations(timeline.findLogDayAt(fourteenRecord.getStartMillis()), fourteenRecord, timeline, endingPairs);
            List<SegmentPair<SleeperSplitSegment>> splitPairs = endingScore > startingScore ? startingPairs : endingPairs;
            SegmentPair<SleeperSplitSegment> finalControlPair = splitPairs.isEmpty() ? null : splitPairs.get(splitPairs.size() - 1);
            // Runs even with no pairs, so a rest can still be planned from splits anywhere in the
            // shift.
            planOffDutyBreak(timeline, fourteenRecord, sleeperSplits, finalControlPair);
            // Without a final pair, the drive and rest limits keep the values the caller set from
            // the whole shift.
            if (finalControlPair == null) {
                return;
            }
            
            // remaining limits after the final split pair
            DutyRecord finalSegment = timeline.getTimelineBetween(finalControlPair.a().getSplitEndIndex(), fourteenRecord.getEndIndex());
            // Overwrites the caller's values, measuring only from the final pair's split end
            // onward.
            shiftDriveUntil = 15 * 3600000L - finalSegment.getShiftElapsedMillis();
            planRestBy = 20 * 3600000L - finalSegment.getDutyElapsedMillis();
        }
    }
    
    @Override
    public void applyLimits(DutyLog timeline, DutyLimits.Builder builder) {
        // A new planner per call means no state carries over between calls.
        RestPlanner planner = new RestPlanner();
        
        // find the current shift record
        DutyRecord shift = findLastPeriod(timeline, 10 * 3600000L);
        // Remaining time toward a 10-hour rest; e.g. 6h reported off duty gives 4h, and zero or
        // less means the rest is complete.
        long sleeperBufferAvailable = 10 * 3600000L - timeline.getTimeline().getOffDutyMillis(10 * 3600000L);
        builder.setExemptionInfo(computeLimitWindow(shift, timeline, sleeperBufferAvailable, 10 * 3600000L));
        
        // check for rest planning
        if (shift != null) {
            // Rest planning and break credit happen only while a full rest is still incomplete.
            if (sleeperBufferAvailable > 0) {
                if (DutyBreakCalculator.hasEventBetween(timeline.getSpecialEvents(), timeline.getEndMillis(), shift.getStartMillis())) {
                    // A special event in the shift removes all remaining drive and rest time,
                    // though computeRestBoundaries may still overwrite these values.
                    planner.planRestBy = planner.shiftDriveUntil = 0;
                } else {
                    planner.shiftDriveUntil = 15 * 3600000L - shift.getShiftElapsedMillis();
                    planner.planRestBy = 20 * 3600000L - shift.getDutyElapsedMillis();
                }
                planner.computeRestBoundaries(timeline, shift);
                DutyBreakCalculator.applyBreakCredit(timeline, builder, shift);
            }
        }
        
        // apply rest plan to schedules
        DutyStatus nowStatus = DutyLogHelper.getCurrentStatus(timeline);
        planner.applyLimits(builder, nowStatus);

        // remaining off-duty time needed for a full reset
        boolean isResting = DutySegment.REST_STATUSES.matches(nowStatus);
        // The window is flagged active only while the driver is in a rest status.
        builder.mergeDrivingLimit(new DurationWindow(sleeperBufferAvailable, 10 * 3600000L, isResting));
        if (isResting) {
            if (sleeperBufferAvailable > 0) {
                builder.setExpiryFromMillis(sleeperBufferAvailable);
            }
        }
        
        // Plan windows are merged last, after the limit and rest windows.
        planner.applyPlan(builder, nowStatus);
    }
}
