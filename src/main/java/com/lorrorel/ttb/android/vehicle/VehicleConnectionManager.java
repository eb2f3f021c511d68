/*
 * Keeps the app's single view of the ELD device: connection flags, vehicle state, log-paging stage
 * and the latest position report. Truck changes, the constructor and a retry Runnable on the main
 * looper call connectIfRequired, which asks EobrManager for a link. Device callbacks then run
 * onDeviceConnected, onDeviceDisconnected and onDeviceMessage, which replace the immutable
 * ConnectionState and VehicleState through their builders. Broadcasts feed the vehicle state,
 * flags and PvtReporter before PowerComplianceTracker. Paged log entries feed the power trackers
 * and spot duty-status events. Entry-manager callbacks recompute the processing stage, and every
 * change is pushed to the registered listeners.
 */
package com.lorrorel.ttb.android.vehicle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import java.nio.ByteBuffer;
import java.util.UUID;

import app.diagnostic.EobrSession;
import app.eobr.FlexPage;
import app.flex.FlexBroadcastMessage;
import app.flex.FlexEntriesResponse;
import app.flex.FlexEobrLogEntry;
import app.flex.FlexRawDataLogEntry;
import app.flex.FlexVinLogEntry;
import dashlink.DashLinkMessage;
import timing.VehicleMessage;
import tracking.PowerEventTracker;
import com.lorrorel.shared.eobr.ConnectionFlag;
import com.lorrorel.shared.eobr.ConnectionSetupFlag;
import com.lorrorel.shared.model.CanonicalOdometerSource;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrEntryManagerBase;
import com.lorrorel.ttb.android.eobr.EobrManager;
import com.lorrorel.ttb.protocol.GpsSample;
import com.lorrorel.ttb.protocol.MotionStatus;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TimeReading;
import com.lorrorel.ttb.protocol.TruckIdentity;
import com.lorrorel.ttb.protocol.TruckProfile;

import odometer.OdometerReading;
import odometer.RawOdometerReadings;

/**
 * The app's view of the truck's ELD device. It asks for a link when the truck in use has a device,
 * keeps the connection state (connected, device type, device clock, current, engine, odometer),
 * turns the device's broadcasts into the vehicle state, and tells its listeners of every change.
 * A lost link is retried every 10 s while the truck needs its device.
 */
public class VehicleConnectionManager {
    /**
     * onConnectionStateChanged and onProcessingStateChanged fire only on a real change;
     * onPvtReceived fires on every broadcast; onMotionTypeChanged fires right after
     * onVehicleStateChanged when motion changed.
     */
    public interface ChangeListener {
        void onConnectionStateChanged(ConnectionState state);

        void onMotionTypeChanged(TTProtocol.MotionType motionType);

        void onVehicleStateChanged(VehicleState vehicleState);

        void onProcessingStateChanged(ProcessingState processingState);

        void onPvtReceived(PvtReporter pvt);

        void onConnected(VehicleConnection connection);

        void onDisconnected(VehicleConnection connection);
    }

    /**
     * Empty implementations, so a listener overrides only the callbacks it needs.
     */
    public static class ConnectionChangeAdapter implements ChangeListener {
        @Override
        public void onConnectionStateChanged(ConnectionState state) {
        }

        @Override
        public void onMotionTypeChanged(TTProtocol.MotionType motionType) {
        }

        @Override
        public void onVehicleStateChanged(VehicleState vehicleState) {
        }

        @Override
        public void onProcessingStateChanged(ProcessingState processingState) {
        }

        @Override
        public void onPvtReceived(PvtReporter pvt) {
        }

        @Override
        public void onConnected(VehicleConnection connection) {
        }

        @Override
        public void onDisconnected(VehicleConnection connection) {
        }
    }

    private static final long RECONNECT_MILLIS = 10000L;
    /** Odometer readings older than this many seconds are not trusted. */
    private static final long MAX_ODOMETER_AGE_SECONDS = 60L;

