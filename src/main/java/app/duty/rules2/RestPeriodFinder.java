package app.duty.rules2;

import com.lorrorel.shared.CalendarUtils;
import com.lorrorel.shared.EventUtils;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.TimeZone;

import app.dailylog.ConfigurationPayload;
import app.duty.rules.LogDay;
import app.util.ListFactory;

/**
 * Groups events into periods of at least 4 hours and rewrites two rest flags in each event's HOS
 * status mask; the periods are kept for getAdjustedEvents.
 */
public class RestPeriodFinder {

    public interface EventLookup {
        /**
         * @return the event in effect at the given time, or null if there is none
         */
        EventRecord eventAt(long time);
    }

    /**
     * startIndex and endIndex point into the full event list; a locked period never qualifies.
     */
    static class RestPeriod extends DutyRecord {
        private boolean leadingRest = false;
        private boolean trailingRest = false;
        private boolean locked = false;
        private List<EventRecord> events = new ArrayList<>();
        private int startIndex = 0;
        private int endIndex = 0;

        RestPeriod(List<DutySegment> segments, List<EventRecord> events) {
            super(segments);
            this.events.addAll(events);
        }

        private RestPeriod(List<DutySegment> segments, List<EventRecord> events,
                                  int allEventsStartIndex, int allEventsEndIndex) {
            this(segments, events);
            this.startIndex = allEventsStartIndex;
            this.endIndex = allEventsEndIndex;
        }

        void markBothEnds() {
            leadingRest = true;
            trailingRest = true;
        }

        /**
         * @return whether the events of this period need their rest flags updated
         */
        boolean isQualifying() {
            // Intermediate events are checked before the duration, and a period of two or fewer
            // events has none.
            if (events.isEmpty() || locked) {
                return false;
            }

            // intermediate events without a mask or with any flag set need updating
            for (int i = 1; i < events.size() - 1; i++) {
                EventRecord event = events.get(i);
                if (!event.hasHosStatusMask()) {
                    return true;
                }
                long bitMask = event.getHosStatusMask();
                if (ConfigurationPayload.isFirstFlag(bitMask) ||
                        ConfigurationPayload.isSecondFlag(bitMask)) {
                    return true;
                }
            }

            // periods shorter than 4 hours are ignored
            if (getDuration() < 4 * 3600000L) {
                return false;
            }

            // the first event must have the flag matching the leading rest
            if (!events.get(0).hasHosStatusMask() ||
                    ConfigurationPayload.isFirstFlag(events.get(0).getHosStatusMask()) !=
                            hasLeadingRest()) {
                return true;
            }

            // the final event must have the flag matching the trailing rest
            EventRecord lastEvent = events.get(events.size() - 1);
            if (!lastEvent.hasHosStatusMask() ||
                    ConfigurationPayload.isSecondFlag(lastEvent.getHosStatusMask()) !=
                            hasTrailingRest()) {
                return true;
            }

            return false;
        }

        @Override
        public String toString() {
            return "AlbertaDeferredRestFinder.RestPeriod{" +
                    "startTime=" + getStartMillis() + "," +
                    "endTime=" + getEndMillis() + "," +
                    "allEventsStartIndex=" + getEventsStartIndex() + "," +
                    "allE* iventsEndIndex=" + getEventsEndIndex() +
                    '}';
        }

        private List<EventRecord> getEvents() {
            return Collections.unmodifiableList(events);
        }

        /** @return the event which started this period */
        private EventRecord getFirstEvent() {
            // Null when the period has no events; getLastEvent does the same.
            return events.size() > 0 ? events.get(0) : null;
        }

        /** @return the event which ended this period */
        private EventRecord getLastEvent() {
            return events.isEmpty() ? null : events.get(events.size() - 1);
        }

        /** @return the local day number at the start of this period (interpreted in the given time zone) */
        private int localDayAt(TimeZone timeZone) {
            return CalendarUtils.toDayNumber(CalendarUtils.dayCalendarAt(timeZone, getStartMillis()).getTime());
        }

        private boolean hasTrailingRest() {
            return trailingRest;
        }

        boolean hasLeadingRest() {
            return leadingRest;
        }

        private void lock() {
            locked = true;
        }

        /** @return index of the last event of this period in all events */
        private int getEventsEndIndex() {
            return endIndex;
        }

