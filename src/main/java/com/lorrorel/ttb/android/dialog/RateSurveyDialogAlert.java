/*
 * Defines an AlertManager alert asking the user to rate the app, and the fragment that shows it.
 * RateSurveyPolicy decides whether it can appear; the message resource id given to the constructor
 * reaches the fragment through its arguments. Every response writes a numeric survey state to
 * preferences: the yes and do-not-ask handlers write 1, the later handler and a cancel write 2.
 * Yes also opens the rating screen through ActivityNavigator before writing its state.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.RateSurveyPolicy;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;

public class RateSurveyDialogAlert extends AlertManager.BaseAlert
{
    /**
     * Resource id of the survey message, passed to the fragment by createFragment.
     */
    private int messageId;

    public RateSurveyDialogAlert(int messageId)
    {
        super("RateSurveyDialogAlert");
        this.messageId = messageId;
    }

    @Override
    public boolean canShowIn(OurActivity activity)
    {
        return RateSurveyPolicy.shouldShow();
    }

    public static class RateSurveyDialogAlertFragment extends AlertManager.OurAlertDialogFragment
    {
        private void onYesClicked(Preferences preferences, DialogInterface dialog, int item)
        {
            ActivityNavigator.showRateApp(getActivity());
            preferences.setRateSurveyState(1);
        }

        private static void onLaterClicked(Preferences preferences, DialogInterface dialog, int item)
        {
            preferences.setRateSurveyState(2);
        }

        private static void onDoNotAskClicked(Preferences preferences, DialogInterface dialog, int item)
        {
            preferences.setRateSurveyState(1);
        }

        /**
         * A cancel, such as a back press, writes the same state as the later handler.
         */
        @Override
        public void onCancel(DialogInterface dialog)
        {
            OurApplication.getPreferences().setRateSurveyState(2);
        }

        /**
         * The arguments carry the message id so a recreated fragment rebuilds the same text.
         */
        public static RateSurveyDialogAlertFragment newInstance(int messageId)
        {
            RateSurveyDialogAlertFragment fragment = new RateSurveyDialogAlertFragment();
            Bundle args = new Bundle();
            args.putInt("messageId", messageId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            // Fetched once per dialog creation and captured by the three handlers below.
            Preferences preferences = OurApplication.getPreferences();
            int messageId = getArguments().getInt("messageId");

            // Given the same id string the alert passes to its superclass constructor.
            return new AlertManager.AlertDialogBuilder(getActivity(), "RateSurveyDialogAlert")
                    .w(R.string.rateApp_title)
                    .j(messageId)
                    .r(R.string.yes, (dialog, item) -> onYesClicked(preferences, dialog, item))
                    .o(R.string.rateApp_later, (dialog, item) -> onLaterClicked(preferences, dialog, item))
                    .m(R.string.rateApp_doNotAsk, (dialog, item) -> onDoNotAskClicked(preferences, dialog, item))
                    .a();
        }
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return RateSurveyDialogAlertFragment.newInstance(messageId);
    }
}