    private final AppComponents components;
    private final EobrManager eobrManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A copy-on-write list, so listeners may add or remove themselves during a notification loop,
     * which sees a snapshot.
     */
    private final CopyOnWriteArrayList<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Decides the ABSOLUTE_TIMESTAMP flag from each broadcast's absolute time.
     */
    private final EobrEntryManagerBase.TimestampValidator timestampValidator = new EobrEntryManagerBase.TimestampValidator();
    /**
     * Replaced only through setConnectionState, so every change reaches the listeners.
     */
    private ConnectionState connectionState;
    private VehicleState vehicleState = VehicleState.empty();
    private ProcessingState processingState = ProcessingState.NOT_PROCESSING;
    /**
     * Null until the first broadcast arrives.
     */
    private PvtReporter latestPvt;
    private EobrDevice device;
    private TruckProfile connectedTruck;
    private EobrSession session;
    /**
     * Starts at 0; each new session passes it to the device and then takes the new session id.
     */
    private int previousSessionId;
    /**
     * Reset on every new link; when set, the device's own derived distance replaces a zero ECM
     * odometer.
     */
    private boolean derivedOdometer;
    /**
     * Reset on every new link, and stays true once any paged entry carries a duty-status event.
     */
    private boolean deviceRecordsDutyStatus;
    private final PowerEventTracker powerEvents = new PowerEventTracker();
    /**
     * A single Runnable instance, so removeCallbacks can cancel a retry that is already posted.
     */
    private final Runnable reconnect = this::connectIfRequired;

    private final EobrDevice.Listener deviceListener = new EobrDevice.Listener() {
        @Override
        public void onConnected(EobrDevice connected) {
            onDeviceConnected(connected);
        }

        @Override
        public void onDisconnected(EobrDevice disconnected) {
            onDeviceDisconnected(disconnected);
        }

        @Override
        public void onMessage(EobrDevice from, FlexPage message) {
            onDeviceMessage(message);
        }
    };

    private final TruckManager.ChangeListener truckListener = new TruckManager.ChangeListener() {
        @Override
        public void onTruckChanged(TruckProfile truck) {
            connectIfRequired();
        }
    };

    /**
     * State changes and new entries in the entry manager both recompute the processing stage.
     */
    private final EobrEntryManagerBase.StateListener entryStateListener = state -> updateProcessingState();

    private final EobrEntryManagerBase.EntryListener entryListener = this::updateProcessingState;

    /**
     * Registers with the device manager, truck manager and entry manager, then tries to connect at
     * once.
     */
    public VehicleConnectionManager(AppComponents components) {
        this.components = components;
        this.eobrManager = components.getEobrManager();
        this.connectionState = ConnectionState.createInitial(components.getClockSource());
        eobrManager.addDeviceListener(deviceListener);
        components.getTruckManager().addListener(truckListener);
        components.getNetworkClient().addStateListener(entryStateListener);
        components.getNetworkClient().addListener(entryListener);
        connectIfRequired();
    }

    public void addListener(ChangeListener listener) {
        // The same listener is never added twice.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public VehicleState getVehicleState() {
        return vehicleState;
    }

    public ProcessingState getProcessingState() {
        return processingState;
    }

    public PvtReporter getPvtReporter() {
        return latestPvt;
    }

    public EobrDevice getEobrDevice() {
        return device;
    }

    public boolean isConnected() {
        return connectionState.isConnected();
    }

    public boolean isEobrAvailable() {
        return device != null;
    }

    public String getEobrSerial() {
        return device == null ? null : device.getSerialNumber();
    }

    public TTProtocol.MotionType getMotionType() {
        return vehicleState.getMotionType();
    }

    public boolean isInMotion() {
        // False whenever there is no link, even if the last vehicle state says moving.
        return isConnected() && vehicleState.isMoving();
    }

    public boolean isMoving() {
        return isInMotion();
    }

    /** The current odometer of the truck in use; null without a current reading. */
    public OdometerReading getOdometerReading() {
        return vehicleState.getOdometerReading(components);
    }

    /** The engine's total time on, as the device last reported it; null before a report. */
    public EngineUptime getDriverDeferral() {
        Long engineHours = vehicleState.getEngineHours();
        return isConnected() && engineHours != null ? new EngineUptime(engineHours) : null;
    }

    public static final class EngineUptime {
        private final long durationMillis;

