/*
 * Derives an operational-health reason (uncalibrated, slow, fast, stale or unknown) for the
 * current vehicle and lets the base class turn it into the OPERATIONAL_HEALTH reason and an
 * OperationalHealthCheck. Each process call stores the time, restores a reason from the latest
 * stored malfunction once per vehicle, and drops an unknown reason that storage no longer backs.
 * updateState then feeds two sliding windows with odometer readings while the vehicle or its
 * engine GPS shows motion. isUncalibrated or computeReason, which compares the windows' rates,
 * sets the reason, and isApplicable treats any non-null reason as active. Reason, windows, vehicle
 * id and motion start persist across calls until the vehicle id changes.
 */
package app.diagnostic2;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.shared.model.CanonicalOdometerSource;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.MotionType;
import com.lorrorel.ttb.protocol.TTProtocol.OperationalHealthReason;
import com.lorrorel.ttb.protocol.TruckIdentity;
import com.lorrorel.ttb.protocol.GpsSample;
import com.lorrorel.ttb.protocol.TimeReading;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.common.base.Objects;

import odometer.RawOdometerReading;
import odometer.RawOdometerReadings;

import app.dailylog.StringUtils;

import app.ui.util.MotionTypeUtils;
import app.ui.util.SlidingWindow;

import app.compliance.DataDiagnosticEventManager;

import logging.LogFactory;
import logging.Logger2;

import app.eld.malfunction.DiagnosticCheck;
import app.eld.malfunction.OperationalHealthCheck;

/**
 * Compares how fast the DashLink firmware odometer and the vehicle's other odometer source
 * advance while moving, and flags slow, fast, stale or uncalibrated odometers.
 */
public class OperationalHealthProcessor extends DiagnosticProcessor {
    private static final Logger2 LOG = LogFactory.getLogger("OperationalHealthProcessor");

    /**
     * Both windows are filled in updateState only while moving: firmwareSamples holds DashLink
     * firmware readings, otherSamples the first non-firmware reading, and computeReason compares
     * their first-to-last rates.
     */
    private SlidingWindow<Long> firmwareSamples = new SlidingWindow<>(27, 780_000, 30_000);
    private SlidingWindow<Long> otherSamples = new SlidingWindow<>(27, 780_000, 30_000);
    /**
     * True when the odometer source counts as fallback or the truck has a GenX serial or Flex
     * device id; while true, the uncalibrated check is skipped.
     */
    private boolean usesFallbackSource;
    /**
     * Set back to true only by resetState; while it is true and no reason is held,
     * loadStoredReason queries storage on every call.
     */
    private boolean needsReload = true;
    /**
     * Any non-null value, including UNKNOWN_OH_REASON and UNCALIBRATED_ODOMETER, makes
     * isApplicable true.
     */
    private TTProtocol.OperationalHealthReason reason;
    private RawOdometerReading lastOdometer;
    private TimeReading currentTime;
    private TimeReading movingSince;
    private Long vehicleId;
    private boolean moving;

    public OperationalHealthProcessor(AppComponents context) {
        super(context);
    }

    @Override
    public VehicleState process(VehicleState vehicleState, TimeReading currentTime,
                                VehicleStateProcessor main) {
        // For these inputs the base process returns the state unchanged, so no sampling or reason
        // change happens.
        if (vehicleState == null || currentTime == null || !currentTime.hasAbsoluteTimeMillis()) {
            return super.process(vehicleState, currentTime, main);
        }
        this.currentTime = currentTime;
        loadStoredReason();
        clearStaleReason();
        updateState(vehicleState);
        // updateState has already run, so samples keep accumulating while an unknown reason is
        // held; only clearStaleReason can drop it.
        if (reason == TTProtocol.OperationalHealthReason.UNKNOWN_OH_REASON) {
            // Unknown reason is left as it is.
            return super.process(vehicleState, currentTime, main);
        }
        if (isUncalibrated()) {
            reason = TTProtocol.OperationalHealthReason.UNCALIBRATED_ODOMETER;
        } else {
            if (reason == TTProtocol.OperationalHealthReason.UNCALIBRATED_ODOMETER) {
                // No longer uncalibrated, re-evaluate from the samples
                reason = null;
            }
            // computeReason falls back to the current reason when the windows are empty or short,
            // so after the reset above a formerly uncalibrated odometer yields null until both
            // windows fill.
            reason = computeReason();
        }
        return super.process(vehicleState, currentTime, main);
    }

    protected void loadStoredReason() {
        if (!needsReload) {
            return;
        }
        if (reason != null) { // Loaded since last reset, we're set
            needsReload = false;
            return;
        }
        // With no reason in memory, the latest stored OPERATIONAL_HEALTH malfunction is read; if
        // none is found, needsReload stays true and the lookup repeats on the next call.
        DataDiagnosticEventManager eventManager = context.getSecureStorage();
        EventRecord latest = eventManager.createMalfunctionEvent(getReason(),
            currentTime == null ? null : currentTime.getAbsoluteTimeMillis());
        if (latest != null) {
            reason = TTProtocol.OperationalHealthReason.forNumber(latest.getOperationalHealthReason());
            needsReload = false;
        }
    }

