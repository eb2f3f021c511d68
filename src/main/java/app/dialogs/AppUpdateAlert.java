/*
 * Decides whether to prompt for an app update and shows a three-button dialog for it through the
 * alert manager. checkForUpdate obtains an update manager and registers a success listener that
 * calls showIfNeeded. showIfNeeded enqueues an AppUpdateAlert only when three things hold: the
 * reminder time has passed, the info's a() value is above the skipped version, and its c() code is
 * 2. The manager and info pass from the alert to its fragment through static fields, so every
 * newer alert or fragment overwrites the values for all instances. The buttons then start the
 * update, postpone the reminder by 24 hours, or record the version as skipped.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import c6.a_2;
import c6.b_2;
import c6.c_2;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;

import app.logging.AppLog;

import java.util.Calendar;

/**
 * Dialog to prompt the user to update to a new version of the app
 */
public class AppUpdateAlert extends AlertManager.AbstractAlert {
    /**
     * Static rather than per instance: the constructor writes here and createDialog reads from
     * here, so the most recently constructed alert's values are the ones shown.
     */
    private static b_2 updateManager = null;
    private static a_2 updateInfo = null;

    public AppUpdateAlert(b_2 updateManager, a_2 updateInfo) {
        super("VersionUpdateDialog");

        AppUpdateAlert.updateManager = updateManager;
        AppUpdateAlert.updateInfo = updateInfo;
    }

    private static void showIfNeeded(b_2 updateManager, a_2 info) {
        final Preferences prefs = OurApplication.getPreferences();
        long now = OurApplication.getClock().currentTimeMillis();

        // All three checks must pass. For example, with a stored reminder time of 1000 and a clock
        // reading of 999, nothing is enqueued whatever the info says.
        if (now >= prefs.getNextUpdateReminderTime()) {
            // Strict greater-than means the exact value the user skipped is rejected, while any
            // higher value can still be offered.
            if (info.a() > prefs.getSkippedUpdateVersion()) {
                // 2: an update is available
                if (info.c() == 2) {
                    OurApplication.getAlertManager().enqueueAlert(new AppUpdateAlert(updateManager, info));
                }
            }
        }
    }

    /**
     * Initiates async call to check for app update. If an update is available and appropriate
     * for display, the update will be shown to user.
     */
    public static void checkForUpdate() {
        b_2 updateManager = c_2.a(OurApplication.getAppContext());

        // The check completes later, and showIfNeeded runs only from this success listener. The
        // same manager is passed along so the fragment can use it when Update now is pressed.
        updateManager.a().addOnSuccessListener(info -> showIfNeeded(updateManager, info));
    }

    @Override
    public DialogFragment createDialog(Context context) {
        final DialogFragment fragment = new AppUpdateFragment();
        // The fragment receives the manager and info through newInstance, which stores them in the
        // fragment's own static fields, not in Bundle arguments.
        return AppUpdateFragment.newInstance(updateManager, updateInfo);
    }

    public static class AppUpdateFragment extends AlertManager.AlertDialogFragment {
        /**
         * Set only by newInstance and shared by every instance of this fragment.
         */
        private static b_2 updateManager = null;
        private static a_2 updateInfo = null;

        private void onUpdateNowClicked(DialogInterface dialog, int whichButton) {
            // The static fields are empty when the fragment is restored in a new process.
            if (updateManager == null || updateInfo == null) {
                return;
            }
            try {
                // Without the Play Store, a NoPlayStoreAlert is queued instead of calling the
                // manager.
                if (OurApplication.isPlayStoreAvailable()) {
                    // 1: immediate update flow
                    updateManager.b(updateInfo, 1, getActivity(), 45);
                }
                else {
                    OurApplication.getAlertManager().enqueueAlert(new NoPlayStoreAlert());
                }

                // Reached after either branch, so the reminder moves 24 hours ahead even when only
                // the no-store notice was queued. A SendIntentException jumps past this, leaving
                // the reminder time unchanged.
                postponeReminder();
            }
            catch(IntentSender.SendIntentException e) {
                AppLog.debug("VersionUpdateDialog",
                        "Unable to install updated app version: " + updateInfo.a());
            }
        }

        /**
         * Static because it needs only the preferences captured by onCreateDialog. Once the value
         * is stored, showIfNeeded's greater-than test rejects that same value from then on.
         */
        private static void onSkipVersionClicked(Preferences prefs, DialogInterface dialog, int whichButton) {
            if (updateInfo == null) {
                return;
            }
            prefs.setSkippedUpdateVersion(updateInfo.a());
        }

        public static AppUpdateFragment newInstance(b_2 updateManager, a_2 updateInfo) {
            final AppUpdateFragment f = new AppUpdateFragment();

            AppUpdateFragment.updateManager = updateManager;
            AppUpdateFragment.updateInfo = updateInfo;

            return f;
        }

        /**
         * Adds 24 hours to the application clock's current time in the time zone from
         * DurationFormatter. For example, a press at 10:00 sets the next reminder to 10:00 the
         * following day, and showIfNeeded stays silent until then.
         */
        private void postponeReminder() {
            final Preferences prefs = OurApplication.getComponent().preferences();
            final Calendar cal = Calendar.getInstance(DurationFormatter.DEFAULT_TIME_ZONE);

            cal.setTimeInMillis(OurApplication.getClock().currentTimeMillis());
            cal.add(Calendar.HOUR, 24);

            prefs.setNextUpdateReminderTime(cal.getTimeInMillis());
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final String message = getString(R.string.updateVersionDialog_message);
            final String title = getString(R.string.updateVersionDialog_title);
            // Captured once here and handed to the static skip handler.
            final Preferences prefs = OurApplication.getComponent().preferences();
            final AppUpdateFragment outerInstance = this;

            final AlertManager.AlertDialogBuilder builder =
                    new AlertManager.AlertDialogBuilder(getActivity(), "VersionUpdateDialog");

            // Positive starts the update, neutral only postpones, and negative skips this version.
            // Cancelling the dialog runs none of these three handlers, so none of them stores
            // anything.
            builder
                    .setIcon(2131231019)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.updateVersionDialog_updateNow,
                            (dialog, whichButton) -> outerInstance.onUpdateNowClicked(dialog, whichButton))
                    .setNeutralButton(R.string.updateVersionDialog_updateLater,
                            (dialog, whichButton) -> outerInstance.onUpdateLaterClicked(dialog, whichButton))
                    .setNegativeButton(R.string.updateVersionDialog_skipVersion,
                            (dialog, whichButton) -> onSkipVersionClicked(prefs, dialog, whichButton))
                    .setCancelable(true);

            return builder.create();
        }

        /**
         * Leaves the skipped version untouched, so the same update can be offered again once the
         * 24 hours have passed.
         */
        private void onUpdateLaterClicked(DialogInterface dialog, int whichButton) {
            postponeReminder();
        }
    }
}
