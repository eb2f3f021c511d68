/*
 * Provides a base for preference screens that keeps track of the current fragment across
 * recreation. onSaveInstanceState stores that fragment's tag under "fragment_tag", and onCreate
 * looks the tag up in the support fragment manager to restore the reference. Subclasses must call
 * setCurrentFragment and give their fragments tags; an untagged fragment is not saved, and only a
 * warning is logged.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.logging.AppLog;

import java.util.EnumSet;
import java.util.Locale;

public abstract class OurPreferenceActivity extends OurActivity {
	private Fragment currentFragment;
	
	public OurPreferenceActivity() {
        super();
    }

	public OurPreferenceActivity(EnumSet<Feature> features, TitleStyle style) {
		super(features, style);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("fragment_tag")) {
            final String restoredTag = savedInstanceState.getString("fragment_tag");
            if (restoredTag != null) {
            	// findFragmentByTag returns null if no fragment has that tag, leaving
            	// currentFragment null.
            	setCurrentFragment(getSupportFragmentManager().findFragmentByTag(restoredTag));
            } else {
                AppLog.warn("TT-OurPrefAct", "Saved instance had null fragment tag!");
            }
        }
	}
	
	@Override
	protected Locale getLocale() { // no custom locale in preferences
		return null;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		final Fragment fragment = getCurrentFragment();
		// Nothing is saved, so after recreation onCreate finds no key and currentFragment stays
		// null.
		if (fragment == null) {
			return; // No fragments
		}
		if (fragment.getTag() == null) {
            AppLog.warn("TT-OurPrefAct", "Fragment in preference activity does not have a tag!");
            return;
        }
        outState.putString("fragment_tag", fragment.getTag());
	}
	
	protected Fragment getCurrentFragment() {
		return currentFragment;
	}

	/**
	 * Only records the reference; it neither adds the fragment to the manager nor tags it.
	 */
	protected void setCurrentFragment(Fragment currentFragment) {
		this.currentFragment = currentFragment;
	}

}
