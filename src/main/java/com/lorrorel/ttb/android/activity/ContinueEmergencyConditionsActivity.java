/*
 * Asks the driver whether an adverse emergency condition should continue, and ends it either on
 * request or when the vehicle is found in motion. onConnectionChanged runs on start and on each
 * connection change. In motion, it clears the emergency, records DRIVING with an automatic reason
 * and closes. On disconnection, it just closes. The continue button closes without changes, while
 * the end button clears the emergency as user-selected and records the current duty status with
 * the dialog reason.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;

import com.lorrorel.shared.AdverseEmergencyChangeBits;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.event.EventSource;
import com.lorrorel.ttb.android.notification.NotificationCoordinator;

import app.ui.util.DutyStatusRecorder;

public class ContinueEmergencyConditionsActivity extends ConfirmActivity {
    private final EventManager eventManager = OurApplication.getEventManager();
    private final NotificationCoordinator notificationCoordinator = OurApplication.getNotificationCoordinator();

    /**
     * Shows the duty-status notification before the event manager records the change, always
     * attributing it to the GPS source.
     */
    private void recordDutyStatusChange(DutyStatus status, DutyStatusChangeBits.Reason reason, String remarks) {
        notificationCoordinator.showDutyStatusChange(status);
        eventManager.changeDutyStatus(status, EventSource.GPS, DutyStatusChangeBits.fromReason(reason), remarks);
    }
	
    @Override
	protected void onConnectionChanged() {
        // Motion is checked before disconnection, so a connected vehicle in motion ends the
        // emergency automatically rather than just closing the prompt.
        if (connectionManager.isInMotion()) {
            eventManager.clearAdverseEmergency(AdverseEmergencyChangeBits.Reason.UNKNOWN);
            recordDutyStatusChange(
                DutyStatus.DRIVING,
                DutyStatusChangeBits.Reason.END_EMERGENCY_AUTO_DRIVING,
                getApplicationContext().getString(R.string.calculatedRemarks_emergencyEnded)
            );
            finish();
        } else if (!connectionManager.isConnected()) {
            finish();
        }
	}
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.confirmEmergencyConditionsPrompt_title);
        messageView.setText(R.string.confirmEmergencyConditionsPrompt_explanation);
        firstChoiceButton.setText(R.string.confirmEmergencyConditionsPrompt_continueButton);
        secondChoiceButton.setText(R.string.confirmEmergencyConditionsPrompt_endButton);
    }
   
    @Override
    protected void onStart() {
        super.onStart();
        // Reacts to the current connection state as soon as the screen starts, covering motion or
        // a disconnect that happened before it appeared.
        onConnectionChanged();
    }

    @Override
    protected void onFirstChoice() {
        finish();
    }

    @Override
    protected void onSecondChoice() {
	    eventManager.clearAdverseEmergency(AdverseEmergencyChangeBits.Reason.USER_SELECTED);
        // Re-records whatever duty status is current instead of a fixed one, tagging it with the
        // end-emergency dialog reason.
        DutyStatusRecorder.recordDutyStatus(
            eventManager.getDutyStatusState(),
            DutyStatusChangeBits.Reason.END_EMERGENCY_DIALOG,
            false,
            getApplicationContext().getString(R.string.calculatedRemarks_emergencyEnded)
        );
        finish();
    }
}
