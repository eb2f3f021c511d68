/*
 * Single-method interface, so a lambda over the vehicle state and the diagnostic event can
 * implement it; implementations must accept null for either argument.
 */
package app.eld.malfunction;

import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.protocol.EventRecord;

/**
 * Decides whether the conditions of a malfunction hold, given the vehicle state and the open
 * diagnostic event of its reason (either may be null).
 */
public interface MalfunctionChecker {
    boolean evaluate(VehicleState vehicleState, EventRecord diagnosticEvent);
}
