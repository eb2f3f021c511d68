/*
 * Keeps the driver's events in a map ordered by occurrence time, with localIds naming those
 * recorded on this phone that the server's list doesn't hold yet. Every change goes through put or
 * putAll, which rebuild the time order, and then through storeAndNotify, which saves the whole
 * list under one database key, raises the version and tells the listeners. The recording methods
 * also queue the event or edit with the SyncManager. A sync response carrying an event list
 * replaces the server part of the list and keeps the local events the server lacks. The
 * constructor restores the saved list, so its reading must match the layout storeAndNotify writes.
 */
package com.lorrorel.ttb.android.event;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.ClockMonitor;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.filetransfer.ManagedDirectory;
import com.lorrorel.ttb.protocol.EventBatch2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.EventRecordOrBuilder;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import app.dailylog.DayEventSource;
import app.dailylog.HexUtils;
import app.dailylog.RandomUtils;
import database.LocalDatabase;

/**
 * The driver's own events (duty status changes, remarks, logins, deferrals, cycle changes): the list the server last
 * sent plus the events recorded here since, kept in the local database and queued for the server.
 */
public class EventManager implements DayEventSource {
    /**
     * Database key of the saved list: an int count of local events, then every remote event and
     * then every local event, each length-delimited.
     */
    private static final String KEY = "driver_events";
    /**
     * Database key of the last sequence id handed out.
     */
    private static final String SEQUENCE_KEY = "driver_event_sequence";

    /** Subtypes of the remark events that start and end the adverse-conditions and emergency states. */
    public static final String SUBTYPE_ADVERSE = "adverse";
    public static final String SUBTYPE_ADVERSE_END = "adverse_end";
    public static final String SUBTYPE_EMERGENCY = "emergency";
    public static final String SUBTYPE_EMERGENCY_END = "emergency_end";
    public static final String SUBTYPE_UTILITY_SERVICE_VEHICLE = "utility_service_vehicle";
    public static final String SUBTYPE_UTILITY_SERVICE_VEHICLE_END = "utility_service_vehicle_end";
    public static final String SUBTYPE_NOTE = "note";
    /** The special events that extend a shift's limits under adverse conditions (DutyLog's special events). */
    public static final int EVENT_TYPE_ADVERSE = 40;

    /** Told when the list changes; added is true when events were recorded here, false for the server's list. */
    public interface ChangeListener {
        void onEventsChanged(EventManager manager, boolean added);
    }

    public interface Listener extends ChangeListener {
    }

    public interface EventListener extends ChangeListener {
    }

    public static class ChangeAdapter implements ChangeListener {
        @Override
        public void onEventsChanged(EventManager manager, boolean added) {
        }
    }

    public static class SimpleChangeListener extends ChangeAdapter {
    }

    public static class ChangeListenerAdapter extends ChangeAdapter {
    }

    private final LocalDatabase database;
    private final SyncManager syncManager;
    private final Preferences preferences;
    /** By event id, in the order of their times. */
    private final Map<ByteString, EventRecord> events = new LinkedHashMap<>();
    /** Ids of the events recorded here that the server's list doesn't hold yet. */
    private final List<ByteString> localIds = new ArrayList<>();
    /**
     * Copy-on-write, so a listener can add or remove listeners while storeAndNotify walks the
     * list, without a ConcurrentModificationException.
     */
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Created on the first note that addNote records.
     */
    private ManagedDirectory noteAttachments;
    /**
     * Only setDeviceTime and hasDeviceTime use it; it stays null until a time is set.
     */
    private Long deviceTime;
    /**
     * Raised by one on every storeAndNotify, whatever changed.
     */
    private int version;

