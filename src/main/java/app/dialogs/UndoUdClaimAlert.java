/*
 * Offers to undo a claim of UD events as an AlertManager alert whose dialog cannot be cancelled by
 * back or outside taps. The undo button calls undoClaimAndFinish only when the host is a
 * DailyLogEditEventActivity, then dismisses; cancel uses the shared CancelOnClickListener.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.DailyLogEditEventActivity;

/**
 * Alert offering to undo a claim of Unidentified Driver (UD) events.
 */
public class UndoUdClaimAlert extends AlertManager.AbstractAlert
{
    private static String dialogTag = "undoUdClaimAlertDialog";

    public UndoUdClaimAlert()
    {
        super(dialogTag);
    }

    @Override
    public boolean isExpired()
    {
        // Returns true whatever the state.
        return true;
    }

    @Override
    public DialogFragment createDialog(Context context)
    {
        return new UndoUdClaimDialogFragment();
    }

    public static class UndoUdClaimDialogFragment extends AlertManager.AlertDialogFragment
    {
        private void onUndoClicked(DialogInterface dialog, int buttonId)
        {
            // Other hosts get no undo, but the dialog is still dismissed below.
            if (getActivity() instanceof DailyLogEditEventActivity) {
                ((DailyLogEditEventActivity) getActivity()).undoClaimAndFinish();
            }
            dialog.dismiss();
        }

        @Override
        public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
        {
            // The builder receives a null tag, unlike the other alerts here, which pass their tag
            // string.
            return new AlertManager.AlertDialogBuilder(getActivity(), null)
                    .setIcon(R.drawable.tablet_warning)
                    .setTitle(R.string.dailyLogEdit_undoClaimTitle)
                    .setMessage(R.string.dailyLogEdit_undoClaimMessage)
                    .setCancelable(false)
                    .setPositiveButton(R.string.dailyLogEdit_undoClaimButton, (dialog, buttonId) -> onUndoClicked(dialog, buttonId))
                    .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
                    .create();
        }
    }
}
