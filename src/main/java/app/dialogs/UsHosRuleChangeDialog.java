/*
 * Offers a one-time notice about a US hours-of-service rule change, with a button that opens an
 * external page. isApplicable requires three things: the notice has not been shown yet, the clock
 * is before a fixed cutoff, and a preference flag is enabled. enqueue marks the notice shown as
 * soon as it is queued. Both buttons close the fragment through its own dismiss, which notifies
 * the host activity if it implements HosRuleChangeListener. Cancelling by back does not go through
 * that method.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager.AbstractAlert;
import com.lorrorel.ttb.android.AlertManager.AlertDialogBuilder;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;

import com.lorrorel.ttb.android.ClockMonitor;

public class UsHosRuleChangeDialog extends AbstractAlert {

  public UsHosRuleChangeDialog() {
    super("UsHosRuleChangeDialogAlert");
  }

  public static void enqueue() {
    OurApplication.getAlertManager().enqueueAlert(new UsHosRuleChangeDialog());
    // Marked shown when queued, not when displayed, so a queued alert counts as shown even before
    // it appears.
    OurApplication.getPreferences().setUsHosRuleChangeDialogShown(true);
  }

  public static boolean isApplicable(Preferences preferences, ClockMonitor clock) {
    // All three checks must pass; the first one that fails returns false.
    if (preferences.isUsHosRuleChangeDialogShown()) {
      return false;
    }

    // Only show it before Jan 1, 2021 (UTC).
    if (clock.currentTimeMillis() >= 1609459200000L) {
      return false;
    }

    if (!preferences.isUsHosRuleChangeEnabled()) {
      return false;
    }

    return true;
  }

  @Override
  public DialogFragment createDialog(Context context) {
    return new UsHosRuleChangeFragment();
  }

  public static class UsHosRuleChangeFragment extends DialogFragment {

    @Override
    public void dismiss() {
      // The listener is notified before the base dismiss runs.
      if (getActivity() instanceof HosRuleChangeListener) {
        ((HosRuleChangeListener) getActivity()).onDismissed();
      }

      super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialogBuilder(getActivity(), "UsHosRuleChangeDialogAlert")
        .setIcon(R.drawable.note_stack_24)
        .setTitle(getString(R.string.usHosRuleChangeDialog_title))
        .setMessage(getString(R.string.usHosRuleChangeDialog_message))
        .setPositiveButton(R.string.usHosRuleChangeDialog_positiveOption,
          (dialog, which) -> onLearnMoreClicked(dialog, which))
        .setNegativeButton(R.string.usHosRuleChangeDialog_negativeOption,
          (dialog, which) -> onNegativeClicked(dialog, which))
        .setCancelable(true).create();
    }

    private void onLearnMoreClicked(DialogInterface dialog, int which) {
      final String learnUrl = "https://www.federalregister.gov/documents/2020/06/01/2020-11469/hours-of-service-of-drivers";
      // Opens the page from the application context, then dismisses through this fragment so the
      // listener is told.
      ActivityNavigator.openUrl(OurApplication.getAppContext(), learnUrl, null, true);
      this.dismiss();
    }

    private void onNegativeClicked(DialogInterface dialog, int which) {
      // Calls the fragment's own dismiss, not the dialog's, so the host activity's listener is
      // notified.
      this.dismiss();
    }
  }

  public interface HosRuleChangeListener {
    void onDismissed();
  }
}