    public EventManager(LocalDatabase database, SyncManager syncManager, Preferences preferences) {
        this.database = database;
        this.syncManager = syncManager;
        this.preferences = preferences;
        // With nothing stored yet, the list starts empty.
        byte[] stored = database.getBytes(KEY);
        if (stored != null) {
            try (InputStream in = new ByteArrayInputStream(stored)) {
                // The count of local events comes first; the records follow until
                // parseDelimitedFrom reaches the end of the stream and returns null.
                int localCount = new DataInputStream(in).readInt();
                List<EventRecord> list = new ArrayList<>();
                for (EventRecord event; (event = EventRecord.parseDelimitedFrom(in)) != null; ) {
                    list.add(event);
                }
                for (int i = 0; i < list.size(); i++) {
                    // storeAndNotify writes the local events last, so the last localCount records
                    // are the local ones: with 5 records and a count of 2, records 3 and 4
                    // (counting from 0) get their ids put back in localIds.
                    if (i >= list.size() - localCount) {
                        localIds.add(list.get(i).getEventId());
                    }
                }
                putAll(list);
            } catch (IOException e) {
                // A damaged save leaves an empty list rather than part of one.
                events.clear();
                localIds.clear();
            }
        }
        // Registered here, so the manager follows every sync response that carries an event list
        // for its whole life.
        syncManager.addSyncResponseListener(sync -> {
            if (sync.hasEventList()) {
                try {
                    updateFromServer(EventBatch2.parseFrom(sync.getEventList()).getEventList());
                } catch (InvalidProtocolBufferException e) {
                    // the list stays as it was
                }
            }
        });
    }

    // Listeners

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    public void addListener(ChangeListener listener) {
        addChangeListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        removeChangeListener(listener);
    }

    // The list

    /** The server's list replaces what it held; the events recorded here that it lacks stay. */
    public void updateFromServer(List<EventRecord> remote) {
        // The local events are looked up by id before the map is cleared, since events.get finds
        // nothing afterwards.
        Map<ByteString, EventRecord> local = new LinkedHashMap<>();
        for (ByteString id : localIds) {
            local.put(id, events.get(id));
        }
        events.clear();
        List<EventRecord> all = new ArrayList<>(remote);
        for (EventRecord event : remote) {
            // A local event the server now holds stops being local. With localIds [A, B] and a
            // remote list holding B, localIds becomes [A] and the list is the remote events plus
            // A.
            local.remove(event.getEventId());
        }
        localIds.retainAll(local.keySet());
        all.addAll(local.values());
        // putAll sorts the merged list by time, so the local events need not come after the remote
        // ones.
        putAll(all);
        storeAndNotify(false);
    }

    /** All events, oldest first. */
    public List<EventRecord> getEvents() {
        // A copy, so callers can change it without touching the map.
        return new ArrayList<>(events.values());
    }

    /** The events, with or without the ones that only drive the rules (data diagnostics, malfunctions). */
    public List<EventRecord> getEvents(boolean includeAll) {
        if (includeAll) {
            return getEvents();
        }
        List<EventRecord> result = new ArrayList<>();
        for (EventRecord event : events.values()) {
            // DutyStatus.isLoggable decides which events stay; the rest are left out of this copy.
            if (DutyStatus.isLoggable(event)) {
                result.add(event);
            }
        }
        return result;
    }

    public List<EventRecord> getEventList() {
        return getEvents();
    }

    public List<EventRecord> getAllEvents() {
        return getEvents();
    }

    /** The events up to now, without those set in the future. */
    public List<EventRecord> getFilteredEvents() {
        // Now comes from OurApplication's clock, the same one that stamps new events.
        long now = getClock().currentTimeMillis();
        List<EventRecord> result = new ArrayList<>();
        for (EventRecord event : events.values()) {
            // Inclusive, so an event timed exactly now counts.
            if (event.getOccurredAt() <= now) {
                result.add(event);
            }
        }
        return result;
    }

    /** Counts the changes of the list, so that a copy of it can tell whether it is still current. */
    public int getVersion() {
        return version;
    }

