/*
 * Shows an alert offering team driving. The positive button opens the team driving screen through
 * ActivityNavigator, and the negative button only closes the dialog.
 */
package com.lorrorel.ttb.android.dialog.teamdriving;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;

public class UnavailableForCodriverDialogFragment
    extends DialogFragment
{
    public static void show(OurActivity activity)
    {
        FragmentManager fm = activity.getSupportFragmentManager();
        UnavailableForCodriverDialogFragment fragment = new UnavailableForCodriverDialogFragment();
        // No tag lookup is made, so each call adds a new fragment under the tag dialog.
        fragment.show(fm, "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The negative button has a null listener, so it just closes the dialog.
        Dialog dialog = new AlertDialog.Builder(getActivity())
            .setIcon(R.drawable.ic_dialog_alert_light)
            .setTitle(R.string.codriverDrivingAttempt_title)
            .setMessage(R.string.codriverDrivingAttempt_message)
            .setPositiveButton(R.string.teamDriving_title, (dialogInterface, which) -> onTeamDrivingClicked(dialogInterface, which))
            .setNegativeButton(R.string.teamDriving_dismiss, null)
            .create();
        // Touching outside does not close the dialog, but the back button still can because the
        // fragment stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void onTeamDrivingClicked(@SuppressWarnings("UnusedParameters") DialogInterface dialogInterface, @SuppressWarnings("UnusedParameters") int which)
    {
        // Navigation uses the fragment's own context, since the activity passed to show is not
        // kept.
        ActivityNavigator.startTeamDriving(getContext());
    }
}
