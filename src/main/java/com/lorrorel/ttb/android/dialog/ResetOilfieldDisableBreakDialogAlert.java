/*
 * Defines an AlertManager alert asking the user to confirm a duty status choice, with a message
 * stating the current oilfield wait time, and runs a callback on confirm. newInstance keeps the
 * callback in a static field shared by every fragment instance, while the choice is serialized
 * into the arguments. Confirming passes the saved choice to that callback and clears the field;
 * cancel uses the default listener and leaves the field set until the next newInstance overwrites
 * it. isExpired returns true with no condition.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;

import app.ui.util.PluralFormatter;

import ui.DialogListeners;

public class ResetOilfieldDisableBreakDialogAlert extends AlertManager.BaseAlert
{
    public interface ChoiceCallback {
        void onChoiceSelected(DutyStatusAdapter.DutyStatusChoice choice);
    }

    private ChoiceCallback callback;
    private DutyStatusAdapter.DutyStatusChoice choice;

    public ResetOilfieldDisableBreakDialogAlert(ChoiceCallback callback, DutyStatusAdapter.DutyStatusChoice choice)
    {
        super("ResetOilfieldDisableBreakDialogAlert");
        this.callback = callback;
        this.choice = choice;
    }

    @Override
    public boolean isExpired()
    {
        return true;
    }

    /**
     * Callback for callers that have nothing to do on confirm.
     */
    public static class NoOpChoiceCallback implements ChoiceCallback {
        @Override
        public void onChoiceSelected(DutyStatusAdapter.DutyStatusChoice choice) {
            // Do nothing
        }
    }

    public static class ResetOilfieldDisableBreakDialogFragment extends AlertManager.OurAlertDialogFragment
    {
        /**
         * Static, so only one pending callback exists at a time: a second newInstance before a
         * confirm replaces the first, and the value is lost if the process is restarted.
         */
        private static ChoiceCallback pendingCallback = null;

        private static void onConfirmClicked(DutyStatusAdapter.DutyStatusChoice choice,
                                             DialogInterface dialog,
                                             int i)
        {
            // Null when never set or already consumed; it is cleared after the call either way, so
            // a repeated confirm invokes nothing.
            if (pendingCallback != null) {
                pendingCallback.onChoiceSelected(choice);
            }
            pendingCallback = null;
        }

        public static ResetOilfieldDisableBreakDialogFragment newInstance(
                ChoiceCallback callback,
                DutyStatusAdapter.DutyStatusChoice choice)
        {
            ResetOilfieldDisableBreakDialogFragment fragment = new ResetOilfieldDisableBreakDialogFragment();
            pendingCallback = callback;
            Bundle args = new Bundle();
            // The choice lives in the arguments and so survives fragment recreation, unlike the
            // static callback.
            args.putSerializable("dutyStatusChoice", choice);
            fragment.setArguments(args);

            return fragment;
        }

        private DutyStatusAdapter.DutyStatusChoice getSavedChoice() {
            DutyStatusAdapter.DutyStatusChoice choice = null;
            try {
                // Any exception, such as missing arguments or a failed cast, leaves null, and
                // onConfirmClicked then passes that null to the callback.
                choice = (DutyStatusAdapter.DutyStatusChoice) getArguments().getSerializable("dutyStatusChoice");
            } catch (Exception e) {
                // A missing or unreadable choice is treated as none
            }
            return choice;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            DutyStatusAdapter.DutyStatusChoice choice = getSavedChoice();

            final String startText = getString(R.string.resettingOilfieldDisableBreakDialog_startText);

            // The wait duration is rounded with RoundingMode.UP and split into hours and minutes
            // for the plural formatter.
            final TimeFormatFields timeFormatFields = TimeFormatFields.fromDuration(OurApplication.getHosTracker().getCurrentState().getOilfieldWaitTime().getDurationMillis(), TimeFormatFields.RoundingMode.UP);

            final String durationText = PluralFormatter.format(getResources(), null, R.plurals.resettingOilfieldDisableBreakDialog_HrMinutesText, R.plurals.resettingOilfieldDisableBreakDialog_HrsMinutesText, timeFormatFields.getHours(), timeFormatFields.getMinutes());

            final String endText = getString(R.string.resettingOilfieldDisableBreakDialog_endText);

            // startText and durationText are joined with no separator, while a single space
            // separates durationText from endText.
            final String dialogText = startText + durationText + " " + endText;

            Dialog dialog = new AlertManager.AlertDialogBuilder(
                    getActivity(), "ResetOilfieldDisableBreakDialogAlert")
                    .f(R.drawable.ic_dialog_alert_light)
                    .w(R.string.resettingOilfieldDisableBreakDialog_title)
                    .k(dialogText)
                    .r(R.string.confirm,
                            (dialog1, i) -> onConfirmClicked(choice, dialog1, i))
                    .m(R.string.cancel, DialogListeners.DEFAULT_CLICK)
                    .a();

            // Outside touches and back presses cannot close it, so it ends only through the
            // confirm or cancel handler.
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(false);

            return dialog;
        }
    }

    @Override
    public DialogFragment createFragment(Context context) {
        // Each call builds a new fragment and overwrites the shared pending callback with this
        // alert's callback.
        return ResetOilfieldDisableBreakDialogFragment.newInstance(callback, choice);
    }
}
