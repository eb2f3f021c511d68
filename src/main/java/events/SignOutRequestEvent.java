/*
 * An alert handled by AlertManager that builds SignOutRequestDialog when shown. Choosing sign out
 * hands the dialog's activity to UnsignedLogsAlert.checkUnsignedLogs; cancel only closes the
 * dialog.
 */
package events;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.R;

import app.dialogs.UnsignedLogsAlert;

/**
 * A sign-out asked for while the truck moved: held back until the truck stops, it then asks the
 * driver again and goes on through the unsigned-logs check.
 */
public class SignOutRequestEvent extends AlertManager.AbstractAlert {
    public SignOutRequestEvent() {
        // This name identifies the alert to AlertManager, and the dialog builder below is given
        // the same string.
        super("SignOutRequestEvent");
    }

    @Override
    public DialogFragment createDialog(Context context) {
        return new SignOutRequestDialog();
    }

    public static class SignOutRequestDialog extends AlertManager.AlertDialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The positive button calls getActivity() again when it is clicked, so it uses the
            // activity the dialog is attached to at that moment.
            return new AlertManager.AlertDialogBuilder(getActivity(), "SignOutRequestEvent")
                    .setMessage(R.string.navBarMore_signOut)
                    .setPositiveButton(R.string.signOutDialog_signOut,
                            (dialog, which) -> UnsignedLogsAlert.checkUnsignedLogs(getActivity(), true))
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }
    }
}
