/*
 * Runs one entries request at a time on a main-looper Handler. step() sends the request for the
 * current state and sets pending. The subclass's listeners report the result through
 * onVarPosition, the batch and search-failed handlers, onEntryReceived and onDataNotAvailable. The
 * subclass must then call onRequestComplete, which clears pending and schedules the next step,
 * either at once or after RETRY_MILLIS. onDeviceConnected starts the sequence over for each
 * connection, and onDeviceDisconnected cancels it.
 */
package com.lorrorel.ttb.android.eobr;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.eobr.EventContext;
import app.eobr.FlexLogEntry;
import app.eobr.FlexPage;
import events.EventInfo;
import app.flex.FlexEntriesResponse;
import app.storage.StoredEobrEntry;
import app.turbo.decode.EobrMessage;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TimeReading;

/**
 * Pages a connected device's log. On connecting it asks for the newest entry
 * (GET_CURRENT_VAR_POSITION), then searches back for where the app's session began
 * (FIND_APP_START_ENTRY), for the last event the app wrote (FIND_LAST_EOBR_EVENT) and for the
 * engine start the vehicle state runs from (FIND_VEHICLE_STATE_START_ENTRY). Then it pages every
 * entry from the earliest of those on, and keeps polling for new ones (POLL_FOR_NEW_ENTRIES). The
 * subclass builds the device's requests, and stores and syncs what comes back.
 */
public abstract class EobrEntryManagerBase {
    public enum EobrEntryManagerState {
        IDLE,
        GET_CURRENT_VAR_POSITION,
        FIND_APP_START_ENTRY,
        FIND_LAST_EOBR_EVENT,
        FIND_VEHICLE_STATE_START_ENTRY,
        POLL_FOR_NEW_ENTRIES
    }

    public interface StateListener {
        void onStateChanged(EobrEntryManagerState state);
    }

    public static class StateListenerAdapter implements StateListener {
        @Override
        public void onStateChanged(EobrEntryManagerState state) {
        }
    }

    public interface EntryListener {
        void onEntryChanged();
    }

    public static class EntryListenerAdapter implements EntryListener {
        @Override
        public void onEntryChanged() {
        }
    }

    /** The device's clock as the entries show it. */
    public static class TimeState {
        private long lastTimestamp;

        public long getLastTimestamp() {
            return lastTimestamp;
        }

        public void setLastTimestamp(long lastTimestamp) {
            this.lastTimestamp = lastTimestamp;
        }
    }

    /** The app's session with the connected device. */
    public static class SessionTracker {
        private final TimeState timeState = new TimeState();
        /**
         * True from onDeviceConnected until the matching disconnect; each connection gets a new
         * tracker, so an older tracker held elsewhere stays inactive.
         */
        private boolean active;
        private EobrMessage readingPosition;
        private TimeReading reading;

        public TimeState getTimeState() {
            return timeState;
        }

        public boolean isActive() {
            return active;
        }

        void setActive(boolean active) {
            this.active = active;
        }

        /** Ties a place in the device's log to the phone's time. */
        public void recordTimeReading(EobrMessage position, TimeReading reading) {
            this.readingPosition = position;
            this.reading = reading;
        }

        public EobrMessage getReadingPosition() {
            return readingPosition;
        }

        public TimeReading getReading() {
            return reading;
        }
    }

    /** Device times before 2015 or more than a day ahead of the phone are not trusted. */
    public static class TimestampValidator {
        public boolean isValid(long timeMillis) {
            return timeMillis >= 1420070400000L && timeMillis <= System.currentTimeMillis() + 86400000L;
        }
    }

    /**
     * Wait before a step that made no progress is repeated, and between polls once paging has
     * caught up.
     */
    private static final long RETRY_MILLIS = 5000L;

