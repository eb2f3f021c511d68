/*
 * Lets the user pick one of two user-manual options from a list taken from a string array, and
 * forwards the pick to the hosting activity. The fragment calls the first listener method for
 * position 0 and the second for any other position, then dismisses.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.R;

public class UserManualSelectionAlert extends AlertManager.AbstractAlert {
    public UserManualSelectionAlert() {
        super("UserManualSelectionDialogAlert");
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public DialogFragment createDialog(Context context) {
        return new UserManualSelectionDialog();
    }

    public static class UserManualSelectionDialog extends AlertManager.AlertDialogFragment {
        private void onOptionSelected(DialogInterface dialog, int which) {
            // If the activity does not implement UserManualSelectionListener, the pick is dropped
            // and the dialog just closes.
            if (getActivity() instanceof UserManualSelectionListener) {
                // The order of the array resource decides which entry maps to which method; with
                // more than two entries, every entry after the first would go to the second.
                if (which == 0) {
                    ((UserManualSelectionListener) getActivity()).onFirstOptionSelected();
                } else {
                    ((UserManualSelectionListener) getActivity()).onSecondOptionSelected();
                }
            }
            dismiss();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            androidx.appcompat.app.AlertDialog.Builder builder = new AlertManager.AlertDialogBuilder(getActivity(), "UserManualSelectionDialogAlert");
            builder.setTitle(R.string.userManualDialog_title);
            builder.setItems(R.array.userManualDialog_items, UserManualSelectionDialog.this::onOptionSelected);
            return builder.create();
        }
    }

    public interface UserManualSelectionListener {
        void onSecondOptionSelected();

        void onFirstOptionSelected();
    }
}
