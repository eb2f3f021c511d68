/*
 * Shared flow for malfunction checks. check needs an absolute timestamp and asks the subclass for
 * a DiagnosticEvent, falling back to DefaultDiagnosticEvent when it gets null. It then creates a
 * diagnostic record in secure storage for the reason and time and records the event with two
 * flags: drive-related and reason enabled, and the subclass's trigger decision. beforeCheck
 * delegates to onPrepare, and afterCheck does nothing.
 */
package app.eld.malfunction;

import app.compliance.DataDiagnosticEventManager;
import app.diagnostic.DefaultDiagnosticEvent;
import app.diagnostic.DiagnosticEvent;
import app.diagnostic.EobrSession;
import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.FeatureFlags;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.ProcessingState;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TimeReading;
import events.EventInfo;

public abstract class MalfunctionCheck implements DiagnosticCheck {
    protected final AppComponents context;
    private final DataDiagnosticEventManager eventStore;
    private final FeatureFlags vehicleSource;

    public MalfunctionCheck(AppComponents client) {
        this.context = client;
        this.eventStore = client.getSecureStorage();
        this.vehicleSource = client.getFormatter();
    }

    @Override
    public boolean check(EobrDevice eobrDevice, EobrMessage eobrMessage, TimeReading timeData, EobrSession eobrSession, ProcessingState state, VehicleState vehicleState, VehicleStateProcessor stateProcessor, EventInfo eventBits) {
        // With no absolute time it returns true before any event is built or any diagnostic record
        // is created.
        if (!timeData.hasAbsoluteTimeMillis()) {
            return true;
        }
        DiagnosticEvent builder = createEvent(eobrDevice, eobrMessage, timeData, eobrSession, vehicleState, stateProcessor);
        DataDiagnosticMalfunctionBits.Reason reason = getReason();

        if (builder == null) {
            builder = new DefaultDiagnosticEvent(context, reason, eobrDevice, eobrMessage, timeData, eobrSession, vehicleState, stateProcessor);
        }
        EventRecord existingEvent = builder.getEventRecord();
        // When the builder yields no event record, it returns true and nothing is created in
        // storage.
        if (existingEvent == null) {
            return true;
        }
        // Called on every check that reaches this point; the record returned is what isTriggered
        // examines.
        EventRecord activeEvent = eventStore.createDiagnosticEvent(reason, timeData.getAbsoluteTimeMillis());
        // The first flag is false whenever isDriveRelated is false, whatever the vehicle's
        // setting; record's result becomes check's result.
        return builder.record(isDriveRelated() && vehicleState.isReasonEnabled(reason), isTriggered(vehicleState, activeEvent));
    }

    /**
     * May return null, which selects DefaultDiagnosticEvent in check.
     */
    public abstract DiagnosticEvent createEvent(EobrDevice eobrDevice, EobrMessage eobrMessage, TimeReading timeData, EobrSession eobrSession, VehicleState vehicleState, VehicleStateProcessor stateProcessor);

    public abstract DataDiagnosticMalfunctionBits.Reason getReason();

    public abstract boolean isDriveRelated();

    /**
     * The event passed in is the record just created in secure storage for this reason and
     * timestamp.
     */
    public abstract boolean isTriggered(VehicleState vehicleState, EventRecord diagnosticEvent);

    @Override
    public void beforeCheck() {
        onPrepare();
    }

    public abstract void onPrepare();

    @Override
    public void afterCheck(EobrSession eobrSession, ProcessingState processingState, VehicleStateProcessor stateProcessor) {
    }
}
