/*
 * Checks a driver's duty log against per-shift driving and on-duty limits, and projects the time
 * left in the current shift. validate splits the timeline into shifts at rests of at least
 * minResetBreak. It then cuts each shift covering the day at split-rest pairs found by SplitRest,
 * and walks each piece in checkShifts, which sums drive and on-duty time and records interval
 * errors where a limit is passed. When cutoffEnabled is set, the same pieces are also checked for
 * driving more than 8 hours without a 30-minute break. applyLimits takes only the last shift, lets
 * a RuleState work out the remaining allowances and any split-rest projection, and merges them
 * into a DutyLimits builder.
 */
package app.duty.shift;

import com.lorrorel.shared.validation.ValidationResults;

import com.lorrorel.shared.duty.DutySegment;
import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import app.duty.rules.SegmentPair;
import app.duty.rules2.HoursOfServiceRule;
import app.duty.rules2.CycleRule;
import app.util.ListFactory;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.duty.rule.DutyRule;
import com.lorrorel.shared.duty.rule.UsPropertyShiftRule;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.model.DailyLog;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds four fixed limits in milliseconds; instances come only from the static factory methods,
 * because the constructor is private.
 */
public class PropertyShiftRule implements DutyRule
{
    /**
     * Rest length that ends a shift. It is the split threshold for validate and applyLimits, and
     * getResetWindow returns it.
     */
    private final long minResetBreak;
    /**
     * Base driving limit per shift; effectiveDriveLimit may add two hours to it.
     */
    private final long driveLimit;
    private final long shiftWindow;
    /**
     * Turns on the 30-minute break checks and the 8-hour driving cap; both also depend on a
     * day-number or instant cutoff.
     */
    private final boolean cutoffEnabled;

    /**
     * Each exception picks one limit on its own. For example, farm products alone gives an 8 h
     * reset, a 12 h drive limit and a 16 h window, and adding the 500-gallon exception lowers the
     * drive limit to 10 h.
     */
    public static HoursOfServiceRule fromCaliforniaExceptions(EnumSet<UsPropertyShiftRule.CaliforniaExceptions> exceptions) {
        boolean article500 = exceptions.contains(UsPropertyShiftRule.CaliforniaExceptions._500_GALLON);
        boolean farmProducts = exceptions.contains(UsPropertyShiftRule.CaliforniaExceptions.FARM_PRODUCTS);
        boolean motionPicture = exceptions.contains(UsPropertyShiftRule.CaliforniaExceptions.MOTION_PICTURE);
        long minResetBreak, driveLimit, shiftWindow;

        if (farmProducts || motionPicture)
            minResetBreak = 28800000L;
        else
            minResetBreak = 36000000L;

        if (article500)
            driveLimit = 36000000L;
        else
            driveLimit = 43200000L;

        if (motionPicture)
            shiftWindow = 54000000L;
        else
            shiftWindow = 57600000L;

        // Break checking is always off for rules built here, so checkRestSegments returns at once
        // and isExemptAfter is always false.
        return new PropertyShiftRule(minResetBreak, driveLimit, shiftWindow, false);
    }

    private long effectiveDriveLimit(boolean extendedShift)
    {
        // Extension adds 2 h, so an 11 h base limit becomes 13 h.
        return extendedShift ? driveLimit + 7200000L : driveLimit;
    }

