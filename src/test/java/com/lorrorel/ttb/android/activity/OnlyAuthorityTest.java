/*
 * With a single authority on the server, the driver signs in and accepts the EULA, and the
 * launcher's next step is truck selection, with no authority choice. After a sync, the stored
 * registration must carry that authority's DOT number and the profile must show its name. The
 * server is stopped after each test.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signed in to a fleet with one authority, the driver is not asked for it: it is the driver's.
 * (A class of its own: the authority manager is a singleton that keeps the first test's Application.)
 */
@RunWith(RobolectricTestRunner.class)
public class OnlyAuthorityTest {
    /**
     * An instance-field initializer may throw a checked exception only when every constructor
     * declares it, which the empty constructor does.
     */
    private final CarrierSession carrier = new CarrierSession();

    public OnlyAuthorityTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void theFleetsOnlyAuthorityIsTakenWithoutAsking() throws Exception {
        carrier.server.putAuthority("north", "1111111", "North Haul");

        Activity main = SignInStepsTest.signInAndAcceptEula();
        // The step after the EULA must be truck selection; an authority screen here would fail the
        // class check.
        SignInStepsTest.step(main, SelectTruckActivity.class);

        OurApplication.getSyncManager().syncNow();
        CarrierSession.awaitSync();
        // The number given to putAuthority as a string comes back as the registration's int DOT
        // number.
        assertEquals(1111111, OurApplication.getPreferences().getPersonRegistration().getDotNumber());
        Activity profile = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertEquals("North Haul", ((TextView) profile.findViewById(R.id.profile_carrier)).getText().toString());
    }
}
