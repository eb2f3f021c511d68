/*
 * Blocking alert for unidentified driving, whose buttons depend on connectivity and sign-in state
 * at creation. There are three layouts: no buttons when both offline and signed out, a sign-in
 * option when only signed out, and otherwise a select-truck option. The positive button starts
 * disabled when shown, and a location listener enables it only while the reported speed is below
 * VehicleSpeeds.STOPPED_SPEED_THRESHOLD. Connectivity changes make AlertManager refresh its
 * alerts. showIn also notifies SettingsChangeNotifier after the base class shows the alert.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.ConnectivityTracker;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.VehicleSpeeds;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.activity.SelectTruckActivity;
import com.lorrorel.ttb.android.activity.SignInActivity;
import com.lorrorel.ttb.android.location.LocationTracker;

import java.util.EnumSet;

import util.SettingsChangeNotifier;

public class UnidentifiedDrivingDialogAlert extends AlertManager.BaseAlert {
    private static String alertTag3 = "unidentifiedDrivingDialog";

    @Override
    public void showIn(OurActivity activity) {
        super.showIn(activity);
        // The settings notification is sent only after the base class has shown the alert.
        SettingsChangeNotifier.notifyChange(activity);
    }

    public UnidentifiedDrivingDialogAlert() {
        super(alertTag3);
    }

    /**
     * Package-visible, so the fragment's builder uses the same tag as the alert.
     */
    static String getAlertTag() {
        return alertTag3;
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return new UnidentifiedDrivingDialogFragment();
    }

    public static class UnidentifiedDrivingDialogFragment extends AlertManager.OurAlertDialogFragment {
        private final ConnectivityTracker connectivityTracker = OurApplication.getConnectivityTracker();
        private final LocationTracker locationTracker = OurApplication.getLocationTracker();
        /**
         * Set in onCreateDialog and read by the location and show listeners; it stays null until
         * the dialog is built.
         */
        private AlertDialog dialog;

        private final ConnectivityTracker.ConnectivityListener connectivityListener = tracker -> onConnectivityChanged(tracker);

        // Enables the positive button only while the vehicle is below the stopped speed threshold
        private final LocationTracker.LocationListener locationListener = new LocationTracker.LocationListener() {
            @Override
            public void onLocationChanged(final Location location) {
                // Requires the dialog and a positive button, which the offline-and-signed-out
                // layout lacks. A location without speed leaves the button as it is; a speed of 0
                // enables it, and any speed at or above the threshold disables it.
                if (dialog != null && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null &&
                        location.hasSpeed()) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(
                            location.getSpeed() < VehicleSpeeds.STOPPED_SPEED_THRESHOLD);
                }
            }
        };

        private void onConnectivityChanged(ConnectivityTracker connectivityTracker1) {
            // Ignores callbacks that arrive after the fragment is no longer added.
            if (!isAdded()) {
                return;
            }
            if (getActivity() instanceof OurActivity) {
                // Asks AlertManager to refresh its alerts; this fragment does not rebuild its own
                // buttons here.
                OurApplication.getAlertManager().updateAlerts();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final AuthMonitor authMonitor = OurApplication.getAuthMonitor();

            // Cancel is disabled on the fragment so the back key cannot close the dialog, and
            // setCanceledOnTouchOutside below blocks outside taps too.
            setCancelable(false);
            connectivityTracker.addListener(connectivityListener);
            locationTracker.addListener(locationListener);

            final boolean connected = connectivityTracker.getConnectivity() ==
                    ConnectivityTracker.Connectivity.CONNECTED;
            final boolean authenticated = authMonitor.isSignedIn();
            AlertDialog.Builder builder =
                    new AlertManager.AlertDialogBuilder(new ContextThemeWrapper(getActivity(), R.style.DialogTheme),
                            getAlertTag())
                    .setTitle(R.string.unidentifiedDrivingDialog_title)
                    .setMessage(R.string.unidentifiedDrivingDialog_message);
            // Offline and signed out: only the title and message change, so the user gets no
            // button to close the dialog.
            if (!connected && !authenticated) {
                builder.setTitle(R.string.unidentifiedDrivingDialog_noConnectionTitle);
                builder.setMessage(R.string.unidentifiedDrivingDialog_noConnectionMessage);
            } else if (!authenticated) {
                builder.setPositiveButton(R.string.unidentifiedDrivingDialog_signInOption, (di, which) -> onSignInClicked(di, which));
                builder.setNegativeButton(R.string.unidentifiedDrivingDialog_negativeOption, null);
            } else {
                builder.setPositiveButton(R.string.unidentifiedDrivingDialog_positiveOption, (di, which) -> onSelectTruckClicked(di, which));
                builder.setNegativeButton(R.string.unidentifiedDrivingDialog_negativeOption, null);
            }
            dialog = builder.create();
            // Disables the positive button on show, so the first location update reporting a low
            // enough speed is what enables it.
            dialog.setOnShowListener(di -> onShowDialog(di));
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
        }

        private void onSignInClicked(DialogInterface dialog, int which) {
            // Skips navigation when the sign-in screen is already the host.
            if (!(getActivity() instanceof SignInActivity)) {
                ActivityNavigator.openSignIn(getActivity());
            }
        }

        private void onSelectTruckClicked(DialogInterface dialog, int which) {
            // Same guard for truck selection; the request asks for the truck list to be loaded.
            if (!(getActivity() instanceof SelectTruckActivity)) {
                ActivityNavigator.startSelectTruck(getActivity(),
                        EnumSet.of(SelectTruckActivity.Option.LOAD_TRUCK_LIST));
            }
        }

        private void onShowDialog(DialogInterface dialog) {
            if (this.dialog != null && this.dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            }
        }

        @Override
        public void onPause() {
            // Listeners are removed before super.onPause, and onResume adds them again.
            connectivityTracker.removeListener(connectivityListener);
            locationTracker.removeListener(locationListener);
            super.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
            connectivityTracker.addListener(connectivityListener);
            locationTracker.addListener(locationListener);

        }
    }
}
