package app.dailylog;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * This abstract class implements the standard logic for retrieving a list of
 * events for a particular calendar day, taking into account timezones, etc
 */
public abstract class DayEventWindow implements DayEventSource {
	/**
	 * Scanned in list order; the break at the day's end means later events are never looked at.
	 */
	private final List<EventRecord> events;

	/**
	 * Construct the class around a list of events
	 */
	public DayEventWindow(List<EventRecord> events) {
		// The list is kept by reference, not copied.
		this.events = events;
	}

	@Override
	public List<EventRecord> getEventsForDay(int dayNum, TimeZone timeZone) {
		// The end is treated as exclusive: an event at exactly end stops the scan.
		long start = DailyLogUtils.getDayStart(dayNum, timeZone).getTimeInMillis();
		long end = DailyLogUtils.getDayEnd(dayNum, timeZone).getTimeInMillis();

		List<EventRecord> dayEvs = new ArrayList<>();
		EventRecord priorDutyStatus = null;
		EventRecord priorUnidentifiedEvent = null;

		for (EventRecord ev : events) {
			// Filtering comes first, so a non-matching event can never be carried in as a prior
			// event.
			if(!matchesEvent(ev)){
				continue;
			}
			// remember the last duty status and the last type 36 event before the day starts
			if (ev.getOccurredAt() < start) {
				// A newer duty status drops any earlier type 36 event, so only one that follows
				// the last prior duty status is carried in.
				if (DutyStatus.isDutyStatus(ev)) {
					priorUnidentifiedEvent = null;
					priorDutyStatus = ev;
				} else if (ev.getEventType() == 36) {
					priorUnidentifiedEvent = ev;
				}
			} else if (dayEvs.isEmpty()) {
				// add prior duty status and unidentified log if it exists
				if (priorDutyStatus != null)
					dayEvs.add(priorDutyStatus);

				// Order is fixed: prior duty status, then prior type 36 event, then the first
				// event of the day.
				if (priorUnidentifiedEvent != null)
					dayEvs.add(priorUnidentifiedEvent);

				// The event that reaches the day end is still added before breaking, so the result
				// may end with one event past the day.
				dayEvs.add(ev);

				// stop once we reach an event at or after the end of the day
				if (ev.getOccurredAt() >= end)
					break;
			} else {
				dayEvs.add(ev);

				// stop once we reach an event at or after the end of the day
				if (ev.getOccurredAt() >= end)
					break;
			}
		}

		// if we didn't get any events then just send the prior duty status if it exists
		if (dayEvs.isEmpty()) {
			// add the duty status prior to the start if it exists
			if(priorDutyStatus != null)
				dayEvs.add(priorDutyStatus);

			// With nothing inside the day, the carried-over events alone describe it; the list is
			// empty when there are none.
			if (priorUnidentifiedEvent != null)
				dayEvs.add(priorUnidentifiedEvent);
		}

		return dayEvs;
	}

	// decides whether the event is taken into account
	public abstract boolean matchesEvent(EventRecord event);
}
