package app.duty.rules2;

import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyGrouper;
import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import app.duty.rules.SegmentPair;
import app.util.ListFactory;
import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.duty.DutyLimits;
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

public class ShiftRule2 implements HoursOfServiceRule
{
    /** Additional number of millis to extend the maximum driving span for
     * Alaskan exceptions. */
    private final long extensionMillis;

    /** Maximum driving time in milliseconds. */
    private final long limit;
    
    /** Maximum on-duty time in milliseconds. */
    private final long altLimit;

    /** Whether the Alaskan adverse extension is disabled. */
    private final boolean noExtension;

    /** Creates a new Shift rule with the given set of parameters
     * 
     * @param limit  max drive time in milliseconds
     * @param altLimit max on-duty time in milliseconds
     * @param noExtension whether the Alaskan adverse extension is disabled
     */
    protected ShiftRule2(long limit, long altLimit, boolean noExtension) {
        // Fixed adverse extension of 2 hours (7,200,000 ms). It is added to both limits only when
        // a segment is adverse and noExtension is false.
        this.extensionMillis = 2 * 3600 * 1000L;
        this.limit = limit;
        this.altLimit = altLimit;
        this.noExtension = noExtension;
    }
    
    /** Validates that a given shift satisfies the rules breaking 
     * requirements.
     * 
     * @param log  the log to validate against
     * @param logDay the day to validate
     * @param shift the shift to validate
     * @param results the results object into which to add any errors that
     * this finds.
     */
    private void validateBreaks(DutyLog log, LogDay logDay, DutyRecord shift,
            ValidationResults results)
    {
        // basic idea is to find all valid breaks.
        // then, just to be consistent, we declare any region between breaks a shift.
        // or, at least, that is the smallest region any of which can be a shift.
       
        List<SegmentPair<DutyRecord>> pairs = pairBreaksFor(log, shift);
        
        // iterate over the pairs, defining them as mutual exclusions and checking
        // the first part
        int segmentStart = shift.getStartIndex();
        // Each pair closes a candidate shift that runs from segmentStart to the end of the pair's
        // second break. The next candidate starts there, so candidates never overlap.
        for (SegmentPair<DutyRecord> pair: pairs) {
            DutyRecord candidate =
                    log.getTimelineBetween(segmentStart, pair.second().getEndIndex());
            checkShift(logDay, candidate, log, results, log.getSpecialEvents());
            segmentStart = candidate.getEndIndex();
        }
        
        // validate what remains after the last pair
        DutyRecord candidate = log.getTimelineBetween(segmentStart, shift.getEndIndex());
        checkShift(logDay, candidate, log, results, log.getSpecialEvents());
    }
    
    /**
     * A segment needs a break if its driving exceeds the drive limit or an on-duty split exists at
     * the duty limit. Both limits use the adverse extension when this segment is adverse.
     */
    private boolean needsBreak(DutyRecord segment, DutyLog log)
    {
        boolean adverse = DutyBreakCalculator.isBreakRequired(segment, log);
        return segment.getDriveMillis() > getLimit(adverse) ||
                segment.findSplitAt(getAltLimit(adverse)) != null;
    }
    
    private List<DutyRecord> findQualifyingBreaks(DutyRecord shift)
    {
        // Only rest windows of at least 2 hours (7,200,000 ms) of getRestType() count as break
        // candidates.
        DutyGrouper restSpec = DutyGrouper.of(2 * 3600 * 1000L);
        
        return shift.findWindows(getRestType(), restSpec).toList();
    }
    
    /** Pairs up breaks whose combined length is at least 8 hours and which
     * leave no segment on either side that needs a break.
     */
    private List<SegmentPair<DutyRecord>> pairBreaks(DutyLog log, DutyRecord shift,
            List<DutyRecord> breaks)
    {
        // Breaks are assumed to be in timeline order. Fewer than two breaks skips the loop and
        // returns an empty list.
        int breakCount = breaks.size();
        
        // keep track of when the current attempt began.
        // we just move forward as we try to pair shifts.
        int pairStart = shift.getStartIndex();
        
        List<SegmentPair<DutyRecord>> passing = new ArrayList<>();
        
        for (int i = 0; i < breakCount - 1; i++) {
            DutyRecord candidate1 = breaks.get(i);
            for (int j = i + 1; j < breakCount; j++) {
                DutyRecord candidate2 = breaks.get(j);
                // Pairs need a combined 8 hours (28,800,000 ms). For example 2h + 6h qualifies,
                // while 3h + 4h does not.
                if (candidate2.getDuration() + candidate1.getDuration() >= (8 * 3600 * 1000L)) 
                {
                    // check the two segments on both sides, including the two breaks,
                    // to make sure that they meet break requirements.
                    
                    // lhs boundary is the end of the last passing shift break
                    // rhs boundary is the start of the next break, or the shift end
                    DutyRecord lhs = log.getTimelineBetween(pairStart, candidate2.getStartIndex());
                    // The left side runs from the end of the last accepted pair, or the shift
                    // start, up to the second break's start.
                    if (!needsBreak(lhs, log)) {
                        DutyRecord rhs = j < (breakCount - 1) 
                                ? log.getTimelineBetween(candidate1.getEndIndex(), breaks.get(j+1).getStartIndex())
                                : log.getTimelineBetween(candidate1.getEndIndex(), shift.getEndIndex());
                
                        if (!needsBreak(rhs, log)) {
                            SegmentPair<DutyRecord> pair = new SegmentPair(candidate1, candidate2);
                            passing.add(pair);
                            
                            // advance i and set pairStart so that pairing
                            // continues after candidate2 on the next loop
                            i = j;
                            pairStart = candidate2.getEndIndex();
                        }
                    }
                    // Only the first partner reaching 8 hours is tried for breaks.get(i), whether
                    // or not both sides pass.
                    break;
                }
            }
        }
        
        return passing;
    }

