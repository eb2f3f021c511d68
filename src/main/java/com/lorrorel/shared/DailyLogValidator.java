/*
 * Static helpers over the events of a duty log. It sorts them by time, classifies them by type and
 * subtype, picks the exempt or regular cycle-reset fields, cuts lists to a log day or a time
 * window through DailyLogUtils, and finds deferral events across adjacent days. All methods are
 * stateless, and most take the event list from the caller without changing it; several are plain
 * aliases of others.
 */
package com.lorrorel.shared;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.EventRecordOrBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import com.lorrorel.shared.dailylog.DailyLogUtils;

/**
 * Helpers for the events of a daily log: their order, their kind and the times they cover.
 */
public abstract class DailyLogValidator {
    /** Event types of the special kinds that the log keeps apart (see DutyLog). */
    public static final int DRIVING_MODE_EVENT_TYPE = 36;
    public static final int SPECIAL_EVENT_TYPE = 40;
    public static final int MALFUNCTION_EVENT_TYPE = 43;
    public static final int DATA_DIAGNOSTIC_EVENT_TYPE = 42;

    /** Subtypes of events that the duty timeline leaves out. */
    public static final String IGNORED_SUBTYPE = "IGNORED";
    /** Subtype of events that mark a special driving period. */
    public static final String SPECIAL_SUBTYPE = "SPECIAL";
    /** Subtype of a Canadian off-duty deferral. */
    public static final String DEFERRAL_SUBTYPE = "DEFERRAL";

    /** By time, then by event type. */
    public static final Comparator<EventRecord> BY_TIME = new Comparator<EventRecord>() {
        @Override
        public int compare(EventRecord a, EventRecord b) {
            // Ties on time fall back to event type, so two events at the same millisecond always
            // sort the same way: type 40 before 42.
            int c = Long.compare(a.getOccurredAt(), b.getOccurredAt());
            return c != 0 ? c : Integer.compare(a.getEventType(), b.getEventType());
        }
    };
    /**
     * These names are the same comparator instance as BY_TIME.
     */
    public static final Comparator<EventRecord> BY_OCCURRED_AT = BY_TIME;
    public static final Comparator<EventRecord> EVENT_ORDER = BY_TIME;
    public static final Comparator<EventRecord> EVENT_COMPARATOR = BY_TIME;

    /** The event as the timeline reads it: it is kept as it is. */
    public static EventRecord normalize(EventRecord event) {
        return event;
    }

    public static boolean isIgnoredSubtype(String subtype) {
        // The constant is the receiver, so a null subtype gives false instead of throwing.
        return IGNORED_SUBTYPE.equals(subtype);
    }

    public static boolean isExcludedSubtype(String subtype) {
        return isIgnoredSubtype(subtype);
    }

    public static boolean isSpecialSubtype(String subtype) {
        return SPECIAL_SUBTYPE.equals(subtype);
    }

    public static boolean isSpecialEvent(EventRecordOrBuilder event) {
        return event.getEventType() == SPECIAL_EVENT_TYPE;
    }

    public static boolean isDiagnosticOrMalfunctionCode(int eventType) {
        return eventType == MALFUNCTION_EVENT_TYPE || eventType == DATA_DIAGNOSTIC_EVENT_TYPE;
    }

    /** A data diagnostic or malfunction event. */
    public static boolean isDdmeEvent(EventRecord event) {
        return isDiagnosticOrMalfunctionCode(event.getEventType());
    }

    /** The diagnostic or malfunction code of the event, its reason's name, in the given format. */
    public static String formatDdmeType(EventRecord event, String format) {
        // The reason comes from the contextual data alone, while the event type decides whether
        // its diagnostic or its malfunction code is shown; the format gets one argument, the code
        // and the reason name joined by a space.
        DataDiagnosticMalfunctionBits.Reason reason = DataDiagnosticMalfunctionBits.decodeReason(event.getContextualData());
        boolean dataDiagnostic = event.getEventType() == DATA_DIAGNOSTIC_EVENT_TYPE;
        return String.format(format, reason.getCode(dataDiagnostic) + " " + reason.getDisplayName());
    }

    /** Whether the driver is to fix the event on opening it: a data diagnostic or malfunction of the driver's records. */
    public static boolean validate(EventRecord event) {
        return isDdmeEvent(event);
    }

