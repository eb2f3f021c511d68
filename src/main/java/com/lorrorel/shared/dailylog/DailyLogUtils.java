/*
 * Converts between instants, Calendars and integer log-day numbers, and merges the truck entries
 * of a daily log into one distance. logDayOf adds the zone offset and floor-divides by a day, and
 * startOfLogDay turns the number back into local midnight. The many alias methods all delegate to
 * these two. The helpers that take a DailyLog2 get the log's zone through timeZoneOf.
 * mergeTruckLogs builds a MergedTruckLogs that applyToDailyLog writes into a builder, while
 * calculateOdometerSummary sums DailyLogTruck lists on its own.
 */
package com.lorrorel.shared.dailylog;

import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.TTProtocol;

import eld.log.TruckLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import app.duty.rules.LogDay;

/**
 * Log days and their bounds. A log day is numbered by its local date, as days since 1970-01-01 (18534 is
 * 2020-09-29); it runs from local midnight to the next local midnight in the driver's home time zone.
 */
public class DailyLogUtils {
    /** How a daily log header records its trucks. */
    public enum DailyLogType {
        SINGLE_TRUCK_FIELD,
        MULTI_TRUCK
    }

    /**
     * 86,400,000 ms; every day-number conversion here counts days in fixed steps of this length of
     * local time.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /** The log day that holds the calendar's local date. */
    public static int logDayOf(Calendar calendar) {
        // The offset is taken at the calendar's own instant, so daylight time is included.
        long local = calendar.getTimeInMillis() + calendar.getTimeZone().getOffset(calendar.getTimeInMillis());
        // floorDiv rounds toward negative infinity: in a zone 5 hours behind UTC, 1,000 ms after
        // the epoch is local -17,999,000, which is day -1, where plain division would give 0.
        return (int) Math.floorDiv(local, DAY_MILLIS);
    }

    public static int logDayOf(long millis, TimeZone timeZone) {
        // Same arithmetic as the Calendar form, with the offset looked up at millis in the given
        // zone.
        return (int) Math.floorDiv(millis + timeZone.getOffset(millis), DAY_MILLIS);
    }

    public static int getLogDay(Calendar calendar) {
        return logDayOf(calendar);
    }

    public static int getDayNumber(Calendar calendar) {
        return logDayOf(calendar);
    }

    public static int getLogDay(long millis, TimeZone timeZone) {
        return logDayOf(millis, timeZone);
    }

    public static int currentLogDay(TimeZone timeZone) {
        return logDayOf(System.currentTimeMillis(), timeZone);
    }

    public static int getCurrentLogDay(TimeZone timeZone) {
        return currentLogDay(timeZone);
    }

    public static int getTodayLogDay(TimeZone timeZone) {
        return currentLogDay(timeZone);
    }

    public static int getLogDay(TimeZone timeZone) {
        return currentLogDay(timeZone);
    }

    public static int getCurrentDateStamp(TimeZone timeZone) {
        return currentLogDay(timeZone);
    }

    /** Local midnight at the start of the log day. */
    public static Calendar startOfLogDay(int logDay, TimeZone timeZone) {
        // A UTC calendar at logDay * DAY_MILLIS reads back exactly the year, month and day that
        // logDayOf numbered, because no offset is applied there.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        utc.setTimeInMillis(logDay * DAY_MILLIS);
        Calendar calendar = Calendar.getInstance(timeZone, Locale.US);
        // clear() removes the current time's fields, so the result carries no leftover hours or
        // milliseconds.
        calendar.clear();
        // Setting the date fields in the target zone gives that zone's midnight, so the instant
        // differs from logDay * DAY_MILLIS by the zone's offset.
        calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return calendar;
    }

    /** Local midnight at the end of the log day (the start of the next one). */
    public static Calendar endOfLogDay(int logDay, TimeZone timeZone) {
        // Because the end is the next local midnight, a day across a daylight-time change can last
        // 23 or 25 hours.
        return startOfLogDay(logDay + 1, timeZone);
    }

