package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.vehicle.StandInEldLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The truck login waits for the truck's device to be linked with the engine on, then finishes. */
@RunWith(RobolectricTestRunner.class)
public class EldTruckLoginTest {
    private final CarrierSession carrier = new CarrierSession();

    public EldTruckLoginTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void loginFinishesOnceTheDeviceIsReady() throws Exception {
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        StandInEldLink link = new StandInEldLink();
        TruckManager trucks = OurApplication.getTruckManager();
        trucks.setTrucks(Collections.singletonList(StandInEldLink.truck(7, "T7")));
        trucks.selectTruck("T7");
        EldTruckLoginActivity login = Robolectric.buildActivity(EldTruckLoginActivity.class).setup().get();

        assertTrue(StandInEldLink.await(() -> OurApplication.getVehicleConnectionManager().isConnected()));
        assertFalse(login.isFinishing());

        link.device.setEngineOn(true);
        link.device.broadcastNow();
        assertTrue(StandInEldLink.await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
