/*
 * Builds display strings on top of TimeFormatFields, so every duration shares its clamping of
 * negatives to zero and its rounding. formatTimeZone reuses formatDuration for the offset, and
 * truncateToDay changes a Calendar in place.
 */
package com.lorrorel.shared;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Formats durations and time zones for the HOS screens.
 */
public class TimeUtils {
    public static final TimeZone UTC_TIME_ZONE = TimeZone.getTimeZone("UTC");

    /** "H:MM", e.g. 10:05. */
    public static String formatDuration(long millis, TimeFormatFields.RoundingMode mode) {
        TimeFormatFields f = TimeFormatFields.fromDuration(millis, mode);
        // Hours are not wrapped at 24, and Locale.US fixes the digit style; 3,630,000 ms gives
        // 1:00 with DOWN and 1:01 with UP.
        return String.format(java.util.Locale.US, "%d:%02d", f.getHours(), f.getMinutes());
    }

    /** "10h" for whole hours, else "10h 5m" (minutes rounded down). */
    public static String formatDurationShort(long millis) {
        TimeFormatFields f = TimeFormatFields.fromDuration(millis, TimeFormatFields.RoundingMode.DOWN);
        // 5,400,000 ms gives "1h 30m"; 7,200,000 ms gives "2h".
        return f.getMinutes() == 0 ? f.getHours() + "h" : f.getHours() + "h " + f.getMinutes() + "m";
    }

    public static long toDays(long millis, TimeFormatFields.RoundingMode mode) {
        return TimeFormatFields.round(millis, 24 * 60 * 60 * 1000L, mode);
    }

    /** The calendar's zone as its short name at the calendar's time, shifted by the given minutes' offset. */
    public static String formatTimeZone(Calendar calendar, int offsetMinutes) {
        TimeZone zone = calendar.getTimeZone();
        boolean daylight = zone.inDaylightTime(calendar.getTime());
        String name = zone.getDisplayName(daylight, TimeZone.SHORT);
        if (offsetMinutes == 0) {
            return name;
        }
        // An offset of -90 minutes appends "-1:30"; the sign is written here because the duration
        // is formatted from the absolute value.
        return name + (offsetMinutes > 0 ? "+" : "-") + formatDuration(Math.abs(offsetMinutes) * 60000L,
                TimeFormatFields.RoundingMode.DOWN);
    }

    /** Sets the calendar to the start of its day. */
    public static Calendar truncateToDay(Calendar calendar) {
        // Changes and returns the same Calendar instance, keeping its date and its zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
