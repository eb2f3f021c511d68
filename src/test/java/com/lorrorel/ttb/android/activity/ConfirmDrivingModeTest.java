package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.vehicle.StandInEldLink;
import com.lorrorel.ttb.protocol.TTProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** With the truck's device linked and stopped, the driver confirms the yard move it reports, and the move goes on. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDrivingModeTest {

    @Test
    public void aConfirmedYardMoveIsRecorded() throws Exception {
        OurApplication.getPreferences().setUserId(42);
        new StandInEldLink();
        TruckManager trucks = OurApplication.getTruckManager();
        trucks.setTrucks(Collections.singletonList(StandInEldLink.truck(7, "T7")));
        trucks.selectTruck("T7");
        // Connection is awaited before the screen opens, so the confirmation acts on a linked
        // truck.
        assertTrue(StandInEldLink.await(OurApplication.getVehicleConnectionManager()::isConnected));

        // The extra holds the mode's protocol number; the title checked below shows it chose the
        // yard-move prompt.
        ConfirmDrivingModeActivity confirm = Robolectric.buildActivity(ConfirmDrivingModeActivity.class, new Intent()
                .putExtra("com.lorrorel.ttb.drivingMode", TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE.getNumber()))
                .setup().get();
        assertEquals(confirm.getString(R.string.confirmYardMovePrompt_title),
                ((TextView) confirm.findViewById(R.id.confirmMode_title)).getText().toString());
        confirm.findViewById(R.id.confirmMode_firstChoice).performClick();

        assertTrue(confirm.isFinishing());
        // The first choice accepts the move, so the current duty status becomes yard move.
        assertEquals(DutyStatus.ELD_YARD_MOVE, OurApplication.getEventManager().getCurrentDutyStatus());
        // No confirmation is left waiting once the move is accepted.
        assertFalse(OurApplication.getDrivingModeManager().isAwaitingConfirmation());
    }
}
