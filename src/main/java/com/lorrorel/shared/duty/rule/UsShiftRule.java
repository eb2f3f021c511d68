/*
 * Applies a shift's drive and duty limits between resets, both when validating a logged day and
 * when computing the remaining time for the current moment. validate splits the timeline into
 * periods by resetWindow, finds split-break pairs in each with findBreakPairs, and walks every
 * shift between pairs through checkShiftLimits, which then runs the 30-minute break check.
 * applyLimits builds a RuleState over the last period, starts from computeLimits, refines the
 * figures through updateFromDay and the break state, and merges drive, duty, shift, reset and
 * split windows into the builder. Wherever Canadian rules are detected, both limits gain two
 * hours.
 */
package com.lorrorel.shared.duty.rule;

import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyGrouper;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan2;

import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import app.duty.rules.SegmentPair;

import app.duty.rules2.CycleRule;
import app.duty.rules2.HoursOfServiceRule;

import app.util.ListFactory;

/**
 * Shift rule that checks the drive and duty limits between resets.
 */

public class UsShiftRule implements DutyRule
{
    /**
     * All durations on this rule are milliseconds, as the factories build them. resetWindow is
     * both the off-duty total a break pair must reach and the length passed to the timeline
     * queries.
     */
    private final long resetWindow;
    /**
     * The drive limit without the Canadian allowance; driveLimitMillis adds two hours whenever
     * usesCanadianRules holds for the record being checked.
     */
    private final long driveLimit;
    /**
     * The duty limit without the Canadian allowance, read through dutyLimitMillis the same way.
     * BigDayCycleAndShiftRule reads it through getDutyLimit to size its longer window.
     */
    private final long dutyLimit;
    /**
     * Gates both the 8-hour driving cap in RuleState.isExtendedAt and the 30-minute check in
     * checkBreakRequirement. createFactory and createFourteenHourRule set it to the negation of
     * extensionUsed; createStandard and createAlternate set it to false.
     */
    private final boolean allowExtension;
    /**
     * When true, OFF_DUTY_WAITING time is left out of every duty total: the shift walk,
     * exceedsShiftLimits and computeLimits.
     */
    private final boolean offDutyWaitingExempt;

    /**
     * Constructor with {@link #offDutyWaitingExempt} defaulting to true.
     */
    private UsShiftRule(final long resetWindow,
                      final long driveLimit,
                      final long dutyLimit,
                      final boolean allowExtension
    )
    {
        // Used by createStandard, createAlternate and createFourteenHourRule. The factory's
        // createWithDutyLimit calls the five-argument form with false.
        this(resetWindow, driveLimit, dutyLimit, allowExtension, true);
    }

    /**
     * Stores the arguments as given, with no range checks. Unlike the four-argument form, which
     * fixes the waiting exemption at true, this form lets callers choose it.
     */
    protected UsShiftRule(final long resetWindow,
                 final long driveLimit,
                 final long dutyLimit,
                 final boolean allowExtension,
                 final boolean offDutyWaitingExempt
    )
    {
        this.resetWindow = resetWindow;
        this.driveLimit = driveLimit;
        this.dutyLimit = dutyLimit;
        this.allowExtension = allowExtension;
        this.offDutyWaitingExempt = offDutyWaitingExempt;
    }

    /**
     * Finds pairs of qualifying shifts that form valid breaks.
     */
    private List<SegmentPair<DutyRecord>> findBreakPairs(final DutyLog dayState,
                                                         final DutyRecord shift,
                                                         final List<DutyRecord> qualifyingShifts)
    {
        final int qualifyingShiftCount = qualifyingShifts.size();
        // Each gap is measured from the end of the last accepted pair, so time before an accepted
        // break never counts against a later one.
        int priorEndIndex = shift.getStartIndex();
        final List<SegmentPair<DutyRecord>> result = new ArrayList<SegmentPair<DutyRecord>>();

        // limit is one less than the count, so a candidate is never paired with itself and a list
        // of zero or one record yields no pairs. i is also reassigned inside the loop when a pair
        // is accepted.
        for (int i = 0, limit = qualifyingShiftCount - 1; i < limit; ++i)
        {
            final DutyRecord breakStart = qualifyingShifts.get(i);

            // Find second duty that forms a valid break
            for (int secondIndex = i + 1; secondIndex < qualifyingShiftCount; ++secondIndex)
            {
                final DutyRecord breakEnd = qualifyingShifts.get(secondIndex);

                // The two halves must add up to resetWindow. With a 10h window, 2h + 8h passes and
                // 2h + 7h is skipped.
                if (breakStart.getDuration() + breakEnd.getDuration() < resetWindow) {
                    continue;
                }

                // The gap includes breakStart, which is passed as the reset so its events are left
                // out of the duty count.
                if (!exceedsShiftLimits(breakStart,
                                        dayState.getTimelineBetween(priorEndIndex,
                                                                    breakEnd.getStartIndex()),
                                        dayState))
                {
                    // The following shift runs up to the next qualifying record after breakEnd, or
                    // to the end of the shift when breakEnd is the last candidate.
                    final int nextIndex = secondIndex < limit ? qualifyingShifts.get(secondIndex + 1).getStartIndex() : shift.getEndIndex();
                    // nextShift starts where breakStart ends, so it covers breakEnd itself and the
                    // work after it. For candidates A, B and C with the pair (A, B), it runs from
                    // A's end to C's start.
                    final DutyRecord nextShift = dayState.getTimelineBetween(breakStart.getEndIndex(), nextIndex);

                    // Canadian rules are judged on this stretch alone, so the two extra hours can
                    // apply to one pair's check and not to another's.
                    boolean canadian = DutyBreakCalculator.usesCanadianRules(nextShift, dayState);

                    // A pair is accepted only if driving after its first half stays within the
                    // drive limit.
                    if (nextShift.getDrivingMillis() <= driveLimitMillis(canadian))
                    {
                        // Accepting a pair moves priorEndIndex past breakEnd and sets i to
                        // secondIndex. The outer ++i then resumes at the record after breakEnd, so
                        // no record is used in two pairs.
                        result.add(new SegmentPair<DutyRecord>(breakStart, breakEnd));
                        priorEndIndex = breakEnd.getEndIndex();

                        // Resume searching for breaks after breakEnd
                        i = secondIndex;
                    }
                }
                // Only the first breakEnd whose combined duration reaches resetWindow is tried for
                // each breakStart, whether or not it is accepted.
                break;
            }
        }
        return result;
    }

