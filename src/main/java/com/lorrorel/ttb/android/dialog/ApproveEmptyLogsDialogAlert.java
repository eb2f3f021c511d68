/*
 * Asks the user to approve empty logs through an alert queued on the application's AlertManager,
 * with the wording picked by the isEld flag. The flag goes from the alert into the fragment's
 * arguments, and the button handlers pass it on so the alert can be queued again. In
 * DashboardActivity, approve clears empty logs and then opens the unsigned-logs dialog, but when
 * no session is signed in it refreshes the activity and re-queues this alert instead.
 * Edit-signature on the dashboard also refreshes and re-queues. Cancel, and edit-signature outside
 * the dashboard, go to the unsigned-logs dialog, while approve outside the dashboard does nothing.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.DashboardActivity;

public class ApproveEmptyLogsDialogAlert extends AlertManager.BaseAlert
{
    /**
     * Copied into the fragment's arguments by createFragment, where it selects the message and
     * button labels.
     */
    private boolean eld;

    public ApproveEmptyLogsDialogAlert(boolean eldLogs)
    {
        super("ApproveEmptyLogsDialogAlert");

        eld = eldLogs;
    }

    public static void showEmptyLogsAlert(boolean isEld)
    {
        // Each call queues a new alert instance; nothing here checks whether one is already
        // queued.
        OurApplication.getAlertManager().enqueueAlert(new ApproveEmptyLogsDialogAlert(isEld));
    }

    public static void showUnsignedLogsAlert(Activity activity)
    {
        // A null activity skips the unsigned-logs dialog.
        if (activity != null)
            ViewUnsignedLogsDialogAlert.show(activity, false);
    }

    @Override
    public boolean isExpired()
    {
        return true;
    }

    @Override
    public DialogFragment createFragment(Context context)
    {
        ApproveEmptyLogsDialogFragment approveDialog = new ApproveEmptyLogsDialogFragment();
        return approveDialog.newInstance(eld);
    }

    public static class ApproveEmptyLogsDialogFragment extends AlertManager.OurAlertDialogFragment
    {
        public static ApproveEmptyLogsDialogFragment newInstance(boolean isEld)
        {
            ApproveEmptyLogsDialogFragment result = new ApproveEmptyLogsDialogFragment();
            Bundle args = new Bundle();
            // Stored in arguments so the flag survives fragment recreation, which a plain field
            // would not.
            args.putBoolean("isEld", isEld);
            result.setArguments(args);
            return result;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            // Arguments are expected to exist because createFragment builds the fragment through
            // newInstance.
            boolean isEld = getArguments().getBoolean("isEld");
            // isEld picks one of the two message resources, and the current user's name is
            // formatted into either one.
            String msgString = getString(isEld
                            ? R.string.dailyLogApprove_doApprovalForEmptyLogsEldMessage
                            : R.string.dailyLogApprove_doApprovalLogAobrdMessage,
                    OurApplication.getUser().getUserName());

            String title = getString(R.string.dailyLogApprove_doApprovalEmptyLogsTitle);

            AlertDialog.Builder builder = new AlertManager.AlertDialogBuilder(getActivity(), "ApproveEmptyLogsDialogAlert")
                    .f(R.drawable.ic_dialog_info_light)
                    .x(title)
                    .k(msgString)
                    .r(isEld ? R.string.dailyLogApprove_doApprovalEldAccept
                            : R.string.dailyLogApprove_doApprovalEmptyLogsTitle,
                            (di, i) -> onApproveClicked(isEld, di, i))
                    .o(R.string.dailyLogApprove_doEditSignature,
                       (di, i) -> onEditSignatureClicked(isEld, di, i))
                    .m(isEld ? R.string.dailyLogApprove_doApprovalEldCancel
                            : R.string.dailyLogApprove_doApprovalCancel,
                       (di, i) -> onCancelClicked(di, i))
                    .d(true);

            AlertDialog dialog = builder.a();
            return dialog;
        }

        private void onApproveClicked(boolean isEld, DialogInterface dialog, int which)
        {
            // Approve acts only in DashboardActivity; anywhere else the tap only closes the
            // dialog.
            if (getActivity() instanceof DashboardActivity)
            {
                // Without a signed-in session the logs are not cleared; the activity is refreshed
                // and this alert is queued again with the same flag.
                if(!OurApplication.getUserSession().isSignedIn())
                {
                    ActivityNavigator.refresh(getActivity());
                    ApproveEmptyLogsDialogAlert.showEmptyLogsAlert(isEld);
                }
                else{
                    // Empty logs are cleared first, and only after that is the unsigned-logs
                    // dialog requested for the same activity.
                    OurApplication.getLogManager().clearEmptyLogs();
                    ApproveEmptyLogsDialogAlert.showUnsignedLogsAlert(getActivity());
                }
            }
        }

        private void onCancelClicked(DialogInterface dialog, int which)
        {
            // Cancel skips approval and goes straight to the unsigned-logs dialog, which is not
            // shown if the activity is already gone.
            ApproveEmptyLogsDialogAlert.showUnsignedLogsAlert(getActivity());
        }

        private void onEditSignatureClicked(boolean isEld, DialogInterface dialog, int which)
        {
            // On the dashboard this does the same as approve while signed out: refresh, then
            // re-queue with the same flag.
            if (getActivity() instanceof DashboardActivity)
            {
                ActivityNavigator.refresh(getActivity());
                ApproveEmptyLogsDialogAlert.showEmptyLogsAlert(isEld);
            }
            else
                ApproveEmptyLogsDialogAlert.showUnsignedLogsAlert(getActivity());

        }
    }
}
