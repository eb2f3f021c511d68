package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The limits-approaching screen opens under its title bar and lists the limit that runs out within half an hour. */
@RunWith(RobolectricTestRunner.class)
public class HosRuleLimitApproachingTest {
    private final CarrierSession carrier = new CarrierSession();

    public HosRuleLimitApproachingTest() throws Exception {
    }

    @Test
    public void listsTheOnDutyLimitNearItsEnd() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        HosSummaryTest.pick(Robolectric.buildActivity(HosSummaryActivity.class).setup().get(), DutyStatus.ON_DUTY_NOT_DRIVING);
        HosSummaryTest.chooseCycle(DutyCycle.US_7DAY);
        CarrierSession.await(() -> !OurApplication.getSyncManager().hasPendingSync());
        carrier.server.stop();

        // US 60 hours in 7 days: no driving after the 14th hour on duty; 13 h 34 min 30 s on duty
        ShadowLooper.idleMainLooper(13 * 3600 + 34 * 60 + 30, TimeUnit.SECONDS);
        HosRuleLimitApproachingActivity screen = Robolectric.buildActivity(HosRuleLimitApproachingActivity.class).setup().get();
        assertEquals(screen.getString(R.string.hosRuleLimitsApproaching_title), screen.getTitle().toString());
        ViewGroup limits = screen.findViewById(R.id.hosRuleLimit_list);
        assertEquals(1, limits.getChildCount());
        assertEquals("On-duty limit", text(limits, R.id.hosRuleLimit_title));
        assertEquals("25 left of your 14-hour on-duty limit.", text(limits, R.id.hosRuleLimit_text));
    }

    private static String text(ViewGroup limits, int id) {
        return ((TextView) limits.getChildAt(0).findViewById(id)).getText().toString();
    }
}
