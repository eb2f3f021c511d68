/*
 * Shows a one-button notice, queued by the update dialog when the Play Store is unavailable,
 * saying that the update cannot be installed through it. The alert carries no state and reports
 * itself expired. Its fragment's OK button has a null listener, so tapping it only closes the
 * dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.R;

/**
 *  Dialog to inform users an updated version of the app is available but cannot be
 *  installed via the Play Store.
 */
public class NoPlayStoreAlert extends AlertManager.AbstractAlert {
    public NoPlayStoreAlert() {
        super("NoPlayStoreAppUpdate");
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public DialogFragment createDialog(Context context) {
        return new NoPlayStoreFragment();
    }

    public static class NoPlayStoreFragment extends AlertManager.AlertDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            final AlertManager.AlertDialogBuilder builder =
                    new AlertManager.AlertDialogBuilder(getActivity(), "NoPlayStoreAppUpdate");

            builder
                    .setIcon(2131231019)
                    .setTitle(R.string.updateVersionDialog_noPlayStoreTitle)
                    .setMessage(R.string.updateVersionDialog_noPlayStoreMessageAndroid)
                    .setPositiveButton(R.string.ok, null);

            return builder.create();
        }
    }
}