    /** Handles the case in which an Alaskan adverse driving exception is in play. */
    private long getLimit(boolean adverse)
    {
        // Standard is 15h and never extended, since noExtension is true. Alternate is 10h, or 12h
        // when adverse.
        return adverse && !noExtension ?
                limit + extensionMillis :
                limit;
    }

    /** Handles the case in which an Alaskan adverse driving exception is in play. */
    private long getAltLimit(boolean adverse)
    {
        return adverse && !noExtension ?
                altLimit + extensionMillis :
                altLimit;
    }

    /** Checks the given shift to see if it satisfies this rule. */
    private void checkShift(LogDay day, DutyRecord shift, DutyLog log,
            ValidationResults results, List<EventRecord> specialEvents)
    {
        // Adverse status is decided once for the whole candidate shift, not per event.
        boolean adverse = DutyBreakCalculator.isBreakRequired(shift, log);
        long limit = getLimit(adverse);
        long altLimit = getAltLimit(adverse);

        long onDuty = 0;
        long driving = 0;
        for (DutySegment event: shift) {
            // Events after the first one past the day are not counted at all.
            if (event.isPastDay(day))
                break;
            
            // Alaskan adverse exception.
            if (event.isDriving() && DutyBreakCalculator.hasEventsBetween(
                    specialEvents, event.getStartMillis(), shift.getStartMillis()))
            {
                results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                        event.getStartMillis(), event.getEndMillis(), 
                        ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET, 
                        new ValidationMessage(
                                ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE),
                        ValidationError.Severity.WARNING, ValidationError.Category.HOS));
            }
            
            // Events outside the day, and off-duty events, only add to the running totals and
            // raise no limit errors.
            if (event.isOutside(day) || !event.isOnDuty()) {
                if (event.isOnDuty())
                    onDuty += event.getDuration();
                if (event.isDriving()) {
                    driving += event.getDuration();
                }
                continue;
            }
            
            TimeSpan2 clip = event.clipTo(day);
            // This pre-clip part and the clip-start-to-end part added below sum to exactly the
            // event's duration.
            onDuty += clip.getStartMillis() - event.getStartMillis();
            driving += clip.getStartMillis() - event.getStartMillis();
            
