/*
 * Runs a minute-long polling loop on the main looper that reads the current duty limits and posts
 * the HOS warning through NotificationCoordinator. The check covers four windows: drive, shift
 * limit, cycle and start. The warned flag turns repeated WARNING readings into one notification
 * per episode. The only instance comes from initialize, which also starts the loop.
 */
package com.lorrorel.ttb.android.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.OurApplication;

/**
 * Warns the driver before an HOS limit runs out: checks the limits every minute and posts the HOS
 * warning when a drive, shift or cycle window enters its warning time, once until all windows
 * leave it again.
 */
class HosLocalNotificationManager {
    private static final long CHECK_MILLIS = 60 * 1000L;
    /**
     * Only initialize creates it, once, so only one polling loop ever runs.
     */
    private static HosLocalNotificationManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    /**
     * Whether the previous check saw a window in WARNING; a warning posts only when this goes from
     * false to true.
     */
    private boolean warned;

    private HosLocalNotificationManager(Context context) {
        this.context = context;
    }

    static void initialize(Context context) {
        if (instance == null) {
            instance = new HosLocalNotificationManager(context);
            // The first check runs at once, and each check reposts itself for a minute later.
            instance.check();
        }
    }

    /**
     * A missing window counts as not approaching.
     */
    private static boolean isApproaching(TimeWindow window) {
        return window != null && window.getCondition() == TimeWindow.Condition.WARNING;
    }

    private void check() {
        DutyLimits limits = OurApplication.getDutyLimitsManager().getLimits();
        boolean approaching = limits != null && (isApproaching(limits.getDriveWindow())
                || isApproaching(limits.getShiftLimitWindow()) || isApproaching(limits.getCycleWindow())
                || isApproaching(limits.getStartWindow()));
        if (approaching && !warned) {
            NotificationCoordinator.getInstance(context).showHosWarning();
        }
        // Example: WARNING seen at minute 1 posts; still WARNING at minute 2 posts nothing; none
        // at minute 3 resets; WARNING at minute 4 posts again.
        warned = approaching;
        // Rescheduled on every pass, including when no limits are available yet.
        handler.postDelayed(this::check, CHECK_MILLIS);
    }
}
