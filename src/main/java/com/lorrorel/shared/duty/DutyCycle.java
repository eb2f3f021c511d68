package com.lorrorel.shared.duty;

import app.duty.rules.DutyLogState;
import com.lorrorel.ttb.android.R;

import odometer.OdometerRange;

/**
 * The cycle a driver works under: how many days it spans and how many on-duty hours it allows. As in the other
 * spinner enums, both bounds give its label.
 */
public enum DutyCycle implements OdometerRange {
    US_7DAY(7, 60),
    US_8DAY(8, 70),
    ALASKAN_7DAY(7, 70),
    ALASKAN_8DAY(8, 80),
    TEXAS_7DAY(7, 70),
    CALIFORNIA_8DAY(8, 80),
    CALIFORNIA_8DAY_FARM(8, 112),
    CANADIAN_SOUTH_OF_60_CYCLE_1(7, 70),
    CANADIAN_SOUTH_OF_60_CYCLE_2(14, 120),
    CANADIAN_NORTH_OF_60_CYCLE_1(7, 80),
    CANADIAN_NORTH_OF_60_CYCLE_2(14, 120),
    ALBERTA_CYCLE(14, 120);

    public static final DutyCycle DUTY_CYCLE_CANADIAN_NORTH_OF_60_CYCLE_1 = CANADIAN_NORTH_OF_60_CYCLE_1;
    public static final DutyCycle DUTY_CYCLE_CANADIAN_NORTH_OF_60_CYCLE_2 = CANADIAN_NORTH_OF_60_CYCLE_2;

    private static final int[] LABELS = {R.string.dutyCycle_us7Day, R.string.dutyCycle_us8Day,
            R.string.dutyCycle_alaska7Day, R.string.dutyCycle_alaska8Day, R.string.dutyCycle_texas7Day,
            R.string.dutyCycle_california8Day, R.string.dutyCycle_california8DayFarm,
            R.string.dutyCycle_canadaSouthCycle1, R.string.dutyCycle_canadaSouthCycle2,
            R.string.dutyCycle_canadaNorthCycle1, R.string.dutyCycle_canadaNorthCycle2, R.string.dutyCycle_alberta};

    private final int dayCount;
    private final int hours;

    DutyCycle(int dayCount, int hours) {
        this.dayCount = dayCount;
        this.hours = hours;
    }

    public int getDayCount() {
        return dayCount;
    }

    /** The on-duty hours the cycle allows. */
    public int getValue() {
        return hours;
    }

    /**
     * The cycle of the first enabled cycle of the rules, in the order US 7-day, US 8-day, Canadian cycle 1 and 2,
     * Alberta; US_7DAY if none is enabled. A Canadian cycle with its option (flag 1) is the one north of 60; a US
     * 8-day cycle with flag 512 is California's.
     */
    public static DutyCycle forRuleSet(DutyLogState rules) {
        if (rules.isLegacyLog()) {
            return US_7DAY;
        }
        if (rules.isSplitLog()) {
            return rules.getSplitLogSegment().hasFlag512() ? CALIFORNIA_8DAY : US_8DAY;
        }
        if (rules.isDailyLog()) {
            return rules.getDailyLogSegment().hasCycleOption() ? CANADIAN_NORTH_OF_60_CYCLE_1 : CANADIAN_SOUTH_OF_60_CYCLE_1;
        }
        if (rules.isTripLog()) {
            return rules.getTripLog().hasCycleOption() ? CANADIAN_NORTH_OF_60_CYCLE_2 : CANADIAN_SOUTH_OF_60_CYCLE_2;
        }
        if (rules.hasCycleState()) {
            return ALBERTA_CYCLE;
        }
        return US_7DAY;
    }

    public static DutyCycle fromRuleSet(DutyLogState rules) {
        return forRuleSet(rules);
    }

    public static DutyCycle fromRules(DutyLogState rules) {
        return forRuleSet(rules);
    }

    @Override
    public int lowerBound() {
        return LABELS[ordinal()];
    }

    @Override
    public int upperBound() {
        return LABELS[ordinal()];
    }
}
