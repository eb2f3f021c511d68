/*
 * Small Calendar helpers. copyOf clones, so the copy can change without touching the original;
 * truncateField changes the calendar passed in and returns that same object; calendarAt delegates
 * to DurationFormatter.
 */
package com.lorrorel.shared;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Calendar helpers.
 */
public class CalendarUtils {
    public static Calendar copyOf(Calendar calendar) {
        return (Calendar) calendar.clone();
    }

    /** Moves the calendar's field by the amount. */
    public static Calendar truncateField(Calendar calendar, int field, int amount) {
        // Calendar.add carries into larger fields, so adding 1 to DAY_OF_MONTH on January 31 gives
        // February 1.
        calendar.add(field, amount);
        return calendar;
    }

    public static Calendar calendarAt(TimeZone timeZone, long millis) {
        return DurationFormatter.toCalendar(timeZone, millis);
    }
}
