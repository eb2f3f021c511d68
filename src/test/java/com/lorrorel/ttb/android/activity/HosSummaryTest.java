package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.shared.TimeUtils;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.PersonRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui.util.DutyStatusRecorder;

/** The HOS summary shows the drive and shift time left that the driver's cycle gives, and follows a status change. */
@RunWith(RobolectricTestRunner.class)
public class HosSummaryTest {

    @Test
    public void showsTheTimeLeftAndFollowsAStatusChange() {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getPreferences().setPersonRegistration(PersonRegistration.newBuilder().setPersonId(42).setEmailAddress("driver@example.com")
                .setHosHomeTimezoneId("America/Chicago").setHosUs7DayCycleEnabled(true).build());
        HosSummaryActivity summary = Robolectric.buildActivity(HosSummaryActivity.class).setup().get();
        assertShowsLimits(summary);

        DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, "loading");
        ShadowLooper.idleMainLooper();
        assertEquals(DutyStatus.ON_DUTY_NOT_DRIVING, OurApplication.getEventManager().getCurrentDutyStatus());
        assertShowsLimits(summary);
    }

    private static void assertShowsLimits(HosSummaryActivity summary) {
        DutyLimits limits = OurApplication.getDutyLimitsManager().getLimits();
        assertEquals(TimeUtils.formatDuration(limits.getShiftLimitWindow().getRemaining(), TimeFormatFields.RoundingMode.DOWN),
                ((TextView) summary.findViewById(R.id.hosSummary_availableDrive)).getText().toString());
        assertEquals(TimeUtils.formatDuration(limits.getCycleWindow().getRemaining(), TimeFormatFields.RoundingMode.DOWN),
                ((TextView) summary.findViewById(R.id.hosSummary_availableDuty)).getText().toString());
    }
}
