/*
 * One-time rule-change notice. shouldShow returns true only when the notice has not been recorded
 * as shown, the clock is before a fixed cutoff, and preferences mark the change as applicable.
 * show enqueues the alert and records it as shown in the same step. The fragment offers to open an
 * external page about the rule or to dismiss, and both routes go through the overridden dismiss,
 * which notifies a RuleChangeListener host.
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
import com.lorrorel.ttb.android.activity.ActivityNavigator;

import app.dailylog.Clock;

public class UsHosRuleChangeDialogAlert extends AlertManager.BaseAlert {

    public UsHosRuleChangeDialogAlert() {
        super("UsHosRuleChangeDialogAlert");
    }

    public static void show() {
        // The shown flag is set when the alert is queued, not when the user sees or closes it.
        OurApplication.getAlertManager().enqueueAlert(new UsHosRuleChangeDialogAlert());
        OurApplication.getPreferences().setUsHosRuleChangeDialogShown(true);
    }

    public static boolean shouldShow(final Preferences preferences,
                                     final Clock clock) {
        // Each check can return false on its own; e.g. an unshown notice whose change is
        // applicable still returns false once the clock reaches the cutoff.
        if (preferences.isUsHosRuleChangeDialogShown()) {
            return false;
        }

        // 2021-01-01T00:00:00Z
        long cutoffMillis = 1609459200000L;
        // The cutoff is exclusive: at exactly cutoffMillis the notice is no longer offered.
        if (clock.currentTimeMillis() >= cutoffMillis) {
            return false;
        }

        if (!preferences.isUsHosRuleChangeApplicable()) {
            return false;
        }
        return true;
    }

    public static class UsHosRuleChangeDialogFragment extends DialogFragment {

        @Override
        public void dismiss() {
            if (getActivity() instanceof RuleChangeListener) {
                ((RuleChangeListener) getActivity()).onDismissed();
            }
            super.dismiss();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final UsHosRuleChangeDialogFragment fragment = this;
            return new AlertManager.AlertDialogBuilder(getActivity(), "UsHosRuleChangeDialogAlert")
                    .setIcon(R.drawable.ic_dialog_info_light)
                    .setTitle(getString(R.string.usHosRuleChangeDialog_title))
                    .setMessage(getString(R.string.usHosRuleChangeDialog_message))
                    .setPositiveButton(R.string.usHosRuleChangeDialog_positiveOption,
                            (dialog, which) -> fragment.onOpenRuleLink(dialog, which))
                    .setNegativeButton(R.string.usHosRuleChangeDialog_negativeOption,
                            (dialog, which) -> fragment.onDismissClicked(dialog, which))
                    .setCancelable(true)
                    .create();
        }

        private void onOpenRuleLink(DialogInterface dialog, int which) {
            // Opened with the application context rather than the activity; the trailing true is
            // an openUrl option passed as is.
            ActivityNavigator.openUrl(
                    OurApplication.getAppContext(),
                    "https://www.federalregister.gov/documents/2020/06/01/2020-11469/hours-of-service-of-drivers",
                    null,
                    true);
            // The explicit dismiss makes sure the host listener is notified.
            dismiss();
        }

        private void onDismissClicked(DialogInterface dialog, int which) {
            dismiss();
        }
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return new UsHosRuleChangeDialogFragment();
    }

    /**
     * Implemented by host activities that need to know when the notice was closed.
     */
    public interface RuleChangeListener {
        public void onDismissed();
    }
}
