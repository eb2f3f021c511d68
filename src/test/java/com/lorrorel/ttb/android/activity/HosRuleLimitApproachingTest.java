/*
 * Drives one approaching-limit notice from sign-in to dismissal. The carrier offers one truck.
 * After sign-in, the EULA and the truck pick, the driver goes on duty not driving on the US 7-day
 * cycle; the sync is awaited, the server is stopped, and the main looper's clock is advanced by 13
 * h 35 min 30 s of on-duty time. Starting the notice's content intent must pass through the main
 * screen to the limits screen, which shows one on-duty row. OK finishes it and cancels the notice,
 * and a launcher start three minutes later lands on the dashboard.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.protocol.TruckProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The notice of approaching limits, tapped, opens the limits screen under its title bar, listing the limit that runs out
 * within half an hour; OK closes it with the notice, and a start minutes later, the limit still near, shows home.
 */
@RunWith(RobolectricTestRunner.class)
public class HosRuleLimitApproachingTest {
    private final CarrierSession carrier = new CarrierSession();

    public HosRuleLimitApproachingTest() throws Exception {
    }

    @Test
    public void theNoticeOpensTheOnDutyLimitNearItsEnd() throws Exception {
        carrier.server.putTruck(TruckProfile.newBuilder().setTruckId(7).setFleetId(1).setTruckNumber("T7").buildPartial());
        Activity truck = SignInStepsTest.step(SignInStepsTest.signInAndAcceptEula(), SelectTruckActivity.class);
        shadowOf((ListView) truck.findViewById(R.id.selectTruck_list)).performItemClick(0);
        HosSummaryTest.pick(Robolectric.buildActivity(HosSummaryActivity.class).setup().get(), DutyStatus.ON_DUTY_NOT_DRIVING);
        HosSummaryTest.chooseCycle(DutyCycle.US_7DAY);
        CarrierSession.await(() -> !OurApplication.getSyncManager().hasPendingSync());
        // Stopping the server after the sync completes means the later starts run without the
        // carrier.
        carrier.server.stop();

        // US 60 hours in 7 days: no driving after the 14th hour on duty; 13 h 35 min 30 s on duty
        ShadowLooper.idleMainLooper(13 * 3600 + 35 * 60 + 30, TimeUnit.SECONDS);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notice is looked up by its id, 9; a null here means none was posted, and reading
        // contentIntent then fails the test.
        Notification notice = shadowOf(notifications).getNotification(9);
        Activity main = SignInStepsTest.step(Screens.start(shadowOf(notice.contentIntent).getSavedIntent()), MainActivity.class);
        Activity screen = SignInStepsTest.step(main, HosRuleLimitApproachingActivity.class);
        assertEquals(screen.getString(R.string.hosRuleLimitsApproaching_title), screen.getTitle().toString());
        ViewGroup limits = screen.findViewById(R.id.hosRuleLimit_list);
        assertEquals(1, limits.getChildCount());
        assertEquals("On-duty limit", text(limits, R.id.hosRuleLimit_title));
        // Of the 14 hours, 24 min 30 s remain, shown as 24, which is inside the half-hour window
        // the list uses.
        assertEquals("24 left of your 14-hour on-duty limit.", text(limits, R.id.hosRuleLimit_text));

        screen.findViewById(R.id.hosRuleLimit_ok).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(notifications).getNotification(9));
        // Three more minutes leave 21 min 30 s, so the limit is still near when the launcher
        // starts.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SignInStepsTest.step(Screens.start(launcher), DashboardActivity.class);
    }

    /**
     * Reads a view from the first row only, since the test expects exactly one limit.
     */
    private static String text(ViewGroup limits, int id) {
        return ((TextView) limits.getChildAt(0).findViewById(id)).getText().toString();
    }
}
