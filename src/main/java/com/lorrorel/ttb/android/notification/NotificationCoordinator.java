/*
 * Single entry point that creates every notifier singleton and forwards show and cancel requests
 * to them using fixed notification ids. Construction first hands the NotificationManager to
 * NotificationChannels, then creates the notifiers, several of which register listeners or build
 * their first notification in their constructors. It finally posts initSubsystems to the main
 * thread. The PC/YM limit flag is shared with showDutyStatusChange, which swallows one duty-status
 * notice after a limit notice.
 */
package com.lorrorel.ttb.android.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.StringRes;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.TTProtocol;

import channels.NotificationChannels;

public class NotificationCoordinator {
    private static NotificationCoordinator instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GeneralNotifier generalNotifier;
    private final DutyStatusNotifier dutyStatusNotifier;
    private final DashLinkNotifier dashLinkNotifier;
    private final UnidentifiedDrivingNotifier pcYmStatusNotifier;
    private final ActiveDrivingModeNotifier driveTimeNotifier;
    private final HosNotifier hosNotifier;
    private final MalfunctionNotifier malfunctionNotifier;
    private final PcYmLimitNotifier pcYmLimitNotifier;
    private final DrivingModeNotifier drivingModeNotifier;

    private NotificationCoordinator(Context appContext) {
        // Set before any notifier is created.
        NotificationChannels.setManager((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE));

        generalNotifier = GeneralNotifier.getInstance(appContext);
        dutyStatusNotifier = DutyStatusNotifier.getInstance(appContext);
        dashLinkNotifier = DashLinkNotifier.getInstance(appContext);
        pcYmStatusNotifier = UnidentifiedDrivingNotifier.getInstance(appContext);
        driveTimeNotifier = ActiveDrivingModeNotifier.getInstance(appContext);
        hosNotifier = HosNotifier.getInstance(appContext);
        malfunctionNotifier = MalfunctionNotifier.getInstance(appContext);
        pcYmLimitNotifier = PcYmLimitNotifier.getInstance(appContext);
        drivingModeNotifier = DrivingModeNotifier.getInstance(appContext);

        // Not stored, because it works through the store listener registered in its constructor.
        MessageNotifier.getInstance(appContext);

        // Posted rather than called, so the subsystems start in a later main-thread message
        // instead of inside this constructor.
        handler.post(() -> initSubsystems(appContext));
    }

    public static NotificationCoordinator getInstance(Context context) {
        // Lazily created; the first context passed is used for all notifiers.
        if (instance == null) instance = new NotificationCoordinator(context);

        return instance;
    }

    private static void initSubsystems(Context context) {
        ServiceNotificationManager.getInstance(context, OurApplication.getAppComponents());

        HosLocalNotificationManager.initialize(context);
        CrossBorderCycleChangeNotificationManager.getInstance(context, OurApplication.getAppComponents());
    }

    public void cancelDrivingModeNotice(TTProtocol.ActiveDrivingMode notificationMode) {
        // Same mapping as DrivingModeNotifier: personal conveyance is 15, and any other mode is
        // 14.
        int id = notificationMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE ? 15 : 14;

        drivingModeNotifier.cancelNotification(id);
    }

    public void showDutyStatusChange(DutyStatus newStatus) {
        // Do not show this notification while the PC/YM limit flag is set
        if (pcYmLimitNotifier.isLimitReached()) {
            pcYmLimitNotifier.setLimitReached(false); // Clear the flag so later duty changes are shown again
        } else {
            dutyStatusNotifier.showDutyStatusChange(newStatus);
        }
    }

    public void showDriveTimeAlert(TTProtocol.ActiveDrivingMode newMode) {
        driveTimeNotifier.notifyEndOfMode(newMode);
    }

    public void showDrivingModeConfirm(TTProtocol.ActiveDrivingMode notificationMode) {
        drivingModeNotifier.showDrivingModeConfirm(notificationMode);
    }

    public void showHosWarning() {
        hosNotifier.showHosRuleWarning();
    }

    public void showPcYmLimit(TTProtocol.ActiveDrivingMode limitedMode) {
        pcYmLimitNotifier.showLimitReached(limitedMode);
    }

    public void showPcYmStatus() {
        pcYmStatusNotifier.showUnidentifiedDrivingNotification();
    }


    public void showDriveTimeCancel() {
        // Clear any active drive time notifications
        driveTimeNotifier.cancelNotification(8);
    }

    /**
     * Cancels the duty-status notice with id 2 and shows nothing.
     */
    public void showDutyWarning() {
        // Clear the duty status change notification
        dutyStatusNotifier.cancelNotification(2);
    }

    public void cancelHosWarning() {
        // Id 9 matches HosNotifier's fixed id.
        hosNotifier.cancelNotification(9);
    }

    /**
     * Goes through PcYmLimitNotifier's override, which also clears the limit flag.
     */
    public void cancelPcYmLimit() {
        pcYmLimitNotifier.cancelNotification(11);
    }

    /**
     * Refreshes only when the value changes.
     */
    public void setDashLinkPresent(boolean present) {
        dashLinkNotifier.setDashLinkPresent(present);
    }

    /**
     * The third argument is the extra string passed to NotificationActivity.
     */
    public void showGeneralNotification(@StringRes int res, String message, String s) {
        generalNotifier.showGeneralNotification(res, message, s);
    }
}
