/*
 * Each constant carries its day span, its on-duty hour limit and two string resource ids, which
 * the OdometerRange methods hand out. forRuleSet picks a constant from a DutyLogState by testing
 * its log kinds in a fixed order, and the from... methods all return its answer.
 */
package com.lorrorel.shared.duty;

import com.lorrorel.ttb.android.R;

import app.duty.rules.DutyLogState;
import odometer.OdometerRange;

/**
 * The cycle a driver works under: how many days it spans and how many on-duty hours it allows.
 */
public enum DutyCycle implements OdometerRange {
    US_7DAY(7, 60, R.string.dutyCycle_us7Day_short, R.string.dutyCycle_us7Day),
    US_8DAY(8, 70, R.string.dutyCycle_us8Day_short, R.string.dutyCycle_us8Day),
    ALASKAN_7DAY(7, 70, R.string.dutyCycle_alaska7Day_short, R.string.dutyCycle_alaska7Day),
    ALASKAN_8DAY(8, 80, R.string.dutyCycle_alaska8Day_short, R.string.dutyCycle_alaska8Day),
    TEXAS_7DAY(7, 70, R.string.dutyCycle_texas7Day_short, R.string.dutyCycle_texas7Day),
    CALIFORNIA_8DAY(8, 80, R.string.dutyCycle_california8Day_short, R.string.dutyCycle_california8Day),
    CALIFORNIA_8DAY_FARM(8, 112, R.string.dutyCycle_california8DayFarm_short, R.string.dutyCycle_california8DayFarm),
    CANADIAN_SOUTH_OF_60_CYCLE_1(7, 70, R.string.dutyCycle_canadaSouth60Cycle1_short, R.string.dutyCycle_canadaSouth60Cycle1),
    CANADIAN_SOUTH_OF_60_CYCLE_2(14, 120, R.string.dutyCycle_canadaSouth60Cycle2_short, R.string.dutyCycle_canadaSouth60Cycle2),
    CANADIAN_NORTH_OF_60_CYCLE_1(7, 80, R.string.dutyCycle_canadaNorth60Cycle1_short, R.string.dutyCycle_canadaNorth60Cycle1),
    CANADIAN_NORTH_OF_60_CYCLE_2(14, 120, R.string.dutyCycle_canadaNorth60Cycle2_short, R.string.dutyCycle_canadaNorth60Cycle2),
    ALBERTA_CYCLE(14, 120, R.string.dutyCycle_alberta_short, R.string.dutyCycle_alberta);

    /**
     * Alias names for the same constants, so either name compares equal with ==.
     */
    public static final DutyCycle DUTY_CYCLE_CANADIAN_NORTH_OF_60_CYCLE_1 = CANADIAN_NORTH_OF_60_CYCLE_1;
    public static final DutyCycle DUTY_CYCLE_CANADIAN_NORTH_OF_60_CYCLE_2 = CANADIAN_NORTH_OF_60_CYCLE_2;

    private final int dayCount;
    /**
     * On-duty hours allowed over dayCount days, e.g. 70 over 8 for US_8DAY.
     */
    private final int hours;
    private final int shortTitleResId;
    private final int titleResId;

    DutyCycle(int dayCount, int hours, int shortTitleResId, int titleResId) {
        this.dayCount = dayCount;
        this.hours = hours;
        this.shortTitleResId = shortTitleResId;
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    /** The short name, shown in a compact spinner. */
    @Override
    public int lowerBound() {
        return shortTitleResId;
    }

    /** The full name, shown in a spinner's list. */
    @Override
    public int upperBound() {
        return titleResId;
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
     * cycle's regional flags (Alaska, Texas, California and its farm cycle) name the regional cycle.
     */
    public static DutyCycle forRuleSet(DutyLogState rules) {
        // The first matching kind wins, so a state that is both legacy and split resolves as
        // legacy. A legacy log checks Alaska before Texas and never yields an 8-day or California
        // cycle.
        if (rules.isLegacyLog()) {
            return rules.getDailyLog().hasAlaska() ? ALASKAN_7DAY : rules.getDailyLog().hasTexas() ? TEXAS_7DAY : US_7DAY;
        }
        // Alaska takes precedence over the California farm flag, which takes precedence over
        // hasFlag512 (CALIFORNIA_8DAY).
        if (rules.isSplitLog()) {
            return rules.getSplitLogSegment().hasAlaska() ? ALASKAN_8DAY
                    : rules.getSplitLogSegment().hasCaliforniaFarm() ? CALIFORNIA_8DAY_FARM
                    : rules.getSplitLogSegment().hasFlag512() ? CALIFORNIA_8DAY : US_8DAY;
        }
        // hasCycleOption picks the north-of-60 variant, here and in the trip-log branch.
        if (rules.isDailyLog()) {
            return rules.getDailyLogSegment().hasCycleOption() ? CANADIAN_NORTH_OF_60_CYCLE_1 : CANADIAN_SOUTH_OF_60_CYCLE_1;
        }
        if (rules.isTripLog()) {
            return rules.getTripLog().hasCycleOption() ? CANADIAN_NORTH_OF_60_CYCLE_2 : CANADIAN_SOUTH_OF_60_CYCLE_2;
        }
        // A cycle state with none of the log kinds above gives ALBERTA_CYCLE.
        if (rules.hasCycleState()) {
            return ALBERTA_CYCLE;
        }
        // The fallback when nothing matches, the same as a legacy log without regional flags.
        return US_7DAY;
    }

    public static DutyCycle fromRuleSet(DutyLogState rules) {
        return forRuleSet(rules);
    }

    public static DutyCycle fromRules(DutyLogState rules) {
        return forRuleSet(rules);
    }

    public static DutyCycle fromHosState(DutyLogState rules) {
        return forRuleSet(rules);
    }
}
