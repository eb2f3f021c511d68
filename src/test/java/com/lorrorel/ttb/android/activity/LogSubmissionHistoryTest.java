/*
 * Checks the submission history screen around a send to the FMCSA. The history starts empty. A log
 * range is then sent with a comment from DailyLogInspectSendFmcsa, and syncs repeat until the
 * submission manager holds an entry. After that, the first row's status and method are read, and
 * the notice's positive button must lead to the history screen. The carrier's server is stopped in
 * finally, so a failing assert still shuts it down.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logs sent to the FMCSA come back with the next sync and the submission history lists them; the "Logs sent" notice's
 * "View status" opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class LogSubmissionHistoryTest {

    @Test
    public void sentLogsAppearInTheHistory() throws Exception {
        CarrierSession carrier = new CarrierSession();
        try {
            // Sign-in must return null before the screens are used.
            assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
            Activity history = Robolectric.buildActivity(LogSubmissionHistoryActivity.class).setup().get();
            ListView list = history.findViewById(R.id.logSubmissionHistory_listView);
            // The empty view is visible before any submission exists. It is checked again after
            // the send to show that the already-open history updated itself.
            assertEquals(View.VISIBLE, history.findViewById(R.id.logSubmissionHistory_emptyView).getVisibility());

            // The two extras give the first and last log day of the range sent, and the send
            // screen reads them from its intent.
            Intent send = new Intent(RuntimeEnvironment.getApplication(), DailyLogInspectSendFmcsa.class)
                    .putExtra("com.lorrorel.ttb.logDay", 20000).putExtra("com.lorrorel.ttb.logDayEnd", 20007);
            Activity fmcsa = Robolectric.buildActivity(DailyLogInspectSendFmcsa.class, send).setup().get();
            ((EditText) fmcsa.findViewById(R.id.fmcsaSend_comment)).setText("Officer 12");
            fmcsa.findViewById(R.id.fmcsaSend_send).performClick();
            // syncNow runs on every poll, since the submission appears only after a sync that
            // follows the send.
            CarrierSession.await(() -> {
                OurApplication.getSyncManager().syncNow();
                return !OurApplication.getLogSubmissionManager().getLogSubmissions().isEmpty();
            });

            assertEquals(View.GONE, history.findViewById(R.id.logSubmissionHistory_emptyView).getVisibility());
            // The row is built straight from the adapter at position 0, so no layout pass of the
            // list is needed.
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("Status: Sent", ((TextView) row.findViewById(R.id.logSubmissionHistory_status)).getText().toString());
            assertEquals("Sent by: Web service",
                    ((TextView) row.findViewById(R.id.logSubmissionHistory_method)).getText().toString());

            // "View status" on the "Logs sent" notice opens the history.
            DialogFragment notice = (DialogFragment) fmcsa.getFragmentManager().findFragmentByTag("dialog");
            ((AlertDialog) notice.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the main looper so the click's navigation has happened before the started
            // activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LogSubmissionHistoryActivity.class, Screens.follow(fmcsa).getClass());
        } finally {
            carrier.server.stop();
        }
    }
}
