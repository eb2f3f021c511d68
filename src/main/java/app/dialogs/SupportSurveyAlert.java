/*
 * Prompts the user for feedback on support and stores the answer as a survey state in preferences.
 * The alert is offered only where SurveyHelper.canShowSurvey allows, and it carries a message
 * resource id into the fragment's arguments. Yes opens the feedback URL and stores state 1, Do not
 * ask also stores 1, and Later or cancelling stores 2.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SurveyHelper;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;

/**
 * Shows a prompt asking the user for feedback on support
 */
public class SupportSurveyAlert extends AlertManager.AbstractAlert {

    /**
     * A string resource id, later handed to setMessage as an id rather than as text.
     */
    private int messageId;

    public SupportSurveyAlert(int messageId) {
        super("SupportSurveyDialogAlert");
        this.messageId = messageId;
    }

    @Override
    public boolean canShowOn(OurActivity activity) {
        // Depends only on the survey helper; the activity passed in is not consulted.
        return SurveyHelper.canShowSurvey();
    }

    @Override
    public DialogFragment createDialog(Context context) {
        return SupportSurveyFragment.newInstance(messageId);
    }

    public static class SupportSurveyFragment extends AlertManager.AlertDialogFragment {

        private void onYesClicked(Preferences prefs, DialogInterface dialog, int whichButton) {
            ActivityNavigator.openUrl(getActivity(), R.string.urls_feedback, "Rate feedback");
            // Stored after the URL is opened. This is the same value Do not ask stores, so
            // accepting and declining are recorded alike.
            prefs.setSupportSurveyState(1);
        }

        private static void onLaterClicked(Preferences prefs, DialogInterface dialog, int whichButton) {
            prefs.setSupportSurveyState(2);
        }

        private static void onDoNotAskClicked(Preferences prefs, DialogInterface dialog, int whichButton) {
            prefs.setSupportSurveyState(1);
        }

        /**
         * Cancelling the dialog is recorded exactly like pressing Later.
         */
        @Override
        public void onCancel(final DialogInterface dialog) {
            final Preferences prefs = OurApplication.getPreferences();
            prefs.setSupportSurveyState(2);
        }

        public static SupportSurveyFragment newInstance(int messageId) {
            final SupportSurveyFragment f = new SupportSurveyFragment();

            final Bundle args = new Bundle();
            args.putInt("messageId", messageId);
            f.setArguments(args);

            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Preferences prefs = OurApplication.getPreferences();
            final AlertManager.AlertDialogBuilder builder =
                    new AlertManager.AlertDialogBuilder(getActivity(), "SupportSurveyDialogAlert");
            // Read from the arguments, so the message stays available when the fragment is
            // recreated.
            final int msg = getArguments().getInt("messageId");

            final SupportSurveyFragment outerInstance = this;

            builder
                    .setIcon(2131231019)
                    .setTitle(R.string.rateApp_support_title)
                    .setMessage(msg)
                    .setPositiveButton(R.string.yes, (dialog, whichButton) -> outerInstance.onYesClicked(prefs, dialog, whichButton))
                    .setNeutralButton(R.string.rateApp_later, (dialog, whichButton) -> onLaterClicked(prefs, dialog, whichButton))
                    .setNegativeButton(R.string.rateApp_doNotAsk, (dialog, whichButton) -> onDoNotAskClicked(prefs, dialog, whichButton));

            return builder.create();
        }
    }
}
