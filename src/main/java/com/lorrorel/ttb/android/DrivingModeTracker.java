/*
 * Base for a tracker of one driving mode, fed by vehicle reports from the vehicle connection
 * manager and by device connections from the EOBR manager, both registered in the constructor.
 * Each report stores the device's driving mode status and the latest odometer, then runs
 * onStatusUpdate. That method notices a new log day and resets the distance monitor once the mode
 * stops. While the mode is active and the device does not enforce distance itself, it compares the
 * distance driven since the mode's first odometer reading with the remaining distance the subclass
 * gives. The inner helpers share the tracker's fields.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrManager;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.event.EventSource;
import com.lorrorel.ttb.android.vehicle.ActiveDrivingModeStatus;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.dailylog.DistanceFormatter;
import app.eobr.FlexPage;
import eld.log.LogContext;
import logs.LogEventStore;

import java.util.List;
import java.util.Map;

/**
 * Follows one driving mode (personal conveyance or yard move) through the vehicle's reports. While
 * the mode is active it keeps the vehicle's odometer and measures the distance driven against the
 * mode's remaining distance, and tells the subclass once that is used up. It also tells the
 * subclass when the log day changes, when the mode ends and when a device connects.
 */
public abstract class DrivingModeTracker {
    protected final AppComponents config;
    protected final TTProtocol.ActiveDrivingMode mode;
    /** The driver's settings, among them the time zone of the driver's log days. */
    protected final Preferences logDayStatus;
    protected final EventManager eventStore;
    protected final LogEventStore dailyLogStore;
    protected final TruckManager truckManager;
    protected final EobrManager eobrManager;
    protected final DrivingModeManager drivingModeManager;
    protected final AlertManager alertManager;
    /** The trucks and events that a log day's truck segments are built from. */
    protected final LogContext logContext;
    protected final ModeState modeState = new ModeState();
    protected final ModeChangeRecorder modeChangeRecorder = new ModeChangeRecorder();
    protected final OdometerTracker odometerTracker = new OdometerTracker();
    protected final DistanceMonitor distanceMonitor = new DistanceMonitor();
    /** The driving mode the device last reported; null before its first report. */
    protected ActiveDrivingModeStatus vehicleState;

    private int logDay;
    private boolean wasActive;

    protected DrivingModeTracker(AppComponents components, TTProtocol.ActiveDrivingMode mode) {
        this.config = components;
        this.mode = mode;
        logDayStatus = components.getPreferences();
        eventStore = components.getEventManager();
        dailyLogStore = components.getDailyLogStore();
        truckManager = components.getTruckManager();
        eobrManager = components.getEobrManager();
        drivingModeManager = components.getDrivingModeManager();
        alertManager = components.getAlertManager();
        logContext = new LogContext() {
            @Override
            public Map<Long, TruckProfile> getTrucks() {
                return truckManager.getTrucksById();
            }

            @Override
            public List<EventRecord> getEvents() {
                return eventStore.getEvents();
            }
        };
        // The starting log day, so a first report on the same day does not call onLogDayChanged.
        logDay = DailyLogUtils.getCurrentLogDay(logDayStatus.getDriverTimeZone());

        components.getVehicleConnectionManager().addListener(new VehicleConnectionManager.ConnectionChangeAdapter() {
            @Override
            public void onVehicleStateChanged(VehicleState state) {
                vehicleState = state.getDrivingModeStatus();
                // A report without an odometer keeps the previous reading instead of clearing it.
                if (state.getOdometer() != null) {
                    odometerTracker.update(state.getOdometer());
                }
                onStatusUpdate();
            }
        });
        eobrManager.addDeviceListener(new EobrDevice.Listener() {
            @Override
            public void onConnected(EobrDevice device) {
                // Disconnect and message events are ignored.
                onDeviceConnected(device);
            }

            @Override
            public void onDisconnected(EobrDevice device) {
            }

            @Override
            public void onMessage(EobrDevice device, FlexPage message) {
            }
        });
    }

