/*
 * Checks that trailer and shipping entries made before today's log exists still reach the carrier.
 * After sign-in and a first sync, TR-1 and BOL-1 are saved, a duty status is picked, then TR-2 and
 * BOL-2 are added. The carrier's log for the current log day must list both trailers and both
 * documents in the order they were entered.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.DailyLog2;

import java.util.Arrays;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Right after sign-in, before the day has a log, the driver enters a trailer and a shipping document: they make today's
 * log; the first status change keeps them, and the carrier's log holds every trailer and document of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailersBeforeTodaysLogTest {

    /**
     * Fills both fields of a fresh UpdateVehicleActivity and presses done to save them; each call
     * opens a new screen.
     */
    private static void enter(String trailer, String document) {
        Activity update = Robolectric.buildActivity(UpdateVehicleActivity.class).setup().get();
        ((EditText) update.findViewById(R.id.updateVehicle_trailers)).setText(trailer);
        ((EditText) update.findViewById(R.id.updateVehicle_shippingDocs)).setText(document);
        update.findViewById(R.id.updateVehicle_doneButton).performClick();
    }

    @Test
    public void trailersEnteredBeforeTheLogAreKept() throws Exception {
        CarrierSession carrier = new CarrierSession();
        CarrierSession.signIn(CarrierSession.PASSWORD);
        CarrierSession.awaitSync();

        enter("TR-1", "BOL-1");
        HosSummaryTest.pick(Robolectric.buildActivity(HosSummaryActivity.class).setup().get(), DutyStatus.ON_DUTY_NOT_DRIVING);
        enter("TR-2", "BOL-2");
        // Waits, syncs again and waits once more, so changes queued while the first upload ran are
        // also sent before the carrier's log is read.
        CarrierSession.awaitSync();
        OurApplication.getSyncManager().syncNow();
        CarrierSession.awaitSync();

        DailyLog2 log = carrier.server.getDailyLogs(CarrierSession.EMAIL).get(DailyLogUtils.getCurrentLogDay(TimeZone.getDefault()));
        assertEquals(Arrays.asList("TR-1", "TR-2"), log.getTrailersList());
        assertEquals(Arrays.asList("BOL-1", "BOL-2"), log.getShipmentsList());
        carrier.server.stop();
    }
}
