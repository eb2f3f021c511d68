/*
 * Two deletions go through EditLogEventTest.delete. In the first, yesterday's log arrives from the
 * carrier with on duty at 10:20 and off duty at 12:05; the later status is deleted, and after a
 * sync the carrier no longer holds its id. In the second, the carrier is stopped before a status
 * is recorded, so that event is deleted locally before any upload. A status recorded afterwards
 * still becomes the latest.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.EventRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.util.DutyStatusRecorder;

/** The latest status of an unsigned log is deleted: the screen asks as for any event, and the carrier drops it. */
@RunWith(RobolectricTestRunner.class)
public class DeleteLogEventTest {

    @Test
    public void anEventOfAnUnsignedLogIsDeleted() throws Exception {
        CarrierSession carrier = new CarrierSession();
        EventRecord[] events = EditLogEventTest.yesterday(carrier, DutyStatus.ON_DUTY_NOT_DRIVING, 10, 20,
                DutyStatus.OFF_DUTY, 12, 5);

        // The returned text is the dialog's message, read before its positive button is pressed.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dailyLogEdit_deleteMessage),
                EditLogEventTest.delete(events[1]));
        // Waits for the deletion to reach the carrier before the carrier's events are read.
        CarrierSession.awaitSync();
        assertTrue(carrier.server.getEvents(CarrierSession.EMAIL).stream()
                .noneMatch(e -> e.getEventId().equals(events[1].getEventId())));
        carrier.server.stop();
    }

    /** A status recorded while the carrier is down is deleted before it was sent; the statuses after it are kept. */
    @Test
    public void anEventNotYetSentIsDeleted() throws Exception {
        CarrierSession carrier = new CarrierSession();
        CarrierSession.signIn(CarrierSession.PASSWORD);
        CarrierSession.awaitSync();
        // Stopping the server after the first sync means the status recorded next exists only on
        // the device.
        carrier.server.stop();
        DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, "fuel");
        EventRecord onDuty = OurApplication.getEventManager().getLatestEvent();

        EditLogEventTest.delete(onDuty);

        assertNull(OurApplication.getEventManager().getEvent(onDuty.getEventId()));
        DutyStatusRecorder.record(DutyStatus.OFF_DUTY, DutyStatusChangeBits.Reason.USER_SELECTED, false, "break");
        assertEquals(DutyStatus.OFF_DUTY, DutyStatus.fromEvent(OurApplication.getEventManager().getLatestEvent()));
    }
}
