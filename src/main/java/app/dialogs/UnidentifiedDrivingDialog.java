/*
 * Shows a non-cancellable prompt whose content depends on connectivity and sign-in state. Offline
 * and signed out, it only explains that there is no connection. Online and signed out, it offers
 * sign-in. Signed in, it offers truck selection. While attached, the fragment listens to
 * connectivity and location. A connectivity change asks the alert manager for its next alert, and
 * each location fix with a speed enables the positive button only below the speed limit. The
 * button is disabled every time the dialog is shown, so it stays off until such a fix arrives.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.AlertManager.AlertDialogBuilder;
import com.lorrorel.ttb.android.AlertManager.AlertDialogFragment;
import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.ConnectivityTracker;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SpeedLimits;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.activity.SelectTruckActivity;
import com.lorrorel.ttb.android.activity.SignInActivity;
import com.lorrorel.ttb.android.location.LocationTracker;

import app.ui.util.ActivityHelper;

import java.util.EnumSet;

public class UnidentifiedDrivingDialog extends AlertManager.AbstractAlert {

  /**
   * One tag serves both as the alert name and as the dialog builder's tag.
   */
  private static String dialogTag = "unidentifiedDrivingDialog";

  public UnidentifiedDrivingDialog() {
    super(dialogTag);
  }

  static String getDialogTag() {
    return dialogTag;
  }

  @Override
  public boolean isMovingSafe() {
    return true;
  }


  @Override
  public DialogFragment createDialog(Context context) {
    return new UnidentifiedDrivingFragment();
  }

  @Override
  public void show(OurActivity parent) {
    super.show(parent);
    // After the base alert is shown, the parent activity is passed to the activity helper for an
    // update.
    ActivityHelper.update(parent);
  }

  public static class UnidentifiedDrivingFragment extends AlertDialogFragment {

    /**
     * Looked up at construction. The listeners are added in onCreateDialog and in onResume, and
     * removed in onPause.
     */
    private ConnectivityTracker connectivityTracker = OurApplication.getConnectivityTracker();
    private LocationTracker locationTracker = OurApplication.getLocationTracker();
    /**
     * Kept so the location listener and the show listener can reach the positive button. It is
     * null until onCreateDialog assigns it, which is why both listeners check for null.
     */
    private AlertDialog alertDialog;


    private final ConnectivityTracker.ConnectivityListener connectivityListener =
      this::onConnectivityChanged;

    private final LocationTracker.LocationListener locationListener =
      new LocationTracker.LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
          if (alertDialog != null) {
            // -1 is DialogInterface.BUTTON_POSITIVE. It is null when no positive button was set,
            // as in the no-connection case.
            if (alertDialog.getButton(-1) != null) {
              // user needs to decelerate, so positive button is disabled until speed allows
              if (location.hasSpeed()) {
                // A fix without speed leaves the button as it was. A speed exactly at the limit
                // still disables it, because the test is strictly less than.
                alertDialog.getButton(-1).setEnabled(location.getSpeed() < SpeedLimits.SPEED_LIMIT_MPS);
              }
            }
          }
        }
      };

    private void onConnectivityChanged(ConnectivityTracker connectivityTracker) {
      // Callbacks can arrive after the fragment is detached; they are ignored then.
      if (!isAdded()) {
        return;
      }

      if (getActivity() instanceof OurActivity) {
        // Only when hosted by one of the app's activities, hands over to the alert manager to show
        // its next alert; what appears is decided there.
        OurApplication.getAlertManager().showNextAlert();
      }
    }

    private void onSignInClicked(DialogInterface dialog, int which) {
      // Skips navigation when the sign-in screen is already showing.
      if (!(getActivity() instanceof SignInActivity)) {
        ActivityNavigator.openSignIn(getActivity());
      }
    }

    private void onSelectTruckClicked(DialogInterface dialog, int which) {
      if (!(getActivity() instanceof SelectTruckActivity)) {
        // Opens truck selection and asks it to load the truck list.
        ActivityNavigator.startSelectTruck(
          getActivity(),
          EnumSet.of(SelectTruckActivity.Option.LOAD_TRUCK_LIST));
      }
    }

    private void disablePositiveButton(DialogInterface dialog) {
      if (alertDialog != null) {
        if (alertDialog.getButton(-1) != null) {
          alertDialog.getButton(-1).setEnabled(false);
        }
      }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      AuthMonitor authMonitor = OurApplication.getAuthMonitor();
      // Blocks back; together with the outside-touch setting below, only a button can close the
      // dialog. The no-connection variant has no buttons, so the user cannot close it at all.
      setCancelable(false);

      // Registered before alertDialog is assigned; the null checks in the listeners cover
      // callbacks that arrive in between.
      connectivityTracker.addListener(connectivityListener);
      locationTracker.addListener(locationListener);

      // Connectivity and sign-in are sampled once. Later connectivity changes go through
      // onConnectivityChanged and do not rebuild this dialog.
      boolean connected = connectivityTracker.getConnectivity() == ConnectivityTracker.Connectivity.CONNECTED;
      boolean loggedIn = authMonitor.isSignedIn();

      AlertDialog.Builder alertBuilder = new AlertDialogBuilder(
        new ContextThemeWrapper(getActivity(), R.style.DialogTheme),
        UnidentifiedDrivingDialog.getDialogTag())
        .setTitle(R.string.
           unidentifiedDrivingDialog_title)
        .setMessage(R.string.unidentifiedDrivingDialog_message);

      // Offline and signed out: title and message are replaced and no buttons are added.
      if (!connected && !loggedIn) {
        alertBuilder.setTitle(R.string.unidentifiedDrivingDialog_noConnectionTitle);
        alertBuilder.setMessage(R.string.unidentifiedDrivingDialog_noConnectionMessage);
      } else if (!loggedIn) {
        // Online but signed out: offers sign-in. The negative button has no listener, so it only
        // closes the dialog.
        alertBuilder.setPositiveButton(R.string.unidentifiedDrivingDialog_signInOption,
          (dialog, which) -> this.onSignInClicked(dialog, which));
        alertBuilder.setNegativeButton(R.string.unidentifiedDrivingDialog_negativeOption,
          null);
      } else {
        // Signed in, whatever the connectivity: offers truck selection.
        alertBuilder.setPositiveButton(R.string.unidentifiedDrivingDialog_positiveOption,
          (dialog, which) -> this.onSelectTruckClicked(dialog, which));
        alertBuilder.setNegativeButton(R.string.unidentifiedDrivingDialog_negativeOption,
          null);
      }

      alertDialog = alertBuilder.create();

      //if driver still managing to move after trying to sign in or select truck, disable button
      //until they stop, then re-enable
      alertDialog.setOnShowListener((dialog) -> {
        // Runs on every show, so the positive button starts disabled until a location fix reports
        // a speed below the limit.
        disablePositiveButton(dialog);
      });

      alertDialog.setCanceledOnTouchOutside(false);
      return alertDialog;
    }

    @Override
    public void onPause() {
      // Listeners are removed while paused so no callbacks reach the dialog in the background.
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
