/*
 * Validates and projects hours-of-service limits for shifts separated by a rest of `window`
 * length, including split rests made of two shorter rests that together reach the window.
 * `validate` walks each shift touching a log day; `checkShiftSegments` cuts the shift at accepted
 * rest pairs and sends each piece to `checkShift`, which reports drive and duty overruns and then
 * the optional eight-hour break check. `applyLimits` works on the latest shift through a per-call
 * `RuleState`, whose fields are filled in order: base limits, then rest-pair recomputation, then
 * merged builder windows. `pairRests` is shared by validation, limit projection and
 * `hasBreakOpportunity`.
 */
package app.duty.shift;

import com.lorrorel.shared.duty.DutyGrouper;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.duty.rule.DutyRule;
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
import app.dailylog.TimeSpan;

import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import app.duty.rules.SegmentPair;

import app.duty.rules2.CycleRule;

import app.util.ListFactory;

import app.duty.rules2.HoursOfServiceRule;

public class RestBreakRule implements DutyRule {

    /**
     * Durations are in milliseconds, so `ONE_HOUR` is also the divisor that turns a limit into
     * whole hours for messages.
     */
    private static final long ONE_HOUR = 3600000L;
    private static final long THIRTY_MINUTES = 1800000L;
    private static final long TWO_HOURS = 7200000L;
    private static final long EIGHT_HOURS = 28800000L;
    private static final long TEN_HOURS = 36000000L;
    private static final long ELEVEN_HOURS = 39600000L;
    private static final long TWELVE_HOURS = 43200000L;
    private static final long FOURTEEN_HOURS = 50400000L;
    private static final long SIXTEEN_HOURS = 57600000L;

    // Log day number from which the break window is checked
    private static final int DOT_CHANGE_DAY = 15887;

    /**
     * Rest length that closes a shift. It is the gap passed to `recordsFrom`, the minimum combined
     * length of a rest pair, and the length of the reset countdown.
     */
    private final long window;
    /**
     * Base drive allowance; `driveLimitFor` adds two hours to it when the Canadian rule applies.
     */
    private final long driveLimit;
    private final long shiftLimit;
    /**
     * Enables the eight-hour/thirty-minute break checks in `checkBreakWindow` and the extra shift
     * window in `buildLimits`.
     */
    private final boolean extended;
    /**
     * When true, `OFF_DUTY_WAITING` time is left out of duty totals in `checkShift` and
     * `exceedsLimit`, and added back to the remaining duty in `buildLimits`.
     */
    private final boolean countWaiting;

    /**
     * Convenience constructor that turns on `countWaiting`.
     */
    private RestBreakRule(long window, long driveLimit, long shiftLimit, boolean extended) {
        this(window, driveLimit, shiftLimit, extended, true);
    }

    /**
     * Greedily pairs rests in order. For each `r0`, only the first later `r1` whose combined
     * length reaches `window` is tried. The pair is kept when the time before `r1` stays within
     * limits and the time after `r0`, up to the next rest, stays within the drive limit. Accepted
     * pairs never overlap, and the next search starts after `r1`.
     */
    private List<SegmentPair<DutyRecord>> pairRests(DutyLog draft, DutyRecord restParent, List<DutyRecord> rests) {

        int i = 0;

        int nRests = rests.size();

        int start = restParent.getStartIndex();

        List<SegmentPair<DutyRecord>> restWindows = new ArrayList<SegmentPair<DutyRecord>>();

        for (; i < nRests - 1; i++) {

            DutyRecord r0 = rests.get(i);

            for (int j = i + 1; j < nRests; j++) {

                DutyRecord r1 = rests.get(j);

                long sum = r0.getDuration() + r1.getDuration();
                // Example with a 10h window: rests of 2h and 8h sum to exactly 10h, so they pass;
                // 2h plus 7h is skipped.
                if (sum < window) {
                    continue;
                }

                // This span runs from the current start to the start of `r1`, so it contains `r0`,
                // which `exceedsLimit` leaves out of the duty count.
                DutyRecord recordTestSplit0End = draft.getTimelineBetween(start, r1.getStartIndex());
                if (!exceedsLimit(r0, recordTestSplit0End, draft)) {

                    // The second part ends where the rest after `r1` begins, or at the parent's
                    // end when `r1` is the last rest.
                    int testEndIndex = j < nRests - 1 ? rests.get(j + 1).getStartIndex() : restParent.getEndIndex();

                    DutyRecord testSplit1 = draft.getTimelineBetween(r0.getEndIndex(), testEndIndex);
                    // Driving after `r0` over the limit rejects `r0` entirely, because the inner
                    // loop is left without recording a pair.
                    if (testSplit1.getDriveMillis() > driveLimitFor(DutyBreakCalculator.usesCanadianRule(testSplit1, draft))) {
                        break;
                    }

                    restWindows.add(new SegmentPair<DutyRecord>(r0, r1));
                    // Setting `i` to `j` lets the outer `i++` move past `r1`, so `r1` cannot open
                    // another pair.
                    i = j;
                    start = r1.getEndIndex();
                }
                // Reached for both accepted and rejected candidates, so each `r0` tests only one
                // `r1`.
                break;
            }
        }

        return restWindows;
    }

