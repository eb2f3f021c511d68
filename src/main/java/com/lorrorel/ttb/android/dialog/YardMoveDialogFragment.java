/*
 * Shows a non-cancelable dialog over the foreground OurActivity while a yard move is in progress.
 * The dialog displays a distance formatted in miles and a button to end the move. While the
 * fragment is started it listens to the shared YardMoveManager, and every status change goes
 * through refreshState. refreshState updates the message and button while the move is active and
 * dismisses the dialog otherwise. When an active move ends with nothing remaining, an error dialog
 * appears before the dismissal.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.YardMoveManager;
import com.lorrorel.ttb.android.YardMoveStatusProvider;
import com.lorrorel.ttb.android.activity.OurActivity;

public class YardMoveDialogFragment
    extends DialogFragment
{
    /**
     * Fetched once, when the class is first loaded, and shared by every instance.
     */
    private static final YardMoveManager yardMoveManager = OurApplication.getYardMoveManager();

    private final YardMoveStatusProvider.StatusListener statusListener;
    /**
     * Keeps the status seen at the previous refresh so refreshState can detect an
     * active-to-inactive transition.
     */
    private YardMoveStatusProvider.Status lastStatus = YardMoveStatusProvider.Status.INITIAL;

    public YardMoveDialogFragment()
    {
        // Created once per instance so the same listener object is added in onStart and removed in
        // onStop.
        statusListener = status -> onStatusChanged(status);
    }

    @SuppressWarnings("TypeMayBeWeakened")
    public static void show()
    {
        Activity activity = OurApplication.getForegroundState().getCurrentActivity();

        if (!(activity instanceof OurActivity))
        {
            return;
        }

        OurActivity ourActivity = (OurActivity) activity;
        FragmentActivity fragmentActivity = ourActivity;

        // Don't open a second dialog if one is already showing.
        if (fragmentActivity.getSupportFragmentManager().findFragmentByTag("YARD_MOVE_IN_PROGRESS") != null)
        {
            return;
        }

        DialogFragment dialog = new YardMoveDialogFragment();
        dialog.setCancelable(false);
        dialog.show(fragmentActivity.getSupportFragmentManager(), "YARD_MOVE_IN_PROGRESS");
        // show only commits the transaction. Running pending transactions now registers the tag at
        // once, so an immediate second call to show finds it and returns.
        fragmentActivity.getSupportFragmentManager().executePendingTransactions();
    }

    private String getMessage()
    {
        return getString(
            R.string.dutyStatusDialog_yardMoveMessage,
            yardMoveManager.getStatus().formatDistance(CanonicalOdometerUnit.MILES, true)
        );
    }

    private void onEndYardMove(@SuppressWarnings("UnusedParameters") DialogInterface dialog, @SuppressWarnings("UnusedParameters") int which)
    {
        // Ends the move with the user-ended driving reason and the dialog duty reason, then closes
        // the dialog explicitly.
        yardMoveManager.endYardMove(
            DrivingModeChangeBits.Reason.YARD_MOVE_USER_ENDED,
            DutyStatusChangeBits.Reason.EOBR_SELECTED_DIALOG
        );
        dismiss();
    }

    private void updateButtons()
    {
        // The dialog is null before onCreateDialog runs and after it is destroyed, so no update is
        // attempted then.
        AlertDialog dialog = ((AlertDialog) getDialog());

        if (dialog == null)
        {
            return;
        }

        YardMoveStatusProvider.Status status = yardMoveManager.getStatus();

        dialog.setMessage(getMessage());

        Button endYardMoveButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // While the status reports driving, the end button is disabled and shows the driving label
        // instead.
        endYardMoveButton.setEnabled(!status.isDriving());
        if (status.isDriving())
        {
            endYardMoveButton.setText(R.string.dutyStatusDialog_yardMoveButtonDriving);
        } else
        {
            endYardMoveButton.setText(R.string.dutyStatusDialog_yardMoveButton);
        }
    }

    private void refreshState()
    {
        YardMoveStatusProvider.Status oldStatus = lastStatus;
        lastStatus = yardMoveManager.getStatus();
        if (lastStatus.isActive())
        {
            updateButtons();
            return;
        }
        // Example: an active previous status with remaining 0 followed by an inactive one shows
        // the driving error, then dismisses. With remaining 5 the dialog just dismisses. The
        // activity check also skips the error while detached.
        if (oldStatus.isActive() && (oldStatus.getRemaining() <= 0) && (getActivity() instanceof OurActivity))
        {
            OurActivity ourActivity = (OurActivity) getActivity();
            ErrorDialogFragment.showErrorResource(
                ourActivity,
                R.string.dutyStatusDialog_yardMoveDrivingTitle,
                R.string.dutyStatusDialog_yardMoveDrivingMessage
            );
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.ic_dashlink_good_notification)
                .setTitle(R.string.dutyStatusDialog_yardMoveTitle)
                .setMessage(getMessage())
                .setNegativeButton(R.string.dutyStatusDialog_yardMoveButton, (dialog, which) -> onEndYardMove(dialog, which))
                .create();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The listener is registered before the status is read, so a change between the two is
        // still delivered.
        yardMoveManager.addListener(statusListener);
        // Because lastStatus is read just before refreshState, old and new are read back to back.
        // A move that ended while stopped therefore dismisses the dialog without the error.
        lastStatus = yardMoveManager.getStatus();
        updateButtons();
        refreshState();
    }

    @Override
    public void onStop()
    {
        // Pairs with onStart. No callbacks arrive while stopped, and the next onStart reads the
        // status again.
        yardMoveManager.removeListener(statusListener);
        super.onStop();
    }

    private void onStatusChanged(@SuppressWarnings("UnusedParameters") YardMoveStatusProvider.Status status)
    {
        refreshState();
    }
}