    private long driveLimitMillis(boolean canadian)
    {
        // Canadian rules add two hours to either limit. An 11h drive limit becomes 13h.
        return canadian ? (driveLimit + 7200000L) : driveLimit;
    }

    /**
     * Gives the same two-hour Canadian allowance as driveLimitMillis; a 14h duty limit becomes
     * 16h.
     */
    private long dutyLimitMillis(boolean canadian)
    {
        return canadian ? (dutyLimit + 7200000L) : dutyLimit;
    }

    /**
     * Walks one shift, keeping running driving and duty totals, and reports driving past either
     * limit. Walking stops at the first segment that starts after the day.
     */
    private void checkShiftLimits(final LogDay day,
                                  final DutyRecord shift,
                                  final SegmentPair<DutyRecord> breakSegment,
                                  final DutyLog dayState,
                                  final ValidationResults<DailyLog.Field> results)
    {
        // Running totals of driving and of counted shift time before the current segment. Both
        // start at zero on the shift's first segment, even when that segment began before the day.
        long drivingOffset = 0;
        long onDutyOffset = 0;
        for (DutySegment segment : shift)
        {
            // Segments from here on are neither counted nor checked, but the break check after the
            // loop still runs.
            if (segment.startsAfterDay(day))
            {
                break;
            }
            // The Alaskan warning is raised for any on-duty segment the walk reaches, including
            // segments wholly before the day, because only a segment starting after the day ends
            // the walk.
            if (segment.isOnDuty() && DutyBreakCalculator.isAlaskanWindow(dayState.getSpecialEvents(),
                                                                          segment.getStartMillis(),
                                                                          shift.getStartMillis()))
            {
                results.addIntervalError(DailyLog.Field.NONE,
                       new IntervalValidationError(segment.getStartMillis(),
                                                   segment.getEndMillis(),
                                                   ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET,
                                                   new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE),
                                                   ValidationError.Severity.WARNING,
                                                   ValidationError.Category.HOS));

            }
            // Only driving segments that overlap the day are checked. Every other segment
            // just adds to the running totals in the else branch.
            if (segment.overlaps(day) && segment.isDriving())
            {
                // Only the clipped part is compared with the limits, so an error interval never
                // reaches outside the day.
                TimeSpan2 clippedSegment = segment.clipTo(day);
                // The part of the segment before the clipped start counts toward the totals before
                // the limits are compared. For a 22:00–02:00 segment against a day starting at
                // 00:00, clipOffset is 2h, and 202 adds the remaining 2h, so the whole 4h is
                // counted.
                long clipOffset = clippedSegment.getStartMillis() - segment.getStartMillis();
                long drivingLimitOffset = drivingOffset + clipOffset;
                long onDutyLimitOffset = onDutyOffset + clipOffset;
                long drivingSegmentDuration = clippedSegment.getDuration();
                boolean canadian = DutyBreakCalculator.usesCanadianRules(shift, dayState);
                long driveLimitMillis = driveLimitMillis(canadian);
                long dutyLimitMillis = dutyLimitMillis(canadian);
                // Excess is measured at the clipped segment's end. With an 11h limit, 10h driven
                // before and a 2h clipped segment, the excess is 1h and the error covers that
                // segment's last hour.
                long excessDriving = (drivingLimitOffset + drivingSegmentDuration) - driveLimitMillis;
                if (excessDriving > 0)
                {
                    // Whole hours for the message, for example 39,600,000 ms becomes 11.
                    Long limit = driveLimitMillis / 3600000;
                    // Math.max keeps the error start inside the clipped segment when the excess is
                    // longer than the segment, which happens when the limit was already passed by
                    // an earlier segment.
                    results.addIntervalError(DailyLog.Field.NONE,
                                             new IntervalValidationError(
                                                 Math.max(clippedSegment.getStartMillis(),
                                                          clippedSegment.getEndMillis() - excessDriving),
                                                 clippedSegment.getEndMillis(),
                                                 ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT,
                                                 new ValidationMessage(ValidationMessageId.RULE_SHIFT_DRIVE,
                                                                       new Object[]{limit})));
                }
                // Duty excess uses the same offset and segment length as driving, so its interval
                // is again the tail of the clipped segment. computeExtension receives the value
                // even when it is zero or negative.
                long excessOnDuty = (onDutyLimitOffset + drivingSegmentDuration) - dutyLimitMillis;
                long extension = DutyBreakCalculator.computeExtension(dayState.usesAlternateRule(),
                                                                      getQualifyingShifts(shift),
                                                                      shift,
                                                                      segment,
                                                                      excessOnDuty);

                // Under the alternate rule, excess duty is reported only when computeExtension
                // returns a positive value.
                if (excessOnDuty > 0 && (!dayState.usesAlternateRule() || extension > 0))
                {
                    Long limit = dutyLimitMillis / 3600000;
                    results.addIntervalError(DailyLog.Field.NONE,
                            new IntervalValidationError(
                                     Math.max(clippedSegment.getStartMillis(),
                                              clippedSegment.getEndMillis() - excessOnDuty),
                                    clippedSegment.getEndMillis(),
                                    ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DURATION_LIMIT,
                                    new ValidationMessage(ValidationMessageId.RULE_SHIFT_DUTY_PROPERTY,
                                                          new Object[]{limit})));
                }
                // This duration runs to the segment's real end, not the clipped end, so a segment
                // that runs past the day's end is still added in full once clipOffset is included.
                long clippedDuration = segment.getEndMillis() - clippedSegment.getStartMillis();
                drivingOffset = drivingLimitOffset + clippedDuration;
                onDutyOffset = onDutyLimitOffset + clippedDuration;
            }
            else
            {
                // This branch handles every non-driving segment and any driving that does not
                // overlap the day. Such driving still adds to the driving total, so later
                // overlapping segments see it.
                if (segment.isDriving())
                {
                    drivingOffset += segment.getDuration();
                }
                if (offDutyWaitingExempt && segment.getStatus() == DutyStatus.OFF_DUTY_WAITING)
                {
                    //Skip. Exempt off-duty waiting is not counted as on-duty time.
                }
                else if (breakSegment == null || !breakSegment.getFirst().contains(segment))
                {
                    // Any other segment, off duty and sleeper included, adds its full length
                    // unless it lies inside the first half of the current break pair. The duty
                    // total therefore measures elapsed shift time, not on-duty time alone.
                    onDutyOffset += segment.getDuration();
                }
            }
        }

