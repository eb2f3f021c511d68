/*
 * Acts as a trampoline screen that notification pending intents open: it reads the intent action,
 * decides where the user should land and then finishes itself on every path. The static factories
 * build those pending intents, tagging each with an action and, for GENERAL, an optional URL
 * extra. onCreate checks conditions in a fixed order: a missing intent, then the navigation lock
 * (only GENERAL passes), then a stored inspection passcode, and only then dispatches on the
 * action. MESSAGES, DASHLINK and DASHBOARD fall through to a main-screen relaunch with a target
 * index when they cannot be handled in place.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrorel.ttb.android.DrivingModeManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.NavigationBar;
import com.lorrorel.ttb.protocol.TTProtocol;

import logging.LogFactory;
import logging.Logger2;
import app.dailylog.StringUtils;

public class NotificationActivity extends OurActivity {
    private final static Logger2 logger = LogFactory.getLogger(NotificationActivity.class);

    /**
     * Adds no URL and no caller flags, so the only extra flag is the clear-top bit that
     * createPendingIntent ORs in.
     */
    public static PendingIntent createActionPendingIntent (Context context, String action, int requestCode) {
        return createPendingIntent(context, action, null, requestCode, 0);
    }

    /**
     * Same as the plain action variant, but the caller's flags are combined with the clear-top
     * bit.
     */
    public static PendingIntent createActionPendingIntentWithFlags(Context context, String action, int requestCode, int flags) {
        return createPendingIntent(context, action, null, requestCode, flags);
    }

    public static PendingIntent createPendingIntent(Context context, String action, String actionUrl, int requestCode, int flags) {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start an activity when it is fired from outside
        // an existing task, as happens from a notification.
        final Intent foregroundIntent = new Intent(context, NotificationActivity.class);
        foregroundIntent.setAction(action);
        foregroundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // PendingIntent matching ignores extras, so pending intents that differ only in URL need
        // distinct request codes to stay separate.
        if (!StringUtils.isNullOrEmpty(actionUrl)) {
            foregroundIntent.putExtra("actionUrl", actionUrl);
        }
        return PendingIntent.getActivity(context, requestCode, foregroundIntent, flags | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Taken from the application once at construction; only the CONFIRM_PC_MODE and
     * CONFIRM_YM_MODE branches read it.
     */
    private final DrivingModeManager drivingModeManager;

    public NotificationActivity () {
        drivingModeManager = OurApplication.getDrivingModeManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        final Intent intent = getIntent();
        // Without an intent there is no action to route, so the screen just closes.
        if (getIntent() == null) {
            logger.info("Broadcast intent is null");
            finish();
            return;
        }

        // A missing action becomes "", which matches no branch and ends in the warn-and-finish
        // fallback unless an earlier check stops it first.
        final String action = StringUtils.nullToEmpty(intent.getAction());
        logger.info("Received notification broadcast: " + action);

        // while navigation is locked, only GENERAL notifications are handled here

        if (OurActivity.isNavigationLocked() && !"GENERAL".equals(action)) {
            // If the app is already visible, the request is dropped so the locked screen stays;
            // otherwise main is relaunched with target -1.
            if (OurApplication.getForegroundState().isInForeground()) {
                logger.info("Navigation is locked; ignore request");
            } else {
                logger.info("Navigation is locked; send to default destination");
                ActivityNavigator.launch(this, ActivityNavigator.createMainIntentForTarget(this, -1));
            }
            finish();
            return;
        }
        final Activity foreground = OurApplication.getForegroundState().getCurrentActivity();
        // False whenever foreground is null, because instanceof fails on null; true only for a
        // host that asks to navigate directly.
        final boolean isTabActive = foreground instanceof NavigationBar.NavigationHost && ((NavigationBar.NavigationHost)foreground).shouldNavigateDirectly();

        // check for the inspection passcode to restart the app if needed
        final Preferences preferences = OurApplication.getPreferences();
        // This runs before the action dispatch, so a stored passcode diverts every action, GENERAL
        // included.
        if (!StringUtils.isNullOrEmpty(preferences.getInspectionPasscode())) {
            if (foreground instanceof InspectionPasscodeEntryActivity || foreground instanceof OurInspectionActivity) {
                logger.info("Passcode or Inspection page already active");
            } else {
                logger.info("Restart app with inspection passcode");
                ActivityNavigator.launch(this, ActivityNavigator.createMainIntentForTarget(this, -1));
            }
            finish();
            return;
        }

        // Stays -1 for DASHBOARD; only MESSAGES sets 0 and DASHLINK sets 1. For example, MESSAGES
        // with a foreground that is not a navigation host gives isTabActive false, so targetIndex
        // becomes 0 and main is relaunched with 0.
        int targetIndex = -1;
        if ("MESSAGES".equals(action)) {
            if (foreground instanceof ConversationListActivity) {
                logger.info("Conversation list already active");
                finish();
                return;
            }
            if (isTabActive) {
                logger.info("Navigate to messages tab");
                NavigationBar.navigateTo(foreground, R.id.navBar_messages);
                finish();
                return;
            }
            targetIndex = 0;
        } else if ("DASHLINK".equals(action)) {
            if (foreground instanceof DashLinkActivity) {
                logger.info("DashLink page already active");
                finish();
                return;
            }
            if (isTabActive) {
                logger.info("Launch DashLink page");
                ActivityNavigator.launchDashLink(foreground);
                finish();
                return;
            }
            targetIndex = 1;
        } else if ("DASHBOARD".equals(action)) {
            if (foreground instanceof DashboardActivity) {
                logger.info("Dashboard already active");
                finish();
                return;
            }
            if (isTabActive) {
                logger.info("Navigate to home tab");
                NavigationBar.navigateTo(foreground, R.id.navBar_dashboard);
                finish();
                return;
            }
        } else if ("GENERAL".equals(action)) {
            final String actionUrl = intent.getStringExtra("actionUrl");
            if (!StringUtils.isNullOrEmpty(actionUrl)) {
                // The app counts as not running only when there is no foreground activity and
                // MainActivity is not running; the URL then rides on the main intent so it can be
                // opened after startup.
                if (foreground == null && !MainActivity.isRunning()) {
                    logger.info("Started app to show URL="+actionUrl);
                    final Intent startIntent = ActivityNavigator.createMainIntent(this);
                    startIntent.putExtra("actionUrl", actionUrl);
                    ActivityNavigator.launch(this, startIntent);
                } else {
                    ActivityNavigator.openUrl(this, actionUrl, null, true);
                }
            }
            finish();
            return;
        } else if ("UNIDENTIFIED_DRIVING".equals(action)) {
            // The manager is told before navigating; the target then depends on whether the ELD
            // manager reports a connection.
            OurApplication.getUnidentifiedDrivingManager().onNotificationOpened();
            if (OurApplication.getEldManager().isConnected()) {
                ActivityNavigator.launch(this, ActivityNavigator.createMainIntentForTarget(this, 3));
            } else {
                ActivityNavigator.launch(this, ActivityNavigator.createMainIntentForTarget(this, 4));
            }
            finish();
            return;
        } else if ("ACTIVE_PC_YM_LOST_CONNECTION".equals(action)) {
            // launch main screen
            ActivityNavigator.launch(this, ActivityNavigator.createMainIntent(this));
            finish();
            return;
        } else if ("HOS_RULE_LIMIT_APPROACHING".equals(action)) {
            // launch main screen
            ActivityNavigator.launch(this, ActivityNavigator.createMainIntent(this));
            finish();
            return;
        } else if ("PC_YM_LIMIT_REACHED".equals(action)) {
            // launch main screen
            ActivityNavigator.launch(this, ActivityNavigator.createMainIntent(this));
            finish();
            return;
        } else if ("CONFIRM_PC_MODE".equals(action)) {
            // No confirmation is shown while driving, but the activity finishes either way.
            if (!drivingModeManager.isDriving()) {
                ActivityNavigator.confirmDrivingMode(this,
                                               TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE);
            }
            finish();
            return;
        } else if ("CONFIRM_YM_MODE".equals(action)) {
            if  (!drivingModeManager.isDriving()) {
                ActivityNavigator.confirmDrivingMode(this,
                        TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE);
            }
            finish();
            return;
        } else {
            logger.warn("Ignoring unexpected action: " + action);
            finish();
            return;
        }
        
        // Reached only by MESSAGES, DASHLINK or DASHBOARD when their screen was neither already
        // showing nor switched to in place.
        logger.info("Restart app with target: " + targetIndex);
        ActivityNavigator.launch(this, ActivityNavigator.createMainIntentForTarget(this, targetIndex));
        finish();
    }
}
