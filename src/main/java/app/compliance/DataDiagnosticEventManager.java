/*
 * Keeps the set of data diagnostic and malfunction events in memory, mirrored in the local
 * database, with the digest of the last server list saved in the preferences. Server lists arrive
 * with sync responses and go to updateFromServer, which skips any list whose digest matches the
 * one held. Local events enter through addEvent or closeEvent, which queue them for sync and clear
 * the digest so the next server list is taken in full. Every notification also runs the
 * constructor's own listener, which rebuilds the list from the store but keeps the digest. Reads
 * filter the sorted list by the current truck, which truckListener keeps in truckId, and by
 * driver.
 */
package app.compliance;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.shared.EventField;
import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.lorrorel.shared.logging.BrLogPriority;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.EventBatch2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.EventType;
import com.lorrorel.ttb.protocol.TimeReading;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import com.lorrorel.ttb.android.ClockMonitor;
import app.dailylog.HexUtils;

import database.LocalDatabase;

import app.diagnostic.EobrSession;

import logging.LogFactory;
import logging.Logger2;

import app.storage.StoredDataDiagnosticMalfunctionEvent;

import app.turbo.decode.EobrMessage;

import app.ui.util.ListenerRegistry;
import app.ui.util.ValidationErrorSink;

public class DataDiagnosticEventManager
{
    private static final Logger2 log = LogFactory.getLogger("DataDiagnosticMalfunctionEventManager");
    /**
     * Single shared instance, built on the first getInstance call.
     */
    private static DataDiagnosticEventManager instance = null;

    private final AppComponents app;
    private final LocalDatabase eventStore;
    private final DvirManager driverSource;

    private final Preferences preferences;
    private final ClockMonitor clock;
    private final VehicleConnectionManager vehicleConnection;

    /**
     * Digest of the last server list taken in. When it is null, the next server list is always
     * applied, because updateFromServer compares digests with equals.
     */
    private ByteString digest = null;
    /**
     * Kept sorted by DailyLogValidator.EVENT_ORDER after each change. reload and reset replace the
     * list object instead of clearing it.
     */
    private List<EventRecord> events = new ArrayList<>();
    /**
     * Starts true, is set false only by reset, and is set true again by the next server list.
     */
    private boolean loaded = true;
    private long truckId;
    private final ListenerRegistry<Listener> listeners = new ListenerRegistry<>();
    private final TruckManager.ChangeListener truckListener = new TruckManager.ChangeListener() {
        @Override
        public void onTruckChanged(TruckProfile truck) {
            // -2 marks that no truck is selected. filterEvents compares each event's truck id
            // against this value.
            truckId = (truck != null) ? truck.getTruckId() : -2;
        }
    };

    private final Preferences.Listener preferencesListener = new Preferences.Listener() {
        @Override
        public void onPreferencesReset(Preferences preferences) {
            // Clearing the settings (at sign-out) wipes memory, the local store and the saved digest.
            reset();
        }
    };
    /**
     * Used by applyChanges to check an edit against the held list. An update must name a held
     * event, and onInsert and onDelete always return false.
     */
    private final EventEditBuilder.Callback syncListener = new EventEditBuilder.Callback() {
        @Override
        public boolean onUpdate(EventRecord event) {
            if (DailyLogValidator.isVerbose(app.getPreferences().getLogLevel())) {
                log.log(MobileAppDiagnosticFlags.LOG_SYNC_DATA_INFO, BrLogPriority.DEBUG, "UPDATE_EVENT(" + DailyLogValidator.describeEvent(event) + ")");
            }

            // An update for an event that is not in the list returns false and leaves the digest
            // untouched.
            if (!DailyLogValidator.containsEvent(event, events)) {
                log.info("Unable to update event with id=" + HexUtils.byteStringToHex(event.getEventId()) + " (not found)");
                return false;
            }

            // The held set no longer matches the server's digest, so the next server list is
            // applied.
            digest = null;
            return true;
        }

        @Override
        public boolean onInsert(EventRecord event) {
            return false;
        }

        @Override
        public boolean onDelete(EventRecord event, List<byte[]> eventsDeleted) {
            return false;
        }
    };

