/*
 * Seeds today's local log with trailer TR-100 and a driver approval, then enters a trailer and a
 * shipping document on UpdateVehicleActivity. The values must reach the vehicle settings trimmed,
 * be appended to today's log and clear its approval. After a sync, the carrier's copy must equal
 * the local log, and the settings must still show after the server stops.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.DailyLog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.TimeZone;

/** Trailers and shipping documents entered on the vehicle screen are kept; a new trailer joins today's log, at the carrier too, and takes
 * the signature off it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateVehicleTest {

    @Test
    public void trailersAndShippingDocumentsAreKept() throws Exception {
        CarrierSession carrier = new CarrierSession();
        CarrierSession.signIn(CarrierSession.PASSWORD);
        // Waits until no sync is pending, so the seeded log is saved only after the sign-in sync
        // has settled.
        CarrierSession.await(() -> !OurApplication.getSyncManager().hasPendingSync());
        int today = DailyLogUtils.getCurrentLogDay(TimeZone.getDefault());
        OurApplication.getLogStore().save(DailyLog2.newBuilder().setOwnerPersonId2(OurApplication.getPreferences().getUserId()).setLogDay2(today).setTimezoneId2(TimeZone.getDefault().getID())
                .addTrailers3("TR-100").setDriverApproval2(System.currentTimeMillis()).build());
        Activity update = Robolectric.buildActivity(UpdateVehicleActivity.class).setup().get();
        ((EditText) update.findViewById(R.id.updateVehicle_trailers)).setText(" TR-501 ");
        ((EditText) update.findViewById(R.id.updateVehicle_shippingDocs)).setText("BOL 7781");
        update.findViewById(R.id.updateVehicle_doneButton).performClick();

        assertTrue(update.isFinishing());
        assertEquals("TR-501", OurApplication.getVehicleSettings().getTrailers());
        assertEquals("BOL 7781", OurApplication.getVehicleSettings().getShipments());
        // today's log lists the new trailer and document, unsigned, and so does the carrier's copy
        CarrierSession.await(() -> !OurApplication.getSyncManager().hasPendingSync());
        DailyLog2 log = carrier.server.getDailyLogs(CarrierSession.EMAIL).get(today);
        // TR-100 stays first and TR-501 is appended; shipments had none before and now hold only
        // BOL 7781.
        assertEquals(Arrays.asList("TR-100", "TR-501"), log.getTrailersList());
        assertEquals(Arrays.asList("BOL 7781"), log.getShipmentsList());
        assertFalse(log.hasDriverApproval());
        assertEquals(log, OurApplication.getLogStore().getDailyLog(today));
        carrier.server.stop();
        // With the server stopped, a new screen still prefills TR-501, so the field comes from the
        // local vehicle settings.
        Activity again = Robolectric.buildActivity(UpdateVehicleActivity.class).setup().get();
        assertEquals("TR-501", ((EditText) again.findViewById(R.id.updateVehicle_trailers)).getText().toString());
    }
}
