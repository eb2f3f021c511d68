/*
 * Each test signs in against a server with a fleet name and one truck, stores a passcode and opens
 * the inspection instructions. From there it goes to the FMCSA email send or the Canadian eRODS
 * screen, enters addresses, and parses the request the server received from its protobuf bytes.
 * Invalid addresses are rejected first: the FMCSA screen sets an error on the field, and the eRODS
 * screen keeps its send button disabled. latestDialog idles the main looper so that a dialog
 * posted by a click exists before it is read.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.android.widget.ValidatedEditText;
import com.lorrorel.ttb.protocol.EmailLogsRequest;
import com.lorrorel.ttb.protocol.LogEmailRequest;
import com.lorrorel.ttb.protocol.TruckProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the inspection's instructions, the driver's logs go to the FMCSA or by Canadian eRODS, once the addresses pass. */
@RunWith(RobolectricTestRunner.class)
public class SendLogsToOfficialTest {
    /**
     * An instance-field initializer may throw a checked exception only when every constructor
     * declares it, which the empty constructor does.
     */
    private final CarrierSession carrier = new CarrierSession();
    private Activity instructions;

    public SendLogsToOfficialTest() throws Exception {
    }

    @Before
    public void openInstructions() throws Exception {
        carrier.server.setFleetName("Maple Freight");
        carrier.server.putTruck(TruckProfile.newBuilder().setTruckId(7).setFleetId(1).setTruckNumber("T7").buildPartial());
        CarrierSession.signIn(CarrierSession.PASSWORD);
        OurApplication.getPreferences().setInspectionPasscode("2468");
        instructions = Robolectric.buildActivity(DailyLogInspectInstructionActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    /**
     * Runs pending main-thread work first, then returns the most recently shown dialog cast to the
     * AndroidX AlertDialog; the cast fails if that dialog is of another type.
     */
    private static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void fmcsaByEmailNeedsAReplyAddress() throws Exception {
        instructions.findViewById(R.id.inspectInstruction_sendUs).performClick();
        AlertDialog chooser = latestDialog();
        // The item at position 1 leads to the send screen with the reply-to field, so the order of
        // the chooser's items decides the path taken.
        shadowOf(chooser.getListView()).performItemClick(1);
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity send = Screens.follow(instructions);

        EditText replyTo = send.findViewById(R.id.fmcsaSend_replyTo);
        replyTo.setText("officer at example");
        send.findViewById(R.id.fmcsaSend_send).performClick();
        // A malformed address sets an error on the field instead of sending.
        assertNotNull(replyTo.getError());

        replyTo.setText("officer@example.org");
        ((EditText) send.findViewById(R.id.fmcsaSend_comment)).setText("Output file comment");
        send.findViewById(R.id.fmcsaSend_send).performClick();
        // Waits until the server records a request under the driver's email, then parses the first
        // stored bytes as a LogEmailRequest.
        CarrierSession.await(() -> !carrier.server.getSentLogRequests(CarrierSession.EMAIL).isEmpty());
        LogEmailRequest sent = LogEmailRequest.parseFrom(carrier.server.getSentLogRequests(CarrierSession.EMAIL).get(0));
        assertEquals("officer@example.org", sent.getReplyToEmail());
        assertEquals("Output file comment", sent.getComment());
    }

    @Test
    public void canadianErodsSendsOnceBothAddressesAreValid() throws Exception {
        // The driver's fleet and truck come with the sync; the request must carry them and the position.
        CarrierSession.awaitSync();
        OurApplication.getTruckManager().selectTruck("T7");
        Application app = RuntimeEnvironment.getApplication();
        // The fine-location permission and a simulated GPS fix give the send screen a position to
        // put in the request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.5);
        fix.setLongitude(-73.6);
        // The fix is stamped with the current time so that it counts as recent.
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        instructions.findViewById(R.id.inspectInstruction_sendCanada).performClick();
        Activity send = Screens.follow(instructions);
        ValidatedEditText recipient = send.findViewById(R.id.emailSafetyOfficial_recipientEmailField);
        ValidatedEditText returnAddress = send.findViewById(R.id.emailSafetyOfficial_returnEmailField);

        recipient.setText("officer@example.ca");
        returnAddress.setText("driver at example");
        // Send stays disabled while either field fails validation, and the check runs on setText
        // with no click needed.
        assertFalse(send.findViewById(R.id.emailSafetyOfficial_send).isEnabled());
        returnAddress.setText("driver@example.com");
        assertTrue(send.findViewById(R.id.emailSafetyOfficial_send).isEnabled());

        send.findViewById(R.id.emailSafetyOfficial_send).performClick();
        // No ELD device is linked: the driver is warned and proceeds.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CarrierSession.await(() -> !carrier.server.getSentLogRequests(CarrierSession.EMAIL).isEmpty());
        EmailLogsRequest sent = EmailLogsRequest.parseFrom(carrier.server.getSentLogRequests(CarrierSession.EMAIL).get(0));
        assertEquals(1, sent.getRecipientEmailCount());
        assertEquals("officer@example.ca", sent.getRecipientEmail(0));
        assertEquals("driver@example.com", sent.getReturnEmail());
        // Fleet 1 and truck 7 are the ids given to putTruck in openInstructions.
        assertEquals(1, sent.getFleetId());
        assertEquals(7, sent.getActiveTruckId());
    }
}