    /**
     * Entries per request; a paged range covers at most this many ids.
     */
    protected final int batchSize;
    public EobrEntryManagerState state = EobrEntryManagerState.IDLE;
    /**
     * Newest id from the var position answer; -1 until that answer, and reset on every connect.
     */
    protected long lastEntryId = -1L;
    protected EobrMessage lastPosition;
    protected SessionTracker sessionTracker;
    protected final TimestampValidator timestampValidator = new TimestampValidator();
    protected EobrDevice device;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stepRunnable = this::step;
    private final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<EntryListener> entryListeners = new CopyOnWriteArrayList<>();
    /**
     * Set by send() and cleared only by onRequestComplete or a connect or disconnect; while it is
     * set, step() sends nothing, so a request with no onRequestComplete stops all paging.
     */
    private boolean pending;
    /**
     * Cleared by send() and set by setState or by a search moving back a batch; onRequestComplete
     * picks a delay of 0 or RETRY_MILLIS from it.
     */
    private boolean progressed;
    /**
     * Highest id the next backward search batch ends at; it starts at lastEntryId and moves below
     * each batch that had no match.
     */
    private long searchEnd;
    /**
     * Earliest of the search results found so far, used as the first id to page.
     */
    private long pagingStartId = -1L;
    /**
     * First id not yet paged; ids below it count as done.
     */
    private long nextEntryId;
    /**
     * Range of the paging request in flight, with rangeStart -1 when the request is a plain poll;
     * rangeAnswered turns true once an entry in the range arrives or the range is reported gone.
     */
    private long rangeStart = -1L;
    private long rangeEnd = -1L;
    private boolean rangeAnswered;

    protected EobrEntryManagerBase(int batchSize) {
        this.batchSize = batchSize;
    }

    // What the subclass supplies for its kind of device.

    protected abstract EobrDriver.EobrPvtListener getPollListener();

    protected abstract EobrDriver.EobrPvtListener getAppStartListener();

    protected abstract EobrDriver.EobrPvtListener getLastEventListener();

    protected abstract EobrDriver.EobrPvtListener getVehicleStateListener();

    protected abstract EobrDriver.EobrPvtListener getVarPositionListener();

    protected abstract EventContext createRequestEndingAt(int count, long lastId);

    protected abstract EventContext createPollRequest(int batchSize);

    protected abstract EventContext createRangeRequest(Long startId, Long endId);

    /**
     * getMinimumEntryId is also called with null, by the search-failed handlers, so
     * implementations must accept a null page.
     */
    protected abstract long getLastEntryId(FlexPage page);

    protected abstract long getMinimumEntryId(FlexPage page);

    protected abstract boolean isEngineOnEntry(FlexLogEntry entry);

    protected abstract boolean isFlaggedExternalEvent(FlexLogEntry entry);

    protected abstract boolean isEobrEventEntry(FlexLogEntry entry);

    protected abstract boolean isUnknownEntry(FlexLogEntry entry);

    protected abstract boolean isPowerOnEntry(FlexLogEntry entry);

    protected abstract boolean isSessionBoundaryEntry(FlexLogEntry entry);

    protected abstract boolean shouldStoreEntry(FlexLogEntry entry);

    protected abstract boolean isDeviceReady(EobrDevice device);

    protected abstract void dispatchEntriesRequest(EventContext request, EobrDevice device, EobrDriver.EobrPvtListener listener);

    protected abstract EventRecord parseEventRecord(FlexLogEntry entry);

    protected abstract EventInfo getExternalEvent(FlexLogEntry entry);

    protected abstract boolean containsEntry(long entryId, FlexPage page);

    protected abstract void syncEntries(List<StoredEobrEntry> entries, String deviceId, long timestamp);

    /** Syncs what was stored; the subclass may defer it. */
    protected abstract void processEntries();

    // Listeners

    public void addStateListener(StateListener listener) {
        stateListeners.addIfAbsent(listener);
    }

    public void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public void addListener(EntryListener listener) {
        entryListeners.addIfAbsent(listener);
    }

    public void removeListener(EntryListener listener) {
        entryListeners.remove(listener);
    }

    /** The newest entry id the device reported; -1 before any. */
    public long getLastEntryId() {
        return lastEntryId;
    }

    public EobrEntryManagerState getState() {
        return state;
    }

    /** True once every entry up to the newest known one is paged. */
    public boolean isCurrent() {
        // With lastEntryId 120, this is true once nextEntryId reaches 121 while polling.
        return state == EobrEntryManagerState.POLL_FOR_NEW_ENTRIES && nextEntryId > lastEntryId;
    }

    protected void setState(EobrEntryManagerState newState) {
        // Progress is recorded even when the state does not change, so re-entering the same state
        // still gets an immediate next step; listeners hear only real changes.
        progressed = true;
        if (state != newState) {
            state = newState;
            for (StateListener listener : stateListeners) {
                listener.onStateChanged(newState);
            }
        }
    }

    protected void notifyEntriesChanged() {
        for (EntryListener listener : entryListeners) {
            listener.onEntryChanged();
        }
    }

    // Connection

    public void onDeviceConnected(EobrDevice connected) {
        // Resets the search but leaves nextEntryId and the range fields alone; startPaging and
        // step() overwrite those before they are used again.
        device = connected;
        sessionTracker = new SessionTracker();
        sessionTracker.setActive(true);
        pending = false;
        lastEntryId = -1L;
        pagingStartId = -1L;
        setState(EobrEntryManagerState.GET_CURRENT_VAR_POSITION);
        schedule(0);
    }

