/*
 * Tells whether the app may start a service, which it always may, or a foreground service, which
 * depends on the API level and the app's visibility.
 */
package platform;

import android.os.Build;

/**
 * What the platform lets the app start from where it stands.
 */
public final class BackgroundRestrictions {
    private BackgroundRestrictions() {
    }

    /** Background work goes through WorkManager, which may be asked for it at any time. */
    public static boolean canStartService() {
        return true;
    }

    /**
     * From Android 12 on, a foreground service may start only while the app is visible.
     */
    public static boolean canStartForeground(boolean appVisible) {
        // Below Android 12 the app's visibility doesn't matter.
        return appVisible || Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
    }
}
