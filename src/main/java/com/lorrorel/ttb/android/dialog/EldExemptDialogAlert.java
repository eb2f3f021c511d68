/*
 * Raises an alert through AlertManager and, when it was raised during sign-out, finishes the
 * sign-out once the user confirms. The alert holds the signingOut flag and passes it to a fragment
 * built by newInstance, which stores it in the fragment arguments. onCreateDialog reads the flag
 * back and binds it into the confirm lambda, which calls onConfirm.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

public class EldExemptDialogAlert extends AlertManager.BaseAlert {

    /**
     * Decides whether confirming the dialog triggers sign-out.
     */
    private boolean signingOut;

    public EldExemptDialogAlert(boolean signingOut) {
        super("EldExemptDialogAlert");
        this.signingOut = signingOut;
    }

    @Override
    public DialogFragment createFragment(Context context) {
        new EldExemptChangeDialogFragment();
        return EldExemptChangeDialogFragment.newInstance(signingOut);
    }

    public static class EldExemptChangeDialogFragment extends AlertManager.OurAlertDialogFragment {

        public static EldExemptChangeDialogFragment newInstance(boolean signingOut) {
            EldExemptChangeDialogFragment fragment = new EldExemptChangeDialogFragment();

            Bundle args = new Bundle();
            // Kept in the arguments rather than in a field, so the flag survives the framework
            // re-creating the fragment.
            args.putBoolean("IsSigningOut", signingOut);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            boolean isSigningOut = getArguments().getBoolean("IsSigningOut");
            return new AlertManager.AlertDialogBuilder(getActivity(), "EldExemptDialogAlert")
                    .f(R.drawable.ic_dialog_info_light)
                    .w(R.string.signOutDialog_eldExemptTitle)
                    .j(R.string.signOutDialog_eldExemptMessage)
                    .m(android.R.string.ok, (dialog, which) -> onConfirm(isSigningOut, dialog, which))
                    .a();
        }

        private void onConfirm(boolean isSigningOut, DialogInterface dialog, int which) {
            // When not signing out, onConfirm does no further work.
            if (isSigningOut) {
                notifyActivity(getActivity());
            }
        }
    }


    /**
     * Sign-out runs only when the activity is an OurActivity, so a null or other activity is
     * ignored.
     */
    static void notifyActivity(Activity activity) {
        notifyOurActivity(activity);
    }

    private static void notifyOurActivity(Activity activity) {
        if (activity instanceof OurActivity) {
            OurApplication.getSignOutManager().signOut((OurActivity) activity);
        }
    }
}
