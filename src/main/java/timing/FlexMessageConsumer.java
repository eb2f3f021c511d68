/*
 * Turns one Flex device message into a new VehicleState. The message is either a VehicleMessage
 * carrying a FlexEobrLogEntry or a FlexBroadcastMessage. consume copies the current state into a
 * builder and branches on the entry type. The private helpers write motion, engine-hour and GPS
 * changes into that same builder. Every path except an unexpected position entry ends by merging
 * odometer readings against the old and new engine-use state before building. Some paths have side
 * effects beyond the returned state: they register a DrivingTask or EngineUseTask on the
 * VehicleStateProcessor, add a driving-mode event, or pass the in-progress builder to the
 * listener.
 */
package timing;

import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.ActiveDrivingModeStatus;
import com.lorrorel.ttb.android.vehicle.StateBuilderListener;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.android.vehicle.VehicleStateUtils;
import com.lorrorel.ttb.android.vehicle.task.DrivingTask;
import com.lorrorel.ttb.protocol.GpsSample;
import com.lorrorel.ttb.protocol.MotionStatus;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TimeReading;

import dashlink.DashLinkMessage;

import app.flex.FlexBroadcastMessage;
import app.flex.FlexEngineOffLogEntry;
import app.flex.FlexEngineOnLogEntry;
import app.flex.FlexEobrLogEntry;
import app.flex.FlexGpsLostLogEntry;
import app.flex.FlexGpsRecoveredLogEntry;
import flex.FlexLogEntry;
import app.flex.FlexMotionStartLogEntry;
import app.flex.FlexMotionStopLogEntry;
import app.flex.FlexPeriodicLogEntry;
import app.flex.FlexPositionLogEntry;
import app.flex.FlexPowerOffLogEntry;
import app.flex.FlexPowerOnLogEntry;
import app.flex.FlexVehicleState;
import app.flex.FlexVinLogEntry;

import logging.LogFactory;
import logging.Logger2;

import app.eld.malfunction.DrivingModeCheck;
import malfunction.EngineUseTask;

import odometer.EngineHours;
import odometer.RawOdometerReadings;

/**
 * Broadcast messages and log entries share much of the processing for the resulting VehicleState.
 * This class holds the common handling of the different types of FlexEobrLogEntry.
 */
public abstract class FlexMessageConsumer {
    private static final Logger2 log = LogFactory.getLogger(FlexMessageConsumer.class
            .getSimpleName());

    /**
     * Compares against the motion type of the incoming state, not the builder, so a repeated
     * motion type writes nothing. A MOVING change while the engine is off is dropped with no other
     * effect. On a real start after a break in power, the driving mode is reset to UNSPECIFIED and
     * active, and a driving-mode event is added. The hasProcessor check keeps the DrivingTask from
     * being added twice.
     */
    private static void applyMotionType(final AppComponents appComponents,
                                        final VehicleState vehicleState, final VehicleState.Builder vsb,
                                        final TTProtocol.MotionType motionType, final TimeReading timeReading,
                                        final VehicleStateProcessor stateProcessor) {
        // only write an entry to the log when the motion state has changed
        if (vehicleState.getMotionStatus().getMotionType() != motionType) {
            // don't let a motion start entry come through when the engine is off
            if (motionType == TTProtocol.MotionType.MOVING && vehicleState.isEngineOff()) {
                log.info("Ignoring motion start entry when engine is off");
                return;
            }

            // add this motion state update to the VehicleState builder
            addMotionStateEntry(vsb, motionType, timeReading);

            if (motionType == TTProtocol.MotionType.MOVING) {
                // Reset the driving mode if power was not continuous:
                if (!vehicleState.isPowerContinuous()) {
                    ActiveDrivingModeStatus.Builder ads = ActiveDrivingModeStatus.toBuilder(vehicleState.getDrivingModeStatus());
                    ads.setDrivingMode(TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE);
                    ads.setActive(true);
                    vsb.setDrivingModeStatus(ads.build());

                    DrivingModeCheck.addDrivingModeEvent(vehicleState,
                            TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE,
                            stateProcessor,
                            appComponents,
                            appComponents.getContext().getString(R.string.pcYmEndedAutomaticallyAfterPowerOff));
                }
                if (!stateProcessor.hasProcessor(DrivingTask.class)) {
                    log.debug("Starting DrivingTask");
                    stateProcessor.addProcessor(
                            new DrivingTask(appComponents,
                                    DrivingTask.createConfig(appComponents.getSettings())));
                }
            }
        }
    }

