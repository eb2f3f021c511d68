package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.DailyLog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Trailers and shipping documents entered on the vehicle screen are kept; a new trailer takes the signature off today's log. */
@RunWith(RobolectricTestRunner.class)
public class UpdateVehicleTest {

    @Test
    public void trailersAndShippingDocumentsAreKept() {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getLogStore().save(DailyLog2.newBuilder().setOwnerPersonId2(42).setLogDay2(20000).setTimezoneId2("UTC")
                .addTrailers3("TR-100").setDriverApproval2(System.currentTimeMillis()).build());
        Activity update = Robolectric.buildActivity(UpdateVehicleActivity.class).setup().get();
        ((EditText) update.findViewById(R.id.updateVehicle_trailers)).setText(" TR-501 ");
        ((EditText) update.findViewById(R.id.updateVehicle_shippingDocs)).setText("BOL 7781");
        update.findViewById(R.id.updateVehicle_doneButton).performClick();

        assertTrue(update.isFinishing());
        assertEquals("TR-501", OurApplication.getVehicleSettings().getTrailers());
        assertEquals("BOL 7781", OurApplication.getVehicleSettings().getShipments());
        assertFalse(OurApplication.getLogStore().getDailyLog(20000).hasDriverApproval());
        Activity again = Robolectric.buildActivity(UpdateVehicleActivity.class).setup().get();
        assertEquals("TR-501", ((EditText) again.findViewById(R.id.updateVehicle_trailers)).getText().toString());
    }
}
