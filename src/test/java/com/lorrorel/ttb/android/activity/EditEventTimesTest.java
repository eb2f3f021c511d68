/*
 * Loads yesterday's log with sleeper at 6:15, on duty at 10:20 and off duty at 12:05. It moves on
 * duty to 10:35 and sleeper to 6:05 on their edit screens and deletes off duty. After a sync it
 * checks the carrier's stored times and ids. move opens the editor through EditLogEventTest.open
 * and sets the time through the time dialog.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Statuses of yesterday's log moved on their edit screens keep the times the driver set, and a delete takes only its
 * own event; the carrier holds the same.
 */
@RunWith(RobolectricTestRunner.class)
public class EditEventTimesTest {

    /** Sets the event's time on its edit screen and saves it. */
    private static void move(EventRecord event, int hour, int minute) {
        Activity editor = EditLogEventTest.open(event);
        editor.findViewById(R.id.dailyLogEdit_time).performClick();
        // The dialog exists only after the click's queued work runs on the main looper.
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker time = picker.findViewById(R.id.timePicker);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        editor.findViewById(R.id.dailyLogEdit_done).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editsKeepTheirTimesAndADeleteTakesOnlyItsEvent() throws Exception {
        CarrierSession carrier = new CarrierSession();
        EventRecord[] events = EditLogEventTest.yesterday(carrier, DutyStatus.SLEEPER, 6, 15,
                DutyStatus.ON_DUTY_NOT_DRIVING, 10, 20, DutyStatus.OFF_DUTY, 12, 5);
        // The log day's start, recovered by subtracting 6 h 15 min (22,500,000 ms) from the
        // sleeper's time.
        long dayStart = events[0].getOccurredAt() - (6 * 60 + 15) * 60_000L;

        move(events[1], 10, 35);
        move(events[0], 6, 5);
        EditLogEventTest.delete(events[2]);
        CarrierSession.awaitSync();
        Map<ByteString, Long> held = new HashMap<>();
        for (EventRecord event : carrier.server.getEvents(CarrierSession.EMAIL)) {
            held.put(event.getEventId(), event.getOccurredAt());
        }
        // 6:05 is 365 min, so dayStart + 21,900,000 ms; 10:35 is 635 min, so dayStart + 38,100,000
        // ms. A missing id makes the unboxing throw instead of the assertion failing.
        assertEquals(dayStart + (6 * 60 + 5) * 60_000L, (long) held.get(events[0].getEventId()));
        assertEquals(dayStart + (10 * 60 + 35) * 60_000L, (long) held.get(events[1].getEventId()));
        assertFalse(held.containsKey(events[2].getEventId()));
        carrier.server.stop();
    }
}
