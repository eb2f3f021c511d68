/*
 * Sets the ENGINE_SYNC reason, and through the base class an EngineSyncCheck, while the vehicle
 * state's power-compliance engine-sync state holds a start time and no DISCONNECTED_ENGINE_SYNC
 * diagnostic overlaps it; otherwise the base class removes the reason.
 */
package app.diagnostic2;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.vehicle.PowerComplianceEngineSyncState;
import com.lorrorel.ttb.android.vehicle.VehicleState;

import logging.LogFactory;
import logging.Logger2;

import app.eld.malfunction.DiagnosticCheck;
import app.eld.malfunction.EngineSyncCheck;

public class EngineSyncProcessor extends DiagnosticProcessor {
    private static final Logger2 LOG = LogFactory.getLogger(EngineSyncProcessor.class);

    public EngineSyncProcessor(AppComponents context) {
        super(context);
    }

    @Override
    protected boolean isApplicable(VehicleState vehicleState) {
        // The engine-sync state is dereferenced directly, so every vehicle state passed in must
        // carry one; a null start alone makes the diagnostic inapplicable.
        PowerComplianceEngineSyncState engineSyncState = vehicleState.getPowerComplianceEngineSyncState();
        return !engineSyncState.hasOverlappingDiagnostic(Reason.DISCONNECTED_ENGINE_SYNC,
                context) && engineSyncState.getEngineSyncStart() != null;
    }

    @Override
    protected Reason getReason() {
        return Reason.ENGINE_SYNC;
    }

    @Override
    protected DiagnosticCheck createCheck() {
        return new EngineSyncCheck(context);
    }

    @Override
    protected Class<? extends DiagnosticCheck> getCheckClass() {
        return EngineSyncCheck.class;
    }
}