    /** The events the server's list holds. */
    public List<EventRecord> getRemoteEvents() {
        List<EventRecord> result = getEvents();
        // The local events are taken out of the full copy, so the result keeps time order.
        result.removeAll(getLocalEvents());
        return result;
    }

    /** The events recorded here that the server doesn't hold yet. */
    public List<EventRecord> getLocalEvents() {
        List<EventRecord> result = new ArrayList<>();
        // In recording order, as localIds holds them, not in time order.
        for (ByteString id : localIds) {
            result.add(events.get(id));
        }
        return result;
    }

    /** The events recorded with the truck, oldest first. */
    public List<EventRecord> getEventsSince(long truckId) {
        List<EventRecord> result = new ArrayList<>();
        for (EventRecord event : events.values()) {
            if (event.getTruckId() == truckId) {
                result.add(event);
            }
        }
        return result;
    }

    @Override
    public List<EventRecord> getEventsForDay(int day, TimeZone timeZone) {
        long start = DailyLogUtils.startOfLogDay(day, timeZone).getTimeInMillis();
        // Half-open range, so an event at the exact end of the log day belongs to the next day.
        long end = DailyLogUtils.endOfLogDay(day, timeZone).getTimeInMillis();
        List<EventRecord> result = new ArrayList<>();
        for (EventRecord event : events.values()) {
            if (event.getOccurredAt() >= start && event.getOccurredAt() < end) {
                result.add(event);
            }
        }
        return result;
    }

    public DayEventSource getDayEventSource() {
        return this;
    }

    public EventRecord getEvent(ByteString eventId) {
        // A null id finds nothing instead of reaching the map.
        return eventId == null ? null : events.get(eventId);
    }

    public EventRecord findEvent(byte[] eventId) {
        // The raw bytes are copied into a ByteString so that the map lookup compares them by
        // content.
        return getEvent(ByteString.copyFrom(eventId));
    }

    public boolean containsEvent(EventRecord event) {
        // Compares ids only, so a changed version of a kept event still counts as contained.
        return events.containsKey(event.getEventId());
    }

    /** The latest duty status event. */
    public EventRecord getLatestEvent() {
        EventRecord latest = null;
        // The map is in time order, so the last duty status event met is the latest.
        for (EventRecord event : events.values()) {
            if (DutyStatus.isDutyStatusEvent(event)) {
                latest = event;
            }
        }
        return latest;
    }

    public EventRecord getCurrentEvent() {
        return getLatestEvent();
    }

    /** The driver's duty status now: that of the latest duty status event, off duty with none. */
    public DutyStatus getCurrentDutyStatus() {
        EventRecord latest = getLatestEvent();
        return latest == null ? DutyStatus.OFF_DUTY : DutyStatus.fromEvent(latest);
    }

    /**
     * With includeDrivingModes, personal conveyance and yard move show as such; without, as the off-duty or on-duty
     * status they count as.
     */
    public DutyStatus getCurrentDutyStatus(boolean includeDrivingModes) {
        DutyStatus status = getCurrentDutyStatus();
        if (!includeDrivingModes && status == DutyStatus.OFF_DUTY_DRIVING) {
            return DutyStatus.OFF_DUTY;
        }
        if (!includeDrivingModes && status == DutyStatus.ELD_YARD_MOVE) {
            return DutyStatus.ON_DUTY_NOT_DRIVING;
        }
        return status;
    }

    public DutyStatus getCurrentStatus() {
        return getCurrentDutyStatus();
    }

    public DutyStatus getDutyStatus() {
        return getCurrentDutyStatus();
    }

    public DutyStatus getDutyStatusState() {
        return getCurrentDutyStatus();
    }

    public DutyStatus getLogbook() {
        return getCurrentDutyStatus();
    }

    /** The driver's latest login to the truck. */
    public EventRecord getRecordForTruck(TruckProfile truck) {
        if (truck == null) {
            return null;
        }
        EventRecord record = null;
        for (EventRecord event : events.values()) {
            // The map's time order makes the last match the latest login.
            if (event.getEventType() == TTProtocol.EventType.ELD_LOGIN.getNumber() && event.getTruckId() == truck.getTruckId()) {
                record = event;
            }
        }
        return record;
    }

