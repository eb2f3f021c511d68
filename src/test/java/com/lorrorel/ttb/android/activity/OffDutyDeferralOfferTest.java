/*
 * Uses DutyHistoryLimitsTest as a helper that owns the screen and writes a Canadian log and a duty
 * history. The app's clock is set just before today's midnight, and the looper is advanced into
 * the morning. The deferral edit screen opened for today must then show the off duty still owed.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** The off-duty deferral screen offers what is left of the day's off duty on the Canadian rules. */
@RunWith(RobolectricTestRunner.class)
public class OffDutyDeferralOfferTest {
    /**
     * A helper instance of another test class; its screen is the activity that opens the deferral
     * edit.
     */
    private final DutyHistoryLimitsTest driver = new DutyHistoryLimitsTest();

    public OffDutyDeferralOfferTest() throws Exception {
    }

    @Test
    public void theDeferralOffersTheOffDutyStillOwedToday() throws Exception {
        // the carrier's log of the day is on Canada's cycle 1; on duty from 14:00 yesterday to midnight, then off duty
        CarrierSession.signIn(CarrierSession.PASSWORD);
        TimeZone zone = OurApplication.getPreferences().getTimeZone();
        int today = DailyLogUtils.getCurrentLogDay(zone);
        long midnight = DailyLogUtils.getLogDayStart(today, zone).getTimeInMillis();
        driver.canadianLogToday();
        driver.historyFrom(midnight, null, DutyStatus.ON_DUTY_NOT_DRIVING, -10, DutyStatus.OFF_DUTY, 0);
        // the carrier out of reach, the app's clock runs from before midnight to 08:30: 8 h 30 of the day's 10 h off
        OurApplication.getClock().setServerTime(midnight - 60_000L);
        // The clock is set one minute before midnight and then 8 h 31 min pass, so it reads 08:30.
        // That is 8 h 30 min into today's off duty, leaving 10 h − 8 h 30 = 1 h 30.
        ShadowLooper.idleMainLooper(8 * 60 + 31, TimeUnit.MINUTES);

        ActivityNavigator.openDeferralEdit(driver.screen.get(), today);
        // openDeferralEdit starts an intent; the edit activity is built from that intent so it
        // reads the same extras.
        Intent edit = shadowOf(driver.screen.get()).getNextStartedActivity();
        EditOffDutyDeferralActivity deferral = Robolectric.buildActivity(EditOffDutyDeferralActivity.class, edit).setup().get();
        assertEquals("1 hour 30 minutes", ((TextView) deferral.findViewById(R.id.editOffDutyDeferral_start)).getText().toString());
    }
}
