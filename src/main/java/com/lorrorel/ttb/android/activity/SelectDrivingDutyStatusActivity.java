/*
 * Shows a modal prompt for a driving event and asks whether the driver is driving or using the
 * truck off duty. onCreate loads the event named by the intent's id and its truck, and finishes at
 * once if either is missing. The first button, back, and the ContentWrapper timeout lead to
 * chooseDriving, while the second button leads to chooseOffDutyDriving. Both reach
 * applyDutyStatus, which sets the driving mode, rewrites the event's reason bits, submits the edit
 * and finishes. While the activity is started, an event listener runs refreshEvent, which closes
 * the prompt once the latest event is no longer this driving event.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.DrivingModeManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.widget.ContentWrapper;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TruckProfile;

public class SelectDrivingDutyStatusActivity extends OurActivity {

    /**
     * Bundle key for the timer's elapsed time, so a recreated activity can restore the countdown's
     * progress.
     */
    private static final String PROGRESS_BAR_TIME_KEY = SelectDrivingDutyStatusActivity.class.getName() + ".progressBarTimeElapsed";
    private final EventManager eventManager = OurApplication.getEventManager();
    private final TruckManager truckManager = OurApplication.getTruckManager();
    private final DrivingModeManager drivingModeManager = OurApplication.getDrivingModeManager();

    /**
     * Null means there is no event to edit; applyDutyStatus then only sets the driving mode.
     */
    private EventRecord drivingEvent;
    private ContentWrapper wrapperPanel;
    private Button firstButton;
    private Button secondButton;

    /**
     * Registered in onStart and removed in onStop, so refreshes run only while the activity is
     * started.
     */
    private final EventManager.ChangeListener changeListener = new EventManager.SimpleChangeListener() {
        @Override
        public void onEventsChanged(EventManager source, boolean liveChange) {
            refreshFromActivity(SelectDrivingDutyStatusActivity.this);
        }
    };

    private void refreshEvent() {
        EventRecord event = eventManager.getLatestEvent();
        if (this.drivingEvent == null || event == null || (!this.drivingEvent.getEventId().equals(event.getEventId()) || event.getEventType() != DutyStatus.DRIVING.getEventType())) {
            // Clearing the field makes any later applyDutyStatus skip the event edit.
            this.drivingEvent = null;
            finish();
        } else {
            // The field is replaced with the latest copy, so edits are built from the newest
            // version of the event.
            this.drivingEvent = event;
        }
    }

    private void applyDutyStatus(DutyStatusChangeBits.Reason dutyStatusReason, DrivingModeChangeBits.Reason drivingModeReasen, boolean driving) {
        // The mode is set before any edit, and also when there is no event: NORMAL_DRIVING_MODE
        // for driving, PERSONAL_CONVEYANCE_MODE otherwise.
        drivingModeManager.setDrivingMode(driving ? TTProtocol.ActiveDrivingMode.NORMAL_DRIVING_MODE : TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE, drivingModeReasen, null);

        if (this.drivingEvent != null) {
            // Replace the reason held in the low five bits.
            final long flagsWithoutReason = drivingEvent.getContextualData() & ~0x1fL;
            // For example, contextual data 0x2B becomes 0x20 after the mask, and the reason's bits
            // are then ORed in.
            final long flagsWithReason = flagsWithoutReason | DutyStatusChangeBits.toBits(dutyStatusReason);

            final EventRecord.EventRecordBuilder eventBuilder = EventRecord.newBuilder(drivingEvent).setContextualData(flagsWithReason);
            // Only the off-duty choice changes the event type, to OFF_DUTY_DRIVING. Driving keeps
            // the type as it is.
            if (!driving) {
                eventBuilder.setEventType(DutyStatus.OFF_DUTY_DRIVING.getEventType());
            }

            final EventRecord updatedEvent = eventBuilder.build();
            EventEditBuilder eventEditBuilder = new EventEditBuilder().withEvent(updatedEvent);
            // The edit is submitted at the event's own occurredAt time.
            eventManager.submitEdit(eventEditBuilder, updatedEvent.getOccurredAt());
        }
        // The prompt closes whether or not an edit was made.
        finish();
    }

    @Override
    protected boolean isModal() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back counts as choosing driving, with the selected-dialog reason, before the base back
        // handling runs.
        chooseDriving(DutyStatusChangeBits.Reason.EOBR_SELECTED_DIALOG, DrivingModeChangeBits.Reason.EOBR_SELECTED_DIALOG);
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_driving_duty_status);

        final Intent intent = getIntent();
        final byte[] eventId = intent.getByteArrayExtra("com.lorrorel.ttb.eventId");

        // A missing extra gives a null event, which leads to the truck check below finishing the
        // activity.
        drivingEvent = eventId == null ? null : eventManager.findEvent(eventId);
        TruckProfile truck = null;
        if (drivingEvent != null && drivingEvent.hasTruckId()) {
            truck = truckManager.getTruck(drivingEvent.getTruckId());
        }

        // A null truck covers a missing event, an event with no truck id, or a truck id the
        // manager cannot find.
        if (truck == null) {
            finish();
            // Returning stops the views and timer from being set up after finish.
            return;
        }
        // This may also finish the activity if the event is not the latest driving event.
        refreshEvent();

        TextView message = (TextView) findViewById(R.id.offDutyDriving_message);
        message.setText(getString(R.string.selectDrivingDutyStatus_explanation, truck.getTruckNumber()));

        wrapperPanel = new ContentWrapper(findViewById(R.id.offDutyDriving_content_wrapper));
        firstButton = (Button) findViewById(R.id.offDutyDriving_firstChoice);
        secondButton = (Button) findViewById(R.id.offDutyDriving_secondChoice);

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeDriving(SelectDrivingDutyStatusActivity.this, DutyStatusChangeBits.Reason.EOBR_SELECTED_DIALOG, DrivingModeChangeBits.Reason.EOBR_SELECTED_DIALOG);
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeOffDuty(SelectDrivingDutyStatusActivity.this, DutyStatusChangeBits.Reason.EOBR_SELECTED_DIALOG, DrivingModeChangeBits.Reason.EOBR_SELECTED_DIALOG);
                finish();
            }
        });

        wrapperPanel.setListener(new ContentWrapper.Listener() {
            @Override
            public void onTimeout() {
                // A timeout picks driving but records the AUTO_DIALOG reasons instead of the
                // selected-dialog ones.
                invokeDriving(SelectDrivingDutyStatusActivity.this, DutyStatusChangeBits.Reason.EOBR_AUTO_DIALOG, DrivingModeChangeBits.Reason.EOBR_AUTO_DIALOG);
            }
        });
        // The timer starts on every create. A saved elapsed time is applied to the progress
        // afterwards.
        wrapperPanel.startTimer();

        if (savedInstanceState != null) {
            int progressBarTime = savedInstanceState.getInt(PROGRESS_BAR_TIME_KEY);
            // The progress is restored as the full timeout plus the elapsed time saved in
            // onSaveInstanceState.
            wrapperPanel.setProgress(wrapperPanel.getTimeout(), progressBarTime);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PROGRESS_BAR_TIME_KEY, wrapperPanel.getTimeElapsed());
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventManager.addChangeListener(changeListener);
        // Refreshing on each start catches event changes made while the activity was stopped.
        refreshEvent();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The timer stopped in onStop runs again once the prompt is coming back into view.
        wrapperPanel.startTimer();
    }

    @Override
    protected void onStop() {
        // The timer is stopped so no timeout choice fires while the activity is stopped.
        wrapperPanel.stopTimer();
        eventManager.removeChangeListener(changeListener);
        super.onStop();
    }

    static void refreshFromActivity(SelectDrivingDutyStatusActivity activity) {
        activity.refreshEvent();
    }

    static void invokeOffDuty(SelectDrivingDutyStatusActivity activity, DutyStatusChangeBits.Reason dutyStatusReason, DrivingModeChangeBits.Reason drivingModeReason) {
        activity.chooseOffDutyDriving(dutyStatusReason, drivingModeReason);
    }

    static void invokeDriving(final SelectDrivingDutyStatusActivity activity, final DutyStatusChangeBits.Reason dutyStatusReason, final DrivingModeChangeBits.Reason drivingModeReasen) {
        activity.chooseDriving(dutyStatusReason, drivingModeReasen);
    }

    private void chooseOffDutyDriving(DutyStatusChangeBits.Reason dutyStatusReason, DrivingModeChangeBits.Reason drivingModeReason) {
        applyDutyStatus(dutyStatusReason, drivingModeReason, false);
    }

    private void chooseDriving(DutyStatusChangeBits.Reason dutyStatusReason, DrivingModeChangeBits.Reason drivingModeReason) {
        applyDutyStatus(dutyStatusReason, drivingModeReason, true);
    }
}
