package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.CarrierAuthorityManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.protocol.PersonRegistration;

import java.util.EnumSet;

/**
 * The launcher. It takes the driver through what the app needs before its screens can be used,
 * each step a screen of its own: sign-in (Welcome), the EULA, the carrier authority, the truck and
 * the truck login; while a roadside inspection locks the app, its passcode comes first. Then it
 * opens the approaching HOS limits while any are pending, else the screen the start asked for
 * (the target extra, -1 home) or the web page of the actionUrl extra, and finishes.
 */
public class MainActivity extends OurActivity {
    private static final int REQUEST_STEP = 1;

    private static boolean running;

    public MainActivity() {
        super(TitleStyle.NONE);
    }

    public static boolean isRunning() {
        return running;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = true;
        if (savedInstanceState == null) {
            route();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        route();
    }

    @Override
    protected void onDestroy() {
        running = false;
        super.onDestroy();
    }

    /** The first step the driver still has to take, or null when all are done. */
    private Intent nextStep() {
        if (isInspectionMode()) {
            return new Intent(this, InspectionPasscodeEntryActivity.class)
                    .putExtra("com.lorrorel.ttb.passcodeValue", OurApplication.getPreferences().getInspectionPasscode());
        }
        AuthMonitor authMonitor = OurApplication.getAuthMonitor();
        if (!authMonitor.isSignedIn()) {
            return new Intent(this, WelcomeActivity.class);
        }
        Preferences preferences = OurApplication.getPreferences();
        PersonRegistration registration = preferences.getPersonRegistration();
        if (registration != null && !registration.getEulaAccepted()) {
            return new Intent(this, EulaActivity.class);
        }
        CarrierAuthorityManager authorityManager = OurApplication.getCarrierAuthorityManager();
        if (authorityManager.getAuthorityList().size() == 1 && authorityManager.getCurrentAuthority() == null) {
            authorityManager.setCurrentAuthority(authorityManager.getAuthorityList().get(0));
        }
        if (authorityManager.getAuthorityList().size() > 1 && authorityManager.getCurrentAuthority() == null) {
            return new Intent(this, SelectAuthorityActivity.class);
        }
        TruckManager truckManager = OurApplication.getTruckManager();
        if (truckManager.getCurrentTruck() == null) {
            return new Intent(this, SelectTruckActivity.class).putExtra(ActivityNavigator.EXTRA_SELECT_TRUCK_OPTIONS,
                    EnumSet.of(SelectTruckActivity.Option.LOAD_TRUCK_LIST, SelectTruckActivity.Option.ALLOW_UNKNOWN_TRUCK));
        }
        if (preferences.isInTruckLogin()) {
            return new Intent(this, EldTruckLoginActivity.class);
        }
        return null;
    }

    private void route() {
        Intent step = nextStep();
        if (step != null) {
            startActivityForResult(step, REQUEST_STEP);
            return;
        }
        if (!OurApplication.getDutyLimitsManager().getApproachingLimits().isEmpty()) {
            ActivityNavigator.launch(this, new Intent(this, HosRuleLimitApproachingActivity.class));
            finish();
            return;
        }
        Intent intent = getIntent();
        String actionUrl = intent.getStringExtra("actionUrl");
        switch (intent.getIntExtra(ActivityNavigator.EXTRA_TARGET, -1)) {
            case 0:
                ActivityNavigator.launch(this, new Intent(this, ConversationListActivity.class));
                break;
            case 1:
                ActivityNavigator.launchDashLink(this);
                break;
            case 3:
                ActivityNavigator.launch(this, new Intent(this, ClaimUnassignedDrivingActivity.class));
                break;
            case 4:
                ActivityNavigator.openLog(this);
                break;
            default:
                ActivityNavigator.launch(this, new Intent(this, DashboardActivity.class));
                break;
        }
        if (actionUrl != null && !actionUrl.isEmpty()) {
            ActivityNavigator.openUrl(this, actionUrl, null, true);
        }
        finish();
    }

    /**
     * A step done leads to the next one; a step the driver backs out of ends the app. Signed out
     * (the EULA declined, the session ended), the start begins again at Welcome. The inspection's
     * passcode entered ends the inspection; cancelled, the inspection's screen opens again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_STEP) {
            return;
        }
        if (isInspectionMode() && resultCode == RESULT_OK) {
            if (data.getSerializableExtra("com.lorrorel.ttb.passcodeResult") != PasscodeEntryActivity.Result.COMPLETE) {
                ActivityNavigator.startInspection(this);
                finish();
                return;
            }
            OurApplication.getPreferences().clearInspectionPasscode();
        }
        boolean signedIn = OurApplication.getAuthMonitor().isSignedIn();
        if (signedIn ? resultCode != RESULT_OK : resultCode == RESULT_CANCELED) {
            finish();
            return;
        }
        route();
    }
}