    /** When the day's totals start again after the log day that holds the time: the start of the next log day. */
    public static Calendar getResetTime(long millis, TimeZone timeZone) {
        // Example: any time in log day 100 gives the local midnight that starts day 101.
        return endOfLogDay(logDayOf(millis, timeZone), timeZone);
    }

    public static Calendar startOfDay(int logDay, TimeZone timeZone) {
        return startOfLogDay(logDay, timeZone);
    }

    public static Calendar endOfDay(int logDay, TimeZone timeZone) {
        return endOfLogDay(logDay, timeZone);
    }

    public static Calendar getStartOfDay(int logDay, TimeZone timeZone) {
        return startOfLogDay(logDay, timeZone);
    }

    public static Calendar getEndOfDay(int logDay, TimeZone timeZone) {
        return endOfLogDay(logDay, timeZone);
    }

    public static Calendar getDayStart(int logDay, TimeZone timeZone) {
        return startOfLogDay(logDay, timeZone);
    }

    public static Calendar getDayEnd(int logDay, TimeZone timeZone) {
        return endOfLogDay(logDay, timeZone);
    }

    public static Calendar getLogDayStart(int logDay, TimeZone timeZone) {
        return startOfLogDay(logDay, timeZone);
    }

    public static Calendar getLogDayEnd(int logDay, TimeZone timeZone) {
        return endOfLogDay(logDay, timeZone);
    }

    public static Calendar getLogDayCalendar(int logDay, TimeZone timeZone) {
        return startOfLogDay(logDay, timeZone);
    }

