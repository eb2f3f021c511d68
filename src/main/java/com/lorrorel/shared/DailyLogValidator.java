package com.lorrorel.shared;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;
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
    public static final int MALFUNCTION_EVENT_TYPE = 42;
    public static final int DATA_DIAGNOSTIC_EVENT_TYPE = 43;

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
            int c = Long.compare(a.getOccurredAt(), b.getOccurredAt());
            return c != 0 ? c : Integer.compare(a.getEventType(), b.getEventType());
        }
    };
    public static final Comparator<EventRecord> BY_OCCURRED_AT = BY_TIME;
    public static final Comparator<EventRecord> EVENT_ORDER = BY_TIME;
    public static final Comparator<EventRecord> EVENT_COMPARATOR = BY_TIME;

    /** The event as the timeline reads it: it is kept as it is. */
    public static EventRecord normalize(EventRecord event) {
        return event;
    }

    public static boolean isIgnoredSubtype(String subtype) {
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

    // ---- the time an event covers. A deferral (Canadian off-duty time moved to the next day) moves the start of the
    // event by the time deferred when the driver is not exempt.

    public static boolean isStartShifted(EventRecord event, boolean exempt) {
        return !exempt && event.getTimeDeferredMs() != 0;
    }

    public static long shiftedStart(EventRecord event, boolean exempt) {
        return isStartShifted(event, exempt) ? event.getOccurredAt() + event.getTimeDeferredMs() : event.getOccurredAt();
    }

    /** An event's end is its own when it has one. */
    public static boolean isEndShifted(EventRecord event, boolean exempt) {
        return event.hasEndTime();
    }

    public static long shiftedEnd(EventRecord event, boolean exempt) {
        return event.hasEndTime() ? event.getEndTime() : event.getOccurredAt() + event.getMinDuration();
    }

    /** Moves the event's time to its shifted start. */
    public static void applyShift(EventRecord.EventRecordBuilder builder, boolean exempt) {
        EventRecord event = builder.build();
        if (isStartShifted(event, exempt)) {
            builder.setOccurredAt(shiftedStart(event, exempt));
        }
    }

    public static long getEventStart(EventRecord event, boolean exempt) {
        return shiftedStart(event, exempt);
    }

    public static long getEventEnd(EventRecord event, boolean exempt) {
        return shiftedEnd(event, exempt);
    }

    public static boolean isValidStart(EventRecord event, boolean exempt) {
        return event.hasOccurredAt();
    }

    public static boolean isValidEnd(EventRecord event, boolean exempt) {
        return getEventEnd(event, exempt) >= getEventStart(event, exempt);
    }

    // ---- lists of events

    /** The events before the time. */
    public static List<EventRecord> eventsUntil(List<EventRecord> events, long millis) {
        List<EventRecord> result = new ArrayList<EventRecord>();
        for (EventRecord e : events) {
            if (e.getOccurredAt() < millis) {
                result.add(e);
            }
        }
        return result;
    }

    /** The events of the log day, in time order. */
    public static List<EventRecord> filterForDay(Collection<EventRecord> events, int logDay, TimeZone timeZone) {
        long start = DailyLogUtils.startOfLogDay(logDay, timeZone).getTimeInMillis();
        long end = DailyLogUtils.endOfLogDay(logDay, timeZone).getTimeInMillis();
        List<EventRecord> result = new ArrayList<EventRecord>();
        for (EventRecord e : events) {
            if (e.getOccurredAt() >= start && e.getOccurredAt() < end) {
                result.add(e);
            }
        }
        result.sort(BY_TIME);
        return result;
    }

    /** Same type at the same time. */
    public static boolean isDuplicate(EventRecord a, EventRecord b) {
        return a.getEventType() == b.getEventType() && a.getOccurredAt() == b.getOccurredAt();
    }

    public static boolean containsEvent(EventRecord event, List<EventRecord> events) {
        for (EventRecord e : events) {
            if (e.getEventId().equals(event.getEventId())) {
                return true;
            }
        }
        return false;
    }

    /** A short text for logs. */
    public static String describe(EventRecord event) {
        return "type=" + event.getEventType() + " at=" + DurationFormatter.formatTime(event.getOccurredAt())
                + (event.hasEventSubtype() ? " subtype=" + event.getEventSubtype() : "");
    }

    public static String describeEvent(EventRecord event) {
        return describe(event);
    }

    public static boolean hasDeferral(EventRecord event) {
        return event != null && event.getTimeDeferredMs() > 0;
    }

    /** The latest deferral among the events; null if none. */
    public static EventRecord findLastDeferral(List<EventRecord> events) {
        EventRecord last = null;
        for (EventRecord e : events) {
            if (hasDeferral(e) && (last == null || e.getOccurredAt() >= last.getOccurredAt())) {
                last = e;
            }
        }
        return last;
    }

    /** Whether a deferral made on the day before the given one is still in force today. */
    public static boolean isDeferralActive(int logDay, TimeZone timeZone, List<EventRecord> events) {
        EventRecord last = findLastDeferral(events);
        return last != null && DailyLogUtils.logDayOf(last.getOccurredAt(), timeZone) == logDay - 1;
    }
}
