/*
 * Takes one snapshot of a driver's log data at construction, from preferences, the log store, the
 * event manager, the truck manager and the inspection store, and serves it to log validation
 * through the LogValidationContext overrides. Daily logs and events are copied into new lists, so
 * later additions or removals in their stores do not show here, and per-day queries scan those
 * lists linearly. Several getters return a field whose name differs from the getter's:
 * getStartDay, for instance, returns the store's end day. getOdometers and getEngineHours go
 * through these getters when they widen their day range.
 */
package app.logs.ui;


import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.TruckLogEntry;
import com.lorrorel.ttb.protocol.TruckOdometerDigest;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.TruckTripSummary;
import com.google.common.base.Predicate;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Range;
import com.google.common.collect.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.validation.ui.LogValidationContext;
import app.validation.ui.OdometerAdjustmentProvider;

import trip.TripRecord;

import app.dailylog.DayEventSource;
import app.dailylog.OnDutyEventFilter;
import app.dailylog.StringUtils;

import app.util.ListFactory;

import app.duty.rules.DutyRuleSet;

import logs.LogEventStore;

/**
 * A handle for including contextual information with the summary data.
 */
public class DailyLogSource extends LogValidationContext {
    private long baseTime;
    private String driverId;
    private Map<String, TruckProfile> truckByNumber;
    private Map<Long, TruckProfile> trucksById;
    private Map<String, TruckOdometerDigest> odometerByTruck;
    private int limit;
    private int startDay;
    private int endDay;
    private List<DailyLog2> logs;
    private List<EventRecord> events2;
    private List<InspectionReport> notes;
    private long homeTimeZone;
    private long version;
    private long lastSyncTime;
    private DutyRuleSet ruleSet;

    /**
     * removeFuture picks the filtered event list over the full one and is also passed to the
     * superclass.
     */
    public DailyLogSource(boolean removeFuture) {
        super(removeFuture);
        // Captured once; getStartTime keeps returning this value, while getCurrentTime reads the
        // clock again.
        baseTime = app.getTimeSource().getTime();
        Preferences preferences = app.getPreferences();
        homeTimeZone = preferences.getHomeTimeZone();
        ruleSet = preferences.getDutyRuleSet();
        driverId = preferences.getDriverId();
        lastSyncTime = preferences.getLastSyncTime();
        LogEventStore dbLogStore = app.getLogEventStore();
        logs = new ArrayList<>(dbLogStore.getDailyLogs());
        startDay = dbLogStore.getStartDay();
        endDay = dbLogStore.getEndDay();
        limit = dbLogStore.getLimit();
        EventManager events = app.getEventManager();
        events2 = new ArrayList<>(
                removeFuture ? events.getFilteredEvents() : events.getAllEvents());
        version = events.getVersion();
        TruckManager trucks = app.getTruckManager();
        truckByNumber = trucks.getTrucksByNumber();
        trucksById = trucks.getTrucksById();
        odometerByTruck = trucks.getOdometerDigests();
        notes = app.getInspectionStore().getInspectionReports();

        // Called last, after every field is set, with a provider built around this object.
        initialize(null, new OdometerAdjustmentProvider(this));
    }

    @Override
    public List<EventRecord> getTruckEvents(long truckId) {
        // Keeps events of type 16 that carry this truck's id. The new list is wrapped read-only,
        // so callers cannot change it.
        List<EventRecord> truckEvents = new ArrayList<>();
        for (EventRecord event : events2) {
            if (event.getEventType() == 16 &&
                    event.hasTruckId() && event.getTruckId() == truckId) {

                truckEvents.add(event);
            }
        }
        return Collections.unmodifiableList(truckEvents);
    }

    @Override
    public List<TripRecord> getTripRecords(String truckNumber) {
        // A missing digest map, truck entry or segment list yields an immutable empty list.
        TruckOdometerDigest odometerData = odometerByTruck != null ?
                odometerByTruck.get(truckNumber) : null;
        if (odometerData != null && odometerData.hasOdometerSegmentList()) {
            return TripRecord.fromSegments(
                    odometerData.getOdometerSegmentList().getOdometerSegmentList());
        }
        return Collections.emptyList();
    }

