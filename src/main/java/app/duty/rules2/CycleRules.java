package app.duty.rules2;

public class CycleRules {
    /**
     * Returns the rule used for the 7-day / 70-hour cycle.
     */
    public static HoursOfServiceRule sevenDayCycle(boolean isTexas) {
        // Texas gets a rolling cycle with a 24-hour window; 70 * 3600000L is 70 hours in
        // milliseconds.
        return isTexas ?
            new RollingCycleRule(7, 70 * 3600000L, 24 * 3600000L) :
            CycleRule.seventyIn7Days();
    }
    
    /**
     * Returns the rule used for the 8-day / 80-hour cycle.
     */
    public static HoursOfServiceRule eightDayCycle(boolean isTexas) {
        return isTexas ?
            new RollingCycleRule(8, 80 * 3600000L, 24 * 3600000L) :
            CycleRule.eightyIn8Days();
    }
}