        EngineUptime(long durationMillis) {
            this.durationMillis = durationMillis;
        }

        public long getDurationMillis() {
            return durationMillis;
        }
    }

    /** A linked device whose log records duty status (EventInfo) times the driving, as DrivingTimeTask does. */
    public boolean isManagingDriveTime() {
        return isConnected() && deviceRecordsDutyStatus;
    }

    public boolean isAobrdConnected() {
        return isConnected();
    }

    /** The log can't be edited while the truck moves. */
    public boolean isEditingLocked() {
        return isInMotion();
    }

    /** Neither linked nor looking for a device. */
    public boolean isIdle() {
        return !isConnected() && !connectionState.hasSetupFlag(ConnectionSetupFlag.REQUIRED);
    }

    /** The link and the driver's session on it; null without a link. */
    public VehicleConnection getEobrConnection() {
        // Builds a new object on every call; its session may be null.
        return device == null ? null : new VehicleConnection(device, session);
    }

    public VehicleSnapshot getSnapshot() {
        return new VehicleSnapshot(session, vehicleState);
    }

    /** The last fix, at the newest device log entry paged. */
    public VehicleLocation getLocationFix() {
        // A negative entry id means nothing has been paged yet and becomes null.
        long entryId = components.getNetworkClient().getLastEntryId();
        return new VehicleLocation(entryId < 0 ? null : entryId, vehicleState.getLastGpsSample());
    }

    /** The truck whose device is linked; null when none is. */
    public TruckProfile getLatestMessage() {
        return connectedTruck;
    }

    /** The device's own odometer stands in for a truck whose engine computer gives none. */
    public void useDerivedOdometer() {
        derivedOdometer = true;
    }

    public EobrDevice.EngineUseState getEngineUseState() {
        return vehicleState.getEngineUseState();
    }

    /** The truck in use names an ELD device: its Flex id. */
    private String getRequiredSerial() {
        TruckProfile truck = components.getTruckManager().getCurrentTruck();
        // A truck whose Flex id is empty counts as needing no device.
        return truck == null || truck.getFlexId().isEmpty() ? null : truck.getFlexId();
    }

    /** Looks for the truck's device when it needs one and has no link. */
    public void connectIfRequired() {
        // Cancels any posted retry first, so repeated calls never stack retries.
        handler.removeCallbacks(reconnect);
        String serial = getRequiredSerial();
        ConnectionState.ConnectionStateBuilder builder = connectionState.toBuilder();
        // With no device needed, REQUIRED and SEARCHING are cleared and no retry is posted; an
        // existing link is left as it is.
        if (serial == null) {
            builder.clearSetupFlag(ConnectionSetupFlag.REQUIRED).clearSetupFlag(ConnectionSetupFlag.SEARCHING);
            setConnectionState(builder.build());
            return;
        }
        builder.setSetupFlag(ConnectionSetupFlag.REQUIRED);
        // With a link already up, only REQUIRED is set.
        if (device == null) {
            if (!eobrManager.getBluetoothMonitor().isEnabled()) {
                builder.setError(com.lorrorel.shared.eobr.ConnectionError.BLUETOOTH_NOT_ENABLED);
            } else {
                builder.setError(com.lorrorel.shared.eobr.ConnectionError.NONE);
                // SEARCHING marks a connect that just started or one already under way.
                if (eobrManager.connect(serial) || eobrManager.isConnecting()) {
                    builder.setSetupFlag(ConnectionSetupFlag.SEARCHING);
                }
            }
            // While the device is still missing this reruns every 10 s, each run cancelling and
            // reposting the retry.
            handler.postDelayed(reconnect, RECONNECT_MILLIS);
        }
        setConnectionState(builder.build());
    }

