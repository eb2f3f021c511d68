/*
 * Warns a driver that a chosen duty status will put them past the oilfield break limit and passes
 * the choice on only when they press OK. The alert keeps the listener and the choice. newInstance
 * puts the choice in the fragment bundle and the listener in a static field, which onOkClicked
 * calls once and then clears. The message adds how far past the limit the driver is, shown as
 * hours and minutes. Only the OK button reaches the listener.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.ttb.android.AlertManager.AbstractAlert;
import com.lorrorel.ttb.android.AlertManager.AlertDialogBuilder;
import com.lorrorel.ttb.android.AlertManager.AlertDialogFragment;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter.DutyStatusChoice;

import app.ui.util.PluralFormatter;

public class OilfieldViolationDialog extends AbstractAlert {

  /**
   * Kept so createDialog can hand both to the fragment whenever the alert is shown.
   */
  private DutyStatusListener listener;
  private DutyStatusChoice choice;

  public OilfieldViolationDialog(DutyStatusListener listener, DutyStatusChoice choice) {
    super("EnteringCanadianOilfieldViolationDialogAlert");
    this.listener = listener;
    this.choice = choice;
  }

  @Override
  public boolean isMovingSafe() {
    return true;
  }

  @Override
  public DialogFragment createDialog(Context context) {
    return OilfieldViolationFragment.newInstance(listener, choice);
  }

  public static class OilfieldViolationFragment extends AlertDialogFragment {

    /**
     * Listener of the most recently created fragment. Each newInstance overwrites it, and handling
     * OK clears it, so each newInstance call leads to at most one notification.
     */
    private static DutyStatusListener pendingListener;

    public static OilfieldViolationFragment newInstance(DutyStatusListener listener,
      DutyStatusChoice dutyStatusChoice) {
      OilfieldViolationFragment fragment = new OilfieldViolationFragment();
      pendingListener = listener;
      Bundle args = new Bundle();
      // The choice is stored as a Serializable in the bundle, so it survives fragment recreation;
      // the listener is not stored there.
      args.putSerializable("dutyStatusChoice", dutyStatusChoice);
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle thawedState) {
      // Null if the argument is missing or cannot be cast. Even then it is passed to the listener
      // unchanged.
      final DutyStatusChoice savedChoice = getSavedChoice();

      // Start creating the dialog
      final String message = getString(R.string.enteringOilfieldViolationDialog_text);

      // Rounded up before being split into hours and minutes for the plural label. The time in
      // violation is how far the driver is past the oilfield break limit.
      TimeFormatFields oilfieldDuration = TimeFormatFields
        .fromDuration(-OurApplication.getHosManager().getLimits()
          .getBreakLimit().getRemainingMillis(), TimeFormatFields.RoundingMode.UP);

      // Remaining millis turn negative once the limit is passed, so negating them gives the
      // overrun. For example, -5 400 000 remaining becomes 5 400 000, which is 1 hour 30 minutes
      // for the plural formatter.
      final String hoursLabel = PluralFormatter.format(getResources(), null,
        R.plurals.enteringOilfieldViolationDialog_HrMinutesText,
        R.plurals.enteringOilfieldViolationDialog_HrsMinutesText,
        oilfieldDuration.getHours(), oilfieldDuration.getMinutes());

      Dialog dialog = new AlertDialogBuilder(getActivity(),
        "EnteringCanadianOilfieldViolationDialogAlert")
        .setIcon(R.drawable.add_alert_24_dbld)
        .setTitle(R.string.enteringOilfieldViolationDialog_title)
        .setMessage(message + "\n\n" + hoursLabel)
        .setPositiveButton(R.string.ok, (dialog1, which) -> onOkClicked(savedChoice, dialog1, which))
        .setNegativeButton(R.string.cancel, CancelOnClickListener.INSTANCE)
        .create();

      // With outside touches and the back key both blocked, the driver has to press OK or Cancel.
      dialog.setCanceledOnTouchOutside(false);
      setCancelable(false);

      return dialog;
    }

    private static void onOkClicked(DutyStatusChoice dutyStatusChoice, DialogInterface dialog, int which) {
      // Null after an earlier OK, so a repeated click does nothing. The same holds for a fragment
      // restored after the process restarts, whose static field starts empty.
      if (pendingListener != null) {
        pendingListener.onDutyStatusChosen(dutyStatusChoice);
      }
      pendingListener = null;
    }

    private DutyStatusChoice getSavedChoice() {
      DutyStatusChoice savedChoice = null;
      try {
        savedChoice = (DutyStatusChoice) getArguments().getSerializable("dutyStatusChoice");
      } catch (Exception e) {
        //ignore
      }

      return savedChoice;
    }
  }

  public interface DutyStatusListener {

    void onDutyStatusChosen(DutyStatusChoice option);
  }

  /**
   * Listener that ignores the choice, for callers that need no follow-up.
   */
  public static class NoOpDutyStatusListener implements DutyStatusListener {

    @Override
    public void onDutyStatusChosen(DutyStatusChoice option) {
    }
  }
}
