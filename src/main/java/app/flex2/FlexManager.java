/*
 * Reads log entries from a Flex device by building entry requests for polls, ranges and searches,
 * and routes each response through a ResponseCallback. Its shared onResponse validates the batch,
 * stores its entries, then hands the batch to a subclass tied to one search state. Responses
 * saying data is not available raise minimumId and run the callback's error path. A bad timestamp
 * on the newest entry defers processEntries by five seconds on the main thread. One instance is
 * kept, and stored entries are uploaded through the sync manager.
 */
package app.flex2;

import android.os.Handler;
import android.os.Looper;

import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrDriver;
import com.lorrorel.ttb.android.eobr.EobrEntryManagerBase;
import com.lorrorel.ttb.android.eobr.common.EobrEntryManager;
import com.lorrorel.ttb.protocol.DataPacket2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TimeReading;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.eobr.EventContext;
import app.eobr.FlexLogEntry;
import app.eobr.FlexPage;
import events.EventInfo;
import app.flex.FlexClientSessionLogEntryBase;
import app.flex.FlexDataNotAvailableResponse;
import app.flex.FlexEntriesRequest;
import app.flex.FlexEntriesResponse;
import app.flex.FlexEobrLogEntry;
import app.flex.FlexRawDataLogEntry;
import app.flex.FlexUnknownLogEntry;
import logging.LogFactory;
import logging.Logger2;
import app.storage.StoredEobrEntry;
import app.turbo.decode.EobrMessage;

public class FlexManager extends EobrEntryManager {
    private static final Logger2 log = LogFactory.getLogger("FlexManager");
    /**
     * Created once by getInstance; components passed on later calls are ignored.
     */
    private static FlexManager instance;
    /**
     * Bound to the main looper, so deferred retries run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EobrDriver.EobrPvtListener pollListener = new PollCallback(this);
    private final EobrDriver.EobrPvtListener lastEventListener = new LastEventCallback(this);
    private final EobrDriver.EobrPvtListener varPositionListener = new VarPositionCallback(this);
    private final EobrDriver.EobrPvtListener appStartListener = new AppStartCallback(this);
    private final EobrDriver.EobrPvtListener vehicleStateListener = new VehicleStateCallback(this);
    /**
     * Kept as one object so removeCallbacks can find and cancel an earlier retry before a new one
     * is posted.
     */
    private final Runnable retryRunnable = this::processEntries;
    /**
     * Set when the newest entry of a start-control batch lacks a valid timestamp; read and cleared
     * by processEntries.
     */
    private boolean badTimestamp;
    /**
     * Raised past a range the device said it cannot supply; returned as the minimum entry id for
     * every page.
     */
    private long minimumId = 0L;

    private FlexManager(int batchSize) {
        // appComponents is a static field of the base class, so getInstance must assign it before
        // calling this constructor.
        super(appComponents, batchSize);
    }

    private void storeEntries(FlexEntriesResponse response) {
        // The store is committed once per response, after all entries are added; an empty response
        // still commits.
        Iterator iterator = response.getEntries().iterator();

        while (iterator.hasNext()) {
            FlexEobrLogEntry flexEobrLogEntry = (FlexEobrLogEntry) iterator.next();
            this.entryStore.add(flexEobrLogEntry);
        }

        this.entryStore.commit();
    }

    public static FlexManager getInstance(AppComponents components) {
        if (instance == null) {
            // Components are stored before construction because the constructor hands the static
            // field to the base class; the batch size is fixed at 16.
            appComponents = components;
            instance = new FlexManager(16);
        }

        return instance;
    }

    @Override
    protected EobrDriver.EobrPvtListener getPollListener() {
        return this.pollListener;
    }

    @Override
    protected EobrDriver.EobrPvtListener getAppStartListener() {
        return this.appStartListener;
    }

    @Override
    protected EobrDriver.EobrPvtListener getLastEventListener() {
        return this.lastEventListener;
    }