    public static boolean isDataDiagnosticEvent(EventRecord event) {
        return event.getEventType() == DATA_DIAGNOSTIC_EVENT_TYPE;
    }

    public static boolean isActiveEvent(EventRecord event) {
        return EventStatusMaskBits.isActive(event);
    }

    public static boolean isDriving(EventRecord event) {
        return DutyStatus.isDriving(event);
    }

    public static boolean isStatusChange(EventRecord event) {
        return DutyStatus.isDutyStatusEvent(event);
    }

    // ---- the cycle reset that a duty event records: the 34-hour restart it starts and ends. An exempt driver's log
    // reads the alternate reset times.

    public static boolean isStartShifted(EventRecord event, boolean exempt) {
        // Every getter and has pair here picks from the same field set by exempt, so a caller that
        // checks with one flag must read with the same flag.
        return exempt ? event.hasAltCycleResetStartedAt() : event.hasCycleResetStartedAt();
    }

    public static long shiftedStart(EventRecord event, boolean exempt) {
        return exempt ? event.getAltCycleResetStartedAt() : event.getCycleResetStartedAt();
    }

    public static boolean isEndShifted(EventRecord event, boolean exempt) {
        return exempt ? event.hasAltCycleResetEndedAt() : event.hasCycleResetEndedAt();
    }

    public static long shiftedEnd(EventRecord event, boolean exempt) {
        return exempt ? event.getAltCycleResetEndedAt() : event.getCycleResetEndedAt();
    }

    /** Drops a reset that reaches past the end of the log: it is not complete yet. */
    public static void applyShift(EventRecord.EventRecordBuilder builder, boolean exempt) {
        if (exempt) {
            // Clears both the start and the end of the chosen set; the other set is not touched.
            builder.clearAltCycleResetStartedAt().clearAltCycleResetEndedAt();
        } else {
            builder.clearCycleResetStartedAt().clearCycleResetEndedAt();
        }
    }

    public static boolean isValidStart(EventRecord event, boolean exempt) {
        return isStartShifted(event, exempt);
    }

    public static boolean isValidEnd(EventRecord event, boolean exempt) {
        return isEndShifted(event, exempt);
    }

    public static long getEventStart(EventRecord event, boolean exempt) {
        return shiftedStart(event, exempt);
    }

    public static long getEventEnd(EventRecord event, boolean exempt) {
        return shiftedEnd(event, exempt);
    }

    // ---- lists of events

    /** The events before the time. */
    public static List<EventRecord> eventsUntil(List<EventRecord> events, long millis) {
        List<EventRecord> result = new ArrayList<EventRecord>();
        for (EventRecord e : events) {
            // Strictly before: an event at exactly millis is left out.
            if (e.getOccurredAt() < millis) {
                result.add(e);
            }
        }
        return result;
    }

    /** The events of the log day, in time order. */
    public static List<EventRecord> filterForDay(Collection<EventRecord> events, int logDay, TimeZone timeZone) {
        // The day is half-open, from its start to the start of its end bound, so an event at the
        // end instant belongs to the next day.
        long start = DailyLogUtils.startOfLogDay(logDay, timeZone).getTimeInMillis();
        long end = DailyLogUtils.endOfLogDay(logDay, timeZone).getTimeInMillis();
        List<EventRecord> result = new ArrayList<EventRecord>();
        for (EventRecord e : events) {
            if (e.getOccurredAt() >= start && e.getOccurredAt() < end) {
                result.add(e);
            }
        }
        // Sorts the new list only; the input collection keeps its order.
        result.sort(BY_TIME);
        return result;
    }

    /** Same type at the same time. */
    public static boolean isDuplicate(EventRecord a, EventRecord b) {
        // Ids are ignored, so two distinct records of the same type at the same time count as
        // duplicates.
        return a.getEventType() == b.getEventType() && a.getOccurredAt() == b.getOccurredAt();
    }

    public static boolean containsEvent(EventRecord event, List<EventRecord> events) {
        for (EventRecord e : events) {
            // Compares by id only, so an edited version with the same id counts as present.
            if (e.getEventId().equals(event.getEventId())) {
                return true;
            }
        }
        return false;
    }

