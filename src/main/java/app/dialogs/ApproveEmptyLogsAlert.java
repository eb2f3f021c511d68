/*
 * Asks the driver to approve empty daily logs through the app's alert queue, choosing ELD or AOBRD
 * wording from one flag. The alert passes that flag into its dialog fragment's arguments. The
 * fragment's buttons approve the logs, send the driver to the signature editor, or move on.
 * Approving and cancelling both end in finishApproval, which hands over to the unsigned-logs
 * check. Going to the signature editor instead re-queues this same alert, so the question comes
 * back after signing.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.DashboardActivity;
import com.lorrorel.ttb.android.AlertManager;

public class ApproveEmptyLogsAlert extends AlertManager.AbstractAlert {
    /**
     * When true the dialog uses the ELD wording, and when false the AOBRD wording; it is read only
     * when the dialog is built.
     */
    private boolean isEld;

    public ApproveEmptyLogsAlert(boolean isEld) {
        super("ApproveEmptyLogsDialogAlert");
        this.isEld = isEld;
    }

    public static void show(boolean isEld) {
        // queued once the button that asks for it has let go of the active alert, which has the same tag
        new Handler(Looper.getMainLooper()).post(() -> OurApplication.getAlertManager().enqueueAlert(new ApproveEmptyLogsAlert(isEld)));
    }

    /**
     * Continues with the unsigned-logs check on the given activity. A null activity, which
     * getActivity() returns once the fragment is detached, ends the flow without doing anything.
     */
    public static void finishApproval(Activity updateActivity) {
        if (updateActivity != null) {
            UnsignedLogsAlert.checkUnsignedLogs(updateActivity, false);
        }
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public DialogFragment createDialog(Context context) {
        new ApproveEmptyLogsDialog();
        // The flag goes into the fragment's arguments rather than a field, so it is still there
        // when the system recreates the fragment.
        return ApproveEmptyLogsDialog.newInstance(this.isEld);
    }

    public static class ApproveEmptyLogsDialog extends AlertManager.AlertDialogFragment {
        private void onApproveClicked(boolean isEld, DialogInterface dialog, int which) {
            // Approval only happens when the host is DashboardActivity; from any other host this
            // button does nothing, not even finishApproval.
            if (getActivity() instanceof DashboardActivity) {
                // Without a signature the logs can't be approved yet; ask for one and come back.
                if (!OurApplication.getSignatureManager().hasSignature()) {
                    ActivityNavigator.showSignatureEditor(getActivity());
                    ApproveEmptyLogsAlert.show(isEld);
                    return;
                }
                OurApplication.getLogDayStatusManager().approveEmptyLogs();
                finishApproval(getActivity());
            }
        }

        private void onCancelClicked(DialogInterface dialog, int which) {
            finishApproval(getActivity());
        }

        /**
         * From DashboardActivity this opens the editor and re-queues the prompt. Elsewhere it
         * skips the editor and goes straight to finishApproval.
         */
        private void onEditSignatureClicked(boolean isEld, DialogInterface dialog, int which) {
            if (getActivity() instanceof DashboardActivity) {
                ActivityNavigator.showSignatureEditor(getActivity());
                ApproveEmptyLogsAlert.show(isEld);
                return;
            }
            finishApproval(getActivity());
        }

        public static ApproveEmptyLogsDialog newInstance(boolean isEld) {
            ApproveEmptyLogsDialog myFragment = new ApproveEmptyLogsDialog();
            Bundle args = new Bundle();
            args.putBoolean("isEld", isEld);
            myFragment.setArguments(args);
            return myFragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            boolean isEld = getArguments().getBoolean("isEld");
            // The chosen string is formatted with the driver's display name from preferences.
            String message = getString(isEld ? R.string.dailyLogApprove_doApprovalForEmptyLogsEldMessage : R.string.dailyLogApprove_doApprovalLogAobrdMessage, OurApplication.getPreferences().getDisplayName());
            String title = getString(R.string.dailyLogApprove_doApprovalEmptyLogsTitle);
            androidx.appcompat.app.AlertDialog.Builder builder = new AlertManager.AlertDialogBuilder(getActivity(), "ApproveEmptyLogsDialogAlert").setIcon(2131231019).setTitle(title).setMessage(message);
            // Back or an outside touch cancels the dialog without passing through any of these
            // handlers, so finishApproval does not run in that case.
            return builder.setPositiveButton(isEld ? R.string.dailyLogApprove_doApprovalEldAccept : R.string.dailyLogApprove_doApprovalEmptyLogsTitle, (dialog, which) -> onApproveClicked(isEld, dialog, which)).setNeutralButton(R.string.dailyLogApprove_doEditSignature, (dialog, which) -> onEditSignatureClicked(isEld, dialog, which)).setNegativeButton(isEld ? R.string.dailyLogApprove_doApprovalEldCancel : R.string.dailyLogApprove_doApprovalCancel, (dialog, which) -> onCancelClicked(dialog, which)).setCancelable(true).create();
        }
    }
}
