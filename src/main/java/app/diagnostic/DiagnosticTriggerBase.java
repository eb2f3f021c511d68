/*
 * Records data diagnostic and malfunction events for one Reason, using the device, message, time,
 * session and vehicle state fixed at construction. A subclass passes whether its condition holds
 * to createStartEvent or setMalfunctionActive. Each of these asks the storage for the open event
 * of the reason at the trigger's time, then either returns that event or builds a new one through
 * createEvent. createEvent gets the common fields from DeferralFactory, lets fillEventDetails add
 * the subclass's fields, stores the result with addEvent and only then calls onRecordSaved.
 */
package app.diagnostic;

import app.compliance.DataDiagnosticEventManager;
import app.compliance.DeferralFactory;
import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.ClockMonitor;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TimeReading;

/**
 * Records the start and the end of one data diagnostic, and of the malfunction of its reason: a
 * start when the condition begins to hold and none is open, an end when it stops holding while one
 * is open.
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
    /**
     * The secure storage from components; it both supplies the open events of a reason and stores
     * the new ones.
     */
    protected final DataDiagnosticEventManager diagnosticEvents;
    protected final ClockMonitor clock;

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
        this.clock = components.getClockSource();
    }

    /** Adds what this diagnostic records beyond the common fields. */
    protected abstract void fillEventDetails(EventRecord.EventRecordBuilder builder);

    /** Called after an event of this trigger was recorded. */
    protected void onRecordSaved(EventRecord diagnosticEvent) {
    }

    /**
     * While the condition holds, returns the open diagnostic of the reason, recording a start when
     * none is open; when it doesn't, records the end of the open one and returns it (or null).
     */
    public EventRecord createStartEvent(boolean conditionHolds) {
        // Whatever this returns for the reason at the trigger's time is taken as the open
        // diagnostic. There are four outcomes: if the condition holds and one is open, that one is
        // returned unchanged; if it holds and none is open, a start is recorded; if it doesn't
        // hold and one is open, an end is recorded; if it doesn't hold and none is open, nothing
        // is recorded and the result is null.
        EventRecord open = diagnosticEvents.createDiagnosticEvent(reason, getTimeMillis());
        if (conditionHolds) {
            return (open != null) ? open
                    : createEvent(TTProtocol.EventType.ELD_DATA_DIAGNOSTIC, "DATA_DIAGNOSTIC_START", reason, null, null);
        }
        // The open start is passed as both start and existing, so the end is built against that
        // start.
        return (open == null) ? null
                : createEvent(TTProtocol.EventType.ELD_DATA_DIAGNOSTIC, "DATA_DIAGNOSTIC_END", reason, open, open);
    }

    /** The same for the malfunction of the reason. */
    public EventRecord setMalfunctionActive(boolean conditionHolds) {
        // Same four outcomes as createStartEvent, with malfunction events and subtypes.
        EventRecord open = diagnosticEvents.createMalfunctionEvent(reason, getTimeMillis());
        if (conditionHolds) {
            return (open != null) ? open
                    : createEvent(TTProtocol.EventType.ELD_MALFUNCTION, "MALFUNCTION_START", reason, null, null);
        }
        return (open == null) ? null
                : createEvent(TTProtocol.EventType.ELD_MALFUNCTION, "MALFUNCTION_END", reason, open, open);
    }

    /**
     * Builds the event from this trigger's device, message, time and session, lets the subclass
     * fill it in, and records it with the diagnostic events; a start gets no {@code start}.
     */
    protected EventRecord createEvent(TTProtocol.EventType type, String subtype, Reason reason,
                                      EventRecord start, EventRecord existing) {
        EventRecord event = DeferralFactory.createEvent(type, subtype, reason, eobrDevice, components,
                vehicleState, eobrMessage, timestamp, start, null, session, existing, null);
        // When the factory builds nothing, nothing is stored, onRecordSaved does not run, and the
        // caller gets null.
        if (event == null) {
            return null;
        }
        // The factory's event is rebuilt through a builder so the subclass can add fields; the
        // rebuilt copy is the one stored and returned.
        EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(event);
        fillEventDetails(builder);
        event = builder.build();
        // Stored before onRecordSaved runs, so the hook always gets an event that has already been
        // added.
        diagnosticEvents.addEvent(event);
        onRecordSaved(event);
        return event;
    }

    protected boolean isVehicleActive() {
        // A null vehicle state counts as not moving.
        return vehicleState != null && vehicleState.isMoving();
    }

    protected Long getTimeMillis() {
        // Null when the trigger has no timestamp; that null then becomes the time passed to both
        // storage lookups.
        return (timestamp == null) ? null : timestamp.getAbsoluteTimeMillis();
    }
}
