/*
 * Stores a log for user 42's current log day, then presses the HOS screen's log details button. It
 * checks that the started intent targets DailyLogEditActivity and that the opened screen shows the
 * log's date. The expected date is computed from the same stored log, so the check does not depend
 * on the time zone.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.PersonRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/** The HOS screen's log details button shows today's log. */
@RunWith(RobolectricTestRunner.class)
public class DailyLogViewTest {

    @Test
    public void theLogDetailsShowTodaysLog() throws Exception {
        // The user id, the registration's person id and the log's owner are all 42, so the stored
        // log belongs to this user.
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getPreferences().setPersonRegistration(PersonRegistration.newBuilder().setPersonId(42)
                .setEmailAddress("driver@example.com").build());
        TimeZone zone = OurApplication.getPreferences().getLogDayTimeZone();
        DailyLog2 today = DailyLog2.newBuilder().setOwnerPersonId2(42).setLogDay2(DailyLogUtils.getCurrentLogDay(zone))
                .setTimezoneId2(zone.getID()).build();
        OurApplication.getLogEventStore().save(today);

        Activity summary = Robolectric.buildActivity(HosSummaryActivity.class).setup().get();
        summary.findViewById(R.id.hosSummary_viewLogDetails).performClick();
        Intent details = shadowOf(summary).getNextStartedActivity();
        assertEquals(DailyLogEditActivity.class.getName(), details.getComponent().getClassName());

        Activity log = Screens.start(details);
        // The string the opened activity shows for the log's date, formatted with that activity's
        // own long date format.
        String date = DateFormat.getLongDateFormat(log).format(DailyLogUtils.getLogDate(today).getTime());
        assertTrue(Screens.visibleTexts(log.getWindow().getDecorView()).contains(date));
    }
}
