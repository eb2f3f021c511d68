package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartOpensWelcomeAndSignInFromThere() throws Exception {
        Activity main = Screens.start(launcher());
        Intent welcome = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        Activity screen = Screens.start(welcome);
        screen.findViewById(R.id.welcome_signInButton).performClick();
        assertEquals(SignInActivity.class.getName(), nextScreen(screen));
    }

    @Test
    public void signedInDriverChoosesTruckThenGetsHome() throws Exception {
        OurApplication.getPreferences().setUserId(42);
        assertEquals(SelectTruckActivity.class.getName(), nextScreen(Screens.start(launcher())));

        OurApplication.getTruckManager().addTruck("T-7");
        OurApplication.getTruckManager().selectTruck("T-7");
        assertEquals(DashboardActivity.class.getName(), nextScreen(Screens.start(launcher())));
    }

    @Test
    public void targetOfTheStartOpensItsScreen() throws Exception {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getTruckManager().addTruck("T-7");
        OurApplication.getTruckManager().selectTruck("T-7");
        Intent messages = ActivityNavigator.createMainIntentForTarget(RuntimeEnvironment.getApplication(), 0);
        assertEquals(ConversationListActivity.class.getName(), nextScreen(Screens.start(messages)));
    }
}
