/*
 * Static checks for a change of HOS cycle. One check tells whether the change alters the log and
 * so needs confirmation. Another tells whether a switch between Canadian cycles of different day
 * counts must be refused until the cycle reset is ready. When it must, the returned prompt
 * enqueues the invalid-change alert.
 */
package ui;

import android.app.Activity;

import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.activity.HosChooserActivity;

import app.duty.rules.DutyRuleSet;

/**
 * What a change of the driver's HOS cycle needs: the confirmation screen when it changes the cycle that the log is
 * kept under, and the refusal of a switch between the Canadian cycles before the cycle has been reset.
 */
public final class CycleChangeRules {

    /** Shown instead of a change that can't be made yet. */
    public interface ChangePrompt {
        void show(Activity activity);
    }

    /**
     * Alert adds no methods; it is the type that alertFor returns.
     */
    public interface Alert extends ChangePrompt {
    }

    private CycleChangeRules() {
    }

    /** A change to another cycle changes the log, and goes through the cycle change confirmation. */
    public static boolean changesLog(DutyCycle oldCycle, DutyCycle newCycle, DutyRuleSet oldRules, DutyRuleSet newRules) {
        // True when the cycle differs, or when only one of the two rule sets is Canadian, even if
        // the cycle is unchanged.
        return oldCycle != newCycle || oldRules.isCanadian() != newRules.isCanadian();
    }

    public static boolean requiresConfirmation(DutyCycle oldCycle, DutyCycle newCycle, DutyRuleSet oldRules, DutyRuleSet newRules) {
        return changesLog(oldCycle, newCycle, oldRules, newRules);
    }

    /** A switch between Canadian cycle 1 and cycle 2 waits for a cycle reset; null when the change may be made. */
    public static Alert alertFor(DutyCycle oldCycle, DutyCycle newCycle, DutyLimits limits) {
        // Both cycles must be among the four Canadian ones listed below and must differ in day
        // count. A change into or out of a non-Canadian cycle is never refused here, and neither
        // is any change once the reset is ready.
        if (isCanadian(oldCycle) && isCanadian(newCycle) && oldCycle.getDayCount() != newCycle.getDayCount()
                && !limits.isCycleResetReady()) {
            // The prompt ignores the activity it is given and enqueues the alert with the
            // application's alert manager.
            return activity -> OurApplication.getAlertManager().enqueueAlert(new HosChooserActivity.InvalidDutyCycleChangeAlert());
        }
        return null;
    }

    public static ChangePrompt getChangePrompt(DutyCycle oldCycle, DutyCycle newCycle, DutyLimits limits) {
        // Returns the alert as a prompt, so null still means the change may go ahead.
        return alertFor(oldCycle, newCycle, limits);
    }

    private static boolean isCanadian(DutyCycle cycle) {
        return cycle == DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1 || cycle == DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_2
                || cycle == DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_1 || cycle == DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_2;
    }
}