    /** A short text for logs. */
    public static String describe(EventRecord event) {
        // The subtype part appears only when the event has one, so events without a subtype print
        // no empty field.
        return "type=" + event.getEventType() + " at=" + DurationFormatter.formatTime(event.getOccurredAt())
                + (event.hasEventSubtype() ? " subtype=" + event.getEventSubtype() : "");
    }

    public static String describeEvent(EventRecord event) {
        return describe(event);
    }

    /**
     * Whether a device copy of the event must keep its trailers and shipping document when it is
     * trimmed to fit: an ELD login carries them for the session; other events may drop them.
     */
    public static boolean keepsTrailers(EventRecord event) {
        return event.getEventType() == TTProtocol.EventType.ELD_LOGIN.getNumber();
    }

    public static boolean canDropShippingDoc(EventRecord event) {
        return !keepsTrailers(event);
    }

    public static boolean hasDeferral(EventRecord event) {
        // Null-safe, and only a positive deferred time counts, so zero or negative deferrals are
        // treated as none.
        return event != null && event.getTimeDeferredMs() > 0;
    }

    /** The latest deferral among the events; null if none. */
    public static EventRecord findLastDeferral(List<EventRecord> events) {
        EventRecord last = null;
        for (EventRecord e : events) {
            // The >= keeps the later one in list order when two deferrals share a time, so the
            // result does not depend on the list being sorted.
            if (hasDeferral(e) && (last == null || e.getOccurredAt() >= last.getOccurredAt())) {
                last = e;
            }
        }
        return last;
    }

    /** Whether a deferral made on the day before the given one is still in force today. */
    public static boolean isDeferralActive(int logDay, TimeZone timeZone, List<EventRecord> events) {
        EventRecord last = findLastDeferral(events);
        // Only a deferral made on exactly the day before counts: for log day 10, a last deferral
        // on day 9 gives true, while one on day 10 or day 8 gives false.
        return last != null && DailyLogUtils.logDayOf(last.getOccurredAt(), timeZone) == logDay - 1;
    }

    /** The personal conveyance (off duty driving) events of the log day, in time order. */
    public static List<EventRecord> getPcEvents(Collection<EventRecord> events, int logDay, TimeZone timeZone) {
        List<EventRecord> result = new ArrayList<EventRecord>();
        for (EventRecord e : filterForDay(events, logDay, timeZone)) {
            // Matches on the event type that DutyStatus gives for off-duty driving; the day filter
            // has already sorted the list.
            if (e.getEventType() == DutyStatus.OFF_DUTY_DRIVING.getEventType()) {
                result.add(e);
            }
        }
        return result;
    }

    /** The latest deferral of the log day with the given status, or with any status when it is null; null if none. */
    public static EventRecord findDeferral(int logDay, TimeZone timeZone, TTProtocol.DeferralStatus status, List<EventRecord> events) {
        EventRecord found = null;
        for (EventRecord e : filterForDay(events, logDay, timeZone)) {
            // Status 0 means no deferral. The list is in time order, so the last match is the
            // latest one of the day.
            if (e.getDeferralStatus() != 0 && (status == null || e.getDeferralStatus() == status.getNumber())) {
                found = e;
            }
        }
        return found;
    }

    /**
     * A day-one deferral of the log day that follows a day with a deferral: the day is the second
     * day of that deferral, so its own day-one deferral is to be reset. Null if there is none.
     */
    public static EventRecord findDeferralToReset(int logDay, TimeZone timeZone, List<EventRecord> events) {
        EventRecord dayOne = findDeferral(logDay, timeZone, TTProtocol.DeferralStatus.DAY_ONE, events);
        // The previous day is searched with any status, so any deferral there makes this day's
        // day-one deferral the one to reset.
        return dayOne != null && findDeferral(logDay - 1, timeZone, null, events) != null ? dayOne : null;
    }

    // ---- the driver's edit of an event

    /** The event with the id, or null; null also without an id. */
    public static EventRecord findEvent(byte[] eventId, List<EventRecord> events) {
        if (eventId == null) {
            return null;
        }
        for (EventRecord e : events) {
            // Arrays.equals compares contents; equals on byte arrays would compare identity and
            // never match.
            if (java.util.Arrays.equals(e.getEventId().toByteArray(), eventId)) {
                return e;
            }
        }
        return null;
    }