    @Override
    protected EobrDriver.EobrPvtListener getVehicleStateListener() {
        return this.vehicleStateListener;
    }

    @Override
    protected EventContext createRequestEndingAt(int count, long lastId) {
        // Requests count entries ending at lastId, with the start clamped at 0. Example: count 16
        // and lastId 100 start at 85 and cover 85 to 100; lastId 10 starts at 0, so 16 entries
        // from 0 are requested.
        return FlexEntriesRequest.createStart(Math.max(0L, lastId - (long) count + 1L), count);
    }

    @Override
    protected long getLastEntryId(FlexPage page) {
        // Pages other than entry responses fall back to the last id already known.
        return page instanceof FlexEntriesResponse ? ((FlexEntriesResponse) page).getLastEntryId() : lastEntryId;
    }

    @Override
    protected long getMinimumEntryId(FlexPage page) {
        // The page is ignored; the value only changes when a data-not-available response arrives.
        return this.minimumId;
    }

    @Override
    protected boolean isEngineOnEntry(FlexLogEntry entry) {
        // A power-on entry counts as engine on as well, so this check and isSessionBoundaryEntry
        // both accept power-on entries.
        return entry instanceof FlexEobrLogEntry && (this.isPowerOnEntry(entry) || FlexDataType.isEngineOn(((FlexEobrLogEntry) entry).getCommandType()));
    }

    @Override
    protected boolean isFlaggedExternalEvent(FlexLogEntry entry) {
        boolean result;
        if (entry instanceof FlexRawDataLogEntry) {
            EventInfo event = ((FlexRawDataLogEntry) entry).asExternalEvent();
            result = event != null && event.isFlagged();
        } else {
            result = false;
        }

        return result;
    }

    @Override
    protected boolean isEobrEventEntry(FlexLogEntry entry) {
        boolean result;
        if (entry instanceof FlexRawDataLogEntry) {
            result = ((FlexRawDataLogEntry) entry).isEobrEvent();
        } else {
            result = false;
        }

        return result;
    }

    @Override
    protected boolean isUnknownEntry(FlexLogEntry entry) {
        boolean result;
        result = entry instanceof FlexUnknownLogEntry;
        return result;
    }

