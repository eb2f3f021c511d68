/*
 * Runs a full team-driving round against an in-process CarrierServer whose fleet has two accounts.
 * The signed-in driver opens Team driving from the More menu once the fleet enables it, picks the
 * other account and confirms. After a sync marks them the driver, the co-driver signs in on the
 * same app, accepts, hands an on-duty event to the driver and ends the session. One team activity
 * stays open throughout, so its title and groups show each state.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import carrier.CarrierServer;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.UserAuthenticationChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.android.TeamDrivingManager;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.util.DutyStatusRecorder;

/**
 * The driver picks a co-driver of the fleet and confirms; the co-driver confirms too, gives an on-duty event to the
 * driver, then ends team driving.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamDrivingTest {

    /**
     * Set by teamDrivingItem each time it opens the More screen; after the item is clicked, the
     * test reads the next activity this screen started.
     */
    private FragmentActivity more;

    /**
     * Starts a fresh More screen on every call, so the item's visibility reflects the feature
     * flags at that moment. It looks the entry up by its key string in the menu fragment.
     */
    private Preference teamDrivingItem() throws Exception {
        more = (FragmentActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), NavigationMoreActivity.class));
        PreferenceFragmentCompat menu = (PreferenceFragmentCompat) more.getSupportFragmentManager()
                .findFragmentByTag(NavigationMoreActivity.MoreMenuFragment.TAG);
        return menu.findPreference(more.getString(R.string.navBarMore_teamDriving_key));
    }

    @Test
    public void startConfirmAndEnd() throws Exception {
        Map<String, String> fleet = new LinkedHashMap<>();
        fleet.put(CarrierSession.EMAIL, CarrierSession.PASSWORD);
        fleet.put("sam@example.com", "other");
        // LinkedHashMap keeps the signed-in driver first and the other account second in the fleet
        // handed to the server.
        CarrierServer server = new CarrierServer(0, fleet);
        try {
            OurApplication.getPreferences().setServerHost(server.getAddress());
            server.setDisabledFeatureFlags(TTProtocol.FeatureFlag.TEAM_DRIVING);
            assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
            assertFalse(teamDrivingItem().isVisible());
            // the fleet turns team driving on (and another feature off): More offers it after the next sync
            server.setDisabledFeatureFlags(TTProtocol.FeatureFlag.EMAIL_NOTIFICATIONS);
            // Each poll runs a sync and ends only when both hold: at least one co-driver person is
            // known locally and TEAM_DRIVING reads enabled.
            CarrierSession.await(() -> {
                OurApplication.getSyncManager().syncNow();
                return !OurApplication.getDriverLookup().getCoDriverPersons().isEmpty()
                        && OurApplication.getFeatureFlags().isEnabled(TTProtocol.FeatureFlag.TEAM_DRIVING);
            });
            Preference item = teamDrivingItem();
            assertTrue(item.isVisible());
            // The click listener is called directly; the activity it started is taken from the
            // More screen's shadow and started through Screens.
            item.getOnPreferenceClickListener().onPreferenceClick(item);
            Activity team = Screens.start(shadowOf(more).getNextStartedActivity());
            TextView title = team.findViewById(R.id.teamDriving_statusTitle);
            assertEquals("Start team driving", title.getText().toString());

            team.findViewById(R.id.teamDriving_startButton).performClick();
            Intent pick = shadowOf(team).getNextStartedActivityForResult().intent;
            // The picker is built from the same intent the team screen asked for. Its result
            // intent is handed back later through receiveResult, with that intent as the request.
            Activity picker = Robolectric.buildActivity(ContactPickerActivity.class, pick).setup().get();
            ListView contacts = picker.findViewById(R.id.contactPicker_listView);
            // Position 0 is the first listed contact, the only other account in the fleet. Idling
            // the main looper lets the confirm dialog show before its positive button is pressed.
            contacts.performItemClick(null, 0, 0);
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(picker.isFinishing());
            shadowOf(team).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

            TeamDrivingManager teamDriving = OurApplication.getTeamDrivingManager();
            assertEquals("Waiting for your co-driver to confirm", title.getText().toString());
            assertEquals("Co-driver: sam@example.com",
                    ((TextView) team.findViewById(R.id.teamDriving_codriverLabel)).getText().toString());
            // The timestamp is captured before polling, so the loop ends only after a sync has
            // refreshed the team-driving state.
            long syncedAt = teamDriving.getLastUpdatedAt();
            CarrierSession.await(() -> {
                OurApplication.getSyncManager().syncNow();
                return teamDriving.getLastUpdatedAt() != syncedAt;
            });
            assertTrue(teamDriving.isDriver());

            // the co-driver signs in on this phone, confirms and ends team driving
            OurApplication.getSyncManager().signOut(UserAuthenticationChangeBits.Reason.USER_SIGN_OUT);
            assertNull(CarrierSession.signIn("sam@example.com", "other"));
            // The co-driver's confirm dialog appears asynchronously after sign-in, so the test
            // waits until one is showing.
            CarrierSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(teamDriving.isCodriverActive());
            assertEquals("Team driving is on", title.getText().toString());

            // the co-driver gives his on-duty time to the driver and takes sleeper for himself: the carrier moves the
            // on-duty event to the driver's log
            DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, "loading");
            EventRecord onDuty = OurApplication.getEventManager().getLatestEvent();
            // Per the test's comment, this edit turns the co-driver's entry to SLEEPER and gives
            // the on-duty event to the driver; isFinishing shows the edit screen accepted it.
            assertTrue(EditLogEventTest.edit(onDuty, true, DutyStatus.SLEEPER, "loading").isFinishing());
            CarrierSession.await(() -> server.getEvents(CarrierSession.EMAIL).stream()
                    .anyMatch(e -> e.getEventId().equals(onDuty.getEventId())));
            // The carrier's copy under the driver's email keeps the same event id and its
            // ON_DUTY_NOT_DRIVING status, while the co-driver's log no longer has it.
            EventRecord given = server.getEvents(CarrierSession.EMAIL).stream()
                    .filter(e -> e.getEventId().equals(onDuty.getEventId())).findFirst().get();
            assertEquals(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatus.fromEvent(given));
            assertTrue(server.getEvents("sam@example.com").stream().noneMatch(e -> e.getEventId().equals(onDuty.getEventId())));

            // Ending needs the confirm dialog's positive button. Afterwards the manager has no
            // session and the start controls show again.
            team.findViewById(R.id.teamDriving_endButton).performClick();
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(teamDriving.hasSession());
            assertEquals(View.VISIBLE, team.findViewById(R.id.teamDriving_startGroup).getVisibility());
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving it running.
            server.stop();
        }
    }
}
