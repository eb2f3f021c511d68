package com.lorrorel.ttb.android.activity;

import android.os.Bundle;

import com.lorrorel.ttb.android.OurApplication;

/**
 * A trial sign-up: the carrier's sign-up page, in the app's web view. The trial account it makes
 * signs in on its own at the next start.
 */
public class SignUpActivity extends OurActivity {
    public SignUpActivity() {
        super(TitleStyle.NONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.openUrl(this, "https://" + OurApplication.getInstance().getWebHost() + "/sign-up/create-account",
                "Trial sign up");
        finish();
    }
}
