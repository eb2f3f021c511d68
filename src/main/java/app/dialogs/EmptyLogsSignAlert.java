/*
 * Asks the user whether to approve empty, unsigned log days and routes the answer to
 * ApproveEmptyLogsAlert. checkEmptyLogs counts such logs and reads whether the fleet settings mark
 * the truck as ELD compliant. With a positive count it queues this alert; otherwise it calls
 * ApproveEmptyLogsAlert.finishApproval directly. The count and flag pass from the constructor to
 * createDialog through static fields, then into the fragment's arguments, from which
 * onCreateDialog builds the message and the button handlers.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.LogDayStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.DashboardActivity;
import com.lorrorel.ttb.android.activity.OurActivity;

/**
 * Presents a dialog to the user asking if empty log days should be approved
 */
public class EmptyLogsSignAlert extends AlertManager.AbstractAlert {
    /**
     * Static, so constructing another alert replaces the values that any already queued instance
     * will use in createDialog.
     */
    private static int count;
    private static boolean isEld;

    public EmptyLogsSignAlert(int count, boolean isEld) {
        super("SignAllEmptyLogsDialogAlert");
        EmptyLogsSignAlert.count = count;
        EmptyLogsSignAlert.isEld = isEld;
    }

    private static void showAlert(int count, boolean isEld) {
        OurApplication.getAlertManager().enqueueAlert(new EmptyLogsSignAlert(count, isEld));
    }

    public static void checkEmptyLogs(OurActivity activity) {
        LogDayStatusManager logDayStatusManager = LogDayStatusManager.getInstance(activity);
        DvirManager dvirManager = DvirManager.getInstance(activity);
        int emptyAndUnsignedLogs = logDayStatusManager.getEmptyUnsignedLogCount();
        // Missing fleet settings count as not ELD compliant instead of causing a null dereference.
        boolean isEldTruck = (dvirManager.getFleetSettings() != null && dvirManager.getFleetSettings().getEldCompliant());
        // A count of zero or less skips the prompt and goes straight to finishing approval.
        if (emptyAndUnsignedLogs > 0) {
            showAlert(emptyAndUnsignedLogs, isEldTruck);
        }
        else {
            ApproveEmptyLogsAlert.finishApproval(activity);
        }
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public DialogFragment createDialog(Context context) {
        final DialogFragment fragment = new EmptyLogsSignFragment();
        // The values go into the fragment's Bundle arguments, which the fragment framework keeps
        // when it recreates the fragment.
        return EmptyLogsSignFragment.newInstance(count, isEld);
    }

    public static class EmptyLogsSignFragment extends AlertManager.AlertDialogFragment {

        private void onYesClicked(boolean isEldTruck, DialogInterface dialog, int whichButton) {
            // Approval is started only when the host is the dashboard; on any other activity Yes
            // just dismisses the dialog.
            if (getActivity() instanceof DashboardActivity) {
                ApproveEmptyLogsAlert.show(isEldTruck);
            }

            dialog.dismiss();
        }

        private void onNoClicked(DialogInterface dialog, int whichButton) {
            // No finishes approval without the per-day review, the same call checkEmptyLogs makes
            // when there are no empty logs.
            ApproveEmptyLogsAlert.finishApproval(getActivity());
        }

        public static EmptyLogsSignFragment newInstance(int count, boolean isEld) {
            final EmptyLogsSignFragment f = new EmptyLogsSignFragment();

            final Bundle args = new Bundle();
            args.putInt("count", count);
            args.putBoolean("isEld", isEld);
            f.setArguments(args);

            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final int emptyAndUnsignedLogs = getArguments().getInt("count");
            final boolean isEldTruck = getArguments().getBoolean("isEld");
            final String message;
            // A count of exactly 1 uses the singular text; any other count, such as 3, is
            // formatted into the plural text.
            if (emptyAndUnsignedLogs == 1) {
                message = getString(R.string.dailyLogSend_reviewEmptyLogMessage);
            }
            else {
                message = getString(R.string.dailyLogSend_reviewEmptyLogsMessage, emptyAndUnsignedLogs);
            }
            final EmptyLogsSignFragment outerInstance = this;

            final AlertManager.AlertDialogBuilder builder =
                    new AlertManager.AlertDialogBuilder(getActivity(), "SignAllEmptyLogsDialogAlert");

            builder
                    .setIcon(2131231019)
                    .setTitle(getString(R.string.dailyLogSend_reviewEmptyLogsTitle))
                    .setMessage(message)
                    .setPositiveButton(R.string.yes,
                            (dialog, whichButton) -> outerInstance.onYesClicked(isEldTruck, dialog, whichButton))
                    .setNegativeButton(R.string.no,
                            (dialog, whichButton) -> outerInstance.onNoClicked(dialog, whichButton))
                    .setCancelable(true);

            return builder.create();
        }
    }
}
