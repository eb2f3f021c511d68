/*
 * Posts notices through NotificationCoordinator and checks that each notification id sits on the
 * expected channel and that the channel is registered. It then starts the tap's saved intent as
 * the routing screen and reads which activity that screen opens next. A second test shows that
 * cancelling the HOS warning removes notification 9.
 */
package com.lorrorel.ttb.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.ConfirmDrivingModeActivity;
import com.lorrorel.ttb.android.activity.MainActivity;
import com.lorrorel.ttb.protocol.TTProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The app's notices post on their channels, and a tap opens the screen NotificationActivity routes to. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * JUnit builds a new test instance for each method, so both fields are fresh in every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /** Checks the notice's channel exists, then taps it and returns the screen the tap leads to. */
    private Intent tap(int id, NotificationChannelEnum channel) throws Exception {
        Notification notification = shadowOf(manager).getNotification(id);
        assertEquals(channel.getId(), notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(channel.getId()));
        // The content intent's saved intent is started through Screens; the router's next started
        // activity is the result.
        Activity router = Screens.start(shadowOf(notification.contentIntent).getSavedIntent());
        return shadowOf(router).getNextStartedActivity();
    }

    @Test
    public void noticesPostOnTheirChannelsAndTapsOpenTheirScreens() throws Exception {
        NotificationCoordinator coordinator = NotificationCoordinator.getInstance(app);

        coordinator.showHosWarning();
        // 9 and 15 are the ids under which the coordinator posts the HOS warning and the driving
        // mode confirmation.
        assertEquals(MainActivity.class.getName(), tap(9, NotificationChannelEnum.HOS_ALERTS).getComponent().getClassName());

        coordinator.showDrivingModeConfirm(TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE);
        assertEquals(ConfirmDrivingModeActivity.class.getName(),
                tap(15, NotificationChannelEnum.CONFIRM_PC_YM_NOTIFICATIONS).getComponent().getClassName());

        // A message that the sync reports unread.
        OurApplication.getMessageStore().setUnread(Collections.singletonList(7L));
        Intent messages = tap(1, NotificationChannelEnum.MESSAGES_NEW);
        assertEquals(MainActivity.class.getName(), messages.getComponent().getClassName());
        // The default of -1 makes a missing target extra fail the check instead of matching 0.
        assertEquals(0, messages.getIntExtra(ActivityNavigator.EXTRA_TARGET, -1));

        coordinator.showPcYmStatus();
        // showPcYmStatus is expected to post notification 7 on the unidentified driving channel.
        Intent unidentified = tap(7, NotificationChannelEnum.UNIDENTIFIED_DRIVING_WARNING);
        assertEquals(MainActivity.class.getName(), unidentified.getComponent().getClassName());
        assertEquals(4, unidentified.getIntExtra(ActivityNavigator.EXTRA_TARGET, -1));
    }

    @Test
    public void cancellingTheHosWarningRemovesIt() {
        NotificationCoordinator coordinator = NotificationCoordinator.getInstance(app);
        coordinator.showHosWarning();
        coordinator.cancelHosWarning();
        // getNotification returns null once id 9 is gone from the shadow manager.
        assertEquals(null, shadowOf(manager).getNotification(9));
    }
}
