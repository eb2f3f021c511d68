/*
 * Shows an alert explaining why the chosen duty status switch cannot be made. The alert stores the
 * choice, createFragment passes it into the fragment's arguments, and onCreateDialog uses the
 * choice to pick the title and message. For personal use and yard move starts, the message also
 * depends on whether a dash link exists and whether the jurisdiction is Canadian.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;

import ui.DialogListeners;
import util.JurisdictionUtil;

public class CannotSwitchDutyStatusForChoiceDialogAlert extends AlertManager.BaseAlert {

    private DutyStatusAdapter.DutyStatusChoice choice;

    public CannotSwitchDutyStatusForChoiceDialogAlert(DutyStatusAdapter.DutyStatusChoice choice) {
        super("CannotSwitchDutyStatusDialogAlert");
        this.choice = choice;
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return CannotSwitchDutyStatusForChoiceDialogFragment.newInstance(choice);
    }

    @Override
    public boolean isMovingSafe() {
        return true;
    }

    public static class CannotSwitchDutyStatusForChoiceDialogFragment extends AlertManager.OurAlertDialogFragment {
        public static CannotSwitchDutyStatusForChoiceDialogFragment newInstance(DutyStatusAdapter.DutyStatusChoice choice) {
            CannotSwitchDutyStatusForChoiceDialogFragment f = new CannotSwitchDutyStatusForChoiceDialogFragment();
            Bundle args = new Bundle();
            // The empty string is the Bundle key here, and onCreateDialog reads the choice back
            // with the same key.
            args.putSerializable("", choice);
            f.setArguments(args);
            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            DutyStatusAdapter.DutyStatusChoice choice = (DutyStatusAdapter.DutyStatusChoice) getArguments().getSerializable("");
            // Both flags are read each time the dialog is built, so a recreated dialog shows the
            // state current at that moment.
            boolean noDashLink = OurApplication.getDashLinkManager().hasNoDashLink();
            boolean canadian = JurisdictionUtil.isCanadian(OurApplication.getInstance());
            // These defaults remain for any choice that no case below handles.
            int titleResId = R.string.dutyStatusDialog_cantChangeDutyStatusTitle;
            int messageResId = R.string.dutyStatusDialog_cantChangeDutyStatusDefaultMessage;

            switch (choice) {
                case DISABLE_PERSONAL_USE_MODE: {
                    titleResId = R.string.dutyStatusDialog_cantEndPersonalUseTitle;
                    messageResId = R.string.dutyStatusDialog_cantEndPersonalUseMessage;
                    break;
                }
                case ENABLE_PERSONAL_USE_MODE: {
                    titleResId = R.string.dutyStatusDialog_cantStartPersonalUseTitle;
                    // The Canadian check comes first. For example, a Canadian user with no dash
                    // link gets the Canadian distance message, not the no-dash-link message.
                    if (canadian) {
                        messageResId = R.string.canadianPc_distanceAtMaxDialog_message;
                    } else if (noDashLink) {
                        messageResId = R.string.dutyStatusDialog_cantStartPersonalUseNoDashLinkMessage;
                    } else {
                        messageResId = R.string.dutyStatusDialog_cantStartPersonalUseMessage;
                    }
                    break;
                }
                case STOP_YARD_MOVE: {
                    titleResId = R.string.dutyStatusDialog_cantEndYardMoveTitle;
                    messageResId = R.string.dutyStatusDialog_cantEndYardMoveMessage;
                    break;
                }
                case START_YARD_MOVE: {
                    titleResId = R.string.dutyStatusDialog_cantStartYardMoveTitle;
                    // Yard move has no Canadian variant; only the dash link flag changes its
                    // message.
                    if (noDashLink) {
                        messageResId = R.string.dutyStatusDialog_cantStartYardMoveNoDashLinkMessage;
                    } else {
                        messageResId = R.string.dutyStatusDialog_cantStartYardMoveMessage;
                    }
                    break;
                }
            }

            String title = getString(titleResId);
            String message = getString(messageResId);

            return new AlertManager.AlertDialogBuilder(getActivity(), "CannotSwitchDutyStatusDialogAlert")
                    .setIcon(R.drawable.ic_dialog_alert_light)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, DialogListeners.DISMISS)
                    .create();
        }
    }

}
