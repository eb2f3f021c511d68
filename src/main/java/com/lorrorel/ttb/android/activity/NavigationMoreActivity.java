/*
 * The "More" tab of the bottom navigation bar: the activity hosts one preference fragment whose
 * XML-defined entries open screens such as switch truck, documents, today's log, fuel, settings,
 * profile, team driving and sign-out. The activity keeps the navigation bar selection in step on
 * resume and on new intents, and opens the bar on back. The fragment binds click handlers and
 * icons by preference key. It shows team driving only when its feature flag is on, switch
 * authority only with more than one carrier authority, and the inspect-app group only when fleet
 * settings allow it. A shared static listener carries out the sign-out sequence once missing data
 * is acknowledged.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.UserAuthenticationChangeBits;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.CarrierAuthorityManager;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.FeatureFlags;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TeamDrivingManager;
import com.lorrorel.ttb.android.fragment.NavigationBar;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.FeatureFlag;

import java.util.EnumSet;

import app.dialogs.UnsignedLogsAlert;
import events.SignOutRequestEvent;
import app.ui.util.ViewUtils;

public class NavigationMoreActivity extends OurPreferenceActivity {
    /**
     * Once data is acknowledged, this ends driving mode with the sign-out reason, signs out
     * through the sync manager, then restarts the app from the acknowledging activity. It ignores
     * the acknowledged event types.
     */
    public static final AcknowledgeMissingDataAlert.NoOpAcknowledgeListener signOutListener = new AcknowledgeMissingDataAlert.NoOpAcknowledgeListener() {
        @Override
        public void onEventTypeAcknowledged(int acknowledgedEventTypes, OurActivity parentActivity) {
            OurApplication.getDrivingModeManager().exitDrivingMode(DrivingModeChangeBits.Reason.USER_SIGN_OUT);
            OurApplication.getSyncManager().signOut(UserAuthenticationChangeBits.Reason.EXPLICIT_SIGN_OUT);
            ActivityNavigator.restartApp(parentActivity);
        }
    };

    public NavigationMoreActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT, Feature.DEFAULT_MENU, Feature.DASH_LINK_STATE), TitleStyle.IDENTITY);
    }

    @Override
    public boolean shouldNavigateDirectly() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back opens the navigation bar instead of the default finishing behavior.
        NavigationBar.openForActivity(this, R.id.navigation_bar);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.navigation_more);
        // A menu fragment is created only when none is current, so a repeat onCreate does not
        // replace it. The new fragment is committed into the container under MoreMenuFragment.TAG.
        if (getCurrentFragment() == null) {
            setCurrentFragment(new MoreMenuFragment());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navigationMore_fragment, getCurrentFragment(), MoreMenuFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is reused, its new intent arrives here rather than in
        // onCreate, so the requested transition is applied here as well.
        NavigationBar.applyTransitionIfRequested(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-selects the More entry on each resume, so the bar shows this tab whenever the screen
        // returns to the foreground.
        NavigationBar.selectEntryIn(this, R.id.navigation_bar, R.id.navBar_more);
    }

    public static class MoreMenuFragment extends PreferenceFragmentCompat {
        public static final String TAG = "com.lorrorel.ttb.android.activity.NavigationMoreActivity$b";

        private final Preferences prefs = OurApplication.getPreferences();
        private final FeatureFlags featureManager = OurApplication.getFeatureFlags();
        private final TeamDrivingManager session = OurApplication.getTeamDrivingManager();
        private final AlertManager eventBus = OurApplication.getAlertManager();
        private final CarrierAuthorityManager authorityManager = OurApplication.getCarrierAuthorityManager();
        private final DvirManager fcOneManager = OurApplication.getDvirManager();

        /**
         * Feature-flag changes rerun only the team-driving check; other items keep the visibility
         * they had.
         */
        private final FeatureFlags.Listener featureListener = () -> updateTeamDrivingVisibility();
        private Preference teamDrivingPref = null;
        private Preference switchAuthorityPref = null;
        private Preference fcInspectGroupPref = null;

        /**
         * Every navigation item bound through here gets the inverted color filter on its icon.
         */
        private Preference addNavItem(int titleS, Integer iconResourceId, Preference.OnPreferenceClickListener clickListener) {
            return bindPreference(titleS, iconResourceId, true, clickListener);
        }

        /**
         * Looks up the preference by a key taken from a string resource, and returns null, binding
         * nothing, when the XML has no such key. A null icon id gets a transparent ColorDrawable
         * instead. If the drawable cannot be loaded, the click listener is still set, but no icon
         * is.
         */
        private Preference bindPreference(int titleS, Integer iconResourceId, boolean hasIcon, Preference.OnPreferenceClickListener clickListener) {
            Preference pref = findPreference(getString(titleS));
            if (pref == null) {
                return null;
            }

            pref.setOnPreferenceClickListener(clickListener);

            Drawable icon;
            if (iconResourceId == null)
                icon = new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent));
            else
                icon = AppCompatResources.getDrawable(getActivity(), iconResourceId);

            if (icon != null) {
                if (hasIcon) {
                    icon.setColorFilter(ViewUtils.INVERT_COLOR_FILTER);
                }
                pref.setIcon(icon);
            }

            return pref;
        }

        private int getDailyLogIndex() {
            // The day index comes from DailyLogUtils.getLogDay for the log settings' time zone, so
            // "today's log" follows that zone.
            return DailyLogUtils.getLogDay(prefs.getLogSettings().getTimeZone());
        }

        /**
         * Each click handler returns true to tell the Preference framework the click was handled.
         */
        private boolean onCheckInClicked(Preference pref) {
            ActivityNavigator.startCheckIn(getActivity());
            return true;
        }

        private boolean onFuelClicked(Preference pref) {
            ActivityNavigator.startFuel(getActivity());
            return true;
        }

        private boolean onInspectAppClicked(Preference pref) {
            ActivityNavigator.launchInspectApp(getActivity(), "inspect");
            return true;
        }

        private boolean onLogSubmissionHistoryClicked(Preference pref) {
            ActivityNavigator.startLogSubmissionHistory(getActivity());
            return true;
        }

        private boolean onProfileClicked(Preference pref) {
            // With no person loaded, the click is still consumed but nothing opens.
            if (prefs.getPerson() != null) {
                ActivityNavigator.startProfile(getActivity());
            }
            return true;
        }

        private boolean onSendDocumentClicked(Preference pref) {
            ActivityNavigator.startSendDocument(getActivity());
            return true;
        }

        private boolean onSettingsClicked(Preference pref) {
            ActivityNavigator.startSettings(getActivity());
            return true;
        }

        private boolean onSignOutClicked(Preference pref) {
            // While moving, sign-out is only queued as an alert event. Otherwise the unsigned-logs
            // check runs, instead of signing out directly.
            if (session.isMoving()) {
                eventBus.enqueueAlert(new SignOutRequestEvent());
            } else {
                UnsignedLogsAlert.checkUnsignedLogs(getActivity(), true);
            }
            return true;
        }

        private boolean onSwitchAuthorityClicked(Preference pref) {
            FragmentActivity activity = getActivity();
            // getActivity returns null once the fragment is detached; instanceof is then false and
            // nothing starts. The same holds in the switch-truck handler.
            if (activity instanceof OurActivity) {
                ActivityNavigator.startSwitchAuthority(activity, EnumSet.of(SelectTruckActivity.Option.REQUIRE_TITLE));
            }
            return true;
        }

        private boolean onSwitchTruckClicked(Preference pref) {
            FragmentActivity activity = getActivity();
            if (activity instanceof OurActivity) {
                ActivityNavigator.startSelectTruck(activity, EnumSet.of(SelectTruckActivity.Option.LOAD_TRUCK_LIST, SelectTruckActivity.Option.ALLOW_UNKNOWN_TRUCK, SelectTruckActivity.Option.WAIT_FOR_DASHLINK_CONNECTION));
            }
            return true;
        }

        private boolean onTeamDrivingClicked(Preference pref) {
            ActivityNavigator.startTeamDriving(getActivity());
            return true;
        }

        private boolean onTodaysLogClicked(Preference pref) {
            ActivityNavigator.startDailyLog(getActivity(), getDailyLogIndex());
            return true;
        }

        private boolean onUpdateDocsClicked(Preference pref) {
            ActivityNavigator.startUpdateDocs(getActivity());
            return true;
        }

        @Override
        public void onCreatePreferences(Bundle bundle, String str) {
            // The XML must be loaded first, since every bind below finds its preference in it.
            addPreferencesFromResource(R.xml.navigation_more);
            addNavItem(R.string.navBarMore_switchTruck_key, R.drawable.ic_nav_switch_truck, pref -> onSwitchTruckClicked(pref));
            addNavItem(R.string.navBarMore_updateTrailerAndShippingDocs_key, R.drawable.ic_nav_update_docs, pref -> onUpdateDocsClicked(pref));
            addNavItem(R.string.navBarMore_todaysLog_key, R.drawable.ic_nav_todays_log, pref -> onTodaysLogClicked(pref));
            addNavItem(R.string.navBarMore_logSubmissionHistory_key, R.drawable.ic_nav_logs, pref -> onLogSubmissionHistoryClicked(pref));
            addNavItem(R.string.navBarMore_fuel_key, R.drawable.ic_nav_fuel, pref -> onFuelClicked(pref));
            addNavItem(R.string.navBarMore_sendDocument_key, R.drawable.ic_nav_send_document, pref -> onSendDocumentClicked(pref));
            addNavItem(R.string.navBarMore_checkIn_key, R.drawable.ic_nav_check_in, pref -> onCheckInClicked(pref));
            addNavItem(R.string.navBarMore_settings_key, R.drawable.ic_nav_settings, pref -> onSettingsClicked(pref));
            addNavItem(R.string.navBarMore_profile_key, R.drawable.ic_nav_profile, pref -> onProfileClicked(pref));
            addNavItem(R.string.navBarMore_signOut_key, R.drawable.ic_nav_sign_out, pref -> onSignOutClicked(pref));
            // The inspect-app entry passes false so its icon keeps its own colors; its visibility
            // is controlled through the group preference found below.
            bindPreference(R.string.navBarMore_goToFCInspectApp_key, R.drawable.ic_nav_open_fc_inspect, false, pref -> onInspectAppClicked(pref));
            teamDrivingPref = addNavItem(R.string.navBarMore_teamDriving_key, R.drawable.ic_nav_team_driving, pref -> onTeamDrivingClicked(pref));
            // Runs right after teamDrivingPref is assigned, because the check writes to that
            // field.
            updateTeamDrivingVisibility();

            switchAuthorityPref = addNavItem(R.string.navBarMore_switchAuthority_key, R.drawable.ic_switch_authority, pref -> onSwitchAuthorityClicked(pref));
            // Switch-authority and inspect-group visibility are computed only here, so later
            // changes appear only when the fragment recreates its preferences.
            updateSwitchAuthorityVisibility();

            fcInspectGroupPref = findPreference(getString(R.string.navBarMore_goToFCInspectAppGroup_key));
            updateFcInspectVisibility();
        }

        @Override
        public void onPause() {
            // The listener is removed before pausing. onResume adds it back and re-checks the
            // flag, covering changes made while paused.
            featureManager.removeListener(featureListener);
            super.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
            featureManager.addListener(featureListener);
            updateTeamDrivingVisibility();
        }

        private void updateFcInspectVisibility() {
            FleetSettings fleetSettings = fcOneManager.getFleetSettings();
            // The group is hidden when fleet settings are not yet available (null) or are not
            // integrated with FcOne.
            fcInspectGroupPref.setVisible(fleetSettings != null && fleetSettings.getIntegratedWithFcOne());
        }

        private void updateSwitchAuthorityVisibility() {
            int carrierCount = authorityManager.getAuthorityList().size();
            // For example, one authority gives a count of 1, which hides the item; two authorities
            // show it; an empty list hides it.
            switchAuthorityPref.setVisible(carrierCount > 1);
        }

        private void updateTeamDrivingVisibility() {
            teamDrivingPref.setVisible(featureManager.isEnabled(TTProtocol.FeatureFlag.TEAM_DRIVING));
        }
    }
}
