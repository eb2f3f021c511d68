package app.diagnostic2;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.vehicle.PowerComplianceEngineSyncState;
import com.lorrorel.ttb.android.vehicle.VehicleState;

import app.eld.malfunction.DiagnosticCheck;
import app.eld.malfunction.PowerComplianceCheck;

/**
 * This diagnostic represents an engine hours gap or a power gap. Every time
 * we are processing a new vehicle state we need to know if a gap was
 * detected and create a corresponding check for it.
 */
public class PowerComplianceProcessor extends DiagnosticProcessor {

    public PowerComplianceProcessor(AppComponents context) {
        super(context);
    }

    @Override
    protected boolean isApplicable(VehicleState vehicleState) {
        // Reads the gap recorded by PowerComplianceTracker. The state is dereferenced without a
        // null check, so it must always be set.
        PowerComplianceEngineSyncState gapState = vehicleState.getPowerComplianceEngineSyncState();
        // A gap applies once a start is recorded and no disconnection diagnostic overlaps it.
        return !gapState.hasOverlappingDiagnostic(Reason.DISCONNECTED_POWER_COMPLIANCE, context)
                && gapState.getEngineSyncStart() != null;
    }

    @Override
    protected Reason getReason() {
        // Shares the gap state with EngineSyncProcessor but looks for an overlapping
        // DISCONNECTED_POWER_COMPLIANCE diagnostic instead.
        return Reason.POWER_COMPLIANCE;
    }

    @Override
    protected DiagnosticCheck createCheck() {
        return new PowerComplianceCheck(context);
    }

    @Override
    protected Class<? extends DiagnosticCheck> getCheckClass() {
        return PowerComplianceCheck.class;
    }
}
