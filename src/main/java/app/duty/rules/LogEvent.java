/*
 * Turns a driver's event records into duty entries for one local day. LogEventBuilder keeps the
 * records that fall inside the day and remembers the last plain record before it and the earliest
 * record after it. build then gives each kept record a time range that ends where the next one
 * begins, clipped to the day. When the day has no records, or starts before the first one, a
 * made-up entry carries the earlier status forward from the day's start. Each LogEvent wraps one
 * EventRecord with its computed range and returns null for record fields that are absent; static
 * helpers sum, search and order lists of entries.
 */
package app.duty.rules;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.EldDrivingModeBits;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.EventRecordUtils;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.model.EventFormatter;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.EventType;

import app.dailylog.DayEventSource;
import app.dailylog.FixedTimeSpan;
import app.dailylog.LongParser;
import app.dailylog.OdometerSegment;
import app.dailylog.TimeSpan2;
import logvalidation.BaseEvent;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.TimeZone;

public class LogEvent
        extends BaseEvent implements OdometerSegment
{

    private final EventRecord record;
    private final long startMillis;
    /**
     * The time the following status begins, which is not clipped to the day: the next record's
     * time, the first record after the day, or now.
     */
    private final long occurredAt;
    private final long endMillis;
    /**
     * The daylight-saving crossing flag computed in buildEvent; isRecordedInDrivingMode returns
     * it.
     */
    private final boolean immutable;
    private final TimeZone timeZone;
    private final EldDrivingModeBits.Mode drivingMode;

    /**
     * This getter and the other cycle-reset and truck-id getters return null when the record lacks
     * the field, so callers must null-check.
     */
    public Long getAltCycleResetEnded() {
        EventRecord e = getProto();
        if (e.hasAltCycleResetEndedAt()) {
            return e.getAltCycleResetEndedAt();
        }

        return null;
    }


    /**
     * Like getOffsetAtStart, this measures in local wall-clock minutes from the calendar's time,
     * using offsetMinutes.
     */
    public int getOffsetAtEnd(Calendar cal) {
        return offsetMinutes(cal, DurationFormatter.toLogTime(getEndMillis()));
    }

    public int getOffsetAtStart(Calendar cal) {
        return offsetMinutes(cal, DurationFormatter.toLogTime(getStartMillis()));
    }

    // Minutes between the calendar time and ts, both taken as local wall-clock times.
    public static int offsetMinutes(Calendar cal, long ts) {
        TimeZone zone = cal.getTimeZone();
        long startRaw = cal.getTimeInMillis();
        // Both instants are shifted by their own zone offset before subtracting, so a
        // daylight-saving jump counts as wall time. Example: the day starts at 00:00 at UTC-5 and
        // the clock springs forward to UTC-4; ts at 03:00 local is 2 real hours later, but the
        // result is 180. Division truncates toward zero.
        long diffMs = (ts + zone.getOffset(ts)) - (startRaw + zone.getOffset(startRaw));
        return (int) (diffMs / 60000L);
    }

    public boolean isDrivingEvent() {
        return record.getEventType() == 36;
    }


    @Override
    public DutyStatus getDutyStatus() {
        // Null for records that carry no duty status; totalDuration called with a null status sums
        // exactly these entries.
        if (DutyStatus.hasDutyStatus(record)) {
            return DutyStatus.fromEventType(record.getEventType());
        }

        return null;
    }

    public Long getAltCycleResetStarted() {
        EventRecord e = getProto();
        if (e.hasAltCycleResetStartedAt()) {
            return e.getAltCycleResetStartedAt();
        }

        return null;
    }

    public Long getTruckId() {
        EventRecord e = getProto();
        if (e.hasTruckId()) {
            return e.getTruckId();
        }

        return null;
    }

    public Long getCycleResetEnded() {
        EventRecord e = getProto();
        if (e.hasCycleResetEndedAt()) {
            return e.getCycleResetEndedAt();
        }

        return null;
    }

    public Long getCycleResetStarted() {
        EventRecord e = getProto();
        if (e.hasCycleResetStartedAt()) {
            return e.getCycleResetStartedAt();
        }

        return null;
    }


    public boolean isOffDuty() {
        return DutyStatus.isOffDuty(record);
    }

    public boolean isInDutyStatus() {
        return DutyStatus.isInDutyStatus(record);
    }


    public EldDrivingModeBits.Mode getDrivingMode() {
        return drivingMode;
    }


    /** The day's entries from the driver's records; an approved day runs to its end. */
    public static List<LogEvent> loadEvents(String timezoneId, int logDay, boolean driverApproved,
                                            List<EventRecord> events, long now) {
        return new LogEventBuilder(events, logDay, TimeZone.getTimeZone(timezoneId), true)
                .setDirty(driverApproved).build(now);
    }

    public long getTimestamp() {
        return getStartMillis();
    }

    public long getEndTimestamp() {
        return getEndMillis();
    }

    public Integer getOdometer() {
        return record.hasOdometer() ? record.getOdometer() : null;
    }

    /**
     * Same value as getOdometer, widened to Long; null when the record has no odometer.
     */
    public Long getOdometerReading() {
        return record.hasOdometer() ? Long.valueOf(record.getOdometer()) : null;
    }

    /** The distance driven during the record. */
    public long getDistance() {
        return record.getDistanceMeters();
    }

    public Long getProfileId() {
        return getTruckId();
    }

    public TTProtocol.EventType getEventType() {
        return TTProtocol.EventType.forNumber(record.getEventType());
    }

    public boolean isActive() {
        return EventStatusMaskBits.isActive(record);
    }

    /**
     * The record's distance, returned unchanged.
     */
    @Override
    public long getRemainder() {
        return getDistance();
    }

    @Override
    public Integer getStartOdometer() {
        return getOdometer();
    }

    @Override
    public long getStartTime() {
        return getStartMillis();
    }

    @Override
    public long getEndTime() {
        return getEndMillis();
    }

    /** The readings taken within the entry: an entry holds one record, so none. */
    @Override
    public List<EventRecord> getRecords() {
        return Collections.emptyList();
    }

    @Override
    public Long getRecordedOdometer() {
        return getOdometerReading();
    }

    @Override
    public Long getRecordedTime() {
        // The record's own time, or null when it has no occurredAt; this differs from
        // getStartMillis, which is clipped to the day start.
        return record.hasOccurredAt() ? record.getOccurredAt() : null;
    }

    /**
     * Length of the clipped range. It can be zero when buildEvent raised rangeEnd up to
     * rangeStart.
     */
    public long getDuration() {
        return getEndMillis() - getStartMillis();
    }

    public TimeSpan2 getRange() {
        return new FixedTimeSpan(getStartMillis(), getEndMillis());
    }

    public long getOccurredAtRaw() {
        return record.getOccurredAt();
    }

    /**
     * The unclipped length from the record's own time to the next status. Example: a record at
     * 22:00 the day before, next record at 02:00, gives 4 hours here but 2 hours from getDuration.
     */
    public long getDurationBeforeOccurred() {
        return getOccurredAt() - getOccurredAtRaw();
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getOccurredAt() {
        return occurredAt;
    }

    public long getEndMillis() {
        return endMillis;
    }

    /**
     * True when the entry, or the step from the previous entry's start, crosses a daylight-saving
     * change, as computed in buildEvent.
     */
    public boolean isRecordedInDrivingMode() {
        return immutable;
    }

    public String getNotes3() {
        return getProto().getNotes();
    }

    public EventRecord getProto() {
        return record;
    }

    @Override
    public String getNotes() {
        return getNotes3();
    }

    @Override
    public String getLocationName() {
        return getProto().getLocationName();
    }

    @Override
    public boolean hasVerifiedLocation() {
        // Both coordinates must be present; one alone does not count.
        return getProto().hasLatitudeE6() && getProto().hasLongitudeE6();
    }

    /** The edit screen clears the location-edited bit when the driver names the location. */
    @Override
    public boolean isLocationNameRequired() {
        return EventStatusMaskBits.isLocationEdited(getProto().getStatusMask());
    }

    @Override
    public boolean isUnmodified() {
        // A record counts as unmodified exactly when it has no previousVersionId.
        return !getProto().hasPreviousVersionId();
    }

    @Override
    public boolean isInactive() {
        return EventStatusMaskBits.isInactive(getProto());
    }


    public boolean hasEventId() {
        return getProto().hasEventId();
    }

    @Override
    public boolean hasNoEventId() {
        return !hasEventId();
    }

    public byte[] getEventIdBytes() {
        return getProto().getEventId().toByteArray();
    }

    @Override
    public byte[] getId() {
        return getEventIdBytes();
    }

    /**
     * Reads a long from the event-id bytes starting at offset 0. A record without an event id
     * gives 0.
     */
    public long getPersonId2() {
        if (hasEventId()) {
            return LongParser.readLong(getEventIdBytes(), 0);
        }
        return 0;
    }

    public boolean isOtherPerson(long personId) {
        return getProto().getPersonId() != personId;
    }

    @Override
    public boolean hasSequenceId() {
        return EldUtils.hasSequenceId(getProto());
    }

    @Override
    public boolean isMarkedEventType() {
        return EventRecordUtils.isMarkedType(TTProtocol.EventType.forNumber(getProto().getEventType()));
    }

    /**
     * Orders entries by EventRecordUtils.EVENT_ORDER applied to their records, not by the clipped
     * start times.
     */
    public static final Comparator<LogEvent> TIME_ORDER = (lhs, rhs) -> compareByTime(lhs, rhs);

    private static int compareByTime(LogEvent lhs, LogEvent rhs) {
        return EventRecordUtils.EVENT_ORDER.compare(lhs.getProto(), rhs.getProto());
    }

    /**
     * Null-safe: it needs the field to be both present and true.
     */
    public static boolean isImmutable(EventRecord r) {
        return r != null && r.hasImmutableDutySegment() && r.getImmutableDutySegment();
    }

    /**
     * Returns the first entry whose getPersonId2 equals id, in list order. It returns null for a
     * null list or no match; an id of 0 also matches entries that have no event id.
     */
    public static LogEvent findById(long id, List<LogEvent> events) {
        if (events == null) return null;
        for (LogEvent e : events) {
            if (e.getPersonId2() == id) {
                return e;
            }
        }
        return null;
    }

    /**
     * Sums the clipped getDuration of entries whose status is identical to status; a null list
     * gives 0.
     */
    public static long totalDuration(Collection<LogEvent> list, DutyStatus status) {
        long total = 0;
        if (list == null) {
            return total;
        }

        for (LogEvent entry : list) {
            if (entry.getDutyStatus() == status) {
                total += entry.getDuration();
            }
        }

        return total;
    }

    /**
     * True as soon as any record has immutableDutySegment set true; an empty iterable gives false.
     */
    public static boolean containsImmutable(Iterable<? extends LogEvent> events) {
        for (LogEvent entry : events) {
            if (entry.hasImmutableSegment()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasImmutableSegment() {
        return isImmutable(getProto());
    }

    @Override
    public String toString() {
        // Formats the start and end in this entry's own zone, not the JVM default.
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                DateFormat.MEDIUM);
        dateFormat.setTimeZone(timeZone);

        return TTProtocol.EventType.forNumber(record.getEventType()).toString() +
                "; " + dateFormat.format(new Date(startMillis)) +
                " - " + dateFormat.format(new Date(endMillis));
    }

    @Override
    public String getDescription() {
        return EventFormatter.format(getProto(), null);
    }

    private LogEvent(EventRecord r,
                     long startMillis,
                     long occurredAt,
                     long endMillis,
                     boolean immutable,
                     TimeZone timeZone,
                     EldDrivingModeBits.Mode drivingMode) {
        this.record = r;
        this.startMillis = startMillis;
        this.occurredAt = occurredAt;
        this.endMillis = endMillis;
        this.immutable = immutable;
        this.timeZone = timeZone;
        this.drivingMode = drivingMode;
    }

    /**
     * Copies every field; the EventRecord reference is shared with e, not duplicated.
     */
    public LogEvent(LogEvent e) {
        this.record = e.record;
        this.startMillis = e.startMillis;
        this.occurredAt = e.occurredAt;
        this.endMillis = e.endMillis;
        this.immutable = e.immutable;
        this.timeZone = e.timeZone;
        this.drivingMode = e.drivingMode;
    }

    /**
     * Single-use builder: the constructor filters the records and fixes the day bounds, setDirty
     * may adjust the end rule, and build turns the remaining records into entries.
     */
    public static class LogEventBuilder {

        private final TimeZone timeZone;
        /**
         * After construction this holds only the records inside [day start, day end), in their
         * original order.
         */
        private List<EventRecord> events;
        private final Calendar startCal;
        private final Calendar endCal;
        /**
         * Long.MAX_VALUE means no record was seen at or after the day's end.
         */
        private long nextStart;
        /**
         * Last plain record before the day in list order; null if there was none.
         */
        private EventRecord previousEvent;
        /**
         * When true, the last entry runs to the day's end regardless of now.
         */
        private boolean dirtyFlag = false;
        /**
         * Non-null only when a driving-mode record came after the last plain record before the
         * day.
         */
        private EldDrivingModeBits.Mode previousMode;

        public LogEventBuilder(DayEventSource dayEventSource, int day, TimeZone timeZone) {
            this(dayEventSource, day, timeZone, false);
        }

        private LogEvent buildEvent(LogEvent previousEntry,
                                    EventRecord record,
                                    EventRecord nextRecord,
                                    TimeZone timeZone,
                                    long now,
                                    EldDrivingModeBits.Mode drivingMode)
        {
            // Clipped to the day start, so a record from the day before begins at the start of
            // this day.
            long rangeStart = Math.max(record.getOccurredAt(), startCal.getTimeInMillis());
            long occurredAt;
            long rangeEnd;
            // A record that has a successor ends exactly where the successor begins.
            if (nextRecord != null) {
                occurredAt = nextRecord.getOccurredAt();
                rangeEnd = occurredAt;
            } else {
                // The last record ends at the day's end if a later record exists or the day is
                // marked dirty; otherwise it ends at the earlier of now and the day's end.
                rangeEnd = this.nextStart < Long.MAX_VALUE || this.dirtyFlag
                        ? this.endCal.getTimeInMillis()
                        : Math.min(now, this.endCal.getTimeInMillis());

                // Example: last record at 09:00, now 08:00, not dirty: rangeEnd would be 08:00, so
                // it is raised to 09:00, which gives a zero-length entry.
                if (rangeStart > rangeEnd) {
                    rangeEnd = rangeStart;
                }
                // Prefers the first record after the day; otherwise now, but never earlier than
                // the record itself.
                occurredAt = this.nextStart < Long.MAX_VALUE ? this.nextStart : Math.max(now, record.getOccurredAt());
            }

            // Set when the entry crosses a daylight saving change.
            boolean immutableFlag = previousEntry != null &&
                    !inSameDaylightTime(rangeStart, previousEntry.startMillis) || !inSameDaylightTime(rangeStart, rangeEnd);
            // The flag above groups as (previous entry present and its start is on a different
            // daylight-saving side) or the entry's own start and end are on different sides.
            return new LogEvent(record, rangeStart, occurredAt, rangeEnd, immutableFlag, timeZone, drivingMode);
        }


        // Carries the last status from before the day over to the day's start.
        private LogEvent buildStartEvent(long now) {
            // The copy keeps only the type, time, subtype, contextual data, immutable flag and
            // cycle-reset fields. Odometer, location, notes and ids are not carried over.
            EventRecord record;
            if (previousEvent != null) {
                EventRecord.EventRecordBuilder eventRecordBuilder = EventRecord.newBuilder()
                        .setEventType(previousEvent.getEventType())
                        .setOccurredAt(previousEvent.getOccurredAt());
                if (previousEvent.hasEventSubtype()) {
                    eventRecordBuilder.setEventSubtype(previousEvent.getEventSubtype());
                }
                if (previousEvent.hasContextualData()) {
                    eventRecordBuilder.setContextualData(previousEvent.getContextualData());
                }

                if (previousEvent.hasContextualData2()) {
                    eventRecordBuilder.setContextualData2(previousEvent.getContextualData2());
                }

                if (previousEvent.hasImmutableDutySegment()) {
                    eventRecordBuilder.setImmutableDutySegment(previousEvent.getImmutableDutySegment());
                }

                if (previousEvent.hasCycleResetStartedAt()) {
                    eventRecordBuilder.setCycleResetStartedAt(previousEvent.getCycleResetStartedAt());
                }

                if (previousEvent.hasCycleResetEndedAt()) {
                    eventRecordBuilder.setCycleResetEndedAt(previousEvent.getCycleResetEndedAt());
                }

                if (previousEvent.hasAltCycleResetStartedAt()) {
                    eventRecordBuilder.setAltCycleResetStartedAt(previousEvent.getAltCycleResetStartedAt());
                }

                if (previousEvent.hasAltCycleResetEndedAt()) {
                    eventRecordBuilder.setAltCycleResetEndedAt(previousEvent.getAltCycleResetEndedAt());
                }

                record = eventRecordBuilder.buildPartial();
            } else {

                // With nothing before the day, an event of type 3 is made at the day start.
                record = EventRecord.newBuilder()
                        .setEventType(3)
                        .setOccurredAt(startCal.getTimeInMillis())
                        .buildPartial();
            }


            // The first kept record, if there is one, ends this entry. The driving mode is passed
            // only when an earlier record existed.
            return buildEvent(null, record,
                    events.isEmpty() ? null : this.events.get(0),
                    this.timeZone,
                    now,
                    previousEvent == null ? null : previousMode);
        }


        /**
         * Uses the zone of the day-start calendar and compares whether each instant falls in
         * daylight time.
         */
        private boolean inSameDaylightTime(long start, long end) {
            TimeZone timeZone = this.startCal.getTimeZone();
            return timeZone.inDaylightTime(new Date(start)) == timeZone.inDaylightTime(new Date(end));
        }

        /**
         * bufferStart is used as the current time for open-ended last entries.
         */
        public List<LogEvent> build(long bufferStart) {
            int len;
            List<LogEvent> out = new ArrayList<>((len = this.events.size()) + 1);
            // The start entry is needed when no record falls in the day or the first one begins
            // after the day start.
            final LogEvent firstEvent = events.isEmpty()
                    || this.events.get(0).getOccurredAt() > this.startCal.getTimeInMillis()
                    ? this.buildStartEvent(bufferStart)
                    : null;

            LogEvent previousEvent = firstEvent;
            if (firstEvent != null) {
                out.add(firstEvent);
            }

            for (int idx = 0; idx < len; idx++) {
                EventRecord current = this.events.get(idx);
                EventRecord next = idx == len - 1 ? null : this.events.get(idx + 1);
                // Entries for records inside the day get a null driving mode; only the start entry
                // can carry one.
                LogEvent event = buildEvent(previousEvent, current, next, this.timeZone, bufferStart, null);
                out.add(event);
                previousEvent = event;
            }

            return out;
        }

        public LogEventBuilder(DayEventSource dayEventSource, int day, TimeZone timeZone, boolean includeDriving) {
            this(dayEventSource.getEventsForDay(day, timeZone), day, timeZone, includeDriving);
        }

        public LogEventBuilder(List<EventRecord> events, int day, TimeZone timeZone) {
            this(events, day, timeZone, false);
        }

        // Keeps only the day's events; remembers the last one before the day and the first one after it.
        public LogEventBuilder(List<EventRecord> events, int day, TimeZone timeZone, boolean includeDriving) {
            // Copied so that removing records does not change the caller's list.
            this.events = new ArrayList<>(events);
            this.timeZone = timeZone;
            this.startCal = DailyLogUtils.startOfDay(day, timeZone);
            this.endCal = DailyLogUtils.endOfDay(day, timeZone);
            long startTs = this.startCal.getTimeInMillis();
            long endTs = this.endCal.getTimeInMillis();
            this.previousEvent = null;
            this.nextStart = Long.MAX_VALUE;
            ListIterator<EventRecord> eventCursor = this.events.listIterator();

            // Ends through the return when the cursor runs out; each pass either keeps the record
            // or removes it.
            do {
                if (!eventCursor.hasNext()) {
                    return;
                }

                EventRecord event = eventCursor.next();
                EldDrivingModeBits.Mode mode = EldDrivingModeBits.getMode(event);
                // Unless driving records are wanted, any record with a driving mode is dropped
                // before the day checks, so it never sets previousEvent or nextStart.
                if (!includeDriving && mode != null) {
                    eventCursor.remove();
                    continue;
                }

                long occurredAt = event.getOccurredAt();
                // A plain record before the day becomes previousEvent and clears previousMode; a
                // driving-mode record only sets previousMode. Both are removed.
                if (occurredAt < startTs) {
                    if (mode == null) {
                        this.previousEvent = event;
                        this.previousMode = null;
                    } else {
                        previousMode = mode;
                    }
                    eventCursor.remove();
                    continue;
                }

                // Records at or after the day's end are removed; the earliest of their times is
                // kept in nextStart.
                if (occurredAt >= endTs) {
                    if (occurredAt < this.nextStart) {
                        this.nextStart = occurredAt;
                    }
                    eventCursor.remove();
                }
            } while (true);
        }

        /**
         * Must be called before build, which reads the flag.
         */
        public LogEventBuilder setDirty(boolean flag) {
            this.dirtyFlag = flag;
            return this;
        }
    }
}