    private void updateState(VehicleState vehicleState) {
        // Objects.equal treats two nulls as equal, so a state without a vehicle id causes no reset
        // while none was seen; a change wipes samples and reason and reloads from storage.
        if (!Objects.equal(vehicleState.getVehicleId(), vehicleId)) {
            resetState();
            vehicleId = vehicleState.getVehicleId();
            loadStoredReason();
        }

        // Source of the previous call's reading, compared below to detect a source switch between
        // calls.
        CanonicalOdometerSource firstSource = lastOdometer == null ? null : lastOdometer.getSource();

        RawOdometerReadings odometerReadings = vehicleState.getRawOdometerReadings();
        lastOdometer = odometerReadings == null ? null : odometerReadings.getFirstReading();
        usesFallbackSource = CanonicalOdometerSource.isFallbackSource(vehicleState.getOdometerSource(context));
        TruckIdentity truckIdentity = vehicleState.getTruckIdentity();
        if (truckIdentity != null && ( !StringUtils.isNullOrEmpty(truckIdentity.getGenxSerialNumber())
                || !StringUtils.isNullOrEmpty(truckIdentity.getFlexDeviceId())
        )) {
            // A GenX serial number or Flex device id is known for this truck.
            usesFallbackSource = true;
        }

        // A firmware-sourced first reading clears both windows here and is never added to
        // otherSamples, so for such vehicles firmwareSamples stays empty and computeReason keeps
        // the current reason.
        if (lastOdometer == null || firstSource != lastOdometer.getSource()
            || lastOdometer.getSource() == CanonicalOdometerSource.DASHLINK_FIRMWARE) {
            // Odometer source missing, changed or is the firmware itself: clear samples
            otherSamples.clear();
            firmwareSamples.clear();
        }

        long currentMillis = currentTime.getAbsoluteTimeMillis();
        GpsSample engineLocation = vehicleState.getEngineGpsSample(currentMillis);
        // Engine GPS counts as moving only if its fix is at most 60,000 ms old and classified
        // MOVING; a fix 61 s old, for example, is ignored.
        boolean enginePositionMoving = engineLocation != null && engineLocation.hasRecordedAt() &&
            currentMillis - engineLocation.getRecordedAt() <= 1L * 60 * 1000 &&
            MotionTypeUtils.getMotionTypeFromEngine(engineLocation) == TTProtocol.MotionType.MOVING;

        moving = vehicleState.getMotion().getMotionType() == TTProtocol.MotionType.MOVING;
        if (!moving && !enginePositionMoving) {
            // We clear the samples as soon as we are not moving.
            otherSamples.clear();
            firmwareSamples.clear();
        } else {
            if (lastOdometer != null && lastOdometer.getSource() !=
                CanonicalOdometerSource.DASHLINK_FIRMWARE) { // When we get a non-firmware odo
                otherSamples.add(lastOdometer.getDistance(), currentMillis );
            }
            // If we have a new fw answer and we have an initial non-firmware reading, update
            if (!otherSamples.isEmpty() && odometerReadings != null) {
                // Firmware samples are taken only once otherSamples has an entry, so both windows
                // begin in the same call.
                RawOdometerReading fwReading = odometerReadings.getReading(CanonicalOdometerSource.DASHLINK_FIRMWARE);
                if (fwReading != null) {
                    firmwareSamples.add(fwReading.getDistance(), currentMillis);
                }
            }
        }
    }

    @Override
    protected boolean isApplicable(VehicleState vehicleState) {
        return reason != null;
    }

    @Override
    protected DiagnosticCheck createCheck() {
        // The check is built with the reason current at creation; the base class adds it only when
        // no OperationalHealthCheck exists yet, so an existing check keeps its reason.
        return new OperationalHealthCheck(context, reason);
    }

    /** An UNKNOWN reason is kept only while the latest stored malfunction still records
     * an unknown reason; otherwise it is cleared. */
    private void clearStaleReason() {
        if (reason != TTProtocol.OperationalHealthReason.UNKNOWN_OH_REASON) {
            return;
        }
        DataDiagnosticEventManager eventManager = context.getSecureStorage();
        EventRecord latest = eventManager.createMalfunctionEvent(getReason(),
            currentTime == null ? null : currentTime.getAbsoluteTimeMillis());
        // A missing record or a non-zero stored reason number means storage no longer backs the
        // unknown state.
        if (latest == null || latest.getOperationalHealthReason() != 0) {
            reason = null;
        }
    }

