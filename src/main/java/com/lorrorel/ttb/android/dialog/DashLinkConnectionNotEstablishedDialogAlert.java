/*
 * Queues an alert saying a DashLink connection has not been established, with its message given as
 * a string resource id. canShowIn lets it appear only when DashLinkChecks.isReady passes and, in
 * addition, the status monitor reports the connection established or the vehicle connection
 * manager reports no connection. The message id goes from the alert into the fragment's arguments,
 * and the dialog has a single acknowledge button with no listener.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.status.monitors.DashLinkStatusMonitor;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;

import util.DashLinkChecks;

public class DashLinkConnectionNotEstablishedDialogAlert extends AlertManager.BaseAlert
{
    /**
     * Read once when the alert is constructed and reused on each canShowIn call.
     */
    private final AppComponents connectionInfo = OurApplication.getAppComponent();
    private int messageId;

    public DashLinkConnectionNotEstablishedDialogAlert(int messageId)
    {
        super("DashLinkConnectionNotEstablishedDialogAlert");
        this.messageId = messageId;
    }

    @Override
    public boolean canShowIn(OurActivity activity)
    {
        DashLinkStatusMonitor dashLinkStatusMonitor = OurApplication.getDashLinkStatusMonitor();
        VehicleConnectionManager vcm = OurApplication.getVehicleService().getVehicleConnectionManager();
        // Example: isReady true, connection not established and vcm connected gives false; isReady
        // true with vcm disconnected gives true whatever the monitor reports.
        return DashLinkChecks.isReady(connectionInfo)
               && (dashLinkStatusMonitor.isConnectionEstablished() || !vcm.isConnected());
    }

    @Override
    public boolean isExpired()
    {
        return true;
    }

    @Override
    public DialogFragment createFragment(Context context)
    {
        DashLinkConnectionNotEstablishedDialogFragment eldUnconnectedDialog =
                new DashLinkConnectionNotEstablishedDialogFragment();

        return eldUnconnectedDialog.newInstance(messageId);
    }

    public static class DashLinkConnectionNotEstablishedDialogFragment extends AlertManager.OurAlertDialogFragment
    {
        public static DashLinkConnectionNotEstablishedDialogFragment newInstance(int messageId)
        {
            DashLinkConnectionNotEstablishedDialogFragment returnDialog = new DashLinkConnectionNotEstablishedDialogFragment();
            Bundle args = new Bundle();
            // Kept in arguments so the dialog can be rebuilt after recreation; getInt returns 0 if
            // the key is missing.
            args.putInt("messageId", messageId);
            returnDialog.setArguments(args);
            return returnDialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            int messageId = getArguments().getInt("messageId");

            // The listener given with the acknowledge label is null, so a tap only closes the
            // dialog.
            return new AlertManager.AlertDialogBuilder(getActivity(), "DashLinkConnectionNotEstablishedDialogAlert")
                .w(R.string.selectTruckDialog_ELD_connectionNotEstablished_title)
                .j(messageId)
                .r(R.string.selectTruckDialog_ELD_connectionNotEstablished_acknowledge, null)
                .a();
        }
    }
}
