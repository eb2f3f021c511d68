package com.lorrorel.shared;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import app.dailylog.ByteStrings;
import app.dailylog.FixedTimeSpan;
import app.dailylog.RandomUtils;
import app.dailylog.TimeSpan;
import app.dailylog.TimeSpan2;
import app.util.ListFactory;

public class DutyStatusEventMerger
{
    public enum Policy {
        DRIVER_EDIT(false, false, false),
        DRIVER_ADD(false, true, false),
        SAFETY_MANAGER_EDIT(false, false, true),
        SAFETY_MANAGER_ADD(false, true, true),
        EVENT_ASSIGNMENT(true, true, false),
        /**
         * Under this policy no event counts as protected, whatever the flags.
         */
        UNDO_UD_CLAIM(false, false, true){
            @Override
            public boolean isProtected(EventRecord event) {
                return false;
            }

            @Override
            public boolean isProtectedEldEvent(EventRecord event) {
                return false;
            }
        };

        private final boolean m_failIfAdjustmentRequired;
        private final boolean m_eldInsertsAllowed;
        private final boolean m_immutableSegmentEditsAllowed;

        Policy(boolean failIfAdjustmentRequired, boolean eldInsertsAllowed,
            boolean immutableSegmentEditsAllowed)
        {
            m_failIfAdjustmentRequired = failIfAdjustmentRequired;
            m_eldInsertsAllowed = eldInsertsAllowed;
            m_immutableSegmentEditsAllowed = immutableSegmentEditsAllowed;
        }

        /**
         * If a merge fails instead of adjusting the start time or the duration
         * of the event being merged.
         */
        public boolean failsIfAdjustmentRequired() {
            return m_failIfAdjustmentRequired;
        }

        /**
         * If the event was recorded by the ELD and this policy doesn't allow ELD inserts.
         */
        public boolean isProtectedEldEvent(EventRecord eldEvent) {
            return EldUtils.isEldRecorded(eldEvent) && ! m_eldInsertsAllowed;
        }

        /**
         * If the event may not be moved or replaced under this policy.
         */
        public boolean isProtected(EventRecord event) {
            // An event is protected if it is ELD-recorded and ELD inserts aren't allowed, or if it
            // is an immutable segment and immutable edits aren't allowed.
            return (EldUtils.isEldRecorded(event) && !m_eldInsertsAllowed) || (!m_immutableSegmentEditsAllowed && event.getImmutableDutySegment());
        }
    }

    /**
     * The event being merged
     */
    private EventRecord mergingEvent = null;
    /**
     * The end of the merged event's time range, or -1 if there is none.
     */
    private long mergeEnd = -1L;
    /**
     * True if the merged event is an edit
     */
    private boolean isEditMerge = false;
    /**
     * Record of the events changed by the last merge.
     */
    private final EventEditBuilder changeLog = new EventEditBuilder();

    /**
     * True if the last merge changed the status in effect at the end of the log day.
     */
    private boolean statusChanged = false;
    private final Policy policy;
    /**
     * Intervals of the log day used to adjust the bounds of a merge.
     */
    private List<TimeSpan2> timeRanges = Collections.emptyList();
    private List<EventRecord> dutyEvents;
    private List<EventRecord> eldEvents;
    private final int logDate;
    private final TimeZone timeZone;
    private final long dayStart;
    private final long dayEnd;

    /**
     * Nulls order before any record. Otherwise records compare by event id, so removeMatching
     * finds records by id.
     */
    private final static Comparator<EventRecord> eventIdComparator = new Comparator<EventRecord>() {
        public int compare(EventRecord event, EventRecord event2) {
            return event == null ? -1 : (event2 == null ? 1 : ByteStrings.BYTE_STRING_ORDER
                .compare(event.getEventId(), event2.getEventId()));
        }
    };

