package com.lorrorel.ttb.android.vehicle;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.TruckManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.compliance.DataDiagnosticEventManager;

/** The device's link lost for over a minute, while the truck records with an ELD, opens a power data diagnostic. */
@RunWith(RobolectricTestRunner.class)
public class PowerDiagnosticTest {
    private final CarrierSession carrier = new CarrierSession();

    public PowerDiagnosticTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void linkLostOverAMinuteOpensPowerDiagnostic() throws Exception {
        carrier.server.putTruck(StandInEldLink.truck(7, "T7"));
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        // The app's clock runs from the server's time, as after a sync, so the looper's time moves it.
        OurApplication.getClockSource().setServerTime(System.currentTimeMillis());
        StandInEldLink link = new StandInEldLink();
        VehicleConnectionManager connection = OurApplication.getVehicleConnectionManager();
        TruckManager trucks = OurApplication.getTruckManager();
        CarrierSession.awaitSync();
        trucks.selectTruck("T7");
        assertTrue(StandInEldLink.await(connection::isConnected));
        link.device.setEngineOn(true);
        link.device.broadcastNow();

        Context context = RuntimeEnvironment.getApplication();
        shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        link.dropLink();
        DataDiagnosticEventManager diagnostics = OurApplication.getComponents().getSecureStorage();
        assertTrue(StandInEldLink.await(() -> !connection.isConnected()));
        assertTrue(diagnostics.getEventsFor(Reason.DISCONNECTED_POWER_COMPLIANCE).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        assertTrue(StandInEldLink.await(() -> !diagnostics.getEventsFor(Reason.DISCONNECTED_POWER_COMPLIANCE).isEmpty()));
    }
}
