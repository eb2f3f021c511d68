/*
 * Passcode entry screen that always hides the app icon.
 */
package com.lorrorel.ttb.android.activity;

public class InspectionPasscodeEntryActivity extends PasscodeEntryActivity {
    @Override
    protected boolean shouldHideAppIcon() {
        return true;
    }
}
