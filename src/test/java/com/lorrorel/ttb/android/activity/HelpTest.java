/*
 * Exercises the help dialog from the daily log screen's menu. Each test first signs in through a
 * fresh carrier session and opens today's log in the default time zone. The help helper clicks the
 * menu item and pulls the HelpDialog fragment's dialog, and moreHelp presses its negative button
 * and returns the manual path handed to the PDF viewer. One test checks that the dialog's message
 * names every navigation tab. The other checks the bundled manual path and asset, then has the
 * carrier serve its own manual and syncs until it is stored locally, after which More help must
 * hand over exactly those bytes.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.dialogs.HelpDialog;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.UserManualManager;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Help in the log screen's menu shows the help dialog; its More help opens the user manual. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /**
     * Set only by signInToTodaysLog, which every test must call first, or the teardown meets a
     * null carrier.
     */
    private CarrierSession carrier;

    @After
    public void stopCarrier() {
        carrier.server.stop();
    }

    private DailyLogEditActivity signInToTodaysLog() throws Exception {
        carrier = new CarrierSession();
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        return Robolectric.buildActivity(DailyLogEditActivity.class, new Intent().putExtra(
                "com.lorrorel.ttb.logDay", DailyLogUtils.getCurrentLogDay(TimeZone.getDefault()))).setup().get();
    }

    /** Help from the screen's menu. */
    private static AlertDialog help(DailyLogEditActivity log) {
        assertTrue(shadowOf(log).clickMenuItem(R.id.menu_help));
        // Idling runs the pending fragment transaction, so the dialog fragment exists before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        DialogFragment help = (DialogFragment) log.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HelpDialog).findFirst().get();
        return (AlertDialog) help.getDialog();
    }

    /** The manual that More help hands the viewer. */
    private static File moreHelp(DailyLogEditActivity log) {
        help(log).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent manual = shadowOf(log).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), manual.getComponent().getClassName());
        return new File(manual.getStringExtra("com.lorrorel.ttb.pdfPath"));
    }

    @Test
    public void helpInTheMenuShowsTheHelpDialog() throws Exception {
        DailyLogEditActivity log = signInToTodaysLog();
        AlertDialog help = help(log);
        assertTrue(help.isShowing());
        // it names the navigation bar's tabs as the bar reads them
        String text = ((TextView) help.findViewById(android.R.id.message)).getText().toString();
        for (int tab : new int[] {R.string.navBar_dashboard, R.string.navBar_dvirs, R.string.navBar_hos,
                R.string.navBar_messages, R.string.navBar_more}) {
            // The tab label plus a colon must appear in the message; passing text as the assertion
            // message shows the full dialog text on failure.
            assertTrue(text, text.contains(log.getString(tab) + ":"));
        }
    }

    @Test
    public void moreHelpOpensTheBundledManualUntilTheCarriersArrives() throws Exception {
        DailyLogEditActivity log = signInToTodaysLog();
        // the viewer (its PdfRenderer has no native part under Robolectric) fills this path from the bundled manual
        File bundled = moreHelp(log);
        assertTrue(bundled.getParentFile().isDirectory());
        try (InputStream asset = log.getAssets().open("user-manual.pdf")) {
            assertEquals("%PDF", new String(asset.readNBytes(4), StandardCharsets.US_ASCII));
        }

        byte[] carriers = "%PDF-1.4 the carrier's manual".getBytes(StandardCharsets.US_ASCII);
        carrier.server.putUserManual(carriers);
        UserManualManager manuals = UserManualManager.getInstance(OurApplication.getComponents());
        // Sync is triggered inside the condition on every poll, so the manual is fetched even if
        // one pass misses it.
        CarrierSession.await(() -> {
            OurApplication.getSyncManager().syncNow();
            return manuals.getUsFile() != null && manuals.getUsFile().exists();
        });
        // A second More help must now point at a file holding exactly the carrier's bytes.
        assertArrayEquals(carriers, Files.readAllBytes(moreHelp(log).toPath()));
    }
}
