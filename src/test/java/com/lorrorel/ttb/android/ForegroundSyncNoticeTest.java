/*
 * Checks that recording an on-duty status puts the service notification manager into the
 * foreground. The foreground start must carry a notice on the foreground-info channel, titled with
 * the duty-status format filled with the status label. The test signs in and obtains the
 * notification coordinator first. It shows an activity so that a foreground start can happen, then
 * records the status and polls until the manager reports it is in the foreground.
 */
package com.lorrorel.ttb.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.notification.NotificationChannelEnum;
import com.lorrorel.ttb.android.notification.ServiceNotificationManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.util.DutyStatusRecorder;

/** While the driver is on duty, the sync worker runs in the foreground with the duty status notice on its channel. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundSyncNoticeTest {
    private final CarrierSession carrier = new CarrierSession();
    private final OurApplication app = OurApplication.getInstance();

    public ForegroundSyncNoticeTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void onDutyTheSyncWorkerShowsTheDutyNoticeInTheForeground() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        // The returned coordinator is discarded; only the call matters, and it is made before any
        // status is recorded.
        OurApplication.getNotificationCoordinator();
        // A foreground start is allowed only while a screen of the app shows.
        Robolectric.buildActivity(Activity.class).setup();
        ServiceNotificationManager service = ServiceNotificationManager.getInstance(app, OurApplication.getComponents());

        DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, null);
        CarrierSession.await(service::isForeground);

        // The running worker asks WorkManager's foreground service to show the notice.
        Notification[] notice = new Notification[1];
        // Each poll takes the next started-service intent Robolectric recorded and skips those
        // without a KEY_NOTIFICATION extra. The one-element array lets the lambda keep the notice
        // once it is found.
        CarrierSession.await(() -> {
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && started.hasExtra("KEY_NOTIFICATION")) {
                notice[0] = started.getParcelableExtra("KEY_NOTIFICATION");
            }
            return notice[0] != null;
        });
        assertEquals(NotificationChannelEnum.FOREGROUND_INFO.getId(), notice[0].getChannelId());
        assertEquals(app.getString(R.string.notification_dutyStatusTitle,
                        DutyStatusLabels.getStatusTitle(app, DutyStatus.ON_DUTY_NOT_DRIVING)),
                notice[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
