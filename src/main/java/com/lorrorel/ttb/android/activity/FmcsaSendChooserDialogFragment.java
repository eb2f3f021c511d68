/*
 * Lets the user pick one of several options for sending an inspection term, then starts that send.
 * showDialog stores the term in the arguments and shows the fragment, and onCreateDialog builds a
 * single-choice list. Accept reads the checked row and passes it to
 * ActivityNavigator.startFmcsaSend.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.InspectionTerm;
import com.lorrorel.ttb.android.R;

import ui.DialogListeners;

public class FmcsaSendChooserDialogFragment extends DialogFragment {
    /**
     * The arguments must be set before show, because onCreateDialog reads the term from them.
     */
    public void showDialog(final OurActivity activity, final InspectionTerm inspectionTerm) {
        final Bundle args = new Bundle();
        args.putSerializable("inspectionTerm", inspectionTerm);
        setArguments(args);
        show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final InspectionTerm inspectionTerm = (InspectionTerm) getArguments()
                .getSerializable("inspectionTerm");
        final AlertDialog.Builder base = new AlertDialog.Builder(getActivity());
        return base
                .setIcon(R.drawable.ic_dialog_info_light)
                .setTitle(R.string.dailyLogInspectFmcsa_optionsTitle)
                .setSingleChoiceItems(R.array.dailyLogInspectFmcsa_options, 0, null)
                .setPositiveButton(R.string.dailyLogInspectFmcsa_optionsAccept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final AlertDialog alertDialog = (AlertDialog) dialog;
                        final ListView listView = alertDialog.getListView();
                        final int selectedItemPosition = listView.getCheckedItemPosition();
                        dialog.dismiss();
                        // Passes true only when the second option, at index 1, is checked; index 0
                        // or any other index passes false.
                        ActivityNavigator.startFmcsaSend(getActivity(), inspectionTerm, selectedItemPosition == 1);
                    }
                })
                .setNegativeButton(R.string.inspectionSendDialog_cancel, DialogListeners.DISMISS)
                .setCancelable(true)
                .create();
    }
}
