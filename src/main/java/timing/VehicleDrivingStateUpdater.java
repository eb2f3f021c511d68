/*
 * Works out the active driving-mode status from one event and returns an updated VehicleState when
 * that status changes. Duty-status events map the duty status to a mode through the state's
 * driving-mode settings and make sure a driving task is registered. Driving-status updates take
 * the mode directly and mark it active, confirming it only with the engine on. When ELD is
 * enabled, updates older than the latest recorded event are dropped. Other events leave the status
 * as it is. If the built status differs from the current one, the state is rebuilt, and a
 * driving-mode event is added only when the new status is active.
 */
package timing;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.DrivingModeResolver;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.ActiveDrivingModeStatus;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.android.vehicle.task.DrivingTask;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.EventReport;
import com.lorrorel.ttb.protocol.TimeReading;
import com.google.common.base.Objects;

import events.EventInfo;

import app.eld.malfunction.DrivingModeCheck;
import app.eld.malfunction.DrivingTaskStarter;

public abstract class VehicleDrivingStateUpdater {
    public static VehicleState updateDrivingState(VehicleState newState, EventInfo ei, VehicleStateProcessor stateProcessor,
                                                          AppComponents appComponents, TimeReading timeReading) throws IllegalArgumentException {
        // put together a driving state builder
        ActiveDrivingModeStatus.Builder dsb = ActiveDrivingModeStatus.toBuilder(newState.getDrivingModeStatus());

        if (ei.isDutyStatusEvent()) {
            // driving mode event
            if (!stateProcessor.hasProcessor(DrivingTask.class)) {
                // start a new driving task if not already running
                stateProcessor.addProcessor(new DrivingTaskStarter(appComponents));
            }

            // resolve the driving mode from the event
            EventReport report = ei.getEventReport();
            // Event types without a duty status leave the driving mode unchanged.
            if (DutyStatus.hasDutyStatus(report.getEventType())) {
                final DutyStatus d = DutyStatus.fromEventType(report.getEventType());
                dsb.setDrivingMode(DrivingModeResolver.resolveDrivingMode(d, newState.getDrivingModeSettings()));
            }
        } else if (ei.isDrivingStatusUpdate()) {
            if (appComponents.getEldSettings().isEnabled()) {
                EventRecord lastCachedRecord = DailyLogValidator.findLatestEvent(appComponents.getEventManager().getEvents());
                if (timeReading.hasAbsoluteTimeMillis()) {
                    if (lastCachedRecord != null) {
                        // Example: the latest recorded event is at 1000 ms and the update is at
                        // 900 ms, so the state is returned untouched with no event added. Equal
                        // times pass, as do updates with no absolute time or with no recorded
                        // events.
                        if (lastCachedRecord.getOccurredAt() > timeReading.getAbsoluteTimeMillis()) {
                            // Ignore updates older than the last recorded event
                            return newState;
                        }
                    }
                }
            }
            // The driving status update has the correct driving mode
            dsb.setDrivingMode(ei.getDrivingStatusUpdate().getActiveDrivingMode());
            dsb.setActive(true);
            if (newState.getEngineUseState() == EobrDevice.EngineUseState.ENGINE_ON) {
                // Only confirm if the engine is on
                dsb.confirm();
            }
        }

        ActiveDrivingModeStatus newDrivingStatus = dsb.build();
        // Objects.equal tolerates nulls. An unchanged status returns the same state instance, and
        // an inactive changed status updates the state without adding an event.
        if (!Objects.equal(newDrivingStatus, newState.getDrivingModeStatus())) {
            if (newDrivingStatus.getActive()) {
                // The driving mode has changed
                DrivingModeCheck.addDrivingModeEvent(newState, newDrivingStatus.getDrivingMode(), stateProcessor, appComponents, null);
            }
            newState = VehicleState.toBuilder(newState)
                    .setDrivingModeStatus(newDrivingStatus)
                    .build();
        }
        return newState;
    }
}
