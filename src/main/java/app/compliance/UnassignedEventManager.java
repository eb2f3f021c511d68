/*
 * Keeps the in-memory set of unassigned driving records for the current truck and derives from it
 * per-day segments, claimable days, counts and driving totals. Records are loaded from the local
 * database and replaced by lists that arrive with sync responses. Listeners on preferences, truck,
 * logs and corrections trigger recomputation, and most changes end in updateAll, which refreshes
 * claim days, rebuilds segments, notifies registered UnassignedListeners and runs a status check
 * against a connected vehicle device. The truckMatch flag gates many readers, which then return
 * empty, zero, null or false, while isUnclaimed returns true. Claiming rewrites status masks,
 * submits the records for sync and marks them claimed in the log store.
 */
package app.compliance;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.LogWindow;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.CorrectionManager;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleSnapshot;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventBatch2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TimeReading;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import app.diagnostic.EobrSession;
import app.diagnostic.UnidentifiedDrivingTrigger;
import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan2;
import app.dailylog.TimedEventFilter;
import app.duty.rules.LogDay;
import app.duty.rules.LogEvent;
import app.storage.IgnoredUnassignedEvent;
import app.storage.StoredUnassignedEvent;
import app.storage.StoredUnclaimedEvent;
import app.turbo.decode.EobrMessage;
import app.ui.util.ListenerRegistry;

import logging.LogFactory;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import logs.LogEventStore;

import database.LocalDatabase;

public class UnassignedEventManager
{
    private static final Logger2 log = LogFactory.getLogger("UnassignedEventManager");

    /**
     * Callbacks fired by notifyEventsChanged and notifyClaimDaysChanged; they run on whatever
     * thread triggered the recomputation.
     */
    public interface UnassignedListener
    {
        void onEventsChanged();
        void onClaimDaysChanged();
    }

    /**
     * Lets a listener implement only onEventsChanged, because onClaimDaysChanged is given an empty
     * body here.
     */
    public static abstract class NoOpListener implements UnassignedListener
    {
        @Override
        public void onClaimDaysChanged()
        {
        }
    }

    /**
     * When preferences load, ignored ids for the current user are read in before days and segments
     * are recomputed, so ignored records drop out. A reset only clears memory and leaves the
     * database untouched.
     */
    private final Preferences.Listener preferencesListener = new Preferences.Listener() {
        @Override
        public void onPreferencesLoaded(final Preferences preferences) {
            loadIgnoredTimes();
            updateClaimDays();
            updateSegments();
        }

        @Override
        public void onPreferencesReset(final Preferences preferences) {
            clearUnassigned();
        }
    };

    private final TruckManager.ChangeListener truckListener = new TruckManager.ChangeListener() {
        @Override
        public void onTruckChanged(final TruckProfile profile) {
            refreshState();
        }
    };

    /**
     * Forwards to the outer method, which recomputes claim days and segments but sends no
     * events-changed notice.
     */
    private final LogEventStore.LogChangeListener logListener = new LogEventStore.LogChangeListener() {
        @Override
        public void onLogChanged(final LogEventStore logEventStore) {
            UnassignedEventManager.this.onLogChanged(logEventStore);
        }
    };

    private final CorrectionManager.CorrectionsListener eventStreamListener = new CorrectionManager.CorrectionsListener() {
        @Override
        public void onCorrectionsChanged(final CorrectionManager correctionManager) {
            onEventStreamChanged(correctionManager);
        }
    };

    private final AppComponents app;
    private final ListenerRegistry<UnassignedListener> listeners = new ListenerRegistry<UnassignedListener>();
    private final LocalDatabase eventStore;
    private final Preferences preferences;
    private final TimedEventFilter clock;
    private final TruckManager truckManager;
    private final CorrectionManager eventStreamManager;
    private final SyncManager syncManager;
    private final LogEventStore logManager;
    private final DvirManager driverManager;
    private final VehicleConnectionManager vehicleConnection;
    private final EventManager eventManager;
    /**
     * Digest of the last applied server list; setEventList skips a list whose key equals it.
     * Setting it to null forces the next list to be applied.
     */
    private ByteString lastEventListKey;
    /**
     * Unassigned records keyed by event id; a HashMap, so iteration order is arbitrary until a
     * caller sorts.
     */
    private Map<ByteString, EventRecord> events;
    /**
     * Event id mapped to occurrence time, holding only ignores made by the current user plus those
     * made in this session.
     */
    private Map<ByteString, Long> ignoredEvents;
    /**
     * Day number mapped to built segments; rebuilt wholesale by updateSegments. A day is left out
     * when it has no daily log.
     */
    private Map<Integer, List<LogEvent>> segmentsByDay;
    /**
     * True when a truck is selected and either no records are held or a held record carries that
     * truck's id.
     */
    private boolean truckMatch = false;
    private List<Integer> unassignedDays = new ArrayList<Integer>();

