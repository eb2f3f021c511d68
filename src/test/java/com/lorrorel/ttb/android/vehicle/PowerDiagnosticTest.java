/*
 * Connects a StandInEldLink, turns the engine on and waits for an odometer reading, then turns
 * Bluetooth off and drops the link so it cannot come back. Advancing the main looper by one minute
 * must open a DISCONNECTED_POWER_COMPLIANCE diagnostic. After another 30 minutes at speed, with
 * Bluetooth back on, the matching malfunction must be created.
 */
package com.lorrorel.ttb.android.vehicle;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.compliance.DataDiagnosticEventManager;

/**
 * The device's link lost for over a minute, while the truck records with an ELD, opens a power data diagnostic; lost
 * for over 30 minutes, the power malfunction.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerDiagnosticTest {
    private final CarrierSession carrier = new CarrierSession();

    /**
     * Declares the checked exception thrown by the CarrierSession field initializer.
     */
    public PowerDiagnosticTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void linkLostOpensPowerDiagnosticThenMalfunction() throws Exception {
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        // The app's clock runs from the server's time once a sync set it, so the looper's time moves it.
        assertTrue(StandInEldLink.await(OurApplication.getClockSource()::isClockSynced));
        StandInEldLink link = new StandInEldLink();
        VehicleConnectionManager connection = OurApplication.getVehicleConnectionManager();
        StandInEldLink.pickTruck(carrier);
        assertTrue(StandInEldLink.await(connection::isConnected));
        link.device.setEngineOn(true);
        link.device.broadcastNow();
        // Waiting for an odometer reading confirms the device's broadcast arrived before the link
        // is cut.
        assertTrue(StandInEldLink.await(() -> connection.getOdometerReading() != null));

        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // With Bluetooth off, the connection manager cannot relink until it is turned back on.
        shadowOf(adapter).setEnabled(false);
        link.dropLink();
        DataDiagnosticEventManager diagnostics = OurApplication.getComponents().getSecureStorage();
        assertTrue(StandInEldLink.await(() -> !connection.isConnected()));
        // No diagnostic may exist right after the loss; it must come only from the elapsed minute.
        assertTrue(diagnostics.getEventsFor(Reason.DISCONNECTED_POWER_COMPLIANCE).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        assertTrue(StandInEldLink.await(() -> !diagnostics.getEventsFor(Reason.DISCONNECTED_POWER_COMPLIANCE).isEmpty()));

        // Driven on for over 30 minutes without the link: once it is back, the power malfunction opens.
        link.device.setSpeedKph(80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        link.device.setSpeedKph(0);
        // Speed back to zero and a new odometer value are what the device reports once Bluetooth
        // returns.
        link.device.setOdometerMeters(290000);
        shadowOf(adapter).setEnabled(true);
        assertTrue(StandInEldLink.await(
                () -> diagnostics.createMalfunctionEvent(Reason.DISCONNECTED_POWER_COMPLIANCE, null) != null));
    }
}
