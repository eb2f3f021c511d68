/*
 * Shows an alert dialog about personal conveyance or yard move mode by queuing a
 * CannotEndModeAlert with AlertManager. A vehicle connection triggers requestMode only when the
 * current truck is an ELD truck log, ELD is enabled, the feature flag reports disabled, and one of
 * those two modes is active. While the app is in the background a notification is shown instead
 * and pendingMode is set. The next move to the foreground shows the alert if one of the two modes
 * is still active, then clears the flag. A disconnection clears pendingMode and shows the
 * drive-time cancel notification.
 */
package com.lorrorel.ttb.android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dialogs.CancelOnClickListener;
import app.ui.util.EldStatusUtils;
import app.ui.util.ListenerRegistry;

import com.lorrorel.ttb.android.notification.NotificationCoordinator;
import com.lorrorel.ttb.android.vehicle.VehicleConnection;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.ActiveDrivingMode;
import com.lorrorel.ttb.protocol.TTProtocol.FeatureFlag;

public class DrivingModeController
{
    private static DrivingModeController instance;

    private final VehicleConnectionManager vehicleConnectionManager;
    private final ForegroundState dutyStatusManager;
    private final NotificationCoordinator notificationManager;
    private final Preferences preferences;
    private final AlertManager alertManager;
    private final DrivingModeManager drivingModeManager;
    private final TruckManager truckManager;
    private final FeatureFlags featureFlagManager;

    /**
     * True only while a background notification stands in for the alert; set in requestMode,
     * cleared on foreground, on disconnect, or when the alert is queued directly.
     */
    private boolean pendingMode;

    private final ListenerRegistry<Object> modeObservers = new ListenerRegistry<Object>();

    private final VehicleConnectionManager.ChangeListener vehicleListener = new VehicleConnectionManager.ConnectionChangeAdapter()
    {
        @Override
        public void onConnected(VehicleConnection connection)
        {
            super.onConnected(connection);
            TTProtocol.ActiveDrivingMode activeDrivingMode = drivingModeManager.getActiveDrivingMode();

            // All four conditions must hold; for example, with ELD enabled and
            // PERSONAL_CONVEYANCE_MODE active, no request is made if isDisabled returns false for
            // the flag.
            if(EldStatusUtils.isEldTruckLog(truckManager.getCurrentTruck()) && preferences.isEldEnabled() && featureFlagManager.isDisabled(
                    TTProtocol.FeatureFlag.DISABLE_PC_YM_DASHLINK_NOT_CONNECTED) && (activeDrivingMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE ||
                    activeDrivingMode == TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE))
                requestMode(activeDrivingMode);
        }

        @Override
        public void onDisconnected(VehicleConnection connection)
        {
            super.onDisconnected(connection);
            // A deferred alert is dropped when the vehicle disconnects, so returning to the
            // foreground later shows nothing.
            pendingMode = false;
            notificationManager.showDriveTimeCancel();
        }
    };

    private final ForegroundState.Listener statusListener = new ForegroundState.Listener()
    {
        @Override
        public void onForegroundChanged(boolean inForeground)
        {
            // show the alert that was deferred while the app was in the background
            if(inForeground && pendingMode)
            {
                // The mode is read again rather than remembered, so if it became some other mode
                // while in the background no alert appears, yet the flag is still cleared.
                TTProtocol.ActiveDrivingMode mode = drivingModeManager.getActiveDrivingMode();
                if(mode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE || mode == TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE)
                    showCannotEndAlert(mode);
                pendingMode = false;
            }
        }
    };


    private DrivingModeController(AppComponents components)
    {
        vehicleConnectionManager = components.getVehicleConnectionManager();
        truckManager = components.getTruckManager();
        preferences = components.getPreferences();
        notificationManager = components.getNotificationManager();
        alertManager = components.getModeRegistry();
        dutyStatusManager = components.getUiNotifier();
        drivingModeManager = components.getDrivingModeManager();
        featureFlagManager = components.getFormatter();

        pendingMode = false;

        dutyStatusManager.addListener(statusListener);
        vehicleConnectionManager.addListener(vehicleListener);
    }

    /**
     * Lazily creates the single instance and registers its listeners once; later AppComponents
     * arguments are ignored.
     */
    public static DrivingModeController getInstance(AppComponents components)
    {
        if(instance == null)
        {
            instance = new DrivingModeController(components);
        }
        return instance;
    }

    public void requestMode(TTProtocol.ActiveDrivingMode mode)
    {
        // Either branch leaves pendingMode telling whether an alert is still owed: true after the
        // background notification, false once the alert is queued.
        if(dutyStatusManager.isInBackground())
        {
            notificationManager.showDriveTimeAlert(mode);
            pendingMode = true;
        }
        else
        {
            showCannotEndAlert(mode);
            pendingMode = false;
        }
    }

    public void showCannotEndAlert(TTProtocol.ActiveDrivingMode mode)
    {
        CannotEndModeAlert alert = new CannotEndModeAlert(mode);
        // Each call builds a new alert object, so repeated requests each enqueue their own alert.
        alertManager.enqueueAlert(alert);
    }

    public static class CannotEndModeAlert extends AlertManager.AbstractAlert
    {

        private TTProtocol.ActiveDrivingMode mode;

        public CannotEndModeAlert(TTProtocol.ActiveDrivingMode mode)
        {
            // The same tag string is passed to AlertDialogBuilder in onCreateDialog.
            super("CannotEndPcOrYmDialogAlert");
            this.mode = mode;
        }

        @Override
        public DialogFragment createDialog(Context context)
        {
            // Only the mode reaches the dialog, through its arguments bundle; the public
            // no-argument constructor plus the bundle let the framework recreate the fragment.
            return CannotEndModeDialog.newInstance(mode);
        }

        public static class CannotEndModeDialog extends AlertManager.AlertDialogFragment
        {
            public CannotEndModeDialog()
            {
            }

            public static CannotEndModeDialog newInstance(TTProtocol.ActiveDrivingMode mode)
            {
                CannotEndModeDialog instance = new CannotEndModeDialog();
                Bundle args = new Bundle();
                // The mode is stored as a Serializable; onCreateDialog reads it back with the same
                // key and casts it.
                args.putSerializable("", mode);
                instance.setArguments(args);
                return instance;
            }

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState)
            {
                TTProtocol.ActiveDrivingMode mode = (TTProtocol.ActiveDrivingMode) getArguments().getSerializable(
                        "");
                int titleId;
                int messageId;

                // PERSONAL_CONVEYANCE_MODE and ELD_YARD_MOVE_MODE pick matching title and message
                // resources; any other mode leaves both ids at zero.
                switch(mode)
                {
                    case PERSONAL_CONVEYANCE_MODE:

                        titleId = R.string.dutyStatusDialog_endPersonalUseTitle;
                        messageId = R.string.dutyStatusDialog_cantEndPersonalUseNoDashLinkMessage;
                        break;

                    case ELD_YARD_MOVE_MODE:

                        titleId = R.string.dutyStatusDialog_endYardMoveTitle;
                        messageId = R.string.dutyStatusDialog_cantEndYardMoveNoDashLinkMessage;
                        break;

                    default:
                        titleId = 0;
                        messageId = 0;
                        break;
                }

                String title = getString(titleId);
                String message = getString(messageId);

                return new AlertManager.AlertDialogBuilder(getActivity(), "CannotEndPcOrYmDialogAlert")
                        .setIcon(R.drawable.ic_alert)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, CancelOnClickListener.INSTANCE)
                        .create();
            }
        }
    }

}
