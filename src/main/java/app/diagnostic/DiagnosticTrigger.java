/*
 * Adds to the shared recording base a PowerComplianceTracker taken from the app components at
 * construction, and leaves each concrete trigger to decide whether to diagnose and whether it
 * holds a trigger record. Subclasses inherit the start and end recording steps from
 * DiagnosticTriggerBase and read sync state through syncStateSource.
 */
package app.diagnostic;

import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.PowerComplianceTracker;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.TimeReading;

/**
 * A diagnostic trigger that also knows the engine sync state and tells whether a diagnostic or a
 * malfunction is due.
 */
public abstract class DiagnosticTrigger extends DiagnosticTriggerBase {
    /**
     * Set once in the constructor from PowerComplianceTracker.getInstance(components) and never
     * reassigned.
     */
    protected final PowerComplianceTracker syncStateSource;

    protected DiagnosticTrigger(AppComponents components, Reason reason, EobrDevice eobrDevice,
                                EobrMessage eobrMessage, TimeReading timestamp, EobrSession session,
                                VehicleState vehicleState, VehicleStateProcessor processor) {
        super(components, reason, eobrDevice, eobrMessage, timestamp, session, vehicleState, processor);
        this.syncStateSource = PowerComplianceTracker.getInstance(components);
    }

    /** True when a diagnostic start was recorded or a malfunction of the reason is open. */
    public abstract boolean shouldDiagnose(boolean force, boolean isIgnitionOn);

    public abstract boolean hasTriggerRecord(boolean trigger);
}