    /**
     * Example: with an 11h base limit, the Canadian rule gives 13h.
     */
    private long driveLimitFor(boolean usesCanadianRule) {
        return usesCanadianRule ? driveLimit + TWO_HOURS : driveLimit;
    }

    /**
     * Replays the split segment by segment, keeping running drive and duty totals, and reports
     * overruns only for on-duty time inside the day. `breakPair` marks the first rest of the pair
     * ending this split; that rest is excluded from duty.
     */
    private void checkShift(LogDay day, DutyRecord shift, SegmentPair<DutyRecord> breakPair, DutyLog log, ValidationResults<DailyLog.Field> results) {

        long shiftDrive = 0;
        long shiftDuty = 0;

        for (DutySegment segment : shift) {

            // Segments after the day are ignored; their time cannot affect errors inside the day.
            if (segment.isPastDay(day)) {
                break;
            }

            if (segment.isDriving() && DutyBreakCalculator.isAlaskanReset(log.getSpecialEvents(), segment.getStartMillis(), shift.getStartMillis())) {
                results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                        segment.getStartMillis(), segment.getEndMillis(),
                        ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET, new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE),
                        ValidationError.Severity.WARNING, ValidationError.Category.HOS
                ));
            }

            if (!segment.isOutsideDay(day) && segment.isOnDuty()) {

                TimeSpan shiftSpan = segment.getLogSpan(day);
                // Time of an on-duty segment before the day's start is counted first, so a segment
                // that began the previous day still carries its earlier hours.
                long unlogged = shiftSpan.getStartMillis() - segment.getStartMillis();
                long logged = shiftSpan.getDuration();

                shiftDrive += unlogged;
                shiftDuty += unlogged;

                // Every in-day on-duty moment counts toward the drive total here, not just
                // driving. The error covers only the final `driveViolation` milliseconds, clipped
                // to the span. Example: span 10:00–12:00 over by 30 min gives 11:30–12:00; over by
                // 3h gives 10:00–12:00.
                long drive = shiftDrive + shiftSpan.getDuration();

                long driveLimit = driveLimitFor(DutyBreakCalculator.usesCanadianRule(shift, log));
                long driveViolation = drive - driveLimit;

                if (driveViolation > 0) {
                    Long limit = driveLimit / ONE_HOUR;
                    results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                            Math.max(shiftSpan.getStartMillis(), shiftSpan.getEndMillis() - driveViolation), shiftSpan.getEndMillis(),
                            ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DRIVE, limit)
                    ));
                }

                long duty = shiftDuty + logged;
                long dutyViolation = duty - shiftLimit;
                if (dutyViolation > 0) {

                    Long limit = shiftLimit / ONE_HOUR;

                    results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                            Math.max(shiftSpan.getStartMillis(), shiftSpan.getEndMillis() - dutyViolation), shiftSpan.getEndMillis(),
                            ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DURATION_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DUTY_PROPERTY, limit)
                    ));
                }

                // Together with `unlogged`, this adds the whole segment from its start to its end
                // to both totals.
                shiftDrive += segment.getEndMillis() - shiftSpan.getStartMillis();
                shiftDuty += segment.getEndMillis() - shiftSpan.getStartMillis();

            } else {
                // Off-day on-duty time still raises the drive total.
                if (segment.isOnDuty()) {
                    shiftDrive += segment.getDuration();
                }

                // `&&` binds tighter than `||`, so a segment is skipped either when waiting time
                // is excluded or when it lies inside the pair's first rest. Other off-duty time
                // still adds to `shiftDuty`, making duty elapsed shift time.
                if (countWaiting && segment.getStatus() == DutyStatus.OFF_DUTY_WAITING || breakPair != null && breakPair.getFirst().containsSegment(segment)) {
                    continue;
                }

                shiftDuty += segment.getDuration();
            }
        }

        // The break check runs on the same split after the limit checks.
        checkBreakWindow(day, shift, results);
    }

    /**
     * Reports on-duty time ending more than eight hours after the record's start. Example: record
     * starts 06:00 and a span runs 13:00–15:00; the excess is 1h, so the error covers 14:00–15:00.
     */
    private void checkBreaks(LogDay day, DutyRecord shift, ValidationResults<DailyLog.Field> results) {

        for (DutySegment segment : shift) {

            if (!segment.isOnDuty() || segment.isOutsideDay(day)) {
                continue;
            }

            if (segment.isPastDay(day)) {
                break;
            }

            TimeSpan utcShiftSpan = segment.getLogSpan(day);

            long shiftBreakViolation = utcShiftSpan.getEndMillis() - shift.getStartMillis() - EIGHT_HOURS;
            if (shiftBreakViolation > 0) {
                Long maxDriving = 8L;
                Long break30 = 30L;
                results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                        Math.max(utcShiftSpan.getStartMillis(), utcShiftSpan.getEndMillis() - shiftBreakViolation), utcShiftSpan.getEndMillis(),
                        ValidationError.ErrorCode.DRIVING_WITHOUT_SHIFT_BREAK, new ValidationMessage(ValidationMessageId.RULE_SHIFT_BETWEEN_BREAKS, maxDriving, break30)
                ));
            }
        }
    }

    /**
     * Skipped unless `extended` is set and the day's count has reached `DOT_CHANGE_DAY`. The shift
     * is regrouped with `recordsFrom(THIRTY_MINUTES)`, and each regrouped record on the day is
     * checked against eight hours from its own start.
     */
    private void checkBreakWindow(LogDay day, DutyRecord shift, ValidationResults<DailyLog.Field> results) {

        if (!extended || day.getCount() < DOT_CHANGE_DAY) {
            return;
        }

        Iterator<DutyRecord> itr = shift.recordsFrom(THIRTY_MINUTES);
        while (itr.hasNext()) {

            DutyRecord next = itr.next();
            if (next.isOnDay(day)) {
                checkBreaks(day, next, results);
            } else if (next.isPastDay(day)) {
                break;
            }
        }
    }

    /**
     * Each accepted pair closes a split at the end of its second rest, and the next split starts
     * there. The tail after the last pair is checked with no pair, so no rest is excluded from its
     * duty.
     */
    private void checkShiftSegments(DutyLog draft, LogDay day, DutyRecord shift, ValidationResults<DailyLog.Field> results) {

        List<SegmentPair<DutyRecord>> rests = findRestPairs(draft, shift);

        int start = shift.getStartIndex();
        for (SegmentPair<DutyRecord> pair : rests) {
            DutyRecord split = draft.getTimelineBetween(start, pair.getSecond().getEndIndex());
            checkShift(day, split, pair, draft, results);
            start = split.getEndIndex();
        }
        DutyRecord lastSplit = draft.getTimelineBetween(start, shift.getEndIndex());
        checkShift(day, lastSplit, null, draft, results);
    }

    /**
     * Returns true when the shift drives over the limit, or when time from the first driving
     * segment onward exceeds `shiftLimit` at an on-duty segment. The given rest, and waiting time
     * when `countWaiting` is set, are left out of that count.
     */
    private boolean exceedsLimit(DutyRecord rest, DutyRecord shift, DutyLog log) {

        if (shift.getDriveMillis() > driveLimitFor(DutyBreakCalculator.usesCanadianRule(shift, log))) {
            return true;
        }

        // Count time from the first driving segment on, leaving out the rest itself
        Iterator<DutySegment> segments = shift.iterator();
        DutySegment firstDrive = null;
        while (segments.hasNext()) {
            DutySegment segment = segments.next();
            if (segment.isDriving()) {
                firstDrive = segment;
                break;
            }
        }

        if (firstDrive != null) {
            // The first driving segment's length seeds the total, but the limit is only tested on
            // segments after it.
            long duration = firstDrive.getDuration();
            while (segments.hasNext()) {
                DutySegment segment = segments.next();
                if ((!countWaiting || segment.getStatus() != DutyStatus.OFF_DUTY_WAITING) && !rest.containsSegment(segment)) {
                    duration += segment.getDuration();
                }
                // Off-duty time can push the total over the limit, but only a following on-duty
                // segment returns true.
                if (duration > shiftLimit && segment.isOnDuty()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void validate(DutyLog log, int logDayIndex, ValidationResults<DailyLog.Field> results) {

        // The shifts are records separated by gaps of at least `window`. Iteration stops at the
        // first record past the day.
        LogDay day = log.findLogDay(logDayIndex);

        // Check every shift that overlaps the requested log day.
        for (Iterator<DutyRecord> shifts = log.getTimeline().recordsFrom(window); shifts.hasNext(); ) {
            DutyRecord shift = shifts.next();
            if (shift.isOnDay(day)) {
                checkShiftSegments(log, day, shift, results);
            } else if (shift.isPastDay(day)) {
                break;
            }
        }
    }

    @Override
    public void applyLimits(DutyLog log, DutyLimits.Builder builder) {

        RuleState state = new RuleState(log);

        Iterator<DutyRecord> iter = log.getTimeline().recordsFrom(window);
        Long shortBreakRemaining = null;
        DutyRecord prevShift = null;
        while (iter.hasNext()) {
            prevShift = iter.next();
        }

        builder.setExemptionInfo(prevShift != null ? new FixedTimeSpan(prevShift.getStartMillis(), prevShift.getEndMillis()) : null);

        // Example: window 10h with 3h of qualifying rest gives 7h remaining; 10h or more gives
        // zero or less.
        long remainingBreak = window - log.getTimeline().durationWithin(window);
        boolean usesCanadianRule = prevShift != null && remainingBreak > 0 && DutyBreakCalculator.usesCanadianRule(prevShift, log);

        // In extended mode, before any shift data is considered, the eight-hour break cap is added
        // and the remaining thirty-minute break is computed.
        if (state.isExtendedAt(log.getNowMillis())) {
            state.limits = new Limits(driveLimitFor(usesCanadianRule), shiftLimit, Long.valueOf(EIGHT_HOURS));
            shortBreakRemaining = THIRTY_MINUTES - log.getTimeline().durationSinceBreak(THIRTY_MINUTES);
        }

        // Only an open shift replaces the limits, discarding the extended defaults set above;
        // `recomputeRest` may narrow them again using rest pairs.
        if (prevShift != null && remainingBreak > 0) {
            state.limits = state.buildLimitsFor(prevShift);
            state.recomputeRest(log, prevShift);
            DutyBreakCalculator.applyResetLimits(log, builder, prevShift);
        }

        DutyStatus currentStatus = DutyLogHelper.getCurrentStatus(log);
        // State limits are merged before `applyBreak`, which needs the `breakRemaining` set by
        // `recomputeRest`.
        state.applyLimits(builder, currentStatus, remainingBreak, usesCanadianRule);

        if (shortBreakRemaining != null) {
            builder.mergeBreakLimit(new DurationWindow(shortBreakRemaining.longValue(), THIRTY_MINUTES));
        }

        boolean isOnBreak = DutySegment.BREAK_MATCHER.matches(currentStatus);
        builder.mergeBreakLimit(new DurationWindow(remainingBreak, window, isOnBreak));

        // Only while the driver is on break is the expiry set from the remaining rest.
        if (isOnBreak && remainingBreak > 0) {
            builder.setExpiryFromMillis(remainingBreak);
        }

        state.applyBreak(builder, currentStatus, usesCanadianRule);
    }

    @Override
    public boolean hasBreakOpportunity(DutyLog log, DutyRecord prevShift) {
        List<DutyRecord> rests = findRestSegments(prevShift);
        return !pairRests(log, prevShift, rests).isEmpty();
    }

    protected RestBreakRule(long window, long driveLimit, long shiftLimit, boolean extended, boolean countWaiting) {
        this.window = window;
        this.driveLimit = driveLimit;
        this.shiftLimit = shiftLimit;
        this.extended = extended;
        this.countWaiting = countWaiting;
    }

    /**
     * Long-drive variant: 10h window, 12h drive, 16h duty, not extended, waiting excluded.
     */
    public static HoursOfServiceRule createLongDrive() {
        return new RestBreakRule(TEN_HOURS, TWELVE_HOURS, SIXTEEN_HOURS, false);
    }

    /**
     * Same as the long-drive variant but with a 10h drive limit.
     */
    public static HoursOfServiceRule createShortDrive() {
        return new RestBreakRule(TEN_HOURS, TEN_HOURS, SIXTEEN_HOURS, false);
    }

    /**
     * Both factory methods build rules whose `extended` flag is the negation of the argument.
     * `createWithDutyLimit` also turns off `countWaiting` and takes the duty limit from the
     * caller.
     */
    public static DutyRule.RuleFactory builder(final boolean extended) {
        return new DutyRule.RuleFactory() {
            @Override
            public DutyRule createWithDutyLimit(long dutyLimit) {
                return new RestBreakRule(TEN_HOURS, ELEVEN_HOURS, dutyLimit, !extended, false);
            }

            @Override
            public DutyRule createBase() {
                return createWithFlag(extended);
            }
        };
    }

    /**
     * 10h window, 11h drive and 14h duty, with waiting excluded; the argument is negated into
     * `extended`.
     */
    public static DutyRule createWithFlag(boolean removeExtended) {
        return new RestBreakRule(TEN_HOURS, ELEVEN_HOURS, FOURTEEN_HOURS, !removeExtended);
    }

    private List<SegmentPair<DutyRecord>> findRestPairs(DutyLog draft, DutyRecord shift) {
        List<DutyRecord> rests = findRestSegments(shift);
        List<SegmentPair<DutyRecord>> restWindows = pairRests(draft, shift, rests);
        return restWindows;
    }

    @Override
    public long getResetWindow() {
        return window;
    }

    @Override
    public long getDutyLimit() {
        return shiftLimit;
    }

    /**
     * Candidate rests are segments matched by `SPLIT_MATCHER`, grouped by
     * `DutyGrouper.minimumGap(TWO_HOURS)`.
     */
    private List<DutyRecord> findRestSegments(DutyRecord shift) {
        return shift.filterSegments(DutySegment.SPLIT_MATCHER, DutyGrouper.minimumGap(TWO_HOURS)).toList();
    }

    /**
     * Remaining drive and duty, plus an optional break-capped drive value that exists only in
     * extended mode.
     */
    private static class Limits {

        private final long drive;
        private final long reset;
        private final Long extra;

        public Limits(long drive, long reset) {
            this(drive, reset, null);
        }

        public Limits(long drive, long reset, Long extra) {
            this.drive = drive;
            this.reset = reset;
            this.extra = extra;
        }

        /**
         * Unboxes `extra`, so callers test `hasExtra` first, as `applyLimits` does.
         */
        public long effectiveLimit() {
            return Math.min(drive, extra);
        }

        public long getDrive() {
            return drive;
        }

        public long getReset() {
            return reset;
        }

        public boolean hasExtra() {
            return extra != null;
        }
    }

    /**
     * Mutable per-call state for `applyLimits`. A value of -1 in the break fields means no usable
     * break was found, and `applyBreak` then does nothing.
     */
    private final class RuleState {

        private long breakRemaining = -1;
        private long driveAfterBreak = -1;
        private long dutyAfterBreak = -1;
        private Limits limits;
        private DutyLog log;
        private final long dayStart;

        RuleState(DutyLog log) {
            this.log = log;
            // `isExtendedAt` compares against this instant, taken in the log's time zone.
            this.dayStart = CycleRule.getRuleChange2013(log.getTimeZone()).getTimeInMillis();
            this.limits = new Limits(driveLimit, shiftLimit);
        }

        public boolean isExtendedAt(long millis) {
            return extended && millis > dayStart;
        }

        /**
         * Looks for the last rest after `previousBreak` (or after the shift start) that ends
         * before the shift end and is followed by driving. When such a rest leaves the shift
         * within limits, it fills the three break fields.
         */
        private void findBreakGap(DutyLog draft, DutyRecord shift, List<DutyRecord> rests, SegmentPair<DutyRecord> previousBreak) {

            int shiftStart = previousBreak == null ? shift.getStartIndex() : previousBreak.getSecond().getEndIndex();
            int shiftEnd = shift.getEndIndex();

            // Find a rest that lies between the previous break and the end of the shift
            DutyRecord breakRest = null;
            // Rests run latest first. The loop stops at the first rest that starts before
            // shiftStart, and otherwise takes the latest rest ending before the shift end.
            for (DutyRecord rest : ListFactory.reverse(rests)) {
                if (rest.getStartIndex() < shiftStart) {
                    break;
                }
                if (rest.getEndIndex() < shiftEnd) {
                    breakRest = rest;
                    break;
                }
            }

            if (breakRest == null) {
                return;
            }

            // Only use the rest when driving follows it within the shift
            int driveIdx = breakRest.getEndIndex();
            boolean drivingAfterBreak = false;
            for (int i = driveIdx; i < shiftEnd; i++) {
                if (draft.getSegment(i).isDriving()) {
                    drivingAfterBreak = true;
                    break;
                }
            }
            if (!drivingAfterBreak) {
                return;
            }

            // Limits are tested from `shiftStart`, so time before the previous pair's end is not
            // counted again.
            DutyRecord first = draft.getTimelineBetween(shiftStart, shiftEnd);

            if (exceedsLimit(breakRest, first, draft)) {
                return;
            }

            // Example: 10h window, 3h rest and 2h from `durationAfter(window)` leave 5h of rest
            // still needed.
            breakRemaining = window - (breakRest.getDuration() + draft.getTimeline().durationAfter(window));

            DutyRecord after = draft.getTimelineBetween(breakRest.getEndIndex(), shift.getEndIndex());
            // Drive left after the rest; duty is reset to the full shift limit.
            driveAfterBreak = driveLimitFor(DutyBreakCalculator.usesCanadianRule(after, draft)) - after.getDriveMillis();
            dutyAfterBreak = shiftLimit;
        }

        public void applyBreak(DutyLimits.Builder builder, DutyStatus currentStatus, boolean usesCanadianRule) {

            if (breakRemaining < 0) {
                return;
            }

            builder.mergeResetLimit(new DurationWindow(breakRemaining, window, DutySegment.SPLIT_MATCHER.matches(currentStatus)));

            // `OFF_DUTY` is passed to `markSleeperOnly` whenever a break gap was found.
            builder.markSleeperOnly(DutyStatus.OFF_DUTY);

            builder.mergeSplitWindow(new DutyWindow(driveAfterBreak, driveLimitFor(usesCanadianRule)));
            builder.mergeResetWindow(new DutyWindow(dutyAfterBreak, shiftLimit));
        }

        /**
         * Runs `findBreakGap` even when no pair exists, then recomputes limits only after the last
         * pair. Drive is counted from the end of its first rest and duty from the end of its
         * second.
         */
        public void recomputeRest(DutyLog log, DutyRecord activeShift) {

            List<DutyRecord> rests = findRestSegments(activeShift);
            List<SegmentPair<DutyRecord>> restPairs = pairRests(log, activeShift, rests);
            SegmentPair<DutyRecord> last = restPairs.isEmpty() ? null : restPairs.get(restPairs.size() - 1);
            findBreakGap(log, activeShift, rests, last);
            if (last == null) {
                return;
            }

            DutyRecord breakRest = last.getFirst();
            DutyRecord reset = last.getSecond();

            DutyRecord driveRest = log.getTimelineBetween(breakRest.getEndIndex(), activeShift.getEndIndex());
            DutyRecord dutyRest = log.getTimelineBetween(reset.getEndIndex(), activeShift.getEndIndex());

            limits = buildLimits(driveRest, dutyRest);
        }

        public Limits buildLimitsFor(DutyRecord rest) {
            return buildLimits(rest, rest);
        }

        public Limits buildLimits(DutyRecord driveRest, DutyRecord dutyRest) {

            // Example: 11h limit with 4h driven leaves 7h; 14h duty with 9h elapsed leaves 5h,
            // plus any waiting time when `countWaiting` is set.
            long drive = driveLimitFor(DutyBreakCalculator.usesCanadianRule(driveRest, log)) - driveRest.getDriveMillis();
            long reset = shiftLimit - dutyRest.getDuration();
            if (countWaiting) {
                reset += dutyRest.durationOf(DutyStatus.OFF_DUTY_WAITING);
            }

            // While the reset is still incomplete, an `isAlaskanReset` match zeroes both limits.
            boolean resetBreak = window - log.getTimeline().durationWithin(window) > 0;
            if (resetBreak && DutyBreakCalculator.isAlaskanReset(log.getSpecialEvents(), log.getNowMillis(), driveRest.getStartMillis())) {
                drive = 0;
                reset = 0;
            }

            if (isExtendedAt(driveRest.getEndMillis())) {

                long totalOnDuty = 0;
                long totalOffDuty = 0;
                // Tracks on-duty time since the last run of break segments totalling thirty
                // minutes. Example: 3h on, 20m off, 15m off gives a 35m run, so the on-duty total
                // is cleared. Shorter off runs add to on-duty time.
                for (DutySegment segment : driveRest) {

                    long segmentDuration = segment.getDuration();

                    if (segment.isBreakStatus()) {
                        totalOffDuty += segmentDuration;

                        if (totalOffDuty >= THIRTY_MINUTES) {
                            totalOnDuty = 0;
                        } else {
                            totalOnDuty += segmentDuration;
                        }

                    } else {
                        totalOnDuty += segmentDuration;
                        totalOffDuty = 0;
                    }
                }

                // Example: 5h on duty since the last break with 7h of drive left caps the value at
                // 3h.
                Long breakValue = Math.min(EIGHT_HOURS - totalOnDuty, drive);

                return new Limits(drive, reset, breakValue);
            } else {
                return new Limits(drive, reset);
            }
        }

        public void applyLimits(DutyLimits.Builder builder, DutyStatus currentStatus, long remaining, boolean usesCanadianRule) {

            builder.mergeDriveWindow(new DutyWindow(limits.getDrive(), driveLimitFor(usesCanadianRule), DutyStatus.DRIVING.matches(currentStatus)));

            DutyWindow resetWindow;
            // The rest window is flagged active while a reset is pending and the driver is not in
            // waiting status.
            if (remaining > 0 && currentStatus != DutyStatus.OFF_DUTY_WAITING) {
                resetWindow = new DutyWindow(limits.getReset(), shiftLimit, true);
            } else {
                resetWindow = new DutyWindow(limits.getReset(), shiftLimit, false);
            }

            builder.mergeRestWindow(resetWindow);

            if (limits.hasExtra()) {
                builder.mergeShiftWindow(new DutyWindow(limits.effectiveLimit(), EIGHT_HOURS));
            }
        }
    }

    @Override
    public boolean hasSufficientOffDuty(DutyRecord shift, long remaining) {
        // Example: remaining 16h with a 14h limit needs more than 2h of waiting time.
        long totalShiftTime = remaining - shiftLimit;
        return shift.durationOf(DutyStatus.OFF_DUTY_WAITING) > totalShiftTime;
    }
}