    public DutyStatusEventMerger(Policy policy, List<EventRecord> allEvents,
        int logDate, TimeZone timeZone,
        long currentTime){

        // split up all events into duty events and non-duty eld events
        dutyEvents = new ArrayList<EventRecord>(allEvents.size());
        eldEvents = new ArrayList<EventRecord>(allEvents.size());
        for(EventRecord event : allEvents){
            if(EldUtils.isEldEventType(event.getEventType())){
                eldEvents.add(event);
            }else if(DutyStatus.isDutyStatusType(event.getEventType())){
                dutyEvents.add(event);
            }
        }

        this.policy = policy;
        this.logDate = logDate;
        this.timeZone = timeZone;
        this.dayStart = DailyLogUtils.getLogDayStart(logDate, timeZone).getTimeInMillis();
        this.dayEnd = DailyLogUtils.getLogDayEnd(logDate, timeZone).getTimeInMillis();
        // buildIntervals reads policy, dayStart, dayEnd and dutyEvents, so all of them must be
        // assigned first.
        this.timeRanges = Collections.unmodifiableList(buildIntervals(currentTime));
        reset();
    }

    /**
     * @return the argument's status mask with its record status set to active
     */
    private static long activeStatusBits(EventRecord record){
        // Only the record status bits change; all other mask bits are kept.
        return EventStatusMaskBits.withRecordStatus(
            EventStatusMaskBits.clearRecordStatus(record.getStatusMask()),
            EventStatusMaskBits.RecordStatus.ACTIVE);
    }

    /**
     * Builds the sorted list of the free intervals of the log day: the whole day less the spans of
     * protected events (truncated to the current time) and the spans of special driving modes.
     */
    private List<TimeSpan2> buildIntervals(long currentTime) {
        List<TimeSpan2> results = new ArrayList<TimeSpan2>();
        results.add(new FixedTimeSpan(dayStart, dayEnd));
        PeekingIterator<EventRecord> it = Iterators.peekingIterator(dutyEvents.iterator());

        while(it.hasNext()){
            EventRecord event = it.next();
            if(! policy.isProtected(event))
                continue;
            long eventEnd;
            // A protected ELD event spans until the next duty event in list order, or dayEnd if it
            // is last. This relies on the events being in time order.
            if(policy.isProtectedEldEvent(event))
                eventEnd = it.hasNext() ? it.peek().getOccurredAt() : dayEnd;
            else {
                long minDuration = event.getMinDuration();
                // A zero min duration becomes 1 ms so the span is never empty. For example, an
                // event at 1000 gives [1000, 1001).
                if(minDuration == 0L)
                    minDuration = 1L;
                eventEnd = event.getOccurredAt() + minDuration;
            }
            TimeSpan2 eventSpan = new FixedTimeSpan(event.getOccurredAt(),
                eventEnd).truncate(currentTime);
            // Spans that truncate to null are skipped.
            if(eventSpan != null){
                results = TimeSpan.addTimeSpan(results, eventSpan);
            }
        }

        // Add the span from the start of a special driving mode (event type 36) to its end.
        Long drivingStart = null;
        for(EventRecord event : eldEvents){
            if(event.getEventType() != 36)
                continue;
            // A start is recorded only when no mode is open, and a clear without a start is
            // ignored. A mode never cleared adds no span.
            if(drivingStart == null && (EldDrivingModeBits.isPersonalConveyanceStart(event) ||
                EldDrivingModeBits.isYardMoveStart(event))){
                drivingStart = event.getOccurredAt();
            }else if(drivingStart != null && EldDrivingModeBits.isDrivingModeCleared(event)){
                results = TimeSpan.addTimeSpan(results,
                    new FixedTimeSpan(drivingStart, event.getOccurredAt()));
                drivingStart = null;
            }
        }

        Collections.sort(results, TimeSpan.TIME_SPAN_ORDER);

        return results;
    }

    /**
     * @return the event if it occurs on the current day, or null otherwise.
     */
    private EventRecord filterToDay(EventRecord event)
    {
        // The day is half-open: [dayStart, dayEnd).
        return event.getOccurredAt() < dayStart || event.getOccurredAt() >= dayEnd ? null : event;
    }
    /**
     * Contextual data is rebuilt through toCopiedContextualData, and contextual data 2 is carried
     * over as is.
     */
    private EventRecord.EventRecordBuilder newEventCopy(EventRecord event)
    {
        EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(event);
        if (event.hasContextualData())
            builder.setContextualData(DutyStatusChangeBits.toCopiedContextualData(event.getContextualData()));
        if (event.hasContextualData2())
            builder.setContextualData2(event.getContextualData2());
        return builder;
    }

