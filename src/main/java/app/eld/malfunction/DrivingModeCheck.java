/*
 * Records a manually entered ELD driving-mode event the first time a timestamped message arrives
 * while processing is active. addDrivingModeEvent registers one instance on the vehicle state
 * processor when the requested mode's bits differ from the current mode's bits. check then builds
 * the event from the vehicle's active mode, adding any special-mode note and user location carried
 * in the event info. If the mode goes back to unspecified while the driver is in personal use or
 * yard move, and the vehicle is not in special mode, it also records an automatic duty-status
 * event that ends that status.
 */
package app.eld.malfunction;

import app.compliance.DeferralFactory;
import app.diagnostic.EobrSession;
import app.dailylog.StringUtils;
import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.EldDrivingModeBits;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.ProcessingState;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.android.vehicle.VehicleStateUtils;
import com.lorrorel.ttb.protocol.EldDrivingStatus;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.ActiveDrivingMode;
import com.lorrorel.ttb.protocol.TTProtocol.EventType;
import com.lorrorel.ttb.protocol.TimeReading;
import events.EventInfo;

public class DrivingModeCheck implements DiagnosticCheck {
    /**
     * Starts from the constructor value and is replaced by any note in a later driving status;
     * location is only set from event info and otherwise stays null.
     */
    private String specialModeNote;
    private String location;

    private final AppComponents context;

    public DrivingModeCheck(AppComponents AppComponents,
                            String specialModeNote) {
        context = AppComponents;
        this.specialModeNote = specialModeNote;
    }

    @Override
    public boolean check(EobrDevice device, EobrMessage message, TimeReading timeStamp, EobrSession session, ProcessingState state, VehicleState vehicleState, VehicleStateProcessor stateProcessor, EventInfo eventInfo) {
        // A vehicle that is not a truck log returns false at once, so no event is recorded.
        if (!EldUtils.isTruckLog(VehicleStateUtils.resolveTruck(context, vehicleState))) {
            return false;
        }
        // Returns true with nothing recorded; as in LocationBackfillCheck, a false return is what
        // ends a check.
        if (message == null) {
            return true;
        }
        // Both values are fields, so a note or location seen on one call is still used on a later
        // call.
        if (eventInfo != null && eventInfo.hasDrivingStatus()) {
            EldDrivingStatus status = eventInfo.getDrivingStatus();
            if (status != null && status.hasEldSpecialModeNote()) {
                specialModeNote = status.getEldSpecialModeNote();
            }
            if (status != null && status.hasEldUserSpecifiedLocation()) {
                location = status.getEldUserSpecifiedLocation();
            }
        }
        // Without an absolute time it returns true and waits for a later message. With one, it
        // returns false whether or not the state is active, so an inactive state ends the check
        // with nothing recorded.
        if (timeStamp.hasAbsoluteTimeMillis()) {
            if (state.isActive()) {
                // manual mode changes
                EventManager eventManager = context.getEventManager();
                TTProtocol.ActiveDrivingMode activeMode = vehicleState.getActiveDrivingMode();
                // The record origin is MANUAL_ENTRY, the reason is null, and the mode bits come
                // from the vehicle's current active mode rather than the mode passed to
                // addDrivingModeEvent.
                EventRecord event = DeferralFactory.createDrivingModeEvent(TTProtocol.EventType.ELD_DRIVING_MODE, null, EventStatusMaskBits.RecordOrigin.MANUAL_ENTRY, session.getSessionId(), timeStamp.getAbsoluteTimeMillis(), location, vehicleState, message, timeStamp,
                        EldDrivingModeBits.toBits(activeMode),
                        stateProcessor.getStateSource(),
                        context);

                DutyStatus newStatus = eventManager.getCurrentDutyStatus(true);
                EventRecord yardMoveEvent = null;
                // if mode is changed to unspecified, end personal use or yard move
                if (activeMode == TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE &&
                        (newStatus == DutyStatus.OFF_DUTY_DRIVING ||
                                newStatus == DutyStatus.ELD_YARD_MOVE) && !vehicleState.isInSpecialMode()) {

                    // Example: OFF_DUTY_DRIVING in Canada becomes OFF_DUTY with
                    // CANADIAN_PERSONAL_USE_DISABLED, and ELD_YARD_MOVE in the US becomes
                    // ON_DUTY_NOT_DRIVING with YARD_MOVE_DISABLED.
                    boolean isCanadian = context.getPreferences().isCanadian();
                    boolean offDuty = newStatus == DutyStatus.OFF_DUTY_DRIVING;
                    DutyStatus modifiedStatus = offDuty ? DutyStatus.OFF_DUTY : DutyStatus.ON_DUTY_NOT_DRIVING;
                    String reason = offDuty ? "CANADIAN_PERSONAL_USE_DISABLED" : "CANADIAN_YARD_MOVE_DISABLED";
                    String usReason = offDuty ? "PERSONAL_USE_DISABLED" : "YARD_MOVE_DISABLED";
                    // This event is AUTOMATICALLY_RECORDED with the EOBR_AUTO change reason and
                    // the same session, time and location as the driving-mode event.
                    yardMoveEvent = DeferralFactory.createDutyStatusEvent(modifiedStatus.getEventType(),
                            isCanadian ? reason : usReason,
                            EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED,
                            session.getSessionId(), timeStamp.getAbsoluteTimeMillis(), location, vehicleState, message, timeStamp,
                            DutyStatusChangeBits.toBits(DutyStatusChangeBits.Reason.EOBR_AUTO),
                            stateProcessor.getStateSource(), context,
                            isCanadian ? false : null,
                            null, false);
                }

                // The note is applied by rebuilding the record; an empty or null note leaves the
                // event as built.
                if (event != null && !StringUtils.isNullOrEmpty(specialModeNote)) {
                    event = (EventRecord) EventRecord.newBuilder(event).setNotes2(specialModeNote).build();
                }

                // The driving-mode event is added before the duty-status change; yardMoveEvent is
                // still null when no personal use or yard move was ended.
                eventManager.addEvent(event);
                eventManager.addEvent(yardMoveEvent);
            }
            return false;
        } else {
            return true;
        }
    }

    public static void addDrivingModeEvent(VehicleState vehicleState,
                                           TTProtocol.ActiveDrivingMode mode, VehicleStateProcessor stateProcessor, AppComponents AppComponents, String specialModeNote) {

        if (vehicleState == null) {
            return;
        }

        // Modes are compared by their bit encoding, so two modes that map to the same bits count
        // as unchanged.
        if (EldDrivingModeBits.toBits(vehicleState.getActiveDrivingMode()) == EldDrivingModeBits.toBits(mode)
        /* mode has not changed */) {
            return;
        }

        // At most one DrivingModeCheck is registered; if one is already present, the new note is
        // not passed to it.
        if (!stateProcessor.hasProcessor(DrivingModeCheck.class)) {
            stateProcessor.addProcessor(new DrivingModeCheck(AppComponents, specialModeNote));
        }
    }

    @Override
    public void beforeCheck() {

    }

    @Override
    public void afterCheck(EobrSession session, ProcessingState state, VehicleStateProcessor stateProcessor) {

    }
}
