/*
 * Enforces two cycle limits on a duty log. One is 120 hours in a rolling 14-day window. The other
 * is 70 or 80 hours counted since the last 24-hour off-duty window. Both are reported as interval
 * errors for a day and as limits passed to a DutyLimits builder. The timeline is cut into 72-hour
 * sub-windows, and each is re-split at 36 hours; neighbouring pieces are joined unless a Canadian
 * cycle 1 to cycle 2 settings change applies to the joined span. applyLimits relies on mutable
 * fields: applyRestartLimits and then applyDailyLimits must fill them before the builder is fed.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutySegment;
import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyGrouper;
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
import com.lorrorel.ttb.protocol.HosCycleSettings;
import app.util.BaseIterator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class DutyCycleRule implements HoursOfServiceRule {
    // 120 hours
    private static final DutyWindow defaultLimit = new DutyWindow(432000000L, 432000000L);
    /**
     * Fixed per instance. It sets the cycleWindow total, is the since-break threshold in
     * addSinceBreakViolations, and divided by 3600000 gives the 70 or 80 shown in the message.
     */
    private final long cycleMillis;
    /**
     * Starts as the full cycle. applyDailyLimits replaces it with cycleMillis minus the time in
     * the current driving group, but only when that span is not empty.
     */
    private DutyWindow cycleWindow;
    /**
     * Null until applyRestartLimits runs; applyLimits reads it for the driving limiter and the
     * weekly limit.
     */
    private DurationWindow restartLimit;
    /**
     * Null until applyDailyLimits runs inside applyLimits.
     */
    private DurationWindow dailyLimit;
    private DutyWindow cycleLimit = defaultLimit;
    /**
     * Each applyLimits call appends to this list through applyRestartLimits, and the list is then
     * handed to the builder.
     */
    private List<DutyRecord> dutyPeriods = new ArrayList<>();

    /**
     * isEighty selects the 80-hour cycle; otherwise the 70-hour cycle applies.
     */
    public DutyCycleRule(boolean isEighty) {
        // 80 or 70 hours
        cycleMillis = isEighty ? 288000000L : 252000000L;
        cycleWindow = new DutyWindow(cycleMillis, cycleMillis);
    }

    /**
     * Only the first merged period not wholly before the day is examined. Example: period A ended
     * before the day and period B covers it, so A is skipped and B gets both checks. If B only
     * starts after the day, the loop breaks with no errors.
     */
    @Override
    public void validate(DutyLog log, int index, ValidationResults<DailyLog.Field> errors) {
        LogDay day = log.findLogDay(index);
        Iterator<DutyRecord> dutyPeriods = iteratePeriods(log);

        while (dutyPeriods.hasNext()) {
            DutyRecord element = dutyPeriods.next();
            if (element.isBefore(day)) {
                continue;
            }
            if (element.isActiveOn(day)) {
                addCycleViolations(day, element, errors);
                checkOffDutyPeriods(day, element, errors);
            }
            // only care about the first valid element
            break;
        }
    }

    /**
     * applyRestartLimits and applyDailyLimits must run first because they set restartLimit,
     * cycleLimit, cycleWindow, dailyLimit and dutyPeriods, which the builder calls below read.
     */
    @Override
    public void applyLimits(DutyLog log, DutyLimits.Builder builder) {
        DutyStatus status = DutyLogHelper.getCurrentStatus(log);
        applyRestartLimits(log, status);
        applyDailyLimits(log, status);

        // Merges the tighter of the 120-hour window and the 70 or 80-hour window.
        builder.mergeCycleWindow(DutyWindow.tighter(cycleLimit, cycleWindow));
        builder.capOnDutyLimit(cycleWindow.getLimitMillis());
        builder.capDailyLimit(cycleLimit.getLimitMillis());

        // When cycleLimit's limit value is below cycleWindow's, driving is bounded by the restart
        // window; otherwise it is bounded by the 24-hour daily window.
        DurationWindow limiter = (cycleLimit.getLimitMillis() < cycleWindow.getLimitMillis()) ? restartLimit : dailyLimit;
        builder.mergeDrivingLimit(limiter);
        builder.setDutyRecords(dutyPeriods);
        builder.mergeWeeklyLimit(restartLimit);

        // While driving, expiry is set this many milliseconds ahead. While resting, expiry is one
        // calendar day after the log end in the log's time zone. Calendar.DATE keeps the local
        // clock time across a daylight-saving change. Nothing is set when no time remains.
        long millis = limiter.getRemainingMillis();
        if (DutySegment.DRIVING.matches(status) && millis > 0) {
            builder.setExpiryFromMillis(millis);
        }

        if (DutySegment.RESTING.matches(status) && millis > 0) {
            Calendar calendar = DurationFormatter.calendarAt(log.getTimeZone(), log.getEndMillis());
            calendar.add(Calendar.DATE, 1);
            builder.setExpiry(calendar.getTime());
        }

        //Min Shift validation
        final EventRecord event = DutyLogHelper.findLatestQualifyingEvent(log);
        // The minimum shift is set only when a qualifying event exists.
        if (event != null)
            builder.setMinShiftMillis(event.getOccurredAt());
    }

    /** Apply restart and cycle limits for the given log and current duty status. */
    private void applyRestartLimits(DutyLog log, DutyStatus status) {

        // Collects every merged period. The last one feeds the 14-day elapsed-time figure below.
        Iterator<DutyRecord> periods = iteratePeriods(log);
        while(periods.hasNext()){
            dutyPeriods.add(periods.next());
        }
        // 36 or 72 hours
        long restartMillis = hasCycleSwitch(log, log.getTimeline().getRecordView()) ?
                129600000L : 259200000L;
        // Remaining restart time is the restart length minus durationSince for that length.
        // Example: a 72-hour restart with 30 hours returned leaves 42 hours. The flag marks
        // whether the driver is currently driving.
        restartLimit = new DurationWindow(restartMillis - log.getTimeline().durationSince(restartMillis), restartMillis, DutySegment.DRIVING.matches(status));
        // cycleLimit is recomputed only while restart time remains; otherwise it keeps its earlier
        // value. Example: 100 hours elapsed over 14 days leaves 20 of 120.
        if (!dutyPeriods.isEmpty() && restartLimit.getRemainingMillis() > 0) {
            DutyRecord last = dutyPeriods.get(dutyPeriods.size() - 1);
            cycleLimit = new DutyWindow(432000000L - RollingCycleRule.elapsedCycleMillis(last, log.getTimeZone(),  14), 432000000L, DutySegment.RESTING.matches(status));
        }
    }

    /**
     * Sets cycleWindow and dailyLimit from the first driving group and the last 24 hours of the
     * timeline.
     */
    private void applyDailyLimits(DutyLog log, DutyStatus status) {
        DutyRecord timeline = log.getTimeline();
        DutySegment.StatusMatcher matcherDriving = DutySegment.DRIVING;

        // break window to prevent rolling shifts over days
        DutyGrouper grouper = DutyGrouper.withWindow(86400000L);
        // Grouping driving with a 24-hour window; the first group marks where the counted span
        // starts.
        DutyRecord shift = timeline.group(matcherDriving, grouper).first();
        // Without a driving group the whole timeline is counted; otherwise the count runs from the
        // group's start index to the end of the log.
        DutyRecord current = (shift == null) ? log.getTimeline() : log.getTimelineBetween(shift.getStartIndex(), log.size());

        if (!current.isEmpty()) {
            // Example: an 80-hour cycle with 50 hours in the span leaves 30 hours.
            cycleWindow = new DutyWindow(cycleMillis - current.getTotalMillis(), cycleMillis, DutySegment.RESTING.matches(status));
        }

        // Daily remaining time is 24 hours minus the duration returned for the last 24 hours,
        // flagged with whether the driver is driving now.
        dailyLimit = new DurationWindow(86400000L - log.getTimeline().durationSince(86400000L), 86400000L, matcherDriving.matches(status));
    }

    /**
     * Walks the settings in order and compares each one with the one before it. The switch counts
     * when cycle 2 is enabled right after a config with cycle 1 enabled, and the timeline starts
     * after the later config's recording time. The first config can never match because it has no
     * predecessor.
     */
    private boolean hasCycleSwitch(DutyLog log, DutyRecord timeline) {
        HosCycleSettings current;
        HosCycleSettings previous = null;

        for (HosCycleSettings config : log.getSettingsConfigs()) {
            current = config;
            if (current.getHosCanadianCycle2Enabled()
                    && previous != null && previous.getHosCanadianCycle1Enabled()
                    && timeline.startsAfter(current.getRecordedAt())) {
                return true;
            }
            previous = current;
        }

        return false;
    }

    /** Adds violations of the 120 hour, 14 day cycle for the given day. */
    private void addCycleViolations(LogDay day, DutyRecord timeline, ValidationResults<DailyLog.Field> errors) {
        // rolling 14 day window including the day in question
        Calendar since = day.cloneStartCalendar();
        since.add(Calendar.DAY_OF_MONTH, -13);

        // 120 hours
        long window = 432000000L;
        // Duty already used in the 13 days before this day seeds the running total.
        long dutyUsed = timeline.durationBetween(since.getTimeInMillis(), day.getStartMillis());

        // Only segments that touch the day are handled. Excluded ones are skipped and do not add
        // to dutyUsed.
        for (DutySegment period : timeline) {
            if (period.isBefore(day)) {
                continue;
            } else if (period.isAfter(day)) {
                break;
            }

            if (period.isExcluded()) {
                continue;
            }

            TimeSpan2 span = period.intersect(day);
            long spanLength = span.getDuration();
            long available = Math.max(0, window - dutyUsed); // avoid negative values

            // Only the part past the remaining allowance is flagged. Example: 118 hours used and a
            // 3-hour limited span from 10:00 leaves 2 hours, so the error runs from 12:00 to
            // 13:00.
            if (period.isLimited() && available < spanLength) {
                long startTimeLostInViolation = span.getStartMillis() + available;
                long endTimeOfViolation = span.getEndMillis();

                errors.addIntervalError(DailyLog.Field.NONE,
                    new IntervalValidationError(
                    startTimeLostInViolation, endTimeOfViolation,
                    ValidationError.ErrorCode.DRIVING_OVER_DUTY_CYCLE_LIMIT,
                    new ValidationMessage(ValidationMessageId.RULE_CYCLE_DUTY, 120L, 14)
                ));
            }

            // Every non-excluded span counts toward the total, whether or not it is limited.
            dutyUsed += spanLength;
        }
    }

    /** Track the number of 70 or 80 hour (minus off-duty) violations for the given day. */
    private void addSinceBreakViolations(LogDay day, DutyRecord timeline, ValidationResults<DailyLog.Field> errors) {
        // Running total of non-excluded time in this window before the current span.
        long sinceBreak = 0L;

        for (DutySegment period : timeline) {
            if (period.isAfter(day)) {
                break;
            }

            if (period.isExcluded()) {
                continue;
            }

            if (period.isBefore(day)) {
                sinceBreak += period.getDuration();
                continue;
            }

            TimeSpan2 span = period.intersect(day);
            // Adds the part of a segment that lies before day start, so a segment crossing
            // midnight counts in full.
            long beforeDayDuration = span.getStartMillis() - period.getStartMillis();
            long durationSinceBreak = sinceBreak + beforeDayDuration;
            // Positive when the total through the end of the span exceeds the cycle. Example: a
            // 70-hour cycle, 68 hours before, and a 4-hour span give 2 hours. The error then
            // covers the last 2 hours of the span, and Math.max keeps it inside the span.
            long violationMillis = durationSinceBreak + span.getDuration() - cycleMillis;

            if (period.isLimited() && violationMillis > 0) {
                long startTime = Math.max(span.getStartMillis(), span.getEndMillis() - violationMillis);
                long endTime = span.getEndMillis();
                Long hours_7080_cycle = cycleMillis / 3600000L;
                Long hours_24_day = 24L;

                errors.addIntervalError(DailyLog.Field.NONE,
                    new IntervalValidationError(startTime, endTime,
                    ValidationError.ErrorCode.DRIVING_OVER_DUTY_CYCLE_SINCE_BREAK_LIMIT,
                    new ValidationMessage(ValidationMessageId.RULE_CYCLE_OFF_DUTY,
                    hours_7080_cycle, hours_24_day)
                ));
            }

            // Carries the total forward through the segment's own end.
            sinceBreak = durationSinceBreak + (period.getEndMillis() - span.getStartMillis());
        }
    }

    /** Group off-duty to yield 24 hour off-duty periods within the given window. */
    private void checkOffDutyPeriods(LogDay day, DutyRecord timeline, ValidationResults<DailyLog.Field> errors) {
        // Only windows active on the day are checked. Iteration stops at the first window after
        // the day, so the windows are expected in time order.
        Iterator<DutyRecord> offPeriods = timeline.subWindows(86400000L);
        while (offPeriods.hasNext()) {
            DutyRecord off = offPeriods.next();
            if (off.isActiveOn(day)) {
                addSinceBreakViolations(day, off, errors);
            } else if (off.isAfter(day)) {
                break;
            }
        }
    }

    /**
     * Lazily yields merged periods. Each 72-hour sub-window is expanded by mergeRuns into a
     * pending list, and that list is drained before the next sub-window is pulled.
     */
    private Iterator<DutyRecord> iteratePeriods(final DutyLog log) {
        return new BaseIterator<DutyRecord>() {
            // 72 hours
            private Iterator<DutyRecord> periods = log.getTimeline().subWindows(259200000L);
            private List<DutyRecord> pending = new ArrayList<>();

            @Override
            public DutyRecord next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }

                if (pending.isEmpty() && periods.hasNext()) {
                    pending = mergeRuns(periods.next(), log);
                }

                return pending.remove(0);
            }

            @Override
            public boolean hasNext() {
                // True while either sub-windows or pending merged periods remain.
                return periods.hasNext() || !pending.isEmpty();
            }

            // Joins consecutive 36-hour pieces into one record spanning from the first piece's
            // start index to the latest end index. Where hasCycleSwitch holds for the joined span,
            // the piece collected so far is emitted and a new one begins. Example: with pieces A,
            // B and C and a switch only for A..C, the result is [A..B, C].
            private List<DutyRecord> mergeRuns(DutyRecord timeline, DutyLog log) {
                List<DutyRecord> dutyRecords = new ArrayList<>();
                DutyRecord driving = null;

                // 36 hours
                Iterator<DutyRecord> runs = timeline.subWindows(129600000L);
                while (runs.hasNext()) {
                    DutyRecord subPart = runs.next();

                    if (driving != null) {
                        DutyRecord offDuty = log.getTimelineBetween(driving.getStartIndex(), subPart.getEndIndex());
                        boolean hasSwitch = hasCycleSwitch(log, offDuty);

                        if (hasSwitch) {
                            dutyRecords.add(driving);
                            driving = subPart;
                        } else {
                            driving = log.getTimelineBetween(driving.getStartIndex(), subPart.getEndIndex());
                        }
                    }

                    if (driving == null) {
                        driving = subPart;
                    }
                }

                // Emits the last accumulated piece; an empty sub-window yields an empty list.
                if (driving != null) {
                    dutyRecords.add(driving);
                }

                return dutyRecords;
            }
        };
    }
}