    /*
     * Merges the merging event into a copy of the duty events: finds the event it replaces,
     * adjusts its time range, removes the events it covers and fills in the statuses at its
     * end and at the replaced event's old start.
     */
    private List<EventRecord> buildMergedEvents()
    {
        // existing event with the merging event's id
        EventRecord replacedEvent = null;
        // the event following replacedEvent, or null if it isn't on this day
        EventRecord nextEvent = null;
        // the event following nextEvent, or null if it isn't on this day
        EventRecord afterNextEvent = null;
        // the event before replacedEvent
        EventRecord prevEvent = null;
        // true if the event before replacedEvent is a protected ELD event
        boolean needsDutyRecovery = false;
        // events covered by the merging event
        List<EventRecord> eventsToSplit = new ArrayList<EventRecord>();

        List<EventRecord> outputEvents = new ArrayList<EventRecord>(dutyEvents);
        if(mergingEvent == null){
            return outputEvents;
        }

        // bail if we're editing in a segment that indicates it's immutable.
        if(isEditMerge && policy.isProtected(mergingEvent)){
            return outputEvents;
        }

        // map the merging event onto the original stream.
        byte[] mergingEventId = mergingEvent.getEventId().toByteArray();
        // Stops at the first event at or after dayEnd. prevEvent may be an event from before
        // dayStart.
        Iterator<EventRecord> eventIterator = outputEvents.iterator();
        while(eventIterator.hasNext()){
            EventRecord originalEvent = eventIterator.next();
            if(originalEvent.getOccurredAt() >= dayEnd)
                break;
            if(Arrays.equals(originalEvent.getEventId().toByteArray(), mergingEventId))
            {
                replacedEvent = originalEvent;
                needsDutyRecovery = policy.isProtectedEldEvent(prevEvent);
                if(eventIterator.hasNext()){
                    nextEvent = filterToDay(eventIterator.next());
                }
                if(eventIterator.hasNext()){
                    afterNextEvent = filterToDay(eventIterator.next());
                }
                break;
            }
            prevEvent = originalEvent;
        }

        // Give up if a protected event would be replaced, unless the merging event is protected
        // too and starts at the same time.
        if(replacedEvent == null || !policy.isProtected(replacedEvent) || 
            (policy.isProtected(mergingEvent) && replacedEvent.getOccurredAt()
                == mergingEvent.getOccurredAt())){
            if(replacedEvent != null && policy.isProtected(mergingEvent)){
                if(! canMergeAt(replacedEvent, nextEvent == null ?
                    null : nextEvent.getOccurredAt())){
                    return dutyEvents;
                }
            }else if(! tryAdjustEnd()){
                return dutyEvents;
            }
        }else{
            return dutyEvents;
        }

        EventRecord candidateEvent = null;
        EventRecord statusAfterEndEvent = null;
        EventRecord eventAtEnd = null;
        EventRecord lastOriginalEvent = null;

        EventRecord addedEvent = null;
        for(EventRecord event : dutyEvents){
            long timestamp = event.getOccurredAt();
            if(timestamp >= dayEnd)
                break;

            // remember the event in effect just before the end time
            if(hasEndTime() && timestamp >= mergeEnd && statusAfterEndEvent == null
                && candidateEvent != null)
            {
                statusAfterEndEvent = candidateEvent;
            }
            if(timestamp < dayStart){
                candidateEvent = event;
                lastOriginalEvent = candidateEvent;
                continue;
            }

            // collect the events covered by the merging event
            if(!hasEndTime()){
                if(event.getOccurredAt() == mergingEvent.getOccurredAt()){
                    eventsToSplit.add(event);
                }
            }else if(timestamp >= mergingEvent.getOccurredAt() && timestamp <= mergeEnd){

                ByteString eventId = event.getEventId();
                boolean nextEventSplit = nextEvent != null && eventId.equals(nextEvent.getEventId());
                boolean replaceEventSplit = replacedEvent != null &&
                    eventId.equals(replacedEvent.getEventId());
                if(!replaceEventSplit && !nextEventSplit)
                {
                    eventsToSplit.add(event);

                    if(eventAtEnd == null &&
                        event.getOccurredAt() == mergeEnd){

                        eventAtEnd = event;
                    }
                }
            }
            candidateEvent = event;
            lastOriginalEvent = candidateEvent;
        }
        // The last day event stays as the status after the end only when the merge has an end,
        // that event starts before it and no event reached it. Otherwise the status just before
        // the end is used, which may be null.
        if(!hasEndTime() || candidateEvent == null ||
            candidateEvent.getOccurredAt() >= mergeEnd || statusAfterEndEvent != null)
        {
            candidateEvent = statusAfterEndEvent;
        }
        
        ListFactory.removeMatching(outputEvents, replacedEvent, eventIdComparator);
        
        // An edit merge takes the event out: it is logged as removed and is not added back.
        if(isEditMerge)
            changeLog.addRemoved(mergingEvent);
        else {
            outputEvents.add(mergingEvent);
            if(replacedEvent == null)
                changeLog.addCreated(mergingEvent, null);
            else
                changeLog.addEdited(mergingEvent);
        }

        // Covered events are removed only when the merge starts at a new time or its end doesn't
        // coincide with the next event.
        boolean newStartEvent = replacedEvent == null || mergingEvent.getOccurredAt() !=
                replacedEvent.getOccurredAt();
        boolean endOfLastEventSpan = hasEndTime() && nextEvent != null &&
            nextEvent.getOccurredAt() != mergeEnd;
        if(newStartEvent || endOfLastEventSpan)
        {
            for(EventRecord event : eventsToSplit){
                if(event.getOccurredAt() == mergeEnd || policy.isProtectedEldEvent(event)){
                    // keep events at the end time and protected ELD events
                }else {
                    ListFactory.removeMatching(outputEvents, event, eventIdComparator);
                    changeLog.addRemoved(event);
                }
            }
        }

        // Fix up the status following the end of the merging event.
        if(nextEvent != null && endOfLastEventSpan){
            boolean canInsert = !policy.isProtected(nextEvent) &&
                nextEvent.getOccurredAt() < dayEnd;
            // nextEvent can be moved to the new end only if it is unprotected, the end lands after
            // prevEvent and before afterNextEvent, and the merge doesn't start after nextEvent.
            // Otherwise a new event is inserted at the end instead.
            if(!canInsert || prevEvent != null && mergeEnd <= prevEvent.getOccurredAt() ||
                afterNextEvent != null && mergeEnd >= afterNextEvent.getOccurredAt()
                || mergingEvent.getOccurredAt() > nextEvent.getOccurredAt()){

                if(mergeEnd < nextEvent.getOccurredAt()){

                    if(eventAtEnd == null){

                        // When the end reaches past the replaced event's old start, the inserted
                        // event takes the status before the replaced event. Otherwise it takes the
                        // status in effect before the end, falling back to type 6.
                        int inheritedType =
                            (replacedEvent != null && mergeEnd >= replacedEvent.getOccurredAt()
                                && prevEvent != null) ? prevEvent.getEventType() :
                                (candidateEvent != null ? candidateEvent.getEventType() : 6);

                        // In front of a protected next event, inherited types 5 and 34 become 6,
                        // and 23 becomes 3.
                        if(policy.isProtected(nextEvent)){
                            if(inheritedType == 5){
                                inheritedType = 6;
                            }else if(inheritedType == 23){
                                inheritedType = 3;
                            }else if(inheritedType == 34){
                                inheritedType = 6;
                            }
                        }

                        EventRecord.EventRecordBuilder addToEnd = EventRecord.newBuilder()
                            .setEventId(ByteString.copyFrom(RandomUtils.randomKey()))
                            .setOccurredAt(mergeEnd)
                            .setEventType(inheritedType)
                            .setPersonId(mergingEvent.getPersonId())
                            .setStatusMask(activeStatusBits(mergingEvent));
                        copyVehicleInfo(mergingEvent, addToEnd);

                        addedEvent = addToEnd.build();

                        // only added when no covered event starts exactly at the end time
                        outputEvents.add(addedEvent);
                        changeLog.addCreated(addedEvent, null);
                    }

                }else{

                    // The end is at or past nextEvent. A status is inserted at the end only if no
                    // covered event already starts there and the end is inside the day. nextEvent
                    // is then dropped as covered.
                    if(eventAtEnd == null && mergeEnd < dayEnd){

                        int inheritedType = (candidateEvent != null ?
                            candidateEvent.getEventType() : 6);
                        EventRecord.EventRecordBuilder addToEnd = EventRecord.newBuilder()
                            .setEventId(ByteString.copyFrom(RandomUtils.randomKey()))
                            .setOccurredAt(mergeEnd)
                            .setEventType(inheritedType)
                            .setPersonId(mergingEvent.getPersonId())
                            .setStatusMask(activeStatusBits(mergingEvent));
                        copyVehicleInfo(mergingEvent, addToEnd);
                        addedEvent = addToEnd.build();
                        outputEvents.add(addedEvent);
                        changeLog.addCreated(addedEvent, null);
                    }

                    if(mergingEvent.getOccurredAt() <= nextEvent.getOccurredAt()){
                        ListFactory.removeMatching(outputEvents, nextEvent, eventIdComparator);
                        changeLog.addRemoved(nextEvent);
                    }
                }

            }else{

                // Moves nextEvent's start to the merge end. If the end falls at or past dayEnd,
                // the event is removed instead of moved.
                EventRecord replacement = newEventCopy(nextEvent).setOccurredAt(mergeEnd).build();
                ListFactory.removeMatching(outputEvents, nextEvent, eventIdComparator);

                if(mergeEnd < dayEnd){
                    outputEvents.add(replacement);
                    changeLog.addEdited(replacement);
                }else{
                    changeLog.addRemoved(nextEvent);
                }
            }
        }

        Comparator<EventRecord> eventCompare = DailyLogValidator.EVENT_ORDER;

        Collections.sort(outputEvents, eventCompare);

        // the replaced event followed a protected ELD event: fill in the status at its old start time
        if(replacedEvent != null && needsDutyRecovery && (isEditMerge ||
            replacedEvent.getOccurredAt() != mergingEvent.getOccurredAt()))
        {
            // The gap at the replaced event's old start is filled by pulling nextEvent back to it.
            // That happens only when nextEvent is a movable day event the merge doesn't start
            // strictly between.
            boolean spaceAvailable = nextEvent != null &&
                nextEvent.getOccurredAt() < dayEnd && !policy.isProtected(nextEvent);
            if(spaceAvailable && (mergingEvent.getOccurredAt() <= replacedEvent.getOccurredAt() ||
                    (nextEvent != null && mergingEvent.getOccurredAt() >= nextEvent.getOccurredAt()))){

                EventRecord replacement = newEventCopy(nextEvent).setOccurredAt(replacedEvent.getOccurredAt())
                    .build();
                ListFactory.removeMatching(outputEvents, nextEvent, eventIdComparator);
                outputEvents.add(replacement);
                changeLog.addEdited(replacement);
            }else{

                // Otherwise a new status with nextEvent's type is inserted at the old start. The
                // type is 6 when there is no next event or it is protected.
                int insertedEventType = nextEvent == null || policy.isProtected(nextEvent) ?
                    6 : nextEvent.getEventType();
                EventRecord.EventRecordBuilder addToEnd = EventRecord.newBuilder()
                    .setEventId(ByteString.copyFrom(RandomUtils.randomKey()))
                    .setOccurredAt(replacedEvent.getOccurredAt())
                    .setEventType(insertedEventType)
                    .setPersonId(replacedEvent.getPersonId())
                    .setStatusMask(activeStatusBits(replacedEvent));
                copyVehicleInfo(replacedEvent, addToEnd);
                addedEvent = addToEnd.build();
                outputEvents.add(addedEvent);
                changeLog.addCreated(addedEvent, null);
            }

            Collections.sort(outputEvents, eventCompare);
        }

        // compare the status at the end of the day with the original one
        int lastEventType = 3;
        for(int i = outputEvents.size() - 1; i >= 0; --i){
            EventRecord event = outputEvents.get(i);
            if(event.getOccurredAt() < dayEnd){
                lastEventType = event.getEventType();
                break;
            }
        }

        int lastAnteEventType =
            (lastOriginalEvent == null ? 3 : lastOriginalEvent.getEventType());
        if(lastAnteEventType != lastEventType){
            statusChanged = true;       
        }

        return outputEvents;
    }

