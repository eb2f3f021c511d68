/*
 * Asks the user to confirm truck selection for a pending duty status and reports the result, with
 * that status, to a host activity that implements SelectTruckListener. The status travels as its
 * integer code in the arguments and is turned back into a status with DutyStatus.fromCode. The
 * accept button is always present, but the decline button is added only when the vehicle state has
 * no truck at build time. Cancelling by back or outside touch reports onSelectionCancelled, and
 * hosts without the listener get no callbacks.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

public class ConfirmSelectTruckDialogFragment extends DialogFragment
{
    public static void show(OurActivity activity, DutyStatus pendingDutyStatus) {
        ConfirmSelectTruckDialogFragment dialog = new ConfirmSelectTruckDialogFragment();
        Bundle args = new Bundle();
        // Stores the status as its code, so the arguments bundle holds only an int.
        args.putInt("pendingDutyStatus", pendingDutyStatus.getCode());
        dialog.setArguments(args);
        dialog.showDialog(activity);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (getActivity() instanceof  SelectTruckListener) {
            SelectTruckListener listener = (SelectTruckListener)getActivity();
            // A missing key returns -1, and only non-negative codes are reported, so a missing
            // code cancels without any callback.
            int dsCode = getArguments().getInt("pendingDutyStatus", -1);
            if (dsCode >= 0) {
                listener.onSelectionCancelled(DutyStatus.fromCode(dsCode));
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This assumes show() stored a code. Without one, fromCode is given -1.
        final DutyStatus pendingDutyStatus = DutyStatus.fromCode(getArguments().getInt("pendingDutyStatus", -1));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .f(R.drawable.ic_dialog_alert_light)
            .w(R.string.selectTruckDialog_title)
            .j(R.string.selectTruckDialog_message)
            .r(R.string.selectTruckDialog_accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is dismissed first, and then the host is given the status
                    // captured when the dialog was built.
                    dialog.dismiss();
                    if (getActivity() instanceof ConfirmSelectTruckDialogFragment.SelectTruckListener) {
                        ((ConfirmSelectTruckDialogFragment.SelectTruckListener)getActivity()).onSelectionAccepted(pendingDutyStatus);
                    }
                }
            });

        // Checked once when the dialog is built, so selecting a truck later does not remove a
        // decline button that was already added.
        if (OurApplication.getVehicleState().getTruck() == null) {
            builder.m(R.string.selectTruckDialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (getActivity() instanceof ConfirmSelectTruckDialogFragment.SelectTruckListener) {
                        ((ConfirmSelectTruckDialogFragment.SelectTruckListener)getActivity()).onSelectionDeclined(pendingDutyStatus);
                    }
                }
            });
        }

        return builder.a();
    }

    private void showDialog(OurActivity activity)
    {
        // Uses the tag "dialog", the same tag the other confirm dialogs in this package use.
        show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * onSelectionCancelled comes from onCancel, while accepted and declined come from the two
     * buttons.
     */
    public interface SelectTruckListener {
        void onSelectionCancelled(DutyStatus status);
        void onSelectionAccepted(DutyStatus status);
        void onSelectionDeclined(DutyStatus status);
    }
}