    @Override
    public List<TripRecord> getTripRecordsForDay(String truckNumber, final int day) {
        final List<TripRecord> records = getTripRecords(truckNumber);
        // Filters by log day on every call; the returned list is a new, modifiable one.
        final List<TripRecord> onDay = new ArrayList<>(records.size());
        for (TripRecord record : records) {
            if (record.getLogDay() == day) {
                onDay.add(record);
            }
        }
        return onDay;
    }

    /**
     * Returns the first log, in list order, whose day is after the given day and that satisfies
     * the predicate.
     * @param day Only logs after this day are considered.
     * @param predicate The predicate the log must satisfy to be returned.
     * @return The matching log, or null if nothing was found.
     */
    public DailyLog2 findPreviousLog(final int day, Predicate<DailyLog2> predicate) {
        for (DailyLog2 log : logs) {
            if (log.getLogDay() > day && predicate.apply(log)) {
                return log;
            }
        }
        return null;
    }

    /**
     * Returns the first log, in reverse list order, whose day is before the given day and that
     * satisfies the predicate.
     * @param day Only logs before this day are considered.
     * @param predicate The predicate the log must satisfy to be returned.
     * @return The matching log, or null if nothing was found.
     */
    public DailyLog2 findNextLog(final int day, Predicate<DailyLog2> predicate) {
        for (DailyLog2 log : ListFactory.reverse(logs)) {
            if (log.getLogDay() < day && predicate.apply(log)) {
                return log;
            }
        }
        return null;
    }

    @Override
    public DailyLog2 getLogEntry(int day) {
        for (DailyLog2 log : logs) {
            if (log.getLogDay() == day) {
                return log;
            }
        }
        return null;
    }

    @Override
    public List<InspectionReport> getSegments(final int day) {
        // Scans a copy of the inspection reports and returns those whose log day equals the given
        // day, in their original order.
        final List<InspectionReport> recordList = new ArrayList<>(notes);
        final List<InspectionReport> recordsForDay = new ArrayList<>();

        for (InspectionReport record : recordList) {
            if (record.getLogDay() == day) {
                recordsForDay.add(record);
            }
        }

        return recordsForDay;
    }

    @Override
    public p_2<Integer, TruckTripSummary> getOdometers(final String truckNumber) {

        // Tells whether a daily log's auto truck list holds this truck number; null logs never
        // match.
        Predicate<DailyLog2> hasTruck = new Predicate<DailyLog2>() {
            @Override
            public boolean apply(DailyLog2 input) {
                if (input != null) {
                    for (TruckTripSummary truck : input.getAutoDailyLogTruckList()) {
                        if (StringUtils.equalsNullSafe(truckNumber, truck.getTruckNumber())) {
                            return true;
                        }
                    }
                }
                return false;
            }
        };

        // getEndDay() returns the store's start day and getStartDay() returns the store's end day.
        // The backward search therefore looks before the start day, and the forward search looks
        // past the end day, for a log that lists the truck.
        DailyLog2 nextWithTruck = findNextLog(getEndDay(), hasTruck);
        DailyLog2 previousWithTruck = findPreviousLog(getStartDay(), hasTruck);
        // The range reaches out to those logs when they are found. Example: a store start day of
        // 100 and end day of 110, with a match on day 97 backward and day 112 forward, gives 97
        // and 112; with no matches it stays 100 and 110.
        int start = nextWithTruck != null ? nextWithTruck.getLogDay() : getEndDay();
        int end = previousWithTruck != null ? previousWithTruck.getLogDay() : getStartDay();
        Range<Integer> days = Range.c(start, end);
        ArrayListMultimap<Integer, TruckTripSummary> odometers = ArrayListMultimap.H();
        // Logs before days.k() are skipped, and the loop stops at the first log past days.n(), so
        // no later log in the list is examined.
        for (DailyLog2 log : logs) {
            if (log.getLogDay() < days.k()) {
                continue;
            }
            if (log.getLogDay() > days.n()) {
                break;
            }
            // A day can collect several entries when the same truck number appears more than once
            // in that log.
            for (TruckTripSummary truck : log.getAutoDailyLogTruckList()) {
                if (StringUtils.equalsNullSafe(truckNumber, truck.getTruckNumber())) {
                    odometers.put(log.getLogDay(), truck);
                }
            }
        }
        return odometers;
    }

