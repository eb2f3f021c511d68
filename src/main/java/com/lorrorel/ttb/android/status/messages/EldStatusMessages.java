/*
 * Describes the single ELD configuration error, with a title and message taken from the
 * truck-selection string resources under the ELD_ERROR type; it is shown only to signed-in users.
 */
package com.lorrorel.ttb.android.status.messages;

import android.content.Context;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.status.StatusMessageDisplayRestriction;

import java.util.Set;

import statusmessage.StatusMessage;

public enum EldStatusMessages implements StatusMessage {
    ELD_CONFIG_ERROR;

    @Override
    public com.lorrorel.ttb.android.status.Type getType() {
        switch(this) {
            case ELD_CONFIG_ERROR: return com.lorrorel.ttb.android.status.Type.ELD_ERROR;
        }
        // Each of getType, getMessage and getTitle ends with a null return that the one current
        // constant never reaches, so a constant added without matching cases would return null
        // from all three.
        return null;
    }

    @Override
    public String getMessage(Context context) {
        switch(this) {
            case ELD_CONFIG_ERROR: return context.getString(R.string.selectTruck_notEldReadyMsg);
        }
        return null;
    }

    @Override
    public String getTitle(Context context) {
        switch(this) {
            case ELD_CONFIG_ERROR: return context.getString(R.string.selectTruck_notEldReadyTitle);
        }
        return null;
    }

    @Override
    public Set<StatusMessageDisplayRestriction> getDisplayRestrictions() {
        return StatusMessageDisplayRestriction.signedInUserRequired;
    }
}
