package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.NavigationBar;

import java.util.EnumSet;

/**
 * The home screen: the driver's identity, the drive and break countdowns, and the navigation bar.
 */
public class DashboardActivity extends OurActivity {
    public DashboardActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT, Feature.DEFAULT_MENU, Feature.DASH_LINK_STATE), TitleStyle.IDENTITY);
    }

    @Override
    public boolean shouldNavigateDirectly() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NavigationBar.applyTransitionIfRequested(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NavigationBar.selectEntryIn(this, R.id.navigation_bar, R.id.navBar_dashboard);
    }
}
