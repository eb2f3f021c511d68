/*
 * Turns a numeric vehicle type into either a display name from the vehicleTypeNames string array
 * or a label string resource. The VehicleType overload uses the protocol number as the array
 * index, so it depends on those numbers following the array's order.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.VehicleType;

public class VehicleTypeUtils {
    /** Vehicle type indexes into {@code R.array.vehicleTypeNames}. */
    private static final int VTYPE_UNK = 0;
    private static final int VTYPE_TRUCK = 1;
    private static final int VTYPE_TRAILER = 2;


    private static String getVehicleTypeName(Resources res, int which) {
        final String[] names = res.getStringArray(R.array.vehicleTypeNames);
        // Any index outside the array falls back to entry 0; with three names, both 5 and -1 yield
        // names[0].
        if (which < 0 || which >= names.length) {
            which = VTYPE_UNK;
        }
        return names[which];
    }

    public static String getVehicleTypeName(Context context, int which) {
        return getVehicleTypeName(context.getResources(), which);
    }

    public static String getVehicleTypeName(Context context, TTProtocol.VehicleType which) {
        // which must be non-null, since getNumber is called on it directly.
        return getVehicleTypeName(context.getResources(), which.getNumber());
    }

    public static @StringRes
    int getVehicleTypeLabelRes(int vehicleType) {
        // Every value other than 1 or 2, negatives included, reaches the default label.
        switch (vehicleType) {
            case VehicleTypeUtils.VTYPE_TRUCK: {
                return R.string.inspectionItem_truckLabel;
            }
            case VehicleTypeUtils.VTYPE_TRAILER: {
                return R.string.inspectionItem_trailerLabel;
            }
            default: {
                //Handles the VTYPE_UNK case
                return R.string.inspectionItem_unknownVehicleTypeLabel;
            }
        }
    }
}
