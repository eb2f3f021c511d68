/*
 * Tests two hours-of-service screens. The adverse remark screen keeps done disabled and its
 * validation message visible for a three-character comment, and enables done for a longer one. On
 * done, it finishes and leaves the event manager adverse. The time zone screen, opened for today's
 * log day in Chicago, starts on that zone and saves Denver to the local log store. After a sync,
 * the carrier's copy holds Denver and the local one still does.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.DailyLog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import app.adapters.TimeZoneAdapter;

/** Adverse driving conditions are claimed with a remark of at least four characters; a day's log changes time zone. */
@RunWith(RobolectricTestRunner.class)
public class HosRemarksAndTimeZoneTest {

    @Test
    public void adverseConditionsNeedARemarkAndAreRecorded() {
        OurApplication.getPreferences().setUserId(42);
        EventManager events = OurApplication.getEventManager();
        AdverseRemarkActivity remark = Robolectric.buildActivity(AdverseRemarkActivity.class).setup().get();
        View done = remark.findViewById(R.id.remarkInput_doneButton);
        EditText comment = remark.findViewById(R.id.remarkInput_comment);

        // Three characters, one short of the four-character minimum.
        comment.setText("ice");
        assertFalse(done.isEnabled());
        assertEquals(View.VISIBLE, remark.findViewById(R.id.remarkInput_validationMessageLayout).getVisibility());

        comment.setText("black ice on pass");
        assertTrue(done.isEnabled());
        done.performClick();

        assertTrue(remark.isFinishing());
        assertTrue(events.isAdverse());
    }

    @Test
    public void theLogOfADayTakesTheChosenTimeZone() throws Exception {
        CarrierSession carrier = new CarrierSession();
        CarrierSession.signIn(CarrierSession.PASSWORD);
        SyncManager sync = OurApplication.getSyncManager();
        // Waits until the sign-in sync is done before any log is saved, so that sync cannot run
        // across the changes below.
        CarrierSession.await(() -> !sync.hasPendingSync());
        TimeZone chicago = TimeZone.getTimeZone("America/Chicago");
        // The log day is computed in Chicago, the same zone the saved log starts in, so today
        // matches that log.
        int today = DailyLogUtils.getCurrentLogDay(chicago);
        OurApplication.getLogEventStore().save(DailyLog2.newBuilder().setOwnerPersonId2(42).setLogDay2(today)
                .setTimezoneId2(chicago.getID()).build());

        ChangeTimeZoneActivity screen = Robolectric.buildActivity(ChangeTimeZoneActivity.class,
                new Intent().putExtra("com.lorrorel.ttb.logDay", today)).setup().get();
        Spinner zones = screen.findViewById(R.id.changeTimeZone_spinner);
        // Both positions come from a fresh TimeZoneAdapter, so the spinner's items must follow the
        // adapter's order.
        assertEquals(new TimeZoneAdapter(screen).indexOfZoneId("America/Chicago"), zones.getSelectedItemPosition());
        zones.setSelection(new TimeZoneAdapter(screen).indexOfZoneId("America/Denver"));
        screen.findViewById(R.id.changeTimeZone_saveButton).performClick();

        assertTrue(screen.isFinishing());
        // The save updates the local log store directly, before any sync.
        assertEquals("America/Denver", OurApplication.getLogEventStore().getDailyLog(today).getTimezoneId());
        // the carrier keeps the change, so the next sync doesn't take it back
        sync.syncNow();
        CarrierSession.await(() -> !sync.hasPendingSync());
        // The carrier's logs are keyed by day, so today's entry is the one sent with the change.
        assertEquals("America/Denver", carrier.server.getDailyLogs(CarrierSession.EMAIL).get(today).getTimezoneId());
        assertEquals("America/Denver", OurApplication.getLogEventStore().getDailyLog(today).getTimezoneId());
        carrier.server.stop();
    }
}