    /** A data diagnostic or malfunction event: the driver only supplies its missing data. */
    public static boolean isLockedEvent(EventRecord event) {
        // Uses the same type test as isDdmeEvent.
        return isDiagnosticOrMalfunctionCode(event.getEventType());
    }

    /** The ELD's own record of driving, which only an alternate duty status can set aside; null for other events. */
    public static EventRecord getBlockingEvent(EventRecord event) {
        // Returns the event itself, not a copy, when it is both recorded by the ELD and a driving
        // status.
        return event != null && EldUtils.isEldRecorded(event) && DutyStatus.isDriving(event) ? event : null;
    }

    /**
     * Whether the edit changes any field of the original that the log shows; an edit that changes nothing keeps no
     * previous version. The log state and rules are those in force at the edited time.
     */
    public static boolean isValidEdit(EventRecord original, long statusMask, int eventType, String subtype,
                                      long occurredAt, String notes, String locationName,
                                      app.duty.rules.DutyLogState state, app.duty.rules.DutyRuleSet rules) {
        // Absent optional fields are read as null, so passing null for subtype, notes or location
        // means the edit has none; an empty string differs from an absent field.
        return original.getStatusMask() != statusMask
                || original.getEventType() != eventType
                || !java.util.Objects.equals(original.hasEventSubtype() ? original.getEventSubtype() : null, subtype)
                || original.getOccurredAt() != occurredAt
                || !java.util.Objects.equals(original.hasNotes() ? original.getNotes() : null, notes)
                || !java.util.Objects.equals(original.hasLocationName() ? original.getLocationName() : null, locationName);
    }

    /**
     * The latest off-duty deferral record (deferral status set, or set back to none) of the log day or the day before,
     * since a deferral runs over two days; null if there is none.
     */
    public static EventRecord getMostRecentDaily(int logDay, TimeZone timeZone, List<EventRecord> events) {
        EventRecord last = null;
        for (EventRecord e : events) {
            int day = DailyLogUtils.logDayOf(e.getOccurredAt(), timeZone);
            // Scans the whole list, which need not be sorted; the day check keeps the log day and
            // the day before, and >= keeps the latest one, the later in the list on a tie.
            if (e.getEventType() == TTProtocol.EventType.CANADA_OFF_DUTY_DEFERRAL.getNumber()
                    && (day == logDay || day == logDay - 1)
                    && (last == null || e.getOccurredAt() >= last.getOccurredAt())) {
                last = e;
            }
        }
        return last;
    }

    /** A deferral can be cancelled on its first day only; on the second day the time has been deferred. */
    public static boolean canCancelDeferral(EventRecord event) {
        // Needs both a positive deferred time and day-one status; a null event gives false through
        // hasDeferral.
        return hasDeferral(event) && event.getDeferralStatus() == TTProtocol.DeferralStatus.DAY_ONE.getNumber();
    }

    /** Whether the log day falls in the cycle that began at the given time; no day does while none has begun. */
    public static boolean isInCurrentCycle(int logDay, TimeZone timeZone, Long cycleStart) {
        // A null start gives false; the day the cycle began counts as inside it.
        return cycleStart != null && logDay >= DailyLogUtils.logDayOf(cycleStart, timeZone);
    }

    /** The active events of the diagnostic reason that occurred within windowMillis before now. */
    public static List<EventRecord> getEventsInWindow(long windowMillis, List<EventRecord> events,
                                                      DataDiagnosticMalfunctionBits.Reason reason, long now) {
        List<EventRecord> found = new ArrayList<>();
        for (EventRecord e : events) {
            // The window is half-open at its far end: with a window of 60000 and now at 100000, an
            // event at 40000 is out, 40001 and 100000 are in, and later events are out.
            if (isActiveEvent(e) && DataDiagnosticMalfunctionBits.decodeReason(e.getContextualData()) == reason
                    && e.getOccurredAt() <= now && e.getOccurredAt() > now - windowMillis) {
                found.add(e);
            }
        }
        return found;
    }

    /** Whether the log level (Android's priorities: 2 verbose, 3 debug) asks for the details of each event. */
    public static boolean isVerbose(int logLevel) {
        // Android's priorities run from 2 for verbose up to 7 for assert, so 2 and 3 ask for
        // details while 4, info, does not.
        return logLevel <= 3;
    }
}
