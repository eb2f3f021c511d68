/*
 * Shows a yes/no dialog about unsigned daily logs, built from two fragment arguments, "count" and
 * "launchedFromSignOut". The count picks a singular or plural message, and the flag picks the
 * label of the second choice. The yes lambda opens the daily log list filtered to unsigned logs.
 * The second lambda acts only when launched from sign-out: depending on a settings flag it either
 * posts an acknowledgment event for the current account or signs out directly.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.AcknowledgeMissingDataAlert;
import com.lorrorel.ttb.android.activity.NavigationMoreActivity;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.adapter.DailyLogListFilterAdapter;

public class ViewUnsignedLogsDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Bundle.getInt and getBoolean return 0 and false for missing keys, so an absent count
        // falls into the plural branch below.
        final int unsignedLogCount = getArguments().getInt("count");
        final boolean launchedFromSignOut = getArguments().getBoolean("launchedFromSignOut");
        // Only a count of exactly 1 uses the singular string; 0, 3 or any other value formats the
        // plural string with that number.
        String m = unsignedLogCount == 1
                ? getString(R.string.dailyLogSend_reviewUnsignedLogMessage)
                : getString(R.string.dailyLogSend_reviewUnsignedLogsMessage, unsignedLogCount);
        // The same choice is labelled sign-out when the dialog came from signing out, and plain no
        // otherwise.
        int negativeBtnText = launchedFromSignOut
                ? R.string.signOutDialog_signOut
                : R.string.no;
        // initialize dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .f(2131231019)
                .x(getString(R.string.dailyLogSend_reviewUnsignedLogsTitle))
                .k(m)
                .r(R.string.yes, (d, i) -> onReviewClicked(d, i))
                .m(negativeBtnText, (d, i) -> onSignOutClicked(launchedFromSignOut, d, i)).d(true);

        return builder.a();
    }

    private void onReviewClicked(DialogInterface d, int i) {
        ActivityNavigator.showDailyLogList(getActivity(), DailyLogListFilterAdapter.DailyLogListFilter.UNSIGNED);
    }

    /**
     * When not launched from sign-out this does nothing beyond the button press itself.
     */
    private void onSignOutClicked(boolean launchedFromSignOut, DialogInterface d, int i) {
        if (launchedFromSignOut) {
            navigateToLogs(getActivity());
        }
    }

    /**
     * An activity that is not an OurActivity, including null when the fragment is detached, is
     * ignored, so nothing happens.
     */
    private static void navigateToLogs(Activity activity) {
        if (activity instanceof OurActivity) {
            // The settings flag picks between posting an AcknowledgeMissingDataAlert on the event
            // bus and calling the sign-out manager at once.
            if (OurApplication.getSettings().useSignOutScreen()) {
                OurApplication.getEventBus().post(new AcknowledgeMissingDataAlert(
                        NavigationMoreActivity.SIGN_OUT_REQUEST, 38, OurApplication.getAccountManager().getCurrentAccount(), true));
            } else {
                OurApplication.getSignOutManager().signOut((OurActivity) activity);
            }
        }
    }
}
