/*
 * Applies a restart rule within the interval of the accepted cycle settings that ends the log.
 * computeRestartWindow finds a restart window 21 days after the interval start, shifted by whole
 * days of driving in recent shifts, and stores the leftover day count in splitCount. validate
 * reports break-required segments from the point where that window has opened on a day.
 * applyLimits feeds the builder a break window, daily, on-duty and sleeper limits derived from the
 * same window and the latest driving group. Because splitCount is instance state, it must be read
 * right after computeRestartWindow runs.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutySegment;
import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.LogDay;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyGrouper;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.HosCycleSettings;

import java.util.Collections;
import java.util.List;

public class RestartRule implements HoursOfServiceRule {
    /**
     * Written by each computeRestartWindow call; applyLimits passes it to the builder directly
     * afterwards.
     */
    private int splitCount = 0;

    /* This method is used  for handling HosCycleSettings change based on time.
        We need to check that the settings change is NOT in middle of restart break.
     */
    public static boolean hasRestartBreak(long recordedTime, DutyLog log) {
        List<HosCycleSettings> settings = log.getAcceptedSettings();
        // Reverses the list returned by getAcceptedSettings in place before searching it.
        Collections.reverse(settings);

        if (settings.size() == 0)
            return false;

        HosCycleSettings currentSettingChange = null;
        for (int i = 0; i < settings.size(); ++i) {
            // Only a setting recorded at exactly recordedTime counts as a match.
            if (settings.get(i).getRecordedAt() == recordedTime) {
                currentSettingChange = settings.get(i);
                break;
            }
        }

        if (currentSettingChange == null)
            return false;

        List<EventRecord> statusEvents = log.getStatusEvents();
        // Any status event strictly between recordedTime and the log end makes the result false.
        for (int i = 0; i < statusEvents.size(); i++) {
            if (recordedTime < statusEvents.get(i).getOccurredAt() && statusEvents.get(i).getOccurredAt() < log.getEndMillis())
                return false;
        }

        return true;
    }

    /**
     * Uses the first driving group with a zero window. Returns the time from its start inside span
     * to span end, but only when that part reaches span end. Example: a span ending 18:00 with the
     * group inside it from 10:00 gives 8 hours. Returns null otherwise.
     */
    public static Long getRestartRemainingMs(DutyLog log, TimeSpan2 span) {
        DutyGrouper grouper = DutyGrouper.withWindow(0L);
        DutyRecord group = log.getTimeline().group(DutySegment.DRIVING, grouper).first();
        if (group != null) {
            TimeSpan2 shift = group.intersect(span);
            if (shift.getStartMillis() + shift.getDuration() >= span.getEndMillis()) {
                return span.getEndMillis() - shift.getStartMillis();
            }
        }
        return null;
    }

    /** Compute the restart window within the given span and record the remaining split days. */
    private TimeSpan2 computeRestartWindow(DutyLog log, TimeSpan2 span) {

        // break window to prevent rolling shifts over days
        DutyGrouper grouper = DutyGrouper.withWindow(86400000L);
        // Shifts are walked from newest to oldest, skipping those after the span and stopping at
        // the first before it.
        List<? extends DutyRecord> shifts = log.getTimeline().group(DutySegment.DRIVING, grouper).toList();
        // 21 days
        long start = span.getStartMillis() + 1814400000L;
        // 72 hours
        long split = start + 259200000L;
        int days = 3;

        for (int i = shifts.size() - 1; i >= 0; i--) {
            DutyRecord shift = shifts.get(i);
            if (shift.isAfter(span)) {
                continue;
            } else if (shift.isBefore(span)) {
                break;
            }

            // compute how much of today is driving time and count as split days
            long delta = shift.intersect(span).getDuration();
            // Only whole days of driving in the span count. Example: 30 hours counts as 1 day.
            int driving =(int) (delta / 86400000L);
            if (driving >= days) {
                start = ((24 - days) * 86400000L + shift.getEndMillis());
                split = start + days * 86400000L;
                // less than (3) days to subtract means this is the last one
                if (driving < 3) {
                    days = 0;
                } else {
                    days = 3;
                }
                break;
            }
            // Example: a single 1-day shift leaves days 2 and moves start to span start plus 22
            // days, while split stays at plus 24 days. splitCount is then 2.
            days -= driving;
            start += (driving * 86400000L);
        }

        splitCount = days;

        return new FixedTimeSpan(start, split);
    }
    public static Long getRestartStart(final DutyLog log) {
        long currentTime = log.getEndMillis();
        List<HosCycleSettings> cycleSettings = log.getAcceptedSettings();

        // With no accepted settings, one config is built from each daily log, keyed by its start
        // time, and appended to the list just obtained.
        if (cycleSettings.isEmpty()){
            List<DailyLog2> dailyLogs = log.getDailyLogs();
            for (DailyLog2 dailyLog : dailyLogs)
                cycleSettings.add(DutyLogHelper.buildSettingsConfig(new DutyRuleSet(dailyLog ), DailyLogUtils.getStartCalendar(dailyLog).getTimeInMillis()));
        }

        TimeSpan2 span = DutyLogHelper.findRecordedInterval(cycleSettings, null, currentTime + 1);

        // Returns null when no settings interval is found or the interval ended before the log
        // end.
        if (span == null || span.getEndMillis() < currentTime) {
            return null;
        } else {
            // at most 24 days back
            long start = Math.max(span.getStartMillis(), currentTime - 2073600000L);
            return start;
        }
    }

    // whether the latest accepted settings enable the US seven day rule
    public static boolean endsInRestart(DutyLog log) {
        List<HosCycleSettings> cycleSettings = log.getAcceptedSettings();
        // Only the last accepted setting is tested; a null or empty list gives false.
        if (cycleSettings == null || cycleSettings.isEmpty()) {
            return false;
        } else {
            DutyRuleSet ruleSet = new DutyRuleSet(null, cycleSettings.get(cycleSettings.size() - 1));
            return ruleSet.isLegacyLog();
        }
    }

    @Override
    public void validate(DutyLog log, int index, ValidationResults<DailyLog.Field> errors) {
        LogDay day = log.findLogDay(index);
        TimeSpan2 span = DutyLogHelper.findRecordedInterval(log.getAcceptedSettings(), null, day.getEndMillis());

        // Steps back through earlier settings intervals until one starts no later than the day
        // start.
        while (span != null && span.getStartMillis() > day.getStartMillis()) {
            span = DutyLogHelper.findRecordedInterval(log.getAcceptedSettings(), null, span.getStartMillis());
        }

        if (span == null || span.getEndMillis() < day.getStartMillis()) {
            return;
        }

        // Clamps the interval to at most 24 days before the day start and to the day end.
        long start = Math.max(span.getStartMillis(), day.getStartMillis() - 2073600000L);
        long end = Math.min(span.getEndMillis(), day.getEndMillis());

        // This call also overwrites splitCount.
        TimeSpan2 restart = computeRestartWindow(log, new FixedTimeSpan(start, end));
        TimeSpan2 today = day.intersect(span); // only care about validity after rule change

        // future can be ignored, past/today is all that matters
        if (restart.getStartMillis() > today.getEndMillis()) {
            return;
        } else if (restart.getStartMillis() > today.getStartMillis()) {
            today = today.intersect(restart);
        }

        // An empty remainder of the day has nothing to check.
        if (today.getStartMillis() == today.getEndMillis()) {
            return;
        }

        for (DutySegment period : log.getTimeline()) {
            if (period.isBefore(today)) {
                continue;
            } else if (period.isAfter(today)) {
                break;
            }

            // Each break-required segment overlapping today becomes one error covering that
            // overlap.
            if (!period.isBreakRequired()) {
                continue;
            }

            TimeSpan2 violation = period.intersect(today);
            errors.addIntervalError(DailyLog.Field.NONE,
                new IntervalValidationError(violation,
                ValidationError.ErrorCode.CDN_OILFIELD_OVER_CYCLE_LIMIT,
                new ValidationMessage(ValidationMessageId.RULE_CYCLE_CDN_OILFIELD_BREAK_REQUIRED))
            );
        }
    }

    @Override
    public void applyLimits(DutyLog log, DutyLimits.Builder builder) {
        long currentTime = log.getEndMillis();
        Long restartTime = getRestartStart(log);

        if (restartTime == null) {
            return;
        }
        // The span runs from the restart start to the log end.
        FixedTimeSpan span = new FixedTimeSpan(restartTime, currentTime);
        builder.setCanadianRule(hasRestartBreak(restartTime, log));
        TimeSpan2 restartWindow = computeRestartWindow(log, span);
        builder.setSplitCount(splitCount);
        // Time until the restart window opens, floored at zero. It also caps rest, and the break
        // window total is 21 days.
        long breakLimit = Math.max(restartWindow.getStartMillis() - currentTime, 0);
        builder.mergeBreakWindow(new DutyWindow(breakLimit, 1814400000L));
        builder.capRestLimit(breakLimit);
        // Driving time in the latest group. If it is null, no daily limit is merged and driving
        // counts as 0 below.
        Long driven = getRestartRemainingMs(log, span);

        if (driven != null) {
            long dailyLimit;
            // The weekly rule uses 72 hours. An opened window uses its own length, and otherwise
            // 24 hours applies.
            if (endsInRestart(log)) {
                dailyLimit = 259200000L;
                builder.setWeeklyRule(true);
            } else if (breakLimit == 0) {
                dailyLimit = restartWindow.getDuration();
                builder.setWeeklyRule(false);
            } else {
                dailyLimit = 86400000L;
                builder.setWeeklyRule(false);
            }
            builder.mergeDailyLimit(new DurationWindow(dailyLimit - driven, dailyLimit));
        } else {
            driven = 0L;
            builder.setWeeklyRule(false);
        }

        long todaysIntervals;

        if (breakLimit == 0) {
            // Once the window is open, only the part of driving past whole days counts. Example:
            // 30 hours driven gives 6 hours.
            todaysIntervals = driven % 86400000L;
        } else {
            todaysIntervals = 0;
        }

        builder.mergeOnDutyLimit(new DurationWindow(restartWindow.getDuration() - todaysIntervals, restartWindow.getDuration()));
        // The sleeper limit is 72 hours minus the driving time of the latest group.
        builder.mergeSleeperLimit(new DurationWindow(259200000L - driven, 259200000L));
    }
}