    private static UnassignedEventManager instance;
    /**
     * Held back by setEnabled; changing it only fires onClaimDaysChanged and does not touch
     * segments.
     */
    private boolean promptsEnabled = true;

    /**
     * The listeners are registered before reload, and reload sets up every map, so each later
     * callback finds them in place.
     */
    private UnassignedEventManager(final AppComponents app)
    {
        this.app = app;
        eventStore = app.getLocalDatabase();
        preferences = app.getPreferences();
        clock = app.getClockSource();
        truckManager = app.getTruckManager();
        logManager = app.getBatteryMonitor();
        eventStreamManager = app.getLogValidator();
        driverManager = app.getRulesEngine();
        syncManager = app.getSyncManager();
        vehicleConnection = app.getVehicleConnectionManager();
        eventManager = app.getEventManager();
        preferences.addListener(preferencesListener);
        truckManager.addListener(truckListener);
        logManager.addListener(logListener);
        eventStreamManager.addListener(eventStreamListener);
        // A sync response replaces the list only when it carries one; setEventList then drops it
        // again when the digest is unchanged.
        syncManager.addSyncResponseListener(sync -> {
            if (sync.hasUnassignedEventList()) {
                setEventList(sync.getUnassignedEventListDigest(), sync.getUnassignedEventList());
            }
        });

        reload();
    }

    /**
     * Only one record is checked: whichever the HashMap iterator yields first. For example, with
     * truck id 7 selected and that record on truck 7 the flag is true, but with no truck selected
     * it is false even when the map is empty.
     */
    private void updateTruckMatch() {
        EventRecord firstEvent = events.isEmpty() ? null : events.values().iterator().next();
        TruckProfile currentTruck = truckManager.getCurrentTruck();
        if (currentTruck == null) {
            truckMatch = false;
        } else {
            truckMatch = ((firstEvent == null) || (firstEvent.getTruckId() == currentTruck.getTruckId()));
        }
    }

    /**
     * The first call builds the instance from its argument, and later calls return that instance
     * and disregard the argument.
     */
    public static UnassignedEventManager getInstance(final AppComponents app) {
        if (instance == null)
        {
            instance = new UnassignedEventManager(app);
        }
        return instance;
    }

    /**
     * True only for an active duty-status record at or after the window start whose minimum
     * duration is above zero; a null window start makes it false.
     */
    private static boolean isDutyEventAfter(final EventRecord segOfInterest, final Long currentWindowStart) {
        final boolean isDutyStatusEvent = DutyStatus.isDutyStatusEvent(segOfInterest);
        final boolean isMinDuration = segOfInterest.getMinDuration() <= 0L;
        final boolean isActiveAndAfterCurrentWindow = isActiveSince(segOfInterest, currentWindowStart);
        return isActiveAndAfterCurrentWindow && isDutyStatusEvent && !isMinDuration;
    }

    /**
     * A null window start makes every record fail, so with no open window nothing counts as
     * current.
     */
    private static boolean isActiveSince(EventRecord record, final Long currentWindowStart) {
        return ((currentWindowStart != null) && (record.getOccurredAt() >= currentWindowStart) && EventStatusMaskBits.isActive(record));
    }

    private void onLogChanged(final LogEventStore logEventStore) {
        updateClaimDays();
        updateSegments();
    }

    /**
     * Segments are not rebuilt here, because filterSegments asks the correction manager about each
     * segment at read time.
     */
    private void onEventStreamChanged(final CorrectionManager eventStreamManager) {
        updateClaimDays();
        notifyEventsChanged();
    }

    /**
     * With includeOnlyUnclaimed true, only days holding records that are neither auto-recorded nor
     * ignored are kept.
     */
    private void updateClaimDays() {
        unassignedDays = findDaysWithEvents(true);
        notifyClaimDaysChanged();
    }

    /**
     * Entries are added to the existing map without clearing it, so ignores loaded earlier stay in
     * place. Rows saved by other users are skipped.
     */
    private void loadIgnoredTimes() {
        long currentUserId = preferences.getUserId();
        for (IgnoredUnassignedEvent event : eventStore.getIgnoredEvents()) {
            if (event.getIgnoredByPersonId() != currentUserId) {
                // Dont load ignored times that exist for other people
                continue;
            }
            // The id is copied into a ByteString so that map lookups by event id match on content.
            ignoredEvents.put(ByteString.copyFrom(event.getEventId()), event.getOccurredAt());
        }
    }

    /**
     * Converts each legacy unclaimed row into a stored record, carrying its ignored flag over
     * under the current user id, and commits once after the loop. With no legacy rows, nothing is
     * written.
     */
    private void migrateUnclaimedEvents() {
        List<StoredUnclaimedEvent> unclaimedEvents = eventStore.getUnclaimedEvents();
        if (!unclaimedEvents.isEmpty()) {
            log.info("Migrating " + unclaimedEvents.size() + " StoredUnclaimedEvents to StoredUnassignedEvents");
            for (StoredUnclaimedEvent sue : unclaimedEvents) {
                EventRecord event = sue.toEvent();
                eventStore.saveEvent(event);
                if (sue.wasIgnored()) {
                    eventStore.saveIgnoredEvent(preferences.getUserId(), event);
                }
            }
            eventStore.commit();
        }
    }

