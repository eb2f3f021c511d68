/*
 * Turns a log-day number into a short weekday and date by formatting the start of that day in UTC,
 * using the device's locale.
 */
package format;

import com.lorrorel.shared.dailylog.DailyLogUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date of a log day as a screen title shows it, e.g. "Tue, Dec 15".
 */
public final class DateTitleFormatter {

    private DateTitleFormatter() {
    }

    public static String formatTitle(int logDay) {
        // The start of the day and the formatting both use UTC, so the device's own time zone
        // doesn't enter the result.
        TimeZone utc = TimeZone.getTimeZone("UTC");
        SimpleDateFormat format = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
        format.setTimeZone(utc);
        return format.format(DailyLogUtils.startOfLogDay(logDay, utc).getTime());
    }
}
