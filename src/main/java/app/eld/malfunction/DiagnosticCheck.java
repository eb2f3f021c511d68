/*
 * Contract for a check driven by device messages. update receives everything known about each
 * message (device, message, time, session, processing state, vehicle state, processor and event
 * info), and its boolean result tells the caller whether to keep the check. onFinish gets the
 * session, the state and the processor, and release frees the check.
 */
package app.eld.malfunction;

import app.diagnostic.EobrSession;
import app.turbo.decode.EobrMessage;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.ProcessingState;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.TimeReading;

import events.EventInfo;

/**
 * A check that the vehicle state processor runs on each device message while records are
 * processed.
 */
public interface DiagnosticCheck {
    /** Returns false when the check is done and can be released. */
    boolean update(EobrDevice device, EobrMessage message, TimeReading time, EobrSession session,
                   ProcessingState state, VehicleState vehicleState, VehicleStateProcessor processor,
                   EventInfo eventInfo);

    void onFinish(EobrSession session, ProcessingState state, VehicleStateProcessor processor);

    void release();
}