    public void onDeviceDisconnected(EobrDevice disconnected) {
        // A disconnect from a device other than the current one, such as a late callback from an
        // earlier link, is ignored.
        if (device != disconnected) {
            return;
        }
        // Drops the queued step; with state IDLE, a late onRequestComplete schedules nothing.
        handler.removeCallbacks(stepRunnable);
        if (sessionTracker != null) {
            sessionTracker.setActive(false);
        }
        device = null;
        pending = false;
        setState(EobrEntryManagerState.IDLE);
    }

    public EobrDevice getDevice() {
        return device;
    }

    private void schedule(long delayMillis) {
        // Removing first keeps at most one step queued.
        handler.removeCallbacks(stepRunnable);
        handler.postDelayed(stepRunnable, delayMillis);
    }

    private void send(EventContext request, EobrDriver.EobrPvtListener listener) {
        // pending is set before dispatch, so an onRequestComplete that runs inside
        // dispatchEntriesRequest still leaves it cleared.
        pending = true;
        progressed = false;
        dispatchEntriesRequest(request, device, listener);
    }

    private void step() {
        // A step that returns here does not reschedule itself; the next one comes from
        // onRequestComplete or onDeviceConnected.
        if (pending || device == null || !isDeviceReady(device)) {
            return;
        }
        switch (state) {
            case GET_CURRENT_VAR_POSITION:
                // A poll request; its answer gives the newest log position through onVarPosition.
                send(createPollRequest(batchSize), getVarPositionListener());
                break;
            case FIND_APP_START_ENTRY:
                send(createRequestEndingAt(batchSize, searchEnd), getAppStartListener());
                break;
            case FIND_LAST_EOBR_EVENT:
                send(createRequestEndingAt(batchSize, searchEnd), getLastEventListener());
                break;
            case FIND_VEHICLE_STATE_START_ENTRY:
                send(createRequestEndingAt(batchSize, searchEnd), getVehicleStateListener());
                break;
            case POLL_FOR_NEW_ENTRIES:
                // Pages a range from nextEntryId: with batchSize 50, nextEntryId 100 and
                // lastEntryId 120 the range is 100..120, and with lastEntryId 300 it is 100..149.
                if (nextEntryId <= lastEntryId) {
                    rangeStart = nextEntryId;
                    rangeEnd = Math.min(lastEntryId, nextEntryId + batchSize - 1);
                    rangeAnswered = false;
                    send(createRangeRequest(rangeStart, rangeEnd), getPollListener());
                } else {
                    // Caught up, so it polls for new entries; rangeStart -1 keeps
                    // onRequestComplete from advancing nextEntryId and makes onEntryReceived
                    // ignore what comes back.
                    rangeStart = -1L;
                    send(createPollRequest(batchSize), getPollListener());
                }
                break;
            default:
                break;
        }
    }

    /** Called once for every answered or expired entries request. */
    protected void onRequestComplete() {
        pending = false;
        if (state == EobrEntryManagerState.POLL_FOR_NEW_ENTRIES) {
            // The range advances only once answered, so range 100..149 moves nextEntryId to 150;
            // an unanswered range keeps nextEntryId, and because ids remain, the same range is
            // sent again at once.
            if (rangeStart >= 0 && rangeAnswered) {
                nextEntryId = Math.max(nextEntryId, rangeEnd + 1);
                processEntries();
                notifyEntriesChanged();
            }
            schedule(nextEntryId <= lastEntryId ? 0 : RETRY_MILLIS);
        } else if (state != EobrEntryManagerState.IDLE) {
            // A search answer that changed state or moved back a batch steps at once; otherwise
            // the same request is repeated after RETRY_MILLIS.
            schedule(progressed ? 0 : RETRY_MILLIS);
        }
    }

    // Answers, called by the subclass's listeners

    public void onVarPosition(EobrMessage position, long timestampSeconds, FlexPage page) {
        // Sets the newest id that both the backward searches and the paging run up to.
        lastPosition = position;
        lastEntryId = position.getEntryId();
        if (lastEntryId <= 0) {
            // Nothing logged yet: page from the start.
            startPaging(0L);
            return;
        }
        // The app-start search begins at the newest entry and works backward.
        searchEnd = lastEntryId;
        setState(EobrEntryManagerState.FIND_APP_START_ENTRY);
    }

