/*
 * Each constant is a ready-made StatusMessage that pairs a DASHLINK type with a title string
 * resource. The title resolves against the Context given at display time, so it follows that
 * context's resources. No constant carries body text, and all of them share one display
 * restriction set. Severity comes from the Type: the ERROR constants block, while WARNING and INFO
 * ones do not.
 */
package com.lorrorel.ttb.android.status.messages;

import android.content.Context;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.status.StatusMessageDisplayRestriction;
import com.lorrorel.ttb.android.status.Type;

import java.util.Set;

import statusmessage.StatusMessage;

/**
 * The states of the link to the truck's DashLink that the DashLink monitor reports.
 */
public enum DashLinkStatusMessages implements StatusMessage {
    /**
     * Bluetooth problems, a lost link, faulty hardware, incompatible firmware, a missing VIN and a
     * wrong device type all use DASHLINK_ERROR and are therefore blocking.
     */
    BLUETOOTH_DISABLED(Type.DASHLINK_ERROR, R.string.dashLinkStatus_bluetoothDisabled),
    BLUETOOTH_UNSUPPORTED(Type.DASHLINK_ERROR, R.string.dashLinkStatus_bluetoothUnsupported),
    CONNECTED(Type.DASHLINK_INFO, R.string.dashLinkStatus_connected),
    CONNECTED_NOT_PLUGGED_IN(Type.DASHLINK_WARNING, R.string.dashLinkStatus_connectedNotPluggedIn),
    DISCONNECTED(Type.DASHLINK_ERROR, R.string.dashLinkStatus_disconnected),
    FAULTY_DEVICE_ERROR(Type.DASHLINK_ERROR, R.string.dashLinkStatus_faultyDeviceError),
    FAULTY_DEVICE_WARNING(Type.DASHLINK_WARNING, R.string.dashLinkStatus_faultyDeviceWarning),
    FAULTY_TRUCK_ERROR(Type.DASHLINK_ERROR, R.string.dashLinkStatus_faultyTruckError),
    FAULTY_TRUCK_WARNING(Type.DASHLINK_WARNING, R.string.dashLinkStatus_faultyTruckWarning),
    FIRMWARE_DETECTING(Type.DASHLINK_INFO, R.string.dashLinkStatus_firmwareDetecting),
    FIRMWARE_NOT_COMPATIBLE(Type.DASHLINK_ERROR, R.string.dashLinkStatus_firmwareNotCompatible),
    NOT_CURRENT(Type.DASHLINK_WARNING, R.string.dashLinkStatus_notCurrent),
    NO_ODOMETER(Type.DASHLINK_WARNING, R.string.dashLinkStatus_noOdometer),
    NO_VIN_SPECIFIED(Type.DASHLINK_ERROR, R.string.dashLinkStatus_noVinSpecified),
    RECONNECTING(Type.DASHLINK_INFO, R.string.dashLinkStatus_reconnecting),
    SEARCHING(Type.DASHLINK_INFO, R.string.dashLinkStatus_searching),
    TURBO_FIRMWARE_UPDATING(Type.DASHLINK_INFO, R.string.dashLinkStatus_turboFirmwareUpdating),
    UNCALIBRATED_ODOMETER(Type.DASHLINK_WARNING, R.string.dashLinkStatus_uncalibratedOdometer),
    VAR_DATA_CORRUPTED(Type.DASHLINK_WARNING, R.string.dashLinkStatus_varDataCorrupted),
    WAITING_FOR_GPS(Type.DASHLINK_WARNING, R.string.dashLinkStatus_waitingForGps),
    WRONG_EOBR_TYPE(Type.DASHLINK_ERROR, R.string.dashLinkStatus_wrongEobrType);

    /**
     * One of DASHLINK_ERROR, DASHLINK_WARNING or DASHLINK_INFO, as set per constant above.
     */
    private final Type type;
    /**
     * A string resource id, turned into text only when getTitle is called.
     */
    private final int titleRes;

    DashLinkStatusMessages(Type type, int titleRes) {
        this.type = type;
        this.titleRes = titleRes;
    }

    /**
     * Resolves a resource id through the given Context; getTitle routes through it.
     */
    public static String getString(Context context, int res) {
        return context.getString(res);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public String getTitle(Context context) {
        return getString(context, titleRes);
    }

    @Override
    public String getMessage(Context context) {
        // Null for every constant; all the wording is in the title.
        return null;
    }

    @Override
    public Set<StatusMessageDisplayRestriction> getDisplayRestrictions() {
        // Every constant returns the same shared set, signedInUserRequired.
        return StatusMessageDisplayRestriction.signedInUserRequired;
    }
}