    /**
     * Precondition: the message is either a VehicleMessage whose entry is a FlexEobrLogEntry or a
     * FlexBroadcastMessage; anything else throws IllegalArgumentException. engineUseState and
     * odometerReadings start as the old state's values, and only the branches that change them
     * replace them. This lets the final mergeOdometer compare the previous engine use with the new
     * one.
     */
    public static VehicleState consume(final AppComponents appComponents,
                                       final VehicleState vehicleState,
                                       final VehicleStateProcessor stateProcessor,
                                       final StateBuilderListener listener,
                                       final DashLinkMessage message) {
        FlexLogEntry logEntry = null;
        if (message instanceof VehicleMessage) {
            final VehicleMessage vm = (VehicleMessage) message;
            final FlexLogEntry entry = vm.getFlexEntry();
            if (entry instanceof FlexEobrLogEntry) {
                logEntry = entry;
            } else {
                throw new IllegalArgumentException("Unexpected vehicle message type: "
                        + (entry != null ? entry.getClass().getName() : "null"));
            }
        }
        VehicleState.Builder vsb = VehicleState.toBuilder(vehicleState);
        EobrDevice.EngineUseState engineUseState = vehicleState.getEngineUseState();
        RawOdometerReadings odometerReadings = vehicleState.getOdometerReadings();

        // logEntry is null here only for a broadcast; every instanceof test below is false for
        // null, so a broadcast falls through to the FlexBroadcastMessage branch.
        if (logEntry == null && !(message instanceof FlexBroadcastMessage)) {
            throw new IllegalArgumentException("Can't process non-Flex log entry / broadcast");
        }

        // A power-on while the device is already powered is handled like engine off. The engine
        // becomes ENGINE_OFF, an engaged driving mode is deactivated, and motion is forced to
        // STOPPED. A power-on with the device unpowered skips this and reaches the reset branch
        // further down, so this branch must stay above it.
        if (logEntry instanceof FlexEngineOffLogEntry ||
                (logEntry instanceof FlexPowerOnLogEntry && vehicleState.isDevicePowered())) {
            engineUseState = EobrDevice.EngineUseState.ENGINE_OFF;
            vsb.setEngineUseState(engineUseState);
            if (vehicleState.getDrivingModeStatus().isEngaged()) {
                // Turn off driving mode upon engine shutoff:
                ActiveDrivingModeStatus.Builder ads = ActiveDrivingModeStatus.toBuilder(vehicleState.getDrivingModeStatus());
                ads.setActive(false);
                vsb.setDrivingModeStatus(ads.build());
            }
            // Writes STOPPED directly rather than through applyMotionType, so it is recorded even
            // when the vehicle is already stopped, and no tasks are touched.
            addMotionStateEntry(vsb, TTProtocol.MotionType.STOPPED, message.getTimeReading());
            VehicleStateUtils.mergeOdometer(vehicleState.getEngineUseState(), engineUseState, vehicleState.getOdometerOffsets(), odometerReadings, vsb);
            return vsb.build();
        } else if (logEntry instanceof FlexEngineOnLogEntry) {
            engineUseState = EobrDevice.EngineUseState.ENGINE_ON;
            vsb.setEngineUseState(engineUseState);
            if (!vehicleState.isDevicePowered()) {
                // reset active engine hours if the device was not powered
                EngineHours resetEngineHours = new EngineHours.Builder(vehicleState.getEngineHours()).resetActiveHours().build();
                vsb.setEngineHours(resetEngineHours);
            }
            ActiveDrivingModeStatus.Builder dmBuilder = ActiveDrivingModeStatus.toBuilder(vehicleState.getDrivingModeStatus());
            dmBuilder.confirm();
            vsb.setDrivingModeStatus(dmBuilder.build());
            if (!stateProcessor.hasProcessor(EngineUseTask.class)) {
                log.debug("Starting EngineUseTask");
                stateProcessor.addProcessor(new EngineUseTask(appComponents));
            }
            VehicleStateUtils.mergeOdometer(vehicleState.getEngineUseState(), engineUseState, vehicleState.getOdometerOffsets(), odometerReadings, vsb);
            return vsb.build();
        } else if (logEntry instanceof FlexGpsLostLogEntry) {
            // GPS loss is only logged; the state then goes through the common odometer merge
            // unchanged.
            log.info("GPS lost");
        } else if (logEntry instanceof FlexGpsRecoveredLogEntry) {
            // GPS recovery entries leave the state unchanged
        } else if (logEntry instanceof FlexPositionLogEntry) {
            // update GPS position if it is non-zero and different
            // Also update odometer
            Long positionAge = null;
            // Only periodic entries carry odometer, engine hours, activity and a position age.
            // Motion start and stop entries leave positionAge null, so applyPosition falls back to
            // change detection for them.
            if (logEntry instanceof FlexPeriodicLogEntry) {
                final FlexPeriodicLogEntry periodicLog = (FlexPeriodicLogEntry) logEntry;
                // keep track of the derived odometer as well
                odometerReadings = VehicleStateUtils.applyOdometerOffsets(periodicLog.getOdometer(),
                        periodicLog.getDerivedOdometer(), vehicleState, vsb);

                positionAge = periodicLog.getPositionAge();

                // The entry's own timestamp is passed as the engineHoursAge argument.
                applyEngineHours(periodicLog.getEngineHours(),
                        periodicLog.getDerivedEngineHours(), vehicleState, vsb,
                        periodicLog.getTimeMillis());

                final FlexVehicleState vehicleActivity = periodicLog.getVehicleActivity();
                // update the motion state from the vehicle activity reported by the periodic entry
                if (vehicleActivity.isMoving() != vehicleState.isMoving() ||
                        vehicleActivity.isStopped() == vehicleState.isMoving()) {
                    log.info("Using periodic entry to update motion state");
                    applyMotionType(
                            appComponents,
                            vehicleState, vsb,
                            vehicleActivity.isMoving() ? TTProtocol.MotionType.MOVING : TTProtocol.MotionType.STOPPED,
                            message.getTimeReading(),
                            stateProcessor);
                }
            } else {
                TTProtocol.MotionType motionType = null;
                if (logEntry instanceof FlexMotionStartLogEntry) {
                    motionType = TTProtocol.MotionType.MOVING;
                } else if (logEntry instanceof FlexMotionStopLogEntry) {
                    motionType = TTProtocol.MotionType.STOPPED;
                } else {
                    // An unknown position subtype returns early, which skips both applyPosition
                    // and the odometer merge.
                    log.warn("Unexpected FlexPositionLogEntry: " + message.toString());
                    return vsb.build();
                }
                applyMotionType(
                        appComponents,
                        vehicleState, vsb,
                        motionType, message.getTimeReading(), stateProcessor);
            }
            // Motion start, motion stop and periodic entries all reach this point, each using its
            // own log time as the sample time.
            FlexPositionLogEntry lpos = (FlexPositionLogEntry) logEntry;
            applyPosition(lpos.getLatitudeE6(), lpos.getLongitudeE6(), positionAge, logEntry.getTimeMillis(), vehicleState,
                    vsb, listener, odometerReadings);
        } else if (logEntry instanceof FlexPowerOffLogEntry) {
            // power off entries leave the state unchanged
        } else if (logEntry instanceof FlexPowerOnLogEntry) {
            // reset the state builder completely
            vsb = VehicleStateUtils.newStateBuilder(vehicleState);
        } else if (logEntry instanceof FlexVinLogEntry) {
            final FlexVinLogEntry vle = (FlexVinLogEntry) logEntry;
            AppStore.applyVin(appComponents, vsb, vle.getVin());
        } else if (message instanceof FlexBroadcastMessage) {
            // include the odometer in the broadcast message
            FlexBroadcastMessage broadcastMessage = (FlexBroadcastMessage) message;
            // A non-positive odometer leaves odometerReadings as the old state's readings.
            final long odometer = broadcastMessage.getOdometer();
            final long derivedOdometer = broadcastMessage.getDerivedOdometer();
            if (odometer > 0) {
                // keep track of the derived odometer as well
                odometerReadings = VehicleStateUtils.applyOdometerOffsets(odometer, derivedOdometer, vehicleState, vsb);
            }

            // only include engine hours when above zero
            final long engineHours = broadcastMessage.getEngineHours();
            final long derivedEngineHours = broadcastMessage.getDerivedEngineHours();
            // Engine hours are applied only when both the raw and the derived values are positive;
            // for example, raw 5000 with derived 0 is skipped entirely.
            if (engineHours > 0 && derivedEngineHours > 0) {
                applyEngineHours(engineHours, derivedEngineHours, vehicleState, vsb,
                        broadcastMessage.getAbsoluteTimeMillis());
            }
            // Unlike log entries, a broadcast always passes its own position age, so applyPosition
            // accepts the position only when that age is zero or below.
            applyPosition(broadcastMessage.getLatitudeE6(),
                    broadcastMessage.getLongitudeE6(),
                    broadcastMessage.getPositionAge(),
                    broadcastMessage.getAbsoluteTimeMillis(),
                    vehicleState, vsb, listener,
                    odometerReadings);
        } else {
            // Any other FlexEobrLogEntry subtype is logged and still goes through the odometer
            // merge.
            log.warn("Unexpected FlexEobrLogEntry: " + logEntry.toString());
        }

        VehicleStateUtils.mergeOdometer(vehicleState.getEngineUseState(), engineUseState, vehicleState.getOdometerOffsets(), odometerReadings, vsb);
        return vsb.build();
    }

