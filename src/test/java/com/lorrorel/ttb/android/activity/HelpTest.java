package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.dialogs.HelpDialog;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.R;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Help in the log screen's menu shows the help dialog; its More help opens the user manual. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private static AlertDialog help(DailyLogEditActivity log) {
        DialogFragment help = (DialogFragment) log.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HelpDialog).findFirst().get();
        return (AlertDialog) help.getDialog();
    }

    private static DailyLogEditActivity helpFromTheLogMenu() throws Exception {
        new CarrierSession();
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        DailyLogEditActivity log = Robolectric.buildActivity(DailyLogEditActivity.class, new Intent().putExtra(
                "com.lorrorel.ttb.logDay", DailyLogUtils.getCurrentLogDay(TimeZone.getDefault()))).setup().get();
        assertTrue(shadowOf(log).clickMenuItem(R.id.menu_help));
        ShadowLooper.idleMainLooper();
        return log;
    }

    @Test
    public void helpInTheMenuShowsTheHelpDialog() throws Exception {
        assertTrue(help(helpFromTheLogMenu()).isShowing());
    }

    @Test
    public void moreHelpOpensTheBundledManual() throws Exception {
        DailyLogEditActivity log = helpFromTheLogMenu();
        help(log).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent manual = shadowOf(log).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), manual.getComponent().getClassName());

        // the viewer (its PdfRenderer has no native part under Robolectric) fills this path from the bundled manual
        File pdf = new File(manual.getStringExtra("com.lorrorel.ttb.pdfPath"));
        assertTrue(pdf.getParentFile().isDirectory());
        try (InputStream bundled = log.getAssets().open("user-manual.pdf")) {
            assertEquals("%PDF", new String(bundled.readNBytes(4), StandardCharsets.US_ASCII));
        }
    }
}