    private void onDeviceConnected(EobrDevice connected) {
        handler.removeCallbacks(reconnect);
        device = connected;
        // These flags belong to one link, so each new link starts with both off.
        derivedOdometer = false;
        deviceRecordsDutyStatus = false;
        String serial = getRequiredSerial();
        // Recorded only when the truck in use names a device.
        connectedTruck = serial == null ? null : components.getTruckManager().getCurrentTruck();
        VehicleState.Builder state = vehicleState.toBuilder().setDashLinkType(connected.getDashLinkType()).setEobr(connected)
                .setPowerComplianceRequired(connectedTruck != null && !connectedTruck.getHasAobrd());
        if (connectedTruck != null) {
            state.setCurrentOffsets(connectedTruck.getTruckId(), connectedTruck.getOdometerOffsets());
        }
        vehicleState = state.build();
        ConnectionState.ConnectionStateBuilder builder = connectionState.toBuilder()
                .clearSetupFlag(ConnectionSetupFlag.SEARCHING)
                .clearSetupFlag(ConnectionSetupFlag.RECONNECTING)
                .setFlag(ConnectionFlag.CONNECTED);
        // No required serial, or an equal one, sets the match flag; a required serial A with
        // device serial B leaves only CONNECTED.
        if (serial == null || serial.equals(connected.getSerialNumber())) {
            builder.setFlag(ConnectionFlag.EOBR_TYPE_MATCH);
        }
        setConnectionState(builder.build());
        // The session starts before listeners are told, so the connection they receive carries it.
        startSession(connected);
        updateProcessingState();
        VehicleConnection connection = getEobrConnection();
        for (ChangeListener listener : listeners) {
            listener.onConnected(connection);
        }
    }

