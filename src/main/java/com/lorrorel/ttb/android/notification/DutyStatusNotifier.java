/*
 * Posts an auto-cancelling notice that the duty status changed, with the title and text built from
 * the formatted status label, and opens the dashboard on tap. Id 2 is fixed, so each new change
 * replaces the previous notice, and NotificationCoordinator cancels it with the same id.
 */
package com.lorrorel.ttb.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.NotificationCompat;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.NotificationActivity;
import com.lorrorel.ttb.android.widget.TimeWindowStyler;

import app.dailylog.TimedEventFilter;

class DutyStatusNotifier extends BaseNotifier {
    private static DutyStatusNotifier instance;

    /**
     * Holds the last built notification; it is assigned even when posting is skipped because
     * notifications are disabled.
     */
    private Notification lastNotification;

    /**
     * Lazily created singleton; the first context passed is the one kept.
     */
    public static DutyStatusNotifier getInstance(Context appContext) {
        if (instance == null) instance = new DutyStatusNotifier(appContext);

        return instance;
    }

    private DutyStatusNotifier(Context appContext) {
        super(appContext);
    }

    public void showDutyStatusChange(DutyStatus newStatus) {
        TimedEventFilter clockMonitor = OurApplication.getClock();

        long timestamp = clockMonitor.getOffsetMillis();

        Resources resources = context.getResources();

        // Formatted duty status label used in the title and text
        String statusLabel = TimeWindowStyler.format(resources, newStatus).toString();

        // The same label fills the format argument of both the title string and the content
        // string.
        String title = context.getString(R.string.notification_autoDutyChangeTitle, statusLabel);
        String content = context.getString(R.string.notification_autoDutyChangeContent, statusLabel);

        // Request code 2 matches the notification id.
        PendingIntent intent = NotificationActivity.createActionPendingIntent(context, "DASHBOARD", 2);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                NotificationChannelEnum.DUTY_STATUS_ALERTS.getId()).setContentTitle(title).setContentText(content).setStyle(new NotificationCompat.BigTextStyle().bigText(content)) // Lets long text wrap when expanded
                .setWhen(timestamp).setTicker(title).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE).setAutoCancel(true).setContentIntent(intent);

        // Applied after the other setters, so every duty-status notice carries the brand icon and
        // colour.
        applyBrandStyle(context, notificationBuilder);

        // Show the new status
        lastNotification = notificationBuilder.build();
        postNotification(2, lastNotification);
    }
}
