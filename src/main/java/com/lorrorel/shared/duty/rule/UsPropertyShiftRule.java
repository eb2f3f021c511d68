/*
 * Exposes the property-carrying shift rule in this package. Both static methods only forward to
 * PropertyShiftRule and add no logic of their own.
 */
package com.lorrorel.shared.duty.rule;

import java.util.EnumSet;

import app.duty.rules2.HoursOfServiceRule;
import app.duty.shift.PropertyShiftRule;

/**
 * The US property-carrying shift rule (10 hours of rest, 11 hours of driving in a 14-hour window) and its
 * California variants; the rule itself is PropertyShiftRule.
 */
public class UsPropertyShiftRule {
    /** The California exceptions that change the rest, drive and window lengths. */
    public enum CaliforniaExceptions {
        _500_GALLON,
        FARM_PRODUCTS,
        MOTION_PICTURE
    }

    /**
     * The set of California exceptions is passed on unchanged; how each one alters the rule is
     * decided by PropertyShiftRule.
     */
    public static HoursOfServiceRule fromCaliforniaExceptions(EnumSet<CaliforniaExceptions> exceptions) {
        return PropertyShiftRule.fromCaliforniaExceptions(exceptions);
    }

    public static DutyRule.RuleFactory factory(boolean cutoffDisabled) {
        return PropertyShiftRule.factory(cutoffDisabled);
    }
}
