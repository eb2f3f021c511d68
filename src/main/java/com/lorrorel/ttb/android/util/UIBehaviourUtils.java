package com.lorrorel.ttb.android.util;

import com.lorrorel.ttb.android.AppComponents;

public class UIBehaviourUtils {

    /**
     * @param components - The app components
     * @return DRIVE_TIME_MANAGED_BY_EOBR if the vehicle connection manager reports that drive time
     * is managed by the eobr, otherwise ALLOWED
     */
    public static ManualDutySelectionResponse checkManualDutySelection(AppComponents components) {

        // Manual duty selection is refused only when the vehicle connection manager manages drive
        // time. No other condition is checked here.
        if (components.getVehicleConnectionManager().isManagingDriveTime()) {
            return ManualDutySelectionResponse.DRIVE_TIME_MANAGED_BY_EOBR;
        }
        return ManualDutySelectionResponse.ALLOWED;
    }

    public enum ManualDutySelectionResponse {
        ALLOWED,
        DRIVE_TIME_MANAGED_BY_EOBR
    }
}