    /** The start of today's log day in the device's time zone. */
    public long getLogDateMillis() {
        TimeZone timeZone = TimeZone.getDefault();
        // Today's log day is found from the current time in the phone's default time zone, then
        // turned back into its start.
        return DailyLogUtils.startOfLogDay(DailyLogUtils.logDayOf(getClock().currentTimeMillis(), timeZone), timeZone)
                .getTimeInMillis();
    }

    /** The truck's engine state as the driver's latest engine event tells it. */
    public VehicleStatus getVehicleStatus() {
        boolean engineOn = false;
        // The last engine event in time order decides; with none, the engine counts as off.
        for (EventRecord event : events.values()) {
            if (event.getEventType() == TTProtocol.EventType.ENGINE_ON.getNumber()) {
                engineOn = true;
            } else if (event.getEventType() == TTProtocol.EventType.ENGINE_OFF.getNumber()) {
                engineOn = false;
            }
        }
        return new VehicleStatus(engineOn);
    }

    public static final class VehicleStatus {
        private final boolean engineOn;

        VehicleStatus(boolean engineOn) {
            this.engineOn = engineOn;
        }

        public boolean isEngineOn() {
            return engineOn;
        }
    }

    public ClockMonitor getClock() {
        return OurApplication.getClock();
    }

    public boolean hasDeviceTime() {
        return deviceTime != null;
    }

    /** The time the ELD device reported, kept once for the device's events. */
    public void setDeviceTime(long time) {
        deviceTime = time;
    }

    // Recording

    /** Records the event: it gets an id, the driver and a time where it has none, is kept and queued for the server. */
    public EventRecord addEvent(EventRecord event) {
        EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(event);
        // Only fields left empty or zero are filled, so an event that already has an id keeps it
        // and replaces the kept event with that id.
        if (builder.getEventId().isEmpty()) {
            builder.setEventId(ByteString.copyFrom(RandomUtils.randomKey()));
        }
        // A zero person id means unset and is taken from the user id in the preferences.
        if (builder.getPersonId() == 0) {
            builder.setPersonId(preferences.getUserId());
        }
        if (builder.getOccurredAt() == 0) {
            // A zero time means unset, and the event is then timed now.
            builder.setOccurredAt(getClock().currentTimeMillis());
        }
        EventRecord added = builder.build();
        put(added);
        // Checked so that adding the same event twice doesn't list its id twice.
        if (!localIds.contains(added.getEventId())) {
            localIds.add(added.getEventId());
        }
        // Queued before the save, and the listeners then see added as true.
        syncManager.queueEvent(added);
        storeAndNotify(true);
        return added;
    }

    public EventRecord submitEvent(EventRecord event) {
        return addEvent(event);
    }

    public EventRecord saveEvent(EventRecord event) {
        return addEvent(event);
    }

    /** A note with its photos: the note is recorded as an event; each photo is stored and sent to the file server under the note's id. */
    public EventRecord addNote(EventRecord note, List<File> attachments) {
        EventRecord added = addEvent(note);
        if (noteAttachments == null) {
            // Built on the first note with the host below, then reused for later notes.
            noteAttachments = new ManagedDirectory("NoteAttachments", noteAttachmentsHost);
        }
        for (File attachment : attachments) {
            // Each photo is stored as image/jpeg with eventId set to the note's id in hex, which
            // ties the photo to the note.
            noteAttachments.storeFile(attachment, "image/jpeg", "eventId=" + HexUtils.byteStringToHex(added.getEventId()));
        }
        return added;
    }

