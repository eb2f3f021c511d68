/*
 * Each factory forwards straight to the OffDutyRule method of the same name, so it returns
 * whatever the current rule builds.
 */
package app.duty.shift;

import app.duty.rules2.OffDutyRule;

/**
 * The off-duty rules for logs before the 2020 rule change; they are the current OffDutyRule's.
 */
public class LegacyOffDutyRule {
    public static OffDutyRule createOffDuty() {
        return OffDutyRule.createOffDuty();
    }

    public static OffDutyRule createSleeper() {
        return OffDutyRule.createSleeper();
    }
}
