/*
 * Serves as the base for inspection screens. It loads the application preferences at construction
 * and reacts to a passcode entry result: when that result is COMPLETE, it clears the stored
 * inspection passcode and restarts the app. While that passcode is set, NotificationActivity keeps
 * the user on these screens.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.content.Intent;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;

import java.util.EnumSet;

public abstract class OurInspectionActivity extends OurActivity {

    /**
     * Assigned in every constructor, so subclasses can use it as soon as construction ends.
     */
    protected final Preferences preferences;

    public OurInspectionActivity() {
        // The no-argument form starts with an empty feature set.
        super(EnumSet.noneOf(Feature.class));
        preferences = OurApplication.getPreferences();
    }

    public OurInspectionActivity(Feature feature, TitleStyle style) {
        super(feature, style);
        preferences = OurApplication.getPreferences();
    }

    public OurInspectionActivity(Feature feature) {
        super(feature);
        preferences = OurApplication.getPreferences();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 35 && resultCode == Activity.RESULT_OK && data != null) {
            PasscodeEntryActivity.Result loginResult = (PasscodeEntryActivity.Result) data.getSerializableExtra("com.lorrorel.ttb.passcodeResult");
            // Only COMPLETE acts; any other result leaves the passcode stored and the screen in
            // place.
            switch (loginResult) {
                case COMPLETE:
                    // clear the stored inspection passcode
                    preferences.clearInspectionPasscode();
                    // The passcode is cleared before the restart, so NotificationActivity's
                    // passcode check no longer diverts notifications afterwards.
                    ActivityNavigator.restartApp(this);
                    break;
                default:
                    break;
            }
        }
    }
}
