/*
 * Shows a dialog that includes the current duty status and offers "review later", which just
 * closes it, or "review now", which opens the daily log list filtered to UNIDENTIFIED_DRIVING.
 * While the fragment is resumed, it listens to VehicleConnectionManager and closes itself whenever
 * a motion-type change arrives while a vehicle is connected. It runs the same check on every
 * resume.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import status.DutyStatusProvider;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.adapter.DailyLogListFilterAdapter;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.MotionType;

import util.TextViewHelper;

public class UnassignedDrivingDialogFragment extends DialogFragment {
    public static final String TAG = UnassignedDrivingDialogFragment.class.getName();

    /**
     * These services are fetched from OurApplication when the fragment instance is constructed.
     */
    private EventManager eventManager = OurApplication.getEventManager();
    private VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();
    private DutyStatusProvider dutyStatusProvider = OurApplication.getDutyStatusProvider();
    /**
     * A static helper that takes the fragment explicitly; the listener below calls it.
     */
    private static void handleChange(UnassignedDrivingDialogFragment dialogFragment) {
        dialogFragment.dismissIfConnected();
    }

    /**
     * Any motion-type change triggers a connection check; the motion value itself is not used.
     */
    private VehicleConnectionManager.ChangeListener changeListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override
        public void onMotionTypeChanged(TTProtocol.MotionType motion) {
            handleChange(UnassignedDrivingDialogFragment.this);
        }
    };

    private void dismissIfConnected() {
        if (vehicleConnectionManager.isConnected()) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The duty status is formatted once when the dialog is built and is not refreshed while it
        // is shown.
        String currentDutyStatus = TextViewHelper.formatDutyStatus(dutyStatusProvider.getCurrentDutyStatus(), getResources());

        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.ic_dialog_alert_light)
                .setMessage(getString(R.string.unassignedDrivingDialog_bodyText, currentDutyStatus))
                .setPositiveButton(R.string.unassignedDrivingDialog_buttonReviewLaterText, null)
                .setNegativeButton(R.string.unassignedDrivingDialog_buttonReviewNowText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityNavigator.showDailyLogList(getActivity(),
                                        DailyLogListFilterAdapter.DailyLogListFilter.UNIDENTIFIED_DRIVING);
                            }
                        }).setCancelable(true).create();
        // The back key can still cancel the dialog, because it is cancelable, but a tap outside it
        // cannot.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed on pause so a paused fragment gets no callbacks; onResume adds the listener
        // again.
        vehicleConnectionManager.removeListener(changeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        vehicleConnectionManager.addListener(changeListener);
        // Catches a connection made while the fragment was paused, when no callback could arrive.
        dismissIfConnected();
    }
}
