package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.android.vehicle.StandInEldLink;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The truck login waits for the truck's device to be linked with the engine on, then finishes. */
@RunWith(RobolectricTestRunner.class)
public class EldTruckLoginTest {
    private final CarrierSession carrier = new CarrierSession();

    /**
     * An explicit constructor lets the checked exceptions of the carrier field's initializer be
     * declared.
     */
    public EldTruckLoginTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    /** The truck, logged by ELD. */
    static TruckProfile eld(TruckProfile truck) throws IOException {
        ByteString.Output eld = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(eld);
        out.writeEnum(TruckProfile.TRUCK_LOG_TYPE_FIELD_NUMBER, TTProtocol.TruckLogType.ELD.getNumber());
        out.flush();
        // Appending the encoded enum field to the truck's bytes works because protobuf parsing
        // keeps the last value of a repeated scalar field, so the result is ELD-logged whatever
        // log type the truck already had.
        return TruckProfile.parseFrom(truck.toByteString().concat(eld.toByteString()));
    }

    @Test
    public void loginFinishesOnceTheDeviceIsReady() throws Exception {
        // the stand-in device's truck, which the fleet logs by ELD
        carrier.server.putTruck(eld(StandInEldLink.truck(7, "T7")));
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        CarrierSession.awaitSync();
        StandInEldLink link = new StandInEldLink();
        // the fleet's ELD truck, picked on the truck picker, leads the start to the truck login
        Activity picker = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectTruckActivity.class));
        shadowOf((ListView) picker.findViewById(R.id.selectTruck_list)).performItemClick(0);
        assertTrue(OurApplication.getPreferences().isInTruckLogin());
        EldTruckLoginActivity login = Robolectric.buildActivity(EldTruckLoginActivity.class).setup().get();

        assertTrue(StandInEldLink.await(() -> OurApplication.getVehicleConnectionManager().isConnected()));
        // Being connected must not end the login by itself; this check comes before the engine-on
        // broadcast.
        assertFalse(login.isFinishing());

        link.device.setEngineOn(true);
        link.device.broadcastNow();
        assertTrue(StandInEldLink.await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