    public DataDiagnosticEventManager(AppComponents app) {
        this.app = app;
        eventStore = app.getLocalDatabase();
        driverSource = app.getRulesEngine();
        preferences = app.getPreferences();
        clock = app.getClockSource();
        vehicleConnection = app.getVehicleConnectionManager();

        final TruckManager truckManager = app.getTruckManager();
        truckManager.addListener(truckListener);
        truckId = truckManager.getCurrentTruckId();

        // listen to preferences change events
        app.getPreferences().addListener(preferencesListener);
        // the server's list comes with each sync that has one
        app.getSyncManager().addSyncResponseListener(sync -> {
            // Sync responses without a list leave the held set unchanged.
            if (sync.hasDataDiagnosticMalfunctionList()) {
                updateFromServer(sync.getDataDiagnosticMalfunctionDigest(), sync.getDataDiagnosticMalfunctionList());
            }
        });
        // applyChanges writes its edits to the store only: the list is fed again from the store (the digest stays as is)
        listeners.add(() -> {
            // reload resets the digest from preferences, so the value held in memory is saved
            // first and restored after. This also carries over a null digest set by clearDigest.
            ByteString kept = digest;
            reload();
            digest = kept;
        });

        // Fills the list from the store at start-up, so reads work before the first sync.
        reload();
    }

    /**
     * The argument is used only on the first call. Later calls return the existing instance as it
     * is.
     */
    public static DataDiagnosticEventManager getInstance(AppComponents mobile) {
        if (instance == null) {
            instance = new DataDiagnosticEventManager(mobile);
        }

        return instance;
    }

    /**
     * Rebuilds the list from the local store and takes the digest saved in preferences, or null if
     * none was saved.
     */
    private void reload() {
        digest = null;
        events = new ArrayList<>();

        final List<StoredDataDiagnosticMalfunctionEvent> queue = eventStore.loadEvents();

        for (StoredDataDiagnosticMalfunctionEvent storedEvent : queue) {
            final EventRecord event = storedEvent.getEvent();
            // Stored entries whose event is null are dropped.
            if (event != null) {
                events.add(event);
            }
        }

        // Sorted so that reads see EVENT_ORDER whatever order the store returned.
        Collections.sort(events, DailyLogValidator.EVENT_ORDER);

        final byte[] digestBytes = preferences.getEventDigest();
        if (digestBytes != null) {
            digest = ByteString.copyFrom(digestBytes);
        }
    }

    /**
     * Replaces the whole held set with the server's list when its digest differs from the one
     * held.
     */
    public void updateFromServer(ByteString digest, ByteString data) {
        // The digest argument must be non-null, since equals is called on it. A null held digest
        // never matches.
        if (digest.equals(this.digest)) {
            return; // set is up to date, nothing new
        }

        final EventBatch2 batch;
        try {
            batch = EventBatch2.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            // A list that fails to parse leaves the digest, memory and store as they were, so a
            // later sync can apply the list.
            log.error("Can't parse data diagnostic and malfunction event list: " + e);
            return;
        }

        // Saved to preferences as well, so reload restores it after a restart.
        this.digest = digest;
        preferences.setEventDigest(digest.toByteArray());

        events.clear();
        events.addAll(batch.getEventList());
        loaded = true;

        // The store receives the list in server order, and memory is sorted just after.
        eventStore.saveEvents(events);

        Collections.sort(events, DailyLogValidator.EVENT_ORDER);

        // This also runs the constructor's listener, which reloads the list from the store and
        // keeps the new digest.
        notifyListeners();
    }

    /*
     * Add event to outbound queue and reporting
     */
    public void addEvent(EventRecord event) {
        // Only event types 42 and 43 are accepted. Any other type is logged and dropped.
        if (event.getEventType() != 42 &&
                event.getEventType() != 43) {

            log.info("Attempting to add to data diagnostic and malfunction events an event with a different type.");
            return;
        }

        // An event carrying sequence id 65536 is rebuilt with a sequence id assigned by the event
        // manager. Events without a sequence id pass unchanged.
        if (event.hasSequenceId() && (event.getSequenceId() == 65536)) {
            event = app.getEventManager().assignSequenceId(EventRecord.newBuilder(event)).build();
        }

        // When the vehicle unit is available, the event is queued as it is. Otherwise
        // enqueueEventWithSequence is called with a null second argument.
        if (vehicleConnection.isEobrAvailable()) {
            getSyncManager().enqueueEvent(event);
        } else {
            getSyncManager().enqueueEventWithSequence(event, null);
        }

        // The local set now differs from any server list, so both the held digest and the saved
        // digest are cleared.
        digest = null;
        preferences.setEventDigest(null);

        events.add(event);
        Collections.sort(events, DailyLogValidator.EVENT_ORDER);
        // The whole sorted list is written back before listeners are told, and their notification
        // reloads it from the store.
        eventStore.saveEvents(events);

        notifyListeners();
    }

