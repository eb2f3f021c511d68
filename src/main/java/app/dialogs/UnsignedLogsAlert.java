/*
 * Checks for unsigned logs and, when there are any, queues a dialog that offers to review them. On
 * the sign-out path it also handles the ELD exemption and continues the sign-out.
 * checkUnsignedLogs picks the sign-out count or the general count and may queue an EldExemptAlert.
 * With no unsigned logs during sign-out, it either queues EldExemptAlert(true) or signs out
 * directly. The count and sign-out flag travel through fragment arguments and set the message plus
 * the negative button's label and action.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.LogDayStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.adapter.DailyLogListFilterAdapter;
import com.lorrorel.ttb.protocol.FleetPersonSettings;

/**
 * Presents a dialog to the user if unsigned logs are present
 */
public class UnsignedLogsAlert extends AlertManager.AbstractAlert {
    /**
     * Instance fields, so each queued alert keeps its own count and flag.
     */
    private int count;
    private boolean launchedFromSignOut;

    public UnsignedLogsAlert(int count, boolean launchedFromSignOut) {
        super("ViewUnsignedLogsDialogAlert");
        this.count = count;
        this.launchedFromSignOut = launchedFromSignOut;
    }

    private static void showAlert(int count, boolean launchedFromSignOut) {
        OurApplication.getAlertManager().enqueueAlert(new UnsignedLogsAlert(count, launchedFromSignOut));
    }

    public static void checkUnsignedLogs(Activity activity, boolean launchedFromSignOut) {
        final LogDayStatusManager logDayStatusManager = LogDayStatusManager.getInstance(activity);
        final AlertManager alertManager = OurApplication.getAlertManager();
        final FleetPersonSettings fps = OurApplication.getPreferences().getFleetPersonSettings();
        // Missing fleet person settings count as not exempt.
        final boolean isExemptFromEld = (fps != null && fps.getIsEldExempt());

        final int unsignedLogs;
        // Sign-out and ordinary checks ask the status manager for different counts.
        if (launchedFromSignOut) {
            unsignedLogs = logDayStatusManager.getSignOutUnsignedLogCount();
        } else {
            unsignedLogs = logDayStatusManager.getUnsignedLogCount();
        }

        if (unsignedLogs > 0) {
            // EldExemptAlert(false) is enqueued before this alert, so it comes first in the queue.
            if (launchedFromSignOut && isExemptFromEld) {
                alertManager.enqueueAlert(new EldExemptAlert(false));
            }
            showAlert(unsignedLogs, launchedFromSignOut);
        }
        else if (launchedFromSignOut) {
            if (isExemptFromEld){
                // An exempt user with no unsigned logs gets EldExemptAlert(true), and sign-out is
                // not started here.
                alertManager.enqueueAlert(new EldExemptAlert(true));
            } else {
                startSignOut(activity);
            }
        }
    }

    private static void startSignOut(Activity activity) {
        // Activities that are not an OurActivity are ignored, because the sign-out manager takes
        // an OurActivity.
        if (activity instanceof OurActivity) {
            OurApplication.getSignOutManager().signOut((OurActivity) activity);
        }
    }

    @Override
    public DialogFragment createDialog(Context context) {
        final DialogFragment fragment = new UnsignedLogsFragment();
        return UnsignedLogsFragment.newInstance(count, launchedFromSignOut);
    }

    /**
     * Package-level entry point the fragment's negative button uses to reach the private
     * startSignOut.
     */
    static void handleSignOutRequest(Activity activity) {
        startSignOut(activity);
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    public static class UnsignedLogsFragment extends AlertManager.AlertDialogFragment {

        public static UnsignedLogsFragment newInstance(int count, boolean launchedFromSignOut) {
            final UnsignedLogsFragment f = new UnsignedLogsFragment();

            final Bundle args = new Bundle();
            args.putInt("count", count);
            args.putBoolean("launchedFromSignOut", launchedFromSignOut);
            f.setArguments(args);

            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final int unsignedLogs = getArguments().getInt("count");
            final boolean launchedFromSignOut = getArguments().getBoolean("launchedFromSignOut");
            final String message;
            // For example, 1 uses the singular text, while 4 is formatted into the plural text.
            if (unsignedLogs == 1) {
                message = getString(R.string.dailyLogSend_reviewUnsignedLogMessage);
            }
            else {
                message = getString(R.string.dailyLogSend_reviewUnsignedLogsMessage, unsignedLogs);
            }
            // On sign-out the negative button reads Sign out and signs out; otherwise it reads No
            // and its handler does nothing.
            final int negativeButtonText = launchedFromSignOut? R.string.signOutDialog_signOut : R.string.no;
            final UnsignedLogsFragment outerInstance = this;

            final AlertManager.AlertDialogBuilder builder =
                    new AlertManager.AlertDialogBuilder(getActivity(), "ViewUnsignedLogsDialogAlert");

            builder
                    .setIcon(2131231019)
                    .setTitle(getString(R.string.dailyLogSend_reviewUnsignedLogsTitle))
                    .setMessage(message)
                    .setPositiveButton(R.string.yes,
                            (dialog, whichButton) -> outerInstance.onReviewClicked(dialog, whichButton))
                    .setNegativeButton(negativeButtonText,
                            (dialog, whichButton) -> outerInstance.onSignOutClicked(launchedFromSignOut, dialog, whichButton))
                    .setCancelable(true);

            return builder.create();
        }

        private void onReviewClicked(DialogInterface dialog, int whichButton) {
            // Opens the daily log list filtered to unsigned logs; this button never continues the
            // sign-out.
            ActivityNavigator.showDailyLogList(getActivity(),
                    DailyLogListFilterAdapter.DailyLogListFilter.UNSIGNED);
        }

        private void onSignOutClicked(boolean launchedFromSignOut, DialogInterface dialog, int whichButton) {

            // The flag was read from the arguments and captured in onCreateDialog.
            if (launchedFromSignOut) {
                handleSignOutRequest(getActivity());
            }
        }
    }
}
