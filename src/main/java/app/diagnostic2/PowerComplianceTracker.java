/*
 * Detects engine-hours gaps around a DashLink power or bus reset and writes them into the vehicle
 * state's PowerComplianceEngineSyncState. Each process call first evaluates any pending reset.
 * Once valid engine hours arrive, their advance over the pre-reset estimate (rollTime) decides
 * whether a gap with start, end, person id and odometer difference is recorded. shouldCheck then
 * decides, per DashLink type, whether this call marks a new reset: GenX uses bus entry responses,
 * Flex uses power log entries, and other types use missing engine hours. A new reset snapshots the
 * estimate, person id and odometer. This state persists across calls and is partly cleared when
 * the vehicle id changes.
 */
package app.diagnostic2;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.shared.eobr.genx.GenxEntryReasonCode;
import com.lorrorel.shared.eobr.genx.GenxEntryResponse;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.vehicle.PowerComplianceEngineSyncState;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.TimeReading;

import app.diagnostic.EngineHoursEstimate;
import app.diagnostic.EobrSession;

import dashlink.DashLinkMessage;

import timing.VehicleMessage;

import app.flex.FlexClientSessionLogEntryBase;
import app.flex.FlexEobrLogEntry;
import app.flex.FlexPowerOffLogEntry;
import app.flex.FlexPowerOnLogEntry;
import app.flex.FlexRawDataLogEntry;

import response.DashLinkResponse;

import logging.LogFactory;
import logging.Logger2;

import odometer.EngineHours;

/**
 * Tracks engine hours across power or bus resets. When the engine hours after a reset
 * have advanced past a threshold, the gap is stored in the vehicle state's
 * PowerComplianceEngineSyncState with start, end, person ID and odometer difference.
 */
public class PowerComplianceTracker {
    private static final Logger2 LOG = LogFactory.getLogger("PowerComplianceEngineSyncStateProcessor");

    private Long vehicleId;

    private AppComponents context;
    private EngineHoursEstimate lastEstimate;
    /**
     * Snapshot of lastEstimate taken when a reset is detected; while it is set, each call with
     * valid engine hours measures the gap against it.
     */
    private EngineHoursEstimate preResetEstimate;
    /**
     * Holds the EOBR session's person id from the last estimate update, which is copied into
     * personId at a reset.
     */
    private Long engineHoursMillis;
    private Integer lastOdometer;
    private Integer preResetOdometer;
    private Long personId;
    private boolean debugEnabled = false;
    /**
     * Flex record id at the reset; engine hours from records at or below it are rejected, so with
     * 120 stored, record 120 is ignored and 121 accepted.
     */
    private Long flexLimit = null;
    /**
     * Assigned only on the GenX path, from a BUS entry response; a GenX reset stays open for five
     * minutes after it.
     */
    private Long busResponseMillis = null;
    /**
     * Set by a Flex power-off log and cleared by the entry that marks the reset in shouldCheck.
     */
    private boolean awaitingFlexReset = false;

    public PowerComplianceTracker(AppComponents context){
        this.context = context;
        preResetEstimate = new EngineHoursEstimate();
        lastEstimate = new EngineHoursEstimate();
    }

    /**
     * flexLimit and preResetOdometer are not cleared here, so they carry over a vehicle change
     * until a resolved reset clears them.
     */
    private void reset() {
        lastEstimate.clear();
        engineHoursMillis = null;
        lastOdometer = null;
        preResetEstimate.clear();
        personId = null;
        busResponseMillis = null;
        awaitingFlexReset = false;
    }

    private void logDebug(String message) {
        if (debugEnabled) {
            LOG.info(message);
        }
    }

    private boolean isValidEngineHours(VehicleState vehicleState, Long rawEngineMillis) {
        if (rawEngineMillis == null) {
            return false;
        } else if (vehicleState.getDashLinkType() == DashLinkType.FLEX) {
            if (vehicleState.getFlexRecordId() == null) {
                return false;
            } else if (flexLimit != null && vehicleState.getFlexRecordId() <= flexLimit) {
                return false;
            }
        }

        return true;
    }

