/*
 * Shows a fixed alert built entirely from resources, with the DialogListeners default listener as
 * its only click handler. showMalfunctionAlert shows it under the tag "dialog" in the activity's
 * fragment manager.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

import ui.DialogListeners;

public class PotentialAobrdMalfunctionDialogFragment extends DialogFragment
{
    /**
     * Reads no arguments or saved state, so a recreated fragment rebuilds exactly the same dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle b)
    {
        //Create the builder with required parameters
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .f(R.drawable.ic_dialog_alert_light)
                .w(R.string.aobrdManualDrivingAttemptNotConnected_title)
                .j(R.string.aobrdManualDrivingAttemptNotConnected_message)
                .r(android.R.string.ok, DialogListeners.DEFAULT_CLICK)
                .d(true);

        return builder.a();
    }

    public void showMalfunctionAlert(OurActivity activity)
    {
        show(activity.getSupportFragmentManager(), "dialog");
    }
}
