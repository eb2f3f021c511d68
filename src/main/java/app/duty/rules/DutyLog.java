package app.duty.rules;

import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan;
import app.dailylog.TimeSpan2;
import app.util.BaseIterator;
import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.model.CanonicalMalfunctionType;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.HosSettingsConfigState;
import eld.log.MalfunctionRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;

/**
 * Events are sorted into per-type lists once, here in the constructor; afterwards only certified
 * and the co-driver map can change. getStart and getEnd come from the timeline built over the duty
 * segments.
 */
public final class DutyLog extends TimeSpan {
	
	/**
	 * DailyLog2s associated with the log.
	 */
	private List<DailyLog2> dailyLogs = Collections.emptyList();
	
	/**
	 * Duty status events before the end of the log, time-ordered.
	 * Events with ignored subtypes are left out.
	 */
	private final List<EventRecord> dutyEvents;
	
	
	/**
	 * Status events of the log, including those at or after the end timestamp.
	 */
	private final List<EventRecord> statusEvents;
	
	/**
	 * Special events in the log (event type 40), time-ordered.
	 */
	private final List<EventRecord> specialEvents;
	
	/** Events of type 41 in the log, time-ordered. */
	private final List<EventRecord> annotationEvents;
	
	/** Events of type 45 in the log, time-ordered. */
	private final List<EventRecord> locationEvents;
	
	/** Malfunction events in the log, time-ordered. */
	private final List<MalfunctionRecord> malfunctions;
	
	/**
	 * Whether the log is certified.
	 */
	private boolean certified;

	/**
	 * HOS settings configs for the log (a copy of the given list).
	 */
	private final List<HosCycleSettings> settingsConfigs;

	/**
	 * Per-day co-driver flags for the days in the log.
	 */
	private Map<LogDay, Boolean> codriverDays;
	
	/**
	 * Exempt flag, set only when events are normalized.
	 * Passed on to the shift checks of the duty events.
	 */
	private boolean exempt;
	
	/** LogDays of the log, sorted by number. */
	private final List<LogDay> logDays;
	
	/** The list of dutyEvents + boundaries. */
	private final List<DutySegment> segments;
	
	/** Time zone of the log */
	private final TimeZone timeZone;
	
	/** Timeline of the log. */
	private final DutyRecord timeline;
	
	/**
	 * Initial event given at construction.
	 */
	private final EventRecord initialEvent;

	/**
	 * Constructor
	 * @param codriverDays map of LodDays to co-driver flags.
	 * @param events list of events to load; may be raw.
	 * @param endTimeStamp valid until that timestamp
	 * @param timeZone the log's timeZone
	 * @param settingsConfigs HOS cycle settings configs
	 * @param initialEvent initial event
	 */
	public DutyLog(final Map<LogDay, Boolean> codriverDays, final List<EventRecord> events, final long endTimeStamp, final TimeZone timeZone, final List<HosCycleSettings> settingsConfigs, final EventRecord initialEvent) {
		this(codriverDays, events, endTimeStamp, timeZone, false, settingsConfigs, Collections.<DailyLog2> emptyList(), initialEvent);
	}

	/**
	 * Constructor
	 * @param codriverDays
	 * @param events list of events to load; may be raw.
	 * @param endTimeStamp valid until that timestamp
	 * @param timeZone the log's timeZone
	 * @param certified
	 * @param settingsConfigs HOS cycle settings configs
	 * @param dailyLogs associated DailyLog2s.
	 */
	public DutyLog(final Map<LogDay, Boolean> codriverDays, final List<EventRecord> events, final long endTimeStamp, final TimeZone timeZone, final boolean certified, final List<HosCycleSettings> settingsConfigs, final List<DailyLog2> dailyLogs, final EventRecord initialEvent) {
		this(codriverDays, events, endTimeStamp, timeZone, certified, settingsConfigs, dailyLogs, false, false, initialEvent);
	}

	/**
	 * Constructor
	 * @param codriverDays
	 * @param events list of events to load; may be raw.
	 * @param endTimeStamp valid until that timestamp
	 * @param timeZone the log's timeZone
	 * @param certified
	 * @param settingsConfigs HOS cycle settings configs
	 * @param dailyLogs associated DailyLog2s.
	 * @param normalize whether to normalize the events
	 * @param isExempt exempt flag, used only when normalizing
	 */
	public DutyLog(final Map<LogDay, Boolean> codriverDays, final List<EventRecord> events, final long endTimeStamp, final TimeZone timeZone, final boolean certified,
			final List<HosCycleSettings> settingsConfigs, final List<DailyLog2> dailyLogs, final boolean normalize, final boolean isExempt) {
		this(codriverDays, events, endTimeStamp, timeZone, certified, settingsConfigs, dailyLogs, normalize, isExempt, null);
	}

