/*
 * Asks the user to give support feedback and records the answer as a survey state in Preferences.
 * The alert appears only when RateSurveyPolicy.canShow allows it, and the message resource id
 * travels to the fragment through its arguments. "Yes" opens the feedback URL and writes state 1,
 * "do not ask" writes 1, and "later" or cancelling writes 2.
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
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;

public class SupportSurveyDialogAlert extends AlertManager.BaseAlert {
    /**
     * String resource id shown as the dialog message.
     */
    private int messageId;

    public SupportSurveyDialogAlert(int messageId) {
        super("SupportSurveyDialogAlert");
        this.messageId = messageId;
    }

    @Override
    public boolean canShowIn(OurActivity activity) {
        // The activity argument is ignored; the decision rests entirely with RateSurveyPolicy.
        return RateSurveyPolicy.canShow();
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return SupportSurveyDialogFragment.newInstance(messageId);
    }

    public static class SupportSurveyDialogFragment extends AlertManager.OurAlertDialogFragment {
        public static SupportSurveyDialogFragment newInstance(int messageId) {
            SupportSurveyDialogFragment fragment = new SupportSurveyDialogFragment();
            Bundle args = new Bundle();
            args.putInt("messageId", messageId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Preferences is fetched once here and captured by each button lambda.
            final Preferences preferences = OurApplication.getPreferences();
            AlertDialog.Builder builder = new AlertManager.AlertDialogBuilder(this.getActivity(), "SupportSurveyDialogAlert");
            int messageId = getArguments().getInt("messageId");
            builder.
                    setIcon(R.drawable.ic_dialog_info_light).
                    setTitle(R.string.rateApp_support_title).
                    setMessage(messageId).
                    setPositiveButton(R.string.yes, (dialog, which) -> onRateClicked(preferences, dialog, which)).
                    setNeutralButton(R.string.rateApp_later, (dialog, which) -> onLaterClicked(preferences, dialog, which)).
                    setNegativeButton(R.string.rateApp_doNotAsk, (dialog, which) -> onDoNotAskClicked(preferences, dialog, which));
            return builder.create();
        }

        private static void onLaterClicked(Preferences preferences, DialogInterface dialog, int which) {
            // State 2 is also written by onCancel, so closing with back or an outside tap counts
            // the same as "later".
            preferences.setSupportSurveyState(2);
        }

        private static void onDoNotAskClicked(Preferences preferences, DialogInterface dialog, int which) {
            // Rating and "do not ask" both store state 1.
            preferences.setSupportSurveyState(1);
        }

        private void onRateClicked(Preferences preferences, DialogInterface dialog, int which) {
            // The feedback page is opened before state 1 is recorded; the string argument is a
            // label passed along to openUrl.
            ActivityNavigator.openUrl(getActivity(), R.string.urls_feedback, "Rate feedback");
            preferences.setSupportSurveyState(1);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            OurApplication.getPreferences().setSupportSurveyState(2);
        }
    }
}