    /**
     * Rebuilds all state from storage. The maps must exist before loading, and truckMatch must be
     * set before updateAll because isUnclaimed and the gated readers depend on it.
     */
    private void reload() {
        lastEventListKey = null;
        events = new HashMap<ByteString, EventRecord>();
        ignoredEvents = new HashMap<ByteString, Long>();
        segmentsByDay = new HashMap<Integer, List<LogEvent>>();

        // Runs before the cache is cleared and read, so migrated rows appear in the read that
        // follows.
        migrateUnclaimedEvents();

        eventStore.clearCache();
        for (StoredUnassignedEvent sue : eventStore.getUnassignedEvents()) {
            EventRecord event = sue.toUnassignedEvent();
            // Rows that fail to convert, and records dated after today's log day, are left out of
            // memory.
            if ((event != null) && !isPastCutoff(event)) {
                events.put(event.getEventId(), event);
            }
        }

        loadIgnoredTimes();
        updateTruckMatch();
        updateAll();
    }

    /**
     * Records the ignore both in memory and in the database under the current user. Callers that
     * ignore several records at once pass false and call updateAll once at the end.
     */
    private void ignoreEvent(final EventRecord event, boolean update) {
        log.info("Ignoring event: " + DailyLogValidator.describe(event));
        ignoredEvents.put(event.getEventId(), event.getOccurredAt());
        eventStore.saveIgnoredEvent(preferences.getUserId(), event);
        if (update) updateAll();
    }

    private void refreshState() {
        updateTruckMatch();
        updateAll();
    }

    /**
     * Clears only memory and leaves the database as it is; listeners get onEventsChanged but no
     * onClaimDaysChanged.
     */
    private void clearUnassigned()
    {
        log.info("Clearing unassigned events.");
        lastEventListKey = null;
        events.clear();
        ignoredEvents.clear();
        segmentsByDay.clear();
        unassignedDays.clear();
        notifyEventsChanged();
    }

    /**
     * The order matters: claim days, then segments, then listeners, so callbacks read fresh data.
     * sendStatus comes last and returns at once when no vehicle is connected.
     */
    private void updateAll()
    {
        updateClaimDays();
        updateSegments();
        notifyEventsChanged();
        sendStatus();
    }

    /**
     * The parameter shadows the field, so getAllSegments can pass an empty map and keep ignored
     * records.
     */
    private List<EventRecord> getUnclaimedEvents(Map<ByteString, Long> ignoredEvents) {
        List<EventRecord> claimed = new ArrayList<EventRecord>(events.size());
        // A null window start makes every record fail isActiveSince, so the result is empty.
        final Long currentWindowStart = LogWindow.windowStart(truckManager.getCurrentTruck(), driverManager.getDriverSession());
        for (EventRecord event : events.values()) {
            if (!isActiveSince(event, currentWindowStart)) {
                continue;
            }
            // Exclude events that are ignored
            if(ignoredEvents.containsKey(event.getEventId())) {
                continue;
            }
            // A restricted status is kept only when it has a positive minimum duration.
            if (DutyStatus.isLoggable(event)
                    // discard any restricted or otherwise non-loggable/unmanageable events.
                    && (!DutyStatus.getStatusFor(event).isRestricted() || event.getMinDuration() > 0)) {
                claimed.add(event);
            }
        }
        // The builder receives records in EVENT_ORDER, so its segments follow that order.
        Collections.sort(claimed, DailyLogValidator.EVENT_ORDER);
        return claimed;
    }

    /**
     * Off-duty segments are dropped unless keepOffDuty is set, and so is any segment whose event
     * id the correction manager reports as corrected for that day. A null list gives an empty
     * list.
     */
    private List<LogEvent> filterSegments(int day, final boolean keepOffDuty, final List<LogEvent> segments)
    {
        List<LogEvent> filtered = new ArrayList<LogEvent>();

        if (segments != null) {
            for (final LogEvent segment : segments) {
                // filter out off-duty (unless kept) and corrected segments
                if ((keepOffDuty || !segment.isOffDuty()) && !eventStreamManager.isCorrected(day, segment.getProto().getEventId())) {
                    filtered.add(segment);
                }
            }
        }

        return filtered;
    }

    /**
     * Days are found over all records, claimed ones included, but segments are built only from
     * unclaimed, non-ignored records in the current window, so a day can map to an empty list.
     */
    private void updateSegments() {
        List<EventRecord> unclaimed = getUnclaimedEvents(ignoredEvents);
        segmentsByDay.clear();
        List<Integer> daysWithEvents = findDaysWithEvents(false);
        for (Integer logDayNumber : daysWithEvents) {
            List<LogEvent> segments = buildSegments(logDayNumber, unclaimed);
            if (segments != null) {
                segmentsByDay.put(logDayNumber, segments);
            }
        }
    }

