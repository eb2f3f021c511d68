package com.lorrorel.ttb.android.vehicle;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.protocol.DataPacket2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Choosing a truck with a device links to it, pages the device's records and sends them to the carrier. */
@RunWith(RobolectricTestRunner.class)
public class PageDeviceRecordsTest {
    private final CarrierSession carrier = new CarrierSession();

    public PageDeviceRecordsTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void deviceRecordsReachTheCarrier() throws Exception {
        carrier.server.putTruck(StandInEldLink.truck(7, "T7"));
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        StandInEldLink link = new StandInEldLink();
        VehicleConnectionManager connection = OurApplication.getVehicleConnectionManager();
        TruckManager trucks = OurApplication.getTruckManager();
        CarrierSession.awaitSync();
        trucks.selectTruck("T7");

        assertTrue(StandInEldLink.await(connection::isConnected));
        link.device.setEngineOn(true);
        assertTrue(StandInEldLink.await(() -> carrier.server.getDeviceEntries(CarrierSession.EMAIL).stream()
                .map(DataPacket2::getUniqueId).distinct().count() >= link.device.getRecordCount()));
    }
}
