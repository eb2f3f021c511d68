/*
 * Defines an AlertManager alert reporting the personal conveyance and yard move states after a
 * settings change, plus the dialog fragment that displays it. The alert's id is built at
 * construction from the duty ruleset and the DrivingModeManager flags, and the fragment rebuilds
 * its message from the same sources when it is created, so each reflects state at its own moment.
 * The alert may appear only when the duty status is not DRIVING and an account is present; showing
 * it also calls SettingsChangeNotifier. Acknowledging clears the pending flag in preferences and
 * records which of the two features applied.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.DrivingModeManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.PcYmRules;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.protocol.FleetPersonSettings;

import util.SettingsChangeNotifier;

public class PcOrYmSettingsChangedDialogAlert extends AlertManager.BaseAlert
{
    public static class PcOrYmSettingsChangedDialogFragment extends AlertManager.OurAlertDialogFragment
    {
        /**
         * Fetched from OurApplication whenever an instance is constructed, including when the
         * framework recreates the fragment.
         */
        private final DrivingModeManager drivingModeManager = OurApplication.getDrivingModeManager();
        private final PcYmRules pcYmRules = OurApplication.getPcYmRules();

        /**
         * Uses the applicability values captured when the dialog was built, so if the ruleset
         * changes while it is open the recorded event still matches the text the user saw.
         */
        private static void applySettings(
                final boolean isPcApplicable,
                final boolean isYmApplicable,
                DialogInterface dialog,
                int item)
        {
            OurApplication.getPreferences().setPcYmSettingsChangedPending(false);
            OurApplication.getEventRecorder().recordPcYmSettingsAcknowledged(isPcApplicable, isYmApplicable);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            StringBuilder textBuilder = new StringBuilder();
            textBuilder.append(getString(R.string.pcOrYmSettingsChangedDialog_generalMessage));
            textBuilder.append("\n\n");

            FleetPersonSettings dutyRuleset = OurApplication.getPreferences().getDutyRuleset();
            final boolean isPcApplicable = pcYmRules.isPersonalConveyanceAllowed(dutyRuleset);
            final boolean isYmApplicable = pcYmRules.isYardMoveAllowed(dutyRuleset);


            // Each feature adds a line only if the ruleset allows it; if neither is allowed the
            // message is just the general text followed by its blank line.
            if (isPcApplicable)
            {
                if (drivingModeManager.isPersonalConveyanceEnabled())
                {
                    textBuilder.append(
                            getString(R.string.pcOrYmSettingsChangedDialog_pcEnabled));
                }
                else
                {
                    textBuilder.append(getString(R.string.pcOrYmSettingsChangedDialog_pcDisabled));
                }
            }

            if (isYmApplicable)
            {
                int ymTextResId;

                if (drivingModeManager.isYardMoveEnabled())
                {
                    ymTextResId = R.string.pcOrYmSettingsChangedDialog_ymEnabled;
                }
                else
                {
                    ymTextResId = R.string.pcOrYmSettingsChangedDialog_ymDisabled;
                }

                // The newline goes in only when a personal conveyance line already precedes it, so
                // a yard-move-only message gets no extra line break.
                if (isPcApplicable)
                {
                    textBuilder.append("\n");
                }

                textBuilder.append(getString(ymTextResId));
            }

            // getAlertId hands the builder the base id, without the state suffix the alert was
            // constructed with.
            return new AlertManager.AlertDialogBuilder(getActivity(), PcOrYmSettingsChangedDialogAlert.getAlertId())
                    .f(R.drawable.ic_dialog_info_light)
                    .x(getString(R.string.pcOrYmSettingsChangedDialog_title))
                    .k(textBuilder.toString())
                    .r(R.string.ok,
                            (dialog, item) -> applySettings(isPcApplicable, isYmApplicable, dialog, item))
                    .d(true)
                    .a();
        }
    }

    /**
     * Base id; buildAlertId appends the state codes to a copy of it, and getAlertId returns it
     * unchanged.
     */
    private static String alertId = "pcYmSettingsChangedDialog";

    // The id encodes the current PC/YM state so a changed state yields a new alert.
    private static String buildAlertId()
    {
        // Example: personal conveyance allowed and enabled, yard move allowed but disabled gives
        // pcYmSettingsChangedDialogPYYN; with neither allowed the id is the base string alone.
        FleetPersonSettings dutyRuleset = OurApplication.getPreferences().getDutyRuleset();
        PcYmRules pcYmRules = OurApplication.getPcYmRules();
        StringBuilder idBuilder = new StringBuilder(alertId);

        if (pcYmRules.isPersonalConveyanceAllowed(dutyRuleset))
        {
            if (OurApplication.getDrivingModeManager().isPersonalConveyanceEnabled())
            {
                idBuilder.append("PY");
            }
            else
            {
                idBuilder.append("PN");
            }
        }

        if (pcYmRules.isYardMoveAllowed(dutyRuleset))
        {
            if (OurApplication.getDrivingModeManager().isYardMoveEnabled())
            {
                idBuilder.append("YY");
            }
            else
            {
                idBuilder.append("YN");
            }
        }

        return idBuilder.toString();
    }

    @Override
    public boolean canShowIn(OurActivity activity)
    {
        // Both conditions are read fresh on each check, so a change in duty status or account
        // takes effect the next time AlertManager asks.
        return
                OurApplication.getDutyStatusManager().getCurrentDutyStatus() != DutyStatus.DRIVING &&
                        OurApplication.getAccountManager().getCurrentAccount() != null;
    }

    @Override
    public void showIn(OurActivity activity)
    {
        super.showIn(activity);
        // Runs after the superclass has shown the alert.
        SettingsChangeNotifier.notifyShown(activity);
    }

    public PcOrYmSettingsChangedDialogAlert()
    {
        // The id is computed once here, so only a new instance built after a state change carries
        // the new id.
        super(buildAlertId());
    }

    static String getAlertId()
    {
        return alertId;
    }

    @Override
    public DialogFragment createFragment(Context context)
    {
        return new PcOrYmSettingsChangedDialogFragment();
    }
}
