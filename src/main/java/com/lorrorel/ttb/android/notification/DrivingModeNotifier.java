/*
 * Posts a confirmation prompt for personal conveyance or yard move mode, with sound and vibration,
 * and hands a confirm action to NotificationActivity on tap.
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

public class DrivingModeNotifier extends BaseNotifier {
    private static DrivingModeNotifier instance;

    /**
     * Lazily created; later calls ignore their context argument.
     */
    public static DrivingModeNotifier getInstance(Context appContext) {
        if (instance == null) instance = new DrivingModeNotifier(appContext);

        return instance;
    }

    private DrivingModeNotifier(Context appContext) {
        super(appContext);
    }

    public void showDrivingModeConfirm(TTProtocol.ActiveDrivingMode notificationMode) {
        TimedEventFilter clockMonitor = OurApplication.getClock();

        long timestamp = clockMonitor.getOffsetMillis();
        // Personal conveyance uses id 15 and every other mode uses 14;
        // NotificationCoordinator.cancelDrivingModeNotice uses the same mapping, so the two must
        // change together.
        int id = notificationMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE ? 15 : 14;

        // Example: ELD_YARD_MOVE_MODE yields id 14, the yard-move title and action
        // "CONFIRM_YM_MODE"; PERSONAL_CONVEYANCE_MODE yields id 15, the personal-use title and
        // "CONFIRM_PC_MODE".
        String title = context.getString(notificationMode == TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE
                ? R.string.confirmYardMovePrompt_title : R.string.confirmPersonalUsePrompt_title);

        // The id doubles as the request code, so each mode keeps its own PendingIntent, and
        // FLAG_CANCEL_CURRENT replaces an older one.
        PendingIntent notificationIntent = NotificationActivity.createActionPendingIntentWithFlags(context, notificationMode ==
                TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE ? "CONFIRM_PC_MODE" : "CONFIRM_YM_MODE", id, PendingIntent.FLAG_CANCEL_CURRENT);

        // Auto-cancelled on tap; only a title and ticker are set, with no content text.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context,
                NotificationChannelEnum.CONFIRM_PC_YM_NOTIFICATIONS.getId()).setContentTitle(title).setAutoCancel(true).setWhen(timestamp).setTicker(title).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE).setContentIntent(notificationIntent);

        applyBrandStyle(context, notification);

        postNotification(id, notification.build());
    }
}