    /*
     * Returns list of events for reporting
     */
    public List<EventRecord> getReportableEvents(boolean diagnostic, boolean useLegacyRuleset)
    {
        // Shadows the field: this is the result list, built fresh on each call.
        List<EventRecord> events = new ArrayList<>();

        // synthesize an open event per reason
        for (Reason reason : Reason.allValues) {
            // For diagnostics, MISSING_DATA_ELEMENTS and the engine or power reasons are not
            // synthesized here. MISSING_DATA_ELEMENTS and four named reasons are taken from stored
            // open starts further down.
            if (diagnostic && (reason == Reason.MISSING_DATA_ELEMENTS || DataDiagnosticMalfunctionBits.isEngineOrPowerReason(reason))) {
                // not synthesized for diagnostics
                continue;
            }

            // Both create methods look up the open start for the reason among active events at the
            // current time, and either may return null.
            EventRecord event = diagnostic ?
                    createDiagnosticEvent(reason, null) :
                    createMalfunctionEvent(reason, null);

            // isRelevant returns true for events to leave out. These are null events and, when
            // diagnostic is set, events owned by someone other than the signed-in driver unless
            // the reason is UNIDENTIFIED_DRIVING.
            if (!isRelevant(event, diagnostic) &&
                    !ValidationErrorSink.shouldSkip(event, app, reason, truckId)) {
                events.add(event);
            }
        }

        // add matching stored diagnostic events
        if (diagnostic) {
            // Open MISSING_DATA_ELEMENTS starts on the current truck, after the driver filter of
            // getActiveEvents.
            List<EventRecord> all = getEventsFor(Reason.MISSING_DATA_ELEMENTS);

            // Under the legacy ruleset, only starts whose contextual data has the LOCATION_NAME
            // bit and that fall inside the window are kept. With 15 days the window is
            // 1,296,000,000 ms, so a start 16 days old is dropped.
            if (useLegacyRuleset) {
                // The window is 24 days under the 14-day Canadian cycle 2, else 15 days. 24 * 86400000
                // = 2,073,600,000 ms, which still fits in an int.
                final int timeoutMillis = (int)((preferences.getRuleset().isCanadianCycle2() ? 24 : 15) * 86400000L);
                final List<EventRecord> filtered = new ArrayList<>();

                for (EventRecord record : all) {
                    if (!record.hasContextualData()) {
                        // skip over
                    } else if (!DataDiagnosticMalfunctionBits.intersects(record.getContextualData(), EventField.LOCATION_NAME.getMaskValue())) {
                        // skip over
                    } else if (record.getOccurredAt() > (app.getClockSource().currentTimeMillis() - timeoutMillis)) {
                        // still relevant
                        filtered.add(record);
                    }
                }

                all = filtered;
            }

            // durationCheck is true here. Stored starts from other people are therefore dropped by
            // isRelevant unless the reason is UNIDENTIFIED_DRIVING.
            filterInto(all, events, Reason.MISSING_DATA_ELEMENTS, diagnostic);

            Reason reason = Reason.POWER_COMPLIANCE;
            filterInto(getEventsFor(reason), events, reason, diagnostic);
            reason = Reason.ENGINE_SYNC;
            filterInto(getEventsFor(reason), events, reason, diagnostic);
            reason = Reason.DISCONNECTED_ENGINE_SYNC;
            filterInto(getEventsFor(reason), events, reason, diagnostic);
            reason = Reason.DISCONNECTED_POWER_COMPLIANCE;
            filterInto(getEventsFor(reason), events, reason, diagnostic);
        }

        return events;
    }

    /*
     * Methods for retrieving and filtering through events
     */