	public DutyLog(final Map<LogDay, Boolean> codriverDays, final List<EventRecord> events, final long endTimeStamp, final TimeZone timeZone, final boolean certified,
			final List<HosCycleSettings> settingsConfigs, final List<DailyLog2> dailyLogs, final boolean normalize, final boolean isExempt, final EventRecord initialEvent) {
		dutyEvents = new ArrayList<EventRecord>(events.size());
		statusEvents = new ArrayList<EventRecord>();
		specialEvents = new ArrayList<EventRecord>();
		annotationEvents = new ArrayList<EventRecord>();
		locationEvents = new ArrayList<EventRecord>();
		malfunctions = new ArrayList<MalfunctionRecord>();
		this.certified = certified;
		// Copied so later changes to the caller's list do not reach this log; codriverDays and
		// dailyLogs are kept as given.
		this.settingsConfigs = new ArrayList<HosCycleSettings>(settingsConfigs);
		this.codriverDays = codriverDays;
		this.dailyLogs = dailyLogs;
		// only normalize
		this.exempt = normalize && isExempt;
		// load events
		this.initialEvent = initialEvent;
		// exempt must be set before this loop because the shift checks below read it; isExempt
		// counts only when normalize is true.
		for (EventRecord rec : events) {
			// Each event is normalized before it is classified, so every check below sees the
			// normalized form.
			if (normalize) {
				rec = DailyLogValidator.normalize(rec);
			}
			
			// Status events are collected before the end cutoff, so this list also holds events at
			// or after endTimeStamp.
			if (DutyStatus.isStatusEventType(rec.getEventType())) {
				statusEvents.add(rec);
			}
			
			// Every other list drops events at or after endTimeStamp; an event exactly at the end
			// is excluded.
			if (rec.getOccurredAt() >= endTimeStamp) {
				continue;
			} else if (DutyStatus.isDutyEventType(rec.getEventType())) {
				if (DailyLogValidator.isIgnoredSubtype(rec.getEventSubtype())) {
					// ignored subtypes are left out of the duty events
				} else if (
					    DailyLogValidator.isStartShifted(rec, exempt) && DailyLogValidator.shiftedStart(rec, exempt) > endTimeStamp ||
					    DailyLogValidator.isEndShifted(rec, exempt) && DailyLogValidator.shiftedEnd(rec, exempt) > endTimeStamp) {
					// starts or ends after the end, needs to be adjusted
					final EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(rec);
					// A duty event whose shifted start or end lands past endTimeStamp is rebuilt
					// through a builder with the shift applied.
					DailyLogValidator.applyShift(builder, exempt);
					dutyEvents.add(builder.build());
				} else {
					// add regular duty status event
					dutyEvents.add(rec);
				}
			} else if (rec.getEventType() == 40) {
				// The branches are exclusive: duty event types never land in the special,
				// annotation, location or malfunction lists, and types 40, 41 and 45 are matched
				// before the malfunction test.
				specialEvents.add(rec);
			} else if (rec.getEventType() == 41) {
				annotationEvents.add(rec);
			} else if (rec.getEventType() == 45) {
				locationEvents.add(rec);
			} else if (CanonicalMalfunctionType.isMalfunction(rec.getEventType(),
					rec.getEventSubtype())) {
				malfunctions.add(new MalfunctionRecord(rec));
			}
		}
		// Sorting happens after loading, so input order does not matter; the segment build below
		// depends on dutyEvents being in time order.
		final Comparator<EventRecord> byStartTime = DailyLogValidator.BY_TIME;
		Collections.sort(dutyEvents, byStartTime);
		Collections.sort(specialEvents, byStartTime);
		Collections.sort(annotationEvents, byStartTime);
		Collections.sort(locationEvents, byStartTime);
		Collections.sort(malfunctions, MalfunctionRecord.BY_TIME);

		// build duty segments
		final List<DutySegment> segmentList = new ArrayList<DutySegment>();
		// The first segment has no previous record (null); each later segment runs from one duty
		// event to the next.
		EventRecord lastRecord = null;
		for (final EventRecord rec : dutyEvents) {
			segmentList.add(new DutySegment(lastRecord, rec));
			lastRecord = rec;
		}
		// The closing segment always ends at endTimeStamp, so segments holds at least one entry
		// even with no duty events; e.g. three duty events give four segments.
		segmentList.add(new DutySegment(lastRecord, endTimeStamp));
		
		// logDays is fixed from the map given here; setCodriverDays does not rebuild it, so
		// findLogDay and findLogDayAt keep using these days.
		logDays = new ArrayList<LogDay>(codriverDays.keySet());
		Collections.sort(logDays, LogDay.BY_NUMBER);

		this.segments = Collections.unmodifiableList(segmentList);
		this.timeZone = timeZone;
		// The overall timeline spans every segment; getTimelineBetween builds new records over
		// sub-ranges instead.
		this.timeline = new DutyRecord(segments);
	}
	
