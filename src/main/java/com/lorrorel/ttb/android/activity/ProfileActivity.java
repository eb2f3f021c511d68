package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;

/**
 * The driver's profile: name, sign-in address and carrier.
 */
public class ProfileActivity extends OurActivity {
    public ProfileActivity() {
        super(Feature.FINISH_ON_SIGN_OUT, TitleStyle.DEFAULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        setTitle(R.string.navBarMore_profile);
        Preferences preferences = getAppPreferences();
        ((TextView) findViewById(R.id.profile_name)).setText(preferences.getPersonName());
        ((TextView) findViewById(R.id.profile_email)).setText(preferences.getLoginEmail());
        ((TextView) findViewById(R.id.profile_carrier)).setText(OurApplication.getCarrierAuthorityManager().getCarrierName());
    }
}
