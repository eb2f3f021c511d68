/*
 * Lists the channel groups that NotificationChannelEnum refers to, each with an id string and a
 * display-name string resource; each of the eight groups is used by at least one channel.
 */
package com.lorrorel.ttb.android.notification;

import com.lorrorel.ttb.android.R;

public enum NotificationChannelGroupEnum {
    HOS("0100_HOS", R.string.notification_groupHos),
    MESSAGES("0200_MESSAGES", R.string.notification_groupConversationMessages),
    DUTY_STATUS("0300_DUTY_STATUS", R.string.notification_groupDutyStatus),
    PRODUCT("0400_PRODUCT", R.string.notification_groupProduct),
    FOREGROUND("0500_FOREGROUND", R.string.notification_groupForeground),
    UNIDENTIFIED_DRIVING("0600_UNIDENTIFIED_DRIVING", R.string.notification_groupUnidentifiedDriving),
    ACTIVE_PC_YM_LOST_CONNECTION("0700_ACTIVE_PC_YM_LOST_CONNECTION", R.string.notification_groupPcYmLostConnection),
    ACTIVE_MALFUNCTIONS("0800_ACTIVE_MALFUNCTIONS", R.string.notification_groupActiveMalfunctions);

    private int m_nameResourceId;
    private String m_id;

    /**
     * Takes the id first and the name resource second, the reverse of NotificationChannelEnum's
     * constructor.
     */
    NotificationChannelGroupEnum(String id, int nameResourceId) {
        m_id = id;
        m_nameResourceId = nameResourceId;
    }

    public int getNameResourceId() {
        return m_nameResourceId;
    }

    public String getId() {
        return m_id;
    }
}
