/*
 * Takes an empty log for yesterday from the carrier to a driver certification signed with a
 * freshly drawn signature. The test pushes the log through a sync and answers the dashboard's
 * dialogs with press. It draws the signature with drawSignature, which CertifyLogTest also uses.
 * Then it checks the phone, the carrier's file server and its events. The order matters: the first
 * sync must settle before the log is added, so the log arrives in a later sync.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.TTProtocol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;

import app.dailylog.HexUtils;

import logs.LogEventStore;

/** Yesterday's empty log is certified with the signature the driver draws when the dashboard asks; no unsigned log is left. */
@RunWith(RobolectricTestRunner.class)
public class CertifyEmptyLogsTest {
    /**
     * A new carrier session per test, made before each test and stopped after it, so no server
     * outlives its test.
     */
    private CarrierSession carrier;

    @Before
    public void startServer() throws Exception {
        carrier = new CarrierSession();
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    /**
     * Idles the main looper before the click so the latest dialog has been shown. It idles again
     * after so the click's posted work has run before the next check.
     */
    private static void press(int button) {
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Down time, event time and meta state are all 0; only the action and the point matter to the
     * pad.
     */
    private static void stroke(View pad, int action, float x, float y) {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The screen opened the signature editor: the driver draws his signature there and saves it. */
    static void drawSignature(Activity screen) {
        // Takes the next start off the screen's queue, so it must be the editor's start and not
        // some earlier one.
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignatureEditActivity.class.getName(), editor.getComponent().getClassName());
        Activity signature = Robolectric.buildActivity(SignatureEditActivity.class, editor).setup().get();
        View pad = signature.findViewById(R.id.signatureEdit_pad);
        // Down, move and up make one stroke through three points, so the pad has a drawing to
        // save.
        stroke(pad, MotionEvent.ACTION_DOWN, 10, 10);
        stroke(pad, MotionEvent.ACTION_MOVE, 60, 30);
        stroke(pad, MotionEvent.ACTION_UP, 90, 20);
        signature.findViewById(R.id.signatureEdit_save).performClick();
        // Saving finishes the editor; the calling screen is not resumed here.
        assertTrue(signature.isFinishing());
    }

    @Test
    public void anEmptyLogIsCertifiedWithTheDriversSignature() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        SyncManager sync = OurApplication.getSyncManager();
        LogEventStore logs = OurApplication.getLogEventStore();
        // Lets sign-in's own sync finish first, so the log put below only reaches the phone
        // through syncNow.
        CarrierSession.await(() -> !sync.hasPendingSync());
        TimeZone zone = TimeZone.getDefault();
        // Yesterday's log day number is today's number in the default zone minus 1.
        int yesterday = DailyLogUtils.getCurrentLogDay(zone) - 1;
        // The log has an owner, a day and a zone but no events, which is what makes it empty.
        carrier.server.putDailyLog(CarrierSession.EMAIL, DailyLog2.newBuilder().setOwnerPersonId2(OurApplication.getPreferences().getUserId())
                .setLogDay2(yesterday).setTimezoneId2(zone.getID()).build());
        sync.syncNow();
        // Waits for both the day to arrive and the sync to settle, so the dashboard sees the
        // unsigned log.
        CarrierSession.await(() -> logs.hasDay(yesterday) && !sync.hasPendingSync());

        // the dashboard asks to sign the empty log; without a signature, approving opens the signature editor
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Two approvals in a row reach the editor: the dashboard's request to sign, then the
        // approval with no signature stored.
        press(AlertDialog.BUTTON_POSITIVE);
        press(AlertDialog.BUTTON_POSITIVE);
        drawSignature(dashboard);

        // the approval prompt is back, and approving signs the log with the new signature
        press(AlertDialog.BUTTON_POSITIVE);
        // Once saved and used, the registration holds a non-empty signature id that names the
        // uploaded image.
        ByteString signatureId = OurApplication.getPreferences().getPersonRegistration().getSignatureId();
        assertFalse(signatureId.isEmpty());
        assertTrue(OurApplication.getSignatureManager().hasSignature());
        // No log is left unsigned once the approval is done.
        assertEquals(0, OurApplication.getLogDayStatusManager().getUnsignedLogCount());

        // the carrier's file server has the signature image, the carrier the certification, and the next sync keeps
        // the log signed
        CarrierSession.await(() -> carrier.server.getFile(HexUtils.byteStringToHex(signatureId)) != null);
        // A further sync is run so the check below sees the log after the carrier's copy comes
        // back, not just the local approval.
        sync.syncNow();
        CarrierSession.await(() -> !sync.hasPendingSync());
        DailyLog2 log = logs.getDailyLog(yesterday);
        assertTrue(log.hasDriverApproval());
        assertEquals(signatureId, log.getSignatureId());
        // The certification event's contextual data holds the log day, so the match pins it to
        // yesterday.
        assertTrue(carrier.server.getEvents(CarrierSession.EMAIL).stream().anyMatch(e ->
                e.getEventType() == TTProtocol.EventType.CERTIFY_DAILY_LOG.getNumber() && e.getContextualData() == yesterday));
    }
}
