/*
 * Posts an auto-cancelling warning that an hours-of-service limit is approaching, with sound and
 * vibration, and hands the "HOS_RULE_LIMIT_APPROACHING" action to NotificationActivity on tap.
 */
package com.lorrorel.ttb.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.NotificationActivity;

import app.dailylog.TimedEventFilter;

class HosNotifier extends BaseNotifier {
    private static HosNotifier instance;

    /**
     * The last notice built; reassigned on every warning.
     */
    private Notification lastNotification;

    public static HosNotifier getInstance(Context appContext) {
        if (instance == null) instance = new HosNotifier(appContext);

        return instance;
    }

    private HosNotifier(Context appContext) {
        super(appContext);
    }


    /**
     * The fixed id 9 means a repeat warning replaces the one shown, and
     * NotificationCoordinator.cancelHosWarning removes it using that id.
     */
    public void showHosRuleWarning() {
        TimedEventFilter clockMonitor = OurApplication.getClock();

        long timestamp = clockMonitor.getOffsetMillis();

        String title = context.getString(R.string.notification_hosRuleLimitApproachingWarningTitle);
        String content = context.getString(R.string.notification_hosRuleLimitApproachingWarningText);

        // Request code 9 matches the notification id.
        PendingIntent intent = NotificationActivity.createActionPendingIntent(context, "HOS_RULE_LIMIT_APPROACHING", 9);


        // PcYmLimitNotifier also uses the HOS_ALERTS channel, so settings on that channel affect
        // both.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                NotificationChannelEnum.HOS_ALERTS.getId())
                .setContentTitle(title).setContentText(content).setStyle(new NotificationCompat.BigTextStyle().bigText(content)) // Lets long text wrap when expanded
                .setWhen(timestamp).setTicker(title).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE).setAutoCancel(true).setContentIntent(intent);

        applyBrandStyle(context, notificationBuilder);

        lastNotification = notificationBuilder.build();
        postNotification(9, lastNotification);
    }
}
