/*
 * Wraps a connection-not-established notice as an AlertManager alert. canShowOn allows it only for
 * a session eligible for auto-logging, and then only when the engine is off or the vehicle has no
 * connection. createDialog passes the caller's string resource to a nested dialog fragment through
 * its arguments bundle. The fragment reads the id back in onCreateDialog, so the message survives
 * fragment recreation without reference to the alert object. One literal key names both the alert
 * and the dialog builder's tag.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import app.ui.util.EldStatusUtils;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.status.monitors.DashLinkStatusMonitor;
import com.lorrorel.ttb.android.vehicle.ConnectionState;

/**
 * Alert to be shown to inform a user of an unestablished DashLink connection.
 */
public class DashLinkConnectionAlert extends AlertManager.AbstractAlert
{
    /**
     * String resource id used as the dialog body; it reaches the fragment only through its
     * arguments.
     */
    private int messageId;
    private final AppComponents session = OurApplication.getAppComponents();

    public DashLinkConnectionAlert(int messageId)
    {
        super("DashLinkConnectionNotEstablishedDialogAlert");
        this.messageId = messageId;
    }

    @Override
    public boolean canShowOn(OurActivity activity)
    {
        final DashLinkStatusMonitor dashLinkStatusMonitor = OurApplication.getDashLinkStatusMonitor();
        final ConnectionState connectionState = OurApplication.getVehicleConnectionManager().getConnectionState();

        // Both parts must hold: eligibility first, then either engine off from
        // DashLinkStatusMonitor or no connection from the connection manager. Example: eligible,
        // engine running and connected gives false; eligible with the engine off gives true.
        return EldStatusUtils.isAutoLoggingEligible(session)
            && (dashLinkStatusMonitor.isEngineOff() || !connectionState.isConnected());
    }

    @Override
    public boolean isExpired()
    {
        // Returns true whatever the state.
        return true;
    }

    @Override
    public DialogFragment createDialog(Context context)
    {
        DashLinkConnectionDialogFragment fragment = new DashLinkConnectionDialogFragment();
        return DashLinkConnectionDialogFragment.newInstance(messageId);
    }

    public static class DashLinkConnectionDialogFragment extends AlertManager.AlertDialogFragment
    {
        public static DashLinkConnectionDialogFragment newInstance(@StringRes int message)
        {
            DashLinkConnectionDialogFragment fragment = new DashLinkConnectionDialogFragment();
            Bundle args = new Bundle();
            // The "messageId" key must match the one read in onCreateDialog; if the key is absent,
            // getInt falls back to 0.
            args.putInt("messageId", message);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public @NonNull Dialog onCreateDialog(final @Nullable Bundle savedInstanceState)
        {
            Bundle args = getArguments();
            int messageId = args.getInt("messageId");
            return new AlertManager.AlertDialogBuilder(getActivity(), "DashLinkConnectionNotEstablishedDialogAlert")
                .setTitle(R.string.selectTruckDialog_ELD_connectionNotEstablished_title)
                .setMessage(messageId)
                .setPositiveButton(R.string.selectTruckDialog_ELD_connectionNotEstablished_acknowledge, null)
                .create();
        }
    }
}
