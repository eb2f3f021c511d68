/*
 * A RollingCycleRule with 7 first; cycleExempt selects the larger second argument.
 */
package app.duty.rules2;

public class WeeklyCycleRule extends RollingCycleRule {

    public WeeklyCycleRule(boolean cycleExempt) {
        super(7, cycleExempt ? 288000000L : 252000000L, 129600000L);
    }
}
