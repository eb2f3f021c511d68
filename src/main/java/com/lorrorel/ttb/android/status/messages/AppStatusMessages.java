/*
 * Supplies titles for three app-level status banners, all typed as APP_WARNING and limited to a
 * signed-in user. None has a separate message body, so getMessage returns null for every constant.
 */
package com.lorrorel.ttb.android.status.messages;

import android.content.Context;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.status.StatusMessageDisplayRestriction;

import java.util.Set;

import statusmessage.StatusMessage;

public enum AppStatusMessages implements StatusMessage {
    TRUCK_NOT_CREATED, OUT_OF_DATE, EULA_NOT_ACCEPTED;

    @Override
    public com.lorrorel.ttb.android.status.Type getType() {
        return com.lorrorel.ttb.android.status.Type.APP_WARNING;
    }

    @Override
    public String getTitle(Context context) {
        switch(this) {
            case TRUCK_NOT_CREATED:
                // Fills the truck-not-created notice with the current session's user name.
                return context.getString(R.string.notice_truckNotCreated, OurApplication.getSession().getUserName());
            case OUT_OF_DATE:
                // This title comes from the server-defined strings, not string resources, and does not use
                // context.
                return OurApplication.getServerStringManager().getString("UPDATE_APP_BANNER_DEFAULT");
            case EULA_NOT_ACCEPTED:
                return context.getString(R.string.notice_eulaNotAccepted);
        }
        // The three current constants never reach this; a constant added without a case would get
        // a null title.
        return null;
    }

    @Override
    public String getMessage(Context context) {
        return null;
    }

    @Override
    public Set<StatusMessageDisplayRestriction> getDisplayRestrictions() {
        return StatusMessageDisplayRestriction.signedInUserRequired;
    }
}