    // Adds matching events from the search list to the filtered list
    private void filterInto(List<EventRecord> search, List<EventRecord> filtered, Reason reason, boolean durationCheck) {
        // Appends each event that neither isRelevant nor ValidationErrorSink rejects, keeping the
        // search order.
        for (EventRecord event : search) {
            if (isRelevant(event, durationCheck)) continue;
            if (ValidationErrorSink.shouldSkip(event, app, reason, truckId)) continue;

            filtered.add(event);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Drops memory, store and saved digest, then notifies. The reload listener then finds an empty
     * store and no digest.
     */
    public void reset() {
        digest = null;
        events = new ArrayList<>();
        eventStore.clearEvents();
        preferences.setEventDigest(null);
        // loaded stays false until updateFromServer takes in a server list.
        loaded = false;
        notifyListeners();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Same as getReportableEvents with the legacy ruleset off. The flag chooses diagnostics when
     * true and malfunctions when false.
     */
    public List<EventRecord> listEvents(boolean durationCheck)
    {
        return getReportableEvents(durationCheck, false);
    }

    /**
     * Open starts for the reason among active events, as found by EldUtils.
     */
    public List<EventRecord> getEventsFor(Reason reason) {
        return EldUtils.findOpenDiagnosticStarts(reason, getActiveEvents());
    }

    /** Whether a data diagnostic of any reason is open on the truck in use. */
    public boolean isDiagnosticActive() {
        for (Reason reason : Reason.allValues) {
            for (EventRecord start : getEventsFor(reason)) {
                // A malfunction start of any reason does not count here.
                if (start.getEventType() == DailyLogValidator.DATA_DIAGNOSTIC_EVENT_TYPE) {
                    return true;
                }
            }
        }
        return false;
    }

    public ByteString getDigest() {
        return digest;
    }

    /**
     * Current truck only, with the driver filter on.
     */
    public List<EventRecord> getActiveEvents() {
        return filterEvents(true, true);
    }

    /**
     * Current truck only, with events from every person.
     */
    public List<EventRecord> getAllEvents() {
        return filterEvents(false, true);
    }

    /**
     * True when any malfunction event would be reported, since listEvents(false) builds the
     * malfunction list.
     */
    public boolean hasEvents() {
        return !listEvents(false).isEmpty();
    }

    /**
     * The steps run in this order: the edit is checked against memory, then written to the store,
     * then queued for the server when isServerSync is set.
     */
    public void applyChanges(EventEditBuilder change, boolean isServerSync)
    {
        // If visiting reports false, the store, the digest and the server queue are left
        // untouched.
        if (!change.visit(syncListener)) {
            return;
        }

        Collections.sort(events, DailyLogValidator.EVENT_ORDER);

        // A copy of the edit goes to the store, while the original edit is what gets queued for
        // sync.
        final EventEditBuilder update = new EventEditBuilder().copyFrom(change);
        if (update.hasChanges()) {
            eventStore.applyChanges(update);
            // Because the digest is cleared before notifying, the reload listener restores null,
            // and the next server list is applied in full.
            clearDigest("commitChanges");
            notifyListeners();
        }

        if (isServerSync) {
            app.getSyncManager().queueChanges(change);
        }
    }

    /**
     * Adds an end event for the held MISSING_DATA_ELEMENTS diagnostic that matches start's id and
     * fields. A null start, or no match, does nothing.
     */
    public void closeEvent(
            EventRecord start,
            EnumSet<EventField> fields,
            TimeReading timeStamp)
    {
        if (start == null) {
            return;
        }

        // Searched across every truck, with the driver filter on.
        final EventRecord existing = findEvent(start.getEventId(), fields);

        if (existing == null) {
            return;
        }

        final ByteString eventId = existing.getEventId();
        EventRecord end;

        // With the vehicle unit connected, the end event is built from the unit's serial, the
        // start's position and the session if one exists. Otherwise it is built only from the
        // start's id and fields.
        if (vehicleConnection.isEobrAvailable()) {
            EobrSession session = app.getVehicleConnectionManager().getEobrConnection() != null
                    ? app.getVehicleConnectionManager().getEobrConnection().getSession()
                    : null;

            end = DeferralFactory.buildEvent(
                    TTProtocol.EventType.ELD_DATA_DIAGNOSTIC,
                    "DATA_DIAGNOSTIC_END",
                    Reason.MISSING_DATA_ELEMENTS,
                    null,
                    app,
                    vehicleConnection.getEobrSerial(),
                    EobrMessage.fromPosition(start.getVarPosition()),
                    timeStamp,
                    start,
                    session,
                    null,
                    existing,
                    fields
            );
        } else {
            end = DeferralFactory.buildEventById(
                    TTProtocol.EventType.ELD_DATA_DIAGNOSTIC,
                    "DATA_DIAGNOSTIC_END",
                    DataDiagnosticMalfunctionBits.Reason.MISSING_DATA_ELEMENTS,
                    eventId,
                    fields,
                    app
            );
        }

        EventRecord event = end;

        // make sure the event corresponds to the correct truck
        if (existing.hasTruckId() && existing.getTruckId() != end.getTruckId()) {
            event = EventRecord.newBuilder(end).setTruckId(existing.getTruckId()).build();
        }

        // addEvent queues, stores and notifies as it does for any new event.
        addEvent(event);
    }

    /**
     * The fields are turned into a bit mask that EldUtils matches against the events.
     */
    public EventRecord findEvent(ByteString eventId, EnumSet<EventField> fields) {
        final long mask = EventField.toMask(fields);
        return EldUtils.findMissingDataEvent(eventId, filterEvents(true, false), mask);
    }

    /**
     * A null timestamp means the current time from the clock source.
     */
    public EventRecord createDiagnosticEvent(
            Reason reason,
            Long timestamp)
    {
        EventRecord event = EldUtils.findDiagnosticEvent(
                "DATA_DIAGNOSTIC_START",
                "DATA_DIAGNOSTIC_END",
                reason,
                getActiveEvents(),
                timestamp == null ? clock.currentTimeMillis() : timestamp
        );

        // disconnection events that carry a minimum duration are not reported as open
        if ((reason == Reason.DISCONNECTED_ENGINE_SYNC || reason == Reason.DISCONNECTED_POWER_COMPLIANCE) &&
                event != null && event.hasMinDuration()) {
            // A null return keeps these events out of getReportableEvents and createIfNew.
            event = null;
        }

        return event;
    }

    public EventRecord createMalfunctionEvent(
            Reason reason,
            Long timestamp)
    {
        EventRecord event = EldUtils.findDiagnosticEvent(
                "MALFUNCTION_START",
                "MALFUNCTION_END",
                reason,
                getActiveEvents(),
                timestamp == null ? clock.currentTimeMillis() : timestamp
        );

        return event;
    }

    /**
     * Returns the open diagnostic start for the reason, or null if there is none or if
     * ValidationErrorSink says to skip it.
     */
    public EventRecord createIfNew(Reason reason)
    {
        EventRecord event = createDiagnosticEvent(reason, null);

        if (ValidationErrorSink.shouldSkip(event, app, reason, truckId)) {
            event = null;
        }

        return event;
    }

    /*
     * Private utility methods for event filtering
     */

    private List<EventRecord> filterEvents(boolean durationCheck, boolean truckCheck) {
        // An event is kept only if both tests pass, and callers receive a list they cannot change.
        final List<EventRecord> filtered = new ArrayList<>(events.size());

        for (EventRecord event : events) {
            // With truckCheck, events from other trucks are dropped. With durationCheck, type 42
            // events are kept only for the signed-in driver or the active driver. For example, an
            // event of person 7 passes when the signed-in driver is 5 and the active driver is 7.
            boolean include = !truckCheck || event.getTruckId() == truckId;
            Long driverId = driverSource.getActiveDriverId();

            // Exclude events which are from other drivers and one of the exceptions below does not apply
            include = include && (!durationCheck ||
                    event.getEventType() != 42 ||
                    event.getPersonId() == preferences.getDriverPersonId() ||
                    (driverId != null && event.getPersonId() == driverId));

            if (include) {
                filtered.add(event);
            }
        }

        return Collections.unmodifiableList(filtered);
    }

    /**
     * Returns true when the event should be left out: it is null, or durationCheck is on, the
     * person is not the signed-in driver, and the reason decoded from the contextual data is not
     * UNIDENTIFIED_DRIVING.
     */
    private boolean isRelevant(EventRecord event, boolean durationCheck) {
        if (event == null) {
            return true;
        }

        Reason reason = DataDiagnosticMalfunctionBits.decodeReason(event.getContextualData());

        return (event.getPersonId() == preferences.getDriverPersonId() ||
                !durationCheck ||
                reason == Reason.UNIDENTIFIED_DRIVING) ?
                false : true;
    }

    /*
     * Misc utility methods
     */

    private SyncManager getSyncManager() {
        return app.getSyncManager();
    }

    /**
     * Only the in-memory digest is cleared; the one saved in preferences stays as it was.
     */
    private void clearDigest(String source)
    {
        if (DailyLogValidator.isVerbose(preferences.getLogLevel())) {
            log.log(MobileAppDiagnosticFlags.LOG_SYNC_DATA_INFO, BrLogPriority.DEBUG,
                    "clearDigest(" + source + ")");
        }

        digest = null;
    }

    /*
     * Callback listener interface.
     */
    public interface Listener {
        /**
         * Called whenever there is a new \c DataDiagnosticEvent list available.
         */
        void onChanged();
    }

    /**
     * Calls onChanged on each registered listener, including the constructor's reload listener.
     */
    private void notifyListeners() {
        listeners.notifyListeners(new ListenerRegistry.Callback<Listener>() {
            @Override
            public void accept(Listener listener) {
                listener.onChanged();
            }
        });
    }

    /** Whether a new diagnostic or malfunction is still to be pointed out to the driver; the inspection screens clear it. */
    private volatile boolean alertPending;

    public void setAlertPending(boolean pending) {
        alertPending = pending;
    }

    /**
     * Enabling sets the pending-alert flag and disabling clears it; no other state changes.
     */
    public void setEnabled(boolean enabled) {
        setAlertPending(enabled);
    }
}
