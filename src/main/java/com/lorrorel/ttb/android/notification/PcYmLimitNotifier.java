/*
 * Posts the personal-conveyance or yard-move limit-reached notice under id 11 and records this in
 * a limitReached flag. NotificationCoordinator reads the flag to skip one duty-status notice, and
 * cancelling the notice through the override clears the flag.
 */
package com.lorrorel.ttb.android.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.NotificationActivity;
import com.lorrorel.ttb.protocol.TTProtocol;

import app.dailylog.TimedEventFilter;

class PcYmLimitNotifier extends BaseNotifier {
    private static PcYmLimitNotifier instance;

    /**
     * Set after each show, and cleared by cancelNotification or by NotificationCoordinator after
     * it skips one duty-status notice.
     */
    private boolean limitReached = false;

    private PcYmLimitNotifier(Context appContext) {
        super(appContext);
    }

    public static PcYmLimitNotifier getInstance(Context appContext) {
        if (instance == null) instance = new PcYmLimitNotifier(appContext);

        return instance;
    }


    /**
     * Widens the base method to public, and clears the flag for any id passed, not only 11.
     */
    @Override
    public void cancelNotification(int id) {
        super.cancelNotification(id);
        setLimitReached(false);
    }

    // Show that a PC or YM session has reached its limit
    public void showLimitReached(TTProtocol.ActiveDrivingMode drivingMode) {
        TimedEventFilter clockMonitor = OurApplication.getClock();

        long timestamp = clockMonitor.getOffsetMillis();

        // Report the details of the appropriate limit
        String title = context.getString(drivingMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE ? R.string.notification_personalUseLimitReachedTitle : R.string.notification_yardMoveLimitReachedTitle);
        String text = context.getString(drivingMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE ? R.string.notification_personalUseLimitReachedText : R.string.notification_yardMoveLimitReachedText);

        // Request code 11 matches the notification id.
        PendingIntent notificationIntent = NotificationActivity.createActionPendingIntent(context, "PC_YM_LIMIT_REACHED", 11);

        // Not auto-cancelled, so tapping it leaves it shown until it is cancelled.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                NotificationChannelEnum.HOS_ALERTS.getId()).setContentTitle(title).setContentText(text).setStyle(new NotificationCompat.BigTextStyle().bigText(text)) // Lets long text wrap when expanded
                .setWhen(timestamp).setTicker(title).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE).setContentIntent(notificationIntent);

        applyBrandStyle(context, notificationBuilder);

        postNotification(11, notificationBuilder.build());

        // Set even when postNotification skipped the post because notifications are disabled.
        setLimitReached(true);
    }

    public void setLimitReached(boolean limitReached) {
        this.limitReached = limitReached;
    }

    public boolean isLimitReached() {
        return limitReached;
    }
}
