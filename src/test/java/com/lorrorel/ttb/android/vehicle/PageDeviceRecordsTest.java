/*
 * Links a StandInEldLink device to a picked truck, turns the engine on at 72 km/h and broadcasts.
 * It waits until the carrier holds at least as many distinct device records as the device had
 * logged. It then checks that one of those records parses as a periodic entry with that speed.
 */
package com.lorrorel.ttb.android.vehicle;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.DataPacket2;

import app.flex.FlexPeriodicLogEntry;
import app.flex.FlexResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing a truck with a device links to it, pages the device's records, the speed among them, and sends them to the carrier. */
@RunWith(RobolectricTestRunner.class)
public class PageDeviceRecordsTest {
    private final CarrierSession carrier = new CarrierSession();

    /**
     * Declares the checked exception that the CarrierSession field initializer can throw, which
     * Java requires of every constructor.
     */
    public PageDeviceRecordsTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void deviceRecordsReachTheCarrier() throws Exception {
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        StandInEldLink link = new StandInEldLink();
        VehicleConnectionManager connection = OurApplication.getVehicleConnectionManager();
        StandInEldLink.pickTruck(carrier);

        assertTrue(StandInEldLink.await(connection::isConnected));
        link.device.setEngineOn(true);
        link.device.setSpeedKph(72);
        link.device.broadcastNow();
        // each broadcast while moving logs one more record: the ones logged by now reach the carrier
        int logged = link.device.getRecordCount();
        assertTrue(StandInEldLink.await(() -> carrier.server.getDeviceEntries(CarrierSession.EMAIL).stream()
                .map(DataPacket2::getUniqueId).distinct().count() >= logged));
        // The speed the truck drives at comes with the device's periodic record.
        boolean speedSent = false;
        for (DataPacket2 entry : carrier.server.getDeviceEntries(CarrierSession.EMAIL)) {
            FlexResponse record = FlexResponse.parse(entry.getData().toByteArray());
            // |= keeps the flag true once any periodic entry reports 72; other record types fail
            // the instanceof check.
            speedSent |= record instanceof FlexPeriodicLogEntry && ((FlexPeriodicLogEntry) record).getSpeedKph() == 72;
        }
        assertTrue(speedSent);
    }
}
