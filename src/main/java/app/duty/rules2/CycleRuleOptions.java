/*
 * Builds RollingCycleRule instances from a day count and two durations in milliseconds, at 3600000
 * ms per hour, so 60 hours is 216,000,000 ms and the 24-hour restart is 86,400,000 ms.
 */
package app.duty.rules2;

/**
 * Cycle rules with the cycle option (flag 4): the on-duty limit of the cycle, restarted by 24 hours off.
 */
public class CycleRuleOptions {
    /** 60 hours in 7 days. */
    public static HoursOfServiceRule sixtyHourCycle() {
        return new RollingCycleRule(7, 60 * 3600000L, 24 * 3600000L);
    }

    /** 70 hours in 8 days. */
    public static HoursOfServiceRule seventyHourCycle() {
        return new RollingCycleRule(8, 70 * 3600000L, 24 * 3600000L);
    }
}
