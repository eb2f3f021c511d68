/*
 * Warns about unidentified driving time, putting the total from UnassignedEventManager into the
 * message, and offers to open the daily log list filtered to unidentified driving. While resumed,
 * it listens for motion-type changes from the vehicle connection manager and closes itself once a
 * vehicle connection exists. It also checks on resume, so a connection made while the fragment was
 * paused still dismisses it. The listener is added in onResume and removed in onPause, so it is
 * registered only while the fragment is active.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.adapter.DailyLogListFilterAdapter;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.TTProtocol;

import app.compliance.UnassignedEventManager;
import app.ui.util.ViewUtils;

/** Alert that informs the user that there is unidentified driving time that needs to be accounted for. */
public class UnassignedDrivingDialogFragment extends DialogFragment
{
    public static final String TAG = "v2.v1";

    private EventManager eventManager = OurApplication.getEventManager();
    private VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();
    private UnassignedEventManager dataProvider = OurApplication.getUnassignedEventManager();

    /**
     * Only motion-type changes trigger the connection check; other events fall to the adapter's
     * default handling.
     */
    private VehicleConnectionManager.ChangeListener connectionListener =
        new VehicleConnectionManager.ConnectionChangeAdapter()
        {
            @Override
            public void onMotionTypeChanged(TTProtocol.MotionType motionType)
            {
                dismissIfConnected();
            }
        };

    private void dismissIfConnected()
    {
        if (vehicleConnectionManager.isConnected()) {
            dismiss();
        }
    }

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // The duration is computed once, when the dialog is created; it does not refresh while the
        // dialog is open.
        String duration = ViewUtils.formatDuration(dataProvider.getTotalDrivingMillis(), getResources());

        Dialog alert = new AlertDialog.Builder(getActivity())
            .setIcon(R.drawable.tablet_warning)
            .setMessage(getString(R.string.unassignedDrivingDialog_bodyText, duration))
            .setPositiveButton(R.string.unassignedDrivingDialog_buttonReviewLaterText, null)
            .setNegativeButton(R.string.unassignedDrivingDialog_buttonReviewNowText, new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which)
                {
                    ActivityNavigator.showDailyLogList(getActivity(), DailyLogListFilterAdapter.DailyLogListFilter.UNIDENTIFIED_DRIVING);
                }
            })
            .setCancelable(true)
            .create();

        // Back can still cancel, but a tap outside the dialog does not.
        alert.setCanceledOnTouchOutside(false);

        return alert;
    }

    @Override public void onPause()
    {
        super.onPause();
        // Removing the listener on pause pairs with the add in onResume, so repeated pause and
        // resume cycles never register it twice.
        vehicleConnectionManager.removeListener(connectionListener);
    }

    @Override public void onResume()
    {
        super.onResume();
        vehicleConnectionManager.addListener(connectionListener);
        // Checks right after registering, to catch a connection that arrived while no listener was
        // attached.
        dismissIfConnected();
    }
}