    /** Logs the signed-in driver in on the device, in the truck in use. */
    private void startSession(EobrDevice connected) {
        Preferences preferences = OurApplication.getPreferences();
        TruckProfile truck = components.getTruckManager().getCurrentTruck();
        // No signed-in person, with id 0, or no driver object leaves the link without a session.
        if (preferences.getPersonId() == 0 || connected.getDriver() == null) {
            session = null;
            return;
        }
        // The client id's 16 bytes, not its text: the device's session record holds at most 48 bytes.
        String clientId = preferences.getClientId();
        // A malformed client id makes UUID.fromString throw IllegalArgumentException; a null one
        // sends an empty byte array.
        UUID id = clientId == null ? null : UUID.fromString(clientId);
        // Truck id 0 goes out when no truck is in use; previousSessionId is passed along with the
        // new session.
        int sessionId = connected.getDriver().sendSessionInfo(id == null ? new byte[0] : ByteBuffer.allocate(16)
                        .putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()).array(),
                preferences.getPersonId(),
                truck == null ? 0 : truck.getTruckId(), previousSessionId);
        previousSessionId = sessionId;
        session = new EobrSession(sessionId, preferences.getPersonId(), true, null);
    }

    private void onDeviceDisconnected(EobrDevice disconnected) {
        // A disconnect from a device other than the current one keeps the vehicle state, but still
        // clears the connection flags and posts a retry.
        boolean wasConnected = device == disconnected;
        // Taken before the fields are cleared, so listeners get the lost link together with its
        // session.
        VehicleConnection lost = getEobrConnection();
        if (wasConnected) {
            device = null;
            connectedTruck = null;
            session = null;
            // Engine use, motion and fresh odometer are reset; the last odometer, engine hours and
            // GPS fix are kept.
            vehicleState = vehicleState.toBuilder()
                    .setEngineUseState(EobrDevice.EngineUseState.UNKNOWN)
                    .setMotionStatus(MotionStatus.getDefaultInstance())
                    .setEobr(null)
                    .setFreshRawOdometer(null)
                    .build();
        }
        ConnectionState.ConnectionStateBuilder builder = connectionState.toBuilder()
                .clearSetupFlag(ConnectionSetupFlag.SEARCHING)
                .clearFlags();
        // RECONNECTING is set only when the current device was lost while the truck still requires
        // one.
        if (wasConnected && builder.build().hasSetupFlag(ConnectionSetupFlag.REQUIRED)) {
            builder.setSetupFlag(ConnectionSetupFlag.RECONNECTING);
        }
        setConnectionState(builder.build());
        updateProcessingState();
        if (wasConnected) {
            // Passed as true, so listeners also hear the motion reset.
            notifyVehicleState(true);
            for (ChangeListener listener : listeners) {
                listener.onDisconnected(lost);
            }
        }
        // Posted on every disconnect; when no device is needed, the retry only clears the setup
        // flags.
        handler.postDelayed(reconnect, RECONNECT_MILLIS);
    }

    private void onDeviceMessage(FlexPage message) {
        if (message instanceof FlexBroadcastMessage) {
            onBroadcast((FlexBroadcastMessage) message);
        } else if (message instanceof FlexVinLogEntry && !((FlexVinLogEntry) message).isNoVin()) {
            TruckIdentity identity = TruckIdentity.newBuilder(vehicleState.getTruckIdentity())
                    .setVin2(((FlexVinLogEntry) message).getVin()).build();
            vehicleState = vehicleState.toBuilder().setTruckIdentity(identity).build();
            notifyVehicleState(false);
        } else if (message instanceof FlexEntriesResponse) {
            for (FlexEobrLogEntry entry : ((FlexEntriesResponse) message).getEntries()) {
                // Relative seconds are whole seconds of the entry time, so 90500 ms gives 90.
                trackPower(new VehicleMessage(entry,
                        TimeReading.newBuilder().setAbsoluteTimeMillis(entry.getTimeMillis()).setRelativeTimeSec(entry.getTimeMillis() / 1000L).build()));
                powerEvents.onLogEntry(entry);
                // An OR that stays set once true; only raw-data external events with a duty-status
                // event count.
                deviceRecordsDutyStatus |= entry instanceof FlexRawDataLogEntry && ((FlexRawDataLogEntry) entry).isExternalEvent()
                        && ((FlexRawDataLogEntry) entry).asExternalEvent().hasDutyStatusEvent();
            }
        }
    }

    /** Power compliance and engine sync follow each broadcast and each record paged from the device's log. */
    private void trackPower(DashLinkMessage message) {
        PowerComplianceTracker.getInstance(components).update(vehicleState, message, session, powerEvents);
    }

    /** A broadcast carries the device's clock, position, engine, motion, odometer and hours. */
    private void onBroadcast(FlexBroadcastMessage broadcast) {
        TTProtocol.MotionType oldMotion = vehicleState.getMotionType();
        boolean engineOn = broadcast.getVehicleState().isEngineOn();
        // Moving with the engine off still counts as STOPPED.
        TTProtocol.MotionType motion = engineOn && broadcast.getVehicleState().isMoving()
                ? TTProtocol.MotionType.MOVING : TTProtocol.MotionType.STOPPED;
        TimeReading time = broadcast.getTimestamp();
        // The ECM odometer is used unless it is 0 and the derived odometer is enabled: with ECM 0
        // and derived 123456, the result is 123456 when enabled and 0 when not.
        long odometer = broadcast.getOdometer() == 0 && derivedOdometer ? broadcast.getDerivedOdometer() : broadcast.getOdometer();
        VehicleState.Builder builder = vehicleState.toBuilder()
                .setEngineUseState(engineOn ? EobrDevice.EngineUseState.ENGINE_ON : EobrDevice.EngineUseState.ENGINE_OFF)
                .setTimestamp(time);
        // Replaced only on a change, so lastChangedAt keeps the time of the last transition.
        if (motion != oldMotion) {
            builder.setMotionStatus(MotionStatus.newBuilder().setMotionType(motion).setLastChangedAt(time).build());
        }
        // Keeps both raw sources whichever one was chosen above.
        RawOdometerReadings raw = new RawOdometerReadings.Builder()
                .setDistance(CanonicalOdometerSource.FLEX_ECM, broadcast.getOdometer())
                .setDistance(CanonicalOdometerSource.FLEX_FW, broadcast.getDerivedOdometer()).build();
        // Fresh means a nonzero chosen odometer reported at most 60 s ago; otherwise the fresh
        // reading is cleared.
        boolean freshOdometer = odometer > 0 && broadcast.getOdometerAge() <= MAX_ODOMETER_AGE_SECONDS;
        builder.setFreshRawOdometer(freshOdometer ? raw : null);
        // Captured only on the off-to-on transition of the engine.
        if (engineOn && !vehicleState.isEngineRunning()) {
            builder.setEngineOnOdometer(raw);
        }
        // A zero reading keeps the last known odometer instead of overwriting it.
        if (odometer > 0) {
            builder.setOdometer(odometer);
        }
        if (broadcast.getEngineHours() > 0) {
            builder.setEngineHours(broadcast.getEngineHours());
        }
        // Latitude and longitude both 0 count as no fix, so the previous fix and its odometer are
        // kept.
        if (broadcast.getLatitudeE6() != 0 || broadcast.getLongitudeE6() != 0) {
            builder.setGpsSample(GpsSample.newBuilder().setLatitudeE6(broadcast.getLatitudeE6())
                    .setLongitudeE6(broadcast.getLongitudeE6()).setRecordedAt(broadcast.getAbsoluteTimeMillis()).build())
                    .setOdometerAtLastValidGpsFix(raw);
        }
        vehicleState = builder.build();

        ConnectionState.ConnectionStateBuilder flags = connectionState.toBuilder();
        // All four flags are recomputed from each broadcast, set or cleared.
        setFlagValue(flags, ConnectionFlag.ABSOLUTE_TIMESTAMP, timestampValidator.isValid(broadcast.getAbsoluteTimeMillis()));
        setFlagValue(flags, ConnectionFlag.ENGINE_ON, engineOn);
        setFlagValue(flags, ConnectionFlag.ODOMETER_CALIBRATED, odometer > 0);
        setFlagValue(flags, ConnectionFlag.ODOMETER_READINGS_VALID, engineOn && freshOdometer);
        setConnectionState(flags.build());

        // Built after the state update, so the report carries this broadcast's state.
        latestPvt = new PvtReporter(time, vehicleState, session);
        for (ChangeListener listener : listeners) {
            listener.onPvtReceived(latestPvt);
        }
        notifyVehicleState(motion != oldMotion);
        // The power tracker runs only after all listeners have been told.
        trackPower(broadcast);
    }

    private static void setFlagValue(ConnectionState.ConnectionStateBuilder builder, ConnectionFlag flag, boolean value) {
        if (value) {
            builder.setFlag(flag);
        } else {
            builder.clearFlag(flag);
        }
    }

    /** Follows the paging of the device's log: CURRENT once it reached the newest entry. */
    private void updateProcessingState() {
        EobrEntryManagerBase entries = components.getNetworkClient();
        ProcessingState next;
        // No device or an idle entry manager gives NOT_PROCESSING; any state other than polling
        // gives BEFORE_CURSOR; while polling, isCurrent picks AT_CURSOR or INCREMENTING_CURSOR.
        if (device == null || entries.getState() == EobrEntryManagerBase.EobrEntryManagerState.IDLE) {
            next = ProcessingState.NOT_PROCESSING;
        } else if (entries.getState() != EobrEntryManagerBase.EobrEntryManagerState.POLL_FOR_NEW_ENTRIES) {
            next = ProcessingState.BEFORE_CURSOR;
        } else {
            next = entries.isCurrent() ? ProcessingState.AT_CURSOR : ProcessingState.INCREMENTING_CURSOR;
        }
        // CURRENT is touched only while a device is linked; on disconnect clearFlags has already
        // removed it.
        if (device != null) {
            ConnectionState.ConnectionStateBuilder builder = connectionState.toBuilder();
            setFlagValue(builder, ConnectionFlag.CURRENT, next == ProcessingState.AT_CURSOR);
            setConnectionState(builder.build());
        }
        if (next != processingState) {
            processingState = next;
            for (ChangeListener listener : listeners) {
                listener.onProcessingStateChanged(next);
            }
        }
    }

    private void setConnectionState(ConnectionState next) {
        // The equality test suppresses notifications when nothing changed.
        if (!next.equals(connectionState)) {
            connectionState = next;
            for (ChangeListener listener : listeners) {
                listener.onConnectionStateChanged(next);
            }
        } else {
            connectionState = next;
        }
    }

    private void notifyVehicleState(boolean motionChanged) {
        // Each listener gets the vehicle state first, then the motion type when it changed.
        for (ChangeListener listener : listeners) {
            listener.onVehicleStateChanged(vehicleState);
            if (motionChanged) {
                listener.onMotionTypeChanged(vehicleState.getMotionType());
            }
        }
    }
}