    /**
     * Keeps two sources in EngineHours, derived hours under EH_FLEX_FW and raw hours under
     * EH_FLEX_ECM, and neither may decrease. A lower value is logged and dropped; an equal or
     * higher value, or one with no stored predecessor, is accepted. Example: with a stored FW
     * value of 1200 and derived 1150, FW stays at 1200; with no stored ECM value and raw 1180, ECM
     * becomes 1180. The age is updated only when the ECM value is accepted.
     */
    private static void applyEngineHours(long engineHours, long derivedEngineHours,
                                           VehicleState vehicleState, VehicleState.Builder vsb,
                                           Long engineHoursAge) {
        final EngineHours previousEngineHours = vehicleState.getEngineHours();
        EngineHours.Builder ownBuilder = new EngineHours.Builder(previousEngineHours);

        // update firmware hours but don't let them go backwards:
        final Long previousFwEngineHours = previousEngineHours.getHours(TTProtocol.EngineHoursSource.EH_FLEX_FW);
        if (previousFwEngineHours != null && derivedEngineHours < previousFwEngineHours) {
            log.warn("Flex derived engine hours (" + derivedEngineHours
                    + ") < than previous (" + previousFwEngineHours + ")");
        } else {
            ownBuilder.setHours(TTProtocol.EngineHoursSource.EH_FLEX_FW, derivedEngineHours);
        }

        // update ECM hours but don't let them go backwards:
        final Long previousEcmEngineHours = previousEngineHours.getHours(TTProtocol.EngineHoursSource.EH_FLEX_ECM);
        if (previousEcmEngineHours != null && engineHours < previousEcmEngineHours) {
            log.warn("Flex ECM engine hours (" + engineHours + ") < than previous (" + previousEcmEngineHours + ")");
        } else {
            ownBuilder.setHours(TTProtocol.EngineHoursSource.EH_FLEX_ECM, engineHours);
            // Update time since engine hours signal came in:
            vsb.setEngineHoursAge(engineHoursAge);
        }

        final EngineHours newEngineHours = ownBuilder.build();
        vsb.setEngineHours(newEngineHours);
    }

