package com.lorrorel.ttb.android.activity;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.lorrorel.ttb.android.R;

import java.util.EnumSet;

/**
 * The app's settings: the HOS rules, the time zone, the clock and About, each a screen of its own.
 */
public class SettingsActivity extends OurPreferenceActivity {
    public SettingsActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT), TitleStyle.DEFAULT);
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            addPreferencesFromResource(R.xml.settings);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.navBarMore_settings);
        if (getCurrentFragment() == null) {
            setCurrentFragment(new SettingsFragment());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, getCurrentFragment(), "settings")
                    .commit();
        }
    }
}