    public void onAppStartBatch(FlexEntriesResponse response) {
        Long found = search(response, EobrEntryManagerState.FIND_APP_START_ENTRY);
        if (found != null) {
            pagingStartId = found;
            nextSearch(EobrEntryManagerState.FIND_LAST_EOBR_EVENT);
        }
    }

    public void onLastEventBatch(FlexEntriesResponse response) {
        Long found = search(response, EobrEntryManagerState.FIND_LAST_EOBR_EVENT);
        if (found != null) {
            // Keeps whichever is earlier, the session start or the last app event, so paging
            // covers both.
            pagingStartId = Math.min(pagingStartId, found);
            nextSearch(EobrEntryManagerState.FIND_VEHICLE_STATE_START_ENTRY);
        }
    }

    public void onVehicleStateBatch(FlexEntriesResponse response) {
        Long found = search(response, EobrEntryManagerState.FIND_VEHICLE_STATE_START_ENTRY);
        if (found != null) {
            // Paging begins at the earliest of the three search results.
            startPaging(Math.min(pagingStartId, found));
        }
    }

    public void onAppStartSearchFailed(String reason) {
        // Without a session start, paging falls back to the oldest id the device holds.
        pagingStartId = getMinimumEntryId(null);
        nextSearch(EobrEntryManagerState.FIND_LAST_EOBR_EVENT);
    }

    public void onLastEventSearchFailed(String reason) {
        // pagingStartId keeps the app-start result when the last event is not found.
        nextSearch(EobrEntryManagerState.FIND_VEHICLE_STATE_START_ENTRY);
    }

    public void onVehicleStateSearchFailed() {
        startPaging(pagingStartId >= 0 ? pagingStartId : getMinimumEntryId(null));
    }

    public void onDataNotAvailable(EventContext request, FlexPage response) {
        // The range's ids are no longer on the device, so paging jumps to the device's oldest id.
        // With nextEntryId 100 and a minimum of 400, nextEntryId becomes 400, and
        // onRequestComplete then keeps 400 over rangeEnd + 1.
        if (state == EobrEntryManagerState.POLL_FOR_NEW_ENTRIES && rangeStart >= 0) {
            rangeAnswered = true;
            nextEntryId = Math.max(nextEntryId, getMinimumEntryId(response));
        }
    }

    private void nextSearch(EobrEntryManagerState next) {
        searchEnd = lastEntryId;
        setState(next);
    }

    private void startPaging(long firstId) {
        // A negative minimum id is clamped to 0.
        nextEntryId = Math.max(0L, firstId);
        setState(EobrEntryManagerState.POLL_FOR_NEW_ENTRIES);
    }

    /**
     * Looks through a batch, newest first, for the entry the state searches for. Returns its id,
     * or the batch's first id when the log has no earlier entries; null when the search goes on
     * with the batch before this one.
     */
    private Long search(FlexEntriesResponse response, EobrEntryManagerState searching) {
        // Entries are read as oldest first, so walking from the end finds the newest match. With
        // ids 51..100, no match and a device minimum of 10, searchEnd becomes 50 and the next
        // batch is asked for at once. With a minimum of 60, 51 is returned. An empty batch returns
        // 0.
        List<? extends FlexLogEntry> entries = response.getEntries();
        for (int i = entries.size() - 1; i >= 0; i--) {
            FlexLogEntry entry = entries.get(i);
            if (matches(entry, searching)) {
                return entry.getId();
            }
        }
        long firstId = entries.isEmpty() ? 0L : entries.get(0).getId();
        if (firstId <= Math.max(0L, getMinimumEntryId(response))) {
            return firstId;
        }
        searchEnd = firstId - 1;
        progressed = true;
        return null;
    }

    private boolean matches(FlexLogEntry entry, EobrEntryManagerState searching) {
        switch (searching) {
            case FIND_APP_START_ENTRY:
                return isSessionBoundaryEntry(entry);
            case FIND_LAST_EOBR_EVENT:
                // An event entry counts only if it parses into an EventRecord.
                return isEobrEventEntry(entry) && parseEventRecord(entry) != null;
            default:
                // Reached for FIND_VEHICLE_STATE_START_ENTRY.
                return isEngineOnEntry(entry);
        }
    }

    /** Marks the paged range answered when an entry of it comes in. */
    protected void onEntryReceived(FlexLogEntry entry) {
        // The subclass calls this for each entry it receives; entries outside the range, or any
        // entry while only polling, leave the range unanswered.
        if (rangeStart >= 0 && entry.getId() >= rangeStart && entry.getId() <= rangeEnd) {
            rangeAnswered = true;
        }
    }
}