    /** Nothing is downloaded into the notes' photo directory, and the photos it holds stay there. */
    private final ManagedDirectory.DirectoryHost noteAttachmentsHost = new ManagedDirectory.DirectoryHost() {
        @Override
        public List<ByteString> pendingIds() {
            List<ByteString> kept = new ArrayList<>();
            // Each file name in the app's NoteAttachments directory is read as a hex id; a missing
            // directory makes list return null, which gives no ids.
            String[] names = new File(OurApplication.getAppContext().getFilesDir(), "NoteAttachments").list();
            for (String name : names == null ? new String[0] : names) {
                kept.add(ByteString.copyFrom(HexUtils.hexToBytes(name)));
            }
            return kept;
        }

        @Override
        public void onDownloadsSucceeded() {
        }

        @Override
        public Map<String, String> headersFor(byte[] fileId) {
            return null;
        }
    };

    /** Replaces an event the list holds by a new version of it, and sends the change. */
    public void updateEvent(EventRecord event) {
        // The edit is stamped with the current time as its edit time.
        submitEdit(new EventEditBuilder().update(event), getClock().currentTimeMillis());
    }

    /** Applies a batch of inserted, updated and deleted events and sends it; editedAt is the time of the edit. */
    public void submitEdit(EventEditBuilder edit, long editedAt) {
        // visit hands each change of the edit to the callback below, which applies it to the map
        // and localIds.
        edit.visit(new EventEditBuilder.Callback() {
            @Override
            public boolean onInsert(EventRecord event) {
                // An inserted event counts as local until the server's list holds it.
                put(event);
                if (!localIds.contains(event.getEventId())) {
                    localIds.add(event.getEventId());
                }
                return true;
            }

            @Override
            public boolean onUpdate(EventRecord event) {
                // An updated event keeps its local or remote standing; only its last-updated time
                // changes to editedAt.
                put(EventRecord.newBuilder(event).setLastUpdatedAt(editedAt).build());
                return true;
            }

            @Override
            public boolean onDelete(EventRecord event, List<byte[]> eventsDeleted) {
                events.remove(event.getEventId());
                localIds.remove(event.getEventId());
                // Besides the event itself, the ids the edit names as deleted along with it are
                // dropped.
                for (byte[] id : eventsDeleted) {
                    events.remove(ByteString.copyFrom(id));
                    localIds.remove(ByteString.copyFrom(id));
                }
                return true;
            }
        });
        // The whole edit goes to the server once, after every change has been applied here.
        syncManager.queueChanges(edit);
        storeAndNotify(true);
    }

    /** Applies the edits of a claim of unidentified driving; the server gets them with the claim itself. */
    public void applyClaim(EventEditBuilder claim, long claimedAt) {
        claim.visit(new EventEditBuilder.Callback() {
            @Override
            public boolean onInsert(EventRecord event) {
                // Inserted events are flagged as claimed and, unlike in submitEdit, are not added
                // to localIds.
                put(EventRecord.newBuilder(event).setIsClaimedEvent(true).build());
                return true;
            }

            @Override
            public boolean onUpdate(EventRecord event) {
                put(EventRecord.newBuilder(event).setLastUpdatedAt(claimedAt).build());
                return true;
            }

            @Override
            public boolean onDelete(EventRecord event, List<byte[]> eventsDeleted) {
                events.remove(event.getEventId());
                localIds.remove(event.getEventId());
                return true;
            }
        });
        storeAndNotify(true);
    }

    /** Records the driver's certification of the log day (its day in the event's data) and sends it with his signature. */
    public void certifyLog(int logDay, ByteString signatureId) {
        EventRecord certification = newEvent(TTProtocol.EventType.CERTIFY_DAILY_LOG.getNumber(), EventSource.USER)
                .setContextualData(logDay).build();
        put(certification);
        // Marked local directly, since it never passes through addEvent; syncManager.certifyLog
        // sends it with the signature instead of queueEvent.
        localIds.add(certification.getEventId());
        syncManager.certifyLog(certification, signatureId);
        storeAndNotify(true);
    }

