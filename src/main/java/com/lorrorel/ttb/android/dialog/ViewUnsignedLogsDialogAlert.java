/*
 * Warns about unsigned daily logs, either on request or while signing out, by queuing an alert
 * through the alert manager. show reads a count from LogDayStatusManager and the ELD-exempt flag
 * of the duty ruleset. From these it queues this alert, an EldExemptDialogAlert, or both, or else
 * it signs out directly. The alert passes the count and sign-out flag to its fragment in an
 * arguments bundle, and the fragment builds the message and buttons from them. The view button
 * opens the daily log list filtered to unsigned logs, and the other button signs out only in the
 * sign-out flow.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.LogDayStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.adapter.DailyLogListFilterAdapter;
import com.lorrorel.ttb.protocol.FleetPersonSettings;

public class ViewUnsignedLogsDialogAlert
    extends AlertManager.BaseAlert
{
    /**
     * Both values are final and are copied into the fragment's arguments by createFragment.
     */
    public ViewUnsignedLogsDialogAlert(int count, boolean launchedFromSignOut)
    {
        super("ViewUnsignedLogsDialogAlert");
        this.count = count;
        this.launchedFromSignOut = launchedFromSignOut;
    }

    private static void showDialog(int unsignedLogsCount, boolean launchedFromSignOut)
    {
        OurApplication.getAlertManager().enqueueAlert(new ViewUnsignedLogsDialogAlert(unsignedLogsCount, launchedFromSignOut));
    }

    /**
     * The sign-out flag chooses which count is read and also what happens when that count is zero.
     */
    public static void show(Activity activity, boolean isLaunchedFromSignOut)
    {
        LogDayStatusManager manager = LogDayStatusManager.getInstance(activity);
        AlertManager manager1 = OurApplication.getAlertManager();
        FleetPersonSettings ruleset;
        int unsignedLogsCount;
        boolean showEldExempt;
        // A null ruleset counts as not exempt.
        if ((ruleset = OurApplication.getPreferences().getDutyRuleset()) != null && ruleset.getIsEldExempt())
        {
            showEldExempt = true;
        } else
        {
            showEldExempt = false;
        }
        if (isLaunchedFromSignOut)
        {
            unsignedLogsCount = manager.getSignOutUnsignedLogCount();
        } else
        {
            unsignedLogsCount = manager.getUnsignedLogCount();
        }
        
        // Count 3 from sign-out while exempt queues EldExemptDialogAlert(false), then this alert.
        // Count 0 from sign-out queues only EldExemptDialogAlert(true) when exempt, and otherwise
        // signs out at once. Count 0 outside sign-out does nothing, and a positive count outside
        // sign-out queues only this alert.
        if (unsignedLogsCount > 0) {
            if (isLaunchedFromSignOut && showEldExempt) {
                // Enqueued before this alert, so the exempt notice goes into the queue first.
                manager1.enqueueAlert(new EldExemptDialogAlert(false));
            }
            showDialog(unsignedLogsCount, isLaunchedFromSignOut);
        } else if (isLaunchedFromSignOut) {
            if (showEldExempt) {
                manager1.enqueueAlert(new EldExemptDialogAlert(true));
            } else {
                openLogsScreen(activity);
            }
        }
    }

    /**
     * Signs out through the session manager, and does nothing when the activity is not an
     * OurActivity.
     */
    private static void openLogsScreen(Activity activity)
    {
        if (activity instanceof OurActivity) {
            OurApplication.getSessionManager().signOut((OurActivity) activity);
        }
    }

    @Override
    public DialogFragment createFragment(Context context)
    {
        // Putting the count and flag into the fragment's arguments lets the dialog be rebuilt from
        // them if Android recreates the fragment.
        return ViewUnsignedLogsDialogAlertFragment.newInstance(
            count, launchedFromSignOut
        );
    }

    @Override
    public boolean isExpired()
    {
        return true;
    }

    private final int count;
    private final boolean launchedFromSignOut;

    public static class ViewUnsignedLogsDialogAlertFragment
        extends AlertManager.OurAlertDialogFragment
    {
        public static ViewUnsignedLogsDialogAlertFragment newInstance(
            int unsignedLogsCount, boolean launchedFromSignOut
        )
        {
            ViewUnsignedLogsDialogAlertFragment fragment = new ViewUnsignedLogsDialogAlertFragment();
            Bundle args = new Bundle();
            args.putInt("count", unsignedLogsCount);
            args.putBoolean("launchedFromSignOut", launchedFromSignOut);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            int count = getArguments().getInt("count");
            boolean launchedFromSignOut = getArguments().getBoolean("launchedFromSignOut");

            String message;
            // Exactly one log uses the singular message. Any other count, for example 4, fills the
            // plural message's placeholder with that number.
            if (count == 1)
            {
                message = getString(R.string.dailyLogSend_reviewUnsignedLogMessage);
            } else
            {
                message = getString(R.string.dailyLogSend_reviewUnsignedLogsMessage, Integer.valueOf(count));
            }

            // positive holds the label for the negative button: the sign-out text in the sign-out
            // flow, otherwise the no text.
            int positive;
            if (launchedFromSignOut)
            {
                positive = R.string.signOutDialog_signOut;
            } else
            {
                positive = R.string.no;
            }

            return new AlertManager.AlertDialogBuilder(getActivity(), "ViewUnsignedLogsDialogAlert")
                .setIcon(R.drawable.ic_dialog_info_light)
                .setTitle(getString(R.string.dailyLogSend_reviewUnsignedLogsTitle))
                .setMessage(message)
                .setPositiveButton(R.string.yes, (dialog, which) -> viewUnsignedLogs(dialog, which))
                .setNegativeButton(positive, (dialog, which) -> onSignOutDismissed(launchedFromSignOut, dialog, which))
                .setCancelable(true).create();
        }

        private void viewUnsignedLogs(@SuppressWarnings("UnusedParameters") DialogInterface dialog, @SuppressWarnings("UnusedParameters") int which)
        {
            ActivityNavigator.showDailyLogList(getActivity(), DailyLogListFilterAdapter.DailyLogListFilter.UNSIGNED);
        }

        /**
         * Outside the sign-out flow this button only closes the dialog.
         */
        private void onSignOutDismissed(boolean launchedFromSignOut, @SuppressWarnings("UnusedParameters") DialogInterface dialog, @SuppressWarnings("UnusedParameters") int which)
        {
            if (launchedFromSignOut)
            {
                openLogs(getActivity());
            }
        }
    }

    /**
     * Package-level route to the private sign-out step so other classes in this package can use
     * it.
     */
    static void openLogs(Activity activity)
    {
        openLogsScreen(activity);
    }
}
