/*
 * Maps each connection warning kind to its display text, looked up through
 * DashLinkStatusMessages.getString with the caller's context.
 */
package com.lorrorel.ttb.android.status;

import android.content.Context;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.status.messages.DashLinkStatusMessages;

public enum ConnectionWarning {
    FAULTY_TRUCK, FAULTY_DEVICE;

    public String getMessage(Context context) {
        switch(this) {
            case FAULTY_TRUCK: return DashLinkStatusMessages.getString(context, R.string.dashLink_faultyTruckWarningMessage);
            case FAULTY_DEVICE: return DashLinkStatusMessages.getString(context, R.string.dashLink_faultyDeviceWarningMessage);
        }
        // Reached only by a constant without a case above; such a constant yields an empty string,
        // not null.
        return "";
    }
}
