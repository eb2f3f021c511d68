/*
 * Reads the app's version name from the package manager, looking up the app's own package name
 * with no extra info flags.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The app's version name, or null when the package manager doesn't know it. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