    /**
     * Returns the first interval, in list order, that ends after startTime. If none does, it
     * returns the last interval. It returns null only for an empty list.
     */
    private TimeSpan2 findInterval(List<TimeSpan2> intervals, long startTime){
        Iterator<TimeSpan2> it = intervals.iterator();
        TimeSpan2 result = null;
        while(it.hasNext()){
            result = it.next();
            if(result.getEndMillis() > startTime){
                break;
            }
        }

        return result;
    }

    private boolean tryAdjustEnd()
    {
        if (hasEndTime() && mergeEnd < mergingEvent.getOccurredAt()) {
            throw new AssertionError("End time is before merging event occurs");
        }
        long proposedStart = mergingEvent.getOccurredAt();
        long proposedEnd = mergeEnd;
        TimeSpan2 interval = findInterval(timeRanges, proposedStart);
        if (interval == null) {
            return false;
        }

        // adjust the merging event so it doesn't cover up a conflicting event.
        if(interval.endsBefore(proposedStart)){
            proposedStart = Math.max(interval.getStartMillis(),interval.getEndMillis() - 60000L);
        }else if(! interval.containsTime(proposedStart)){
            if(hasEventAt(interval.getStartMillis())){
                proposedStart = Math.min(interval.getEndMillis(),
                    interval.getStartMillis() + 60000L);
            }else{
                proposedStart = interval.getStartMillis();
            }
        }

        if(hasEndTime()){

            // An end at or before the adjusted start becomes one minute after it, capped at the
            // interval end. An end past the interval is clamped to the interval end.
            if(proposedEnd <= proposedStart){
                proposedEnd = Math.min(interval.getEndMillis(), proposedStart + 60000L);
            }else if(interval.endsBefore(proposedEnd)){
                proposedEnd = interval.getEndMillis();
            }
        }

        // fail if the policy forbids moving the start or the event would be shorter than its
        // min duration.
        if (policy.failsIfAdjustmentRequired() &&
            (proposedStart != mergingEvent.getOccurredAt()
                || proposedEnd - proposedStart < mergingEvent.getMinDuration())) {
            return false;
        }

        // A protected merging event always keeps at least its min duration measured from its
        // original start, even if the interval was shorter.
        mergeEnd = (policy.isProtected(mergingEvent) ?
            Math.max(mergingEvent.getOccurredAt() + mergingEvent.getMinDuration(), proposedEnd) :
            proposedEnd);
        if (proposedStart != mergingEvent.getOccurredAt()) {
            // Rebuilding the merging event here matters: the rest of buildMergedEvents reads the
            // adjusted start from this field.
            mergingEvent = EventRecord.newBuilder(mergingEvent).setOccurredAt(proposedStart).build();
        }

        return true;
    }