    /**
     * Day numbers come from the preference time zone. For example, records falling on days 12, 10
     * and 12 yield the sorted list [10, 12].
     */
    private List<Integer> findDaysWithEvents(boolean includeOnlyUnclaimed) {
        List<Integer> daysWithEvents = new ArrayList<Integer>();
        List<LogDay> logDays = logManager.getLogDays();
        Long currentWindowStart = LogWindow.windowStart(truckManager.getCurrentTruck(), driverManager.getDriverSession());
        // The empty list returned here is immutable, unlike the ArrayList from the normal path.
        if (currentWindowStart == null) {
            return Collections.emptyList();
        }
        for (EventRecord event : events.values()) {
            if (isDutyEventAfter(event, currentWindowStart) && (!includeOnlyUnclaimed || isUnclaimed(event.getEventId()))) {
                LogDay logDay = DailyLogUtils.logDayAt(logDays, event.getOccurredAt(), preferences.getTimeZone());
                if (!daysWithEvents.contains(logDay.getLogDayNumber())) {
                    daysWithEvents.add(logDay.getLogDayNumber());
                }
            }
        }
        Collections.sort(daysWithEvents);
        return daysWithEvents;
    }

    /**
     * Returns null when the log store has no daily log for the day; otherwise segments are built
     * in that log's own time zone and cut at the clock's start time.
     */
    private List<LogEvent> buildSegments(final int logDayNumber, final List<EventRecord> unclaimedEvents)
    {
        final DailyLog2 log = logManager.getDailyLog(logDayNumber);
        if (log == null) {
            return null;
        }
        final LogEvent.LogEventBuilder builder = new LogEvent.LogEventBuilder(unclaimedEvents, logDayNumber, DailyLogUtils.timeZoneOf(log)).setDirty(false);
        final List<LogEvent> segments = builder.build(clock.getStartMillis());
        // After this loop, only duty-status and off-duty segments remain.
        for (Iterator<LogEvent> iter = segments.iterator(); iter.hasNext(); ) {
            final LogEvent segment = iter.next();
            // Remove anything that isnt a status change.
            if (!segment.isInDutyStatus() && !segment.isOffDuty()) {
                iter.remove();
            }
        }
        return segments;
    }

    /**
     * The built segments stay stored unfiltered; filtering happens on every call, so corrections
     * made after the last rebuild still apply.
     */
    public List<LogEvent> getSegmentsFiltered(int day, boolean includeOffDuty)
    {
        if (!truckMatch) {
            return Collections.emptyList();
        }
        if (!segmentsByDay.containsKey(day)) {
            return Collections.emptyList();
        }
        final List<LogEvent> segments = segmentsByDay.get(day);
        return filterSegments(day, includeOffDuty, segments);
    }

    public List<LogEvent> getSegments(int day)
    {
        return getSegmentsFiltered(day, false);
    }

    // Includes off-duty segments and ignored events.
    public List<LogEvent> getAllSegments(final int day) {
        // Segments are built fresh here rather than read from segmentsByDay; a missing daily log
        // gives null, which filterSegments turns into an empty list.
        final List<LogEvent> segments = buildSegments(day, getUnclaimedEvents(Collections.<ByteString, Long>emptyMap()));
        return filterSegments(day, true, segments);
    }

    /**
     * The day's records that are status changes or driving; the first method also drops inactive
     * ones. Neither depends on truckMatch.
     */
    public List<EventRecord> getActiveDayEvents(final int day) { return filterDayEvents(day, true); }
    public List<EventRecord> getDayEvents(final int day) { return filterDayEvents(day, false); }

    /**
     * Adds up the spans that getDrivingPeriods returns for the trailing window, so the result is
     * zero when trucks do not match or no span overlaps.
     */
    public long getDrivingMillisAfter(final long afterMillis)
    {
        long drivingMillis = 0;
        List<TimeSpan2> drivingPeriods = getDrivingPeriods(afterMillis);
        for (TimeSpan2 timeSpan2 : drivingPeriods) {
            drivingMillis = drivingMillis + timeSpan2.getDuration();
        }
        return drivingMillis;
    }

    /**
     * Uses getSegments, so off-duty and corrected segments never add distance.
     */
    public long getDrivingDistanceMetersForDay(final int day)
    {
        if (!truckMatch) {
            return 0L;
        }
        long distanceDriven = 0;
        for (LogEvent segment : getSegments(day)) {
            if (isUnassignedDriving(segment))
            {
                distanceDriven = distanceDriven + segment.getProto().getDistanceMeters();
            }
        }
        return distanceDriven;
    }

    public long getDrivingMillisForDay(final int day)
    {
        return getDayDrivingMillis(day, false);
    }

    public long getTotalDrivingMillis()
    {
        return sumDrivingMillis(false);
    }