    private boolean shouldCheck(DashLinkMessage otherBus, VehicleState vehicleState, Long rawEngineMillis, TimeReading currentTime) {
        // For GenX, only a VehicleMessage carrying a GenxEntryResponse with reason BUS marks a
        // reset, and its time starts the five-minute window used in process.
        if (vehicleState.getDashLinkType() == DashLinkType.GENX) {
            if (otherBus instanceof VehicleMessage) {
                VehicleMessage message = (VehicleMessage) otherBus;
                DashLinkResponse dashLinkResponse = message.getDashLinkResponse();

                if (dashLinkResponse instanceof GenxEntryResponse) {
                    if (((GenxEntryResponse) dashLinkResponse).getReasonCode() == GenxEntryReasonCode.BUS) {
                        busResponseMillis = currentTime.getAbsoluteTimeMillis();
                        return true;
                    }
                }
            }

            return false;
        }

        if (vehicleState.getDashLinkType() == DashLinkType.FLEX) {
            if (otherBus instanceof VehicleMessage) {
                VehicleMessage message = (VehicleMessage) otherBus;
                FlexEobrLogEntry log = message.getFlexLogEntry();

                // For Flex, power-off arms the wait and power-on marks the reset directly. While
                // the wait is armed, the first message whose log is neither raw data nor a
                // client-session entry marks it, including a message with no log entry.
                if (log instanceof FlexPowerOffLogEntry) {
                    awaitingFlexReset = true;
                    return false;
                }
                if (log instanceof FlexPowerOnLogEntry) {
                    awaitingFlexReset = false;
                    return true;
                }
                if (awaitingFlexReset) {
                    if (!(log instanceof FlexRawDataLogEntry ||
                            log instanceof FlexClientSessionLogEntryBase)) {
                        awaitingFlexReset = false;
                        return true;
                    }
                }
            }

            return false;
        }

        // For other DashLink types, a reset is inferred when engine hours go missing after an
        // estimate was established.
        if (!lastEstimate.isSet()) return false;

        return rawEngineMillis == null;
    }

