/*
 * Builds the text of a rule set's duty cycle from a localized name and the cycle's hours and days.
 */
package logs;

import android.content.Context;

import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.ttb.android.R;

import app.duty.rules.DutyRuleSet;

/**
 * Text that names the duty cycle a rule set is on, with its hours and days.
 */
public final class CycleText {

    private CycleText() {
    }

    public static String describe(DutyRuleSet rules, Context context) {
        DutyCycle cycle = DutyCycle.forRuleSet(rules);
        // The names array is indexed by the cycle's ordinal, so its entries must follow
        // DutyCycle's declaration order; the format then gets the name, the value and the day
        // count.
        String name = context.getResources().getStringArray(R.array.cycleText_names)[cycle.ordinal()];
        return context.getString(R.string.cycleText_format, name, cycle.getValue(), cycle.getDayCount());
    }
}
