/*
 * Posts one-off, high-priority notifications built from a title resource and a message, with an
 * extra string handed to NotificationActivity under the "GENERAL" action.
 */
package com.lorrorel.ttb.android.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.activity.NotificationActivity;

import app.dailylog.RandomUtils;

public class GeneralNotifier extends BaseNotifier {
    private static GeneralNotifier instance;

    public static GeneralNotifier getInstance(Context appContext) {
        if (instance == null) instance = new GeneralNotifier(appContext);

        return instance;
    }

    private GeneralNotifier(Context appContext) {
        super(appContext);
    }

    void showGeneralNotification(@StringRes int titleRes, String message, String extra) {

        // A fresh positive random number serves as both the request code and the notification id,
        // so each call adds a separate notification instead of replacing one; a repeated number
        // would overwrite the earlier notification.
        int randomNumber = RandomUtils.nextPositiveInt();

        // The extra string travels with the intent; FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent with the same request code.
        PendingIntent pendingIntent = NotificationActivity.createPendingIntent(context, "GENERAL", extra, randomNumber, PendingIntent.FLAG_CANCEL_CURRENT);

        String title = context.getString(titleRes);

        // Priority 1 equals NotificationCompat.PRIORITY_HIGH; the message also fills the expanded
        // big-text style.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, NotificationChannelEnum.PRODUCT_NOTIFICATIONS.getId())
                        .setPriority(1)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setWhen(OurApplication.getClock().getOffsetMillis())
                        .setTicker(title)
                        .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        applyBrandStyle(context, notificationBuilder);

        postNotification(randomNumber, notificationBuilder.build());
    }
}
