/*
 * Turns a DutyCycleTracker into a DailyLogReport: start and end come from the tracker's cycle and
 * limit millis, each daily duration gets a formatted value and a month-day label for its log day,
 * and the exempt set is the tracker's limit days.
 */
package app.dailylog;

import app.duty.rules.DutyCycleTracker;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.dailylog.DailyLogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

/**
 * Helper class to convert duty cycle tracker data into a daily log report.
 */
public class DailyLogReportBuilder {

    public static DailyLogReport buildReport(DutyCycleTracker tracker,
            Locale locale) {
        // A null tracker gives a null report rather than an empty one.
        if (tracker == null)
            return null;

        DailyLogReport report = new DailyLogReport();
        report.startDate = formatDate(tracker.getCycleMillis());
        report.endDate = formatDate(tracker.getLimitMillis());
        // One formatter serves every day; formatDay resets its time zone before each use.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "MMM d", locale);
        long[] durations = tracker.getDailyDurations();
        report.dayDates = new String[durations.length];
        report.dayLabels = new String[durations.length];
        for (int i = 0; i < durations.length; i++) {
            report.dayDates[i] = formatDate(durations[i]);
            // Index 0 is the current log day and each later index one day earlier, so the arrays
            // run newest first.
            int logDay = tracker.getCurrentLogDay() - i;
            Calendar cal = DailyLogUtils.getLogDayCalendar(logDay,
                    tracker.getTimeZone(logDay));
            report.dayLabels[i] = formatDay(dateFormat, cal);
        }
        report.exemptIndices = tracker.getLimitDays();

        return report;
    }

    private static String formatDay(SimpleDateFormat dateFormat, Calendar cal) {
        // Setting the zone first makes the label show that log day's date in its own time zone,
        // not in the zone left from the previous day.
        dateFormat.setTimeZone(cal.getTimeZone());
        return dateFormat.format(cal.getTime());
    }

    private static String formatDate(long durationMillis) {
        return DurationFormatter.format(durationMillis);
    }

    /**
     * View model for daily log data.
     */
    public static class DailyLogReport {

        public String startDate;
        public String endDate;
        public String[] dayDates;
        public String[] dayLabels;

        public Set<Integer> exemptIndices;
    }
}