        // Runs once per shift, after the limit walk.
        checkBreakRequirement(day, shift, results);
    }

    /**
     * Adds up driving inside one record and reports each segment that takes the total past 8
     * hours. An overrun whose starting point falls outside the day is skipped.
     */
    private void checkDrivingWithoutBreak(LogDay day, DutyRecord workDay, final ValidationResults<DailyLog.Field> results)
    {
        // Only driving adds to the total, and non-driving segments inside the record do not reset
        // it. Once the total first passes 8 hours, every later driving segment in the record is
        // reported.
        long drivingOffset = 0;
        for (DutySegment segment : workDay)
        {
            if (!segment.isDriving()) continue;
            drivingOffset += segment.getDuration();

            long drivingSoFar = drivingOffset;
            // With 7h30m driven before and a 1h segment, the excess is 30 minutes and the error
            // starts 30 minutes before the segment's end; Math.max below clamps the start to the
            // segment's start when the excess is larger.
            long excessDriving = drivingSoFar - (8 * 3600 * 1000L);

            if (excessDriving > 0)
            {
                final long breakStart = Math.max(segment.getStartMillis(), segment.getEndMillis() - excessDriving);
                // The overrun's start, not the segment's start, decides whether the overrun
                // belongs to this day.
                if (!day.containsMillis(breakStart))
                {
                    continue;
                }

                // The message values match the 8-hour threshold above and the 30-minute split in
                // checkBreakRequirement.
                Long limit = 8L;
                Long duration = 30L;

                results.addIntervalError(DailyLog.Field.NONE,
                                         new IntervalValidationError(breakStart, segment.getEndMillis(),
                                                                     ValidationError.ErrorCode.DRIVING_WITHOUT_SHIFT_BREAK,
                                                                     new ValidationMessage(ValidationMessageId.RULE_SHIFT_BETWEEN_BREAKS_US,
                                                                                           new Object[]{
                                                                                                  limit,
                                                                                                  duration
                                                                                           })));
            }
        }
    }

    private void checkBreakRequirement(LogDay day,
                               DutyRecord workDay,
                               final ValidationResults<DailyLog.Field> results) {
       // The check only applies when the extension is allowed and the day number is at least
       // 15887.
       if (allowExtension && day.getDayNumber() >= 15887)
       {

            // Each piece is checked on its own, so the driving total restarts with every piece.
            Iterator<DutyRecord> halfHourWorkDays = workDay.splitBy(30L * 60L * 1000L);
            while (halfHourWorkDays.hasNext())
            {
                DutyRecord halfHour = halfHourWorkDays.next();
                // Pieces wholly before the day are passed over without ending the walk.
                if (halfHour.overlapsDay(day))
                {
                    checkDrivingWithoutBreak(day, halfHour, results);
                } else if (halfHour.startsAfterDay(day)) {
                    // Pieces that start after the day are not checked, and the walk ends there.
                    break;
                }
            }
        }
    }

    private List<SegmentPair<DutyRecord>> findBreakPairsFor(DutyLog dayState, DutyRecord period)
    {
        return findBreakPairs(dayState, period, getQualifyingShifts(period));
    }

    private void checkPeriod(DutyLog dayState, LogDay day, DutyRecord period, ValidationResults<DailyLog.Field> results)
    {
        // All pairs are found over the whole period before any shift is checked, and the shifts
        // are then cut from them in order.
        final List<SegmentPair<DutyRecord>> breaks = findBreakPairsFor(dayState, period);

        // Each shift runs from the end of the previous shift through the second half of the next
        // break pair. Whatever follows the last pair is checked with no break segment.
        int shiftStartIndex = period.getStartIndex();
        for (SegmentPair<DutyRecord> breakRecord : breaks)
        {
            // The shift ends at the second half's end, so both halves fall inside it. Passing
            // breakRecord makes checkShiftLimits leave the first half out of the duty total.
            DutyRecord shift = dayState.getTimelineBetween(shiftStartIndex, breakRecord.getSecond().getEndIndex());
            checkShiftLimits(day,
                             shift,
                             breakRecord,
                             dayState,
                             results);

            shiftStartIndex = shift.getEndIndex();
        }

        // With no pairs, this is the whole period; after the last pair, it is only the remainder
        // and may be short.
        DutyRecord finalShift = dayState.getTimelineBetween(shiftStartIndex, period.getEndIndex());

        checkShiftLimits(day,
                         finalShift,
                         null,
                         dayState,
                         results);
    }

    /**
     * @return {@code true} if the gap exceeds the drive limit, or exceeds the duty limit while driving.
     */
    private boolean exceedsShiftLimits(DutyRecord reset, DutyRecord gap, DutyLog dayState)
    {
        // Gap exceeds the drive limit
        boolean canadian = DutyBreakCalculator.usesCanadianRules(gap, dayState);
        // A gap fails on driving alone, whatever its duty time.
        if (gap.getDrivingMillis() > driveLimitMillis(canadian))
        {
            return true;
        }

        // Gap exceeds the duty limit, counted from the first on-duty event
        Iterator<DutySegment> i = gap.iterator();
        // Duty is counted from the first on-duty event, so off-duty time before it is ignored.
        // After it, every event counts, except exempt waiting and events inside the reset.
        DutySegment firstOnDutyEvent = null;
        while (i.hasNext())
        {
            DutySegment thisEvent = i.next();
            if (thisEvent.isOnDuty())
            {
                firstOnDutyEvent = thisEvent;
                break;
            }
        }
        if (firstOnDutyEvent != null)
        {
            // The first on-duty event's own length starts the total without the reset or waiting
            // tests that later events go through.
            long onDutyMillis = firstOnDutyEvent.getDuration();
            while (i.hasNext())
            {
                DutySegment thisEvent = i.next();

                // An event is added only when it is not exempt waiting and does not lie within the
                // reset. The limit test below still runs for a skipped event, so a skipped driving
                // event can fail the gap once the total is already over the limit.
                if (!offDutyWaitingExempt || (thisEvent.getStatus() != DutyStatus.OFF_DUTY_WAITING))
                {
                    if (!reset.contains(thisEvent))
                    {
                        onDutyMillis += thisEvent.getDuration();
                    }
                }
                // Going over the duty limit only fails the gap at a driving event.
                if ((onDutyMillis > dutyLimitMillis(canadian)) && (thisEvent.isDriving()))
                {
                    return true;
                }
            }
        }

        // Also reached when the gap has no on-duty event at all and its driving stays within the
        // limit.
        return false;
    }

    /**
     * Each call builds a new list. updateFromDay builds it once and passes the same list to
     * findBreakPairs, updateBreakState and accumulateOffDuty.
     */
    private List<DutyRecord> getQualifyingShifts(DutyRecord shift)
    {
        // These records are the break candidates. findBreakPairs, computeExtension and
        // computeAdjustment all read this list.
        return shift.filterBy(DutySegment.DRIVING_FILTER, DutyGrouper.ofMillis(2 * 3600 * 1000L)).toList();
    }

    @Override
    public boolean hasSufficientOffDuty(DutyRecord day, long currentTimeMillis)
    {
        // Compares the OFF_DUTY_WAITING total with currentTimeMillis minus dutyLimit.
        long effectiveStartTimeMillis = currentTimeMillis - dutyLimit;
        long offDuty = day.getDurationOf(DutyStatus.OFF_DUTY_WAITING);
        return offDuty > effectiveStartTimeMillis;
    }

    @Override
    public void validate(final DutyLog dayState, final int startDay, final ValidationResults<DailyLog.Field> results)
    {
        // findLogDay chooses the day from startDay, and every period check below is confined to
        // that day.
        LogDay day = dayState.findLogDay(startDay);

        // Records from the timeline split by resetWindow. Ones before the day are skipped, and the
        // loop stops at the first one starting after it.
        final Iterator<DutyRecord> candidates = dayState.getTimeline().getRecordsFrom(resetWindow, true);

        while (candidates.hasNext())
        {
            DutyRecord period = candidates.next();
            // Periods wholly before the day are passed over without ending the loop.
            if (period.overlapsDay(day))
            {
                checkPeriod(dayState, day, period, results);
            }
            else if (period.startsAfterDay(day))
            {
                break;
            }
        }
    }

    @Override
    public void applyLimits(final DutyLog dayState, final DutyLimits.Builder limits)
    {
        // RuleState starts from the plain drive and duty limits without the Canadian allowance.
        // These stay in effect unless one of the branches below replaces them.
        RuleState state = new RuleState(dayState);

        // shift may be null, and every later use tests for that before reading it.
        DutyRecord shift = findLastPeriod(dayState, resetWindow);
        // The exemption info is set twice. The second call at 401 replaces the span set here.
        limits.setExemptionInfo(shift != null ? new FixedTimeSpan(shift.getStartMillis(), shift.getEndMillis()) : null);
        // This is the part of resetWindow not yet covered by getMillisWithin. When it is not
        // positive, the shift-specific limits below are skipped.
        final long resetTime = resetWindow - dayState.getTimeline().getMillisWithin(resetWindow);
        limits.setExemptionInfo(computeLimitWindow(shift, dayState, resetTime, resetWindow));

        // Null means no cooldown window is merged at the end.
        final Long dailyLimitCooldown;

        // Canadian limits are used only when there is a shift and the reset is not yet complete.
        boolean canadian = shift != null && resetTime > 0 && DutyBreakCalculator.usesCanadianRules(shift, dayState);

        // Extension is judged here at the current time, while computeLimits judges it at the
        // driving timeline's end.
        if (state.isExtendedAt(dayState.getCurrentMillis()))
        {
            final long millisSinceLastDailyReset = dayState.getTimeline().getMillisSince(1800000L);
            // The cooldown is whatever is left of 30 minutes. If 10 minutes have passed since the
            // last daily reset, it is 20 minutes.
            dailyLimitCooldown = 1800000L - millisSinceLastDailyReset;
            // Full limits with an 8-hour break cap. This is replaced at 421 when a shift with an
            // incomplete reset exists.
            state.limits = new LimitSnapshot(driveLimitMillis(canadian),
                                        dutyLimitMillis(canadian),
                                        28800000L);
        }
        else
        {
            dailyLimitCooldown = null;
        }
        // Only an existing shift with an incomplete reset gets shift-specific limits.
        // computeLimitsFor sets the base figures, updateFromDay then replaces or adjusts them from
        // break pairs, and applyBreaks acts on the builder before state.applyLimits merges the
        // result.
        if (shift != null && resetTime > 0)
        {
            state.limits = state.computeLimitsFor(shift);
            state.updateFromDay(dayState, shift);

            DutyBreakCalculator.applyBreaks(dayState, limits, shift);
        }

        final DutyStatus currentStatus = DutyLogHelper.getCurrentStatus(dayState);
        // canadian is false whenever the shift block above was skipped, so plain limits size the
        // windows in that case.
        state.applyLimits(limits, currentStatus, resetTime, canadian);
        if (dailyLimitCooldown != null)
        {
            limits.mergeDailyLimit(new DurationWindow(dailyLimitCooldown, 1800000L));
        }
        boolean resetAllowed = DutySegment.RESET_FILTER.matches(currentStatus);
        // The break window shows resetTime out of resetWindow and runs down only when RESET_FILTER
        // accepts the current status.
        limits.mergeBreakLimit(new DurationWindow(resetTime, resetWindow, resetAllowed));

        // The expiry is set only when the current status allows a reset and the reset is not yet
        // complete.
        if (resetAllowed && resetTime > 0)
        {
            limits.setExpiryFromMillis(resetTime);
        }
        // Runs last, and adds its windows only when updateBreakState recorded a usable break.
        state.applyBreakPenalty(limits, currentStatus, canadian);
    }

    @Override
    public boolean hasBreakOpportunity(DutyLog dayState, DutyRecord shift)
    {
        // True when at least one break pair is found within the shift.
        return !findBreakPairs(dayState, shift, getQualifyingShifts(shift)).isEmpty();
    }

    @Override
    public long getResetWindow()
    {
        return resetWindow;
    }

    @Override
    public long getDutyLimit()
    {
        return dutyLimit;
    }

    /**
     * Limit state for applyLimits. remainingBreak, driveRemaining and dutyRemaining stay at -1
     * unless updateBreakState finds a usable break, and applyBreakPenalty checks for that.
     */
    private final class RuleState
    {
        /**
         * applyBreakPenalty tests only remainingBreak, with >= 0, so zero counts as set.
         * updateBreakState writes all three fields together.
         */
        private long remainingBreak = -1;
        private long driveRemaining = -1;
        private long dutyRemaining = -1;
        /**
         * The same log that was passed to applyLimits. computeLimits and accumulateOffDuty read
         * this field, while updateBreakState and updateFromDay use their own argument.
         */
        private DutyLog dayState;

        /**
         * The time from CycleRule.getRuleChange2013 in the log's time zone; isExtendedAt compares
         * against it.
         */
        private final long startMillis;

        /**
         * Each step that changes the limits replaces this snapshot whole and never changes it in
         * place; applyLimits reads whichever snapshot was set last.
         */
        private LimitSnapshot limits;

        public RuleState(DutyLog dayState)
        {
            this.dayState = dayState;
            this.startMillis = CycleRule.getRuleChange2013(dayState.getTimeZone()).getTimeInMillis();
            // Starts with no break cap and without the Canadian allowance.
            this.limits = new LimitSnapshot(driveLimit, dutyLimit);
        }

        private void updateBreakState(DutyLog dayState,
                                     DutyRecord lastPeriod,
                                     List<DutyRecord> qualifyingShifts,
                                     SegmentPair<DutyRecord> breakPoint)
        {
            // The search starts after the second half of the last break pair, or at the start of
            // the period when there is none.
            final int shiftSearchStart = breakPoint != null ? breakPoint.getSecond().getEndIndex() : lastPeriod.getStartIndex();
            final int shiftSearchEnd = lastPeriod.getEndIndex();

            // Take the first qualifying shift ending before the search end; stop at one starting before the search start
            DutyRecord lastBreakRecord = null;
            // Candidates are visited in list order, and the first record that passes the end test
            // is chosen.
            final Iterator<?> candidates = ListFactory.wrap(qualifyingShifts).iterator();
            while (candidates.hasNext())
            {
                final DutyRecord record = (DutyRecord) candidates.next();
                // The loop stops at the first record that starts before the search start. It takes
                // the first record that ends before the search end.
                if (record.getStartIndex() < shiftSearchStart)
                {
                    break;
                }
                if (record.getEndIndex() < shiftSearchEnd)
                {
                    lastBreakRecord = record;
                    break;
                }
            }
            if (lastBreakRecord != null)
            {
                boolean found = false;
                // Break state is set only if an on-duty event follows the chosen record.
                for (int i = lastBreakRecord.getEndIndex(), l = shiftSearchEnd; i < l; ++i)
                {
                    if (dayState.getSegment(i).isOnDuty())
                    {
                        found = true;
                        break;
                    }
                }
                if (!found) return;
                // recordAfter spans the whole search range, the chosen record included. Passing
                // that record as the reset keeps its events out of the duty count in
                // exceedsShiftLimits.
                DutyRecord recordAfter = dayState.getTimelineBetween(shiftSearchStart, shiftSearchEnd);
                if (exceedsShiftLimits(lastBreakRecord, recordAfter, dayState))
                {
                    return;
                }
                // With a 10h window, 1h from getMillisBefore and an 8h record, remainingBreak is
                // 1h.
                long drivingAfterBreak = resetWindow - (dayState.getTimeline().getMillisBefore(resetWindow) + lastBreakRecord.getDuration());
                final DutyRecord afterBreak = dayState.getTimelineBetween(lastBreakRecord.getEndIndex(), lastPeriod.getEndIndex());
                final boolean canadian = DutyBreakCalculator.usesCanadianRules(afterBreak, dayState);
                remainingBreak = drivingAfterBreak;
                // Driving is counted only after the chosen record; an 11h limit with 3h driven
                // since leaves 8h.
                driveRemaining = driveLimitMillis(canadian) - afterBreak.getDrivingMillis();
                // The full duty limit is used here, not reduced by time already worked.
                dutyRemaining = dutyLimitMillis(canadian);
            }
        }

        private void accumulateOffDuty(List<DutyRecord> qualifyingShifts, DutyRecord shift)
        {
            // Index 0 is the record handed to computeAdjustment, which may be null when the list
            // is empty.
            final DutyRecord lastQualifyingShift = qualifyingShifts.isEmpty() ? null : qualifyingShifts.get(0);
            long offDutyDiff = DutyBreakCalculator.computeAdjustment(dayState.usesAlternateRule(),
                                                                     lastQualifyingShift,
                                                                     shift);
            // A zero adjustment leaves the snapshot as it is, including a missing break cap.
            if (offDutyDiff == 0) return;

            // The adjustment from computeAdjustment is added to drive and duty alike, so a
            // negative value shortens both.
            long newDriveLeft = limits.getDriveLeft() + offDutyDiff;
            long newDutyLeft = limits.getDutyLeft() + offDutyDiff;
            // The adjustment is added to drive and duty but not to the cap. With driveLeft 3h, cap
            // 2h and diff 1h, the result is driveLeft 4h and cap 2h.
            long newBreakLeft = limits.hasBreakCap() ?
                                  limits.getCappedDriveLeft() :
                                  newDriveLeft;
            limits = new LimitSnapshot(newDriveLeft, newDutyLeft, newBreakLeft);
        }

        public void applyLimits(DutyLimits.Builder limitsBuilder,
                                final DutyStatus currentStatus,
                                final long resetRemaining,
                                final boolean canadian)
        {
            // The drive window runs down only while the current status is DRIVING.
            limitsBuilder.mergeDriveWindow(new DutyWindow(limits.getDriveLeft(), driveLimitMillis(canadian), DutyStatus.DRIVING.matches(currentStatus)));
            DutyWindow restWindow;

            // The duty window runs down while the reset is incomplete, except during
            // OFF_DUTY_WAITING.
            restWindow = new DutyWindow(limits.getDutyLeft(),
                                         dutyLimitMillis(canadian),
                                         resetRemaining > 0 && currentStatus != DutyStatus.OFF_DUTY_WAITING);
            limitsBuilder.mergeRestWindow(restWindow);

            if (limits.hasBreakCap())
            {
                // The 8-hour window applies only when the snapshot carries a break cap.
                limitsBuilder.mergeShiftWindow(new DutyWindow(limits.getCappedDriveLeft(), 8 * 3600 * 1000));
            }
        }

        public void applyBreakPenalty(DutyLimits.Builder limitsBuilder, final DutyStatus currentStatus, final boolean canadian)
        {
            // Runs only when updateBreakState set remainingBreak, which also set the
            // driveRemaining and dutyRemaining used in the split and reset windows.
            if (remainingBreak >= 0)
            {
                limitsBuilder.mergeResetLimit(new DurationWindow(remainingBreak, resetWindow, DutySegment.DRIVING_FILTER.matches(currentStatus)));
                limitsBuilder.markSleeperOnly(DutyStatus.OFF_DUTY);
                limitsBuilder.mergeSplitWindow(new DutyWindow(driveRemaining, driveLimitMillis(canadian)));
                limitsBuilder.mergeResetWindow(new DutyWindow(dutyRemaining, dutyLimitMillis(canadian)));
            }
        }

        public void updateFromDay(final DutyLog dayState, final DutyRecord day)
        {
            // updateBreakState runs before limits is replaced and never reads it, so the order of
            // the two steps below does not change its result.
            List<DutyRecord> qualifyingShifts = getQualifyingShifts(day);
            List<SegmentPair<DutyRecord>> breaks = findBreakPairs(dayState, day, qualifyingShifts);

            SegmentPair<DutyRecord> lastBreak = breaks.isEmpty() ? null : breaks.get(breaks.size() - 1);

            updateBreakState(dayState, day, qualifyingShifts, lastBreak);

            if (lastBreak == null)
            {
                // Without a pair, the snapshot from computeLimitsFor is kept and only shifted by
                // computeAdjustment.
                accumulateOffDuty(qualifyingShifts, day);
            }
            else
            {
                DutyRecord breakStart = lastBreak.getFirst();
                DutyRecord breakEnd = lastBreak.getSecond();

                final DutyRecord drivingTimeline = dayState.getTimelineBetween(breakStart.getEndIndex(), day.getEndIndex());
                final DutyRecord onDutyTimeline = dayState.getTimelineBetween(breakEnd.getEndIndex(), day.getEndIndex());

                // Driving is counted from the end of the first half of the last break. Duty is
                // counted from the end of its second half.
                limits = computeLimits(drivingTimeline, onDutyTimeline);
            }
        }

        public LimitSnapshot computeLimitsFor(DutyRecord record)
        {
            // Drive and duty are both counted over the same record.
            return computeLimits(record, record);
        }

        /**
         * Computes the adjusted limits based on the starting values for each limit type.
         * @param drivingTimeline The timeline counted against the drive limit.
         * @param onDutyTimeline The timeline counted against the duty limit.
         * @return Adjusted limits for each delta type.
         */
        public LimitSnapshot computeLimits(DutyRecord drivingTimeline, DutyRecord onDutyTimeline)
        {

            final boolean canadian = DutyBreakCalculator.usesCanadianRules(drivingTimeline, dayState);
            // An 11h limit with 4h driven leaves 7h. The result is negative once the limit has
            // been passed.
            long driveLimitLeft = driveLimitMillis(canadian) - drivingTimeline.getDrivingMillis();
            // The record's whole length is subtracted, off-duty time included. A 14h limit over 9h
            // elapsed with 1h of exempt waiting leaves 6h.
            long dutyLimitLeft = dutyLimitMillis(canadian) - onDutyTimeline.getDuration();
            if (offDutyWaitingExempt)
            {
                // getDuration includes off-duty waiting, so exempt waiting is added back.
                dutyLimitLeft += onDutyTimeline.getDurationOf(DutyStatus.OFF_DUTY_WAITING);
            }

            // Uses the same remaining-reset formula as applyLimits, so the Alaskan test applies
            // only while that reset is incomplete.
            final long resetTimeLeft = resetWindow - dayState.getTimeline().getMillisWithin(resetWindow);
            boolean isInSpecialCase = resetTimeLeft > 0 && DutyBreakCalculator.isAlaskanWindow(dayState.getSpecialEvents(),
                                                                                               dayState.getCurrentMillis(),
                                                                                               drivingTimeline.getStartMillis());
            // Inside the Alaskan window, both drive and duty are left at zero.
            if (isInSpecialCase)
            {
                driveLimitLeft = 0;
                dutyLimitLeft = 0;
            }

            // Extension is judged at the driving timeline's end, not at the current time.
            if (isExtendedAt(drivingTimeline.getEndMillis())) {
                long effectiveDrive = 0L;
                long consecutiveOffDuty = 0L;
                // Any non-driving event, on-duty included, adds to the consecutive off-duty run.
                // Drive 3h, off 20m, drive 2h, off 30m, drive 1h leaves effectiveDrive at 1h, so
                // the cap is min(7h, driveLimitLeft).
                for (DutySegment event : drivingTimeline)
                {
                    final long durationMillis = event.getDuration();
                    if (event.isDriving())
                    {
                        effectiveDrive += durationMillis;
                        consecutiveOffDuty = 0L;
                    }
                    else
                    {
                        consecutiveOffDuty += durationMillis;
                        // 1800000 ms is 30 minutes. A shorter non-driving stretch followed by
                        // driving leaves the count as it was.
                        if (consecutiveOffDuty >= 1800000L)
                        {
                            //Once enough consecutive off duty is reached, the effective driving count resets.
                            effectiveDrive = 0L;
                        }
                    }
                }
                // 28800000 ms is 8 hours; 6h of effective driving with 7h of drive left gives a
                // cap of 2h.
                Long effectiveBreakLimit = Math.min(28800000L - effectiveDrive, driveLimitLeft);
                return new LimitSnapshot(driveLimitLeft, dutyLimitLeft, effectiveBreakLimit);
            }
            else
            {
                return new LimitSnapshot(driveLimitLeft, dutyLimitLeft);
            }
        }

        /**
         * @param date The date to test on
         * @return {@code true} if the extension is allowed and the date is after the start time
         */
        public boolean isExtendedAt(long date)
        {
            // A time exactly equal to startMillis does not count as extended.
            return allowExtension && date > startMillis;
        }
    }

    /**
     * Immutable remaining-time figures. breakCap is null when no 8-hour cap applies.
     */
    private static class LimitSnapshot
    {
        private final long driveLeft;
        private final long dutyLeft;
        /**
         * Boxed so that no cap (null) can be told apart from a cap of zero.
         */
        private final Long breakCap;

        public LimitSnapshot(long driveLeft, long dutyLeft)
        {
            this(driveLeft, dutyLeft, null);
        }

        public LimitSnapshot(long driveLeft, long dutyLeft, Long breakCap)
        {
            this.driveLeft = driveLeft;
            this.dutyLeft = dutyLeft;
            this.breakCap = breakCap;
        }

        public long getCappedDriveLeft()
        {
            // breakCap must be non-null here, because unboxing a null throws. Callers check
            // hasBreakCap first.
            return Math.min(driveLeft, breakCap);
        }

        public long getDriveLeft()
        {
            return driveLeft;
        }

        public long getDutyLeft()
        {
            return dutyLeft;
        }

        public boolean hasBreakCap()
        {
            return breakCap != null;
        }
    }

    /**
     * @return A standard shift duty rule with a 12 hour drive limit and a 16 hour duty limit.
     */
    public static HoursOfServiceRule createStandard()
    {
        // 10h reset, 12h drive and 16h duty, with no extension and off-duty waiting exempt. All
        // the products fit in an int.
        return new UsShiftRule(10 * 3600 * 1000, 12 * 3600 * 1000, 16 * 3600 * 1000, false);
    }

    /**
     * @return A shift duty rule with a 10 hour drive limit and a 16 hour duty limit.
     */
    public static HoursOfServiceRule createAlternate()
    {
        // 10h reset, 10h drive and 16h duty, with no extension and off-duty waiting exempt.
        return new UsShiftRule(10 * 3600 * 1000, 10 * 3600 * 1000, 16 * 3600 * 1000, false);
    }

    /**
     * @param extensionUsed {@code true} to create rules without the extension
     * @return A factory that creates shift rules with a given duty limit.
     */
    public static DutyRule.RuleFactory createFactory(final boolean extensionUsed)
    {
        // BigDayCycleAndShiftRule calls createBase for the plain rule and createWithDutyLimit for
        // the longer one, so the two differ in the waiting exemption: the base rule exempts it and
        // the longer rule does not.
        return new DutyRule.RuleFactory()
        {
            @Override
            public DutyRule createWithDutyLimit(long dutyLimit)
            {
                // Rules from this factory do not exempt off-duty waiting and allow the extension
                // unless extensionUsed is set.
                return new UsShiftRule(10 * 3600 * 1000, 11 * 3600 * 1000, dutyLimit, !extensionUsed, false);
            }

            @Override
            public DutyRule createBase()
            {
                // The base is the 10/14/11 rule with the same extension setting.
                return createFourteenHourRule(extensionUsed);
            }
        };
    }

    /**
     * @param extensionUsed {@code true} to create the rule without the extension
     * @return A 10/14/11 shift duty rule.
     */
    public static DutyRule createFourteenHourRule(final boolean extensionUsed)
    {
        // 10h reset, 11h drive and 14h duty, with off-duty waiting exempt.
        return new UsShiftRule(10 * 3600 * 1000,
                             11 * 3600 * 1000,
                             14 * 3600 * 1000,
                             !extensionUsed);
    }

}