    /**
     * Each unassigned driving segment adds its getDurationBeforeOccurred. For example, segments of
     * 30 and 45 minutes give 4,500,000 ms.
     */
    public long getDayDrivingMillis(final int day, boolean includeOffDuty)
    {
        if (!truckMatch) {
            return 0L;
        }
        long drivingMillis = 0L;
        List<LogEvent> segments = getSegmentsFiltered(day, includeOffDuty);
        for (LogEvent segment : segments) {
            if (isUnassignedDriving(segment))
            {
                drivingMillis = drivingMillis + segment.getDurationBeforeOccurred();
            }
        }
        return drivingMillis;
    }

    /**
     * Only days still present in the log store are summed, so stored segments for dropped days do
     * not count.
     */
    public long sumDrivingMillis(boolean includeOffDuty)
    {
        if (!truckMatch) {
            return 0L;
        }
        long total = 0L;
        for (Integer day : segmentsByDay.keySet()) {
            if (logManager.hasDay(day)) {
                total = total + getDayDrivingMillis(day, includeOffDuty);
            }
        }
        return total;
    }

    /**
     * The map itself is returned, so a caller sees it cleared and refilled by later updateSegments
     * calls.
     */
    public Map<Integer, List<LogEvent>> getSegmentsByDay()
    {
        if (!truckMatch) {
            return Collections.emptyMap();
        }
        return segmentsByDay;
    }

