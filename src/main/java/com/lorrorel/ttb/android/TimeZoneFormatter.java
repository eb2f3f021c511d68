/*
 * Turns calendars and time zone ids into display text in the first locale of the given resources'
 * configuration, so names and patterns follow the app's language rather than the device default.
 * Each format call builds its own SimpleDateFormat set to the calendar's zone, so calls share no
 * formatter state.
 */
package com.lorrorel.ttb.android;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and time zones for display, in the language of the app's resources.
 */
public final class TimeZoneFormatter {
    private TimeZoneFormatter() {
    }

    /**
     * From API 24 (N) the configuration holds a locale list and its first entry is used; older
     * releases only have the single deprecated locale field.
     */
    @SuppressWarnings("deprecation")
    private static Locale locale(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? resources.getConfiguration().getLocales().get(0) : resources.getConfiguration().locale;
    }

    /** The calendar's time, in its own time zone, by the pattern. */
    public static String format(String pattern, Resources resources, Calendar calendar) {
        return format(pattern, resources, calendar, false);
    }

    /** As format, followed by the time zone's short name when withZone is set. */
    public static String format(String pattern, Resources resources, Calendar calendar, boolean withZone) {
        Locale locale = locale(resources);
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        TimeZone zone = calendar.getTimeZone();
        // Without this the text would show the instant in the device's default zone rather than
        // the calendar's own.
        format.setTimeZone(zone);
        String text = format.format(calendar.getTime());
        // The short name is picked by whether daylight time is in effect at the calendar's
        // instant, so the same zone can get its standard or its summer abbreviation.
        return withZone ? text + " " + zone.getDisplayName(zone.inDaylightTime(calendar.getTime()), TimeZone.SHORT, locale) : text;
    }

    /** A time zone's long name, such as "Eastern Standard Time". */
    public static String getDisplayName(TimeZone timeZone, Context context) {
        // The daylight flag is false, so this is always the standard-time long name, whatever the
        // season.
        return timeZone.getDisplayName(false, TimeZone.LONG, locale(context.getResources()));
    }

    /** The long name of the time zone with this id. */
    public static String formatTimeZone(String timeZoneId, Context context) {
        return getDisplayName(TimeZone.getTimeZone(timeZoneId), context);
    }
}
