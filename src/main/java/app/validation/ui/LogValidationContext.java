/*
 * Supplies the daily-log and duty-rule data that validation and the duty-rule checks read, mostly
 * by forwarding to application components fetched from OurApplication. Every constructor ends in
 * initialize. It loads the current duty rule set from preferences and keeps an optional event
 * list. It also wraps an OdometerAdjustmentProvider that holds this same context in an
 * AdjustmentFilter, and makes a TimeAccumulator whose limit is the clock's current time. The
 * static helpers build a DailyLog for one day index and work out the range of day numbers that the
 * adjustment provider scans.
 */
package app.validation.ui;

import com.lorrorel.shared.validation.model.DailyLog;
import com.google.common.collect.Range;
import java.util.Calendar;
import java.util.TimeZone;
import app.duty.rules.LogEvent;
import app.logparts.DailyLogHeader;
import app.logparts.SegmentEvents;
import logvalidation.DailyLogImpl;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.validation.TimeAccumulator;
import com.lorrorel.shared.validation.ValidationSubject;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.AppConfig;
import com.lorrorel.ttb.android.FeatureFlags;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.FeatureFlag;
import com.lorrorel.ttb.protocol.TruckLogEntry;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.TruckTripSummary;
import com.google.common.collect.p_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.adjustments.SeverityLevels;
import app.adjustments.sources.AdjustmentSource;
import app.adjustments.sources.TripRecord;
import app.dailylog.DayEventSource;
import app.dailylog.StringUtils;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogState;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.LogDay;
import app.filters.AdjustmentFilter;
import eld.log.LogContext;

public class LogValidationContext implements ValidationSubject, LogContext {
    /**
     * Loaded in initialize; returned by getEvent for days with no stored log, and supplies the
     * count and the time zone.
     */
    private DutyRuleSet currentLog;
    /**
     * Set only by the list constructor; when null, findEventAt loads events on every call.
     */
    private List<EventRecord> events;
    private AdjustmentFilter adjustments;
    private TimeAccumulator timeSource;

    /**
     * Field initializers run before any constructor body, so app and config are ready when the
     * constructors call initialize.
     */
    protected final AppComponents app = OurApplication.getComponents();
    protected final AppConfig config = OurApplication.getConfig();
    /**
     * Makes loadEvents read remote rather than local events; only the boolean constructor can set
     * it true.
     */
    protected boolean remote = false;

    public LogValidationContext() {
        this(false);
    }

    /**
     * Calling this again reloads the rule set and replaces the events, filter and time source.
     */
    public void initialize(List<EventRecord> events, OdometerAdjustmentProvider adjustments){
        this.currentLog = this.loadLog();
        this.events = events;
        this.adjustments = new AdjustmentFilter(adjustments);
        // The limit is read on each call, so it follows the clock rather than the time of
        // construction.
        this.timeSource = new TimeAccumulator() {

            @Override
            public long getLimit() {
                return LogValidationContext.this.getCurrentTime();
            }

        };
    }

    @Override
    public int getCount() {
        return DailyLogUtils.getDayNumber(this.currentLog.getCalendar());
    }

    @Override
    public DutyLogState getEvent(int day) {
        // A day with no stored log falls back to the current rule set instead of getting a new
        // DutyRuleSet.
        DailyLog2 event = this.getLogEntry(day);

        if (event == null) {
            return this.currentLog;
        }

        return new DutyRuleSet(event);
    }

    @Override
    public DutyLog findEventAt(long timestamp) {
        // Builds a fresh DutyLog on each call for the given timestamp. It uses the supplied events
        // or, when none were given, loads them according to remote, together with the current rule
        // set's time zone and two feature-flag states.
        return new DutyLog(
                this.getFlagsByRule(),
                this.events != null ? this.events : this.loadEvents(),
                timestamp,
                this.currentLog.getTimeZone(),
                this.isEnabled(),
                this.config.getRuleConfig(),
                Collections.emptyList(),
                FeatureFlags.getInstance().isDisabled(TTProtocol.FeatureFlag.IGNORE_EVENTS),
                FeatureFlags.getInstance().isDisabled(TTProtocol.FeatureFlag.ALT_CYCLE_RESETS)
        );
    }

    public List<EventRecord> loadEvents() {
        if(this.remote) {
            return this.app.getEventManager().getRemoteEvents();
        } else {
            return this.app.getEventManager().getLocalEvents();
        }
    }

    public p_2<Integer, TruckTripSummary> getOdometers(String truckId) {
        return this.app.getBatteryMonitor().getOdometerReadings(truckId);
    }

    public p_2<Integer, TruckLogEntry> getEngineHours(String truckId) {
        return this.app.getBatteryMonitor().getEngineHourReadings(truckId);
    }


    public LogValidationContext(boolean remote) {
        this.remote = remote;
        // The default provider's index of -1 is used here.
        this.initialize(null, new OdometerAdjustmentProvider(this));
    }

    public LogValidationContext(int currentLog, List<AdjustmentSource> extraAdjustments) {
        this.remote = false;
        // Here currentLog is a day index that the provider leaves out of its scans, and
        // extraAdjustments are added ahead of every other source.
        this.initialize(null, OdometerAdjustmentProvider.create(this, currentLog, extraAdjustments));
    }

    public LogValidationContext(List<EventRecord> events) {
        this.remote = false;
        this.initialize(events, new OdometerAdjustmentProvider(this));
    }

	public List<EventRecord> getTruckEvents(long truckId) {
		return app.getEventManager().getEventsSince(truckId);
	}

