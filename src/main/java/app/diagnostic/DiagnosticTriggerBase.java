package app.diagnostic;

import app.compliance.DataDiagnosticEventManager;
import app.compliance.DeferralFactory;
import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TimeReading;

/**
 * Records the start and the end of one data diagnostic: a start when its condition begins to hold
 * and none is open, an end when it stops holding while one is open.
 */
public abstract class DiagnosticTriggerBase {
    protected final AppComponents components;
    protected final Reason reason;
    protected final EobrDevice eobrDevice;
    protected final EobrMessage eobrMessage;
    protected final TimeReading timestamp;
    protected final EobrSession session;
    protected final VehicleState vehicleState;
    protected final VehicleStateProcessor processor;
    protected final DataDiagnosticEventManager diagnosticEvents;

    protected DiagnosticTriggerBase(AppComponents components, Reason reason, EobrDevice eobrDevice,
                                    EobrMessage eobrMessage, TimeReading timestamp, EobrSession session,
                                    VehicleState vehicleState, VehicleStateProcessor processor) {
        this.components = components;
        this.reason = reason;
        this.eobrDevice = eobrDevice;
        this.eobrMessage = eobrMessage;
        this.timestamp = timestamp;
        this.session = session;
        this.vehicleState = vehicleState;
        this.processor = processor;
        this.diagnosticEvents = components.getSecureStorage();
    }

    /** Adds what this diagnostic records beyond the common fields. */
    protected abstract void fillEventDetails(EventRecord.EventRecordBuilder builder);

    /** Called after an event of this trigger was recorded. */
    protected void onRecordSaved(EventRecord diagnosticEvent) {
    }

    /**
     * Records a start when the condition holds and no diagnostic of the reason is open, an end
     * when it doesn't and one is; returns the recorded event, or null.
     */
    public EventRecord createStartEvent(boolean conditionHolds) {
        EventRecord open = diagnosticEvents.createDiagnosticEvent(reason, getTimeMillis());
        if (conditionHolds && open == null) {
            return createEvent(TTProtocol.EventType.ELD_DATA_DIAGNOSTIC, "DATA_DIAGNOSTIC_START", reason, null, null);
        }
        if (!conditionHolds && open != null) {
            return createEvent(TTProtocol.EventType.ELD_DATA_DIAGNOSTIC, "DATA_DIAGNOSTIC_END", reason, open, open);
        }
        return null;
    }

    /**
     * Builds the event from this trigger's device, message, time and session, lets the subclass
     * fill it in, and records it with the diagnostic events; a start gets no {@code start}.
     */
    protected EventRecord createEvent(TTProtocol.EventType type, String subtype, Reason reason,
                                      EventRecord start, EventRecord existing) {
        EventRecord event = DeferralFactory.createEvent(type, subtype, reason, eobrDevice, components,
                vehicleState, eobrMessage, timestamp, start, null, session, existing, null);
        if (event == null) {
            return null;
        }
        EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(event);
        fillEventDetails(builder);
        event = builder.build();
        diagnosticEvents.addEvent(event);
        onRecordSaved(event);
        return event;
    }

    protected boolean isVehicleActive() {
        return vehicleState != null && vehicleState.isMoving();
    }

    protected Long getTimeMillis() {
        return (timestamp == null) ? null : timestamp.getAbsoluteTimeMillis();
    }
}
