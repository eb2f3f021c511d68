/*
 * Queued alert that asks the user to confirm undoing a claim on a daily log event. Confirming
 * calls undoUdClaim on the host when it is a DailyLogEditEventActivity, and cancel uses the shared
 * cancel listener. createFragment builds a new fragment with no arguments each time.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.DailyLogEditEventActivity;

import ui.DialogListeners;

public class UndoUdClaimDialogAlert extends AlertManager.BaseAlert {
    /**
     * Tag handed to the base alert.
     */
    private static String alertTag2 = "undoUdClaimAlertDialog";

    public UndoUdClaimDialogAlert() {
        super(alertTag2);
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return new UndoUdClaimDialogFragment();
    }

    public static class UndoUdClaimDialogFragment extends AlertManager.OurAlertDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final UndoUdClaimDialogFragment fragment = this;
            // Unlike the other alerts here, this builder is given a null tag.
            return new AlertManager.AlertDialogBuilder(getActivity(), null).
                    setIcon(R.drawable.ic_dialog_alert_light).
                    setTitle(R.string.dailyLogEdit_undoClaimTitle).
                    setMessage(R.string.dailyLogEdit_undoClaimMessage).
                    setCancelable(false).
                    setPositiveButton(R.string.dailyLogEdit_undoClaimButton, (dialog, which) -> fragment.onUndoClicked(dialog, which)).
                    setNegativeButton(android.R.string.cancel, DialogListeners.CANCEL_LISTENER).
                    create();
        }

        private void onUndoClicked(DialogInterface dialog, int which) {
            // In any other host activity, the undo button just closes the dialog.
            if (getActivity() instanceof DailyLogEditEventActivity) {
                ((DailyLogEditEventActivity) getActivity()).undoUdClaim();
            }
            dialog.dismiss();
        }
    }
}
