package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The roadside inspection: the passcode is set, the officer's screens open, the passcode ends it. */
@RunWith(RobolectricTestRunner.class)
public class RoadsideInspectionTest {

    private static Intent passcodeResult(String passcode) {
        return new Intent().putExtra("com.lorrorel.ttb.passcodeResult", PasscodeEntryActivity.Result.COMPLETE)
                .putExtra("com.lorrorel.ttb.passcodeValue", passcode);
    }

    @Test
    public void passcodeLocksAndEndsTheInspection() {
        OurApplication.getPreferences().setUserId(42);
        Activity instructions = Robolectric.buildActivity(DailyLogInspectInstructionActivity.class).setup().get();

        Intent setPasscode = shadowOf(instructions).getNextStartedActivityForResult().intent;
        assertEquals(InspectionPasscodeEntryActivity.class.getName(), setPasscode.getComponent().getClassName());
        shadowOf(instructions).receiveResult(setPasscode, Activity.RESULT_OK, passcodeResult("2468"));
        assertEquals("2468", OurApplication.getPreferences().getInspectionPasscode());

        instructions.findViewById(R.id.inspectInstruction_malfunctions).performClick();
        assertEquals(MalfunctionInspectActivity.class.getName(),
                shadowOf(instructions).getNextStartedActivity().getComponent().getClassName());

        instructions.findViewById(R.id.inspectInstruction_end).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent checkPasscode = shadowOf(instructions).getNextStartedActivityForResult().intent;
        assertEquals("2468", checkPasscode.getStringExtra("com.lorrorel.ttb.passcodeValue"));
        shadowOf(instructions).receiveResult(checkPasscode, Activity.RESULT_OK, passcodeResult(null));
        assertNull(OurApplication.getPreferences().getInspectionPasscode());
    }
}
