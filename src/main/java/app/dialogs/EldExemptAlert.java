/*
 * Shows an ELD exemption notice through AlertManager and carries a signingOut flag from the alert
 * into a nested dialog fragment via its arguments bundle. Tapping OK re-reads that flag from the
 * arguments. When the flag is set, the tap goes through the static logout and signOutIfNeeded
 * helpers to the application's sign-out manager. The sign-out runs only when the host activity is
 * an OurActivity. When the flag is clear, OK does nothing beyond the dialog's own close.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

/**
 * Alert informing the driver of the ELD exemption, signing out on acknowledgement if requested.
 */
public class EldExemptAlert extends AlertManager.AbstractAlert
{
    private boolean signingOut;

    public EldExemptAlert(boolean signingOut)
    {
        super("EldExemptDialogAlert");
        this.signingOut = signingOut;
    }

    /**
     * Hosts that are not an OurActivity are skipped, including a null from getActivity(), because
     * instanceof is false for null and the sign-out manager takes an OurActivity.
     */
    private static void signOutIfNeeded(Activity activity)
    {
        if (!(activity instanceof OurActivity)) {
          return;
        }

        OurApplication.getSignOutManager().signOut((OurActivity) activity);
    }

    @Override
    public DialogFragment createDialog(Context context)
    {
        EldExemptDialogFragment fragment = new EldExemptDialogFragment();
        return EldExemptDialogFragment.newInstance(signingOut);
    }

    public static class EldExemptDialogFragment extends AlertManager.AlertDialogFragment
    {
        public static EldExemptDialogFragment newInstance(boolean isSigningOut)
        {
            EldExemptDialogFragment fragment = new EldExemptDialogFragment();
            Bundle args = new Bundle();
            // The "IsSigningOut" key must match the read in onCreateDialog; if the key is absent,
            // getBoolean returns false, so no sign-out happens.
            args.putBoolean("IsSigningOut", isSigningOut);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
        {
            Bundle args = getArguments();
            boolean isSigningOut = args.getBoolean("IsSigningOut");
            return new AlertManager.AlertDialogBuilder(getActivity(), "EldExemptDialogAlert")
                .setIcon(R.drawable.tablet_check_cat)
                .setTitle(R.string.signOutDialog_eldExemptTitle)
                .setMessage(R.string.signOutDialog_eldExemptMessage)
                .setNegativeButton(android.R.string.ok, (dialog, which) -> {
                    onOkClicked(isSigningOut, dialog, which);
                })
                .create();
        }

        private void onOkClicked(boolean isSigningOut, DialogInterface dialog, int which)
        {
            // Only the flag decides; the dialog and which arguments are not consulted.
            if (isSigningOut) {
                logout(getActivity());
            }
        }
    }

    static void logout(Activity activity)
    {
        signOutIfNeeded(activity);
    }
}
