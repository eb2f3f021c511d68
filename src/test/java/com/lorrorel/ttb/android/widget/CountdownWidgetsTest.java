/*
 * Checks the drive countdown dial in two ways. The first builds DutyLimits directly from a
 * hand-made day of duty changes under US rules and feeds them to a DriveCountdownWidget, both
 * normally and as suspended. The second drives the real DashboardActivity: it records statuses
 * through DutyStatusRecorder while the main looper's clock advances, then reads the dial. The
 * second test depends on the app clock being synced first, so that idling the looper moves the
 * app's time.
 */
package com.lorrorel.ttb.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.DashboardActivity;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.PersonRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.duty.rules.DutyLog;
import app.duty.rules.DutyRuleSet;
import app.ui.util.DutyStatusRecorder;

/** The HOS countdown dials show the time the rules leave, and "not applicable" while suspended. */
@RunWith(RobolectricTestRunner.class)
public class CountdownWidgetsTest {
    /**
     * One hour in milliseconds; the offsets in changes are multiplied by it.
     */
    private static final long H = 3600_000L;

    /** A US 60-hour driver: rest, 1 h on duty, 5 h driving, a break, 3 h driving, on duty since 15:30; now 16:00. */
    private static DutyLimits limitsAfterEightHoursOfDriving() {
        // Only the US 7-day cycle is on, and the home zone fixes which midnight the offsets count
        // from.
        DutyRuleSet rules = new DutyRuleSet(PersonRegistration.newBuilder().setHosUs7DayCycleEnabled(true)
                .setHosUs8DayCycleEnabled(false).setHosHomeTimezoneId("America/Chicago").buildPartial());
        Calendar day = Calendar.getInstance(rules.getTimeZone());
        // clear() drops the current time of day, so midnight is exactly 00:00 on 12 March in
        // Chicago.
        day.clear();
        day.set(2024, Calendar.MARCH, 12);
        long midnight = day.getTimeInMillis();
        // Each status is followed by its hour offset from midnight; -30 is 18:00 two days before.
        // The trace: off duty, on duty 06:00, driving 07:00 to 12:00 (5 h), off 12:00 to 12:30,
        // driving 12:30 to 15:30 (3 h), then on duty.
        Object[] changes = {DutyStatus.OFF_DUTY, -30, DutyStatus.ON_DUTY_NOT_DRIVING, 6, DutyStatus.DRIVING, 7,
                DutyStatus.OFF_DUTY, 12, DutyStatus.DRIVING, 12.5, DutyStatus.ON_DUTY_NOT_DRIVING, 15.5};
        List<EventRecord> events = new ArrayList<>();
        for (int i = 0; i < changes.length; i += 2) {
            events.add(EventRecord.newBuilder().setEventType(((DutyStatus) changes[i]).getEventType())
                    .setOccurredAt(midnight + (long) (((Number) changes[i + 1]).doubleValue() * H)).buildPartial());
        }
        // The log is evaluated as of 16:00, the "now" of the scenario.
        DutyLog log = new DutyLog(new HashMap<>(), events, midnight + 16 * H, rules.getTimeZone(),
                Collections.emptyList(), null);
        return DutyLimits.build(rules.getDefaultRules(), log);
    }

    @Test
    public void driveCountdownShowsTheDrivingTimeLeftInTheShift() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DriveCountdownWidget drive = new DriveCountdownWidget(screen, null);
        drive.onFinishInflate();
        DutyLimits limits = limitsAfterEightHoursOfDriving();

        // 8 h of driving leaves 3 h of the 11 h driving time. The shift that began at 06:00 still
        // has 4 h at 16:00, so the dial shows the smaller 3:00.
        drive.setDutyLimits(limits, false);
        assertEquals("3:00", ((TextView) drive.findViewById(R.id.circular_countdown_countdownTime)).getText().toString());

        // The second argument marks the limits as suspended. The dial then swaps the time for the
        // not-applicable text.
        drive.setDutyLimits(limits, true);
        assertEquals(View.VISIBLE, drive.findViewById(R.id.circular_countdown_notApplicableText).getVisibility());
        assertEquals(View.GONE, drive.findViewById(R.id.circular_countdown_countdownTime).getVisibility());
    }

    @Test
    public void dashboardShowsTheDrivingTimeTheRulesLeaveAndFollowsTheirChanges() {
        // Synced to the server, the app's clock runs with the main looper's.
        OurApplication.getClock().setServerTime(System.currentTimeMillis());
        // The user id and the registration's person id match (42), so the dashboard computes
        // limits for this driver.
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getPreferences().setPersonRegistration(PersonRegistration.newBuilder().setPersonId(42)
                .setHosHomeTimezoneId("America/Chicago").setHosUs7DayCycleEnabled(true).build());
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TextView drive = home.findViewById(R.id.dashboard_driveCountdown).findViewById(R.id.circular_countdown_countdownTime);
        // A driver with no duty changes yet has the full 11 h left.
        assertEquals("11:00", drive.getText().toString());

        DutyStatusRecorder.record(DutyStatus.DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, "loading");
        // 89 min 30 s of driving pass on the looper clock before the change to on duty.
        ShadowLooper.idleMainLooper(89 * 60 + 30, TimeUnit.SECONDS);
        DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, "loading");
        // Lets the posted updates reach the dial before its text is read.
        ShadowLooper.idleMainLooper();
        // 11:00 minus 1:29:30 is 9:30:30. The leftover seconds are dropped, so the dial reads
        // 9:30, not 9:31.
        assertEquals("9:30", drive.getText().toString());
    }
}