	public long getServerTime() {
		return app.getPreferences().getServerTime();
	}

	public TruckProfile getTruck(String id) {
		return app.getTruckManager().getTruck(id);
	}

	public List<TripRecord> getTripRecords(String truckId) {
		return app.getTruckManager().getTripRecords(truckId);
	}

    public List<TripRecord> getTripRecordsForDay(String truckId, int dayNumber) {
        return app.getTruckManager().getTripRecordsForDay(truckId, dayNumber);
    }

	public Map<Long, TruckProfile> getTrucksById() {
		return app.getTruckManager().getTrucksById();
	}

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public SeverityLevels getLocation() {
        return this.adjustments;
    }

    @Override
    public String getLabel() {
        // Gives an empty string rather than null when no time zone id is stored.
        return StringUtils.nullToEmpty(this.getTimeZoneId());
    }

    @Override
    public Map<Long, TruckProfile> getTrucks() {
        return this.getTrucksById();
    }

    @Override
    public List<EventRecord> getEvents() {
        return this.loadEvents();
    }

    @Override
    public TimeAccumulator getValidationResults() {
        return this.timeSource;
    }

	public long getStartTime() {
		return app.getClockSource().getStartTime();
	}

	public long getCurrentTime() {
		return app.getClockSource().getCurrentTime();
	}

	public boolean isEnabled() {
		return app.getPreferences().isEnabled();
	}

    public DailyLog2 getLogEntry(int index) {
        return app.getBatteryMonitor().getDailyLog(index);
    }

    public DayEventSource getLogSettings() {
        return app.getEventManager().getDayEventSource();
    }

    public List<InspectionReport> getSegments(int day) {
        return app.getDrivingLogger().getSegments(day);
    }

    public Long getLastEventTime() {
        return app.getLogDayStatusManager().getLastEventTime();
    }

    public String getTimeZoneId() {
        return app.getPreferences().getTimeZoneId();
    }

    public DutyRuleSet loadLog() {
        return app.getPreferences().getDutyRuleSet();
    }

    public long getLogDate() {
        return app.getEventManager().getLogDateMillis();
    }

    public int getFirstDay() {
        return app.getBatteryMonitor().getFirstDayNumber();
    }

    public Map<LogDay, Boolean> getFlagsByRule() {
        return app.getBatteryMonitor().getFlagsByDay();
    }

    public int getStartDay() {
        return app.getBatteryMonitor().getStartDayNumber();
    }

    public int getEndDay() {
        return app.getBatteryMonitor().getEndDayNumber();
    }

    public static DailyLog buildDailyLog(int index) {
        // The remote flag is the disabled state of IGNORE_EVENTS, so events come from the remote
        // store when that flag is disabled.
        LogValidationContext context = new LogValidationContext(
                OurApplication.getFeatureFlags().isDisabled(TTProtocol.FeatureFlag.IGNORE_EVENTS)
        );

        return buildDailyLogFor(index, context);
    }

    public static DailyLog buildDailyLogFor(int index, LogValidationContext context) {
        DailyLogImpl.DailyLogBuilder builder = new DailyLogImpl.DailyLogBuilder(index);
        DailyLog2 logEntry = context.getLogEntry(index);

        if (logEntry != null) {
            // A header is set only when a stored log exists for the index.
            builder.setHeader(new DailyLogHeader(logEntry, context, context.getStartTime()));
        }

        List<InspectionReport> segments = context.getSegments(index);
        builder.setDvirs(SegmentEvents.fromSegments(segments));

        // The zone comes from the label of getEvent(index), which is the stored day's rule set or
        // the current one; TimeZone.getTimeZone gives GMT for an id it does not know.
        TimeZone timeZone = TimeZone.getTimeZone(context.getEvent(index).getLabel());
        LogEvent.LogEventBuilder logBuilder = new LogEvent.LogEventBuilder(
                context.getLogSettings(), index, timeZone
        );

        builder.setEvents(logBuilder.build(context.getStartTime()));

        return builder.build();
    }

    /**
     * Takes the earliest of the clock start time, the last event time and the log date and
     * converts it to a day number. It then lowers that to the first day if the first day is
     * earlier, and raises it to the end day if the end day is later. For example, with the
     * earliest time on day 100, first day 98 and end day 97 the result is 98; with end day 105 it
     * becomes 105.
     */
    public static int computeDisplayDay(LogValidationContext context) {
        long today = context.getStartTime();

		long appDate = today;
        Long lastEventTime = context.getLastEventTime();

        // A null last event time is skipped, and a later one never moves the date forward.
        if (lastEventTime != null && lastEventTime < today) {
            appDate = lastEventTime;
        }

        long logDate = context.getLogDate();
        if (logDate < appDate) {
            appDate = logDate;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(appDate);
        int dayNow = DailyLogUtils.getDayNumber(calendar);

        int currentDay = context.getFirstDay();
        if (currentDay < dayNow) {
            dayNow = currentDay;
        }

        currentDay = context.getFirstDay();

        if (currentDay < dayNow) {
            dayNow = currentDay;
        }

        currentDay = context.getEndDay();

        if (currentDay > dayNow) {
            dayNow = currentDay;
        }

        return dayNow;
    }

	/**
	 * Guava's Range.closed throws IllegalArgumentException when the computed display day exceeds
	 * the start day, so OdometerAdjustmentProvider.getIndexRange relies on that order holding.
	 */
	public static Range<Integer> getValidDayRange(LogValidationContext context) {
        return Range.closed(
            computeDisplayDay(context),
            context.getStartDay()
        );
    }
}