    /**
     * Walks one piece of a shift in order, keeping running drive and on-duty totals from the
     * piece's start, including segments before the day. It reports errors only for driving that
     * falls in the day and that starts at or after shiftStart, so parts already reported with an
     * earlier piece are not reported twice.
     */
    private void checkShifts(LogDay day, DutyRecord shift, DutyLog timeline, ValidationResults<DailyLog.Field> result, long shiftStart)
    {
        long driveTime = 0;
        long onDutyTime = 0;
        // Holds the length of the current run of rest segments until the next non-rest segment
        // shows whether it counts.
        long restTime = 0;

        for (DutySegment segment : shift) {
            // Segments are in time order, so the first one after the day ends the walk.
            if (segment.isAfterDay(day))
                break;

            if (segment.isRest()) {
                restTime += segment.getDuration();
                continue;
            } else if (restTime < 28800000L) {
                onDutyTime += restTime;
            }

            // This warning does not depend on the day or on shiftStart, so any driving-on-duty
            // segment that overlaps a special event is flagged.
            if (segment.isDrivingOnDuty() &&
                    DutyBreakCalculator.overlapsSpecialEvent(timeline.getSpecialEvents(), segment.getStartMillis(), shift.getStartMillis()))
            {
                result.addIntervalError(
                        DailyLog.Field.NONE,
                        new IntervalValidationError(
                                segment.getStartMillis(), segment.getEndMillis(),
                                ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET,
                                new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE),
                                ValidationError.Severity.WARNING,
                                ValidationError.Category.HOS
                        )
                );
            }

            if (!segment.isBeforeDay(day) && segment.isDriving()) {
                // Clamping keeps each error interval inside the day being validated.
                TimeSpan2 ts = segment.clampTo(day);

                long driveStart = segment.getStartMillis();
                // Counts the part of the segment that lies before the clamp. For example, with
                // driveTime at 4 h and a segment that starts 1 h before the day, driveElapsed is 5
                // h.
                long driveElapsed = driveTime + (ts.getStartMillis() - driveStart);
                onDutyTime += (ts.getStartMillis() - driveStart);

                // The drive limit is recomputed for each driving segment from the whole shift and
                // timeline.
                long currentDriveLimit = effectiveDriveLimit(DutyBreakCalculator.qualifiesForExtension(shift, timeline));
                // Gives the overrun at the end of the clamped span. For example, with 10 h
                // elapsed, a 2 h span and an 11 h limit, the overrun is 1 h and the error covers
                // the last hour. Math.max keeps the start inside the span when the overrun is
                // longer than the span.
                long driveExceeded = driveElapsed + ts.getDuration() - currentDriveLimit;
                if (driveExceeded > 0 && segment.getStartMillis() >= shiftStart) {
                    // Converts the limit to whole hours for the message; integer division
                    // truncates, so 13 h shows as 13.
                    Long eldLimit = currentDriveLimit / 3600000L;
                    result.addIntervalError(
                            DailyLog.Field.NONE,
                            new IntervalValidationError(
                                    Math.max(ts.getStartMillis(),ts.getEndMillis() - driveExceeded), ts.getEndMillis(),
                                    ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT,
                                    new ValidationMessage(ValidationMessageId.RULE_SHIFT_DRIVE, eldLimit)
                            )
                    );
                }
                // Same check against the shift window, using on-duty time that includes short
                // rests.
                long onDutyExceeded = onDutyTime + ts.getDuration() - shiftWindow;
                if (onDutyExceeded > 0 && segment.getStartMillis() >= shiftStart) {
                    Long dutyLimit = shiftWindow / 3600000L;
                    result.addIntervalError(
                            DailyLog.Field.NONE,
                            new IntervalValidationError(
                                    Math.max(ts.getStartMillis(), ts.getEndMillis() - onDutyExceeded), ts.getEndMillis(),
                                    ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DURATION_LIMIT,
                                    new ValidationMessage(ValidationMessageId.RULE_SHIFT_DUTY_PROPERTY, dutyLimit)
                            )
                    );
                }

                // Together with the earlier addition, this adds the whole segment, including any
                // part after the day, to both totals, so later segments see the correct sums.
                long shiftAfter = segment.getEndMillis() - ts.getStartMillis();
                driveTime = driveElapsed + shiftAfter;
                onDutyTime += shiftAfter;

            } else {
                // Non-driving duty, and driving that lies wholly before the day, add their full
                // length with no check.
                if (segment.isDriving())
                    driveTime += segment.getDuration();

                onDutyTime += segment.getDuration();
            }

            // Any non-rest segment ends the current rest run.
            restTime = 0;
        }

