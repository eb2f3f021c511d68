/*
 * Shows a one-button alert saying that team driving cannot be ended; the button only dismisses the
 * dialog and calls no other code.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.R;

import ui.DialogListeners;

/**
 * Alert shown when team driving cannot be ended.
 */
public class CannotEndTeamDrivingDialogAlert extends AlertManager.BaseAlert {

    /**
     * The same static name is used as the alert's identity in the constructor and is given to the
     * dialog builder through getAlertName, so the two stay in step.
     */
    private static String alertName = "cannotEndTeamDriving";

    static String getAlertName() {
        return alertName;
    }

    public CannotEndTeamDrivingDialogAlert() {
        super(alertName);
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return new CannotEndTeamDrivingDialogFragment();
    }

    public static class CannotEndTeamDrivingDialogFragment extends AlertManager.OurAlertDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertManager.AlertDialogBuilder(getActivity(), getAlertName())
                    .setIcon(R.drawable.ic_dialog_alert_light)
                    .setTitle(R.string.signOutDialog_cannotEndTeamDrivingTitle)
                    .setMessage(R.string.signOutDialog_cannotEndTeamDrivingMessage)
                    .setNegativeButton(android.R.string.ok, DialogListeners.DISMISS)
                    .create();
        }
    }
}
