/*
 * Joins a cycle rule with a shift rule whose duty limit grows by 2 hours unless a shift earlier in
 * the cycle already ran longer than the base limit. Each validate or applyLimits call first lets
 * the cycle rule act, then builds a fresh shift rule from the log and runs it against the same
 * results or builder. The shift rule is rebuilt on every call, so its choice follows the log's
 * current time.
 */
package com.lorrorel.shared.duty.rule;

import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;

import java.util.List;

import app.duty.rules.DutyLog;
import app.duty.rules2.HoursOfServiceRule;

/**
 * A cycle rule joined with a shift rule that allows one "big day" per cycle: once in the cycle's days, a shift's duty
 * window may run 2 hours longer than the shift rule's own.
 */
public class BigDayCycleAndShiftRule implements HoursOfServiceRule {
    public enum CycleLength {
        _7_DAY(7),
        _8_DAY(8);

        private final int days;

        CycleLength(int days) {
            this.days = days;
        }

        public int getDays() {
            return days;
        }
    }

    private static final long BIG_DAY_EXTENSION = 2 * 3600 * 1000L;
    private static final long DAY_MILLIS = 24 * 3600 * 1000L;

    private final CycleLength cycleLength;
    private final HoursOfServiceRule cycleRule;
    private final DutyRule.RuleFactory shiftRule;

    public BigDayCycleAndShiftRule(CycleLength cycleLength, HoursOfServiceRule cycleRule, DutyRule.RuleFactory shiftRule) {
        this.cycleLength = cycleLength;
        this.cycleRule = cycleRule;
        this.shiftRule = shiftRule;
    }

    /** The shift rule for the log: with the longer window while no earlier shift of the cycle has used it. */
    private DutyRule shiftRuleFor(DutyLog log) {
        DutyRule base = shiftRule.createBase();
        // The timeline is split into shifts by the base rule's reset window.
        List<DutyRecord> shifts = log.getTimeline().periods(base.getResetWindow());
        // For the 7-day length, the cycle starts 7 × 86,400,000 ms before the log's current time.
        long cycleStart = log.getCurrentTime() - cycleLength.getDays() * DAY_MILLIS;
        // The loop stops before the last entry, so the current shift is never counted as the one
        // that used the longer window.
        for (int i = 0; i < shifts.size() - 1; i++) {
            DutyRecord shift = shifts.get(i);
            // A past shift that ends inside the cycle and lasted longer than the base duty limit
            // counts as the big day already used, so only the plain base rule applies.
            if (shift.getEnd() > cycleStart && shift.getDuration() > base.getDutyLimit()) {
                return base;
            }
        }
        // With a 14h base duty limit, the rule built here allows 16h.
        return shiftRule.createWithDutyLimit(base.getDutyLimit() + BIG_DAY_EXTENSION);
    }

    @Override
    public void validate(DutyLog d, int dayIndex, ValidationResults<DailyLog.Field> results) {
        cycleRule.validate(d, dayIndex, results);
        shiftRuleFor(d).validate(d, dayIndex, results);
    }

    @Override
    public void applyLimits(DutyLog d, DutyLimits.Builder limits) {
        cycleRule.applyLimits(d, limits);
        shiftRuleFor(d).applyLimits(d, limits);
    }
}
