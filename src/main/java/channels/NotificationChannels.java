/*
 * Creates the app's notification channel groups and channels from the two channel enums, giving
 * each channel its group, importance, light colour and vibration setting; below
 * Build.VERSION_CODES.O, which has no channels, it does nothing. Names are read from resources of
 * the application context, so they follow its current locale.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.notification.NotificationChannelEnum;
import com.lorrorel.ttb.android.notification.NotificationChannelGroupEnum;

/**
 * Registers every channel group and channel of the app with the notification manager, so that
 * each channel exists before a notification is posted on it.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static void setManager(NotificationManager manager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Context context = OurApplication.getAppContext();
        // Groups come first, so every channel's group id names a group already registered.
        for (NotificationChannelGroupEnum group : NotificationChannelGroupEnum.values()) {
            manager.createNotificationChannelGroup(
                    new NotificationChannelGroup(group.getId(), context.getString(group.getNameResourceId())));
        }
        for (NotificationChannelEnum channelEnum : NotificationChannelEnum.values()) {
            NotificationChannel channel = new NotificationChannel(channelEnum.getId(),
                    context.getString(channelEnum.getNameResourceId()), channelEnum.getImportance());
            channel.setGroup(channelEnum.getGroup().getId());
            // Lights are on for every channel; only their colour and the vibration vary per
            // channel.
            channel.enableLights(true);
            channel.setLightColor(channelEnum.getLightColour());
            channel.enableVibration(channelEnum.hasVibrate());
            manager.createNotificationChannel(channel);
        }
    }
}
