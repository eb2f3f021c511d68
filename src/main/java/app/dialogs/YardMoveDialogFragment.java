/*
 * Shows a non-cancelable yard-move dialog on the current foreground OurActivity and keeps it in
 * step with DutyRulesManager state while it is started. Each state change re-reads the state.
 * While the yard move stays active, the message and end button are refreshed. Once it ends, the
 * dialog dismisses itself, first showing a driving message when the previous state had no
 * remaining distance. The end button asks DutyRulesManager to end the yard move with user-ended
 * reasons. The listener lives from onStart to onStop.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.android.DutyRulesManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

/** Dialog shown while a yard move is in progress, allowing the user to end it. */
public class YardMoveDialogFragment extends DialogFragment
{
    private static final DutyRulesManager dutyStatusService = OurApplication.getDutyRulesManager();

    /**
     * Starts as EMPTY so refreshState always has a previous state to compare; onStart overwrites
     * it with a fresh read.
     */
    private DutyRulesManager.DutyStatusState lastState = DutyRulesManager.DutyStatusState.EMPTY;

    private final DutyRulesManager.VehicleListener stateListener
        = this::onStateChanged;

    /**
     * Does nothing when the foreground activity is not an OurActivity, or when a fragment tagged
     * "YARD_MOVE_IN_PROGRESS" already exists.
     */
    public static void show()
    {
        final Activity activity = OurApplication.getForegroundState().getCurrentActivity();
        if (!(activity instanceof OurActivity)) {
            return;
        }
        final OurActivity ourActivity = (OurActivity)activity;

        final Fragment oldDialog =
            ourActivity.getSupportFragmentManager().findFragmentByTag("YARD_MOVE_IN_PROGRESS");
        if (oldDialog != null) {
            return;
        }

        YardMoveDialogFragment dialog = new YardMoveDialogFragment();
        dialog.setCancelable(false);
        dialog.show(ourActivity.getSupportFragmentManager(), "YARD_MOVE_IN_PROGRESS");
        // Runs the add immediately, so a second show() call finds the tag instead of adding a
        // second dialog.
        ourActivity.getSupportFragmentManager().executePendingTransactions();
    }

    private String buildMessage()
    {
        // The remaining distance is always formatted in miles, with true passed as
        // formatDistance's flag.
        final String distance =
            dutyStatusService.getState().formatDistance(CanonicalOdometerUnit.MILES, true);
        return getString(R.string.dutyStatusDialog_yardMoveMessage, distance);
    }

    private void onEndYardMove(DialogInterface dialog, int which)
    {
        dutyStatusService.endYardMove(
            DrivingModeChangeBits.Reason.YARD_MOVE_USER_ENDED,
            DutyStatusChangeBits.Reason.EOBR_SELECTED_DIALOG);
        // Dismisses directly rather than waiting for a state callback.
        dismiss();
    }

    private void updateButton()
    {
        final AlertDialog d = (AlertDialog)getDialog();
        // Returns early when the dialog has not been created yet or is already gone.
        if (d == null) return;

        final DutyRulesManager.DutyStatusState state =
            dutyStatusService.getState();

        d.setMessage(buildMessage());

        final Button button = d.getButton(DialogInterface.BUTTON_NEGATIVE);
        // While the vehicle is driving, the end button is disabled and relabeled; otherwise it is
        // enabled with its normal label.
        button.setEnabled(!state.isDriving());
        if (state.isDriving()) {
            button.setText(
                R.string.dutyStatusDialog_yardMoveButtonDriving);
        } else {
            button.setText(R.string.dutyStatusDialog_yardMoveButton);
        }
    }

    private void refreshState()
    {
        // The previous state is kept so a yard move that just ended can be told apart from one
        // that was never active.
        final DutyRulesManager.DutyStatusState oldState = lastState;
        lastState = dutyStatusService.getState();
        if (lastState.isYardMoveActive()) {
            updateButton();
        } else {
            // Example: the old state was active with remaining distance 0 and the new state is
            // inactive, so the driving message is shown and then the dialog dismisses. With
            // remaining distance 0.3, it just dismisses.
            if (oldState.isYardMoveActive() && oldState.getRemainingDistance() <= 0 && getActivity() instanceof OurActivity) {
                MessageDialog3.showMessageFromResource(
                    (OurActivity)getActivity(),
                    R.string.dutyStatusDialog_yardMoveDrivingTitle,
                    R.string.dutyStatusDialog_yardMoveDrivingMessage);
            }
            dismiss();
        }
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        return new AlertDialog
            .Builder(getActivity())
            .setIcon(R.drawable.ic_map_white_24dp)
            .setTitle(R.string.dutyStatusDialog_yardMoveTitle)
            .setMessage(buildMessage())
            .setNegativeButton(R.string.dutyStatusDialog_yardMoveButton,
                (dialog, which) -> onEndYardMove(dialog, which))
            .create();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        dutyStatusService.addListener(stateListener);
        // lastState is refreshed before refreshState, so on start the old and new states both come
        // from fresh reads, and a yard move that already ended normally just dismisses.
        lastState = dutyStatusService.getState();
        updateButton();
        refreshState();
    }

    @Override
    public void onStop()
    {
        // The listener is removed before the base stop, so no state callback reaches a stopped
        // dialog.
        dutyStatusService.removeListener(stateListener);
        super.onStop();
    }

    private void onStateChanged(DutyRulesManager.DutyStatusState state)
    {
        refreshState();
    }
}
