package app.diagnostic2;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.FeatureFlags;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.TimeReading;
import com.lorrorel.ttb.protocol.EventRecord;

import app.compliance.DataDiagnosticEventManager;

import java.util.ArrayList;
import java.util.List;

import app.eld.malfunction.DiagnosticCheck;

/** Base class for all diagnostic event processors. They are all aware of a corresponding
 * diagnostic type, keep track of whether they apply to current conditions and create the
 * corresponding checks. */
public abstract class DiagnosticProcessor {
    protected AppComponents context;
    protected FeatureFlags featureFlags;

    /**
     * Ask the processor to update the vehicle state with its current knowledge.
     * This will add or remove the corresponding diagnostic reason to the list
     * of conditions in this state, depending on the reason's monitoring flag
     * and on whether the conditions currently apply.
     * If the list does not change, the same state is returned.
     *
     * Additionally, it adds a check of this diagnostic type if the state has the
     * reason or stored events exist for it, and no such check is present yet.
     *
     * @param vehicleState Initial vehicle state
     * @return Vehicle state with the diagnostic conditions updated.
     */
    public VehicleState process(VehicleState vehicleState, TimeReading currentTime,
                                VehicleStateProcessor main) {
        // Without a state or an absolute current time nothing can be evaluated, so the state is
        // returned unchanged and no check is added.
        if (vehicleState == null || currentTime == null || !currentTime.hasAbsoluteTimeMillis()) {
            return vehicleState;
        }

        // Works on a copy so the incoming state's list is never modified.
        List<Reason> conditionsList = new ArrayList<>(vehicleState.getDataDiagnosticReasons());
        Reason reason = getReason();
        if (featureFlags.isDisabled(reason.getMonitoringFlag()) || !isApplicable(vehicleState)) {
            conditionsList.remove(reason);
        } else if (!conditionsList.contains(reason)) {
            conditionsList.add(reason);
        }
        // If the reasons are unchanged, the same state instance is returned, so callers can detect
        // "no change" by identity.
        if (!conditionsList.equals(vehicleState.getDataDiagnosticReasons())) {
            vehicleState = VehicleState.builder(vehicleState)
                .setDataDiagnosticReasons(conditionsList)
                .build();
        }

        // Adds at most one check per check class, however many processors or calls report the
        // reason.
        if ((vehicleState.hasActiveDiagnostic(reason) || hasRecordsSince(currentTime.getAbsoluteTimeMillis()))
                && !main.hasCheck(getCheckClass())) {
            main.addCheck(createCheck());
        }
        return vehicleState;
    }

    /**
     * Check if there are any existing events for the current data diagnostic.
     *
     * @return True if a diagnostic or malfunction event is found for the given time.
     */
    protected boolean hasRecordsSince(Long currentTimeMillis) {
        // Looks up the latest stored diagnostic and the latest stored malfunction for this reason
        // at the given time; either one is enough.
        DataDiagnosticEventManager eventManager = context.getSecureStorage();
        EventRecord latestDiagnostic = eventManager.createDiagnosticEvent(getReason(), currentTimeMillis);
        EventRecord latestMalfunction = eventManager.createMalfunctionEvent(getReason(), currentTimeMillis);
        return latestDiagnostic != null || latestMalfunction != null;
    }

    /** Check if the conditions corresponding to the diagnostic apply to current vehicle state */
    protected abstract boolean isApplicable(VehicleState vehicleState);

    /** Return the reason this diagnostic type represents */
    protected abstract Reason getReason();

    /** Create a new corresponding diagnostic check instance */
    protected abstract DiagnosticCheck createCheck();

    /** Return the class of the check of this diagnostic type. */
    protected abstract Class<? extends DiagnosticCheck> getCheckClass();

    public DiagnosticProcessor(AppComponents context) {
        this.context = context;
        // Flags are taken once at construction.
        this.featureFlags = context.getFormatter();
    }
}
