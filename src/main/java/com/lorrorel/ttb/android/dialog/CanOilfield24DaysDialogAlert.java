/*
 * Shows a one-button informational alert about oilfield 24 days and marks that setting as enabled
 * on the user. The flag is set in createFragment, before the user sees the dialog, so it stays set
 * however the dialog is closed.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

public class CanOilfield24DaysDialogAlert extends AlertManager.BaseAlert
{
    public CanOilfield24DaysDialogAlert()
    {
        super("CanOilfield24DaysDialogAlert");
    }

    @Override
    public DialogFragment createFragment(Context context)
    {
        // Runs each time a fragment is created for this alert, not when OK is pressed.
        OurApplication.getUser().setOilfield24DaysEnabled(true);
        return new CanOilfield24DaysDialogFragment();
    }

    public static class CanOilfield24DaysDialogFragment extends AlertManager.OurAlertDialogFragment
    {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            return new AlertManager.AlertDialogBuilder(getActivity(), "CanOilfield24DaysDialogAlert")
                    .f(R.drawable.ic_dialog_info_light)
                    .w(R.string.canOilfield24DaysDialog_title)
                    .j(R.string.canOilfield24DaysDialog_message)
                    .d(true)
                    .r(R.string.ok, (di, i) -> onOkClicked(di, i))
                    .a();
        }

        private void onOkClicked(DialogInterface dialog, int which)
        {
            // DialogFragment.dismiss closes the dialog and also removes the fragment.
            dismiss();
        }
    }
}
