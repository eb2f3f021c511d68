/*
 * Classifies the device a truck is paired with from which identifying fields its profile carries.
 */
package util;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.protocol.TruckProfile;

/** Truck profile helpers. */
public class TruckProfiles {
    /** The kind of device the truck is paired with, read off the device fields the profile holds. */
    public static DashLinkType getDashLinkType(TruckProfile truck) {
        // The order of these checks sets precedence. A profile with both a flex id and a serial
        // number is FLEX, and one with none of the three is UNKNOWN_EOBR_TYPE.
        if (truck.hasFlexId()) return DashLinkType.FLEX;
        if (truck.hasGenxSerialNumber()) return DashLinkType.GENX;
        if (truck.hasAssociatedDashLink()) return DashLinkType.TURBO;
        return DashLinkType.UNKNOWN_EOBR_TYPE;
    }
}
