/*
 * Confirms a duty status choice in a dialog that cannot be cancelled, whose message states the
 * break limit in hours and minutes, then reports the choice to a callback. The choice travels in
 * the fragment's arguments. The callback, however, is kept in a static field set by newInstance,
 * so only one callback is pending at a time and a newer dialog replaces an older one's. Confirm
 * delivers the choice to that callback once and clears it; nothing in this class clears it on
 * Cancel.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter.DutyStatusChoice;
import com.lorrorel.ttb.android.AlertManager;

import app.ui.util.PluralFormatter;

public class ResetOilfieldDisableBreakAlert extends AlertManager.AbstractAlert {
    private ResetOilfieldCallback callback;
    private DutyStatusChoice choice;

    public ResetOilfieldDisableBreakAlert(ResetOilfieldCallback callback, DutyStatusChoice choice) {
        super("ResetOilfieldDisableBreakDialogAlert");
        this.callback = callback;
        this.choice = choice;
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public DialogFragment createDialog(Context context) {
        return ResetOilfieldDisableBreakDialog.newInstance(this.callback, this.choice);
    }

    public static class ResetOilfieldDisableBreakDialog extends AlertManager.AlertDialogFragment {
        /**
         * This field is shared by all instances; newInstance writes it, and onConfirmClicked reads
         * and clears it.
         */
        private static ResetOilfieldCallback pendingCallback;

        private static void onConfirmClicked(DutyStatusChoice choice, DialogInterface dialog, int which) {
            // The value is read into a local so the null check and the call see the same callback.
            ResetOilfieldCallback resetOilfieldCallback = pendingCallback;
            if (resetOilfieldCallback != null) {
                resetOilfieldCallback.onChoiceConfirmed(choice);
            }
            pendingCallback = null;
        }

        public static ResetOilfieldDisableBreakDialog newInstance(ResetOilfieldCallback callback, DutyStatusChoice choice) {
            ResetOilfieldDisableBreakDialog myFragment = new ResetOilfieldDisableBreakDialog();
            pendingCallback = callback;
            Bundle args = new Bundle();
            args.putSerializable("dutyStatusChoice", choice);
            myFragment.setArguments(args);
            return myFragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            DutyStatusChoice choice = getDutyStatusChoice();
            String startText = getString(R.string.resettingOilfieldDisableBreakDialog_startText);
            // Splits the break limit in milliseconds into hours and minutes, rounding up; a limit
            // of 30 minutes gives 0 hours and 30 minutes.
            TimeFormatFields breakTime = TimeFormatFields.fromDuration(OurApplication.getHosManager().getLimits().getBreakLimit().getLimitMillis(), TimeFormatFields.RoundingMode.UP);
            String minutesText = PluralFormatter.format(getResources(), null, R.plurals.resettingOilfieldDisableBreakDialog_HrMinutesText, R.plurals.resettingOilfieldDisableBreakDialog_HrsMinutesText, breakTime.getHours(), breakTime.getMinutes());
            String endText = getString(R.string.resettingOilfieldDisableBreakDialog_endText);
            // The message is the start text, the formatted duration, a space and the end text,
            // joined in that order.
            Dialog dialog = new AlertManager.AlertDialogBuilder(getActivity(), "ResetOilfieldDisableBreakDialogAlert").setIcon(2131231017).setTitle(R.string.resettingOilfieldDisableBreakDialog_title).setMessage(startText + minutesText + " " + endText).setPositiveButton(R.string.confirm, (dialogInterface, i) -> onConfirmClicked(choice, dialogInterface, i)).setNegativeButton(R.string.cancel, CancelOnClickListener.INSTANCE).create();
            dialog.setCanceledOnTouchOutside(false);
            // Together with the line above, this stops back and outside touches from closing the
            // dialog, so it ends only through Confirm or Cancel.
            setCancelable(false);
            return dialog;
        }

        private DutyStatusChoice getDutyStatusChoice() {
            try {
                // Any failure reading the argument yields null, which Confirm then passes to the
                // callback unchanged.
                return (DutyStatusChoice) getArguments().getSerializable("dutyStatusChoice");
            } catch (Exception ex) {
                return null;
            }
        }
    }

    public interface ResetOilfieldCallback {
        void onChoiceConfirmed(DutyStatusChoice dutyStatusChoice);
    }

    /**
     * A callback whose confirmation has no effect.
     */
    public static class ResetOilfieldNoOpListener implements ResetOilfieldCallback {
        @Override
        public void onChoiceConfirmed(DutyStatusChoice choice) {
        }
    }
}
