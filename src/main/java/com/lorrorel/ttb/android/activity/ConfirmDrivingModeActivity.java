/*
 * Asks the driver to confirm a driving mode read from the intent. The title, message and button
 * texts are set for the yard-move modes, personal conveyance keeps the layout's own texts, and any
 * other mode closes the screen. The first choice applies the mode and sends it to the vehicle
 * connection when connected. The second choice and the back key reset to the unspecified mode.
 * Losing the connection or the vehicle moving clears the mode and closes the screen.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.ttb.android.DrivingModeManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.ActiveDrivingMode;

public class ConfirmDrivingModeActivity extends ConfirmActivity  {

    private final DrivingModeManager drivingModeManager = OurApplication.getDrivingModeManager();

    private TTProtocol.ActiveDrivingMode activeMode;

    @Override
    protected void onConnectionChanged() {
        // Checked again on every connection change and once in onStart, so a disconnected or
        // moving vehicle closes the prompt even if it opened that way.
        if (!connectionManager.isConnected() || connectionManager.isInMotion()) {
            drivingModeManager.setDrivingMode(null,
                    DrivingModeChangeBits.Reason.EOBR_SELECTED_DIALOG);
            finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1, and forNumber returns null for numbers with no mode, so such
        // an intent closes the screen before any text is set.
        activeMode = TTProtocol.ActiveDrivingMode.forNumber(getIntent().getIntExtra("com.lorrorel.ttb.drivingMode", -1));
        if (activeMode == null) {
            finish();
            return;
        }

        switch (activeMode) {
            case ELD_YARD_MOVE_MODE:
            case AOBRD_YARD_MOVE_MODE:
                setTitle(R.string.confirmYardMovePrompt_activityTitle);
                titleView.setText(R.string.confirmYardMovePrompt_title);
                messageView.setText(R.string.confirmYardMovePrompt_explanation);
                firstChoiceButton.setText(R.string.confirmYardMovePrompt_continueButton);
                secondChoiceButton.setText(R.string.confirmYardMovePrompt_endButton);
               break;
            // Personal conveyance keeps the texts already in the layout.
            case PERSONAL_CONVEYANCE_MODE:
                break;
            default:
                finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back counts as ending the mode: it sets the unspecified mode and clears the awaiting
        // flag before closing.
        drivingModeManager.setDrivingMode(TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE,
                DrivingModeChangeBits.Reason.EOBR_SELECTED_DIALOG);
        drivingModeManager.setAwaitingConfirmation(false);
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        connectionManager.addListener(connectionListener);
        // Marked as shown on every start, before the connection check that may finish the screen.
        drivingModeManager.setConfirmationShown(true);
        onConnectionChanged();
    }

    @Override
    protected void onStop() {
        connectionManager.removeListener(connectionListener);
        super.onStop();
    }

    @Override
    protected void onFirstChoice() {
        // The mode is stored locally first; it is sent to the vehicle only while connected.
        drivingModeManager.setDrivingMode(activeMode, DrivingModeChangeBits.Reason.EOBR_SELECTED_DIALOG);
        drivingModeManager.setAwaitingConfirmation(false);
        if (connectionManager.isConnected()) {
            connectionManager.getEobrConnection().sendDrivingMode(activeMode);
        }
        finish();
    }

    @Override
    protected void onSecondChoice() {
        // The awaiting flag is cleared here before the mode change, the opposite order to the back
        // key.
        drivingModeManager.setAwaitingConfirmation(false);
        drivingModeManager.setDrivingMode(TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE,
                DrivingModeChangeBits.Reason.EOBR_SELECTED_DIALOG);
        finish();
    }
}