        /** @return index of the first event of this period in all events */
        private int getEventsStartIndex() {
            return startIndex;
        }

        void setTrailingRest(boolean trailingRest) {
            this.trailingRest = trailingRest;
        }
    }

    private TimeZone timeZone;
    private List<RestPeriod> restPeriods;

    public RestPeriodFinder(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Locate the rest periods of the given events, starting from the latest flagged
     * event at or before originalResetMillis.
     *
     * @param logDays all effective log days
     * @param allEvents every configuration update and duty change
     */
    public void computeFromEvents(
            EventLookup configLookup, List<LogDay> logDays, List<EventRecord> allEvents,
            long originalResetMillis, long resetTimeMillis) {

        // find the latest flagged event at or before the original reset
        EventRecord firstEvent = null;
        boolean wasOnDuty = false;
        // Scanning backwards, wasOnDuty stays set once an on-duty event is met, so the chosen
        // event is the latest first-flagged one at or before the latest on-duty event not after
        // originalResetMillis.
        for (EventRecord event : ListFactory.reversed(allEvents)) {
            if (event.getOccurredAt() > originalResetMillis) {
                continue;
            }
            if (DutyStatus.isOnDutyEventType(event.getEventType())) {
                wasOnDuty = true;
            }
            if (wasOnDuty && ConfigurationPayload.isFirstFlag(event.getHosStatusMask())) {
                firstEvent = event;
                break;
            }
        }

        // trim list to the events from that event on
        List<EventRecord> events = allEvents;
        EventRecord initialConfigEvent = null;
        if (firstEvent != null) {
            events = new ArrayList<>(allEvents.size());
            long cutoff = firstEvent.getOccurredAt();
            for (EventRecord event : allEvents) {
                if (event.getOccurredAt() >= cutoff) {
                    events.add(event);
                } else if (ConfigurationPayload.isSecondFlag(event.getHosStatusMask())) {
                    initialConfigEvent = event;
                }
            }
        }
        if (events.isEmpty()) {
            return;
        }

        // otherwise look up the configuration before the first event
        if (initialConfigEvent == null && configLookup != null) {
            // The lookup is consulted only when no dropped event supplied a configuration.
            initialConfigEvent = configLookup.eventAt(events.get(0).getOccurredAt());
        }

        // 0 when no configuration event is known.
        long configTime = initialConfigEvent != null ? initialConfigEvent.getOccurredAt() : 0;
        computeRestPeriods(logDays, Collections.unmodifiableList(events), configTime, resetTimeMillis);
    }

    public void computeRestPeriods(List<LogDay> logDays, List<EventRecord> sortedEvents, long priorConfigTime, long currentResetTime) {
        // build a list of rest periods of 4 hours or longer
        List<RestPeriod> longRestPeriods = buildRestPeriods(sortedEvents, currentResetTime);
        // Nothing is stored in this case, so restPeriods keeps its earlier value, null at first.
        if (longRestPeriods.isEmpty()) {
            return;
        }

        // for each rest period which is 8 hours or longer
        RestPeriod previousPeriod = null;
        // Starts before the first period; each later pass resumes from the period that ended the
        // previous pass.
        for (int previousIndex = -1; previousPeriod != null || previousIndex < 0; previousIndex = longRestPeriods.indexOf(previousPeriod)) {
            RestPeriod finalPeriod = findNextLongPeriod(previousIndex, 8 * 3600000L, longRestPeriods);
            if (previousPeriod != null) {
                // The period that ended the previous pass gets trailing rest as the next pass
                // starts.
                previousPeriod.setTrailingRest(true);
            }
            if (finalPeriod == null) {
                break;
            }

            // duty segments between this pair of periods
            DutyRecord trainingEvents = buildDutySegments(previousPeriod, finalPeriod, sortedEvents);

            // periods between the previous and the next long period may take the place of the next one
            List<RestPeriod> displacePeriods = new ArrayList<RestPeriod>();
            // Candidates lie strictly between the previous and the next long period.
            for (int i = previousIndex + 1; i < longRestPeriods.size() && i < longRestPeriods.indexOf(finalPeriod); i++) {
                displacePeriods.add(longRestPeriods.get(i));
            }
            RestPeriod deferredPeriod = findBestDeferredRest(displacePeriods, logDays, sortedEvents, trainingEvents, priorConfigTime, longRestPeriods.subList(previousIndex + 1, longRestPeriods.size()));

            if (deferredPeriod != null) {
                // The deferred rest start becomes the reference time for the next search.
                priorConfigTime = deferredPeriod.getStartMillis();
                deferredPeriod.markBothEnds();
                deferredPeriod.setTrailingRest(true);
                // The period after a deferred rest needs 16 hours minus its length; e.g. a 6-hour
                // deferred rest needs 10 hours.
                previousPeriod = findNextLongPeriod(previousIndex + 1, 16 * 3600000L - deferredPeriod.getDuration(), longRestPeriods);
                // Periods from the next long period up to the new one lose trailing rest; when
                // none is found, indexOf gives -1 and nothing is cleared.
                for (int i = longRestPeriods.indexOf(finalPeriod); i < longRestPeriods.indexOf(previousPeriod); i++) {
                    longRestPeriods.get(i).setTrailingRest(false);
                }
            } else {
                previousPeriod = finalPeriod;
            }
        }

        this.restPeriods = longRestPeriods;
    }

    private void addIfLongEnough(RestPeriod restPeriod, List<RestPeriod> finalList) {
        if (restPeriod.getDuration() >= 4 * 3600000L) {
            finalList.add(restPeriod);
        }
    }

    /**
     * @return the index before the iterator's next element if it has one, otherwise the index after
     * its previous element, or -1 if it is empty
     */
    private int indexOfNeighbor(ListIterator<?> state) {
        // After next() returned element k this gives k, but at the end of the list it gives the
        // size, e.g. 5 for a 5-element list.
        if (state.hasNext()) {
            return state.nextIndex() - 1;
        } else if (state.hasPrevious()) {
            return state.previousIndex() + 1;
        } else {
            return -1;
        }
    }

    /** @return the next duty change event in {@code state}, or null if there are none left */
    private EventRecord nextRestEvent(ListIterator<EventRecord> state) {
        // Non-duty-change events are consumed and skipped; when none remains, the result is null
        // and the iterator sits at the end.
        EventRecord event = null;
        if (state.hasNext()) {
            event = state.next();
            while (!(DutyStatus.isDutyChange(event))) {
                if (state.hasNext()) {
                    event = state.next();
                } else {
                    return null;
                }
            }
            return event;
        }
        return null;
    }

    /** @return the first period after {@code index} not shorter than {@code minDuration}, or null if there is none */
    RestPeriod findNextLongPeriod(int index, long minDuration, List<RestPeriod> periods) {
        // The search starts after index, so -1 checks from the first period and 0 from the second.
        RestPeriod period;
        do {
            index++;
            if (index >= periods.size()) {
                return null;
            }
            period = periods.get(index);
        } while (period.getDuration() < minDuration);
        return period;
    }

    /**
     * @return the events of the rest periods found by computeRestPeriods whose rest flags
     * need updating, with the flags updated
     */
    public List<EventRecord> getAdjustedEvents() {
        if (this.restPeriods == null) {
            return Collections.emptyList();
        }
        List<EventRecord> adjustedEvents = new ArrayList<>();
        for (RestPeriod period : this.restPeriods) {
            if (!period.isQualifying()) {
                continue;
            }

            // beginRest goes to the start event; endRest, true only for trailing rest without
            // leading rest, goes to the end event.
            Boolean beginRest = period.hasLeadingRest();
            Boolean endRest = period.hasTrailingRest() && !period.hasLeadingRest();
            EventRecord start = period.getFirstEvent();
            EventRecord end = period.getLastEvent();
            List<EventRecord> allEvents = period.getEvents();

            // intermediate events, if any
            for (int i = 1; i < allEvents.size() - 1; i++) {
                EventRecord event = allEvents.get(i);
                addMaskedEvent(adjustedEvents, event, false, false);
            }

            // start and end events
            if (start != null && start.equals(end)) {
                addMaskedEvent(adjustedEvents, start, beginRest, endRest);
            } else {
                if (start != null) {
                    addMaskedEvent(adjustedEvents, start, beginRest, null);
                }
                if (end != null) {
                    addMaskedEvent(adjustedEvents, end, null, endRest);
                }
            }
        }

        return adjustedEvents;
    }

    private void addMaskedEvent(List<EventRecord> events, EventRecord event, Boolean firstFlag, Boolean secondFlag) {
        EventRecord.Builder eventBuilder = EventRecord.newBuilder(event);
        // A missing mask counts as 0; a null flag leaves that bit as it is.
        long hosStatusMask = event.hasHosStatusMask() ? event.getHosStatusMask() : 0;
        if (firstFlag != null) {
            hosStatusMask = ConfigurationPayload.setFlag(hosStatusMask, 1L, firstFlag);
        }
        if (secondFlag != null) {
            hosStatusMask = ConfigurationPayload.setFlag(hosStatusMask, 2L, secondFlag);
        }
        // unchanged events are not added
        if (event.hasHosStatusMask() && event.getHosStatusMask() == hosStatusMask) {
            return;
        }
        eventBuilder.setHosStatusMask(hosStatusMask);
        events.add((EventRecord) eventBuilder.build());
    }

    /**
     * Build the duty record from the events between the end of {@code startPeriod} and the
     * start of {@code endPeriod}; a missing period means the start or end of the events.
     */
    DutyRecord buildDutySegments(RestPeriod startPeriod, RestPeriod endPeriod, List<EventRecord> events) {
        EventRecord segmentStart = null;
        if (events == null || events.isEmpty()) {
            return null;
        }
        List<DutySegment> segments = new ArrayList<>();
        // Bounds are inclusive: from the start period's last event index to the end period's first
        // event index.
        int i = startPeriod == null ? 0 : startPeriod.getEventsEndIndex();
        int lastIndex = endPeriod == null ? events.size() - 1 : endPeriod.getEventsStartIndex();
        for (; i <= lastIndex; i++) {
            EventRecord event = events.get(i);
            // Each duty change ends the previous segment; the last duty change in range starts
            // none.
            if (DutyStatus.isDutyChange(event)) {
                if (segmentStart != null) {
                    segments.add(new DutySegment(segmentStart, event));
                }
                segmentStart = event;
            }
        }
        return new DutyRecord(segments);
    }

    /**
     * Given a set of events, find the rest periods of 4 hours or longer.
     *
     * If the last period started before currentResetTime, it is closed at that time
     * and locked.
     */
    List<RestPeriod> buildRestPeriods(List<EventRecord> allEvents, long currentResetTime) {
        if (allEvents == null || allEvents.isEmpty()) {
            return Collections.emptyList();
        }
        List<RestPeriod> finalList = new ArrayList<>();
        List<EventRecord> currentEvents = new ArrayList<>();
        List<DutySegment> segments = new ArrayList<>();
        int startIndex = -1;

        EventRecord priorEvent = null;
        ListIterator<EventRecord> state = allEvents.listIterator();
        EventRecord moreEvent = state.next();
        while (moreEvent != null) {
            if (DutyStatus.isDutyEventType(moreEvent.getEventType())) {
                // A rest event closes the current period only at a day boundary; otherwise it is
                // skipped and no segment starts at it.
                if (DutyStatus.isRestEvent(moreEvent)) {
                    // rest event
                    if (EventUtils.isDayBoundary(priorEvent, moreEvent)) {
                        // Periods shorter than 4 hours are discarded.
                        RestPeriod period = new RestPeriod(segments, currentEvents, startIndex, indexOfNeighbor(state));
                        addIfLongEnough(period, finalList);
                        // new period
                        segments = new ArrayList<>();
                        currentEvents = new ArrayList<>();
                        startIndex = -1;
                    }
                    moreEvent = nextRestEvent(state);
                } else {
                    // accumulate the event in the period
                    if (startIndex == -1) {
                        startIndex = indexOfNeighbor(state);
                    }
                    currentEvents.add(moreEvent);
                    EventRecord nextSegmentEvent = nextRestEvent(state);
                    if (nextSegmentEvent == null) {
                        // The last duty change has no following event, so the loop stops with
                        // moreEvent still set.
                        break;
                    }
                    segments.add(new DutySegment(moreEvent, nextSegmentEvent));
                    priorEvent = moreEvent;
                    moreEvent = nextSegmentEvent;
                }
            } else {
                if (state.hasNext()) {
                    moreEvent = state.next();
                } else {
                    moreEvent = null;
                }
            }
        }
        // the final segment starts at the event the loop stopped on, otherwise at the prior event
        if (moreEvent == null) {
            moreEvent = priorEvent;
        }

        // close a period still open before the reset time and add it to the final list
        if (!currentEvents.isEmpty()) {
            EventRecord firstEvent = currentEvents.get(0);
            // An open period starting at or after currentResetTime is dropped; otherwise it is
            // closed at that time, ends at the last event, and is locked so it never qualifies.
            if (firstEvent.getOccurredAt() < currentResetTime) {
                segments.add(new DutySegment(moreEvent, currentResetTime));
                RestPeriod period = new RestPeriod(segments, currentEvents, allEvents.indexOf(firstEvent), allEvents.size() - 1);
                period.lock();
                addIfLongEnough(period, finalList);
            }
        }

        return finalList;
    }

    /**
     * @return the candidate rest period that ends before {@code timeMillis} or contains the time
     * seven days after it, has a long enough following period and leaves no violations before
     * or after it; among several on the same local day the last one, or null if there is none
     *
     * @param laterEligibleRestPeriods rest periods searched for the period following a candidate
     */
    RestPeriod findBestDeferredRest(List<RestPeriod> previousEligiblePeriods, List<LogDay> allLogDays,
                                    List<EventRecord> allEvents, DutyRecord trainingEvents,
                                    long timeMillis, List<RestPeriod> laterEligibleRestPeriods) {
        // Seven calendar days later in the finder's time zone, so Calendar keeps the local time of
        // day across daylight saving changes.
        Calendar position = CalendarUtils.calendarAt(timeZone, timeMillis);
        position.add(Calendar.DATE, 7);
        RestPeriod priorDeferredResetPeriod = null;
        for (RestPeriod period : previousEligiblePeriods) {
            // Every candidate loses trailing rest first, including ones rejected below.
            period.setTrailingRest(false);
            if (period.containsTime(position.getTimeInMillis()) ||
                    period.endsBefore(timeMillis)) {
                // the following period must make up 16 hours together with this one
                RestPeriod trailingRestPeriod = findNextLongPeriod(0, 16 * 3600000L - period.getDuration(), laterEligibleRestPeriods);
                if (trailingRestPeriod == null) {
                    continue;
                }
                // duty segments ending before this period
                List<DutySegment> beforeReset = new ArrayList<>();
                for (DutySegment segment : trainingEvents) {
                    if (segment.getEndMillis() <= period.getStartMillis()) {
                        beforeReset.add(segment);
                    }
                }
                // duty segments between this period and the following one
                List<DutySegment> afterNewReset = new ArrayList<>();
                // Pairs consecutive events from after the candidate's last event up to the
                // following period, whether or not they are duty changes.
                int afterStart = allEvents.indexOf(period.getLastEvent()) + 1;
                for (int i = afterStart; i < trailingRestPeriod.getEventsStartIndex(); i++) {
                    afterNewReset.add(new DutySegment(allEvents.get(i), allEvents.get(i + 1)));
                }
                DutyRecord beforeResetTimeline = new DutyRecord(beforeReset);
                DutyRecord afterHypotheticalResetTimeline = new DutyRecord(afterNewReset);

                if (DutyViolationFinder.findViolations(beforeResetTimeline, allEvents, false).isEmpty()
                        && DutyViolationFinder.findViolations(afterHypotheticalResetTimeline, allEvents, false).isEmpty()) {
                    // Once a candidate is accepted, later ones replace it only on the same local
                    // day, each read in its own log day's time zone, so the result is the last
                    // candidate on the first accepted day.
                    if (priorDeferredResetPeriod != null) {
                        // skip periods starting on a different local day than the prior candidate
                        TimeZone thisTimeZone = DailyLogUtils.logDayAt(allLogDays,
                                period.getStartMillis(), timeZone).getTimeZone();
                        TimeZone priorTimeZone = DailyLogUtils.logDayAt(allLogDays,
                                priorDeferredResetPeriod.getStartMillis(), timeZone).getTimeZone();
                        if (period.localDayAt(thisTimeZone) != priorDeferredResetPeriod.localDayAt(priorTimeZone)) {
                            continue;
                        }
                    }
                    priorDeferredResetPeriod = period;
                }
            }
        }
        if (priorDeferredResetPeriod != null) {
            return priorDeferredResetPeriod;
        }
        return null;
    }
}