    /** A date written as yyyyMMdd, at its local midnight. */
    public static Calendar toCalendar(int yearMonthDay, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone, Locale.US);
        calendar.clear();
        // Calendar months count from 0, hence the minus one; year, month and day are yearMonthDay
        // divided by 10000, divided by 100 then taken modulo 100, and taken modulo 100.
        calendar.set(yearMonthDay / 10000, yearMonthDay / 100 % 100 - 1, yearMonthDay % 100, 0, 0, 0);
        return calendar;
    }

    /** The day of a wall-clock time given in milliseconds (see DurationFormatter.inTimeZone). */
    public static int toDayIndex(long wallClockMillis) {
        // No zone offset is applied here, so the caller must already have shifted the time to
        // local wall-clock; 172,800,000 gives day 2.
        return (int) Math.floorDiv(wallClockMillis, DAY_MILLIS);
    }

    public static int getDayNumberAt(long wallClockMillis) {
        return toDayIndex(wallClockMillis);
    }

    public static long getDayStartMillis(Integer day) {
        // Inverse of toDayIndex for the day's first millisecond: day 2 starts at 172,800,000.
        return day * DAY_MILLIS;
    }

    public static long getDayEndMillis(Integer day) {
        // Exclusive end, equal to the next day's start: day 2 ends at 259,200,000.
        return (day + 1) * DAY_MILLIS;
    }

    /** The day among the given ones that holds the time; a new day of the time zone if none does. */
    public static LogDay logDayAt(List<LogDay> days, long millis, TimeZone timeZone) {
        // The first matching day in list order wins; an empty list always falls through to a new
        // LogDay.
        for (LogDay day : days) {
            if (day.containsTime(millis)) {
                return day;
            }
        }
        // The new LogDay is only returned; days is not modified.
        return new LogDay(timeZone, logDayOf(millis, timeZone));
    }

    /** The time zone of a daily log: its own, else the device's. */
    public static TimeZone timeZoneOf(DailyLog2 log) {
        // An unknown id makes TimeZone.getTimeZone return GMT rather than fail.
        return log.hasTimezoneId() ? TimeZone.getTimeZone(log.getTimezoneId()) : TimeZone.getDefault();
    }

    public static TimeZone getTimeZone(DailyLog2 log) {
        return timeZoneOf(log);
    }

    public static Calendar getStartOfDay(DailyLog2 log) {
        // Pairs the log's stored day number with timeZoneOf(log), so a log without a zone id is
        // bounded in the device zone.
        return startOfLogDay(log.getLogDay(), timeZoneOf(log));
    }

    public static Calendar getStartCalendar(DailyLog2 log) {
        return getStartOfDay(log);
    }

    public static Calendar getLogDate(DailyLog2 log) {
        return getStartOfDay(log);
    }

    public static Calendar getEndOfDay(DailyLog2 log) {
        return endOfLogDay(log.getLogDay(), timeZoneOf(log));
    }

    public static Calendar getLogEnd(DailyLog2 log) {
        return getEndOfDay(log);
    }

    /** Hours to one decimal, e.g. 12.5. */
    public static String formatHours(long millis) {
        // Locale.US keeps a point as the decimal separator; 5,400,000 ms gives "1.5".
        return String.format(Locale.US, "%.1f", millis / 3600000.0);
    }

    public static String formatHours(Long millis) {
        // A null value formats as an empty string, not as 0.0.
        return millis == null ? "" : formatHours(millis.longValue());
    }

    public static String formatEngineHours(long millis) {
        return formatHours(millis);
    }

    public static String formatEngineHours(Long millis) {
        return formatHours(millis);
    }

    public static String formatDistance(Long distance) {
        // Null gives an empty string; otherwise the plain number, with no unit.
        return distance == null ? "" : String.valueOf(distance);
    }

    /** A daily log's trucks and the unit its total distance is kept in. */
    public static class MergedTruckLogs {
        public final List<TruckLog> logs;
        /**
         * Never null when built by mergeTruckLogs, which falls back to MILES.
         */
        public final CanonicalOdometerUnit unit;

        MergedTruckLogs(List<TruckLog> logs, CanonicalOdometerUnit unit) {
            this.logs = logs;
            this.unit = unit;
        }

        /** The driven distances summed in the unit; a log without a unit counts in miles. */
        public int getTotalDistance() {
            // Each distance is converted to the canonical unit by toCanonical before summing, so
            // logs in different units add up; the sum is rounded, converted to unit, and rounded
            // again to an int.
            double meters = 0;
            for (TruckLog log : logs) {
                Integer d = log.getDrivenDistance();
                // A log with no driven distance is skipped rather than counted as zero.
                if (d == null)
                    continue;
                // The log's own proto unit is used when present; MILES is assumed only when it has
                // none.
                CanonicalOdometerUnit own = log.getProtoOdometerUnit() == null ? null : CanonicalOdometerUnit.fromProtoUnit(log.getProtoOdometerUnit());
                meters += (own == null ? CanonicalOdometerUnit.MILES : own).toCanonical(d.intValue());
            }
            return (int) Math.round(unit.fromCanonical(Math.round(meters)));
        }
    }

    /**
     * The entered trucks, then the recorded ones of trucks not entered, then the others. The unit is the log's,
     * else the first truck's, else miles.
     */
    public static MergedTruckLogs mergeTruckLogs(TTProtocol.OdometerUnit unit, List<? extends TruckLog> entered,
                                                 List<? extends TruckLog> recorded, List<? extends TruckLog> others) {
        // Entered logs come first and are all kept, even when two share a truck number.
        List<TruckLog> logs = new ArrayList<>(entered);
        Set<String> enteredTrucks = new HashSet<>();
        for (TruckLog log : entered)
            enteredTrucks.add(log.getTruckNumber());
        for (TruckLog log : recorded) {
            // A recorded log is dropped only when its truck number is among the entered ones;
            // recorded logs are not checked against each other. Example: entered [T1], recorded
            // [T1, T2] and others [T3] give [T1, T2, T3], where T1 is the entered log.
            if (!enteredTrucks.contains(log.getTruckNumber()))
                logs.add(log);
        }
        // Others are appended without any truck-number check.
        logs.addAll(others);
        CanonicalOdometerUnit u = unit == null ? null : CanonicalOdometerUnit.fromProtoUnit(unit);
        // Stops at the first log in merged order that has a unit, so an entered truck's unit takes
        // precedence over a recorded one's.
        for (int i = 0; u == null && i < logs.size(); i++) {
            TTProtocol.OdometerUnit own = logs.get(i).getProtoOdometerUnit();
            u = own == null ? null : CanonicalOdometerUnit.fromProtoUnit(own);
        }
        return new MergedTruckLogs(logs, u == null ? CanonicalOdometerUnit.MILES : u);
    }

    /** Writes the total distance and its unit into the daily log. */
    public static void applyToDailyLog(MergedTruckLogs merged, DailyLog2.DailyLogBuilder dailyLog) {
        // The total is computed at this call from the current logs, then stored with the unit's
        // proto number.
        dailyLog.setTotalDistance2(merged.getTotalDistance());
        dailyLog.setTotalDistanceUnit2(merged.unit.toProtoUnit().getNumber());
    }

    /** The distance of a log's trucks, summed in one unit. */
    public static class OdometerSummary {
        /**
         * Null when neither the caller nor any truck with a distance supplied a unit.
         */
        private final TTProtocol.OdometerUnit unit;
        /**
         * Null when no truck had a distance.
         */
        private final Integer distance;
        private final boolean allDetail;

        OdometerSummary(TTProtocol.OdometerUnit unit, Integer distance, boolean allDetail) {
            this.unit = unit;
            this.distance = distance;
            this.allDetail = allDetail;
        }

        public boolean hasUnit() {
            return unit != null;
        }

        public TTProtocol.OdometerUnit getUnit() {
            return unit;
        }

        public boolean hasDistance() {
            return distance != null;
        }

        public Integer getDistance() {
            return distance;
        }

        /** Every truck has its total distance. */
        public boolean hasAllDetail() {
            return allDetail;
        }
    }

    /**
     * Sums the total distance of the trucks of every list in the given unit (else the first truck's), a truck in
     * another unit converted and rounded.
     */
    @SafeVarargs
    public static OdometerSummary calculateOdometerSummary(TTProtocol.OdometerUnit unit,
            List<? extends com.lorrorel.shared.validation.model.DailyLogTruck>... truckLists) {
        // Kept as a double, so converted values keep their fractions until the single rounding at
        // the end.
        double sum = 0;
        boolean any = false;
        // Starts true, so an empty input reports full detail together with no distance.
        boolean allDetail = true;
        for (List<? extends com.lorrorel.shared.validation.model.DailyLogTruck> trucks : truckLists) {
            for (com.lorrorel.shared.validation.model.DailyLogTruck truck : trucks) {
                Integer distance = truck.getTotalDistance();
                if (distance == null) {
                    // A truck without a distance clears allDetail, but later trucks still count.
                    allDetail = false;
                    continue;
                }
                TTProtocol.OdometerUnit truckUnit = truck.getOdometerUnit();
                if (unit == null) {
                    // The first truck with a distance fixes the unit when the caller gave none; if
                    // that truck has no unit either, a later truck may still fix it.
                    unit = truckUnit;
                }
                any = true;
                // A truck with no unit, or already in the target unit, adds its raw distance;
                // otherwise UnitConverter converts it, with milesToKm when the target is KM and
                // kmToMiles otherwise.
                sum += truckUnit == null || truckUnit == unit ? distance
                        : unit == TTProtocol.OdometerUnit.KM ? app.dailylog.UnitConverter.milesToKm(distance)
                        : app.dailylog.UnitConverter.kmToMiles(distance);
            }
        }
        // Example: trucks of 100 and 50 in the same unit, plus one with no distance, give distance
        // 150 and allDetail false.
        return new OdometerSummary(unit, any ? (int) Math.round(sum) : null, allDetail);
    }
}
