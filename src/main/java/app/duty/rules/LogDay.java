/*
 * Represents a day by its number and time zone and exposes its bounds as a TimeSpan, working them
 * out through DailyLogUtils and caching them on first use. Equality needs the same number and
 * zones that are identical or share rules, while the hash uses only the number, so equal days
 * always hash alike. Static helpers build days from a time, a calendar or DailyLog2 records, and
 * map each record's day to whether it lists co-drivers; DutyLog sorts its days with BY_NUMBER.
 */
package app.duty.rules;

import app.dailylog.Countable;
import app.dailylog.TimeSpan;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.UserProfile;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * LogDay number represented as a Countable and TimeSpan
 */
public class LogDay extends TimeSpan implements Countable {
	
	/** Compares two LogDays by number */
	public static final Comparator<LogDay> BY_NUMBER = new Comparator<LogDay>() {

		@Override
		public int compare(final LogDay lhs, final LogDay rhs) {
			final int lhsCount = lhs.getCount();
			final int rhsCount = rhs.getCount();
			// Returns exactly -1, 0 or 1 by comparing the numbers directly, with no subtraction
			// that could overflow.
			return lhsCount == rhsCount ? 0 : (lhsCount < rhsCount ? -1 : 1);
		}};
	
	private final TimeZone timeZone;
	private final int logDayNumber;
	/**
	 * Both calendars start null and are filled lazily by the ensure methods, so a day that never
	 * has its bounds read never asks DailyLogUtils for them.
	 */
	private Calendar startCalendar;
	private Calendar endCalendar;
	
	public LogDay(final TimeZone timeZone, final int logDayNumber) {
		this.timeZone = timeZone;
		this.logDayNumber = logDayNumber;
	}
	
	public static LogDay ofMillis(final TimeZone timeZone, final long millis) {
		Calendar calendar = Calendar.getInstance(timeZone);
		calendar.setTimeInMillis(millis);
		return fromCalendar(calendar);
	}
	
	public static Map<LogDay, Boolean> mapCodriverFlags(List<DailyLog2> logs) {
		Map<LogDay, Boolean> codriverFlags = new HashMap<LogDay, Boolean>();
		for (final DailyLog2 daily : logs) {
			// true if co-drivers found
			List<UserProfile> codrivers = daily.getCodriversList();
			// A null or empty co-driver list maps to false.
			Boolean codriverFlag = codrivers != null && !codrivers.isEmpty();
			// Records for the same day in zones with the same rules share a key, so the last such
			// record's flag replaces earlier ones.
			codriverFlags.put(new LogDay(daily), codriverFlag);
		}
		return codriverFlags;
	}
	
	public static List<LogDay> fromLogs(final List<DailyLog2> dailyLogs) {
		final List<LogDay> output = new ArrayList<LogDay>(dailyLogs.size());
		for (DailyLog2 dailyLog : dailyLogs) {
			output.add(new LogDay(dailyLog));
		}
		return output;
	}
	
	private void ensureEndCalendar() {
		if (endCalendar == null) {
			endCalendar = DailyLogUtils.endOfLogDay(logDayNumber, timeZone);
		}
	}
	
	private void ensureStartCalendar() {
		if (startCalendar == null) {
			startCalendar = DailyLogUtils.startOfLogDay(logDayNumber, timeZone);
		}
	}
	
	/**
	 * @return New instance of calendar initialized to the start of this day
	 */
	public Calendar getStartCalendar() {
		ensureStartCalendar();
		// Returns a clone so callers cannot move the cached start that getStart reads.
		return (Calendar)startCalendar.clone();
	}
	
	@Override
	public boolean equals(final Object obj) {
		boolean result = obj != null && getClass() == obj.getClass();
		
		if (result) {
			final LogDay other = (LogDay) obj;
			// Zones match when both are the same object, which covers both being null, or share
			// rules; a null zone against a non-null one is never equal.
			result = (timeZone == other.timeZone || (timeZone != null && timeZone.hasSameRules(other.timeZone))) &&
					Objects.equal(logDayNumber, other.logDayNumber);
		}
	    return result;
	}
	
	/**
	 * @return the milliseconds of the beginning of the day
	 */
	@Override
	public long getStart() {
		ensureStartCalendar();
		return startCalendar.getTimeInMillis();
	}
	
	/**
	 * @return the milliseconds of the end of the day
	 */
	@Override
	public long getEnd() {
		ensureEndCalendar();
		return endCalendar.getTimeInMillis();
	}
	
	public LogDay(final DailyLog2 dailyLog) {
		this(DailyLogUtils.timeZoneOf(dailyLog), dailyLog.getLogDay());
	}
	
	public static LogDay fromCalendar(final Calendar daytime) {
		return new LogDay(daytime.getTimeZone(), DailyLogUtils.logDayOf(daytime));
	}
	
	public static LogDay epochLogDay(final TimeZone timeZone) {
		// The day number is the same fixed constant for every zone; only the resulting bounds
		// depend on the zone.
		return new LogDay(timeZone, 15706);
	}
	
	/**
	 * @return the day relative to this LogDay
	 */
	public LogDay plusDays(final int days) {
		// Keeps this day's zone; negative values step backward, and the int sum wraps on overflow.
		return new LogDay(timeZone, logDayNumber + days);
	}
	
	public LogDay nextDay() {
		return plusDays(1);
	}
	
	/** @return the timeZone */
	public TimeZone getTimeZone() {
		return timeZone;
	}
	
	@Override
	public int getCount() {
		return logDayNumber;
	}

	public int getDayNumber() {
		return logDayNumber;
	}

	public int getLogDayNumber() {
		return logDayNumber;
	}

	public int getNumber() {
		return logDayNumber;
	}

	public boolean containsMillis(final long millis) {
		return containsTime(millis);
	}

	public Calendar cloneStartCalendar() {
		return getStartCalendar();
	}
	
	@Override
	public int hashCode() {
		// Hashing on the number alone stays consistent with equals, because equal days always
		// share a number.
		return logDayNumber;
	}
	
	@Override
	public String toString() {
		// Reads the zone id directly, so a day built with a null zone throws NullPointerException
		// here.
		return "LogDay [timeZoneId=" + timeZone.getID() + ", logDay=" + logDayNumber + "]";
	}
}
