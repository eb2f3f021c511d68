package com.lorrorel.ttb.android.status.monitors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.vehicle.StandInEldLink;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A dropped device link shows in the device status as lost and reconnecting, then as linked again. */
@RunWith(RobolectricTestRunner.class)
public class LostConnectionStatusTest {
    @Test
    public void droppedLinkShowsAndReconnects() throws Exception {
        StandInEldLink link = new StandInEldLink();
        VehicleConnectionManager connection = OurApplication.getVehicleConnectionManager();
        DashLinkStatusMonitor status = DashLinkStatusMonitor.getInstance(OurApplication.getComponents());
        TruckManager trucks = OurApplication.getTruckManager();
        trucks.setTrucks(Collections.singletonList(StandInEldLink.truck(7, "T7")));
        trucks.selectTruck("T7");
        assertTrue(StandInEldLink.await(status::isConnected));

        link.dropLink();

        assertTrue(StandInEldLink.await(() -> !status.isConnected()));
        assertTrue(status.getRecentStatus().isReconnecting());
        assertFalse(connection.isConnected());
        assertTrue(StandInEldLink.await(status::isConnected));
    }
}
