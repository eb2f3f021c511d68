/*
 * Answers yes/no questions about special events within a time span, and adjusts on-duty time and
 * limit flags for a shift. Almost every check comes down to hasEventBetween, which scans for an
 * occurrence inside the span, inclusive at both ends; the many alias methods differ only in name.
 * The parameter order is (events, time, shiftStart), with the later bound first. The
 * DutyRecord-based methods use the record's start and end as the span, and applyShiftLimits turns
 * a positive answer into ADVERSE_FLAG on a DutyLimits.Builder.
 */
package com.lorrorel.shared.duty;

import com.lorrorel.ttb.protocol.EventRecord;

import java.util.List;

import app.duty.rules.DutyLog;

/**
 * Shared checks of the special events (adverse driving conditions, type 40) that extend a shift's limits, and of the
 * Canadian rules that a shift falls under.
 */
public class DutyBreakCalculator {
    /** The limits flag that tells the app that the current shift runs under adverse conditions. */
    public static final String ADVERSE_FLAG = "adverse_conditions_shift";

    /** Whether a special event happened from the start of the shift up to the time. */
    public static boolean hasEventBetween(List<EventRecord> specialEvents, long time, long shiftStart) {
        // A linear scan; an empty list gives false, and the list's order does not matter.
        for (EventRecord e : specialEvents) {
            // Both bounds are inclusive: an event exactly at shiftStart or exactly at time counts.
            if (e.getOccurredAt() >= shiftStart && e.getOccurredAt() <= time) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasEventsBetween(List<EventRecord> specialEvents, long time, long shiftStart) {
        return hasEventBetween(specialEvents, time, shiftStart);
    }

    /** Whether a reset event happened from the start of the shift up to the time: a special event whose period ended. */
    public static boolean isResetRequired(List<EventRecord> specialEvents, long time, long shiftStart) {
        for (EventRecord e : specialEvents) {
            // Only events with an end time can match, and it is the end time, not the occurrence,
            // that must lie in the span.
            if (e.hasEndTime() && e.getEndTime() >= shiftStart && e.getEndTime() <= time) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAlaskanReset(List<EventRecord> specialEvents, long time, long shiftStart) {
        return hasEventBetween(specialEvents, time, shiftStart);
    }

    public static boolean isAlaskanWindow(List<EventRecord> specialEvents, long time, long shiftStart) {
        return hasEventBetween(specialEvents, time, shiftStart);
    }

    public static boolean isCoveredByRecord(List<EventRecord> specialEvents, long time, long shiftStart) {
        return hasEventBetween(specialEvents, time, shiftStart);
    }

    public static boolean isAdverseBeforeStart(List<EventRecord> specialEvents, long time, long shiftStart) {
        return hasEventBetween(specialEvents, time, shiftStart);
    }

    /**
     * Whether the time lies in the span of a special event that began in the shift: from the event to its end time, or
     * for its minimum duration.
     */
    public static boolean overlapsSpecialEvent(List<EventRecord> specialEvents, long time, long shiftStart) {
        for (EventRecord e : specialEvents) {
            // Without an end time, the event is taken to last getMinDuration() from the moment it
            // occurred.
            long end = e.hasEndTime() ? e.getEndTime() : e.getOccurredAt() + e.getMinDuration();
            // The span is half-open, so at time == end the event no longer covers. Example: an
            // event at 1,000 with end 5,000 covers times 1,000 through 4,999.
            if (e.getOccurredAt() >= shiftStart && e.getOccurredAt() <= time && time < end) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasShiftEndEvent(List<EventRecord> specialEvents, long time, long shiftStart) {
        return hasEventBetween(specialEvents, time, shiftStart);
    }

    /** Whether a special event happened since the shift start (the status events are not needed). */
    public static boolean hasEventsBetween(List<EventRecord> specialEvents, List<EventRecord> statusEvents, long shiftStart) {
        // Long.MAX_VALUE as the upper bound makes this any special event at or after shiftStart.
        return hasEventBetween(specialEvents, Long.MAX_VALUE, shiftStart);
    }

    /** Whether a special event happened within the record. */
    public static boolean hasAdverseEvents(DutyRecord record, List<EventRecord> specialEvents) {
        // A null record gives false; the record's end is the inclusive upper bound.
        return record != null && hasEventBetween(specialEvents, record.getEnd(), record.getStart());
    }

    public static boolean isAdverse(DutyRecord record, DutyLog log) {
        return hasAdverseEvents(record, log.getSpecialEvents());
    }

    public static boolean isAdverseRegion(DutyRecord record, DutyLog log) {
        return isAdverse(record, log);
    }

    public static boolean isBreakRequired(DutyRecord record, DutyLog log) {
        return isAdverse(record, log);
    }

    public static boolean hasAdverseConditions(DutyRecord record, DutyLog log) {
        return isAdverse(record, log);
    }

    public static boolean isSplitEligible(DutyRecord record, DutyLog log) {
        return isAdverse(record, log);
    }

    public static boolean qualifiesForExtension(DutyRecord record, DutyLog log) {
        return isAdverse(record, log);
    }

    /** A shift is adverse when a special event happened in it before its reset. */
    public static boolean isAdverseShift(DutyRecord region, List<EventRecord> specialEvents, DutyRecord reset, long resetMillis, boolean firstPass) {
        // The span is cut at the reset's start when that comes earlier than the region's end, so
        // events after the reset do not count.
        long end = reset == null ? region.getEnd() : Math.min(region.getEnd(), reset.getStart());
        return hasEventBetween(specialEvents, end, region.getStart());
    }

    /**
     * The on-duty time over the limit that is left once the split rests before the segment are taken out of the
     * window; under the standard rule nothing is taken out.
     */
    public static long computeExtension(boolean alternate, List<DutyRecord> qualifyingRests, DutyRecord shift, DutySegment segment, long excessOnDuty) {
        if (!alternate) {
            return excessOnDuty;
        }
        long credit = 0;
        for (DutyRecord rest : qualifyingRests) {
            // A rest counts only when it lies wholly between the shift's start and the segment's
            // start. Example: an excess of 3,600,000 with one such 1,800,000 rest gives 1,800,000;
            // the result is negative when the credit exceeds the excess.
            if (rest.getEnd() <= segment.getStart() && rest.getStart() >= shift.getStart()) {
                credit += rest.getDuration();
            }
        }
        return excessOnDuty - credit;
    }

    /** Under the alternate rule, the time of a split rest within the shift is given back; else nothing. */
    public static long computeAdjustment(boolean alternate, DutyRecord qualifyingRest, DutyRecord shift) {
        // The rest must lie fully within the shift, inclusive at both ends; a missing rest gives
        // 0.
        if (!alternate || qualifyingRest == null || qualifyingRest.getStart() < shift.getStart()
                || qualifyingRest.getEnd() > shift.getEnd()) {
            return 0;
        }
        return qualifyingRest.getDuration();
    }

    /** Whether the record's duty events were recorded under a Canadian cycle. */
    public static boolean usesCanadianRule(DutyRecord record, DutyLog log) {
        // Walks the record's segments directly; a segment with no event is skipped, and the first
        // one with a Canadian cycle answers true.
        for (DutySegment s : record) {
            if (s.getEvent() != null && s.getEvent().hasCanadianHosCycle()) {
                return true;
            }
        }
        return false;
    }

    public static boolean usesCanadianRules(DutyRecord record, DutyLog log) {
        return usesCanadianRule(record, log);
    }

    /** Marks the limits of an adverse shift. */
    public static void applyShiftLimits(DutyLog log, DutyLimits.Builder limits, DutyRecord shift) {
        // The flag is only ever set to true here, never cleared, so a builder that already carries
        // it keeps it.
        if (isAdverse(shift, log)) {
            limits.putFlag(ADVERSE_FLAG, true);
        }
    }

    public static void applyBreakCredit(DutyLog log, DutyLimits.Builder limits, DutyRecord shift) {
        applyShiftLimits(log, limits, shift);
    }

    public static void applyBreakLimits(DutyLog log, DutyLimits.Builder limits, DutyRecord shift) {
        applyShiftLimits(log, limits, shift);
    }

    public static void applyRecordLimits(DutyLog log, DutyLimits.Builder limits, DutyRecord shift) {
        applyShiftLimits(log, limits, shift);
    }

    public static void applyResetLimits(DutyLog log, DutyLimits.Builder limits, DutyRecord shift) {
        applyShiftLimits(log, limits, shift);
    }

    public static void applyBreaks(DutyLog log, DutyLimits.Builder limits, DutyRecord shift) {
        applyShiftLimits(log, limits, shift);
    }

    /** The off-duty breaks of at least the rules' minimum break among the limits' duty records. */
    public static int getBreaksTaken(DutyLimits limits) {
        int count = 0;
        // A missing record list or a non-positive minimum gives 0, so a zero minimum does not
        // count every record.
        if (limits.getDutyRecords() != null && limits.getMinBreakMillis() > 0) {
            for (DutyRecord record : limits.getDutyRecords()) {
                // Inclusive: a rest exactly equal to the minimum counts.
                if (record.getRestMillis() >= limits.getMinBreakMillis()) {
                    count++;
                }
            }
        }
        return count;
    }
}
