/*
 * Reports the driver's duty status, letting a just-requested status stand in for the one derived
 * from events until the matching event comes back. With a vehicle connected, changeStatusWithNote
 * creates a status event, queues its id, sets the requested status and starts a three-minute
 * timeout; the event listener and onEvent feed synced events to onEventSynced, which drains the
 * queue. clearPending drops the override when the queue empties, a later event arrives, the truck
 * changes or the timeout fires, and listeners are notified whenever the override is set or
 * dropped. The timeout runs on the main looper's handler.
 */
package com.lorrorel.ttb.android;

import android.os.Handler;
import android.os.Looper;

import app.dailylog.HexUtils;
import app.dailylog.KeyedValueBag;
import app.dailylog.TimedEventFilter;
import app.logging.AppLog;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.event.EventSource;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.common.base.Objects;
import com.google.protobuf.ByteString;

import java.util.LinkedList;
import java.util.Queue;

public class DutyStatusMonitor {
    private static DutyStatusMonitor instance;

    /**
     * Truck id last seen by the truck listener; it starts null, so a first report of no truck
     * clears nothing.
     */
    private Long lastTruckId;
    private DutyStatus requestedStatus;
    /**
     * Reference time for the later-event check: the clock's start time when a request is made,
     * then the occurredAt of the last matched event.
     */
    private long lastOccurredAt;

    private final KeyedValueBag<Listener> listeners = new KeyedValueBag<>();
    private final AppComponents app;
    private final EventManager eventManager;
    private final TimedEventFilter clock;
    private final TruckManager truckManager;
    private final VehicleConnectionManager vehicleConnectionManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ids of status events created while connected, oldest first; an id leaves the queue when it
     * or a later-queued id is synced.
     */
    private Queue<ByteString> pendingEventIds = new LinkedList<>();
    final EventManager.ChangeListener eventListener = new EventManager.ChangeAdapter(){
        @Override
        public void onEventsChanged(EventManager eventManager, boolean added) {
            EventRecord latest = DutyStatusMonitor.this.eventManager.getLatestEvent();
            onEventSynced(latest);

            // Clear the local state override once a later event is synced
            if(requestedStatus != null && latest != null && (latest.getOccurredAt() - lastOccurredAt > 0)) {
                clearPending();
            }
        }
    };
    private final TruckManager.ChangeListener truckListener = new TruckManager.ChangeListener() {
        @Override
        public void onTruckChanged(TruckProfile truck) {
            Long currentTruckId = (truck == null ? null : truck.getTruckId());
            // Objects.equal handles null on either side, so switching to or from no truck also
            // counts as a change.
            if(!Objects.equal(currentTruckId, lastTruckId)){
                lastTruckId = currentTruckId;
                clearPending();
            }
        }
    };

    public static DutyStatusMonitor getInstance(AppComponents app) {
        if (instance == null) {
            instance = new DutyStatusMonitor(app);
        }
        return instance;
    }

    DutyStatusMonitor(AppComponents app) {
        this.app = app;
        this.eventManager = app.getEventManager();
        this.clock = app.getClockSource();
        this.truckManager = app.getTruckManager();
        this.vehicleConnectionManager = app.getVehicleConnectionManager();
        eventManager.addChangeListener(eventListener);
        truckManager.addListener(truckListener);
    }

    public DutyStatus getCurrentStatus() {
        // A pending request takes precedence over the status from the events
        return requestedStatus == null ? eventManager.getDutyStatus() : requestedStatus;
    }

    public void changeStatusWithNote(DutyStatus newStatus, DutyStatusChangeBits.Reason reason, String note) {
        if (newStatus == null) {
            return;
        }

        // Without a vehicle connection, record the status change directly
        if(!vehicleConnectionManager.isConnected()) {
            eventManager.recordDutyStatus(newStatus, EventSource.USER, DutyStatusChangeBits.fromReason(reason));
            notifyListeners();
            return;
        }

        // Only a status equal to the one still pending is skipped; once the override clears, the
        // same status can be requested again.
        if (requestedStatus == newStatus) {
            AppLog.debug("TT-ManualDutyStatusMonitor", "Skipping duplicate duty status change request: " + newStatus);
            return;
        }

        // Create the status event and keep the requested status pending until the event is synced
        final ByteString eventId = eventManager.createStatusEvent(newStatus, note, null, false);
        // No event was created, so nothing is queued and no timeout is started.
        if(eventId == null) {
            return;
        }

        AppLog.debug("TT-ManualDutyStatusMonitor", "Starting duty status change request: " + newStatus);

        // Requests can stack: each adds its id, replaces requestedStatus and restarts the 180000
        // ms (three-minute) timeout.
        pendingEventIds.add(eventId);
        requestedStatus = newStatus;
        lastOccurredAt = clock.getStartMillis();
        // Removing first keeps a single timeout pending, measured from the newest request.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, 180000L);
        notifyListeners();
    }

    private void onEventSynced(EventRecord event) {
        if (event == null || pendingEventIds.isEmpty()) {
            return;
        }

        // Example: queue [A, B, C] and event B: A and B are polled, C stays, lastOccurredAt
        // becomes B's time and the override remains until C syncs or the timeout fires.
        for (ByteString pendingId : pendingEventIds) {
            if (event.getEventId().equals(pendingId)) {

                // Drop queued ids up to and including the synced one
                while (! pendingEventIds.isEmpty()) {
                    if (pendingEventIds.poll().equals(pendingId)) {
                        break;
                    }
                }

                lastOccurredAt = event.getOccurredAt();

                AppLog.debug("TT-ManualDutyStatusMonitor", "Finished request with eventId=" + HexUtils.byteStringToHex(event.getEventId()));
                break;
            }
        }

        // Stop waiting if nothing is left in the queue
        if (pendingEventIds.isEmpty()) {
            clearPending();
        }

    }

    /**
     * Returning early when no override is set keeps listeners from hearing about a change that did
     * not happen.
     */
    private void clearPending() {
        if(requestedStatus == null) {
            return;
        }

        requestedStatus = null;
        handler.removeCallbacks(timeoutRunnable);

        notifyListeners();
    }

    private final Runnable timeoutRunnable = () -> onTimeout();

    private void onTimeout() {
        clearPending();
    }

    private static void notifyOne(Listener listener) {
        listener.onChanged();
    }

    private void notifyListeners() {
        listeners.forEachValue(listener -> notifyOne(listener));
    }

    public void addListener(Listener listener) {
        listeners.putValue(listener, 0);
    }

    /**
     * Entry point for a single record from elsewhere; it only drains the queue and, unlike the
     * change listener, does not apply the later-event check.
     */
    public void onEvent(EventRecord record) {
        onEventSynced(record);
    }

    public void removeListener(Listener listener) {
        listeners.removeValue(listener);
    }

    public void changeStatus(DutyStatus newStatus, DutyStatusChangeBits.Reason reason) {
        changeStatusWithNote(newStatus, reason, null);
    }

    /** Notes in the log which status the driver picked and on which screen, before it is recorded. */
    public void onStatusSelected(DutyStatus status, String screen) {
        AppLog.info("TT-ManualDutyStatusMonitor", "Duty status " + status + " selected on " + screen);
    }

    public interface Listener {
        void onChanged();
    }
}
