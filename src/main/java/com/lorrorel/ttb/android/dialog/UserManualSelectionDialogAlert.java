/*
 * Queued alert listing user manual choices from a string array. Tapping an item notifies the host
 * activity through ManualSelectionListener, then closes the dialog.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.R;

public class UserManualSelectionDialogAlert extends AlertManager.BaseAlert {
    /**
     * Host activities implement this to receive the choice.
     */
    public interface ManualSelectionListener {
        void onFirstOptionSelected();
        void onSecondOptionSelected();
    }

    public UserManualSelectionDialogAlert() {
        super("UserManualSelectionDialogAlert");
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return new UserManualSelectionDialogFragment();
    }

    public static class UserManualSelectionDialogFragment extends AlertManager.OurAlertDialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertManager.AlertDialogBuilder(this.getActivity(), "UserManualSelectionDialogAlert");
            final UserManualSelectionDialogFragment fragment = this;
            builder.setTitle(R.string.userManualDialog_title).
                    setItems(R.array.userManualDialog_items, (dialog, which) -> fragment.onOptionSelected(dialog, which));

            return builder.create();
        }

        private void onOptionSelected(DialogInterface dialog, int which) {
            if (getActivity() instanceof ManualSelectionListener) {
                // Index 0 maps to the first option and every other index to the second, so a third
                // array entry would also call onSecondOptionSelected.
                if (which == 0) {
                    ((ManualSelectionListener) getActivity()).onFirstOptionSelected();
                } else {
                    ((ManualSelectionListener) getActivity()).onSecondOptionSelected();
                }
            }

            // Dismisses whether or not the host implements the listener.
            dismiss();
        }
    }
}
