/*
 * Turns millisecond durations, instants and minute offsets into display strings, and builds
 * Calendar objects in a given zone. Duration formatting goes to TimeUtils.formatDuration, rounding
 * down unless a mode is passed. Several methods are aliases: formatMillis and formatTimestamp end
 * in formatTime, and getCalendar, calendarAt and getDayStart end in toCalendar. No state is shared
 * between calls, since each call makes its own SimpleDateFormat or Calendar.
 */
package com.lorrorel.shared;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats durations, times and offsets, and builds calendars in a log's time zone.
 */
public class DurationFormatter {
    /** The home time zones a driver can choose, west to east. */
    public static final TimeZone[] TIME_ZONES = {
            TimeZone.getTimeZone("Pacific/Honolulu"),
            TimeZone.getTimeZone("America/Anchorage"),
            TimeZone.getTimeZone("America/Los_Angeles"),
            TimeZone.getTimeZone("America/Phoenix"),
            TimeZone.getTimeZone("America/Denver"),
            TimeZone.getTimeZone("America/Regina"),
            TimeZone.getTimeZone("America/Chicago"),
            TimeZone.getTimeZone("America/New_York"),
            TimeZone.getTimeZone("America/Halifax"),
            TimeZone.getTimeZone("America/St_Johns"),
    };

    /**
     * Also one of the entries of TIME_ZONES.
     */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("America/Chicago");

    /**
     * 86,400,000. The L on the last factor makes the product a long.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /** "H:MM", minutes rounded down. */
    public static String format(long durationMillis) {
        return TimeUtils.formatDuration(durationMillis, TimeFormatFields.RoundingMode.DOWN);
    }

    public static String format(long durationMillis, TimeFormatFields.RoundingMode mode) {
        return TimeUtils.formatDuration(durationMillis, mode);
    }

    public static String formatDuration(long durationMillis) {
        return format(durationMillis);
    }

    /** "H:MM", or with words ("2 hours 5 minutes") when spelled out. */
    public static String formatDuration(long durationMillis, TimeFormatFields.RoundingMode mode, boolean spelledOut) {
        if (!spelledOut) {
            return format(durationMillis, mode);
        }
        // The words follow the field counts. A count of exactly 1 takes "hour" or "minute", and
        // any other count, 0 included, takes the plural, as in "0 hours 1 minute".
        TimeFormatFields f = TimeFormatFields.fromDuration(durationMillis, mode);
        return f.getHours() + (f.getHours() == 1 ? " hour " : " hours ") + f.getMinutes()
                + (f.getMinutes() == 1 ? " minute" : " minutes");
    }

    /** A time as "yyyy-MM-dd HH:mm:ss.SSS" in UTC. */
    public static String formatTime(long millis) {
        // A new formatter on each call, since a shared SimpleDateFormat may not be used from
        // several threads at once. The US locale keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeUtils.UTC_TIME_ZONE);
        return format.format(new Date(millis));
    }

    public static String formatMillis(long millis) {
        return formatTime(millis);
    }

    public static String formatTimestamp(Long millis) {
        return millis == null ? "null" : formatTime(millis);
    }

    /** An offset in minutes as "+H:MM" or "-H:MM". */
    public static String formatTimeOffset(long offsetMinutes) {
        // The sign is written first and the absolute value is then formatted. For example, -90
        // becomes "-" plus the format of 5,400,000 ms, so "-1:30"; 0 gets "+".
        return (offsetMinutes < 0 ? "-" : "+") + format(Math.abs(offsetMinutes) * 60000L);
    }

    public static Calendar toCalendar(TimeZone timeZone, long millis) {
        // Only the zone is chosen here; the week rules come from the default locale.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static Calendar getCalendar(TimeZone timeZone, long millis) {
        return toCalendar(timeZone, millis);
    }

    public static Calendar calendarAt(TimeZone timeZone, long millis) {
        return toCalendar(timeZone, millis);
    }

    /** A calendar at the start of the day that holds the time. */
    public static Calendar getDayStart(TimeZone timeZone, long millis) {
        // The calendar is placed in the zone first, so the day is cut at that zone's midnight, not
        // UTC's.
        return clearTime(toCalendar(timeZone, millis));
    }

    public static Calendar clearTime(Calendar calendar) {
        return TimeUtils.truncateToDay(calendar);
    }

    public static Calendar truncateToDay(Calendar calendar) {
        return TimeUtils.truncateToDay(calendar);
    }

    public static Calendar cloneCalendar(Calendar calendar) {
        // A change made to the returned calendar leaves the argument as it was.
        return (Calendar) calendar.clone();
    }

    /** The wall-clock time of the instant in the zone, as milliseconds. */
    public static long inTimeZone(TimeZone timeZone, long millis) {
        // getOffset includes daylight time at that instant. For a zone at UTC-6 with no daylight
        // time, 0 becomes -21,600,000: midnight UTC shown as 18:00 of the previous day.
        return millis + timeZone.getOffset(millis);
    }

    /** The number of the day (days since 1970-01-01) that holds the date's wall-clock time. */
    public static int getDayNumber(Date date) {
        // floorDiv rounds toward negative infinity, so -1 ms is day -1 rather than day 0, and
        // 86,400,000 is day 1. The millis are used as given, so the day is the UTC day unless the
        // time was first shifted, as inTimeZone does.
        return (int) Math.floorDiv(date.getTime(), DAY_MILLIS);
    }

    /** Log times and event times are both epoch milliseconds. */
    public static long toLogTime(long millis) {
        return millis;
    }

    public static long toOccurredAt(long millis) {
        return millis;
    }
}
