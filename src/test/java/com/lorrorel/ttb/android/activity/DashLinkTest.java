/*
 * Selects truck 7 while a StandInEldLink runs and opens the ELD device screen. It waits for the
 * connected state, the device serial and a disabled connect button. After dropLink it waits for
 * the connect button to come back, and then for the connected state again without pressing it.
 * Every link-dependent check is polled through StandInEldLink.await rather than read once.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.vehicle.StandInEldLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The ELD device screen follows the truck's device: linked with its serial, lost (its connect button offered), and linked again. */
@RunWith(RobolectricTestRunner.class)
public class DashLinkTest {
    @Test
    public void screenFollowsTheDeviceLink() throws Exception {
        // Created before the truck is selected and the screen built; dropLink later acts on this
        // same instance.
        StandInEldLink link = new StandInEldLink();
        TruckManager trucks = OurApplication.getTruckManager();
        trucks.setTrucks(Collections.singletonList(StandInEldLink.truck(7, "T7")));
        trucks.selectTruck("T7");
        Activity screen = Robolectric.buildActivity(DashLinkActivity.class).setup().get();
        TextView state = screen.findViewById(R.id.dashLink_state);
        TextView serial = screen.findViewById(R.id.dashLink_serial);
        String connected = screen.getString(R.string.dashLink_connected);

        assertTrue(StandInEldLink.await(() -> connected.contentEquals(state.getText())));
        assertEquals(StandInEldLink.SERIAL, serial.getText().toString());
        assertFalse(screen.findViewById(R.id.dashLink_connect).isEnabled());

        link.dropLink();
        assertTrue(StandInEldLink.await(() -> screen.findViewById(R.id.dashLink_connect).isEnabled()));
        // Read only after the connect button turned enabled, when the lost-link text is expected
        // to show.
        assertEquals(screen.getString(R.string.dashLink_notConnected), state.getText().toString());
        // Nothing presses connect in between, so the link must come back on its own.
        assertTrue(StandInEldLink.await(() -> connected.contentEquals(state.getText())));
    }
}
