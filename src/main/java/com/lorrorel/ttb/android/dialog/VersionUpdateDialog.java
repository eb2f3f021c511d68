/*
 * Decides whether to offer an app update and, if so, queues an alert whose fragment lets the user
 * install now, be reminded later or skip. checkForUpdate asks c_2 for a b_2, and once that call's
 * task succeeds, showIfUpdateAvailable applies three gates before enqueuing the alert through the
 * alert manager. The fragment's button handlers write back to Preferences, storing either a
 * next-prompt time 24 hours ahead or a skipped value. The first two gates read those values on the
 * next check. Update details reach the fragment through static fields, so they exist only within
 * the same process.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.TimeUtils;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;

import h3.g_2;

import h6.a_2;
import h6.b_2;
import h6.c_2;

import java.util.Calendar;

public class VersionUpdateDialog extends AlertManager.BaseAlert
{
    /**
     * Stores both arguments so createFragment can hand them to the fragment when the alert manager
     * displays the alert.
     */
    public VersionUpdateDialog(b_2 updateInfo, a_2 versionInfo)
    {
        super("VersionUpdateDialog");
        this.updateInfo = updateInfo;
        this.versionInfo = versionInfo;
    }

    private static void showIfUpdateAvailable(b_2 updateInfo, a_2 versionInfo)
    {
        Preferences prefs = OurApplication.getPreferences();
        final long currentTime = OurApplication.getClock().currentTimeMillis();
        // scheduleReminder sets this time to 24 hours after a reminder or install choice, and
        // before that moment no alert is queued at all.
        if (currentTime < prefs.getNextUpdatePromptTime())
        {
            // Not ready to prompt the user again yet.
            return;
        }
        final long updateVersionNumber = versionInfo.a();
        // Example: with a stored skipped value of 120, an a() result of 120 returns here, while
        // 121 goes on to the c() check.
        if (updateVersionNumber <= prefs.getSkippedUpdateVersion())
        {
            // This update has been skipped by the user.
            return;
        }
        // Only a c() result of exactly 2 lets the alert be queued, and any other value ends the
        // check here.
        if (versionInfo.c() != 2)
        {
            // No update available.
            return;
        }
        // We have a new version available for installation, and it has not been skipped.
        OurApplication.getAlertManager().enqueueAlert(new VersionUpdateDialog(updateInfo, versionInfo));
    }

    /**
     * Only a success listener is attached, so a failed lookup queues nothing and leaves
     * preferences untouched. The captured updateInfo travels with the result because the fragment
     * needs both.
     */
    public static void checkForUpdate()
    {
        b_2 updateInfo = c_2.a(OurApplication.getAppContext());
        updateInfo.a().addOnSuccessListener(
                versionInfo -> showIfUpdateAvailable(updateInfo, versionInfo)
        );
    }

    @Override
    public DialogFragment createFragment(Context context)
    {
        // newInstance is static, so the instance created here is only used to reach it and is not
        // the fragment returned.
        return new VersionUpdateDialogFragment()
            .newInstance(updateInfo, versionInfo);
    }

    public static class VersionUpdateDialogFragment
        extends AlertManager.OurAlertDialogFragment
    {
        /**
         * These are held statically rather than in an arguments bundle. newInstance sets them and
         * the button handlers read them, which is why those handlers check for null.
         */
        private static b_2 pendingUpdate;
        private static a_2 pendingVersion;

        public static VersionUpdateDialogFragment newInstance(
            b_2 updateInfo,
            a_2 versionInfo
        )
        {
            VersionUpdateDialogFragment fragment = new VersionUpdateDialogFragment();
            pendingUpdate = updateInfo;
            pendingVersion = versionInfo;
            return fragment;
        }

        /**
         * Sets the next allowed prompt to exactly 24 hours after the app clock's current time,
         * computed in UTC. For example, a choice made at 10:00 UTC makes showIfUpdateAvailable
         * return early until 10:00 UTC the next day.
         */
        private void scheduleReminder()
        {
            Preferences prefs = OurApplication.getInstance().getCurrentPreferences();

            Calendar remindTime = Calendar.getInstance(TimeUtils.UTC_TIME_ZONE);
            long baseTime = OurApplication.getClock().currentTimeMillis();
            remindTime.setTimeInMillis(baseTime);
            remindTime.add(Calendar.HOUR, 24);

            prefs.setNextUpdatePromptTime(remindTime.getTimeInMillis());
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String message = getString(R.string.updateVersionDialog_message);
            String title = getString(R.string.updateVersionDialog_title);

            // Cancelling is allowed, and none of the three handlers below runs then, so neither a
            // reminder nor a skipped value is stored and the next check may prompt again.
            AlertManager.AlertDialogBuilder builder = new AlertManager.AlertDialogBuilder(getActivity(), "VersionUpdateDialog")
                    .setIcon(R.drawable.ic_dialog_info_light)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.updateVersionDialog_updateNow, (dialog, which) -> installUpdate(dialog, which))
                    .setNeutralButton(R.string.updateVersionDialog_updateLater, (dialog, which) -> remindLater(dialog, which))
                    .setCancelable(true);

            // Preferences are captured once when the dialog is built and handed to the static
            // skipVersion as a parameter.
            Preferences prefs = OurApplication.getInstance().getCurrentPreferences();

            return builder
                .setNegativeButton(R.string.updateVersionDialog_skipVersion, (dialog, which) -> skipVersion(prefs, dialog, which))
                .create();
        }

        private void remindLater(@SuppressWarnings("UnusedParameters") DialogInterface dialog, @SuppressWarnings("UnusedParameters") int which)
        {
            scheduleReminder();
        }

        private void installUpdate(DialogInterface dialog, int which)
        {
            if (pendingUpdate == null || pendingVersion == null)
            {
                // Update details are not available after the process was restarted.
                return;
            }
            // The reminder is scheduled only after b() returns without throwing, so starting the
            // install also pauses prompts for 24 hours. If it throws, no reminder is set.
            try {
                pendingUpdate.b(pendingVersion, 1, getActivity(), 45);
                scheduleReminder();
            }
            catch (IntentSender.SendIntentException ex)
            {
                // The a() value is put in the message so the log shows which update could not be
                // started.
                g_2.a("VersionUpdateDialog", "Unable to install updated app version: " + pendingVersion.a());
            }
        }

        private static void skipVersion(Preferences prefs, @SuppressWarnings("UnusedParameters") DialogInterface dialog, @SuppressWarnings("UnusedParameters") int which)
        {
            if (pendingVersion == null)
            {
                // Update details are not available after the process was restarted.
                return;
            }
            // showIfUpdateAvailable then suppresses any later result whose a() is less than or
            // equal to this stored value.
            prefs.setSkippedUpdateVersion(pendingVersion.a());
        }
    }

    // Make updateInfo available to the fragment to (optionally) launch the app update flow

    private static b_2 updateInfo;
    /**
     * Both fields are static, so each new alert's constructor overwrites the pair that every
     * instance's createFragment reads.
     */
    private static a_2 versionInfo;
}
