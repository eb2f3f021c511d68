/*
 * Applies a VehicleMessage to a VehicleState. Only ConfigLogEntry is handled, and it sets the VIN
 * when the state does not already have it. Any other entry type, including null, throws
 * IllegalArgumentException.
 */
package timing;

import com.lorrorel.ttb.android.vehicle.VehicleState;

import entries.ConfigLogEntry;
import entries.VehicleMessageEntry;

/**
 * Applies various VehicleMessage to the vehicle state.
 */
public abstract class VehicleMessageApplier {

    public static VehicleState updateVehicleFromMessage(VehicleState state, VehicleMessage message) {
        VehicleMessageEntry entry = message.getEntry();
        if (entry instanceof ConfigLogEntry) {
            ConfigLogEntry cle = (ConfigLogEntry)entry;
            final String vin = cle.vin;
            // When the VIN is already present, the same state instance is returned unchanged.
            if (!state.hasVin(vin)) {
                // Update VIN based on the ConfigLogEntry
                return VehicleState.toBuilder(state)
                        .setVin(vin)
                        .build();
            }
        } else {
            throw new IllegalArgumentException("Unexpected type: " + (entry != null ? entry.getClass().getName() : "null"));
        }

        return state;
    }

}
