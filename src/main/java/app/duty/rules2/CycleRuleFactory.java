/*
 * Both methods build a RollingCycleRule with 8 first, and cycleExempt selects the smaller third
 * argument.
 */
package app.duty.rules2;

public class CycleRuleFactory {

    public static HoursOfServiceRule shortCycleRule(boolean cycleExempt) {
        return new RollingCycleRule(8, 288000000L, cycleExempt ? 86400000L : 122400000L);
    }

    public static HoursOfServiceRule longCycleRule(boolean cycleExempt) {
        return new RollingCycleRule(8, 403200000L, cycleExempt ? 86400000L : 122400000L);
    }

}
