/*
 * Opens screens directly with Screens.start after setting a user id and a selected truck. It then
 * clicks tabs, More-menu preferences, notifications or the settings' last item, and reads the
 * class of the next activity from Robolectric's shadow. No carrier server is used; the signed-in
 * state comes only from what signedInWithTruck stores. Each loop reopens its source screen, so
 * every click is checked against a fresh queue of started activities.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The navigation bar's tabs, the More menu's items and the notifications open their screens. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void signedInWithTruck() {
        // Runs before each test. The truck name must be added before it can be selected.
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getTruckManager().addTruck("T-7");
        OurApplication.getTruckManager().selectTruck("T-7");
    }

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static String nextScreen(Activity activity) {
        // Takes the next intent the activity started and returns its target class name; if nothing
        // was started, this fails with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void navigationBarTabsOpenTheirScreens() throws Exception {
        int[] tabs = {R.id.navBar_hos, R.id.navBar_messages, R.id.navBar_more};
        Class<?>[] screens = {HosSummaryActivity.class, ConversationListActivity.class, NavigationMoreActivity.class};
        // tabs and screens are parallel arrays: the tab at index i must open the screen at index
        // i.
        for (int i = 0; i < tabs.length; i++) {
            // A new dashboard for each tab means an intent left over from the previous click
            // cannot be read as this tab's.
            Activity home = open(DashboardActivity.class);
            home.findViewById(tabs[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen(home));
        }
        Activity more = open(NavigationMoreActivity.class);
        more.findViewById(R.id.navBar_dashboard).performClick();
        assertEquals(DashboardActivity.class.getName(), nextScreen(more));
    }

    @Test
    public void moreMenuItemsOpenTheirScreens() throws Exception {
        int[] keys = {R.string.navBarMore_fuel_key, R.string.navBarMore_checkIn_key,
                R.string.navBarMore_logSubmissionHistory_key, R.string.navBarMore_settings_key,
                R.string.navBarMore_switchTruck_key};
        Class<?>[] screens = {FuelReceiptListActivity.class, CheckInActivity.class,
                LogSubmissionHistoryActivity.class, SettingsActivity.class, SelectTruckActivity.class};
        for (int i = 0; i < keys.length; i++) {
            FragmentActivity more = (FragmentActivity) open(NavigationMoreActivity.class);
            PreferenceFragmentCompat menu = (PreferenceFragmentCompat) more.getSupportFragmentManager()
                    .findFragmentByTag(NavigationMoreActivity.MoreMenuFragment.TAG);
            // Items are found by their key string resource and clicked through their listener
            // directly rather than through a view click.
            Preference item = menu.findPreference(more.getString(keys[i]));
            item.getOnPreferenceClickListener().onPreferenceClick(item);
            assertEquals(screens[i].getName(), nextScreen(more));
        }
    }

    @Test
    public void signOutFromTheMoreMenuSignsTheDriverOutAndStartsOver() throws Exception {
        FragmentActivity more = (FragmentActivity) open(NavigationMoreActivity.class);
        PreferenceFragmentCompat menu = (PreferenceFragmentCompat) more.getSupportFragmentManager()
                .findFragmentByTag(NavigationMoreActivity.MoreMenuFragment.TAG);
        Preference signOut = menu.findPreference(more.getString(R.string.navBarMore_signOut_key));
        signOut.getOnPreferenceClickListener().onPreferenceClick(signOut);
        // The sign-out is checked right after the click with no looper idle, so it must take
        // effect synchronously.
        assertFalse(OurApplication.getAuthMonitor().isSignedIn());
        assertEquals(MainActivity.class.getName(), nextScreen(more));
    }

    @Test
    public void notificationsOpenTheScreenTheirActionNames() throws Exception {
        Activity messages = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .setAction("MESSAGES"));
        Intent main = shadowOf(messages).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The MESSAGES action must forward to MainActivity with target 0; the default of -1 makes
        // a missing extra fail the check.
        assertEquals(0, main.getIntExtra(ActivityNavigator.EXTRA_TARGET, -1));

        Activity home = open(DashboardActivity.class);
        // This notification is started from the dashboard's context rather than the application's,
        // and its URL extra leads to the web view.
        Activity general = Screens.start(new Intent(home, NotificationActivity.class)
                .setAction("GENERAL").putExtra("actionUrl", "https://localhost/news"));
        assertEquals(WebViewActivity.class.getName(), nextScreen(general));
    }

    @Test
    public void aboutFromTheSettingsShowsTheAppsVersion() throws Exception {
        FragmentActivity settings = (FragmentActivity) open(SettingsActivity.class);
        PreferenceFragmentCompat menu = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentByTag("settings");
        // About is taken as the settings screen's last preference, so adding a preference after it
        // would break this check.
        Preference about = menu.getPreferenceScreen().getPreference(menu.getPreferenceScreen().getPreferenceCount() - 1);
        about.performClick();
        Activity screen = Screens.follow(settings);
        assertEquals("Version 1.0", ((TextView) screen.findViewById(R.id.about_footerText)).getText().toString());
    }
}
