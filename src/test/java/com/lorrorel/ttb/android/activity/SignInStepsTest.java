/*
 * Walks sign-in as a sequence of steps driven by the launcher. The sign-in screen starts
 * MainActivity, which starts each step for a result. step starts the next activity the launcher
 * asked for, and done sends RESULT_OK back once that step has finished. The test picks the second
 * of two authorities and the fleet's truck, reaches the dashboard, syncs, and checks the stored
 * person and the profile. Finally it restarts the launcher to see it go straight to the dashboard.
 * signInAndAcceptEula and step are also used by other tests.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TruckProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signed in on the screens, a new driver accepts the EULA and picks the fleet's authority and truck, once. */
@RunWith(RobolectricTestRunner.class)
public class SignInStepsTest {
    private final CarrierSession carrier = new CarrierSession();

    public SignInStepsTest() throws Exception {
    }

    @After
    public void stopServer() {
        // An instance-field initializer may throw a checked exception only when every constructor
        // declares it, which the empty constructor does.
        carrier.server.stop();
    }

    /** Starts the step the launcher asked for; the launcher hears its result once it finished. */
    static Activity step(Activity main, Class<?> expected) throws Exception {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call checks
        // a later step.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Screens.start(intent);
    }

    private static void done(Activity main, Activity step) {
        // The step must have finished itself before its result is delivered.
        assertTrue(step.isFinishing());
        // RESULT_OK with no data goes back for the intent MainActivity started for a result, as if
        // the step had returned.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    }

    /** Signs in on the Welcome's sign-in screen and accepts the EULA; returns the launcher. */
    static Activity signInAndAcceptEula() throws Exception {
        Activity signIn = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        ((EditText) signIn.findViewById(R.id.signIn_email)).setText(CarrierSession.EMAIL);
        ((EditText) signIn.findViewById(R.id.signIn_password)).setText(CarrierSession.PASSWORD);
        signIn.findViewById(R.id.signIn_button).performClick();
        // The sign-in screen finishes once the server answers, so the wait polls isFinishing; the
        // sync after it loads the driver's data.
        CarrierSession.await(signIn::isFinishing);
        CarrierSession.awaitSync();

        // It is the sign-in screen that starts the launcher, so the launcher is read from its
        // started intents.
        Activity main = step(signIn, MainActivity.class);
        Activity eula = step(main, EulaActivity.class);
        ((CheckBox) eula.findViewById(R.id.eula_checkbox)).setChecked(true);
        eula.findViewById(R.id.eula_acceptButton).performClick();
        done(main, eula);
        return main;
    }

    @Test
    public void eulaAuthorityAndTruckAreAskedOnceAndKept() throws Exception {
        carrier.server.setDriverName(CarrierSession.EMAIL, "Dana", "Reyes");
        carrier.server.putAuthority("north", "1111111", "North Haul");
        carrier.server.putAuthority("south", "2222222", "South Haul");
        carrier.server.putTruck(TruckProfile.newBuilder().setTruckId(7).setFleetId(1).setTruckNumber("T7").buildPartial());

        Activity main = signInAndAcceptEula();
        Activity authority = step(main, SelectAuthorityActivity.class);
        // Position 1 must be South Haul, as the DOT number and profile checks below expect.
        shadowOf((ListView) authority.findViewById(R.id.selectAuthority_listView)).performItemClick(1);
        done(main, authority);

        Activity truck = step(main, SelectTruckActivity.class);
        // T7 must be listed before it is picked at position 0.
        assertTrue(Screens.visibleTexts(truck.getWindow().getDecorView()).contains("T7"));
        shadowOf((ListView) truck.findViewById(R.id.selectTruck_list)).performItemClick(0);
        done(main, truck);
        step(main, DashboardActivity.class);

        // The carrier's copy of the person comes back with the next sync and keeps what the driver chose.
        OurApplication.getSyncManager().syncNow();
        CarrierSession.awaitSync();
        PersonRegistration person = OurApplication.getPreferences().getPersonRegistration();
        assertTrue(person.getEulaAccepted());
        // 2222222 is the authority picked at position 1, kept after the carrier's copy came back.
        assertEquals(2222222, person.getDotNumber());

        Activity profile = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertEquals("Dana Reyes", ((TextView) profile.findViewById(R.id.profile_name)).getText().toString());
        assertEquals("South Haul", ((TextView) profile.findViewById(R.id.profile_carrier)).getText().toString());

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // On a fresh launch, the launcher skips every step already done and goes straight to the
        // dashboard.
        step(Screens.start(launcher), DashboardActivity.class);
    }
}
