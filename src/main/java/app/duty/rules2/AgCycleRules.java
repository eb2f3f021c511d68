/*
 * Picks the cycle rule on one flag: with restart24, CycleRuleOptions' 7-day, 60-hour rolling rule;
 * without it, CycleRule.sixtyIn7Days.
 */
package app.duty.rules2;

/**
 * Cycle rules of the agricultural 7-day path: 60 hours in 7 days, restarted by 24 hours off with the cycle option,
 * else the plain 60-hour cycle.
 */
public class AgCycleRules {
    public static HoursOfServiceRule create(boolean restart24) {
        return restart24 ? CycleRuleOptions.sixtyHourCycle() : CycleRule.sixtyIn7Days();
    }
}
