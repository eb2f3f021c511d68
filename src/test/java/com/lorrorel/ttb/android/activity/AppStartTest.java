/*
 * Checks which screen the app opens at start for each sign-in state. The launcher intent goes
 * through Screens.start, and nextScreen or the shadow's started-activity queue reads where that
 * screen sent the driver. Each test starts again from the launcher, so every state change must be
 * made before that start.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher takes the driver through the steps the start needs, in MainActivity's order. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Builds the intent the home screen would send, from the package manager's launch intent for
     * this app's own package.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Each call takes one intent off the activity's queue of started activities, so a second call
     * returns the start after it.
     */
    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartOpensWelcomeAndSignInFromThere() throws Exception {
        // With no user id stored, the launch goes to Welcome first.
        Activity main = Screens.start(launcher());
        Intent welcome = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        Activity screen = Screens.start(welcome);
        // location not granted, Welcome asks for it
        shadowOf(screen).getNextStartedActivity(); // the notification permission's request, started after it
        // The first queued start is skipped, so this is the second start Welcome made. Reordering
        // Welcome's requests would change which intent lands here.
        Intent prompt = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForegroundLocationPermissionActivity.class.getName(), prompt.getComponent().getClassName());
        // Starting the prompt checks that its text asks for location, not just that it was opened.
        String asked = ((TextView) Screens.start(prompt).findViewById(R.id.locationPermission_text)).getText().toString();
        assertTrue(asked, asked.contains("Allow the app to use your location"));

        // The sign-in button is on the Welcome screen started above, so its start is read from
        // that screen's queue.
        screen.findViewById(R.id.welcome_signInButton).performClick();
        assertEquals(SignInActivity.class.getName(), nextScreen(screen));
    }

    @Test
    public void signedInDriverChoosesTruckThenGetsHome() throws Exception {
        // A stored user id is enough here for the start to treat the driver as signed in. With no
        // selected truck, it opens the truck choice.
        OurApplication.getPreferences().setUserId(42);
        assertEquals(SelectTruckActivity.class.getName(), nextScreen(Screens.start(launcher())));

        OurApplication.getTruckManager().addTruck("T-7");
        OurApplication.getTruckManager().selectTruck("T-7");
        // The same launch, once a truck is added and selected, skips the truck choice and goes to
        // the dashboard.
        assertEquals(DashboardActivity.class.getName(), nextScreen(Screens.start(launcher())));
    }

    @Test
    public void targetOfTheStartOpensItsScreen() throws Exception {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getTruckManager().addTruck("T-7");
        OurApplication.getTruckManager().selectTruck("T-7");
        // A main intent built for target 0 opens the conversation list once the driver is signed
        // in with a truck.
        Intent messages = ActivityNavigator.createMainIntentForTarget(RuntimeEnvironment.getApplication(), 0);
        assertEquals(ConversationListActivity.class.getName(), nextScreen(Screens.start(messages)));
    }
}
