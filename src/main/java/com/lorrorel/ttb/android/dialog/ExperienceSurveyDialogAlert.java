/*
 * Offers an experience survey as an alert handed to AlertManager, shown only while
 * RateSurveyPolicy reports eligibility. The message resource travels from the alert to the
 * fragment through its arguments. Yes adds a rate-app alert, no adds a support alert, and later,
 * like cancelling, stores survey state 2 in Preferences.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.RateSurveyPolicy;
import com.lorrorel.ttb.android.activity.OurActivity;

public class ExperienceSurveyDialogAlert extends AlertManager.BaseAlert {

    /**
     * String resource ID for the dialog body, passed on to the fragment.
     */
    private int messageId;

    public ExperienceSurveyDialogAlert(int messageId) {
        super("ExperienceSurveyDialogAlert");
        this.messageId = messageId;
    }

    @Override
    public boolean canShowIn(OurActivity activity) {
        return RateSurveyPolicy.isEligible();
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return ExperienceSurveyDialogFragment.newInstance(messageId);
    }

    public static class ExperienceSurveyDialogFragment extends AlertManager.OurAlertDialogFragment {

        public static ExperienceSurveyDialogFragment newInstance(int messageId) {
            ExperienceSurveyDialogFragment fragment = new ExperienceSurveyDialogFragment();

            Bundle args = new Bundle();
            // Stored in the arguments so the message survives re-creation of the fragment.
            args.putInt("messageId", messageId);

            fragment.setArguments(args);
            return fragment;

        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Fetched once here and captured by the later-button lambda.
            final Preferences preferences = OurApplication.getPreferences();

            AlertDialog.Builder builder = new AlertManager.AlertDialogBuilder(getActivity(), "experience_survey_dialog");

            int messageId = getArguments().getInt("messageId");
            builder
                    .f(R.drawable.ic_dialog_info_light)
                    .w(R.string.rateApp_experience_title)
                    .j(messageId)
                    .r(R.string.yes, (dialog, which) -> onRateApp(dialog, which))
                    .o(R.string.rateApp_later, (dialog, which) -> onRemindLater(preferences, dialog, which))
                    .m(R.string.no, (dialog, which) -> onSupportRequested(dialog, which));

            return builder.a();
        }

        /**
         * Writes the same state 2 as onCancel, so backing out of the dialog is recorded like
         * choosing later.
         */
        private static void onRemindLater(Preferences preferences, DialogInterface dialog, int which) {
            preferences.setExperienceSurveyState(2);
        }

        /**
         * The yes and no handlers write no survey state; each only hands a new alert to
         * AlertManager.
         */
        private static void onRateApp(DialogInterface dialog, int which) {
            OurApplication.getAlertManager().addAlert(new RateSurveyDialogAlert(R.string.rateApp_message));
        }

        private static void onSupportRequested(DialogInterface dialog, int which) {
            OurApplication.getAlertManager().addAlert(new SupportSurveyDialogAlert(R.string.rateApp_support));
        }


        /**
         * Runs when the dialog is cancelled, such as with the back button, rather than when one of
         * its buttons is pressed.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
            OurApplication.getPreferences().setExperienceSurveyState(2);
        }
    }
}
