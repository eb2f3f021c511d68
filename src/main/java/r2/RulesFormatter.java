/*
 * Joins the names of a daily log's enabled HOS cycles into one comma-separated line.
 */
package r2;

import android.content.Context;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.DailyLog2;

import java.util.ArrayList;
import java.util.List;

/** The hours-of-service cycles that a daily log is kept under, as one line of text. */
public final class RulesFormatter {
    private RulesFormatter() {
    }

    public static String formatRules(DailyLog2 log, Context context) {
        List<String> cycles = new ArrayList<>();
        if (log.getHosUs7DayCycleEnabled()) {
            cycles.add(context.getString(R.string.rules_us7DayCycle));
        }
        if (log.getHosUs8DayCycleEnabled()) {
            cycles.add(context.getString(R.string.rules_us8DayCycle));
        }
        if (log.getHosAlbertaCycleEnabled()) {
            cycles.add(context.getString(R.string.rules_albertaCycle));
        }
        // The order is fixed: US 7-day, US 8-day, then Alberta. For example, with 7-day and
        // Alberta enabled, their two names are joined by ", "; with none enabled, the result is an
        // empty string.
        return String.join(", ", cycles);
    }
}