        // The break checks run on the same piece and use the same shiftStart.
        checkRestSegments(day, shift, result, shiftStart);
    }

    /**
     * Expects a piece of a shift that contains no rest of 30 minutes or more, as produced by
     * checkRestSegments. It flags driving that ends more than 8 h after the piece starts. For
     * example, a clamped drive ending 9 h after the piece's start gives a 1 h error at the end of
     * that drive.
     */
    private void checkBreaks(LogDay day, DutyRecord shift, ValidationResults<DailyLog.Field> result, long shiftStart)
    {
        for (DutySegment segment : shift) {
            // This uses continue rather than break, because segments before the day come first and
            // must be skipped, not stop the walk.
            if (!segment.isDriving() || segment.isBeforeDay(day))
                continue;

            if (segment.isAfterDay(day))
                break;

            TimeSpan2 ts = segment.clampTo(day);
            long exceeded = ts.getEndMillis() - shift.getStartMillis() - 28800000L;
            if (exceeded > 0 && segment.getStartMillis() >= shiftStart) {
                // These message values are fixed numbers and do not come from the rule's fields.
                Long breakEld = 8L;
                Long breakProperty = 30L;
                result.addIntervalError(
                        DailyLog.Field.NONE,
                        new IntervalValidationError(
                                Math.max(ts.getStartMillis(), ts.getEndMillis() - exceeded), ts.getEndMillis(),
                                ValidationError.ErrorCode.DRIVING_WITHOUT_SHIFT_BREAK,
                                new ValidationMessage(ValidationMessageId.RULE_SHIFT_BETWEEN_BREAKS, breakEld, breakProperty)
                        )
                );
            }
        }
    }

    /**
     * Runs only when the cutoff is enabled and the day number is at least 15887. It splits the
     * piece at rests of 30 minutes or more and checks each sub-piece that covers the day, stopping
     * at the first sub-piece that starts after it.
     */
    private void checkRestSegments(LogDay day, DutyRecord shift, ValidationResults<DailyLog.Field> result, long shiftStart)
    {
        if (!cutoffEnabled || day.getDayNumber() < 15887)
            return;

        Iterator<DutyRecord> segments = shift.splitByBreak(1800000L);
        while (segments.hasNext()) {
            DutyRecord segment = segments.next();
            if (segment.coversDay(day)) {
                checkBreaks(day, segment, result, shiftStart);
            } else if (segment.startsAfterDay(day)) {
                break;
            }
        }
    }

    /**
     * Cuts a shift at its split pairs. Each piece runs from the current offset to the start of the
     * pair's second rest, and the next piece starts at the first rest's split end. Pieces can
     * therefore overlap, so shiftStart moves to the end of the previous piece to avoid reporting
     * the overlap twice.
     */
    private void checkSplitRests(DutyLog timeline, LogDay today, DutyRecord shift, ValidationResults<DailyLog.Field> result)
    {
        List<SegmentPair<SplitRest>> pairs = SplitRest.findSplitPairs(shift);
        int offset = shift.getStartIndex();
        long shiftStart = shift.getStartMillis();

        for (SegmentPair<SplitRest> entry : pairs) {
            DutyRecord segment = timeline.getTimelineBetween(offset, entry.getSecond().getStartIndex());
            checkShifts(today, segment, timeline, result, shiftStart);
            offset = entry.getFirst().getSplitEnd();
            shiftStart = segment.getEndMillis();
        }

        // The last piece runs to the shift's end; when there are no pairs, it is the whole shift.
        DutyRecord last = timeline.getTimelineBetween(offset, shift.getEndIndex());
        checkShifts(today, last, timeline, result, shiftStart);
    }

    @Override
    public void validate(DutyLog timeline, int dayNumber, ValidationResults<DailyLog.Field> result)
    {
        // Shifts are read in time order, so the loop can stop at the first shift that starts after
        // the day.
        LogDay today = timeline.findLogDay(dayNumber);
        Iterator<DutyRecord> segments = timeline.getTimeline().splitByBreak(minResetBreak);
        while (segments.hasNext()) {
            DutyRecord segment = segments.next();
            if (segment.coversDay(today)) {
                checkSplitRests(timeline, today, segment, result);
            } else if (segment.startsAfterDay(today)) {
                break;
            }
        }
    }

    /**
     * Holds the current and projected allowances for the last shift during one applyLimits call. A
     * null restStatus means no split rest is pending, and fillSplitRest then adds nothing.
     */
    private class RuleState
    {
        private final DutyLog timeline;
        private final long dayStartMillis;

        private Allowance limits;
        private long restLength;
        private DutyStatus restStatus;
        private Allowance projectedLimits;

        public RuleState(DutyLog timeline) {
            this.timeline = timeline;
            // A fixed cutoff instant in the log's time zone; isExemptAfter compares against it.
            this.dayStartMillis = CycleRule.getRuleChange2013(timeline.getTimeZone()).getTimeInMillis();

            limits = new Allowance(driveLimit, shiftWindow);
            restLength = 28800000L;
            restStatus = null;
            // Shares the current limits until applySplitRest replaces them with a projection.
            projectedLimits = limits;
        }

        /**
         * Looks backwards from the end of the shift for the latest rest that starts at or after the
         * last split pair and ends before the shift does, and projects the limits available once
         * that rest has been completed.
         */
        private void applySplitRest(DutyLog timeline, DutyRecord lastShift, List<SplitRest> rests, SegmentPair<SplitRest> previousPair)
        {
            // The search window starts at the previous pair's second rest, or at the shift start
            // when there is no pair.
            int startIndex, endIndex = lastShift.getEndIndex();
            if (previousPair == null)
                startIndex = lastShift.getStartIndex();
            else
                startIndex = previousPair.getSecond().getStartIndex();

            SplitRest pending = null;
            for (SplitRest rest : ListFactory.reverse(rests)) {
                if (rest.getStartIndex() < startIndex)
                    break;
                if (rest.getEndIndex() < endIndex) {
                    pending = rest;
                    break;
                }
            }

            if (pending == null)
                return;

            // A valid split is checked first, so a rest that is both valid and long is treated as
            // off duty. restLength is 2 h minus the off-duty time reported for that span; for
            // example, 0.5 h gives 1.5 h.
            if (pending.isSplitValid()) {
                restStatus = DutyStatus.OFF_DUTY;
                long offTime = timeline.getTimeline().getOffDutyMillis(7200000L);
                restLength = 7200000L - offTime;
            } else if (pending.isLongRest()) {
                restStatus = DutyStatus.SLEEPER;
                long sleeperTime = timeline.getTimeline().getSleeperMillis(28800000L);
                restLength = 28800000L - sleeperTime;
            }

            // project hours available at the end of the rest break
            if (restStatus != null) {
                // Builds a hypothetical record from the pending rest's split end to the end of the
                // log, plus a rest from now lasting restLength, and computes the limits that would
                // hold once that rest is done.
                List<DutySegment> projected = new ArrayList<>(timeline.size() - pending.getSplitEnd());
                for (int i = pending.getSplitEnd(); i < timeline.size(); i++)
                    projected.add(timeline.getSegment(i));
                projected.add(new DutySegment(timeline.getNowMillis(), timeline.getNowMillis() + restLength, restStatus));
                projectedLimits = computeLimits(new DutyRecord(projected));
            }
        }

        /**
         * The drive window is active only while driving, and the shift window only while rest is
         * still owed. The 8-hour cap window is added only when the current limits carry a cap.
         */
        public void fillLimits(DutyLimits.Builder builder, DutyStatus currentStatus, long offDutyMillis, boolean offDutyQualifies)
        {            
            DutyWindow driveAllowance = new DutyWindow(limits.getDriveAllowance(), effectiveDriveLimit(offDutyQualifies), DutyStatus.DRIVING.matches(currentStatus));
            builder.mergeDriveWindow(driveAllowance);

            DutyWindow shiftAllowance = new DutyWindow(limits.getShiftAllowance(), shiftWindow, offDutyMillis > 0);
            builder.mergeRestWindow(shiftAllowance);

            if (limits.hasCap()) {
                DutyWindow peakAllowance = new DutyWindow(limits.getEffectiveDriveAllowance(), 28800000L);
                builder.mergeShiftWindow(peakAllowance);
            }
        }

        /**
         * Merges the remaining rest length against minResetBreak, then the projected drive and
         * shift allowances. It does nothing unless applySplitRest found a pending rest.
         */
        public void fillSplitRest(DutyLimits.Builder builder, DutyStatus currentStatus, boolean offDutyQualifies)
        {
            if (restStatus != null) {
                builder.mergeResetLimit(new DurationWindow(restLength, minResetBreak, DutyLogHelper.isSameStatusTransition(restStatus, currentStatus)));
                builder.markSleeperOnly(restStatus);

                DutyWindow driveAllowance = new DutyWindow(projectedLimits.getDriveAllowance(), effectiveDriveLimit(offDutyQualifies));
                builder.mergeSplitWindow(driveAllowance);
                DutyWindow shiftAllowance = new DutyWindow(projectedLimits.getShiftAllowance(), shiftWindow);
                builder.mergeResetWindow(shiftAllowance);
            }
        }

        /**
         * applySplitRest runs even when there is no pair, with a null pair. Only when a pair
         * exists are the limits recomputed on the tail after the last pair's first rest, replacing
         * the values the caller set.
         */
        public void updateFromDuty(DutyLog timeline, DutyRecord lastShift)
        {
            List<SplitRest> rests = SplitRest.findRests(lastShift);
            List<SegmentPair<SplitRest>> splits = SplitRest.pairSplits(rests);

            SegmentPair<SplitRest> lastPair = null;
            if (!splits.isEmpty())
                lastPair = splits.get(splits.size() - 1);
            applySplitRest(timeline, lastShift, rests, lastPair);
            if (lastPair == null)
                return;

            int offset = lastPair.getFirst().getSplitEnd();
            DutyRecord tail = timeline.getTimelineBetween(offset, lastShift.getEndIndex());
            limits = computeLimits(tail);
        }

        /**
         * Gives drive time left as the effective limit minus the record's elapsed time. Shift time
         * left is the window minus the record's length, not counting its first 8–10 h rest run.
         * For example, a 14 h window and a 12 h record holding an 8 h run leave 10 h.
         */
        public Allowance computeLimits(DutyRecord shift)
        {
            boolean offDutyQualifies = DutyBreakCalculator.qualifiesForExtension(shift, timeline);
            long driveAllowance = effectiveDriveLimit(offDutyQualifies) - shift.getElapsedMillis();
            long shiftAllowance = shiftWindow - (shift.getDuration() - SplitRest.computeSegmentLength(shift));

            long pendingRest = minResetBreak - timeline.getTimeline().getOffDutyMillis(minResetBreak);
            // While a reset rest is still owed and a special event overlaps, both allowances drop
            // to zero.
            if (pendingRest > 0 && DutyBreakCalculator.overlapsSpecialEvent(timeline.getSpecialEvents(), timeline.getNowMillis(), shift.getStartMillis())) {
                driveAllowance = 0;
                shiftAllowance = 0;
            }

            // After the cutoff, this finds driving time since the last 30-minute break. For
            // example, 5 h of duty, then a 20-minute break, then 1 h more gives a sustained time
            // of 6 h 20 min and a cap of 1 h 40 min, or less if drive time is lower.
            if (isExemptAfter(shift.getEndMillis())) {
                long sustained = 0;
                long resting = 0;

                // check if there has been a 30m break
                for (DutySegment entry : shift) {
                    long segmentDuration = entry.getDuration();
                    if (entry.isBreakEntry()) {
                        resting += segmentDuration;
                        if (resting >= 1800000L)
                            sustained = 0;
                        else
                            sustained += segmentDuration;
                    } else {
                        sustained += segmentDuration;
                        resting = 0;
                    }
                }

                // The cap goes negative once sustained time passes 8 h.
                Long breakAllowance = Math.min(28800000L - sustained, driveAllowance);
                return new Allowance(driveAllowance, shiftAllowance, breakAllowance);
            }
            return new Allowance(driveAllowance, shiftAllowance);
        }

        public boolean isExemptAfter(long millis)
        {
            // True only for instants strictly after the cutoff, and never when the cutoff is
            // disabled.
            return cutoffEnabled && millis > dayStartMillis;
        }
    }

    /**
     * An immutable set of remaining drive and shift time in milliseconds. A null cap means no
     * 8-hour break cap applies.
     */
    private static class Allowance
    {
        private final long driveAllowance, shiftAllowance;
        private final Long cap;

        public Allowance(long driveAllowance, long shiftAllowance)
        {
            this(driveAllowance, shiftAllowance, null);
        }

        public Allowance(long driveAllowance, long shiftAllowance, Long cap)
        {
            this.driveAllowance = driveAllowance;
            this.shiftAllowance = shiftAllowance;
            this.cap = cap;
        }

        public long getEffectiveDriveAllowance()
        {
            // Call this only when hasCap is true, because a null cap cannot be unboxed.
            return Math.min(driveAllowance, cap);
        }

        public long getDriveAllowance()
        {
            return driveAllowance;
        }

        public long getShiftAllowance()
        {
            return shiftAllowance;
        }

        public boolean hasCap()
        {
            return cap != null;
        }
    }

    @Override
    public void applyLimits(DutyLog timeline, DutyLimits.Builder builder)
    {
        RuleState state = new RuleState(timeline);
        DutyRecord lastShift = null;
        Long breakRemaining = null;

        // Keeps only the last shift; it stays null for an empty timeline, and the exemption info
        // is then null.
        Iterator<DutyRecord> shifts = timeline.getTimeline().splitByBreak(minResetBreak);
        while (shifts.hasNext())
            lastShift = shifts.next();

        FixedTimeSpan lastShiftRange = lastShift != null ? new FixedTimeSpan(lastShift.getStartMillis(), lastShift.getEndMillis()) : null;
        builder.setExemptionInfo(lastShiftRange);

        // Despite its name, this is the rest still needed to reach minResetBreak. For example, a
        // 10 h reset with 3 h already rested leaves 7 h. A value above zero means the last shift
        // has not been reset.
        long offDutyMillis = minResetBreak - timeline.getTimeline().getOffDutyMillis(minResetBreak);
        boolean offDutyQualifies = lastShift != null && offDutyMillis > 0 &&
                DutyBreakCalculator.qualifiesForExtension(lastShift, timeline);

        if (state.isExemptAfter(timeline.getNowMillis())) {
            // the 30-minute break applies: start from full limits with an 8-hour driving cap
            state.limits = new Allowance(effectiveDriveLimit(offDutyQualifies), shiftWindow, 28800000L);
            // Gives the part of a 30-minute break still owed.
            breakRemaining = 1800000L - timeline.getTimeline().getOffDutyMillis(1800000L);
        }

        // When rest is still owed, the limits come from the last shift and replace the capped full
        // limits set above; computeLimits adds its own cap past the cutoff. After a full reset,
        // the starting limits stand.
        if (lastShift != null && offDutyMillis > 0) {
            state.limits = state.computeLimits(lastShift);
            state.updateFromDuty(timeline, lastShift);
            DutyBreakCalculator.applyRecordLimits(timeline, builder, lastShift);
        }

        DutyStatus currentStatus = DutyLogHelper.getCurrentStatus(timeline);
        state.fillLimits(builder, currentStatus, offDutyMillis, offDutyQualifies);

        // The reset window counts down, and an expiry is set, only while the current status is a
        // break status.
        boolean breakAvailable = DutySegment.BREAK_STATUS_TEST.matches(currentStatus);
        if (breakRemaining != null)
            builder.mergeDailyLimit(new DurationWindow(breakRemaining, 1800000L));
        builder.mergeBreakLimit(new DurationWindow(offDutyMillis, minResetBreak, breakAvailable));
        if (breakAvailable && offDutyMillis > 0)
            builder.setExpiryFromMillis(offDutyMillis);

        state.fillSplitRest(builder, currentStatus, offDutyQualifies);
    }

    /**
     * True when the record has at least one split pair; the timeline argument is not read.
     */
    @Override
    public boolean hasBreakOpportunity(DutyLog timeline, DutyRecord segment)
    {
        List<SplitRest> rests = SplitRest.findRests(segment);
        List<SegmentPair<SplitRest>> splits = SplitRest.pairSplits(rests);
        return !splits.isEmpty();
    }

    private PropertyShiftRule(long minResetBreak, long driveLimit, long shiftWindow, boolean cutoffEnabled)
    {
        this.minResetBreak = minResetBreak;
        this.driveLimit = driveLimit;
        this.shiftWindow = shiftWindow;
        this.cutoffEnabled = cutoffEnabled;
    }

    /**
     * The flag is inverted into cutoffEnabled. createWithDutyLimit keeps the 10 h reset and 11 h
     * drive limit but uses the given shift window.
     */
    public static RuleFactory factory(final boolean cutoffDisabled)
    {
        return new RuleFactory()
        {
            @Override
            public DutyRule createWithDutyLimit(long dutyLimit)
            {
                return new PropertyShiftRule(36000000L, 39600000L, dutyLimit, !cutoffDisabled);
            }

            @Override
            public DutyRule createBase()
            {
                return PropertyShiftRule.create(cutoffDisabled);
            }
        };
    }

    public static DutyRule create(boolean cutoffDisabled)
    {
        // Default limits: a 10 h reset, an 11 h drive limit and a 14 h window.
        return new PropertyShiftRule(36000000L, 39600000L, 50400000L, !cutoffDisabled);
    }

    @Override
    public long getResetWindow()
    {
        return minResetBreak;
    }

    @Override
    public boolean hasSufficientOffDuty(DutyRecord segment, long offDutyMillis)
    {
        return false;
    }

    @Override
    public long getDutyLimit()
    {
        return shiftWindow;
    }
}
