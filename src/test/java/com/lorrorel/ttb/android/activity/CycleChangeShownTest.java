/*
 * Drives the HOS screen through DutyHistoryLimitsTest's helpers. A Canadian cycle 1 history is put
 * on the carrier and chosen, and then the test checks the screen's settings line and its off-duty
 * deferral edit button. The driver instance holds the CarrierSession and the screen controller, so
 * history must run before shown or screen are used.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/** After a confirmed cycle change, the HOS screen shows the chosen cycle's rules and limits. */
@RunWith(RobolectricTestRunner.class)
public class CycleChangeShownTest {
    private final DutyHistoryLimitsTest driver = new DutyHistoryLimitsTest();

    /**
     * Declared because the driver field's initializer builds a DutyHistoryLimitsTest, and with it
     * a CarrierSession, whose constructor may throw.
     */
    public CycleChangeShownTest() throws Exception {
    }

    @Test
    public void theHosScreenFollowsTheConfirmedCycle() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        // -89.5 / 60 hours is about -1.49 h, so driving began 89.5 minutes before now.
        driver.history(DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1, DutyStatus.DRIVING, -89.5 / 60);
        driver.shown(R.id.hosSummary_availableDrive);
        ViewGroup settings = driver.screen.get().findViewById(R.id.hosSummary_hosSettings);
        assertEquals("Canadian rules, " + OurApplication.getPreferences().getTimeZone().getDisplayName(false, TimeZone.SHORT),
                ((TextView) settings.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, driver.screen.get().findViewById(R.id.hosSettings_offDutyDeferralEditButton).getVisibility());
    }
}
