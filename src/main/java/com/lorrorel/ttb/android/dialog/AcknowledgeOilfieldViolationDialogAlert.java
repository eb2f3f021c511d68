/*
 * Queues a one-shot alert that warns about an oilfield violation and, when the user confirms,
 * passes a pending duty status choice back to a caller. createFragment hands the alert's callback
 * and choice to the fragment. The choice travels in the fragment's arguments bundle, while the
 * callback sits in a static field that every instance of the fragment shares and that is cleared
 * after the first confirm. The dialog text joins a string resource with an hours-and-minutes
 * phrase built from TimeFormatFields in the settings time zone.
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
import listeners.DialogListeners;

public class AcknowledgeOilfieldViolationDialogAlert extends AlertManager.BaseAlert
{
    private ChoiceCallback callback;
    private DutyStatusAdapter.DutyStatusChoice choice;

    public AcknowledgeOilfieldViolationDialogAlert(ChoiceCallback callback, DutyStatusAdapter.DutyStatusChoice choice)
    {
        // The same key string is passed to AlertDialogBuilder when the fragment builds its dialog.
        super("EnteringCanadianOilfieldViolationDialogAlert");
        this.callback = callback;
        this.choice = choice;
    }

    @Override
    public boolean isExpired()
    {
        return true;
    }

    @Override
    public DialogFragment createFragment(Context context)
    {
        return AcknowledgeEnteringCdnOilfieldViolationDialogFragment.newInstance(
                callback, choice);
    }

    public static class AcknowledgeEnteringCdnOilfieldViolationDialogFragment
            extends AlertManager.OurAlertDialogFragment
    {
        /**
         * Static, so the callback set by the latest newInstance call is seen by every instance of
         * this fragment until notifyChoice clears it.
         */
        private static ChoiceCallback callback;


        /**
         * Delivers the choice at most once, then clears the callback so that a repeated confirm
         * sends nothing.
         */
        private static void notifyChoice(DutyStatusAdapter.DutyStatusChoice choice, DialogInterface dialog, int which) {
            if (callback != null) { callback.onChoice(choice); }
            callback = null;
        }

        public static AcknowledgeEnteringCdnOilfieldViolationDialogFragment newInstance(ChoiceCallback callback,
                                                                                        DutyStatusAdapter.DutyStatusChoice choice)
        {
            AcknowledgeEnteringCdnOilfieldViolationDialogFragment fragment =
                    new AcknowledgeEnteringCdnOilfieldViolationDialogFragment();

            // Writes the shared static field, replacing any callback left by an earlier fragment.
            fragment.callback = callback;

            Bundle bundle = new Bundle();
            // Kept in arguments so the choice is restored with the fragment; the type must be
            // Serializable for this call to compile.
            bundle.putSerializable("dutyStatusChoice", choice);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            // Can be null when the argument is missing or of another type, and in that case null
            // is what reaches the callback on confirm.
            DutyStatusAdapter.DutyStatusChoice choice = getChoiceArgument();

            String message = getString(R.string.enteringOilfieldViolationDialog_text);

            // Uses the time zone from settings with rounding mode UP; its hours and minutes fill
            // the plural phrase below.
            TimeFormatFields fields = TimeFormatFields.of(
                    OurApplication.getInstance().getComponent().getSettings().getTimeZone(),
                    TimeFormatFields.RoundingMode.UP);

            String time = PluralFormatter.format(getResources(), null,
                    R.plurals.enteringOilfieldViolationDialog_HrMinutesText,
                    R.plurals.enteringOilfieldViolationDialog_HrsMinutesText, fields.getHours(),
                    fields.getMinutes());

            // A blank line separates the message from the time phrase. The listener given with
            // R.string.ok delivers the choice, and the one given with R.string.cancel is
            // DialogListeners.CANCEL, which never calls notifyChoice.
            Dialog dialog = new AlertManager.AlertDialogBuilder(getActivity(), "EnteringCanadianOilfieldViolationDialogAlert")
                    .f(R.drawable.ic_dialog_alert_light)
                    .w(R.string.enteringOilfieldViolationDialog_title)
                    .k(message + "\n\n" + time)
                    .r(R.string.ok, (di, i) -> notifyChoice(choice, di, i))
                    .m(R.string.cancel, DialogListeners.CANCEL)
                    .a();

            // With outside touch and back both disabled, the dialog closes only through its two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(false);

            return dialog;
        }

        private DutyStatusAdapter.DutyStatusChoice getChoiceArgument()
        {
            try
            {
                // Any failure, such as null arguments or a value of the wrong type, returns null
                // instead of throwing.
                return (DutyStatusAdapter.DutyStatusChoice) getArguments().getSerializable("dutyStatusChoice");
            }
            catch (Exception e)
            {
                return null;
            }
        }
    }

    public interface ChoiceCallback
    {
        public void onChoice(DutyStatusAdapter.DutyStatusChoice choice);
    }

    /**
     * A callback that ignores the choice it receives.
     */
    public static class EmptyChoiceCallback implements ChoiceCallback
    {
        @Override
        public void onChoice(DutyStatusAdapter.DutyStatusChoice choice)
        {
        }
    }
}
