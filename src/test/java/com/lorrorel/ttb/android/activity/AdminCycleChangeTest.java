/*
 * Plays a carrier administrator who posts HOS cycle changes, and the driver who answers them on
 * the confirmation screen that the HOS summary opens. posted pushes a change to the server, syncs,
 * and builds the confirmation from the intent the summary started for a result. assertAnswered
 * reads the last config state and the last acknowledgement the server holds. Accepting moves the
 * available cycle from 70 to 60 hours; rejecting the change back leaves it at 60.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.Acknowledgement;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.TTProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The carrier's administrator changes the driver's cycle: the HOS screen asks him; he accepts, then rejects a second change. */
@RunWith(RobolectricTestRunner.class)
public class AdminCycleChangeTest {
    private final CarrierSession carrier = new CarrierSession();

    public AdminCycleChangeTest() throws Exception {
    }

    @Test
    public void theDriverAnswersTheCarriersCycleChanges() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        ActivityController<HosSummaryActivity> screen = Robolectric.buildActivity(HosSummaryActivity.class).setup();
        HosSummaryTest.chooseCycle(DutyCycle.US_8DAY);
        assertEquals("70:00", text(screen.get(), R.id.hosSummary_availableCycle));

        CycleChangeConfirmationActivity confirmation = posted(screen, HosCycleSettings.newBuilder().setHosUs7DayCycleEnabled2(true));
        assertEquals("Your carrier has changed your cycle from US 70 hours / 8 days to US 60 hours / 7 days. Please confirm the change.",
                text(confirmation, R.id.cycleChangeConfirmation_description));
        assertEquals("Accept", text(confirmation, R.id.cycleChangeConfirmation_confirm));
        assertEquals("Reject", text(confirmation, R.id.cycleChangeConfirmation_cancel));
        // Back does not dismiss the confirmation, so the driver must choose Accept or Reject.
        confirmation.onBackPressed();
        assertFalse(confirmation.isFinishing());
        confirmation.findViewById(R.id.cycleChangeConfirmation_confirm).performClick();
        CarrierSession.awaitSync();
        assertAnswered(TTProtocol.HosSettingsConfigState.HSCS_ACCEPTED, TTProtocol.AcknowledgementResult.AR_ACCEPTED);
        // The summary is paused and resumed before the value is read, so the shown value reflects
        // the accepted cycle.
        screen.pause().resume();
        assertEquals("60:00", text(screen.get(), R.id.hosSummary_availableCycle));

        confirmation = posted(screen, HosCycleSettings.newBuilder().setHosUs8DayCycleEnabled2(true));
        confirmation.findViewById(R.id.cycleChangeConfirmation_cancel).performClick();
        CarrierSession.awaitSync();
        assertAnswered(TTProtocol.HosSettingsConfigState.HSCS_REJECTED, TTProtocol.AcknowledgementResult.AR_REJECTED);
        screen.pause().resume();
        assertEquals("60:00", text(screen.get(), R.id.hosSummary_availableCycle));
        // After the rejection, the summary has started no further confirmation.
        assertNull(shadowOf(screen.get()).getNextStartedActivityForResult());
    }

    /** The back office posts the change; after the sync the HOS screen opens its confirmation. */
    private CycleChangeConfirmationActivity posted(ActivityController<HosSummaryActivity> screen, HosCycleSettings.Builder change)
            throws Exception {
        // Waits out any sync already running, so the following syncNow picks up the posted change.
        CarrierSession.awaitSync();
        carrier.server.postHosSettingsChange(CarrierSession.EMAIL, change.build());
        OurApplication.getSyncManager().syncNow();
        CarrierSession.awaitSync();
        // The summary must have started the confirmation for a result; otherwise
        // getNextStartedActivityForResult returns null and this line throws.
        return Robolectric.buildActivity(CycleChangeConfirmationActivity.class,
                shadowOf(screen.get()).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The carrier holds the driver's answer to its latest change, and his acknowledgement of it. */
    private void assertAnswered(TTProtocol.HosSettingsConfigState state, TTProtocol.AcknowledgementResult result) {
        List<HosCycleSettings> configs = carrier.server.getHosSettingsConfigs(CarrierSession.EMAIL);
        // Only the last entries are checked, since each answered change adds to both lists; an
        // empty list would throw.
        assertEquals(state, configs.get(configs.size() - 1).getState());
        List<Acknowledgement> answers = carrier.server.getAcknowledgements(CarrierSession.EMAIL);
        assertEquals(result, answers.get(answers.size() - 1).getAcknowledgementResult());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
