/*
 * Shows the unidentified-driving warning as a notification and cancels it when the driver opens
 * it. One instance is kept through getInstance. Showing and cancelling both use notification id 7,
 * which also serves as the pending-intent request code.
 */
package com.lorrorel.ttb.android.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.NotificationActivity;

public class UnidentifiedDrivingNotifier extends BaseNotifier {

    private static UnidentifiedDrivingNotifier instance = null;
    private UnidentifiedDrivingNotifier(Context context) {
        super(context);
    }

    /**
     * The first context passed in is kept, and later ones are ignored.
     */
    public static UnidentifiedDrivingNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new UnidentifiedDrivingNotifier(context);
        }
        return instance;
    }

    public void showUnidentifiedDrivingNotification() {
        long connectTime = OurApplication.getClockSource().getOffsetMillis();
        String title = context.getString(R.string.unidentifiedDrivingDialog_title);
        String message = context.getString(R.string.unidentifiedDrivingDialog_message);

        // FLAG_CANCEL_CURRENT discards any earlier pending intent with request code 7 and creates
        // a fresh one, so a tap target from a previous warning stops working.
        PendingIntent pendingIntent = NotificationActivity.createActionPendingIntentWithFlags(context, "UNIDENTIFIED_DRIVING", 7, PendingIntent.FLAG_CANCEL_CURRENT);

        // setDefaults(3) combines DEFAULT_SOUND and DEFAULT_VIBRATE. setAutoCancel removes the
        // notice when it is tapped, and BigTextStyle shows the full message when expanded.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NotificationChannelEnum.UNIDENTIFIED_DRIVING_WARNING.getId())
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setWhen(connectTime)
                .setTicker(title)
                .setDefaults(3)
                .setContentIntent(pendingIntent);

        BaseNotifier.applyBrandStyle(context, notificationBuilder);

        postNotification(7, notificationBuilder.build());
    }

    /** The driver opened the notice: it goes away. */
    public void onNotificationOpened() {
        cancelNotification(7);
    }
}
