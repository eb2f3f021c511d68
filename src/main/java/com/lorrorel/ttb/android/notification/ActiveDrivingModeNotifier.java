/*
 * Builds and posts one notification telling the user that the pending active driving mode could
 * not be ended, with title and text picked by whether the mode is PERSONAL_CONVEYANCE_MODE. A
 * lazily created singleton holds the context used to resolve strings and to build and post the
 * notification. The notification goes out on the ACTIVE_PC_YM_LOST_CONNECTION_WARNING channel, and
 * tapping it fires a pending intent from NotificationActivity.
 */
package com.lorrorel.ttb.android.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.NotificationActivity;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.ActiveDrivingMode;

public class ActiveDrivingModeNotifier extends BaseNotifier {
    private static ActiveDrivingModeNotifier instance = null;

    /**
     * Creates the notifier on the first call and returns that same object afterwards, so only the
     * first call's context is kept and later arguments are ignored.
     */
    public static ActiveDrivingModeNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new ActiveDrivingModeNotifier(context);
        }

        return instance;
    }

    /**
     * Any mode other than PERSONAL_CONVEYANCE_MODE gets the yard-move strings, including null,
     * since the test uses == and does not dereference the argument.
     */
    public void notifyEndOfMode(TTProtocol.ActiveDrivingMode pendingMode) {
        // Read from the application clock and shown as the notification's time through setWhen.
        final long postTimeMillis = OurApplication.getClock().currentTimeMillis();

        //build notification
        final String title = context.getString((pendingMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE) ?
            R.string.dutyStatusDialog_endPersonalUseTitle :
            R.string.dutyStatusDialog_endYardMoveTitle);

        final String message = context.getString((pendingMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE) ?
                R.string.dutyStatusDialog_cantEndPersonalUseNoDashLinkMessage :
                R.string.dutyStatusDialog_cantEndYardMoveNoDashLinkMessage);

        // The same value 8 is used here and as the id passed to postNotification below.
        final PendingIntent pi = NotificationActivity.createActionPendingIntentWithFlags(context,
                "ACTIVE_PC_YM_LOST_CONNECTION", 8, Intent.FLAG_ACTIVITY_NEW_TASK);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, NotificationChannelEnum.ACTIVE_PC_YM_LOST_CONNECTION_WARNING.getId())
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setWhen(postTimeMillis)
                        .setTicker(title)
                        .setDefaults(3)
                        .setContentIntent(pi);

        // Applied to the builder before build(), since build() produces the notification from the
        // builder's state at that moment.
        BaseNotifier.applyBrandStyle(context, builder);

        postNotification(8, builder.build());
    }

    private ActiveDrivingModeNotifier(Context context) {
        super(context);
    }
}