    /** Gives the event the next of the driver's sequence ids. */
    public EventRecord.EventRecordBuilder assignSequenceId(EventRecord.EventRecordBuilder builder) {
        Long last = database.getLong(SEQUENCE_KEY);
        // Ids run from 0 to 65535 and wrap: with none stored the id is 0, with 41 stored it is 42,
        // and with 65535 stored it is 65536 masked to 0.
        int next = (int) ((last == null ? 0 : last + 1) & 0xffff);
        // Stored at once, so every call uses up an id even if the builder is dropped.
        database.putLong(SEQUENCE_KEY, next);
        return builder.setSequenceId(next);
    }

    /** The next of the driver's sequence ids, for a record the driver's edit makes. */
    public int nextSequenceId() {
        // Uses up an id just as assignSequenceId does; the empty record only carries it back.
        return assignSequenceId(EventRecord.newBuilder()).buildPartial().getSequenceId();
    }

    /** The duty status event in effect before the event, or null. */
    public EventRecord findPreviousEvent(EventRecord event) {
        EventRecord previous = null;
        for (EventRecord candidate : events.values()) {
            // Only strictly earlier events count; among equal times, the >= keeps the one later in
            // the map.
            if (DutyStatus.isDutyEvent(candidate) && candidate.getOccurredAt() < event.getOccurredAt()
                    && (previous == null || candidate.getOccurredAt() >= previous.getOccurredAt())) {
                previous = candidate;
            }
        }
        return previous;
    }

    /** Records a change of the driver's duty status now. */
    public EventRecord changeDutyStatus(DutyStatus status, EventSource source, long contextualData, String remarks) {
        EventRecord.EventRecordBuilder builder = newEvent(status.getEventType(), source)
                .setContextualData(contextualData);
        if (remarks != null) {
            builder.setNotes(remarks);
        }
        return addEvent(builder.build());
    }

    public EventRecord changeDutyStatus(DutyStatus status, EventSource source, long contextualData) {
        return changeDutyStatus(status, source, contextualData, null);
    }

    public EventRecord recordDutyStatus(DutyStatus status, EventSource source, long contextualData) {
        return changeDutyStatus(status, source, contextualData, null);
    }

    /** Records the driver's status change and answers its id, or null when the status is already the driver's. */
    public ByteString createStatusEvent(DutyStatus status, String note, android.location.Location location, boolean automatic) {
        // With no events the current status reads off duty, yet an off-duty change is still
        // recorded, since getLatestEvent is null.
        if (status == getCurrentDutyStatus() && getLatestEvent() != null) {
            return null;
        }
        // Automatic changes are marked as coming from GPS, the others from the user.
        EventRecord.EventRecordBuilder builder = newEvent(status.getEventType(), automatic ? EventSource.GPS : EventSource.USER);
        if (note != null) {
            builder.setNotes(note);
        }
        // A given location replaces the last known place that newEvent set; null leaves that
        // place.
        return addEvent(withLocation(builder, location).build()).getEventId();
    }

    /** Records the driver's login to a truck that keeps its own log. */
    public EventRecord recordTruckLogin(TruckProfile truck) {
        // The login carries the truck's id, which getRecordForTruck matches later.
        return addEvent(newEvent(TTProtocol.EventType.ELD_LOGIN.getNumber(), EventSource.USER)
                .setTruckId(truck.getTruckId()).build());
    }

    // Adverse conditions, emergency, utility service vehicle: states opened and closed by remark events

    public boolean isEmergency() {
        return isOpen(SUBTYPE_EMERGENCY, SUBTYPE_EMERGENCY_END);
    }

    public boolean isAdverse() {
        return isOpen(SUBTYPE_ADVERSE, SUBTYPE_ADVERSE_END);
    }

    public void endEmergency(Enum<?> reason) {
        // Only an open state gets a closing event, so repeated calls add nothing.
        if (isEmergency()) {
            addEvent(closing(SUBTYPE_EMERGENCY_END, reason));
        }
    }

