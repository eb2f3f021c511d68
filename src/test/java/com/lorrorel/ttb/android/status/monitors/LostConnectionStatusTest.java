/*
 * Connects a StandInEldLink to a picked truck, then drops the link. While VehicleConnectionManager
 * is reconnecting and reports disconnected, DashLinkStatusMonitor must still report connected.
 * Once the link is back, the monitor's recent status must equal the manager's state.
 */
package com.lorrorel.ttb.android.status.monitors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.vehicle.StandInEldLink;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dropped device link reconnects; the device status keeps the last known state meanwhile, then shows the new link. */
@RunWith(RobolectricTestRunner.class)
public class LostConnectionStatusTest {
    /**
     * Created per test instance, so each test gets its own carrier server, which stopServer stops.
     */
    private final CarrierSession carrier = new CarrierSession();

    /**
     * The empty constructor declares the checked exception that the CarrierSession field
     * initializer can throw, as Java requires.
     */
    public LostConnectionStatusTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void droppedLinkShowsAndReconnects() throws Exception {
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        StandInEldLink link = new StandInEldLink();
        VehicleConnectionManager connection = OurApplication.getVehicleConnectionManager();
        DashLinkStatusMonitor status = DashLinkStatusMonitor.getInstance(OurApplication.getComponents());
        StandInEldLink.pickTruck(carrier);
        // Waits for the monitor to see the link before dropping it, so there is a connected state
        // for it to keep.
        assertTrue(StandInEldLink.await(status::isConnected));

        link.dropLink();

        // While the connection reconnects, the device status stays on the last known state.
        assertTrue(StandInEldLink.await(() -> connection.getConnectionState().isReconnecting()));
        assertFalse(connection.isConnected());
        assertTrue(status.isConnected());
        assertTrue(StandInEldLink.await(() -> connection.isConnected()
                && status.getRecentStatus().equals(connection.getConnectionState())));
        assertTrue(status.isConnected());
    }
}
