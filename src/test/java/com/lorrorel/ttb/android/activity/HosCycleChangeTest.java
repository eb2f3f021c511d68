/*
 * Drives the HOS chooser screen and the screens it opens when the duty cycle or its options
 * change. Each test stores a person registration for user 42, either inline or through the chooser
 * helper at the bottom, then builds the screen and works its spinner, checkboxes and save button.
 * A change of cycle opens a confirmation for a result, and the test passes the answer back with
 * receiveResult: 12 is the code the confirmation returns on confirm and the one a confirmed change
 * is then kept with, while RESULT_CANCELED leaves it unconfirmed. The newest kept config is the
 * last entry of getHosSettings.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.notification.CrossBorderCycleChangeNotificationManager;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.duty.rules.CycleFlags;

/** The driver changes from the US 7-day to the 8-day cycle: the change is confirmed, then kept as a settings config. */
@RunWith(RobolectricTestRunner.class)
public class HosCycleChangeTest {

    @Test
    public void aConfirmedCycleChangeIsKept() {
        // The user id must equal the registration's person id, 42.
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getPreferences().setPersonRegistration(PersonRegistration.newBuilder().setPersonId(42).setEmailAddress("driver@example.com")
                .setHosHomeTimezoneId("America/Chicago").setHosUs7DayCycleEnabled(true).build());
        HosChooserActivity chooser = Robolectric.buildActivity(HosChooserActivity.class).setup().get();
        Spinner cycles = chooser.findViewById(R.id.cycle_spinner);
        // The spinner's items are DutyCycle values, so a cycle's position is its index in
        // DutyCycle.values().
        assertEquals(DutyCycle.US_7DAY, cycles.getSelectedItem());

        cycles.setSelection(Arrays.asList(DutyCycle.values()).indexOf(DutyCycle.US_8DAY));
        chooser.findViewById(R.id.hosChooser_save).performClick();

        // With a different cycle chosen, save starts the confirmation for a result instead of
        // finishing.
        Intent confirm = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals(CycleChangeConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        CycleChangeConfirmationActivity confirmation =
                Robolectric.buildActivity(CycleChangeConfirmationActivity.class, confirm).setup().get();
        confirmation.findViewById(R.id.cycleChangeConfirmation_confirm).performClick();
        // Confirming sets result code 12.
        assertEquals(12, shadowOf(confirmation).getResultCode());

        // Handing 12 back makes the chooser finish and append the 8-day config.
        shadowOf(chooser).receiveResult(confirm, 12, null);
        assertTrue(chooser.isFinishing());
        List<HosCycleSettings> configs = OurApplication.getAppConfig().getHosSettings();
        assertTrue(configs.get(configs.size() - 1).getHosUs8DayCycleEnabled());
    }

    @Test
    public void theConfirmationListsTheLimitsOfTheNewCycle() throws Exception {
        // 4 h on duty without driving: less is left of the 14-hour window than of the 11 hours of driving
        DutyHistoryLimitsTest driver = new DutyHistoryLimitsTest();
        CarrierSession.signIn(CarrierSession.PASSWORD);
        driver.history(null, DutyStatus.ON_DUTY_NOT_DRIVING, -4);
        HosChooserActivity chooser = Robolectric.buildActivity(HosChooserActivity.class).setup().get();
        ((Spinner) chooser.findViewById(R.id.cycle_spinner)).setSelection(Arrays.asList(DutyCycle.values()).indexOf(DutyCycle.US_7DAY));
        chooser.findViewById(R.id.hosChooser_save).performClick();

        CycleChangeConfirmationActivity confirmation = Robolectric.buildActivity(CycleChangeConfirmationActivity.class,
                shadowOf(chooser).getNextStartedActivityForResult().intent).setup().get();
        // Each of the four limits is one line ending in a newline, including the last.
        assertEquals("11 hours of driving\nNo driving after 14 hours from the start of the shift\n"
                + "10 consecutive hours off duty to reset the cycle\n60 hours in the cycle\n",
                ((TextView) confirmation.findViewById(R.id.cycleChangeConfirmation_limitsList)).getText().toString());
    }

    @Test
    public void afterTheScreenTurnsCheckingAnExceptionStillClearsTheOneItExcludes() throws Exception {
        CarrierSession carrier = new CarrierSession();
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        // recreate() rebuilds the activity as a turn of the screen would, so the views found below
        // belong to the new instance.
        ActivityController<HosChooserActivity> chooser = Robolectric.buildActivity(HosChooserActivity.class).setup().recreate();
        CheckBox airMile150 = chooser.get().findViewById(R.id.hosChooser_150AirMileShortHaul);
        airMile150.performClick();
        // Checking the big day must clear the 150 air-mile exception that it excludes.
        chooser.get().findViewById(R.id.hosChooser_bigDay).performClick();
        assertFalse(airMile150.isChecked());
        carrier.server.stop();
    }

    @Test
    public void aBorderCrossingOffersTheRegionsCycle() {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getPreferences().setPersonRegistration(PersonRegistration.newBuilder().setPersonId(42).setEmailAddress("driver@example.com")
                .setHosHomeTimezoneId("America/Chicago").setHosUs7DayCycleEnabled(true).build());
        // A bare Activity stands as the starter so the intent that startActivityForState sends can
        // be read from it.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startActivityForState(launcher, CrossBorderCycleChangeNotificationManager.SettingRegion.US_CYCLE);
        // The crossing prompt is started plainly; it then starts the cycle confirmation for a
        // result itself.
        Intent prompt = shadowOf(launcher).getNextStartedActivity();
        CrossBorderCycleChangeConfirmationActivity crossing =
                Robolectric.buildActivity(CrossBorderCycleChangeConfirmationActivity.class, prompt).setup().get();
        assertEquals(View.VISIBLE, crossing.findViewById(R.id.crossBorder_footer).getVisibility());
        crossing.findViewById(R.id.crossBorder_change).performClick();

        Intent confirm = shadowOf(crossing).getNextStartedActivityForResult().intent;
        // Answering 12 makes the crossing screen finish and keep the 8-day config of the US
        // region.
        shadowOf(crossing).receiveResult(confirm, 12, null);
        assertTrue(crossing.isFinishing());
        List<HosCycleSettings> configs = OurApplication.getAppConfig().getHosSettings();
        assertTrue(configs.get(configs.size() - 1).getHosUs8DayCycleEnabled());
    }

    @Test
    public void answeringYesToTheTexasAirMileQuestionSavesTheSettings() {
        HosChooserActivity chooser = chooser(PersonRegistration.newBuilder().setHosUs7DayCycleEnabled(true)
                .setHosUs7DayCycleFlags(CycleFlags.TEXAS | CycleFlags.AIR_MILE_150));
        chooser.findViewById(R.id.hosChooser_save).performClick();
        // Idling lets the question dialog that save raises for Texas with 150 air-mile come up.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Yes ORs TEXAS_150_AIR_MILE into the stored flags and keeps the two already set.
        assertEquals(CycleFlags.TEXAS | CycleFlags.AIR_MILE_150 | CycleFlags.TEXAS_150_AIR_MILE,
                OurApplication.getPreferences().getPersonRegistration().getHosUs7DayCycleFlags());
    }

    @Test
    public void aCycleChangeLeftUnconfirmedIsNotKeptByTheNextSave() {
        HosChooserActivity chooser = chooser(PersonRegistration.newBuilder().setHosUs7DayCycleEnabled(true));
        Spinner cycles = chooser.findViewById(R.id.cycle_spinner);
        cycles.setSelection(Arrays.asList(DutyCycle.values()).indexOf(DutyCycle.US_8DAY));
        chooser.findViewById(R.id.hosChooser_save).performClick();
        // RESULT_CANCELED stands for leaving the confirmation without confirming.
        shadowOf(chooser).receiveResult(shadowOf(chooser).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        cycles.setSelection(Arrays.asList(DutyCycle.values()).indexOf(DutyCycle.US_7DAY));
        // Back on the stored 7-day cycle, save finishes at once, and the cancelled 8-day choice
        // must appear in no kept config.
        chooser.findViewById(R.id.hosChooser_save).performClick();
        assertTrue(chooser.isFinishing());
        for (HosCycleSettings config : OurApplication.getAppConfig().getHosSettings()) {
            assertFalse(config.getHosUs8DayCycleEnabled());
        }
    }

    @Test
    public void savingWithTheEightDayCyclesUtilityVehicleRecordsNoNewStart() {
        HosChooserActivity chooser = chooser(PersonRegistration.newBuilder().setHosUs8DayCycleEnabled(true)
                .setHosUs8DayCycleFlags(CycleFlags.UTILITY_VEHICLE));
        // The stored utility-vehicle flag shows as a checked box.
        assertTrue(((CheckBox) chooser.findViewById(R.id.hosChooser_utilityVehicle)).isChecked());
        chooser.findViewById(R.id.hosChooser_save).performClick();
        // Saving must record no event of the utility service vehicle subtype.
        for (EventRecord event : OurApplication.getEventManager().getAllEvents()) {
            assertNotEquals(EventManager.SUBTYPE_UTILITY_SERVICE_VEHICLE, event.getEventSubtype());
        }
    }

    /**
     * Completes the caller's builder with person id 42, an email and a home timezone, stores it
     * with a matching user id and builds the chooser; the caller sets only the cycle and its
     * flags.
     */
    private static HosChooserActivity chooser(PersonRegistration.Builder person) {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getPreferences().setPersonRegistration(person.setPersonId(42).setEmailAddress("driver@example.com")
                .setHosHomeTimezoneId("America/Chicago").build());
        return Robolectric.buildActivity(HosChooserActivity.class).setup().get();
    }
}
