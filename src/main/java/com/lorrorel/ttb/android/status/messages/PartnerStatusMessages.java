/*
 * Defines the freight-network welcome notice as a PARTNER_INFO status whose only text is a title
 * from string resources; it has no message body and is shown only to signed-in users.
 */
package com.lorrorel.ttb.android.status.messages;

import android.content.Context;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.status.StatusMessageDisplayRestriction;
import com.lorrorel.ttb.android.status.Type;

import java.util.Set;

import statusmessage.StatusMessage;

public enum PartnerStatusMessages implements StatusMessage {
    FREIGHT_WELCOME;

    @Override
    public Type getType() {
        return Type.PARTNER_INFO;
    }

    @Override
    public String getTitle(Context context) {
        switch (this) {
            case FREIGHT_WELCOME:
                return context.getString(R.string.notice_welcomeToFreight);
            // The single current constant never reaches this; any later constant without its own
            // case gets a null title.
            default:
                return null;
        }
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
