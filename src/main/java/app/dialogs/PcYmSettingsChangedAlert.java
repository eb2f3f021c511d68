/*
 * Tells the user that PC and YM settings changed, listing the current enabled state of each one
 * that is configurable for the fleet person. The alert's tag is built at construction from that
 * state by appending PY/PN and YY/YN codes to a base tag, so each combination gives a distinct
 * tag. The dialog builder is given only the base tag. canShowOn holds the alert back while the
 * driver is driving or no user is signed in. OK clears the changed flag and records
 * acknowledgement of the sections that were shown.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.DrivingModeManager;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.FleetPersonSettings;

import app.ui.util.ActivityHelper;

/**
 * Alert for informing user that PC/YM settings have been changed.
 */
public class PcYmSettingsChangedAlert extends AlertManager.AbstractAlert
{
    private static String dialogTag = "pcYmSettingsChangedDialog";

    /**
     * Example: PC configurable and enabled, YM configurable and disabled gives
     * "pcYmSettingsChangedDialogPYYN". When neither is configurable, the tag is just the base
     * string.
     */
    private static String buildTag()
    {
        FleetPersonSettings settings = OurApplication.getPersonSettingsManager().getFleetPersonSettings();
        DvirManager drivingModeSettingsProvider = OurApplication.getDvirManager();

        StringBuilder sb = new StringBuilder(dialogTag);
        if (drivingModeSettingsProvider.isPcConfigurable(settings)) {
            if (OurApplication.getDrivingModeManager().isPcEnabled()) {
                sb.append("PY");
            } else {
                sb.append("PN");
            }
        }
        if (drivingModeSettingsProvider.isYmConfigurable(settings)) {
            if (OurApplication.getDrivingModeManager().isYmEnabled()) {
                sb.append("YY");
            } else {
                sb.append("YN");
            }
        }

        return sb.toString();
    }

    /**
     * Both conditions are required: a duty status other than DRIVING and a non-null current user.
     */
    @Override
    public boolean canShowOn(OurActivity activity)
    {
        EventManager em = OurApplication.getEventManager();
        return (em.getCurrentDutyStatus() != DutyStatus.DRIVING)
            && (OurApplication.getUserManager().getCurrentUser() != null);
    }

    @Override
    public void show(OurActivity activity)
    {
        // ActivityHelper is notified only after the base show has run.
        super.show(activity);
        ActivityHelper.onAlertShown(activity);
    }

    /**
     * buildTag reads manager state here, so the tag reflects the settings when this alert is
     * created, not when it is shown.
     */
    public PcYmSettingsChangedAlert()
    {
        super(buildTag());
    }

    static String getTag()
    {
        return dialogTag;
    }

    @Override
    public DialogFragment createDialog(Context context)
    {
        return new PcYmSettingsChangedDialogFragment();
    }

    public static class PcYmSettingsChangedDialogFragment extends AlertManager.AlertDialogFragment
    {
        private final DrivingModeManager drivingModeManager = OurApplication.getDrivingModeManager();
        private final DvirManager settingsManager = OurApplication.getDvirManager();

        private static void onOk(boolean showPc, boolean showYm, DialogInterface dialog, int which)
        {
            // The changed flag is cleared first, then the acknowledgement records which sections
            // were on screen, using the flags captured when the dialog was built.
            OurApplication.getPersonSettingsManager().setPcYmSettingsChanged(false);
            OurApplication.getAcknowledgementManager().acknowledgePcYmSettings(
                showPc, showYm);
        }

        @Override
        public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
        {
            StringBuilder message = new StringBuilder();
            message.append(getString(R.string.pcOrYmSettingsChangedDialog_generalMessage));
            message.append("\n\n");

            FleetPersonSettings settings = OurApplication.getPersonSettingsManager().getFleetPersonSettings();
            // Configurability is recomputed here rather than taken from the alert, so the text
            // follows the settings at dialog creation time.
            final boolean showPc = settingsManager.isPcConfigurable(settings);
            final boolean showYm = settingsManager.isYmConfigurable(settings);

            if (showPc) {
                int pcMessage = drivingModeManager.isPcEnabled()
                    ? R.string.pcOrYmSettingsChangedDialog_pcEnabled : R.string.pcOrYmSettingsChangedDialog_pcDisabled;
                message.append(getString(pcMessage));
            }

            if (showYm) {
                int ymMessage = drivingModeManager.isYmEnabled()
                        ? R.string.pcOrYmSettingsChangedDialog_ymEnabled : R.string.pcOrYmSettingsChangedDialog_ymDisabled;
                // The newline goes in only when both lines appear. Example output: general text,
                // blank line, PC line, newline, YM line; with only YM there is no extra break
                // after the blank line.
                if (showPc) {
                    message.append("\n");
                }
                message.append(getString(ymMessage));
            }

            // Passes the base tag from getTag, not the suffixed tag the alert was constructed
            // with.
            return new AlertManager.AlertDialogBuilder(getActivity(), PcYmSettingsChangedAlert.getTag())
                    .setIcon(R.drawable.tablet_check_cat)
                    .setTitle(getString(R.string.pcOrYmSettingsChangedDialog_title))
                    .setMessage(message.toString())
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        onOk(showPc, showYm, dialog, which);
                    })
                    .setCancelable(true)
                    .create();
        }
    }

}