	/** @return true if there are no segments. */
	public boolean isEmpty() {
		return segments.isEmpty();
	}
	
	/**
	 * @param startMillis
	 * @param endMillis
	 * @return a DutySpan over the segments between the given times
	 */
	public DutySpan getSpan(final long startMillis, final long endMillis) {
		return DutySpan.fromSegments(segments, startMillis, endMillis);
	}
	
	public void setCertified(final boolean certified) {
		this.certified = certified;
	}
	
	/**
	 * Set the co-driver flags for all days in the log
	 * @param codriverDays
	 */
	public void setCodriverDays(Map<LogDay, Boolean> codriverDays) {
		this.codriverDays = codriverDays;
	}
	
	/** @return timeline for a single segment */
	public DutyRecord getTimelineAt(final int index) {
		// A single segment is the range index to index+1.
		return getTimelineBetween(index, index+1);
	}
	
	/** @return timeline for the indicated segment range */
	public DutyRecord getTimelineBetween(final int startIndex, final int endIndex) {
		return new DutyRecord(segments, startIndex, endIndex);
	}
	
	/** @return the overall timeline. */
	public DutyRecord getDutyHistory() {
		return timeline;
	}

	/** @return the overall timeline. */
	public DutyRecord getTimeline() {
		return timeline;
	}
	
	@Override
	public long getStart() {
		return timeline.getStartMillis();
	}
	
	@Override
	public long getEnd() {
		return timeline.getEndMillis();
	}
	
	/** @return special-event intervals (when driving is logged under the rules) followed by the annotation intervals. */
	public List<TimeSpan2> getBreakIntervals(final DutyRuleSet hosFlags)
	{
	    final List<TimeSpan2> output = new ArrayList<TimeSpan2>();

	    // Special-event intervals come before annotation intervals in the returned list;
	    // annotations are always included.
	    if (DutyLogHelper.isDrivingLogged(hosFlags)) {
	        // 8 hours under the Alberta rules, 10 hours otherwise
	        final long breakIntervalMillis = (hosFlags.isAlbertaRuleset() ? 28800000L : 36000000L);
	        // The interval length is passed to getEventIntervals as the iterateAt argument:
	        // 28800000 ms is 8 × 3600000 and 36000000 ms is 10 × 3600000.
	        output.addAll(getEventIntervals(breakIntervalMillis));
	    }

	    output.addAll(getAnnotationIntervals());
	    
	    return output;
	}

	/**
	 * For each timeline record from {@code getTimeline().iterateAt(intervalStartMillis)}, adds an interval
	 * for every special event that occurs within the record.
	 *
	 * @return the intervals
	 */
	public List<TimeSpan2> getEventIntervals(final long intervalStartMillis) {
	    final List<TimeSpan2> output = new ArrayList<TimeSpan2>();
	    final Iterator<DutyRecord> records = getTimeline().iterateAt(intervalStartMillis);
	    while (records.hasNext()) {
	        final DutyRecord record = records.next();
	        for (EventRecord specialEvent: getSpecialEvents()) {
	            // Containment is half-open, so an event exactly at a record's end does not match
	            // that record. Every record scans all special events.
	            if (record.getStartMillis() <= specialEvent.getOccurredAt() && record.getEndMillis() > specialEvent.getOccurredAt()) {
	                // The interval starts at the record's start, not at the event's time, and ends
	                // at the event's end time when set, otherwise at the record's end.
	                output.add(new FixedTimeSpan(record.getStartMillis(), specialEvent.hasEndTime() ? specialEvent.getEndTime() : record.getEndMillis()));
	            }
	        }
	    }
	    return output;
	}

	public List<TimeSpan2> getAnnotationIntervals() {
	    final List<TimeSpan2> output = new ArrayList<TimeSpan2>(annotationEvents.size());
	    for (final EventRecord annotation : annotationEvents) {
	        // An annotation without an end time runs to the end of the log's timeline.
	        output.add(new FixedTimeSpan(annotation.getOccurredAt(), annotation.hasEndTime() ? annotation.getEndTime() : getEnd()));
	    }
	    return output;
	}
	
	/**
	 * Find the log day with the indicated logDay number.
	 * If not found, return a new LogDay.
	 * 
	 * @param logDay log day number
	 * @return found or new LogDay
	 */
	public LogDay findLogDay(final int logDay)
	{
		for (final LogDay item: logDays)
		{
			final int itemLogDay = item.getCount();
			// logDays is sorted by number, so the scan stops at the first larger number.
			if (itemLogDay == logDay)
			{
				return item;
			}
			else if (itemLogDay > logDay)
			{
				break;
			}
		}
		
		// A day not in the log yields a new LogDay in the log's time zone; it is not added to
		// logDays.
		return new LogDay(timeZone, logDay);
	}
	