    public void addListener(final UnassignedListener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(final UnassignedListener listener)
    {
        listeners.remove(listener);
    }

    private void notifyEventsChanged()
    {
        listeners.notifyListeners(UnassignedListener::onEventsChanged);
    }

    private void notifyClaimDaysChanged()
    {
        listeners.notifyListeners(UnassignedListener::onClaimDaysChanged);
    }

    public boolean isReady()
    {
        return LogWindow.isWindowOpen(truckManager.getCurrentTruck(), driverManager.getDriverSession());
    }

    /** Unassigned driving is reviewed while its window is open for the truck in use and no screen holds its prompts back. */
    public boolean isEnabled()
    {
        return promptsEnabled && isReady();
    }

    /** Holds the prompts to review unassigned driving back, e.g. while an officer inspects the logs, or lets them show. */
    public void setEnabled(boolean enabled)
    {
        if (promptsEnabled != enabled) {
            promptsEnabled = enabled;
            notifyClaimDaysChanged();
        }
    }

    /** The unassigned events of the truck in use that are neither claimed nor ignored. */
    public long getUnassignedEventCount()
    {
        // Counts across every held record, with no window or duty-status check, so it can exceed
        // the records behind the segments.
        if (!truckMatch) {
            return 0L;
        }
        long count = 0L;
        for (ByteString eventId : events.keySet()) {
            if (isUnclaimed(eventId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * True only when the record's status is INACTIVE_CHANGED and its origin is
     * AUTOMATICALLY_RECORDED; claimEvents stores claimed records as INACTIVE_CHANGED.
     */
    public boolean isAutoRecorded(final ByteString eventId) {
        if (!truckMatch) {
            return false;
        }
        if (events.containsKey(eventId)) {
            final long statusMask = events.get(eventId).getStatusMask();
            return (EventStatusMaskBits.getRecordStatus(statusMask) == EventStatusMaskBits.RecordStatus.INACTIVE_CHANGED
                    && EventStatusMaskBits.getRecordOrigin(statusMask) == EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED);
        } else {
            return false;
        }
    }

    public boolean isIgnored(final ByteString eventId) {
        if (!truckMatch) {
            return false;
        }
        return ignoredEvents.containsKey(eventId);
    }

    /**
     * With no truck match every id counts as unclaimed, so findDaysWithEvents(true) then keeps
     * every qualifying day.
     */
    public boolean isUnclaimed(final ByteString eventId) {
        if (!truckMatch) {
            return true;
        } else {
            return !isAutoRecorded(eventId) && !isIgnored(eventId);
        }
    }

    /**
     * True when no driver id is set or when the segment's isOtherPerson returns true for the
     * driver id; otherwise false.
     */
    public boolean matchesDriver(final LogEvent segment)
    {
        Long currentUser = driverManager.getDriverId();
        if (currentUser == null)
        {
            // just consider it a match until someone specifies who they are.
            return true;
        } else if (segment.isOtherPerson(currentUser))
        {
            return true;
        }
        return false;
    }

    /**
     * While no driver id is set, matchesDriver returns true, so no segment counts here.
     */
    public boolean isUnassignedDriving(final LogEvent segment) {
        return isUnclaimed(segment.getProto().getEventId()) && !matchesDriver(segment) && segment.isInDutyStatus();
    }

    /**
     * Returns false for a segment with no minimum duration. Otherwise it scans the event list for
     * other immutable duty segments and returns false when one touches, contains or lies within
     * the selected span.
     */
    public boolean canExtend(final LogEvent segmentSelected)
    {
        if (segmentSelected.getProto().getMinDuration() <= 0L)
        {
            return false;
        }
        // The selected span runs from the raw occurrence time for getDurationBeforeOccurred
        // milliseconds.
        long start = segmentSelected.getOccurredAtRaw();
        long end = start + segmentSelected.getDurationBeforeOccurred();
        TimeSpan2 timeSpan2 = new FixedTimeSpan(start, end);
        for (EventRecord eventRecord : eventManager.getEventList())
        {
            if ((!eventRecord.getEventId().equals(segmentSelected.getProto().getEventId())) && (eventRecord.getImmutableDutySegment()))
            {
                long start1 = eventRecord.getOccurredAt();
                long end1 = start1 + eventRecord.getMinDuration();
                TimeSpan2 timeSpan2_1 = new FixedTimeSpan(start1, end1);
                if ((timeSpan2.touches(timeSpan2_1)) || (timeSpan2.contains(timeSpan2_1)) || (timeSpan2_1.contains(timeSpan2)))
                {
                    return false;
                }
                // An overlap that none of the earlier checks caught ends the scan, and the method
                // returns true without checking the remaining events.
                if (timeSpan2_1.overlaps(timeSpan2))
                {
                    break;
                }
            }
        }
        return true;
    }

    public EventRecord getEvent(final ByteString eventId) {
        if (!truckMatch) {
            return null;
        }
        return events.get(eventId);
    }

    /**
     * The list comes from getEventsForDay, so a day with no daily log gives an empty result.
     */
    private List<EventRecord> filterDayEvents(final int day, final boolean activeOnly) {
        final List<EventRecord> dayEvents = getEventsForDay(day);
        List<EventRecord> filtered = new ArrayList<EventRecord>();
        for (EventRecord event : dayEvents) {
            if ((DailyLogValidator.isStatusChange(event) || DailyLogValidator.isDriving(event)) && (!activeOnly || EventStatusMaskBits.isActive(event))) {
                filtered.add(event);
            }
        }
        return filtered;
    }

    public List<EventRecord> getEventsForDay(final int day)
    {
        // The day's bounds come from the daily log's own time zone, not the preference zone that
        // isPastCutoff uses.
        final DailyLog2 org2 = logManager.getDailyLog(day);
        if (org2 == null) {
            return new ArrayList<EventRecord>();
        }
        TimeZone tz = DailyLogUtils.timeZoneOf(org2);
        return DailyLogValidator.filterForDay(events.values(), day, tz);
    }

    /**
     * Read-only view over the live map, so later changes show through it.
     */
    public Map<ByteString, EventRecord> getEventsMap()
    {
        return Collections.unmodifiableMap(events);
    }

    /**
     * Collects driving records whose occurrence time lies in the closed range from the record's
     * start to start plus minimum duration; the record itself is included when it is driving.
     */
    public List<EventRecord> getEventsWithin(EventRecord eventRecord)
    {
        List<EventRecord> eventRecordsWithin = new ArrayList<EventRecord>();
        long start = eventRecord.getOccurredAt();
        long end = start + eventRecord.getMinDuration();
        for (EventRecord eventRecord_ : events.values())
        {
            if ((eventRecord_.getOccurredAt() >= start) && (eventRecord_.getOccurredAt() <= end) && (DailyLogValidator.isDriving(eventRecord_)))
            {
                eventRecordsWithin.add(eventRecord_);
            }
        }
        return eventRecordsWithin;
    }

    /**
     * True only for a record on a log day after today in the preference zone; earlier days and
     * today pass.
     */
    public boolean isPastCutoff(final EventRecord event)
    {
        TimeZone tz = preferences.getTimeZone();
        final int eventDay = DailyLogUtils.logDayOf(event.getOccurredAt(), tz);
        final int today = DailyLogUtils.currentLogDay(tz);
        return (eventDay > today);
    }

    /**
     * An empty list returns before anything is sent. Every iteration adds at least one record to
     * newEvents, so reading its first element after the loop finds one.
     */
    public void claimEvents(final List<EventRecord> events, final Iterable<EventEditBuilder> builderIter)
    {
        if (events.isEmpty())
        {
            return;
        }
        // Both builders take every supplied edit; editBuilder goes to sync and gains the
        // deactivation edits, while localBuilder goes to the event manager without them.
        List<EventRecord> newEvents = new ArrayList<EventRecord>();
        EventEditBuilder editBuilder = new EventEditBuilder();
        EventEditBuilder localBuilder = new EventEditBuilder();
        for (EventEditBuilder builder : builderIter)
        {
            editBuilder.mergeFrom(builder);
            localBuilder.mergeFrom(builder);
        }
        log.info("Claiming unassigned events");
        for (EventRecord record : events)
        {

            EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(record);
            // Driving records go to the server with their status mask, as the driver's driving.
            // Other records become INACTIVE_CHANGED. The copy kept here is INACTIVE_CHANGED either
            // way, which makes isAutoRecorded true for automatically recorded ones, so they stop
            // counting as unclaimed.
            if (!DailyLogValidator.isDriving(record))
            {
                long statusMask = record.getStatusMask();
                statusMask = EventStatusMaskBits.withRecordStatus(statusMask, EventStatusMaskBits.RecordStatus.INACTIVE_CHANGED);
                builder.setStatusMask(statusMask);
            }

            final EventRecord newRecord = builder.build();
            // The stored copy is skipped when the event manager already holds the record or it is
            // past the cutoff, and update is deferred to the single updateAll at the end.
            addOrUpdateEvent(EventRecord.newBuilder(newRecord).
                    setStatusMask(EventStatusMaskBits.withRecordStatus(newRecord.getStatusMask(), EventStatusMaskBits.RecordStatus.INACTIVE_CHANGED)).
                    build(), false);
            logManager.markClaimed(record);
            // Clearing the key makes the next server list apply even when its digest matches the
            // last one.
            lastEventListKey = null;
            newEvents.add(newRecord);

            // Looks for a type 6 record starting exactly where the claimed span ends, at
            // occurrence time plus minimum duration, and marks it INACTIVE_CHANGED with the note
            // from resources.
            EventRecord deactivatableEvent = findEventAt(record.getOccurredAt() + record.getMinDuration());
            if (deactivatableEvent != null)
            {
                long statusMask = deactivatableEvent.getStatusMask();
                long updatedStatusMask = EventStatusMaskBits.withRecordStatus(statusMask, EventStatusMaskBits.RecordStatus.INACTIVE_CHANGED);
                EventRecord newDeactivatedEvent = EventRecord.newBuilder(deactivatableEvent).
                        setStatusMask(updatedStatusMask).
                        setNotes(OurApplication.getInstance().getString(R.string.claimUnassignedDriving_deactivateEventNote)).
                        build();
                addOrUpdateEvent(newDeactivatedEvent, false);
                editBuilder.addEdit(newDeactivatedEvent, null);
                newEvents.add(newDeactivatedEvent);
            }
        }
        // the first new event's time is used as the claim timestamp.
        eventManager.applyClaim(localBuilder, newEvents.get(0).getOccurredAt());
        // The claimed and deactivated records go to sync together with the merged edits; updateAll
        // then recomputes without them counting as unclaimed.
        syncManager.submitEvents(newEvents, editBuilder.build());
        updateAll();
    }

    /**
     * Matches on exact occurrence time and event type 6 and returns the first hit in map order, or
     * null when trucks do not match.
     */
    public EventRecord findEventAt(long time)
    {
        if (!truckMatch) {
            return null;
        }
        for (EventRecord eventRecord : events.values())
        {
            if ((eventRecord.getOccurredAt()) == time && (eventRecord.getEventType() == 6))
            {
                return eventRecord;
            }
        }
        return null;
    }

    public void addEvent(final EventRecord event) {
        // The record is queued for sync in every case; the checks that follow decide only whether
        // it is also held here as unassigned.
        syncManager.queueEvent(event);
        final EobrDevice eobrDevice = vehicleConnection.getEobrDevice();
        if (eobrDevice == null) {
            return;
        }
        final Long currentDriver = driverManager.getDriverId();
        // Held only when a device is attached, the driver id equals the record's person id,
        // DeferralFactory accepts it, it is new, and it is not past the cutoff.
        if (currentDriver != null && currentDriver == event.getPersonId() && DeferralFactory.isEligible(event, eobrDevice) && !events.containsKey(event.getEventId()) && !isPastCutoff(event)) {
            log.info("Adding unassigned event: " + DailyLogValidator.describe(event));
            events.put(event.getEventId(), event);
            eventStore.saveEvent(event);
            updateAll();
        }
    }

    public void addIgnoredEvent(final EventRecord event)
    {
        ignoreEvent(event, true);
    }

    /**
     * Runs only while a vehicle is connected, feeding the trigger the position of the last record
     * in EVENT_ORDER, or null when none are held.
     */
    public void sendStatus() {
        if(!vehicleConnection.isConnected())
        {
            return;
        }
        final List<EventRecord> eventList = new ArrayList<EventRecord>(events.values());
        Collections.sort(eventList, DailyLogValidator.EVENT_ORDER);

        final EobrMessage message;
        if (!eventList.isEmpty())
        {
            message = EobrMessage.fromVarPosition(eventList.get(eventList.size() - 1).getVarPosition());
        } else
        {
            message = null;
        }
        // The relative time is whole seconds: for example, a duration of 125,400 ms gives 125.
        final TimeReading vt = TimeReading.newBuilder().setAbsoluteTimeMillis(clock.getStartMillis()).setRelativeTimeSec(clock.getDurationMillis() / 1000).build();
        final VehicleSnapshot snapshot = vehicleConnection.getSnapshot();
        final UnidentifiedDrivingTrigger trigger = new UnidentifiedDrivingTrigger(app, vehicleConnection.getEobrDevice(), message, vt, snapshot.getSession(), snapshot.getState(), null);
        trigger.runCheck();
    }

    /**
     * Same check as sendStatus, but with the caller's message, time, session, state and processor.
     */
    public void sendEobrData(final EobrDevice device, final EobrMessage message, TimeReading vt, EobrSession eobrSession, VehicleState vehicleState, VehicleStateProcessor processor) {
        if (!vehicleConnection.isConnected())
        {
            return;
        }
        UnidentifiedDrivingTrigger trigger = new UnidentifiedDrivingTrigger(app, device, message, vt, eobrSession, vehicleState, processor);
        trigger.runCheck();
    }

    public void setEventList(final ByteString key, final ByteString packetList) {
        // A repeated digest is skipped before parsing; a null key would throw on equals.
        if (key.equals(lastEventListKey)) {
            return;
        }

        EventBatch2 eventBatch2;
        try {
            // On a parse error the key, records and store are left unchanged, so the same list is
            // tried again when it next arrives.
            eventBatch2 = EventBatch2.parseFrom(packetList);
        } catch(InvalidProtocolBufferException e) {
            log.errorWithTrace("Can't parse event list.", e);
            return;
        }

        // The key is stored only after a successful parse, and the map is emptied, so the list
        // fully replaces what was held.
        this.lastEventListKey = key;
        this.events.clear();

        for (EventRecord record : eventBatch2.getEventList()) {
            this.events.put(record.getEventId(), record);
        }
        // Runs before the store is replaced and can call updateAll itself, so recomputation may
        // happen twice.
        ignoreDuplicates();
        eventStore.replaceAllEvents(eventBatch2.getEventList());

        updateAll();
    }

    public void addOrUpdateEvent(EventRecord event) {
        addOrUpdateEvent(event, true);
    }

    /**
     * Null records, records the event manager already holds, and records past the cutoff are
     * dropped without being saved.
     */
    public void addOrUpdateEvent(EventRecord event, boolean andUpdate) {
        if (event != null
                && !eventManager.containsEvent(event)
                && !isPastCutoff(event)) {
            events.put(event.getEventId(), event);
            eventStore.saveEvent(event);

            if (andUpdate) {
                updateAll();
            }
        }
    }

    /**
     * Each held record is ignored at most once, on its first duplicate in the event manager's
     * list, and updateAll runs once after the loop only if something was ignored.
     */
    public void ignoreDuplicates(){
        boolean segmentsWereIgnored = false;
        for(EventRecord unidentifiedEvent : events.values()){
            for(EventRecord eventListEvent : eventManager.getEventList()){
                if(DailyLogValidator.isDuplicate(unidentifiedEvent, eventListEvent)) {
                    log.info("UD event exists in event stream, ignoring...");
                    ignoreEvent(unidentifiedEvent, false);
                    segmentsWereIgnored = true;
                    break;
                }
            }
        }
        if(segmentsWereIgnored) updateAll();
    }

    /**
     * Unlike reload and clearUnassigned, which set null, this stores ByteString.EMPTY;
     * setEventList compares with equals, so only a list with that exact key is skipped.
     */
    public void resetEventListKey() {
        lastEventListKey = ByteString.EMPTY;
    }

    /**
     * Returns a copy, so callers cannot change the stored day list.
     */
    public List<Integer> getUnassignedDays() {
        if (!truckMatch) {
            return Collections.emptyList();
        }
        return new ArrayList<Integer>(unassignedDays);
    }

    /**
     * Builds spans of non-auto-recorded duty records with a positive minimum duration, cut to the
     * trailing window. For example, with now at 10,000 and withinMillis 3,000, a record at 6,000
     * lasting 4,000 gives 7,000 to 10,000, and one at 5,000 lasting 1,000 is dropped.
     */
    public List<TimeSpan2> getDrivingPeriods(final long withinMillis)
    {
        if (!truckMatch) {
            return new ArrayList<TimeSpan2>();
        }
        List<TimeSpan2> driveWindows = new ArrayList<TimeSpan2>();
        long now = clock.getStartMillis();
        List<EventRecord> orderedEvents = new ArrayList<EventRecord>(events.values());
        Collections.sort(orderedEvents, DailyLogValidator.EVENT_ORDER);
        for (EventRecord event : orderedEvents)
        {
            if (DutyStatus.isDutyStatusEvent(event) && event.getMinDuration() > 0 && !isAutoRecorded(event.getEventId()))
            {
                long timeStart = event.getOccurredAt();
                // end time is the minimum window, or current time, whichever is shorter.
                long timeEnd = Math.min(timeStart + event.getMinDuration(), now);
                if (timeStart >= now) // only events that come before now
                {
                    continue;
                }
                // exclude any event that ends before our monitoring period starts
                if (timeEnd <= now - withinMillis)
                {
                    continue;
                }
                // The span starts at the record's start or at the window start, whichever is
                // later.
                long windowStart = timeStart >= now - withinMillis ? timeStart : now - withinMillis;
                driveWindows.add(new FixedTimeSpan(windowStart, timeEnd));
            }
        }
        return driveWindows;
    }

    /**
     * Null before any list is applied and after reload, clearUnassigned or a claim.
     */
    public ByteString getEventListKey() {
        return lastEventListKey;
    }
}
