/*
 * Every rounding factory turns milliseconds into a count of its smallest unit through round, then
 * splits that count into the larger fields. Fields it does not show stay 0. ofAll skips rounding
 * and truncates each field instead. Instances are immutable and built only through the static
 * factories.
 */
package com.lorrorel.shared;

/**
 * A duration split into days, hours, minutes and seconds for display, after rounding to the smallest unit shown.
 */
public class TimeFormatFields {
    /** How a remainder below the smallest unit shown is treated. */
    public enum RoundingMode {
        UP,
        DOWN
    }

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private final long days;
    private final long hours;
    private final long minutes;
    private final long seconds;

    private TimeFormatFields(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    static long round(long millis, long unit, RoundingMode mode) {
        // A negative duration counts as zero, so no field can be negative.
        millis = Math.max(0, millis);
        long whole = millis / unit;
        // Example: 90,500 ms in minutes gives 1 with DOWN and 2 with UP; an exact 120,000 ms gives
        // 2 either way.
        return mode == RoundingMode.UP && millis % unit != 0 ? whole + 1 : whole;
    }

    /** Hours (not limited to a day), minutes and no seconds. */
    public static TimeFormatFields fromDuration(long millis, RoundingMode mode) {
        long totalMinutes = round(millis, MINUTE, mode);
        // Hours are not wrapped at 24: 91,800,000 ms is 1,530 minutes, giving 25 hours and 30
        // minutes.
        return new TimeFormatFields(0, totalMinutes / 60, totalMinutes % 60, 0);
    }

    public static TimeFormatFields of(long millis, RoundingMode mode) {
        return fromDuration(millis, mode);
    }

    public static TimeFormatFields ofHoursAndMinutes(long millis, RoundingMode mode) {
        return fromDuration(millis, mode);
    }

    /** Days and hours, no minutes. */
    public static TimeFormatFields ofDaysAndHours(long millis, RoundingMode mode) {
        long totalHours = round(millis, HOUR, mode);
        // Example: 178,200,000 ms is 49.5 hours; UP rounds it to 50, giving 2 days and 2 hours,
        // while DOWN gives 2 days and 1 hour.
        return new TimeFormatFields(totalHours / 24, totalHours % 24, 0, 0);
    }

    /** Days, hours, minutes and seconds, without rounding. */
    public static TimeFormatFields ofAll(long millis) {
        millis = Math.max(0, millis);
        // Each field is the remainder below the next larger unit, so 90,061,001 ms gives 1 day, 1
        // hour, 1 minute and 1 second, dropping the last millisecond.
        return new TimeFormatFields(millis / DAY, millis % DAY / HOUR, millis % HOUR / MINUTE, millis % MINUTE / SECOND);
    }

    public long getDays() {
        return days;
    }

    public long getHours() {
        return hours;
    }

    public long getMinutes() {
        return minutes;
    }

    public long getSeconds() {
        return seconds;
    }
}