    @Override
    public p_2<Integer, TruckLogEntry> getEngineHours(final String truckNumber) {
        // Unlike the odometer predicate, this one never matches a log without a daily truck list.
        Predicate<DailyLog2> hasTruck = new Predicate<DailyLog2>() {
            @Override
            public boolean apply(DailyLog2 input) {
                if (input == null || !input.hasDailyLogTruckList()) {
                    return false;
                }
                for (TruckLogEntry truck : input.getDailyLogTruckList().getDailyLogTruckList()) {
                    if (StringUtils.equalsNullSafe(truckNumber, truck.getTruckNumber())) {
                        return true;
                    }
                }
                return false;
            }
        };

        // Same day-range widening as getOdometers, using the daily truck list instead of the auto
        // one.
        DailyLog2 nextWithTruck = findNextLog(getEndDay(), hasTruck);
        DailyLog2 previousWithTruck = findPreviousLog(getStartDay(), hasTruck);
        int start = nextWithTruck != null ? nextWithTruck.getLogDay() : getEndDay();
        int end = previousWithTruck != null ? previousWithTruck.getLogDay() : getStartDay();
        Range<Integer> days = Range.c(start, end);
        ArrayListMultimap<Integer, TruckLogEntry> result = ArrayListMultimap.H();
        for (DailyLog2 log : logs) {
            if (log.getLogDay() < days.k()) {
                continue;
            }
            if (log.getLogDay() > days.n()) {
                break;
            }
            // Logs lacking a daily truck list are skipped rather than read.
            if (!log.hasDailyLogTruckList()) {
                continue;
            }
            for (TruckLogEntry truck : log.getDailyLogTruckList().getDailyLogTruckList()) {
                if (StringUtils.equalsNullSafe(truckNumber, truck.getTruckNumber())) {
                    result.put(log.getLogDay(), truck);
                }
            }
        }
        return result;
    }

    @Override
    public long getServerTime() {
        // Returns the home time zone read from preferences at construction.
        return homeTimeZone;
    }

    @Override
    public TruckProfile getTruck(String truckNumber) {
        // A null or empty truck number returns null without a map lookup.
        return StringUtils.isNullOrEmpty(truckNumber)
                ? null : truckByNumber.get(truckNumber);
    }

    @Override
    public Map<Long, TruckProfile> getTrucksById() {
        return trucksById;
    }

    @Override
    public long getStartTime() {
        return baseTime;
    }

    @Override
    public long getCurrentTime() {
        // Wall-clock time from the same time source as the start time.
        return app.getTimeSource().getTime();
    }

    @Override
    public DayEventSource getLogSettings() {
        // A new filter is built on each call over the same snapshot event list.
        return new OnDutyEventFilter(loadEvents());
    }

    @Override
    public List<EventRecord> loadEvents() {
        // Returns the snapshot list itself, not a copy, so any caller that modifies it changes
        // what later calls see.
        return events2;
    }

    @Override
    public String getTimeZoneId() {
        // Returns the driver id from preferences.
        return driverId;
    }

    @Override
    public DutyRuleSet loadLog() {
        // Returns the duty rule set read from preferences.
        return ruleSet;
    }

    @Override
    public long getLogDate() {
        // Returns the event manager's version captured at construction.
        return version;
    }

    @Override
    public int getFirstDay() {
        // Returns the log store's limit.
        return limit;
    }

    @Override
    public int getStartDay() {
        return endDay;
    }

    @Override
    public int getEndDay() {
        return startDay;
    }
}
