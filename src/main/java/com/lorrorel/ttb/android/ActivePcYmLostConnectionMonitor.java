/*
 * Warns the driver that personal conveyance or yard move cannot be ended when the vehicle
 * connection drops and the dash link status monitor reports no connection. The vehicle listener
 * checks the ELD preference, a feature flag and the active driving mode, then calls
 * notifyLostConnection. If the app is in the foreground, a dialog is queued at once. If it is in
 * the background, a notification is shown and alertPending is set so that the foreground listener
 * can show the dialog later. Reconnecting clears the pending state. One shared instance is created
 * by getInstance, and its constructor registers both listeners.
 */
package com.lorrorel.ttb.android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.notification.NotificationCoordinator;
import com.lorrorel.ttb.android.vehicle.VehicleConnection;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.TTProtocol;
import app.ui.util.ListenerRegistry;
import ui.DialogListeners;

public class ActivePcYmLostConnectionMonitor {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ActivePcYmLostConnectionMonitor INSTANCE;

    private final FeatureFlags featureFlags;
    private final VehicleConnectionManager vehicleConnectionManager;
    private final TruckManager truckManager;
    private final Preferences preferences;
    private final NotificationCoordinator notifier;
    private final AlertManager alertManager;
    private final ForegroundState appStateMonitor;
    private final DrivingModeManager drivingModeManager;
    /**
     * Set only by a background notifyLostConnection call. Cleared on reconnection, on a foreground
     * change that finds it set, and on a foreground notifyLostConnection call.
     */
    private boolean alertPending = false;
    private final ListenerRegistry<Object> listeners = new ListenerRegistry<>();

    /**
     * The appComponent argument is used only on the first call. Later calls return the existing
     * instance and ignore their argument.
     */
    public static ActivePcYmLostConnectionMonitor getInstance(final AppComponents appComponent) {
        if (INSTANCE == null) {
            INSTANCE = new ActivePcYmLostConnectionMonitor(appComponent);
        }

        return INSTANCE;
    }

    private ActivePcYmLostConnectionMonitor(final AppComponents appComponent) {
        vehicleConnectionManager = appComponent.getVehicleConnectionManager();
        truckManager = appComponent.getTruckManager();
        preferences = appComponent.getPreferences();
        notifier = appComponent.getNotificationManager();
        alertManager = appComponent.getAlertManager();
        appStateMonitor = appComponent.getUiNotifier();
        drivingModeManager = appComponent.getDrivingModeManager();
        featureFlags = appComponent.getFeatureFlags();

        // Both listener fields are already assigned here, because Java runs field initializers
        // before the constructor body, whatever their textual position.
        appStateMonitor.addListener(backgroundListener);
        vehicleConnectionManager.addListener(vehicleListener);
    }

    private final ForegroundState.Listener backgroundListener = new ForegroundState.Listener() {
        @Override
        public void onForegroundChanged(boolean inForeground) {
            if (inForeground && alertPending) {
                // Uses the mode active on return to the foreground, not the mode active when the
                // connection dropped. Other modes show nothing.
                TTProtocol.ActiveDrivingMode mode = drivingModeManager.getActiveMode();
                if (mode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE || mode == TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE) {
                    showCannotEndAlert(mode);
                }
                // Cleared even when no dialog was shown, so each pending alert is considered once.
                // For example, returning in a mode other than PC or YM discards it, and a later
                // return shows nothing.
                alertPending = false;
            }
        }
    };

    private final VehicleConnectionManager.ChangeListener vehicleListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override
        public void onConnected(VehicleConnection vehicle) {
            super.onConnected(vehicle);

            // Clearing here means that returning to the foreground after a reconnect shows no
            // outdated dialog.
            alertPending = false;
            notifier.showDriveTimeCancel();
        }

        @Override
        public void onDisconnected(VehicleConnection disconnectedVehicle) {
            super.onDisconnected(disconnectedVehicle);

            // The mode is read at disconnect time and passed on, so the background notification
            // describes the mode that was active when the connection dropped.
            TTProtocol.ActiveDrivingMode drivingMode = drivingModeManager.getActiveMode();
            if (!OurApplication.getDashLinkStatusMonitor().isConnected()) {
                // All three conditions must hold: ELD is enabled, the feature flag is on, and the
                // mode is PC or YM.
                if (preferences.isEldEnabled() && featureFlags.isEnabled(TTProtocol.FeatureFlag.DISABLE_PC_YM_DASHLINK_NOT_CONNECTED)
                        && (drivingMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE || drivingMode == TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE)
                ) {
                    notifyLostConnection(drivingMode);
                }
            }
        }
    };

    /**
     * Also public, so callers can trigger the same background-or-foreground handling directly.
     */
    public void notifyLostConnection(TTProtocol.ActiveDrivingMode forMode) {
        if (appStateMonitor.isInBackground()) {
            notifier.showDriveTimeAlert(forMode);
            alertPending = true;
        } else {
            showCannotEndAlert(forMode);
            alertPending = false;
        }
    }

    public void showCannotEndAlert(final TTProtocol.ActiveDrivingMode mode) {
        // Goes through the alert manager's queue rather than showing a dialog directly, so the
        // manager decides when the dialog appears.
        alertManager.enqueueAlert(new CannotEndPcOrYmDialogAlert(mode));
    }

    public static class CannotEndPcOrYmDialogAlert extends AlertManager.BaseAlert {
        private TTProtocol.ActiveDrivingMode mode;

        public CannotEndPcOrYmDialogAlert(final TTProtocol.ActiveDrivingMode mode) {
            super("CannotEndPcOrYmDialogAlert");
            this.mode = mode;
        }

        @Override
        public DialogFragment createFragment(Context context) {
            return CannotEndPcOrYmDialogDialogFragment.newInstance(mode);
        }

        public static class CannotEndPcOrYmDialogDialogFragment extends AlertManager.OurAlertDialogFragment {
            public static CannotEndPcOrYmDialogDialogFragment newInstance(final TTProtocol.ActiveDrivingMode selectedMode) {
                CannotEndPcOrYmDialogDialogFragment frag = new CannotEndPcOrYmDialogDialogFragment();

                Bundle args = new Bundle();
                // The mode is kept in the fragment arguments, which Android restores when it
                // recreates the fragment, so onCreateDialog can still read it.
                args.putSerializable("", selectedMode);
                frag.setArguments(args);

                return frag;
            }

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                TTProtocol.ActiveDrivingMode mode = (TTProtocol.ActiveDrivingMode) getArguments().getSerializable("");
                int titleId = 0, textId = 0;
                // The mode selects the title and message strings: PC uses the personal-use pair
                // and yard move uses the yard-move pair.
                switch (mode) {
                    case PERSONAL_CONVEYANCE_MODE:
                        titleId = R.string.dutyStatusDialog_endPersonalUseTitle;
                        textId = R.string.dutyStatusDialog_cantEndPersonalUseNoDashLinkMessage;
                        break;
                    case ELD_YARD_MOVE_MODE:
                        titleId = R.string.dutyStatusDialog_endYardMoveTitle;
                        textId = R.string.dutyStatusDialog_cantEndYardMoveNoDashLinkMessage;
                        break;
                }
                String title = getString(titleId);
                String message = getString(textId);
                // The dialog has a single OK button that only dismisses it and does not change the
                // driving mode.
                return new AlertManager.AlertDialogBuilder(getActivity(), "CannotEndPcOrYmDialogAlert")
                        .setIcon(R.drawable.ic_dialog_alert_light)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, DialogListeners.DISMISS)
                        .create();
            }
        }
    }
}