    @Override
    protected boolean isPowerOnEntry(FlexLogEntry entry) {
        boolean result;
        if (entry instanceof FlexEobrLogEntry) {
            result = FlexDataType.isPowerOn(((FlexEobrLogEntry) entry).getCommandType());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    protected boolean isSessionBoundaryEntry(FlexLogEntry entry) {
        return entry instanceof FlexClientSessionLogEntryBase || this.isPowerOnEntry(entry);
    }

    @Override
    protected EventContext createPollRequest(int batchSize) {
        // The batch size argument is ignored; each poll uses the request's default form.
        return FlexEntriesRequest.createDefault();
    }

    @Override
    protected boolean shouldStoreEntry(FlexLogEntry entry) {
        return true;
    }

    @Override
    protected EventContext createRangeRequest(Long startId, Long endId) {
        // Inclusive range: start 10 and end 25 request 16 entries; an end before the start still
        // requests one entry.
        return FlexEntriesRequest.createStart(startId, (int) Math.max(1L, endId - startId + 1L));
    }

    @Override
    protected boolean isDeviceReady(EobrDevice device) {
        return device != null && device.isConnected();
    }

    @Override
    protected EobrDriver.EobrPvtListener getVarPositionListener() {
        return this.varPositionListener;
    }

    @Override
    protected void dispatchEntriesRequest(EventContext request, EobrDevice device, EobrDriver.EobrPvtListener listener) {
        // Requests of any other type are dropped silently, and the listener is not called.
        if (request instanceof FlexEntriesRequest) {
            device.requestFlexEntries((FlexEntriesRequest) request, listener);
        }

    }

    @Override
    protected EventRecord parseEventRecord(FlexLogEntry entry) {
        if (entry instanceof FlexRawDataLogEntry) {
            try {
                // An unparseable event is logged and then treated like a non-raw entry, returning
                // null.
                return ((FlexRawDataLogEntry) entry).parseEobrEvent();
            } catch (IOException e) {
                log.warn("IOException parsing EOBR event metadata: " + e.getMessage());
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    protected EventInfo getExternalEvent(FlexLogEntry entry) {
        return entry instanceof FlexRawDataLogEntry ? ((FlexRawDataLogEntry) entry).asExternalEvent() : null;
    }

    @Override
    protected boolean containsEntry(long entryId, FlexPage page) {
        if (page instanceof FlexEntriesResponse) {
            FlexEntriesResponse response = (FlexEntriesResponse) page;
            return response.containsEntryId(entryId);
        } else {
            return false;
        }
    }

    @Override
    protected void processEntries() {
        // Each bad-timestamp run replaces any pending retry with one five seconds out and clears
        // the flag, so the retry reaches the base processing unless another bad timestamp is seen
        // first.
        if (this.badTimestamp) {
            log.info("Deferring processing due to bad timestamp...");
            this.badTimestamp = false;
            this.handler.removeCallbacks(this.retryRunnable);
            this.handler.postDelayed(this.retryRunnable, 5000L);
        } else {
            super.processEntries();
        }

    }

    @Override
    protected void syncEntries(List<StoredEobrEntry> entries, String deviceId, long timestamp) {
        List<DataPacket2> messages = new ArrayList<>();
        // Example: entries 7 and 8 log "Syncing 2 entries: 7, 8, " with a trailing separator.
        String summary = "Syncing " + entries.size() + " entries: ";

        for (StoredEobrEntry entry : entries) {
            messages.add(entry.toEntryRequest());
            summary = summary + entry.getEntryId() + ", ";
        }

        log.info(summary);
        appComponents.getSyncManager().uploadEobrEntries(deviceId, messages, timestamp);
    }

    /**
     * Shared response handling for entry requests; subclasses say what a batch or an error means
     * for their search, usually checking the manager's state first.
     */
    abstract class ResponseCallback implements EobrDriver.EobrPvtListener {
        abstract void onError(FlexEntriesRequest request, FlexPage response);

        abstract void onBatch(FlexEntriesResponse response, FlexEntriesRequest request);

        @Override
        public void onResponse(FlexPage response, EventContext request, EobrDevice device) {
            // onRequestComplete in the finally block is reached on every path, early returns and
            // exceptions included.
            try {
                if (!(request instanceof FlexEntriesRequest)) {
                    FlexManager.log.warn("Unexpected request type for Flex entry callback ");
                    return;
                }

                FlexEntriesRequest entriesRequest = (FlexEntriesRequest) request;
                if (response == null && entriesRequest == null) {
                    FlexManager.log.warn("Unexpected request/response types for Flex entry callback");
                    return;
                }

                // A null response is treated as a timeout: logged, nothing stored, no callback.
                if (response == null) {
                    FlexManager.log.warn("Flex Entry Request Timed out: " + entriesRequest.toString());
                    return;
                }

                if (FlexManager.this.sessionTracker == null) {
                    FlexManager.log.warn("MobileSessionTracker null in Flex onReceiveResponse");
                    return;
                }

                FlexManager.log.warn("Received response for request: " + entriesRequest.toString());
                if (device != null) {
                    int batchSize;
                    if (response instanceof FlexEntriesResponse) {
                        FlexEntriesResponse batch = (FlexEntriesResponse) response;
                        // A request without a batch size is checked against 5 entries;
                        // start-control requests skip this size check.
                        if (entriesRequest.getBatchSize() == null) {
                            batchSize = 5;
                        } else {
                            batchSize = entriesRequest.getBatchSize();
                        }

                        int size = batch.getEntries().size();
                        if (!entriesRequest.isStartControl() && batchSize != size) {
                            FlexManager.log.warn("Requested batch size (" + batchSize + ") doesn't equal response (" + size + ")");
                        }

                        // Start-control batches must end in an entry with a valid timestamp, which
                        // becomes the session's last timestamp; other batches are accepted only
                        // once that stored timestamp is valid, so a start-control batch must
                        // succeed before other batches are stored.
                        if (entriesRequest.isStartControl()) {
                            if (!this.checkLatestEntry(batch)) {
                                return;
                            }
                        } else {
                            long lastTimestamp = FlexManager.this.sessionTracker.getTimeState().getLastTimestamp();
                            if (!FlexManager.this.timestampValidator.isValid(lastTimestamp)) {
                                FlexManager.log.info("Talk to the hand! We ain't ready to talk.");
                                return;
                            }
                        }

                        // Entries are stored before onBatch, so a subclass that ignores the batch
                        // for its state still leaves them stored.
                        FlexManager.this.storeEntries(batch);
                        this.onBatch(batch, entriesRequest);
                        if (entriesRequest.isStartControl()) {
                            // Only start-control responses move lastEntryId, and only after
                            // onBatch, so callbacks reading it during onBatch see the previous
                            // value.
                            FlexManager.this.lastEntryId = batch.getLastEntryId();
                        }
                    } else if (response instanceof FlexDataNotAvailableResponse) {
                        // Both start and batch size are needed to raise minimumId; without them it
                        // stays as is, but the error path still runs.
                        if (entriesRequest.getStartId() != null && entriesRequest.getBatchSize() != null) {
                            // Example: start 100 and batch size 16 give a minimum id of 116.
                            FlexManager.this.minimumId = entriesRequest.getStartId() + entriesRequest.getBatchSize().intValue();
                            FlexManager.log.info("Setting minimum ID in queue: " + FlexManager.this.minimumId);
                        }

                        FlexManager.this.onDataNotAvailable(entriesRequest, response);
                        this.onError(entriesRequest, response);
                    } else {
                        FlexManager.log.error("Callback called with unexpected response: " + response.getClass().getName());
                    }
                }
            } finally {
                FlexManager.this.onRequestComplete();
            }

        }

        private boolean checkLatestEntry(FlexEntriesResponse response) {
            // An empty batch stops processing without setting badTimestamp, so no retry is
            // scheduled.
            if (response.isEmpty()) {
                FlexManager.log.info("No entries. We are so done.");
                return false;
            } else {
                FlexEobrLogEntry latest = response.getEntries().get(response.getEntries().size() - 1);
                long timeMillis = latest.getTimeMillis();
                // The newest entry is the last one in the list; it must be present and pass the
                // validator to be accepted.
                if (latest.isPresent() && FlexManager.this.timestampValidator.isValid(timeMillis)) {
                    FlexManager.this.sessionTracker.getTimeState().setLastTimestamp(timeMillis);
                    FlexManager.this.badTimestamp = false;
                    return true;
                } else {
                    FlexManager.this.badTimestamp = true;
                    FlexManager.log.info("Latest entry has bad timestamp: " + response.getLastEntryId());
                    return false;
                }
            }
        }

        void sendTimeSync(FlexEntriesResponse response, FlexEntriesRequest request) {
            // Only while polling, with the last known position at or past this batch's last id and
            // an active session, is the clock source's start time recorded against that position;
            // relative time is the same instant in whole seconds, so 12345 ms gives 12 s.
            if (FlexManager.this.state == EobrEntryManagerBase.EobrEntryManagerState.POLL_FOR_NEW_ENTRIES) {
                EobrMessage position = FlexManager.this.lastPosition;
                if (!response.isEmpty() && position != null && position.getEntryId() >= response.getLastEntryId() && FlexManager.this.sessionTracker.isActive()) {
                    long now = EobrEntryManager.appComponents.getClockSource().getStartMillis();
                    TimeReading reading = TimeReading.newBuilder().setAbsoluteTimeMillis(now).setRelativeTimeSec(now / 1000L).build();
                    FlexManager.this.sessionTracker.recordTimeReading(position, reading);
                }
            }

        }
    }
}
