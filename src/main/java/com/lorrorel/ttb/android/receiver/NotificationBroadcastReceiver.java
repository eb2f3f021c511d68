package com.lorrorel.ttb.android.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorrorel.shared.StringUtil;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.ConversationListActivity;
import com.lorrorel.ttb.android.activity.DashLinkActivity;
import com.lorrorel.ttb.android.activity.DashboardActivity;
import com.lorrorel.ttb.android.activity.InspectionPasscodeEntryActivity;
import com.lorrorel.ttb.android.activity.MainActivity;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.activity.OurInspectionActivity;
import com.lorrorel.ttb.android.fragment.NavigationBar;
import com.lorrorel.ttb.android.fragment.NavigationBar.NavigationHost;
import app.logging.AppLog;

/**
 * Receives broadcast messages for notifications managed by the app.
 * For example, when the user clicks on a new-conversation notification,
 * it opens the app on the conversations tab.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Dispatches on the intent action. Every branch returns early except Messages, DashLink and
     * Dashboard, which fall through to the tab restart at the end only when neither their own
     * screen nor a tab bar is current.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        // A missing action becomes empty, so it fails every action match and is logged as
        // unexpected.
        String sAction = StringUtil.emptyIfNull(intent.getAction());
        AppLog.info("TT-NotifyRecvr", "Received notification broadcast: " + sAction);

        // If the navigation bar is locked, only general notifications are handled.
        if (OurActivity.isNavigationLocked() && !"com.lorrorel.ttb.android.NOTIFY_GENERAL".equals(sAction)) {

            // Navigation is locked; either ignore the request or return the user to the default destination.
            if (OurApplication.getForegroundState().isInForeground()) {
                AppLog.info("TT-NotifyRecvr", "Navigation is locked; ignore request");
            } else {
                AppLog.info("TT-NotifyRecvr", "Navigation is locked; send to default destination");
                // -1 selects the default destination.
                Intent activityIntent = ActivityNavigator.createMainIntentForTarget(context, -1);
                ActivityNavigator.launch(context, activityIntent);
            }
            return;
        }

        // Determine current activity state.
        Activity curActivity = OurApplication.getForegroundState().getCurrentActivity();
        // Stays false when there is no current activity, since instanceof fails on null.
        boolean bTabActive = false;
        if ((
                (curActivity instanceof NavigationHost) &&
                        ((NavigationHost) curActivity).shouldNavigateDirectly()
        )) {
            bTabActive = true;
        }

        // If an inspection passcode is set, take no other action.

        if (!StringUtil.isEmpty(OurApplication.getPreferences().getInspectionPasscode())) {
            // This check runs after the lock check but before dispatch, so while a passcode is set
            // even general URL notifications are dropped. The app restarts only if neither the
            // passcode screen nor the inspection screen is current.
            if (!((curActivity instanceof InspectionPasscodeEntryActivity) || (curActivity instanceof OurInspectionActivity))) {
                AppLog.info("TT-NotifyRecvr", "Restart app with inspection passcode");
                Intent activityIntent = ActivityNavigator.createMainIntentForTarget(context, -1);
                ActivityNavigator.launch(context, activityIntent);
            } else {
                AppLog.info("TT-NotifyRecvr", "Passcode or Inspection page already active");
            }
            return;
        }

        // Determine whether to: launch app, launch app on tab, display content.
        int nDestinationIndex = -1;
        // Destination index 0 is Messages and 1 is DashLink. Dashboard keeps -1, the default
        // destination.
        if ("com.lorrorel.ttb.android.NOTIFY_MESSAGES".equals(sAction)) {
            // Go to Messages tab.
            if (curActivity instanceof ConversationListActivity) {
                AppLog.info("TT-NotifyRecvr", "Conversation list already active");
                return; // all done
            } else if (bTabActive) {
                // Tab bar is present but not on Messages tab; just navigate to that tab.
                AppLog.info("TT-NotifyRecvr", "Navigate to messages tab");
                // curActivity is non-null here because bTabActive implies it passed the instanceof
                // check.
                NavigationBar.navigateTo(curActivity, R.id.navBar_messages);
                return; // all done
            }
            nDestinationIndex = 0;
        } else if ("com.lorrorel.ttb.android.NOTIFY_DASHLINK".equals(sAction)) {
            // Go to DashLink page.
            if (curActivity instanceof DashLinkActivity) {
                AppLog.info("TT-NotifyRecvr", "DashLink page already active");
                return; // all done
            } else if (bTabActive) {
                // Tab bar is present; just launch the DashLink page.
                AppLog.info("TT-NotifyRecvr", "Launch DashLink page");
                ActivityNavigator.launchDashLink(curActivity);
                return; // all done
            }
            nDestinationIndex = 1;
        } else if ("com.lorrorel.ttb.android.NOTIFY_DASHBOARD".equals(sAction)) {
            // Go to Dashboard tab.
            if (curActivity instanceof DashboardActivity) {
                AppLog.info("TT-NotifyRecvr", "Dashboard already active");
                return;
            } else if (bTabActive) {
                // Tab bar is present but not on Dashboard tab; just navigate to that tab.
                AppLog.info("TT-NotifyRecvr", "Navigate to home tab");
                NavigationBar.navigateTo(curActivity, R.id.navBar_dashboard);
                return; // all done
            }
            // Otherwise restart the app on the default destination.
        } else if ("com.lorrorel.ttb.android.NOTIFY_GENERAL".equals(sAction)) {
            // Display the provided URL, starting the app first if needed.

            String sURL = intent.getStringExtra("actionUrl");
            // A missing or empty URL means there is nothing to show, so the notification is
            // silently dropped.
            if (StringUtil.isEmpty((CharSequence) sURL)) {
                return; // all done
            }

            // The app counts as running if any tracked activity is current or MainActivity reports
            // running. Otherwise the URL travels as an extra on the main intent.
            if ((curActivity != null) || MainActivity.isRunning()) {
                // App is running. Show the provided URL.
                ActivityNavigator.openUrl(context, sURL, null, true);
            } else {
                // App is not running.
                // Start app and pass along the URL to be shown.
                AppLog.info("TT-NotifyRecvr", "Started app to show URL=" + sURL);
                Intent intentMain = ActivityNavigator.createMainIntent(context);
                // Reuses the incoming extra key, so the main screen reads the URL under the same
                // name.
                intentMain.putExtra("actionUrl", sURL);
                ActivityNavigator.launch(context, intentMain);
            }
            return; // all done
        } else if ("com.lorrorel.ttb.android.NOTIFY_UNIDENTIFIED_DRIVING".equals(sAction)) {
            // Notifications are cancelled before navigation, whichever tab is chosen.
            OurApplication.getUnidentifiedDrivingNotifier().cancelNotifications(); // cancel notifications

            // Tab index 3 is used with elog enabled, 4 otherwise.
            if (OurApplication.getElogSettings().isElogEnabled()) {
                Intent intent1 = ActivityNavigator.createMainIntentForTarget(context, 3);
                ActivityNavigator.launch(context, intent1);
            } else {
                Intent intent2 = ActivityNavigator.createMainIntentForTarget(context, 4);
                ActivityNavigator.launch(context, intent2);
            }
            return;
        } else if ("com.lorrorel.ttb.android.NOTIFY_ACTIVE_PC_YM_LOST_CONNECTION".equals(sAction)) {
            // This and the next two actions just open the main screen without choosing a tab.
            Intent launchIntent = ActivityNavigator.createMainIntent(context);
            ActivityNavigator.launch(context, launchIntent);
            return;
        } else if ("com.lorrorel.ttb.android.NOTIFY_HOS_RULE_LIMIT_APPROACHING".equals(sAction)) {
            Intent launchIntent = ActivityNavigator.createMainIntent(context);
            ActivityNavigator.launch(context, launchIntent);
            return;
        } else if ("com.lorrorel.ttb.android.NOTIFY_PC_YM_LIMIT_REACHED".equals(sAction)) {
            Intent launchIntent = ActivityNavigator.createMainIntent(context);
            ActivityNavigator.launch(context, launchIntent);
            return;
        } else {
            AppLog.warn("TT-NotifyRecvr", "Ignoring unexpected action: " + sAction);
            return;
        }

        // Launch the application and display the selected destination.
        AppLog.info("TT-NotifyRecvr", "Restart app with target: " + nDestinationIndex);
        // Reached only from the Messages, DashLink and Dashboard branches.
        Intent activityIntent = ActivityNavigator.createMainIntentForTarget(context, nDestinationIndex);
        ActivityNavigator.launch(context, activityIntent);
    }
}
