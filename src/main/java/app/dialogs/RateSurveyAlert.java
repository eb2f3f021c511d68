/*
 * Offers to rate the app through the alert queue and records the driver's answer in preferences.
 * The alert is only eligible while the rate survey is enabled. The message resource id travels to
 * the fragment in its arguments. Each outcome writes a rate-app status: Yes opens the rating
 * screen and stores 1, Do not ask stores 1, and Later and cancelling store 2.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.SurveyHelper;

public class RateSurveyAlert extends AlertManager.AbstractAlert {
    private int messageId;

    public RateSurveyAlert(int messageId) {
        super("RateSurveyDialogAlert");
        this.messageId = messageId;
    }

    @Override
    public boolean canShowOn(OurActivity activity) {
        // Eligibility depends only on the survey setting, not on which activity is showing.
        return SurveyHelper.isRateSurveyEnabled();
    }

    @Override
    public DialogFragment createDialog(Context context) {
        return RateSurveyDialog.newInstance(this.messageId);
    }

    public static class RateSurveyDialog extends AlertManager.AlertDialogFragment {
        private void onYesClicked(Preferences prefs, DialogInterface dialog, int which) {
            ActivityNavigator.showRateApp(getActivity());
            prefs.setRateAppStatus(1);
        }

        public static RateSurveyDialog newInstance(int messageId) {
            RateSurveyDialog myFragment = new RateSurveyDialog();
            Bundle args = new Bundle();
            args.putInt("messageId", messageId);
            myFragment.setArguments(args);
            return myFragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Preferences are fetched once here and captured by the button lambdas.
            Preferences prefs = OurApplication.getPreferences();
            int messageId = getArguments().getInt("messageId");
            // messageId is used directly as a string resource, so the caller must pass a valid
            // one.
            return new AlertManager.AlertDialogBuilder(getActivity(), "RateSurveyDialogAlert").setTitle(R.string.rateApp_title).setMessage(messageId).setPositiveButton(R.string.yes, (dialog, which) -> onYesClicked(prefs, dialog, which)).setNeutralButton(R.string.rateApp_later, (dialog, which) -> onLaterClicked(prefs, dialog, which)).setNegativeButton(R.string.rateApp_doNotAsk, (dialog, which) -> onDoNotAskClicked(prefs, dialog, which)).create();
        }

        private static void onLaterClicked(Preferences prefs, DialogInterface dialog, int which) {
            prefs.setRateAppStatus(2);
        }

        private static void onDoNotAskClicked(Preferences prefs, DialogInterface dialog, int which) {
            prefs.setRateAppStatus(1);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // This covers back and outside touches, which none of the button handlers see.
            OurApplication.getPreferences().setRateAppStatus(2);
        }
    }
}
