package app.dailylog;

import com.lorrorel.ttb.protocol.EventRecord;

import java.util.List;
import java.util.TimeZone;

/**
 * This describes a source with a list of events split by day in the desired timezone
 */
public interface DayEventSource
{
	/**
	 * Day boundaries depend on timeZone, so the same day number can return different events in
	 * different zones.
	 */
	List<EventRecord> getEventsForDay(int day, TimeZone timeZone);
}
