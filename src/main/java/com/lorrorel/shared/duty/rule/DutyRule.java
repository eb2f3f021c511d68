package com.lorrorel.shared.duty.rule;

import com.lorrorel.shared.duty.DutyRecord;

import app.duty.rules.DutyLog;

import app.duty.rules2.HoursOfServiceRule;

/**
 * Hours of service rule with reset window and duty limit queries.
 */
public interface DutyRule extends HoursOfServiceRule
{
    long getResetWindow();

    boolean hasSufficientOffDuty(DutyRecord day, long currentTimeMillis);

    boolean hasBreakOpportunity(DutyLog dayState, DutyRecord day);

    long getDutyLimit();

    /**
     * Factory that creates rules with a given duty limit.
     */
    public static interface RuleFactory
    {
        /**
         * ShiftRule's factory pairs the given duty limit with a 10-hour reset and an 11-hour drive
         * limit.
         */
        DutyRule createWithDutyLimit(long dutyLimitMillis);

        DutyRule createBase();
    }
}
