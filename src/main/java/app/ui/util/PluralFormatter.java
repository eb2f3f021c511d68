/*
 * Formats an hours-and-minutes duration from plural resources, picking the resource by the hour
 * count, and gives the app's name as the party of the driver's agreements.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;

import com.lorrorel.ttb.android.R;

/**
 * Durations in words, from plurals that take the hours and the minutes.
 */
public final class PluralFormatter {
    private PluralFormatter() {
    }

    /**
     * No time at all gives noTimeRes (when there is one); one hour takes the plural hourRes, any
     * other number of hours hoursRes. The plural's quantity is the minutes.
     */
    public static String format(Resources resources, Integer noTimeRes, int hourRes, int hoursRes, long hours, long minutes) {
        if (noTimeRes != null && hours == 0 && minutes == 0) {
            return resources.getString(noTimeRes);
        }
        // The minutes pick the plural form and both numbers are format arguments; for example 1 h
        // 5 min uses hourRes with quantity 5 and arguments 1, 5, while 0 h 0 min with no noTimeRes
        // uses hoursRes with quantity 0.
        return resources.getQuantityString(hours == 1 ? hourRes : hoursRes, (int) minutes, hours, minutes);
    }

    /** Who the driver's agreements are with: the app's provider. */
    public static String getPartyName(Context context) {
        return context.getString(R.string.app_name);
    }
}
