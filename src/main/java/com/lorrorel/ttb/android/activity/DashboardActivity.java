/*
 * Home screen that keeps the drive and break countdowns current. onResume selects the dashboard
 * entry in the navigation bar, registers for limit changes and shows the limits at once, and
 * onPause unregisters. Each time it resumes it also checks for empty unsigned logs and raises the
 * signing alert when there are any.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lorrorel.ttb.android.DutyLimitsManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.NavigationBar;
import com.lorrorel.ttb.android.widget.BreakCountdownWidget;
import com.lorrorel.ttb.android.widget.DriveCountdownWidget;

import java.util.EnumSet;

import app.dialogs.EmptyLogsSignAlert;

/**
 * The home screen: the driver's identity, the drive and break countdowns, and the navigation bar.
 */
public class DashboardActivity extends OurActivity {
    private final DutyLimitsManager dutyLimitsManager = OurApplication.getDutyLimitsManager();
    /**
     * runOnUiThread makes the widgets update on the main thread whichever thread calls the
     * listener.
     */
    private final DutyLimitsManager.DutyLimitsListener limitsListener = () -> runOnUiThread(this::showLimits);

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
        // Applies the transition asked for in the intent when an existing instance is brought
        // back.
        NavigationBar.applyTransitionIfRequested(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NavigationBar.selectEntryIn(this, R.id.navigation_bar, R.id.navBar_dashboard);
        dutyLimitsManager.addListener(limitsListener);
        // Shows the limits straight away instead of waiting for the next change.
        showLimits();
        // past logs without events wait for the driver's signature
        if (OurApplication.getLogDayStatusManager().getEmptyUnsignedLogCount() > 0) {
            EmptyLogsSignAlert.checkEmptyLogs(this);
        }
    }

    @Override
    protected void onPause() {
        dutyLimitsManager.removeListener(limitsListener);
        super.onPause();
    }

    /** The countdowns show the limits now; they read "not applicable" while the rules give none. */
    private void showLimits() {
        // The countdowns are marked suspended during an emergency or while the limits manager is
        // unavailable.
        boolean suspended = OurApplication.getEventManager().isEmergency() || dutyLimitsManager.isUnavailable();
        ((DriveCountdownWidget) findViewById(R.id.dashboard_driveCountdown)).setDutyLimits(dutyLimitsManager.getLimits(), suspended);
        ((BreakCountdownWidget) findViewById(R.id.dashboard_breakCountdown)).setDutyLimits(dutyLimitsManager.getLimits(), suspended);
    }
}
