/*
 * Adds a day-one deferral of two hours, dated at noon of the previous log day, while a screen of
 * the app is open. It waits for that screen's fragment manager to gain the ConfirmOffDutyDeferral
 * dialog, then checks the dialog's arguments. The dialog is asserted absent beforehand, so its
 * appearance follows from the added event.
 */
package com.lorrorel.ttb.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.activity.AboutActivity;
import com.lorrorel.ttb.protocol.TTProtocol;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import app.compliance.DeferralFactory;

/** A day-one off-duty deferral made on the previous log day makes the app ask the driver to confirm it on day two. */
@RunWith(RobolectricTestRunner.class)
public class OffDutyDeferralTest {
    private final CarrierSession carrier = new CarrierSession();

    public OffDutyDeferralTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void aDayOneDeferralOfThePreviousDayIsConfirmedOnDayTwo() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        FragmentManager fragments = screen.getSupportFragmentManager();
        assertNull(fragments.findFragmentByTag("ConfirmOffDutyDeferral"));

        TimeZone timeZone = OurApplication.getPreferences().getTimeZone();
        // Log days are numbered, so one less is the day before in the driver's time zone.
        int previousDay = DailyLogUtils.getCurrentLogDay(timeZone) - 1;
        // The log day's start plus 12 hours. If the current log day is N, the event time is noon
        // of day N-1.
        long noonOfPreviousDay = DailyLogUtils.getLogDayStart(previousDay, timeZone).getTimeInMillis() + 12 * 3600_000L;
        OurApplication.getEventManager().addEvent(DeferralFactory.createDeferralAt(OurApplication.getAppComponents(),
                TTProtocol.DeferralStatus.DAY_ONE, 2 * 3600_000L, noonOfPreviousDay));

        CarrierSession.await(() -> fragments.findFragmentByTag("ConfirmOffDutyDeferral") != null);
        DialogFragment confirm = (DialogFragment) fragments.findFragmentByTag("ConfirmOffDutyDeferral");
        // 2 * 3600_000L is two hours in milliseconds, the same amount passed to createDeferralAt.
        assertEquals(2 * 3600_000L, confirm.getArguments().getLong("timeDeferred"));
        assertTrue(confirm.getArguments().getBoolean("confirmedOnDayTwo"));
    }
}
