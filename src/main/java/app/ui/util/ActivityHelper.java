/*
 * Refreshes an activity after an alert is shown on it by having the platform rebuild its options
 * menu, so the menu items reflect the new state.
 */
package app.ui.util;

import android.app.Activity;

/**
 * Brings a screen up to date with the state an alert shown on it tells of.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Rebuilds the screen's menu, so its items follow the current state. */
    public static void update(Activity activity) {
        activity.invalidateOptionsMenu();
    }

    public static void onAlertShown(Activity activity) {
        update(activity);
    }
}
