/*
 * Signs in, links a StandInEldLink to a picked truck, opens the HOS screen and clicks on duty
 * while the truck is parked. It then drives the device's engine and speed to check that sleeper is
 * disabled while moving and enabled again at zero speed. choice finds a status button by the label
 * TimeWindowStyler gives it. The carrier's server is stopped after each test.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.vehicle.StandInEldLink;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.widget.TimeWindowStyler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With the truck's device linked, the driver picks a status by hand on the HOS screen while the truck is parked,
 * and the choices that driving turned off come back once the truck stops.
 */
@RunWith(RobolectricTestRunner.class)
public class DutyStatusWhileLinkedTest {
    private final CarrierSession carrier = new CarrierSession();
    private HosSummaryActivity hos;

    public DutyStatusWhileLinkedTest() throws Exception {
    }

    /**
     * Runs even when the test fails, so the server is stopped either way.
     */
    @After
    public void stopServer() {
        carrier.server.stop();
    }

    /**
     * Compares the direct children of the duty status group against the formatted title and
     * returns the first match. A missing status is an assertion failure, not a null.
     */
    private View choice(DutyStatus status) {
        ViewGroup choices = hos.findViewById(R.id.hosSummary_dutyStatus);
        String title = TimeWindowStyler.format(hos.getResources(), status).toString();
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (title.contentEquals(((TextView) choices.getChildAt(i)).getText())) {
                return choices.getChildAt(i);
            }
        }
        throw new AssertionError(title + " not offered");
    }

    @Test
    public void pickedByHandWhileParkedAndOfferedAgainOnceTheTruckStops() throws Exception {
        // The test goes on only if signIn returns null.
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        StandInEldLink link = new StandInEldLink();
        VehicleConnectionManager connection = OurApplication.getVehicleConnectionManager();
        StandInEldLink.pickTruck(carrier);
        assertTrue(StandInEldLink.await(connection::isConnected));
        hos = Robolectric.buildActivity(HosSummaryActivity.class).setup().get();

        // Parked with the device linked, the driver's pick stands.
        shadowOf(choice(DutyStatus.ON_DUTY_NOT_DRIVING)).checkedPerformClick();
        assertTrue(StandInEldLink.await(
                () -> OurApplication.getEventManager().getCurrentDutyStatus() == DutyStatus.ON_DUTY_NOT_DRIVING));

        // While the truck moves the statuses that need it parked are off; once it stops they are back.
        link.device.setEngineOn(true);
        link.device.setSpeedKph(80);
        // broadcastNow sends the engine and speed values together; isInMotion is then polled until
        // it turns true.
        link.device.broadcastNow();
        assertTrue(StandInEldLink.await(connection::isInMotion));
        assertFalse(choice(DutyStatus.SLEEPER).isEnabled());

        link.device.setSpeedKph(0);
        link.device.broadcastNow();
        assertTrue(StandInEldLink.await(() -> !connection.isInMotion()));
        assertTrue(choice(DutyStatus.SLEEPER).isEnabled());
    }
}
