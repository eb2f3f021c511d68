package com.lorrorel.ttb.android.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.shared.AdverseEmergencyChangeBits;
import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.DrivingModeManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;

import app.dialogs.CancelOnClickListener;
import app.ui.util.DutyStatusRecorder;

/**
 * Shown when an adverse condition or emergency is active to confirm if the driver is ready to end the condition.
 */
public class AdverseEmergencyEndDialogFragment extends DialogFragment {
    /** Enum type of dialog to show. */
    private enum Type {
        END_ALASKAN_ADVERSE, CANCEL_ALASKAN_ADVERSE, EMERGENCY
    }

    public static final String TAG = AdverseEmergencyEndDialogFragment.class.getName();

    private static final String ARG_TYPE = "type";
    private static final String ARG_ADVERSE_HOURS = "adverseHours";

    private final EventManager eventManager = OurApplication.getEventManager();
    private final DrivingModeManager drivingModeManager = OurApplication.getDrivingModeManager();

    /**
     * Set by the factory methods and restored from the arguments. A null type falls through to the emergency branches in both
     * the click handler and the dialog builder.
     */
    private int adverseHours;
    private Type type;

    /**
     * Creates a new instance of this dialog fragment configured to ask the driver if they would like to end or cancel
     * an Alaskan adverse condition.
     */
    public static AdverseEmergencyEndDialogFragment newAdverseEnd(int adverseHours, boolean isCancellation) {
        AdverseEmergencyEndDialogFragment result = new AdverseEmergencyEndDialogFragment();

        result.type = (isCancellation ? Type.CANCEL_ALASKAN_ADVERSE : Type.END_ALASKAN_ADVERSE);
        result.adverseHours = adverseHours;
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, result.type.name());
        args.putInt(ARG_ADVERSE_HOURS, adverseHours);
        result.setArguments(args);

        return result;
    }

    /**
     * Creates a new instance of this dialog fragment configured to ask the driver if he is ready to end an emergency.
     */
    public static AdverseEmergencyEndDialogFragment newEmergency() {
        AdverseEmergencyEndDialogFragment result = new AdverseEmergencyEndDialogFragment();

        result.type = Type.EMERGENCY;
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, result.type.name());
        result.setArguments(args);

        return result;
    }

    /** Called when the dialog's positive button is clicked. */
    private void onPositiveClicked(DialogInterface dialog, int which) {
        // Cancelling keeps the driver's current duty status. It re-records that status with a
        // cancellation remark after the adverse condition is cancelled.
        if (type == Type.CANCEL_ALASKAN_ADVERSE) {
            eventManager.cancelAdverse(AdverseEmergencyChangeBits.Reason.USER_SELECTED);
            DutyStatusRecorder.record(eventManager.getCurrentDutyStatus(), DutyStatusChangeBits.Reason.END_ADVERSE_DIALOG, false, getContext().getString(R.string.calculatedRemarks_adverseCancelled));
        } else if (type == Type.END_ALASKAN_ADVERSE) {
            // Ending adverse clears driving mode and records Off-Duty before endAdverse runs, so
            // the status change is recorded while the condition is still active.
            drivingModeManager.clearDrivingMode(DrivingModeChangeBits.Reason.END_ADVERSE_DIALOG);
            DutyStatusRecorder.record(DutyStatus.OFF_DUTY, DutyStatusChangeBits.Reason.END_ADVERSE_DIALOG, false, getContext().getString(R.string.calculatedRemarks_adverseEnded));
            eventManager.endAdverse(AdverseEmergencyChangeBits.Reason.USER_SELECTED);
        } else {
            // Go back to Off-Duty.
            drivingModeManager.clearDrivingMode(DrivingModeChangeBits.Reason.END_EMERGENCY_DIALOG);
            // Off-Duty is recorded before endEmergency runs, the reverse of the negative path,
            // which ends the emergency first.
            DutyStatusRecorder.record(DutyStatus.OFF_DUTY, DutyStatusChangeBits.Reason.END_EMERGENCY_DIALOG, false, getContext().getString(R.string.calculatedRemarks_emergencyEnded));
            eventManager.endEmergency(AdverseEmergencyChangeBits.Reason.USER_SELECTED);
        }
    }

    /** Called when the dialog's negative button is clicked. */
    private void onNegativeClicked(boolean isDriving, DialogInterface dialog, int which) {
        // Ends the emergency first, then returns the driver to Driving or On-Duty Not Driving,
        // whichever was current when the dialog was built.
        eventManager.endEmergency(AdverseEmergencyChangeBits.Reason.USER_SELECTED);
        DutyStatusRecorder.record(isDriving ? DutyStatus.DRIVING : DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.END_EMERGENCY_DIALOG, false, getContext().getString(R.string.calculatedRemarks_emergencyEnded));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.getString(ARG_TYPE) != null) {
            type = Type.valueOf(args.getString(ARG_TYPE));
            adverseHours = args.getInt(ARG_ADVERSE_HOURS);
        }

        // Check if the driver is driving or on duty not driving so we know where to return them to.
        boolean isDriving = eventManager.getCurrentDutyStatus().isDriving();

        final String message;
        final int titleStringResId;
        final int positiveStringResId;
        if (type == Type.CANCEL_ALASKAN_ADVERSE) {
            message = getString(R.string.adverseCancelDialog_message);
            titleStringResId = R.string.adverseCancelDialog_title;
            positiveStringResId = R.string.adverseCancelDialog_ok;
        } else if (type == Type.END_ALASKAN_ADVERSE) {
            // adverseHours is passed as the format argument of the end-adverse message.
            message = getString(R.string.adverseEndDialog_message, adverseHours);
            titleStringResId = R.string.adverseEndDialog_title;
            positiveStringResId = R.string.adverseEmergencyEndDialog_offDuty;
        } else {
            message = getString(isDriving ?
                                        R.string.emergencyEndDialog_message_driving :
                                        R.string.emergencyEndDialog_message_onDuty);
            titleStringResId = R.string.emergencyEndDialog_title;
            positiveStringResId = R.string.adverseEmergencyEndDialog_offDuty;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.ic_warning_alerts)
                .setTitle(titleStringResId)
                .setMessage(message)
                .setPositiveButton(positiveStringResId,
                                    (dialog, which) -> onPositiveClicked(dialog, which));


        // Only emergencies get a second way out: going back to Driving or On-Duty Not Driving
        // instead of Off-Duty. Both adverse types offer only the positive button and cancel.
        if (type == Type.EMERGENCY) {
            // isDriving is read once, when the dialog is created. A status change while the dialog
            // is open changes neither this label nor the status the click records.
            builder.setNegativeButton(isDriving ?
                                              R.string.emergencyEndDialog_driving :
                                              R.string.emergencyEndDialog_onDuty,
                                      (dialog, which) -> onNegativeClicked(isDriving, dialog, which));
        }

        // Offered for every type. This class records no status change for it.
        builder.setNeutralButton(android.R.string.cancel, CancelOnClickListener.INSTANCE);

        return builder.create();
    }

    /** Helper method that attempts to show the dialog. */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }
}
