/*
 * Shows a queued alert asking the driver to review empty logs before signing. showForActivity
 * counts empty logs through LogDayStatusManager and reads the getEldCompliant flag from the
 * PcYmRules config. A positive count enqueues this alert; otherwise it goes straight to the
 * unsigned-logs alert. The constructor stores the count and flag in static fields, and
 * createFragment copies them into the fragment's argument bundle. "Yes" hands over to the
 * empty-logs alert when the host is the dashboard, while "No" falls back to the unsigned-logs
 * alert.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.LogDayStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.PcYmRules;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.DashboardActivity;
import com.lorrorel.ttb.android.activity.OurActivity;

public class SignAllEmptyLogsDialogAlert extends AlertManager.BaseAlert {
    /**
     * Static, so these hold the values from the most recent constructor call, and createFragment
     * reads whatever was stored last.
     */
    private static int logCount;
    private static boolean isEld;

    public SignAllEmptyLogsDialogAlert(int logCount, boolean isEld) {
        super("SignAllEmptyLogsDialogAlert");
        SignAllEmptyLogsDialogAlert.logCount = logCount;
        SignAllEmptyLogsDialogAlert.isEld = isEld;
    }

    private static void show(int logCount, boolean isEld) {
        OurApplication.getAlertManager().enqueueAlert(new SignAllEmptyLogsDialogAlert(logCount, isEld));
    }

    public static void showForActivity(OurActivity activity) {
        LogDayStatusManager lds = LogDayStatusManager.getInstance(activity);
        PcYmRules pcYmRules = PcYmRules.getInstance(activity);
        int logCount = lds.getEmptyLogCount();
        // A missing config counts as not isEld, and the null check keeps getConfig from being
        // dereferenced when it returns null.
        boolean isEld = pcYmRules.getConfig() != null && pcYmRules.getConfig().getEldCompliant();
        // With zero empty logs the review step is skipped and the driver moves directly to the
        // unsigned-logs alert.
        if (logCount > 0) {
            show(logCount, isEld);
        } else {
            ApproveEmptyLogsDialogAlert.showUnsignedLogsAlert(activity);
        }
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return SignAllEmptyLogsDialogFragment.newInstance(logCount, isEld);
    }

    public static class SignAllEmptyLogsDialogFragment extends AlertManager.OurAlertDialogFragment {

        /**
         * The count and flag go into a Bundle under "count" and "isEld" so onCreateDialog can read
         * them back after the system recreates the fragment.
         */
        public static SignAllEmptyLogsDialogFragment newInstance(int logCount, boolean isEld) {
            SignAllEmptyLogsDialogFragment fragment = new SignAllEmptyLogsDialogFragment();
            Bundle args = new Bundle();
            args.putInt("count", logCount);
            args.putBoolean("isEld", isEld);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final int logCount = getArguments().getInt("count");
            final boolean isEld = getArguments().getBoolean("isEld");

            // Exactly one log selects the singular text; any other count uses the plural string
            // with the count substituted, e.g. 3 fills the plural message with 3.
            final String message = logCount == 1 ? getString(R.string.dailyLogSend_reviewEmptyLogMessage) :
                    getString(R.string.dailyLogSend_reviewEmptyLogsMessage, logCount);
            return new AlertManager.AlertDialogBuilder(getActivity(), "SignAllEmptyLogsDialogAlert")
                    .setIcon(R.drawable.ic_dialog_info_light)
                    .setTitle(getString(R.string.dailyLogSend_reviewEmptyLogsTitle))
                    .setMessage(message)
                    .setPositiveButton(R.string.yes, (dialog, which) -> onConfirm(isEld, dialog, which))
                    .setNegativeButton(R.string.no, (dialog, which) -> onDecline(dialog, which))
                    .setCancelable(true)
                    .create();
        }

        /**
         * Declining skips the empty-log review and continues to the unsigned-logs alert.
         */
        private void onDecline(DialogInterface dialog, int which) {
            ApproveEmptyLogsDialogAlert.showUnsignedLogsAlert(getActivity());
        }

        private void onConfirm(boolean isEld, DialogInterface dialog, int which) {
            // The empty-logs alert is only queued from DashboardActivity; in any other host, "Yes"
            // just closes the dialog.
            if (getActivity() instanceof DashboardActivity) {
                ApproveEmptyLogsDialogAlert.showEmptyLogsAlert(isEld);
            }
            dialog.dismiss();
        }
    }
}
