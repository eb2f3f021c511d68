/*
 * Checks each EOBR message that carries an absolute time reading, and writes a driving-time record
 * once enough time has passed since a stored start time. process rejects readings without absolute
 * time, trucks that DrivingTask does not support, moving vehicles and duty status events other
 * than DRIVING. A driving event either restarts the timer or, when it carries a valid duty status
 * code, records that status as a manual entry and stops there. drivingStartMillis is the state
 * carried between calls: the first reading that reaches the timer sets it, and each later reading
 * is measured against it. finish and reset do nothing, so the start time lasts as long as the
 * object.
 */
package com.lorrorel.ttb.android.vehicle.task;

import app.compliance.DeferralFactory;
import app.diagnostic.EobrSession;
import app.eld.malfunction.DiagnosticCheck;
import app.eld.malfunction.EventRecorder;
import app.turbo.decode.EobrMessage;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.ProcessingState;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.android.vehicle.VehicleStateUtils;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.DrivingEvent;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TimeReading;
import com.google.protobuf.ByteString;

import events.EventInfo;

public class DrivingTimeTask implements DiagnosticCheck {
    /**
     * Reason bitmask for a duty status selected on the EOBR. It is computed once in the static
     * block and passed to every manual entry created below.
     */
    private static final long selectedReasonBits;

    private final AppComponents vehicleContext;
    private final DrivingTask.RecordWriter writer;

    /**
     * -1 means no start has been stored yet; the first reading that reaches the timer check
     * replaces it.
     */
    private long drivingStartMillis = -1;

    static {
        selectedReasonBits = DutyStatusChangeBits.toBits(DutyStatusChangeBits.Reason.EOBR_DUTY_STATUS_SELECTED);
    }

    /**
     * Passed unchanged to writer.write on each recording.
     */
    private ByteString payload = null;

    public DrivingTimeTask(AppComponents vehicleContext, ByteString payload) {
        this.vehicleContext = vehicleContext;
        writer = new DrivingTask.RecordWriterImpl(vehicleContext);
        this.payload = payload;
    }

    @Override
    public boolean process(EobrDevice device, EobrMessage message, TimeReading tr, EobrSession session, ProcessingState procState, VehicleState context, VehicleStateProcessor processor, EventInfo eventInfo) {
        // This check comes before the null-message check, so a reading without absolute time
        // returns false even when message is null.
        if (!tr.hasAbsoluteTimeMillis()) {
            return false;
        }
        // A null message returns true and leaves the timer untouched.
        if (message == null) {
            return true;
        }

        final TruckProfile truck = VehicleStateUtils.resolveTruck(vehicleContext, context);
        if (!DrivingTask.isSupported(truck)) {
            return false;
        }

        // A moving vehicle returns false and keeps the stored start time.
        if(context.getMotionStatus().getMotionType() == TTProtocol.MotionType.MOVING)
            return false;

        if (eventInfo != null) {
            if (eventInfo.hasDutyStatusEvent()) {
                DutyStatus eobrDutyStatus = DutyStatus.fromCode(eventInfo.getDutyStatusEvent().getEventType());
                // Only DRIVING goes on; any other duty status code ends the call with false.
                if (eobrDutyStatus != DutyStatus.DRIVING) {
                    return false;
                }
            }

            if (eventInfo.hasDrivingEvent()) {
                DrivingEvent drivingEvent = eventInfo.getDrivingEvent();
                if (drivingEvent != null) {
                    if(drivingEvent.getContinueDriving()){
                        // Driving continues: restart the timer from this reading
                        drivingStartMillis = tr.getAbsoluteTimeMillis();
                    }
                    else
                        if(drivingEvent.hasEventType()) {
                            // An event that neither continues driving nor has a valid code falls
                            // through to the timer check below.
                            int dutyStatusCode = drivingEvent.getEventType();
                            if (DutyStatus.isValidCode(dutyStatusCode)) {
                                final DutyStatus manualDutyStatus = DutyStatus.fromCode(dutyStatusCode);
                                // Record the duty status selected on the device as a manual entry
                                final EventRecord ttbEvent = DeferralFactory.createEvent(manualDutyStatus.toProtocolType(), null,
                                        EventStatusMaskBits.RecordOrigin.MANUAL_ENTRY, session.getDriverId(), tr.getAbsoluteTimeMillis(), null,
                                        context, message, tr, selectedReasonBits,
                                        processor.getStateSource(), vehicleContext);
                                EventRecorder.record(vehicleContext, tr, ttbEvent, device, procState, message, session, context, processor, null);
                                // Returning here skips the timer check for this reading.
                                return false;
                            }
                        }
                }
            }
        }

        // Example: the first qualifying reading at 1,000 ms stores 1,000, so its elapsed time is
        // 0.
        if (drivingStartMillis < 0) {
            drivingStartMillis = tr.getAbsoluteTimeMillis();
        }
        // Example: start 1,000 and reading 61,000 give 60,000 ms for shouldRecord.
        final long milliseconds = tr.getAbsoluteTimeMillis() - drivingStartMillis;
        if (DrivingTask.shouldRecord(truck, milliseconds)) {
            // The start time is not cleared after writing, so each later reading writes again with
            // the same start whenever shouldRecord still returns true.
            writer.write(payload, drivingStartMillis, tr.getAbsoluteTimeMillis(), truck);
        }
        return true;
    }

    @Override
    public void finish(EobrSession session, ProcessingState procState, VehicleStateProcessor processor) {

    }

    @Override
    public void reset() {
    }
}