	/**
	 * Find the LogDay for the timestamp among the log's days.
	 * 
	 * @param timestamp
	 * @return the LogDay
	 */
	public LogDay findLogDayAt(final long timestamp)
	{
		return DailyLogUtils.logDayAt(logDays, timestamp, timeZone);
	}

	/** @return the special events */
	public List<EventRecord> getSpecialEvents() {
		return specialEvents;
	}

	/** @return the certified */
	public boolean isCertified() {
		return certified;
	}

	/** @return the dailyLogs */
	public List<DailyLog2> getDailyLogs() {
		return dailyLogs;
	}

	/** @return statusEvents statusEvents */
	public List<EventRecord> getStatusEvents() {
		return statusEvents;
	}

	/** @return the dutyEvents */
	public List<EventRecord> getDutyEvents() {
		return dutyEvents;
	}

	/** @return the timeZone */
	public TimeZone getTimeZone() {
		return timeZone;
	}

	/** @return the settingsConfigs */
	public List<HosCycleSettings> getSettingsConfigs() {
		return settingsConfigs;
	}
	
	/**
	 * Creates a list of accepted cycle settings.
	 * @return accepted cycle settings
	 */
	public List<HosCycleSettings> getAcceptedSettings() {
		final List<HosCycleSettings> acceptedSettings = new ArrayList<HosCycleSettings>();
		for (HosCycleSettings setting : getSettingsConfigs()) {
			final TTProtocol.HosSettingsConfigState offenderState = setting.getState();
			if (offenderState == TTProtocol.HosSettingsConfigState.HSCS_ACCEPTED
					|| offenderState == TTProtocol.HosSettingsConfigState.HSCS_OVERRIDDEN) {
				acceptedSettings.add(setting);
			}
		}
		return acceptedSettings;
	}


	/**
	 * @return codriverDays
	 */
	public Map<LogDay, Boolean> getCodriverDays() {
		return codriverDays;
	}
	
	/** @return the malfunctions */
	public List<MalfunctionRecord> getMalfunctions() {
		return malfunctions;
	}

	/** @return the locationEvents */
	public List<EventRecord> getLocationEvents() {
		return locationEvents;
	}

	/** @return the segment */
	public DutySegment getSegment(final int index) {
		return segments.get(index);
	}
	
	/** @return the initialEvent */
	public EventRecord getInitialEvent() {
		return initialEvent;
	}
	
	/** @return the exempt */
	public boolean isExempt() {
		return exempt;
	}

	/** Iterate DailyLogView per day. */
	public Iterator<DailyLogView> iterateDays(final TimeZone timeZone)
	{
		return new BaseIterator<DailyLogView>(){
			
			int index = 0;
			// The calendar uses the timeZone argument, which may differ from the log's own zone.
			Calendar calendar = Calendar.getInstance(timeZone);
			{
				if (hasNext())
				{
					// The first view starts on the day containing the end of the first segment,
					// truncated to that day's start.
					calendar.setTimeInMillis(segments.get(index).getEndMillis());
					DurationFormatter.truncateToDay(calendar);
				}
			}
			
			@Override
			public DailyLogView next()
			{
				if (!hasNext())
				{
					throw new NoSuchElementException();
				}
				
				final DailyLogView view = DailyLogView.forDay(segments, index, calendar);
				// Calendar.add moves to the same wall-clock time on the next day, so days with a
				// daylight-saving change still land on day starts.
				calendar.add(Calendar.DAY_OF_MONTH, 1);
				
				// Backs up to the view's last segment; index steps past it only when it ends at or
				// before the next day's start, otherwise the next view begins with that same
				// segment.
				index = view.getEndIndex()-1;
				if (segments.get(index).getEndMillis() <= calendar.getTimeInMillis())
				{
					++index;
				}
				
				return view;
			}
			
			@Override
			public boolean hasNext()
			{
				return index < segments.size();
			}
		};
	}

	/** @return the time the log runs to: now, for the driver's current log */
	public long getCurrentTime() {
		return getEnd();
	}

	public long getCurrentMillis() {
		return getCurrentTime();
	}

	public long getNowMillis() {
		return getCurrentTime();
	}

	/** @return whether the exempt (alternate) rules apply to the log */
	public boolean usesAlternateRule() {
		return exempt;
	}

	/** @return whether a split rest may end a shift: not under the exempt rules */
	public boolean usesSplitRest() {
		return !exempt;
	}

	/** @return the size */
	public int size() {
		return segments.size();
	}
}
