/*
 * Always builds the rolling 7-day, 70-hour cycle rule; the flag only picks its 24h or 34h window.
 */
package app.duty.rules2;

public class RuleFactory
{
  public static HoursOfServiceRule create(boolean usExemption) {
    return new RollingCycleRule(7, 70*60*60*1000L, usExemption ? 24*60*60*1000L : 34*60*60*1000L);
  }
}
