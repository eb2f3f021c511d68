/*
 * An informational alert with a title, a message and a single OK button, raised through the app's
 * alert manager, which records in preferences that it has been shown.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.AlertManager;

public class CanOilfield24DaysAlert extends AlertManager.AbstractAlert {
    public CanOilfield24DaysAlert() {
        super("CanOilfield24DaysDialogAlert");
    }

    @Override
    public DialogFragment createDialog(Context context) {
        // The shown flag is stored when the dialog is built, not when the driver taps OK, so it is
        // set even if the dialog is cancelled or never acknowledged.
        OurApplication.getPreferences().setCanOilfield24DaysDialogShown(true);
        return new CanOilfield24DaysDialog();
    }

    public static class CanOilfield24DaysDialog extends AlertManager.AlertDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The dialog is cancellable, so back or an outside touch closes it without calling
            // onOkClicked.
            return new AlertManager.AlertDialogBuilder(getActivity(), "CanOilfield24DaysDialogAlert").setIcon(2131231019).setTitle(R.string.canOilfield24DaysDialog_title).setMessage(R.string.canOilfield24DaysDialog_message).setCancelable(true).setPositiveButton(R.string.ok, (dialog, which) -> onOkClicked(dialog, which)).create();
        }

        private void onOkClicked(DialogInterface dialog, int which) {
            dismiss();
        }
    }
}