            // The error interval is clamped to start no earlier than the clip. For example, 30 min
            // over on a 10:00–12:00 clip marks 11:30–12:00.
            long drivingOver = driving + clip.getDuration() - limit;
            if (drivingOver > 0) {
                // Integer division truncates the limit to whole hours for the message, for example
                // 15h gives 15.
                Long limitHours = limit / (3600 * 1000);
                results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                        Math.max(clip.getStartMillis(), clip.getEndMillis() - drivingOver),
                        clip.getEndMillis(), 
                        ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT, 
                        new ValidationMessage(ValidationMessageId.RULE_SHIFT_DRIVE, limitHours)));
            }

            long onDutyOver = clip.getDuration() + onDuty - altLimit;
            if (onDutyOver > 0) {
                Long limitHours = altLimit / (3600 * 1000);
                results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                        Math.max(clip.getStartMillis(),
                                clip.getEndMillis() - onDutyOver),
                        clip.getEndMillis(), 
                        ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DUTY_LIMIT, 
                        new ValidationMessage(ValidationMessageId.RULE_SHIFT_DUTY, limitHours)));
            }

            // count the rest of the event, from the clip start to the event end
            onDuty += event.getEndMillis() - clip.getStartMillis();
            driving += event.getEndMillis() - clip.getStartMillis();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void validate(DutyLog log, int day, ValidationResults results) {
        LogDay logDay = log.findLogDay(day);
        
        // Iterate over the periods separated by at least 8 hours of rest.
        Iterator<DutyRecord> dayRecords = log.getTimeline().iterateFrom(
                8 * 3600 * 1000L);
        // Records are assumed chronological. Earlier ones are skipped, and the first record after
        // the day ends the loop.
        while (dayRecords.hasNext()) {
            DutyRecord record = dayRecords.next();
            if (record.isOnDay(logDay)) {
                validateBreaks(log, logDay, record, results);
            } else if (record.isAfterDay(logDay)) {
                break;
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void applyLimits(DutyLog log, DutyLimits.Builder limitsBuilder) {
        BreakTracker statusBreaks = new BreakTracker();
        // shift is null when there is no period to read. In that case the shift-based remainders
        // are not computed.
        DutyRecord shift = findLastPeriod(log, 8 * 3600 * 1000L);
        // When sumUpTo returns the full 8 hours, timeSinceReset is 0 and the shift-based limits
        // are skipped.
        long timeSinceReset = 8 * 3600 * 1000L - log.getTimeline().sumUpTo(
                8 * 3600 * 1000L);
        limitsBuilder.setExemptionInfo(computeLimitWindow(shift, log, timeSinceReset, 
                8 * 3600 * 1000L));
        // Adverse only applies with an active shift. Otherwise the unextended limits are used.
        boolean adverse = shift != null && timeSinceReset > 0 &&
                DutyBreakCalculator.isBreakRequired(shift, log);

        long limit = getLimit(adverse);
        long altLimit = getAltLimit(adverse);

        if (shift != null && timeSinceReset > 0) {
            // These start as the full limit minus what the shift has used. update() overwrites
            // them when a complete break pair exists.
            statusBreaks.limit = limit - shift.getDriveMillis();
            statusBreaks.altLimit = altLimit - shift.getOnDutyMillis();

            // find the last shift break
            statusBreaks.update(log, shift);
            
            DutyBreakCalculator.applyBreakLimits(log, limitsBuilder, shift);
        }
        
        // clear the remaining limits if special events occurred since the shift start
        if (shift != null && timeSinceReset > 0 && DutyBreakCalculator.hasEventsBetween(log.getSpecialEvents(),
                log.getStatusEvents(), shift.getStartMillis()))
        {
            // Zero remaining limits means no further driving or duty is shown as available.
            statusBreaks.limit = 0;
            statusBreaks.altLimit = 0;
        }    
        
        // Mark whether we're currently on any of the rests
        DutyStatus status = DutyLogHelper.getCurrentStatus(log);
        boolean sleeperNow = DutySegment.REST_MATCHER.matches(status);

        limitsBuilder.mergeDriveWindow(new DutyWindow(statusBreaks.limit, limit, 
                DutyStatus.DRIVING.matches(status)));
        limitsBuilder.mergeRestWindow(new DutyWindow(statusBreaks.altLimit, altLimit, 
                DutySegment.OFF_DUTY_MATCHER.matches(status)));
        limitsBuilder.mergeBreakLimit(new DurationWindow(timeSinceReset,
                8 * 3600 * 1000L, sleeperNow));

        // An expiry is only set while currently resting with time left since the reset.
        if (sleeperNow && timeSinceReset > 0) {
            limitsBuilder.setExpiryFromMillis(timeSinceReset);
        }
        
        statusBreaks.writeTo(limitsBuilder, status, adverse);
    }
    
    /** Factory method to create a Shift Rule 1 instance.  */
    public static ShiftRule2 standard() {
        // Standard rule: 15h drive, 20h on duty, no adverse extension.
        return new ShiftRule2((15 * 3600 + 0 * 60) * 1000L, 
                (20 * 3600 + 0 * 60) * 1000L, 
                true);
    }
    
    /** Factory method to create a Shift Rule 2 instance.  */
    public static ShiftRule2 alternate() {
        // Alternate rule: 10h drive, 15h on duty. These become 12h and 17h under the adverse
        // extension.
        return new ShiftRule2((10 * 3600 + 0 * 60) * 1000L, 
                (15 * 3600 + 0 * 60) * 1000L, 
                false);
    }
    
    /**
     * A value of -1 in breakDue, driveRemaining or dutyRemaining means it was not computed.
     * writeTo skips any negative value, including negative remainders.
     */
    private final class BreakTracker
    {
        private long breakDue = -1;
        private long driveRemaining = -1;
        private long dutyRemaining = -1;
        
        private long limit;
        private long altLimit;
        
        public BreakTracker()
        {
            // Defaults to the full rule limits. applyLimits replaces these before use only when a
            // shift is active.
            this.limit = ShiftRule2.this.limit;
            this.altLimit = ShiftRule2.this.altLimit;
        }
        
        private void findOpenBreak(DutyLog log, DutyRecord shift, List<DutyRecord> breaks,
                SegmentPair<DutyRecord> lastCompletePair)
        {
            // The search starts after the second break of the last complete pair, or at the shift
            // start when there is none.
            int breakSearchStart = lastCompletePair == null ? shift.getStartIndex() 
                    : lastCompletePair.second().getEndIndex();
            int breakSearchEnd = shift.getEndIndex();
            
            // walk the breaks from latest to earliest
            List<DutyRecord> candidates = ListFactory.reverse(breaks);
            
            // stop at the first candidate starting before the search range

            DutyRecord openBreak = null;
            for (DutyRecord candidate: candidates) {
                if (candidate.getStartIndex() < breakSearchStart)
                    break;
                // The latest candidate that ends before the shift end becomes the open break.
                if (candidate.getEndIndex() < breakSearchEnd)
                {
                    openBreak = candidate;
                    break;
                }
            }

            if (openBreak == null)
                return;
            
            // make sure we're driving. If not, then this doesn't count.
            boolean isDriving = false;
            // The end index is exclusive. At least one driving segment must follow the open break
            // for it to count.
            for (int i = openBreak.getEndIndex(); i < breakSearchEnd; i++) {
                if (log.getSegment(i).isDriving()) {
                    isDriving = true;
                    break;
                }
            }
            
            if (!isDriving)
                return;
            
            // the segment since the search start must not need a break itself.
            DutyRecord timeline = log.getTimelineBetween(breakSearchStart, breakSearchEnd);
            if (needsBreak(timeline, log))
                return;
            
            long rest = log.getTimeline().sumRange(8 * 3600 * 1000L);
            
            // remaining rest needed to complete the break.
            breakDue = 8 * 3600 * 1000L -
                    (openBreak.getDuration() + rest);
            
            // remaining shift limits after the break.
            DutyRecord after = log.getTimelineBetween(openBreak.getEndIndex(), 
                    shift.getEndIndex());
            boolean afterAdverse = DutyBreakCalculator.isBreakRequired(after, log);
            
            // These are the remaining limits counted only from the open break's end. They use that
            // span's own adverse status.
            driveRemaining = getLimit(afterAdverse) - after.getDriveMillis();
            dutyRemaining = getAltLimit(afterAdverse) - after.getOnDutyMillis();
        }
    
        public void writeTo(DutyLimits.Builder builder, DutyStatus status, boolean adverse) {
            // There are potential splits here. So write rest times.
            if (breakDue >= 0)
                builder.mergeResetLimit(new DurationWindow(breakDue,
                        8 * 3600 * 1000L, 
                        getRestType().matches(status)));
            // Runs whether or not a reset limit was merged above.
            builder.markSleeperOnly(getRestStatus());
            
            if (driveRemaining >= 0) 
                builder.mergeSplitWindow(new DutyWindow(driveRemaining, getLimit(adverse)));
            
            if (dutyRemaining >= 0) 
                builder.mergeResetWindow(new DutyWindow(dutyRemaining, getAltLimit(adverse)));            
        }
        
        public void update(DutyLog log, DutyRecord shift) {
            List<DutyRecord> breaks = findQualifyingBreaks(shift);
            
            List<SegmentPair<DutyRecord>> allPairs = pairBreaks(log, shift, breaks);
            
            // findOpenBreak runs even with no pair. The limits below are only recomputed when a
            // pair exists.
            SegmentPair<DutyRecord> lastCompletePair = allPairs.isEmpty() ? null :
                    allPairs.get(allPairs.size() - 1);
            
            findOpenBreak(log, shift, breaks, lastCompletePair);    

            if (lastCompletePair == null)
                return;        

            // Remaining limits are measured from the end of the pair's first break to the shift
            // end.
            DutyRecord after = log.getTimelineBetween(lastCompletePair.first().getEndIndex(), 
                    shift.getEndIndex());
            boolean afterAdverse = DutyBreakCalculator.isBreakRequired(after, log);
            
            this.limit = ShiftRule2.this.getLimit(afterAdverse) - after.getDriveMillis();
            this.altLimit = ShiftRule2.this.getAltLimit(afterAdverse) - after.getOnDutyMillis();
        }
    }

    private List<SegmentPair<DutyRecord>> pairBreaksFor(DutyLog log, DutyRecord record)
    {
        return this.pairBreaks(log, record, findQualifyingBreaks(record));
    }
    
    /** Gets the matcher used to identify any valid breaks. 
     * 
     * <p> If this matcher matches for a given status, then that status counts as a break. */
    protected DutySegment.StatusMatcher getRestType() {
        // Subclasses may override this. It selects which rest windows count as breaks and whether
        // the current status is counted as resting in writeTo.
        return DutyStatus.SLEEPER;
    }

    protected DutyStatus getRestStatus() {
        return DutyStatus.SLEEPER;
    }
}
