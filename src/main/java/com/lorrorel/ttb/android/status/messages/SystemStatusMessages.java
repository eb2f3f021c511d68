/*
 * Lists system status conditions such as clock skew, an unsupported device, an unsynced server and
 * recommended location permissions. Unlike the other message enums here, each constant carries its
 * own Type and display-restriction set, which are passed through the constructor and returned
 * unchanged by the getters. getTitle maps each constant to a string resource, and getMessage
 * always returns null.
 */
package com.lorrorel.ttb.android.status.messages;

import android.content.Context;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.status.StatusMessageDisplayRestriction;
import com.lorrorel.ttb.android.status.Type;

import java.util.Set;

import statusmessage.StatusMessage;

public enum SystemStatusMessages implements StatusMessage {

    CLOCK_SKEW(Type.SYSTEM_WARNING, StatusMessageDisplayRestriction.signedInUserRequired),
    /**
     * This is the only constant with the unrestricted set, so it can be shown without a signed-in
     * user. It is also the only SYSTEM_ERROR; the rest are SYSTEM_WARNING.
     */
    DEVICE_NOT_SUPPORTED(Type.SYSTEM_ERROR, StatusMessageDisplayRestriction.unrestricted),
    SERVER_NOT_SYNCED(Type.SYSTEM_WARNING, StatusMessageDisplayRestriction.signedInUserRequired),
    FOREGROUND_LOCATION_PERMISSION_RECOMMENDED(Type.SYSTEM_WARNING, StatusMessageDisplayRestriction.signedInUserRequired),
    BACKGROUND_LOCATION_PERMISSION_RECOMMENDED(Type.SYSTEM_WARNING, StatusMessageDisplayRestriction.signedInUserRequired);

    private final com.lorrorel.ttb.android.status.Type m_type;
    /**
     * Holds one of the shared sets from StatusMessageDisplayRestriction, so constants with the
     * same restriction return the very same set instance.
     */
    private final Set<StatusMessageDisplayRestriction> m_displayRestrictions;

    SystemStatusMessages(com.lorrorel.ttb.android.status.Type type, Set<StatusMessageDisplayRestriction> displayRestrictions) {
        m_type = type;
        m_displayRestrictions = displayRestrictions;
    }

    @Override
    public com.lorrorel.ttb.android.status.Type getType() {
        return m_type;
    }

    @Override
    public String getTitle(Context context) {
        switch (this) {
            case CLOCK_SKEW:
                return context.getString(R.string.customTitle_clockSkewed);
            case DEVICE_NOT_SUPPORTED:
                return context.getString(R.string.systemStatus_deviceNotSupported);
            case SERVER_NOT_SYNCED:
                return context.getString(R.string.systemStatus_serverNotSynced);
            case FOREGROUND_LOCATION_PERMISSION_RECOMMENDED:
                return context.getString(R.string.systemStatus_foregroundLocationPermission);
            case BACKGROUND_LOCATION_PERMISSION_RECOMMENDED:
                return context.getString(R.string.systemStatus_backgroundLocationPermission);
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
        return m_displayRestrictions;
    }
}
