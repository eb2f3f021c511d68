/*
 * Checks and reports a rolling on-duty limit of a fixed number of hours over a fixed number of
 * days against a duty log. The nested CycleBuilder splits the log into cycle records: timeline
 * spans that end before a lookback point one week before a fixed window, then spans between
 * tracked, valid status events. When the log ends inside that window it also computes a restart
 * duration. Each of the four overridden methods builds a fresh CycleBuilder from the log, so
 * nothing is cached between calls. validate flags driving past the limit on one day, applyLimits
 * fills a DutyLimits builder, and getCurrentDuty and getDutyOn return one cycle.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutySegment;
import app.dailylog.TimeSpan;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import app.util.ListFactory;
import com.lorrorel.shared.CalendarUtils;
import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.duty.DurationWindow;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class CycleRule
    implements DutyResolvingRule
{
    /**
     * Half-open time window between the calendar points from getRuleChange2013 and
     * getRuleChange2014 in the log's time zone, plus a lookback point that decides which cycles
     * CycleBuilder keeps.
     */
    public static class CycleWindow
    {
        private final long windowStart, windowEnd;
        private final long lookbackStart;

        public CycleWindow(TimeZone tz)
        {
            windowStart = getRuleChange2013(tz).getTimeInMillis();
            windowEnd = getRuleChange2014(tz).getTimeInMillis();
            // One week before the window start
            lookbackStart = windowStart - 604800000L;
        }

        public long getLookbackStart()
        {
            return lookbackStart;
        }

        /**
         * Start is inclusive and end exclusive, so a time equal to windowEnd is outside.
         */
        public boolean containsTime(long time)
        {
            return time >= windowStart && time < windowEnd;
        }

        /**
         * True when the open range (start, end) shares any time with the window; a range that only
         * touches windowStart at its end does not count.
         */
        public boolean overlapsRange(long start, long end)
        {
            return end > windowStart && start < windowEnd;
        }
    }

    /**
     * Holds the ordered cycle records of one log and the start of the last tracked status event,
     * which computeRestartDuration uses as carryOver.
     */
    private static class CycleBuilder
    {
        private final CycleWindow window;
        private final List<DutyRecord> cycles;
        /**
         * Start millis of the last qualifying status event, or 0 when the log has none; set once
         * in the constructor.
         */
        private long carryOver;

        public CycleBuilder(DutyLog log)
        {
            TimeZone tz = log.getTimeZone();
            window = new CycleWindow(tz);
            List<DutyRecord> records = new ArrayList<>();
            // Prior spans must be added first so that they come before the event-based cycles in
            // the list, which validate relies on when it stops at the first cycle after the day.
            addPriorCycles(log, records);
            carryOver = collectCycles(log, records);
            cycles = Collections.unmodifiableList(records);
        }

        /**
         * Each qualifying event closes a cycle that began where the previous one ended, or at the
         * first reset for the first event. Returns the start of the last qualifying event, or 0 if
         * there was none.
         */
        private long collectCycles(DutyLog log, List<DutyRecord> records)
        {
            EventRecord lastSample = null;
            for (EventRecord sample : log.getDutyEvents()) {
                if (DutyStatus.isStatusEvent(sample.getEventType())) {
                    DutyStatus status = DutyStatus.fromEventType(sample.getEventType());
                    if (status.isTracked()
                        && DailyLogValidator.isValidStart(sample, log.isExempt())
                        && DailyLogValidator.isValidEnd(sample, log.isExempt()))
                    {
                        // With no earlier event, the first cycle starts at the first reset
                        // segment; if there is none that start is the log end, so this cycle is
                        // only kept when the event starts after the log end.
                        final long cycleStart = (lastSample == null)
                            ? findFirstResetStart(log)
                            : DailyLogValidator.getEventEnd(lastSample, log.isExempt());
                        final long cycleEnd = DailyLogValidator.getEventStart(sample, log.isExempt());
                        // Add relevant cycle samples to cycle list
                        if (cycleStart < cycleEnd && cycleEnd > window.getLookbackStart()) {
                            records.add(log.getSpan(cycleStart, cycleEnd));
                        }
                        lastSample = sample;
                    }
                }
            }
            long lastCycleStart;
            if (lastSample != null) {
                long lastEnd = DailyLogValidator.getEventEnd(lastSample, log.isExempt());
                // A zero-length final segment means the log ends on an instant that still needs
                // its own record when no span is left after the last event.
                boolean endsWithInstant = !log.isEmpty()
                    && log.getSegment(log.size() - 1).getDuration() == 0;
                // Open tail from the last event's end to the log end becomes the final cycle, kept
                // only if it ends after the lookback point.
                if (lastEnd < log.getEndMillis() && log.getEndMillis() > window.getLookbackStart()) {
                    records.add(log.getSpan(lastEnd, log.getEndMillis()));
                }
                else if (lastEnd == log.getEndMillis() && endsWithInstant && log.getEndMillis() > window.getLookbackStart()) {
                    records.add(log.getTimelineAt(log.size() - 1));
                }
                lastCycleStart = DailyLogValidator.getEventStart(lastSample, log.isExempt());
            }
            else {
                long cycleStart = findFirstResetStart(log);
                if (cycleStart < log.getEndMillis() && log.getEndMillis() > window.getLookbackStart()) {
                    records.add(log.getSpan(cycleStart, log.getEndMillis()));
                }
                // With no qualifying event, carryOver becomes 0, so computeRestartDuration
                // measures the rest from the epoch.
                lastCycleStart = 0;
            }
            return lastCycleStart;
        }

        private void addPriorCycles(DutyLog log, List<DutyRecord> records)
        {
            // 122400000 ms is 34 hours; the iterator stops at the first span that ends after the
            // lookback point, so only spans at or before it are kept.
            Iterator<DutyRecord> spans = log.getTimeline().iteratorBack(122400000L);
            while (spans.hasNext()) {
                DutyRecord span = spans.next();
                if (span.getEndMillis() > window.getLookbackStart()) {
                    break;
                }
                records.add(span);
            }
        }

        private static long findFirstResetStart(DutyLog log)
        {
            for (DutySegment entry : log.getTimeline()) {
                if (entry.isReset()) {
                    return entry.getStartMillis();
                }
            }
            // Returning the log end makes any span built from this start empty or negative, so
            // callers skip it.
            return log.getEndMillis();
        }

        /**
         * Outside the window, or with no cycles, the result is a flat 34 hours. Otherwise the
         * restart must fill the rest of a seven-day period that starts at carryOver. For example,
         * restEnd 5 days after carryOver gives 2 days, so at least 2 days plus 34 hours.
         */
        public long computeRestartDuration(DutyLog log)
        {
            if (!hasNoCycles() && window.containsTime(log.getEndMillis())) {
                long restEnd = log.getEndMillis() - log.getTimeline().getDurationBefore(getLastCycle().getDuration());
                // Clamped at zero, so a rest ending seven or more days after carryOver needs no
                // extra time beyond the 34 hours.
                long duration = Math.max(0, 604800000L - (restEnd - carryOver));
                long endTime = restEnd + duration;

                Calendar cal = log.findLogDayAt(endTime).getStartCalendar();
                Calendar boundary = CalendarUtils.copyOf(cal);
                // Step forward a day at a time until two days at or after the end time have matched.
                int matched = 0;
                // cal advances one day per pass, so the loop always ends once two day starts lie
                // at or after endTime, and boundary keeps the value from the second match.
                while (matched < 2) {
                    boundary.setTimeInMillis(cal.getTimeInMillis());
                    CalendarUtils.truncateField(boundary, Calendar.YEAR, 0);
                    if (boundary.getTimeInMillis() >= endTime) {
                        CalendarUtils.truncateField(boundary, Calendar.DAY_OF_MONTH, 0);
                        matched += 1;
                    }
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                }

                // The restart lasts the longer of the remaining period plus 34 hours and the time
                // from restEnd to the calendar boundary found above.
                return Math.max(duration + 122400000L, boundary.getTimeInMillis() - restEnd);
            }
            return 122400000L;
        }

        public List<DutyRecord> getCycles()
        {
            return cycles;
        }

        public DutyRecord getLastCycle()
        {
            return hasNoCycles() ? null : cycles.get(cycles.size() - 1);
        }

        public boolean hasNoCycles()
        {
            return cycles.isEmpty();
        }
    }

    /**
     * Cycle limit in milliseconds, such as 252000000 for 70 hours.
     */
    private final long limitMillis;
    private final int cycleDays;

    private CycleRule(int days, long millis)
    {
        cycleDays = days;
        limitMillis = millis;
    }

    public static Calendar getRuleChange2014(TimeZone tz)
    {
        Calendar c = Calendar.getInstance(tz);
        c.set(2014, 11, 17, 0, 0, 0);
        return c;
    }

    public static Calendar getRuleChange2013(TimeZone tz)
    {
        Calendar c = Calendar.getInstance(tz);
        c.set(2013, 6, 1, 0, 0, 0);
        return c;
    }

    /**
     * Adds up cycle time from the cycleDays-1 days before this day, then walks the record's
     * segments on the day. For each driving segment it reports the part that falls after the limit
     * was used up.
     */
    private void addCycleViolations(LogDay day, DutyRecord record, ValidationResults<DailyLog.Field> results)
    {
        Calendar cal2 = day.getStartCalendar();
        cal2.add(Calendar.DAY_OF_MONTH, -(cycleDays - 1));
        // On-duty time already used in the earlier days of the rolling period; the current day
        // adds to it segment by segment below.
        long eventDuration = record.getElapsedMillis(cal2.getTimeInMillis(), day.getStartCalendar().getTimeInMillis());
        for (DutySegment event : record) {
            if (event.isBeforeDay(day)) continue;
            if (event.isAfterDay(day)) break;
            if (event.isExcluded()) continue;

            TimeSpan segment = event.spanOn(day);
            long span = segment.getDuration();
            // Time left under the limit before this segment. Example for 70 hours in 8 days: 66
            // hours before the day and a 2-hour segment give 68, so a following 3-hour driving
            // segment has 2 hours free.
            long freeTime = Math.max(0, limitMillis - eventDuration);
            // Only driving segments raise errors; in the example the error runs from two hours
            // into the segment to its end.
            if (event.isDriving() && freeTime < span) {
                results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                    segment.getStartMillis() + freeTime,
                    segment.getEndMillis(),
                    ValidationError.ErrorCode.DRIVING_OVER_DUTY_CYCLE_LIMIT,
                    new ValidationMessage(
                        ValidationMessageId.RULE_CYCLE_DUTY, limitMillis / 3600000L,
                        cycleDays)));
            }
            // Every non-excluded segment, driving or not, counts toward the running total.
            eventDuration += span;
        }
    }

    @Override
    public DutyRecord getCurrentDuty(DutyLog log)
    {
        CycleBuilder cycleBuilder = new CycleBuilder(log);
        long restDuration = cycleBuilder.computeRestartDuration(log);
        // A restart duration entirely used up by earlier time means no cycle is in progress, so
        // there is no current duty.
        if (restDuration - log.getTimeline().getDurationBefore(restDuration) == 0) return null;

        return cycleBuilder.getLastCycle();
    }

    @Override
    public void validate(DutyLog log, int dayIndex, ValidationResults<DailyLog.Field> results)
    {
        CycleBuilder cycleBuilder = new CycleBuilder(log);
        LogDay day = log.findLogDay(dayIndex);
        for (DutyRecord cycle : cycleBuilder.getCycles()) {
            if (cycle.containsDay(day)) {
                addCycleViolations(day, cycle, results);
            }
            else if (cycle.isAfterDay(day)) {
                break;
            }
        }
    }

    @Override
    public void applyLimits(DutyLog log, DutyLimits.Builder builder)
    {
        CycleBuilder cycleBuilder = new CycleBuilder(log);
        long restartDuration = cycleBuilder.computeRestartDuration(log);
        long currentDuration = restartDuration - log.getTimeline().getDurationBefore(restartDuration);
        long availableTime;
        // With no cycles, or a restart that has no time left, the whole limit is available.
        if (cycleBuilder.hasNoCycles() || currentDuration <= 0) {
            availableTime = limitMillis;
        }
        else {
            availableTime = limitMillis - RollingCycleRule.elapsedCycleMillis(cycleBuilder.getLastCycle(), log.getTimeZone(), cycleDays);
        }

        DutyStatus currentStatus = DutyLogHelper.getCurrentStatus(log);
        boolean isResetStatus = DutySegment.OFF_DUTY.matches(currentStatus);
        boolean isSleeperEntry = DutySegment.SLEEPER.matches(currentStatus);
        // Merge cycle limits
        builder.mergeCycleWindow(new DutyWindow(availableTime, limitMillis, isResetStatus));
        builder.mergeDrivingLimit(new DurationWindow(currentDuration, restartDuration, isSleeperEntry));
        // A sleeper status with restart time remaining sets the expiry from that remaining time
        // before the one-day expiry below may also be set.
        if (isSleeperEntry && currentDuration > 0) {
            builder.setExpiryFromMillis(currentDuration);
        }
        // Expire limits after a day.
        if (currentDuration > 0 || isResetStatus) {
            // The one-day expiry uses calendar days in the log's zone, so a daylight-saving change
            // can make it 23 or 25 hours.
            Calendar cal = CalendarUtils.calendarAt(log.getTimeZone(), log.getEndMillis());
            cal.add(Calendar.DAY_OF_MONTH, 1);
            builder.setExpiry(cal.getTime());
        }

        builder.setDutyRecords(cycleBuilder.getCycles());
    }

    @Override
    public DutyRecord getDutyOn(DutyLog log, LogDay day)
    {
        // Returns the first cycle containing the day, or null when no cycle does, including when
        // the log yields no cycles.
        List<DutyRecord> cycles = ListFactory.copyOf(new CycleBuilder(log).getCycles());
        for (DutyRecord cycle : cycles) {
            if (cycle.containsDay(day)) {
                return cycle;
            }
        }
        return null;
    }

    /**
     * Four factories fix the pairs: 216000000 ms is 60 hours and 252000000 is 70 hours, both with
     * 7 days here.
     */
    public static CycleRule sixtyIn7Days()
    {
        return new CycleRule(7, 216000000L);
    }

    public static CycleRule seventyIn8Days()
    {
        return new CycleRule(8, 252000000L);
    }

    public static CycleRule seventyIn7Days()
    {
        return new CycleRule(7, 252000000L);
    }

    public static CycleRule eightyIn8Days()
    {
        return new CycleRule(8, 288000000L);
    }
}
