package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The roadside inspection: the passcode set on its screen locks the app; the launcher opens on it until it is entered. */
@RunWith(RobolectricTestRunner.class)
public class RoadsideInspectionTest {

    /** Presses the digit buttons of the passcode screen. */
    private static void enter(Activity passcode, String digits) {
        for (char digit : digits.toCharArray()) {
            passcode.findViewById(passcode.getResources().getIdentifier("button" + digit, "id",
                    passcode.getPackageName())).performClick();
        }
    }

    /** Opens the screen that the activity started for a result, the driver types the digits, and its result goes back. */
    private static Activity answer(Activity activity, String... entries) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(InspectionPasscodeEntryActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity passcode = Screens.start(started.intent);
        for (String entry : entries) {
            enter(passcode, entry);
        }
        shadowOf(activity).receiveResult(started.intent, shadowOf(passcode).getResultCode(),
                shadowOf(passcode).getResultIntent());
        return passcode;
    }

    @Test
    public void passcodeLocksTheAppUntilEntered() throws Exception {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getTruckManager().addTruck("T-7");
        OurApplication.getTruckManager().selectTruck("T-7");
        Activity instructions = Robolectric.buildActivity(DailyLogInspectInstructionActivity.class).setup().get();
        answer(instructions, "2468", "2468");
        assertEquals("2468", OurApplication.getPreferences().getInspectionPasscode());

        instructions.findViewById(R.id.inspectInstruction_malfunctions).performClick();
        assertEquals(MalfunctionInspectActivity.class.getName(),
                shadowOf(instructions).getNextStartedActivity().getComponent().getClassName());

        // the app started again opens on the passcode; a wrong one leaves it locked
        Activity main = Screens.start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity passcode = answer(main, "1357", "2468");
        assertEquals(passcode.getString(R.string.passcodeEntry_failedUnlock),
                ((android.widget.TextView) passcode.findViewById(R.id.passcode_failedMessage)).getText().toString());
        assertNull(OurApplication.getPreferences().getInspectionPasscode());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
