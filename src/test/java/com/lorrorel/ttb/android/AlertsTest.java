/*
 * Exercises the app's AlertManager through real activities under Robolectric. Each test first
 * clears the manager's static instance, so alerts queued in one test never reach another. It then
 * queues alerts or triggers sign-out and idles the main looper so a dialog can show. shownMessage
 * reads the shown text back, and buttons clicked on the latest AlertDialog move the queue on or
 * finish sign-out.
 */
package com.lorrorel.ttb.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.dialogs.EldExemptAlert;
import app.dialogs.UnsignedLogsAlert;

import com.lorrorel.ttb.android.activity.AboutActivity;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.activity.DailyLogInspectInstructionActivity;
import com.lorrorel.ttb.android.activity.NavigationMoreActivity;
import com.lorrorel.ttb.protocol.DailyLog2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The app's alerts show one at a time, in the order they were queued, and wait out a roadside inspection; the
 * unsigned-logs alert of signing out signs the driver out.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    /** The manager is the app's one instance; each test's app starts without one. */
    @Before
    public void newAlertManager() throws Exception {
        Field instance = AlertManager.class.getDeclaredField("instance");
        // setAccessible lets reflection write the field whatever its declared access, and
        // set(null, ...) works because the field is static.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static CharSequence shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was made or the latest one is closed, so a dismissed alert never
        // counts as shown.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText();
    }

    @Test
    public void anAlertQueuedWhileAnotherShowsComesAfterIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opens the app from its launch intent, so the alerts have a screen to appear over.
        Screens.follow(Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));

        OurApplication.getAlertManager().enqueueAlert(new EldExemptAlert(false));
        OurApplication.getAlertManager().enqueueAlert(new UnsignedLogsAlert(2, false));
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.signOutDialog_eldExemptMessage), shownMessage());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // After the negative button closes the first alert, this idle lets the second one show,
        // with 2 formatted into its message.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.dailyLogSend_reviewUnsignedLogsMessage, 2), shownMessage());
    }

    @Test
    public void alertsWaitUntilTheRoadsideInspectionIsLeft() throws Exception {
        OurApplication.getPreferences().setUserId(42);
        ActivityController<DailyLogInspectInstructionActivity> inspection =
                Robolectric.buildActivity(DailyLogInspectInstructionActivity.class).setup();

        OurApplication.getAlertManager().enqueueAlert(new EldExemptAlert(false));
        // Thirty seconds of looper time pass with the inspection screen in front, and the alert
        // stays held back.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertNull(shownMessage());

        // Stopping the inspection screen and opening another activity lets the queued alert show
        // on it.
        inspection.pause().stop();
        Activity about = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(about.getString(R.string.signOutDialog_eldExemptMessage), shownMessage());
    }

    @Test
    public void signingOutWithAnUnsignedLogOffersToReviewItOrSignOut() throws Exception {
        OurApplication.getPreferences().setUserId(42);
        TimeZone zone = TimeZone.getDefault();
        // An unsigned log for user 42 on today's log day, in the default zone, is what makes
        // sign-out ask for a review.
        OurApplication.getLogEventStore().save(DailyLog2.newBuilder().setOwnerPersonId2(42)
                .setLogDay2(DailyLogUtils.getCurrentLogDay(zone)).setTimezoneId2(zone.getID()).build());
        FragmentActivity more = (FragmentActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), NavigationMoreActivity.class));
        PreferenceFragmentCompat menu = (PreferenceFragmentCompat) more.getSupportFragmentManager()
                .findFragmentByTag(NavigationMoreActivity.MoreMenuFragment.TAG);
        Preference signOut = menu.findPreference(more.getString(R.string.navBarMore_signOut_key));

        // Calls the preference's click listener directly instead of tapping the menu row.
        signOut.getOnPreferenceClickListener().onPreferenceClick(signOut);
        ShadowLooper.idleMainLooper();
        assertEquals(more.getString(R.string.dailyLogSend_reviewUnsignedLogMessage), shownMessage());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // After the negative button, which is the sign-out choice here, this idle lets sign-out
        // finish.
        ShadowLooper.idleMainLooper();
        assertTrue(OurApplication.getAuthMonitor().isSignedOut());
    }
}