    public void endAdverse(Enum<?> reason) {
        if (isAdverse()) {
            addEvent(closing(SUBTYPE_ADVERSE_END, reason));
        }
    }

    /** Withdraws the adverse conditions claimed for this shift. */
    public void cancelAdverse(Enum<?> reason) {
        endAdverse(reason);
    }

    public void clearAdverseEmergency(Enum<?> reason) {
        // Adverse conditions are ended before the emergency, each only if it is open.
        endAdverse(reason);
        endEmergency(reason);
    }

    public void startUtilityServiceVehicle(EventRecord event) {
        // The state starts with the caller's event, recorded as is apart from the subtype.
        addEvent(EventRecord.newBuilder(event).setEventSubtype(SUBTYPE_UTILITY_SERVICE_VEHICLE).build());
    }

    public void endUtilityServiceVehicle() {
        if (isOpen(SUBTYPE_UTILITY_SERVICE_VEHICLE, SUBTYPE_UTILITY_SERVICE_VEHICLE_END)) {
            // Closed with no reason, so its contextual data is 0.
            addEvent(closing(SUBTYPE_UTILITY_SERVICE_VEHICLE_END, null));
        }
    }

    // Acknowledgement of records with missing data

    /** A duty status event recorded without a place lacks data that the driver must acknowledge. */
    public boolean hasMissingData(EventRecord event) {
        // Missing data means no place name and both coordinates exactly 0; other event types never
        // count.
        return event != null && DutyStatus.isDutyStatusEvent(event) && event.getLocationName().isEmpty()
                && event.getLatitudeE6() == 0 && event.getLongitudeE6() == 0;
    }

    public boolean needsMissingDataAcknowledgement() {
        // Any one such event in the whole list calls for acknowledgement.
        for (EventRecord event : events.values()) {
            if (hasMissingData(event)) {
                return true;
            }
        }
        return false;
    }

    public boolean isAcknowledgementRequired() {
        return needsMissingDataAcknowledgement();
    }

    public boolean needsDutyStatusAcknowledgement() {
        return needsMissingDataAcknowledgement();
    }

    /** Whether the driver must acknowledge the records with missing data before the event is recorded. */
    public boolean requiresAcknowledgement(EventRecordOrBuilder event) {
        return needsMissingDataAcknowledgement();
    }

    public boolean needsAcknowledgement(EventRecordOrBuilder event) {
        return requiresAcknowledgement(event);
    }

    public boolean needsConfirmation(EventRecordOrBuilder event) {
        return requiresAcknowledgement(event);
    }

    // Helpers

    private EventRecord.EventRecordBuilder newEvent(int eventType, EventSource source) {
        // Every event gets a fresh random id, the preferences' user id, the given type and the
        // current time.
        EventRecord.EventRecordBuilder builder = EventRecord.newBuilder()
                .setEventId(ByteString.copyFrom(RandomUtils.randomKey()))
                .setPersonId(preferences.getUserId())
                .setEventType(eventType)
                .setOccurredAt(getClock().currentTimeMillis());
        // on the truck in use, as the log's events carry their truck
        TruckProfile truck = OurApplication.getTruckManager().getCurrentTruck();
        if (truck != null) {
            builder.setTruckId(truck.getTruckId());
        }
        // the phone's last known place, unless the caller gives one
        return withLocation(builder, OurApplication.getLocationTracker().getLastLocation())
                .setStatusMask(EventStatusMaskBits.setRecordOrigin(
                EventStatusMaskBits.withRecordStatus(0L, EventStatusMaskBits.RecordStatus.ACTIVE),
                source.getRecordOrigin()));
    }

    private static EventRecord.EventRecordBuilder withLocation(EventRecord.EventRecordBuilder builder,
            android.location.Location location) {
        // Degrees become millionths by truncation toward zero: 47.1234567 gives 47123456 and
        // -122.9999999 gives -122999999.
        return location == null ? builder : builder.setLatitudeE6((int) (location.getLatitude() * 1e6))
                .setLongitudeE6((int) (location.getLongitude() * 1e6)).setAccuracy(location.getAccuracy());
    }