    /**
     * Runs on each report of the vehicle: a new log day is told first; then, while the mode is
     * active, the distance driven is checked against the remaining distance, and the end of the
     * mode resets the distance.
     */
    protected void onStatusUpdate() {
        // When unavailable, everything is skipped, log day tracking included; logDay keeps its old
        // value, so a day change is told at the next report that finds the tracker available.
        if (!isAvailable()) {
            return;
        }
        int today = DailyLogUtils.getCurrentLogDay(logDayStatus.getDriverTimeZone());
        if (today != logDay) {
            logDay = today;
            onLogDayChanged(today);
        }
        if (!modeState.isActive()) {
            // wasActive makes onReset run once per active period, at the first report after the
            // mode ends, not on every report while inactive.
            if (wasActive) {
                wasActive = false;
                distanceMonitor.reset();
                onReset();
            }
            return;
        }
        wasActive = true;
        // At least one odometer reading is needed before any distance can be measured.
        if (!isSupported() && !odometerTracker.isEmpty()) {
            TTProtocol.OdometerUnit unit = DistanceFormatter.getOdometerUnit(truckManager.getCurrentTruck());
            // The subclass gets the current truck's odometer unit, and its answer is compared in
            // meters.
            if (distanceMonitor.update(odometerTracker.getOdometerMeters(), getRemainingDistance(unit))) {
                onDistanceExceeded();
            }
        }
    }

    /** The remaining distance of the mode is used up; called once until the monitor is reset. */
    protected abstract void onDistanceExceeded();

    public abstract void onLogDayChanged(long logDay);

    /** The distance, in meters, that may still be driven in the mode. */
    protected abstract long getRemainingDistance(TTProtocol.OdometerUnit odometerUnit);

    /** Whether the device enforces the mode's distance itself, so that the tracker leaves it. */
    protected abstract boolean isSupported();

    protected abstract boolean isModeAllowed(TTProtocol.ActiveDrivingMode modeName);

    /** Whether the tracker follows the vehicle at all. */
    protected abstract boolean isAvailable();

    /** The mode has ended. */
    protected abstract void onReset();

    public abstract void onDeviceConnected(EobrDevice eobrDevice);

    /** Whether the tracked mode is the driver's active one. */
    protected class ModeState {
        public boolean isActive() {
            // The manager is read on every call; nothing is cached.
            return drivingModeManager.getActiveDrivingMode() == mode;
        }
    }

    /** Whether the carrier allows the mode, and the record of a change of the mode. */
    protected class ModeChangeRecorder {
        public boolean isModeEnabled() {
            return mode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE
                    ? drivingModeManager.isPersonalConveyanceEnabled() : drivingModeManager.isYardMoveEnabled();
        }

        /** Records an automatic event of the driver's present status that carries the reason and the note. */
        public void recordChange(DrivingModeChangeBits.Reason reason, String note) {
            // The current status is recorded again instead of a new one, with GPS as the source,
            // so the event carries only the reason bits and the note.
            eventStore.changeDutyStatus(eventStore.getCurrentDutyStatus(), EventSource.GPS,
                    DrivingModeChangeBits.toBits(reason), note);
        }
    }

    /** The vehicle's latest odometer, in meters. */
    protected static class OdometerTracker {
        private Long odometerMeters;

        void update(long meters) {
            odometerMeters = meters;
        }

        public boolean isEmpty() {
            return odometerMeters == null;
        }

        public long getOdometerMeters() {
            // Unboxing a null throws NullPointerException, so callers check isEmpty first, as
            // onStatusUpdate does.
            return odometerMeters;
        }

        public void clear() {
            odometerMeters = null;
        }
    }

    /** The distance driven since the first odometer after a reset, against a limit. */
    protected static class DistanceMonitor {
        private Long startMeters;
        private boolean exceeded;

        /** Returns true once, when the distance driven reaches the remaining distance. */
        boolean update(long odometerMeters, long remainingMeters) {
            // The first reading after a reset becomes the baseline. Example: start at 100,000 m
            // with 5,000 remaining; 104,999 returns false, 105,000 returns true, and later
            // readings return false until reset.
            if (startMeters == null) {
                startMeters = odometerMeters;
            }
            // The remaining distance is passed in on each call, so a smaller value lowers the
            // threshold at the next report.
            if (!exceeded && odometerMeters - startMeters >= remainingMeters) {
                exceeded = true;
                return true;
            }
            return false;
        }

        public void reset() {
            startMeters = null;
            exceeded = false;
        }
    }
}