    /**
     * Requires the merge to start exactly where the replaced event did. With no following event,
     * the end must cover the replaced event's min duration (0 if absent). An end exactly at the
     * next event is accepted.
     */
    private boolean canMergeAt(EventRecord replacedEvent, Long nextEventOccurance)
    {
        long startTime = mergingEvent.getOccurredAt();
        long expectedOccurrance = replacedEvent.getOccurredAt();

        if(startTime != expectedOccurrance){
            return false;
        }

        if(nextEventOccurance == null){

            return ! hasEndTime() || mergeEnd >= replacedEvent.getOccurredAt() +
                (replacedEvent.hasMinDuration() ? replacedEvent.getMinDuration() : 0);
        }else if(hasEndTime()){

            if(mergeEnd == nextEventOccurance){
                return true;
            }

            TimeSpan2 nextEventSpan = findInterval(timeRanges, nextEventOccurance + 1);
            if(nextEventSpan == null){
                return false;
            }

            // The next event lies before the interval that follows it. The end is clamped down to
            // that interval's end, and fails if it stops short of the interval's start. This may
            // lower mergeEnd.
            if(nextEventSpan.startsAfter(nextEventOccurance + 1)){

                if(mergeEnd > nextEventSpan.getEndMillis()){

                    mergeEnd = nextEventSpan.getEndMillis();
                }else if(mergeEnd < nextEventSpan.getStartMillis()){

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns true if one of the duty events occurs at the given time or one millisecond
     * before it.
     */
    private boolean hasEventAt(long occurrance){

        // Scans every duty event, including those outside the log day.
        for(EventRecord event : dutyEvents){
            if(event.getOccurredAt() == occurrance || event.getOccurredAt() + 1 == occurrance){
                return true;
            }
        }

        return false;
    }
    /**
     * Nothing is copied when the source has no truck id. A present sequence id is set to the fixed
     * 65536, not copied.
     */
    private void copyVehicleInfo(EventRecord src, EventRecord.EventRecordBuilder dest){

        if(! src.hasTruckId()){
            return;
        }

        dest.setTruckId(src.getTruckId());

        if(src.hasAssociatedDashLink()){
            dest.setAssociatedDashLink(src.getAssociatedDashLink());
        }

        if(src.hasAssociatedGenxDevice()){
            dest.setAssociatedGenxDevice(src.getAssociatedGenxDevice());
        }

        if(src.hasAssociatedFlexDevice()){
            dest.setAssociatedFlexDevice(src.getAssociatedFlexDevice());
        }

        if(src.hasSequenceId()){
            dest.setSequenceId(65536);
        }
    }

    private void reset()
    {
        changeLog.clear();
        statusChanged = false;
    }

    /**
     * Each ELD event with the same id is swapped for the new record and logged as an edit. If no
     * id matches, the event is not added. Duty events are returned as they are.
     */
    private List<EventRecord> replaceEldEvent(EventRecord event){
        List<EventRecord> result = new ArrayList<EventRecord>();
        for(EventRecord otherEvent : eldEvents){
            if(otherEvent.getEventId().equals(event.getEventId())){
                result.add(event);
                changeLog.addEdited(event);
            }else{
                result.add(otherEvent);
            }
        }
        result.addAll(dutyEvents);
        Collections.sort(result, DailyLogValidator.EVENT_ORDER);
        return result;
    }

    /**
     * Merges an edit event  into the original list in the constructor.
     *
     * @param editEvent is the edit to be merged
     * @return merged list of events
     */
    public List<EventRecord> mergeEdit(EventRecord editEvent)
    {
        reset();
        mergingEvent = editEvent;
        mergeEnd = -1;
        isEditMerge = true;
        return buildMergedEvents();
    }

    /**
     * Merges an event into the original list in the constructor.
     * @param event is either the edit or inserted element, if inserted mergeEnd must be also non-null
     * @param mergeEnd if non-null indicates the insert's end time, otherwise it's an edit.
     * @param keepUnmodifiedEldEvents - if set events get put back intact.
     * @return merged list of events
     */
    public List<EventRecord> merge(EventRecord event, Long mergeEnd, boolean keepUnmodifiedEldEvents)
    {
        if (mergeEnd != null) {
            this.mergeEnd = mergeEnd;
        } else {
            this.mergeEnd = -1L;
        }
        reset();
        // ELD-type events bypass duty merging, and mergingEvent stays unchanged.
        if (EldUtils.isEldEventType(event.getEventType())) {
            return replaceEldEvent(event);
        }
        mergingEvent = event;
        isEditMerge = false;

        List<EventRecord> output = new ArrayList<EventRecord>(buildMergedEvents());
        // Without the flag, the result holds duty events only.
        if(keepUnmodifiedEldEvents){
            output.addAll(eldEvents);
            Collections.sort(output, DailyLogValidator.EVENT_ORDER);
        }

        return output;
    }

    private boolean hasEndTime(){
        // Any negative value means the merge has no end time.
        return mergeEnd >=0;
    }

    public boolean isStatusChanged(){
        return statusChanged;
    }

    public EventEditBuilder getChangeLog(){
        return changeLog;
    }
    
    public List<TimeSpan2> getTimeRanges(){
        return timeRanges;
    }

    /**
     * This merge always has an end time and leaves ELD events out of the result.
     */
    public List<EventRecord> mergeWithoutEld(EventRecord event, long mergeEnd){
        return merge(event, mergeEnd, false);
    }
}