    /** Uncalibrated when no fallback source is used and the vehicle has been moving
     * for more than 15 seconds. */
    private boolean isUncalibrated() {
        if (usesFallbackSource) {
            return false;
        }

        if (currentTime.getRelativeTimeSec() <= 20) { // Relative time must exceed 20 seconds
            return false;
        }

        if (lastOdometer == null) {
            return false;
        }
        long nowMillis = currentTime.getAbsoluteTimeMillis();
        // movingSince is set on the first moving call and only resetState clears it, so later
        // calls measure from that moment: set at 100,000 ms, the result turns true from 115,001
        // ms.
        if (movingSince == null) {
            if (!moving) {
                return false;
            } else {
                movingSince = currentTime;
            }
        }
        return ( nowMillis - movingSince.getAbsoluteTimeMillis()) > 15_000;
    }

    private TTProtocol.OperationalHealthReason computeReason() {
        if (firmwareSamples.isEmpty() || otherSamples.isEmpty()) {
            return reason;
        }

        double otherTimeWindowSize = otherSamples.getTimeSpanMillis();
        double firmwareTimeWindowSize = firmwareSamples.getTimeSpanMillis();
        if (reason == null && (otherTimeWindowSize < 600_000 || firmwareTimeWindowSize < 600_000)) {
            // Without a previous reason, wait until both windows span at least 10 minutes
            return reason;
        }

        long firmwareDeltaMeters = (firmwareSamples.getLast() - firmwareSamples.getFirst());
        boolean firmwareExceedsNominalDistance = firmwareDeltaMeters > 10_000;
        long otherDeltaMeters = (otherSamples.getLast() - otherSamples.getFirst());
        boolean otherExceedsNominalDistance = otherDeltaMeters > 10_000;

        // Rates are distance per second: a firmware delta of 12,000 over 600,000 ms gives 20, and
        // an other delta of 600 gives 1; since 1*10 < 20 and 12,000 > 10,000, the result is
        // SLOW_ODOMETER.
        double firmwareMetersPerSec = (firmwareDeltaMeters * 1_000.0) / firmwareTimeWindowSize;
        double otherMetersPerSec = (otherDeltaMeters * 1_000.0) / otherTimeWindowSize;
        TTProtocol.OperationalHealthReason result = reason;
        // Firmware-to-other ratios above 2 and up to 10 leave the prior value in place, so setting
        // and clearing use different thresholds.
        if (otherMetersPerSec * 10 < firmwareMetersPerSec ) {
            if (firmwareExceedsNominalDistance) {
                // Only flag once the firmware advanced more than 10000
                result = TTProtocol.OperationalHealthReason.SLOW_ODOMETER;
            }
        } else if (otherMetersPerSec * 2 >= firmwareMetersPerSec) {
            if (result == TTProtocol.OperationalHealthReason.SLOW_ODOMETER) {
                // Other source caught up, clear the condition
                result = null;
            }
        }

        // Mirrors the slow test with the sources swapped; its clearing branch tests the incoming
        // reason rather than result.
        if (firmwareMetersPerSec * 10 < otherMetersPerSec) {
            if (otherExceedsNominalDistance) {
                result = TTProtocol.OperationalHealthReason.FAST_ODOMETER;
            }
        } else if (firmwareMetersPerSec * 2 >= otherMetersPerSec) {
            // Firmware has now caught up, so clear if previous reason was fast
            if (reason == TTProtocol.OperationalHealthReason.FAST_ODOMETER) {
                result = null;
            }
        }

        // All samples of the other source are equal: it is stale.
        boolean stale = true;
        // The stale test runs last, so STALE_ODOMETER overrides slow or fast, and leaving stale
        // sets null even if a branch above set a value.
        Long elem1 = otherSamples.getFirst();
        for (Long elem2: otherSamples) {
            if (!elem1.equals(elem2)) {
                stale = false;
                break;
            }
        }
        if (stale) {
            result = TTProtocol.OperationalHealthReason.STALE_ODOMETER;
        } else if (reason == TTProtocol.OperationalHealthReason.STALE_ODOMETER){
            // We saw new data after being stale
            result = null;
        }
        return result;
    }

    private void resetState() {
        // lastOdometer and currentTime survive the reset, so the next updateState compares against
        // the previous vehicle's reading source.
        vehicleId = null;
        firmwareSamples.clear();
        otherSamples.clear();
        usesFallbackSource = false;
        moving = false;
        movingSince = null;
        reason = null;
        needsReload = true;
    }

    @Override
    protected boolean hasRecordsSince(Long currentTimeMillis) {
        // Stored events are not consulted for this diagnostic.
        return false;
    }

    @Override
    protected Reason getReason() {
        return Reason.OPERATIONAL_HEALTH;
    }

    @Override
    protected Class<? extends DiagnosticCheck> getCheckClass() {
        return OperationalHealthCheck.class;
    }
}
