/*
 * Defines the fixed set of notification channels the app posts on. Each channel pairs a
 * display-name string resource and a channel id string with a group from
 * NotificationChannelGroupEnum, an importance level, a light colour and a vibration flag. Callers
 * such as ActiveDrivingModeNotifier pass getId() as the channel id when building a notification.
 * Most light colours come from brandColor(), which runs while the enum constants are constructed,
 * so the application context must be available before the enum is first used.
 */
package com.lorrorel.ttb.android.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

public enum NotificationChannelEnum {
    HOS_WARNINGS(R.string.notification_channelHosWarnings, "HOS_0100", NotificationChannelGroupEnum.HOS,
            NotificationManager.IMPORTANCE_HIGH, brandColor(), true),
    HOS_ALERTS(R.string.notification_channelHosAlert, "HOS_0200", NotificationChannelGroupEnum.HOS,
            NotificationManager.IMPORTANCE_DEFAULT, brandColor(), true),
    HOS_INFO(R.string.notification_channelHosInfo, "HOS_0300", NotificationChannelGroupEnum.HOS,
            NotificationManager.IMPORTANCE_LOW, brandColor(), false),
    MESSAGES_NEW(R.string.notification_channelMessagesNew, "MESSAGES_0100", NotificationChannelGroupEnum.MESSAGES,
            NotificationManager.IMPORTANCE_DEFAULT, brandColor(), true),
    MESSAGES_OTHER(R.string.notification_channelMessagesInfo, "MESSAGES_0200", NotificationChannelGroupEnum.MESSAGES,
            NotificationManager.IMPORTANCE_LOW, brandColor(), false),
    /**
     * Uses the platform's Notification.COLOR_DEFAULT instead of the brand colour.
     */
    DUTY_STATUS_ALERTS(R.string.notification_channelDutyStatusAlerts, "DUTY_STATUS_0100",
            NotificationChannelGroupEnum.DUTY_STATUS, NotificationManager.IMPORTANCE_DEFAULT,
            Notification.COLOR_DEFAULT, true),
    PRODUCT_NOTIFICATIONS(R.string.notification_channelProductAlerts, "PRODUCT_0100",
            NotificationChannelGroupEnum.PRODUCT, NotificationManager.IMPORTANCE_HIGH, brandColor(), true),
    FOREGROUND_INFO(R.string.notification_channelForegroundInfo, "FOREGROUND_0100",
            NotificationChannelGroupEnum.FOREGROUND, NotificationManager.IMPORTANCE_LOW, brandColor(), false),
    /**
     * The two device channels and CROSS_BORDER_ALERT use a fixed red light instead of the brand
     * colour.
     */
    FOREGROUND_DEVICE_WARNINGS(R.string.notification_channelForegroundDeviceWarnings, "FOREGROUND_0200",
            NotificationChannelGroupEnum.FOREGROUND, NotificationManager.IMPORTANCE_DEFAULT,
            Color.RED, true),
    FOREGROUND_DEVICE_INFO(R.string.notification_channelForegroundDeviceInfo, "FOREGROUND_0300",
            NotificationChannelGroupEnum.FOREGROUND, NotificationManager.IMPORTANCE_LOW, Color.RED, false),
    UNIDENTIFIED_DRIVING_WARNING(R.string.notification_channelUnidentifiedDriving, "UNIDENTIFIED_DRIVING_0100",
            NotificationChannelGroupEnum.UNIDENTIFIED_DRIVING, NotificationManager.IMPORTANCE_HIGH,
            brandColor(), true),
    /**
     * ActiveDrivingModeNotifier posts its end-of-mode warning on this channel.
     */
    ACTIVE_PC_YM_LOST_CONNECTION_WARNING(R.string.notification_channelActivePcYmLostConnection,
            "ACTIVE_PC_YM_LOST_CONNECTION_0100", NotificationChannelGroupEnum.ACTIVE_PC_YM_LOST_CONNECTION,
            NotificationManager.IMPORTANCE_HIGH, brandColor(), true),
    ACTIVE_MALFUNCTIONS_WARNING(R.string.notification_channelActiveMalfunctions,
            "ACTIVE_MALFUNCTION_0100", NotificationChannelGroupEnum.ACTIVE_MALFUNCTIONS,
            NotificationManager.IMPORTANCE_HIGH, brandColor(), false),
    /**
     * Belongs to the HOS group even though its id does not start with HOS.
     */
    CROSS_BORDER_ALERT(R.string.notification_channelCrossBorder, "CROSS_BORDER_0100",
            NotificationChannelGroupEnum.HOS, NotificationManager.IMPORTANCE_DEFAULT, Color.RED, true),
    /**
     * Shares the name resource and group of DUTY_STATUS_ALERTS, so both channels show the same
     * name; only the id, importance and light colour differ.
     */
    CONFIRM_PC_YM_NOTIFICATIONS(R.string.notification_channelDutyStatusAlerts,
            "CONFIRM_PC_YM_NOTIFICATIONS_0100", NotificationChannelGroupEnum.DUTY_STATUS,
            NotificationManager.IMPORTANCE_HIGH, brandColor(), true)
    ;

    /**
     * Looks the brand colour up through the application context on each call. It appears only in
     * constant arguments, so it runs once per constant during class initialization, and the
     * resolved value stays fixed for the life of the process.
     */
    private static int brandColor() {
        return ContextCompat.getColor(OurApplication.getAppContext(), R.color.brand);
    }

    /**
     * All fields are set once in the constructor and only read through the getters below.
     */
    private NotificationChannelGroupEnum m_group;
    private int m_nameResourceId;
    private int m_importance;
    private int m_lightColour;
    private boolean m_hasVibrate;
    private String m_id;

    /**
     * The parameter order puts the name resource first and the id second, which differs from the
     * group enum's constructor.
     */
    NotificationChannelEnum(int nameResourceId, String id, NotificationChannelGroupEnum group,
                            int importance, int lightColour, boolean hasVibrate) {
        m_id = id;
        m_nameResourceId = nameResourceId;
        m_importance = importance;
        m_lightColour = lightColour;
        m_hasVibrate = hasVibrate;
        m_group = group;
    }

    public int getNameResourceId() {
        return m_nameResourceId;
    }

    public NotificationChannelGroupEnum getGroup() {
        return m_group;
    }

    public int getImportance() {
        return m_importance;
    }

    public int getLightColour() {
        return m_lightColour;
    }

    public String getId() {
        return m_id;
    }

    public boolean hasVibrate() {
        return m_hasVibrate;
    }
}