    private EventRecord closing(String subtype, Enum<?> reason) {
        // Closing events use the unknown event type and are told apart by subtype; the reason's
        // ordinal goes in the contextual data, or 0 with no reason.
        return newEvent(TTProtocol.EventType.UNKNOWN_EVENT.getNumber(), EventSource.USER).setEventSubtype(subtype)
                .setContextualData(reason == null ? 0 : reason.ordinal()).build();
    }

    private boolean isOpen(String start, String end) {
        // Scans in time order and the last start or end wins, so adverse, adverse_end, adverse
        // leaves the state open.
        boolean open = false;
        for (EventRecord event : events.values()) {
            // For adverse conditions, an event of type 40 opens the state just as the subtype
            // does.
            if (start.equals(event.getEventSubtype()) || (start.equals(SUBTYPE_ADVERSE) && event.getEventType() == EVENT_TYPE_ADVERSE)) {
                open = true;
            } else if (end.equals(event.getEventSubtype())) {
                open = false;
            }
        }
        return open;
    }

    private void put(EventRecord event) {
        List<EventRecord> all = getEvents();
        // Removing by id before adding lets an event replace its older version; the stable sort
        // then puts the new one after others with the same time.
        all.removeIf(e -> e.getEventId().equals(event.getEventId()));
        all.add(event);
        // The map is rebuilt from scratch, since a LinkedHashMap keeps insertion order and can't
        // reorder in place.
        events.clear();
        putAll(all);
    }

    private void putAll(List<EventRecord> list) {
        List<EventRecord> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (a, b) -> Long.compare(a.getOccurredAt(), b.getOccurredAt()));
        for (EventRecord event : sorted) {
            // With duplicate ids the later one in time order wins but keeps the earlier one's
            // place in the map.
            events.put(event.getEventId(), event);
        }
    }

    private void storeAndNotify(boolean added) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            List<EventRecord> local = getLocalEvents();
            // The local events go last so the constructor can find them from the count; the count
            // goes through a DataOutputStream, while the records go straight to the byte stream.
            new DataOutputStream(out).writeInt(local.size());
            for (EventRecord event : getRemoteEvents()) {
                event.writeDelimitedTo(out);
            }
            for (EventRecord event : local) {
                event.writeDelimitedTo(out);
            }
        } catch (IOException e) {
            // a byte array stream doesn't fail
        }
        // The whole list is rewritten on every change.
        database.putBytes(KEY, out.toByteArray());
        version++;
        for (ChangeListener listener : listeners) {
            // Listeners run on the calling thread after the save, so they read the list as it was
            // saved.
            listener.onEventsChanged(this, added);
        }
    }

    /**
     * When the driver's current cycle began: the first on-duty event after the latest cycle reset; null while the
     * driver has not gone on duty since.
     */
    public Long getCurrentCycle() {
        // Stays 0 when no event has a reset end, so then every on-duty event qualifies.
        long resetEnd = 0;
        List<EventRecord> events = getEvents();
        for (EventRecord event : events) {
            if (event.hasCycleResetEndedAt()) {
                resetEnd = Math.max(resetEnd, event.getCycleResetEndedAt());
            }
        }
        Long start = null;
        for (EventRecord event : events) {
            DutyStatus status = DutyStatus.fromEvent(event);
            // The earliest on-duty event at or after the latest reset end wins: with resets ending
            // at 1000 and 5000 and on-duty events at 4000, 6000 and 7000, the cycle starts at
            // 6000.
            if (status != null && status.isOnDuty() && event.getOccurredAt() >= resetEnd
                    && (start == null || event.getOccurredAt() < start)) {
                start = event.getOccurredAt();
            }
        }
        return start;
    }
}