    /**
     * A 0,0 coordinate pair counts as no fix and is never stored. With a position age, only an age
     * of zero or below is accepted. Without one, the position is accepted when there is no
     * previous sample or either coordinate differs, so an identical repeat is skipped. The
     * listener is notified on every call, even when nothing changed, and it receives the builder
     * rather than a built state.
     */
    private static void applyPosition(final int latitudeE6, final int longitudeE6,
                                      final Long positionAge, final long logTimeMillis,
                                      VehicleState vehicleState,
                                      final VehicleState.Builder vsb,
                                      final StateBuilderListener listener,
                                      final RawOdometerReadings odometerReadings) {
        boolean updatePosition = false;
        if (latitudeE6 != 0 || longitudeE6 != 0) {
            if (positionAge != null) {
                // a positive position age marks a stale position
                updatePosition = positionAge <= 0;
            } else {
                // only allow updates when position has changed
                updatePosition = vehicleState.getLastGpsSample() == null ||
                        vehicleState.getLastGpsSample().getLatitudeE6() != latitudeE6 ||
                        vehicleState.getLastGpsSample().getLongitudeE6() != longitudeE6;
            }
        }

        if (updatePosition) {
            GpsSample.GpsSampleBuilder gpsSampleBuilder = GpsSample.newBuilder();
            gpsSampleBuilder.setLatitudeE62(latitudeE6);
            gpsSampleBuilder.setLongitudeE62(longitudeE6);
            gpsSampleBuilder.setRecordedAt2(logTimeMillis);
            final GpsSample sample = gpsSampleBuilder.build();
            vsb.setGpsSample(sample);

            // record the odometer readings along with the position,
            // falling back to the current value from the vehicleState.
            if (odometerReadings == null) {
                vsb.setOdometerReadings(vehicleState
                        .getOdometerReadings());
            } else {
                vsb.setOdometerReadings(odometerReadings);
            }
        }

        if (listener != null) {
            listener.onStateUpdated(vsb);
        }
    }

    /**
     * Stamps the new motion type with the message's time reading as its change time, replacing any
     * motion status already on the builder.
     */
    private static void addMotionStateEntry(VehicleState.Builder vsb, TTProtocol.MotionType motionType,
                                            final TimeReading timeReading) {
        MotionStatus.MotionStatusBuilder builder = MotionStatus.newBuilder();
        builder.setMotionType2(motionType);
        builder.setLastChangedAt2(timeReading);
        MotionStatus msms = (MotionStatus) builder.build();
        vsb.setMotionStatus(msms);
        log.verbose("Change to motion state: " + motionType);
    }
}
