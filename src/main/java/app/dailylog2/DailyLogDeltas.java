/*
 * Static helpers that compare and merge daily-log amendments, build and read event-log sync
 * deltas, and adjust duty events. Amendment handling strips four fields, amended-at, amended-by,
 * driver approval and signature id, before comparing logs, and copies exactly those fields when
 * merging. adjustSegments picks the duty-status events of one log day, works out a time window
 * from the active day, a cutoff time and earlier events, and rewrites each immutable non-ELD
 * segment's minimum duration to its time until the next duty event within that window. Changes are
 * collected in an EventEditBuilder and sent to the listener only when something changed.
 */
package app.dailylog2;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventChangeMessage;
import com.lorrorel.ttb.protocol.EventLogSync;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.EventTimeRangeOrBuilder;
import com.lorrorel.ttb.protocol.StatusChange;
import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;
import com.google.common.collect.Range;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import app.dailylog.ByteStrings;
import app.dailylog.OdometerInterpolator;
import app.duty.rules.LogDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public abstract class DailyLogDeltas {
    /**
     * Applies only when newLog matches the amendment's before-state apart from amendment fields.
     * The result is the after-state carrying newLog's amendment fields; otherwise null.
     */
    public static DailyLog2 mergeAmendment(StatusChange amendment, DailyLog2 newLog) {
        if (isSameIgnoringAmendment(newLog, amendment.getBeforeChange())) {
            return copyAmendmentFields(newLog, amendment.getAfterChange());
        }
        return null;
    }

    /**
     * Gives the time from start to jurisdictionEnd, or to the range's upper end when jurisdictionEnd is
     * null or outside the range. Returns 0 when start itself is outside it.
     */
    private static long durationInRange(Range<Long> dayRange, long start, Long jurisdictionEnd) {
        if (!dayRange.contains(start)) {
            return 0L;
        }
        // For the half-open range [1000, 5000) and start 2000: next event at 3000 gives 1000; no
        // next event, or a next event at 6000, gives 5000 - 2000 = 3000; a start of 6000 gives 0.
        long end = (jurisdictionEnd == null || !dayRange.contains(jurisdictionEnd)) ? dayRange.upperEndpoint().longValue() : jurisdictionEnd.longValue();
        return end - start;
    }

    /**
     * Each of the four amendment fields is set from newValue when present and cleared when absent,
     * so the result's amendment fields match newValue exactly and the rest comes from existing.
     */
    private static DailyLog2 copyAmendmentFields(DailyLog2 newValue, DailyLog2 existing) {
        DailyLog2.DailyLogBuilder existingBuilder = existing.toBuilder();
        if (newValue.hasAmendedAt()) {
            existingBuilder.setAmendedAt2(newValue.getAmendedAt());
        } else {
            existingBuilder.clearAmendedAt2();
        }
        if (newValue.hasAmendedBy()) {
            existingBuilder.setAmendedBy2(newValue.getAmendedBy());
        } else {
            existingBuilder.clearAmendedBy2();
        }
        if (newValue.hasDriverApproval()) {
            existingBuilder.setDriverApproval2(newValue.getDriverApproval());
        } else {
            existingBuilder.clearDriverApproval2();
        }
        if (newValue.hasSignatureId()) {
            existingBuilder.setSignatureId3(newValue.getSignatureId());
        } else {
            existingBuilder.clearSignatureId2();
        }
        return existingBuilder.build();
    }

    /**
     * Builds a one-day sync window running from the log day's start to its end, or to now if the
     * day is still in progress. Now before the day's start is rejected.
     */
    public static EventLogSync buildLogDayDelta(int logDay, Calendar now, TimeZone tz) {
        Calendar startTs = DailyLogUtils.getLogDayStart(logDay, tz);
        Calendar endTs = DailyLogUtils.getLogDayEnd(logDay, tz);
        if (now.before(startTs)) {
            throw new IllegalArgumentException("Cannot create delta for future log days {logDay: " + logDay + " now: " + now.getTimeInMillis() + " tz: " + tz.getID() + "}");
        }
        // !endTs.after(now) means the day's end is at or before now, so a finished day uses its
        // full end.
        Calendar endTime = !endTs.after(now) ? endTs : now;
        return EventLogSync.newBuilder().setStartLogDay(logDay).setEndLogDay(logDay).setStartEventTimestamp(startTs.getTimeInMillis()).setEndEventTimestamp(endTime.getTimeInMillis()).build();
    }

    public static EventEditBuilder toEventChanges(EventLogSync deltaChanges) {
        List<EventChangeMessage> changes = deltaChanges.getEventChangesList();
        return eventChangesFrom(changes);
    }

    /**
     * Change types other than create, update and delete fall through the switch and are skipped.
     */
    public static EventEditBuilder eventChangesFrom(List<EventChangeMessage> changes) {
        EventEditBuilder builder = new EventEditBuilder();
        for (EventChangeMessage change : changes) {
            switch (change.getType()) {
                case CREATE_EVENT_CHANGE:
                    builder.create(change.getEvent(), Collections.emptyList());
                    break;
                case UPDATE_EVENT_CHANGE:
                    builder.update(change.getEvent());
                    break;
                case DELETE_EVENT_CHANGE:
                    builder.delete(change.getEvent());
                    break;
            }
        }
        return builder;
    }

    public static boolean isRecordable(EventRecord event) {
        // Recordable only when the event has no sequence id, has a full odometer record, and its
        // subtype is not excluded.
        return (EldUtils.hasSequenceId(event) || !OdometerInterpolator.hasFullRecord(event) || DailyLogValidator.isExcludedSubtype(event.getEventSubtype())) ? false : true;
    }

    /**
     * Returns a new list sorted by occurrence time; the input list is not reordered.
     */
    public static List<EventRecord> eventsInRange(List<EventRecord> events, Range<Long> dayRange) {
        List<EventRecord> dayEvents = new ArrayList<>();
        for (EventRecord event : events) {
            if (dayRange.contains(Long.valueOf(event.getOccurredAt()))) {
                dayEvents.add(event);
            }
        }
        Collections.sort(dayEvents, DailyLogValidator.BY_OCCURRED_AT);
        return dayEvents;
    }

    public static Date getEndEventDate(EventLogSync eventLogSync) {
        return eventLogSync.hasEndEventTimestamp() ? new Date(eventLogSync.getEndEventTimestamp()) : null;
    }

    /**
     * Matches on the before-change log day and returns the first such index, or -1.
     */
    public static int indexOfLogDay(EventLogSync eventLogSync, int logDay) {
        for (int i = 0; i < eventLogSync.getDailyLogChangesCount(); i++) {
            StatusChange statusChange = eventLogSync.getDailyLogChanges(i);
            if (statusChange.getBeforeChange().getLogDay() == logDay) {
                return i;
            }
        }
        return -1;
    }

    public static Date getStartEventDate(EventLogSync eventLogSync) {
        return eventLogSync.hasStartEventTimestamp() ? new Date(eventLogSync.getStartEventTimestamp()) : null;
    }

    /**
     * Odometer and distance are cleared only for recordable events; other events come back as an
     * unchanged copy.
     */
    public static EventRecord clearDutyFlags(EventRecord event) {
        EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(event);
        if (isRecordable(event)) {
            builder.clearOdometer().clearDistanceMeters();
        }
        return builder.build();
    }

    public static void adjustAllSegments(List<LogDay> logDays, int activeDay, long keepBefore, List<EventRecord> currentEvents, List<EventRecord> oldEvents, EventEditBuilder.Listener listener) {
        for (LogDay logDay : logDays) {
            adjustSegments(logDay, activeDay, keepBefore, currentEvents, oldEvents, listener);
        }
    }

    public static void adjustSegments(LogDay logDay, int activeDay, long keepBefore, List<EventRecord> events, List<EventRecord> oldEvents, EventEditBuilder.Listener listener) {
        List<EventRecord> dutyTimes = new ArrayList<>();
        for (EventRecord eventRecord : events) {
            if (DutyStatus.isDutyStatus(eventRecord) && logDay.containsTime(eventRecord.getOccurredAt())) {
                dutyTimes.add(eventRecord);
            }
        }
        Collections.sort(dutyTimes, DailyLogValidator.BY_OCCURRED_AT);
        List<EventRecord> changedEvents = new ArrayList<>();
        for (EventRecord oldEvent : oldEvents) {
            // An old event's contextual data, cast to int, is treated as its log day number.
            if (((int) oldEvent.getContextualData()) == logDay.getDayNumber()) {
                changedEvents.add(oldEvent);
            }
        }
        Collections.sort(changedEvents, Collections.reverseOrder(DailyLogValidator.BY_OCCURRED_AT));
        // Earlier days use their whole span; later days end at the latest old event of the day or at keepBefore.
        Range<Long> realRange = logDay.getDayNumber() < activeDay ? Range.closedOpen(Long.valueOf(logDay.getStartMillis()), Long.valueOf(logDay.getEndMillis())) : (changedEvents.size() <= 0 || changedEvents.get(0).getOccurredAt() < logDay.getStartMillis()) ? keepBefore < logDay.getStartMillis() ? Range.closedOpen(Long.valueOf(logDay.getStartMillis()), Long.valueOf(logDay.getStartMillis())) : Range.closedOpen(Long.valueOf(logDay.getStartMillis()), Long.valueOf(Math.min(logDay.getEndMillis(), keepBefore))) : Range.closedOpen(Long.valueOf(logDay.getStartMillis()), Long.valueOf(Math.min(logDay.getEndMillis(), changedEvents.get(0).getOccurredAt())));
        PeekingIterator<EventRecord> iter = Iterators.peekingIterator(dutyTimes.iterator());
        EventEditBuilder changes = new EventEditBuilder();
        while (iter.hasNext()) {
            EventRecord event = iter.next();
            if (!EldUtils.isRealEldEvent(event) && event.getImmutableDutySegment()) {
                // An immutable segment runs until the next duty-status event of the day; the last
                // one has no next event and runs to the end of realRange.
                long duration = durationInRange(realRange, event.getOccurredAt(), !iter.hasNext() ? null : Long.valueOf(iter.peek().getOccurredAt()));
                // An update is queued only when the stored minDuration is missing or differs; a
                // duration of zero or less clears the field instead of storing it.
                if (!event.hasMinDuration() || event.getMinDuration() != duration) {
                    EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(event);
                    if (duration <= 0) {
                        builder.clearMinDuration();
                    } else {
                        builder.setMinDuration(duration);
                    }
                    changes.update(builder.build());
                }
            }
        }
        // The listener is not called at all when no segment changed.
        if (!changes.isEmpty()) {
            changes.applyTo(listener);
        }
    }

    private static DailyLog2 stripAmendmentFields(DailyLog2 log) {
        return log.toBuilder().clearAmendedAt2().clearAmendedBy2().clearDriverApproval2().clearSignatureId2().build();
    }

    /**
     * The logs are equal when their serialized forms match after the four amendment fields are
     * removed from both.
     */
    public static boolean isSameIgnoringAmendment(DailyLog2 newLog, DailyLog2 oldLog) {
        return ByteStrings.protoEquals(stripAmendmentFields(newLog), stripAmendmentFields(oldLog));
    }

    public static Range<Integer> logDayRange(EventLogSync eventLogSync) {
        // Closed range, so both the start and end log days are included.
        return Range.closed(Integer.valueOf(eventLogSync.getStartLogDay()), Integer.valueOf(eventLogSync.getEndLogDay()));
    }

    public static Range<Long> eventTimeRange(EventTimeRangeOrBuilder eventTimeRange) {
        // Closed range: both timestamps are included.
        return Range.closed(Long.valueOf(eventTimeRange.getStartEventTimestamp()), Long.valueOf(eventTimeRange.getEndEventTimestamp()));
    }

    /**
     * Malformed bytes yield null rather than an exception, so callers must check for null.
     */
    public static EventLogSync parseDelta(ByteString bytes) {
        try {
            return EventLogSync.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
}
