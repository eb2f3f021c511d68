/*
 * Asks the user whether they like the app and sends each answer down a different path. The alert
 * keeps the message resource id and builds a fragment that stores the id in its arguments bundle,
 * so the fragment can rebuild the dialog from its own arguments. Yes queues a rating alert, No
 * queues a support alert, and Later or cancelling postpones the survey through preferences. The
 * survey helper decides whether the alert may be shown at all.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.AlertManager.AlertDialogBuilder;
import com.lorrorel.ttb.android.AlertManager.AlertDialogFragment;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SurveyHelper;
import com.lorrorel.ttb.android.activity.OurActivity;

/**
 * Asks the users to rate their experience with the app, and sends them on different paths if they
 * like it or not.
 */
public class ExperienceSurveyDialog extends AlertManager.AbstractAlert {

    /**
     * String resource id for the dialog body, passed unchanged into the fragment arguments.
     */
    private int messageId;

    public ExperienceSurveyDialog(int messageResourceId) {
        super("ExperienceSurveyDialogAlert");
        messageId = messageResourceId;
    }

    @Override
    public boolean canShowOn(OurActivity parentActivity) {
        // The activity is ignored; eligibility depends only on the survey helper.
        return SurveyHelper.canShowSurvey();
    }

    @Override
    public DialogFragment createDialog(Context context) {
        // The context is not used; the fragment reads its message from the bundle that newInstance
        // builds.
        return ExperienceSurveyFragment.newInstance(messageId);
    }

    public static class ExperienceSurveyFragment extends AlertDialogFragment {

        /**
         * Use this factory rather than the bare constructor: it stores the id under "messageId",
         * which onCreateDialog reads back, and without it getArguments() would return null there.
         */
        public static ExperienceSurveyFragment newInstance(int messageId) {
            ExperienceSurveyFragment fragment = new ExperienceSurveyFragment();
            Bundle args = new Bundle();
            args.putInt("messageId", messageId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Captured once so the Later handler can postpone the survey without looking up
            // preferences again.
            Preferences prefs = OurApplication.getPreferences();
            AlertDialog.Builder builder = new AlertDialogBuilder(getActivity(),
                    "experience_survey_dialog");
            int messageId = getArguments().getInt("messageId");

            builder.setIcon(R.drawable.note_stack_24)
                    .setTitle(R.string.rateApp_experience_title)
                    .setMessage(messageId)
                    .setPositiveButton(R.string.yes,
                            (dialog, which) -> onRateClicked(dialog, which))
                    .setNeutralButton(R.string.rateApp_later,
                            (dialog, which) -> onLaterClicked(prefs, dialog, which))
                    .setNegativeButton(R.string.no,
                            (dialog, which) -> onFeedbackClicked(dialog, which));

            return builder.create();
        }

        /**
         * Takes the user to the rate survey alert dialog.
         */
        private static void onRateClicked(DialogInterface dialog, int which) {
            // Queues a separate rating alert instead of showing it here; this dialog closes on its
            // own after the button press.
            OurApplication.getAlertManager().enqueueAlert(
                    new RateSurveyAlert(R.string.rateApp_message));
        }

        /**
         * Remind the user to take the survey again later.
         */
        private static void onLaterClicked(Preferences prefs, DialogInterface dialog, int which) {
            // Postpones the survey by 2, in units that Preferences defines. Both the Later button
            // and onCancel end up here.
            prefs.postponeExperienceSurvey(2);
        }

        /**
         * Takes the user to the support survey alert dialog.
         */
        private static void onFeedbackClicked(DialogInterface dialog, int which) {
            OurApplication.getAlertManager()
                    .enqueueAlert(new SupportSurveyAlert(R.string.rateApp_support));
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // When the user cancels the dialog, remind them later
            Preferences prefs = OurApplication.getPreferences();
            // Backing out is treated exactly like Later, so a cancelled survey is still postponed
            // instead of being left unanswered.
            onLaterClicked(prefs, dialog, 0 /* which */);
        }
    }
}
