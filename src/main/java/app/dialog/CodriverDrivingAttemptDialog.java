/*
 * Shows an alert built from the codriverDrivingAttempt title and message strings. Its positive
 * button starts team driving through ActivityNavigator, and its negative button only dismisses.
 * showFor attaches a new instance to the activity's support fragment manager under the tag
 * "dialog".
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;

public class CodriverDrivingAttemptDialog extends DialogFragment {
    public static void showFor(OurActivity activity) {
        new CodriverDrivingAttemptDialog().show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new AlertDialog.Builder(getActivity())
            .setIcon(R.drawable.teams_230px)
            .setTitle(R.string.codriverDrivingAttempt_title)
            .setMessage(R.string.codriverDrivingAttempt_message)
            .setPositiveButton(R.string.teamDriving_title, this::onConfirm)
            .setNegativeButton(R.string.teamDriving_dismiss, null)
            .create();
        // Only taps outside the dialog are ignored; a back press can still cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The parameters exist only to match the DialogInterface click listener signature, which lets
     * this::onConfirm serve as the button listener.
     */
    @SuppressWarnings({"UnusedParameters", "unused"})
    private void onConfirm(DialogInterface unused1, int unused2) {
        ActivityNavigator.startTeamDriving(getContext());
    }
}