    public VehicleState process(VehicleState vehicleState,
                                TimeReading currentTime,
                                VehicleStateProcessor todayRec,
                                EobrSession eobrSession,
                                DashLinkMessage otherBus) {
        if (vehicleState == null || currentTime == null || !currentTime.hasAbsoluteTimeMillis()) {
            return vehicleState;
        }

        // While another component tracks engine sync, this tracker leaves the state and its own
        // fields untouched.
        if (context.getVehicleDataSource().isTrackingEngineSync()) {
            LOG.debug("Already tracking power/engine sync events, nothing to do...");
            return vehicleState;
        }

        if (vehicleState.getVehicleId() != null && !vehicleState.getVehicleId().equals(vehicleId)) {
            // Clear any events we were keeping track of if vehicle ID changed
            reset();
            vehicleId = vehicleState.getVehicleId();
        }

        // While the recorder is inactive nothing is tracked, and lastOdometer is not refreshed
        // either.
        if (!todayRec.getRecorder().getState().isActive()) {
            return vehicleState;
        }

        EngineHours engineHours = vehicleState.getEngineHours();
        // Raw engine hours are read relative to the last estimate's reference, so they are null
        // until a first estimate exists.
        Long rawEngineMillis = lastEstimate.isSet() ? engineHours.getRawMillis(lastEstimate.getReference()) : null;

        logDebug("power1: rawEngineMillis: " + rawEngineMillis);

        // With no pending reset, the engine-sync state is replaced by an empty one, so a gap
        // written in one call is replaced on the next call that has no pending reset.
        if (!preResetEstimate.isSet()) {
            vehicleState = VehicleState.builder(vehicleState).setPowerComplianceEngineSyncState(new PowerComplianceEngineSyncState()).build();
        }

        logDebug("power1 : m_preResetEngineHoursEstimate: " + preResetEstimate.getEngineMillis());
        logDebug("power1 : m_lastEngineHoursEstimate: " + lastEstimate.getEngineMillis());

        // Check if we should log an event, i.e. new engine hours have come in and we know
        // the pre-reset engine hours values
        if (preResetEstimate.isSet() && isValidEngineHours(vehicleState, rawEngineMillis)) {
            // For GenX the window closes 300,000 ms after the BUS response; while
            // busResponseMillis is null, the request counts as outstanding.
            boolean outstandingRequest = busResponseMillis == null
                    || currentTime.getAbsoluteTimeMillis() - busResponseMillis < 5 * 60 * 1000;
            // With pre-reset engine time 3,600,000 ms and raw 4,320,000 ms, rollTime is 720,000,
            // which passes the 600,000 ms threshold, so a gap from now minus 720,000 to now is
            // recorded; a Turbo device's 480,000 threshold would also flag 500,000.
            long rollTime = rawEngineMillis - preResetEstimate.getEngineMillis();
            long rolloverThreshold = 10 * 60 * 1000;
            if (vehicleState.getDashLinkType() == DashLinkType.TURBO) {
                // Turbo devices use a threshold two minutes shorter.
                rolloverThreshold -= 2 * 60 * 1000;
            }

            if (!outstandingRequest || rollTime < rolloverThreshold) {
                LOG.info("engine hours matched");
            } else {
                Long endTime = currentTime.getAbsoluteTimeMillis();
                Long startTime = endTime - rollTime;
                Integer currentOdometer = vehicleState.getOdometer(context);
                Integer diffInOdometer = null;
                if (preResetOdometer != null && currentOdometer != null) {
                    diffInOdometer = currentOdometer - preResetOdometer;
                }

                vehicleState = VehicleState.builder(vehicleState)
                    .setPowerComplianceEngineSyncState(new PowerComplianceEngineSyncState(
                        startTime,
                        endTime,
                        personId,
                        diffInOdometer))
                    .build();

                LOG.info("engine hours gap detected.  start: " + com.lorrorel.shared.DurationFormatter.formatTimestamp(startTime) +
                    ", end: " + com.lorrorel.shared.DurationFormatter.formatTimestamp(endTime) +
                    ", current odometer: " + currentOdometer +
                    ", pre reset odo: " + preResetOdometer +
                    ", odo diff: " + diffInOdometer +
                    ", person ID: " + personId);
            }

            // For a GenX device with rollTime 0 and a BUS response 60,000 ms old, nothing is
            // cleared and the comparison repeats on the next call.
            if (rollTime > 0 ||
                vehicleState.getDashLinkType() != DashLinkType.GENX ||
                !outstandingRequest) {
                // Clear the reset state, except for GenX while engine hours have not
                // advanced and the BUS response is still recent
                preResetEstimate.clear();
                preResetOdometer = null;
                flexLimit = null;
                busResponseMillis = null;
            } else {
                LOG.info("Waiting for engine hours gap before clearing state...");
            }
        }

        // shouldCheck runs after the gap evaluation, so a reset marked in this call is measured
        // only on later calls.
        if (shouldCheck(otherBus, vehicleState, rawEngineMillis, currentTime)) {
            logDebug("power: should check");
            // Remember the engine hours known before the reset
            if (vehicleState.getDashLinkType() == DashLinkType.FLEX) {
                flexLimit = vehicleState.getFlexRecordId();
            }

            preResetEstimate = lastEstimate.copy();
            personId = engineHoursMillis; // Whoever's driving right now!

            if (preResetOdometer == null) {
                // Keep the first odometer seen before the reset.
                preResetOdometer = lastOdometer;
            }
        } else if (!lastEstimate.isSet() || rawEngineMillis != null) {
            // Keep the previous estimate while engine hours are missing.
            lastEstimate.update(vehicleState, currentTime);
            // Captured here so that a later reset credits the gap to the person of the last good
            // estimate.
            engineHoursMillis = eobrSession != null ? eobrSession.getPersonId() : null;
        }

        logDebug("power2 : m_preResetEngineHoursEstimate: " + preResetEstimate.getEngineMillis());
        logDebug("power2 : m_lastEngineHoursEstimate: " + lastEstimate.getEngineMillis());

        // This runs after shouldCheck, so at a reset preResetOdometer takes the reading from the
        // previous active call.
        lastOdometer = vehicleState.getOdometer(context);

        return vehicleState;
    }

    public boolean isPendingEngineReset() {
        // True while a reset snapshot is waiting to be evaluated in process.
        return preResetEstimate != null && preResetEstimate.isSet();
    }
}
