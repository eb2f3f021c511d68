/*
 * Builds per-truck trip segments for one log day from duty events and holds each segment's
 * odometers and distances. getLogsForDay, getLogsForDayFiltered and fromLogDay lead to
 * buildLogsForDay, which groups the day's events by truck profile, sorts them by time and hands
 * each group to splitSegments. splitSegments walks the significant events and starts a new segment
 * at an odometer jump above 10 miles. buildEntry turns each segment's first and last events into
 * an entry, clipping odometers to the day bounds and applying the profile's odometer offsets.
 * Odometers and distances are stored in canonical units and converted to the entry's unit, miles
 * by default, when read; fromProtocol builds entries from trip summaries instead.
 */
package eld.log;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.shared.model.CanonicalOdometerSource;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.protocol.CurrentOffsets;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.TruckTripSummary;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.dailylog.IntParser;
import app.dailylog.OdometerInterpolator;
import app.dailylog.StringUtils;
import util.TruckProfiles;
import app.duty.rules.LogEvent;

import app.duty.rules.DutyRuleSet;

public class TruckLogEntry extends AbstractTruckLogEntry
{
    private final byte[] dashLink;
    private final long startTime;
    /**
     * Canonical-unit start reading behind getStartOdometer; once buildEntry applies odometer
     * offsets it may differ from rawStartOdometerValue.
     */
    private final long startOdometerRaw;
    /**
     * Null when unknown, in which case getRawStartOdometer returns null.
     */
    private final Long rawStartOdometerValue;
    private final Long rawEndOdometerValue;
    private final long endTime;
    private final long endOdometerRaw;
    private final long totalDistance; //net distance (start to end odometer)
    private final long offset; //off-duty driving distance subtracted from the total
    private final CanonicalOdometerSource startOdometerSource;
    private final CanonicalOdometerSource endOdometerSource;
    private final Long rawDistance;
    /**
     * Falls back to rawDistance when no adjusted distance is given, which makes
     * getDistanceDifference 0.
     */
    private final Long distance;

    public TruckLogEntry(TTProtocol.TruckLogType logType, String truckVin, byte[] truckDashLink, String truckNumber,
                         String truckLicense, long startTime, long startOdometerRaw, Long rawStartOdometerValue,
                         long endTime, long endOdometerRaw, Long rawEndOdometerValue, CanonicalOdometerUnit odometerUnit,
                         CanonicalOdometerSource startOdometerSource, CanonicalOdometerSource endOdometerSource,
                         Long rawDistance, Long adjustedDistance, long offset)
    {
        super(logType, truckNumber, truckLicense, odometerUnit, truckVin);
        this.dashLink = truckDashLink;
        this.startTime = startTime;
        this.startOdometerRaw = startOdometerRaw;
        this.endTime = endTime;
        this.endOdometerRaw = endOdometerRaw;
        this.startOdometerSource = startOdometerSource;
        this.endOdometerSource = endOdometerSource;
        this.rawStartOdometerValue = rawStartOdometerValue;
        this.rawEndOdometerValue = rawEndOdometerValue;
        this.offset = offset;
        // Runs after every odometer field is set because the preferred-odometer getters read them.
        // The difference is taken between rounded values in the entry's unit and converted back to
        // canonical units. For ELD entries both raw values must be non-null, since the Integer
        // difference is unboxed.
        totalDistance = (long) effectiveUnit().toCanonical(getPreferredEndOdometer() - getPreferredStartOdometer());
        this.rawDistance = rawDistance;
        this.distance = adjustedDistance == null ? rawDistance : adjustedDistance;
    }

    /**
     * Get a list of all the trips in a {@link DailyLog2}, adjusting for the 'include off-duty driving' rule.
     *
     * @param dailyLog Daily log
     * @param ctx Log context
     * @return Trip list
     */
    public static List<TruckLogEntry> fromLogDay(DailyLog2 dailyLog, LogContext ctx, long t)
    {
        // When the rule set counts off-duty driving, the flag passed on is false. splitSegments
        // then accumulates off-duty-driving distances into each entry's offset, which
        // getDrivenDistanceRaw subtracts.
        DutyRuleSet ruleSet = new DutyRuleSet(dailyLog);
        boolean excludeOffDutyDriving = !ruleSet.isOffDutyDrivingCounted();
        return getLogsForDayFiltered(dailyLog.getLogDay(), dailyLog.getTimezoneId(), dailyLog.hasDriverApproval(), ctx, t, excludeOffDutyDriving);
    }

    private static TruckLogEntry buildEntry(final LogEvent segmentStart, final LogEvent segmentEnd,
                                            final TruckProfile truckProfile, CanonicalOdometerUnit odometerUnit,
                                            long startOfDay, long endOfDay, TTProtocol.TruckLogType logType,
                                            Long rawDistance, Long adjustedDistance, long offset)
    {

        long displayStartOdometer;
        if (segmentStart.getTimestamp() < startOfDay) {
            // segment began before the log day, so interpolate the odometer at the start of the day
            displayStartOdometer = OdometerInterpolator.interpolateOdometer(segmentStart, odometerUnit, startOfDay, true).odometer;
        } else {
            // Events that start inside the day use their own odometer, converted to canonical
            // units and rounded.
            displayStartOdometer = Math.round(odometerUnit.toCanonical(segmentStart.getOdometer()));
        }

        long displayEndOdometer;
        long endOdometerRaw;
        if (segmentEnd.getEndTimestamp() > endOfDay) {
            // segment ends after the log day, so interpolate the odometer at the end of the day
            OdometerInterpolator.InterpolationResult interpolationResult = OdometerInterpolator.interpolateOdometer(segmentEnd, odometerUnit, endOfDay, false);
            displayEndOdometer = interpolationResult.odometer;
            // The end raw reading adds the interpolation's elapsed value to its odometer,
            // mirroring the odometer-plus-distance sum of the unclipped branch.
            endOdometerRaw = interpolationResult.elapsed + interpolationResult.odometer;
        } else {
            displayEndOdometer = Math.round(odometerUnit.toCanonical(segmentEnd.getOdometer()));
            // The event's canonical odometer plus the distance it covered, so a canonical odometer
            // of 1000 plus a distance of 25 gives 1025.
            endOdometerRaw = segmentEnd.getDistance() + displayEndOdometer;
        }
        CanonicalOdometerSource startSource = null;
        CanonicalOdometerSource endSource = null;
        DashLinkType tagType = null;
        CurrentOffsets offsets = null;
        // Without a profile or offsets, sources, tag type and offsets stay null and no offset is
        // applied below; start and end share one source derived from the profile's offsets.
        if (truckProfile != null && truckProfile.hasOdometerOffsets())
        {
            offsets = truckProfile.getOdometerOffsets();
            startSource = endSource = CanonicalOdometerSource.fromOffsets(offsets);
            tagType = TruckProfiles.getDashLinkType(truckProfile);
        }
        // ELD records get the offsets on the displayed odometer, other records on the raw one
        Long displayStartOdometerRaw = displayStartOdometer;
        // Copied before the non-ELD end branch adjusts endOdometerRaw, so for non-ELD end events
        // this copy keeps the unadjusted reading.
        Long displayEndOdometerRaw = endOdometerRaw;
        // ELD start events apply the profile's offsets to displayStartOdometerRaw, while other
        // start events apply the nearest ELD offsets to displayStartOdometer, so at most one of
        // the two start values is adjusted.
        if (isEldRecord(segmentStart)) {
            if (offsets != null && startSource != null) {
                displayStartOdometerRaw = CanonicalOdometerSource.applyOffset(offsets, startSource, displayStartOdometerRaw, tagType);
            }
        }
        else {
            // nearestElogOffsets receives offsets even when no offsets were found; only a non-null
            // result is applied.
            CurrentOffsets maybeNearestElog = CanonicalOdometerSource.nearestElogOffsets(offsets);
            if (maybeNearestElog != null && startSource != null) {
                displayStartOdometer = CanonicalOdometerSource.applyOffset(maybeNearestElog, startSource, displayStartOdometer, tagType);
            }
        }
        if (isEldRecord(segmentEnd)) {
            if (offsets != null && endSource != null) {
                displayEndOdometerRaw = CanonicalOdometerSource.applyOffset(offsets, endSource, endOdometerRaw, tagType);
            }
        }
        else {
            CurrentOffsets maybeNearestElog = CanonicalOdometerSource.nearestElogOffsets(offsets);
            if (maybeNearestElog != null && endSource != null) {
                endOdometerRaw = CanonicalOdometerSource.applyOffset(maybeNearestElog, endSource, endOdometerRaw, tagType);
            }
        }
        // Argument order matters: displayStartOdometerRaw becomes the stored start reading and
        // displayStartOdometer the raw start value. displayEndOdometerRaw becomes the stored end
        // reading and endOdometerRaw the raw end value. The end time is clipped to endOfDay, and
        // profile fields the profile lacks become null.
        return new TruckLogEntry(logType, truckProfile == null || !truckProfile.hasVin() ? null : truckProfile.getVin(),
                truckProfile == null || !truckProfile.hasAssociatedDashLink() ? null : truckProfile.getAssociatedDashLink().toByteArray(),
                truckProfile == null || !truckProfile.hasTruckNumber() ? null : truckProfile.getTruckNumber(),
                truckProfile == null || !truckProfile.hasTruckLicense() ? null : truckProfile.getTruckLicense(),
                segmentStart.getStartMillis(), displayStartOdometerRaw, displayStartOdometer,
                Math.min(segmentEnd.getTimestamp() + segmentEnd.getDuration(), endOfDay), displayEndOdometerRaw, endOdometerRaw,
                odometerUnit, startSource, endSource, rawDistance, adjustedDistance, offset);
    }

    private static boolean isEldRecord(final LogEvent segmentStart) {
        if (segmentStart == null)
            return false;
        // Null events count as non-ELD; otherwise either an actual ELD event or an ELD-recorded
        // one qualifies.
        return EldUtils.isRealEldEvent(segmentStart.getProto()) || EldUtils.isEldRecorded(segmentStart.getProto());
    }

    private static List<TruckLogEntry> buildLogsForDay(final int logDay, final String timezoneId,
                                                      final boolean driverApproved,
                                                      final LogContext ctx, final long t,
                                                      final boolean excludeOffDutyDriving)
    {
        final TimeZone timeZone = TimeZone.getTimeZone(timezoneId);
        // Day bounds are computed in the log's time zone and bound both odometer interpolation and
        // each entry's end time.
        final long startOfDay = DailyLogUtils.getStartOfDay(logDay, timeZone).getTimeInMillis();
        final long endOfDay = DailyLogUtils.getEndOfDay(logDay, timeZone).getTimeInMillis();

        List<LogEvent> logEvents =
                LogEvent.loadEvents(timezoneId, logDay, driverApproved, ctx.getEvents(), t);
        Map<Long, List<LogEvent>> logsByTruck = new HashMap<>();
        for (LogEvent event : logEvents) {
            Long curTruckId = event.getProfileId();
            // Events without a truck profile id cannot be attributed to a truck and are dropped.
            if (curTruckId == null)
                continue;
            if (!logsByTruck.containsKey(curTruckId))
                logsByTruck.put(curTruckId, new ArrayList<LogEvent>());
            logsByTruck.get(curTruckId).add(event);
        }
        List<TruckLogEntry> logs = new ArrayList<>(logsByTruck.size());
        for (Map.Entry<Long, List<LogEvent>> entry : logsByTruck.entrySet()) {

            // splitSegments compares each event with the previous one, so each truck's events must
            // first be in time order; the list held in the map is sorted in place.
            Collections.sort(entry.getValue(), LogEvent.TIME_ORDER);
            final TruckProfile truckProfile = entry.getKey() != null ? ctx.getTrucks().get(entry.getKey()) : null;
            // Entries come out grouped by truck in HashMap iteration order, which is unspecified;
            // BY_START_TIME can order the result.
            logs.addAll(splitSegments(entry.getValue(), truckProfile, startOfDay, endOfDay, excludeOffDutyDriving));
        }
        return logs;
    }

    /**
     * Breaks up the logs into separate segments. Odometers are adjusted so that
     * each segment contains only the driven distance that was present during that period.
     *
     * @param eventsForTruck List of events for a given truck
     * @param truckProfile Profile of the truck, may be null
     * @param startOfDay Start of the log day
     * @param endOfDay End of the log day
     * @param excludeOffDutyDriving Flag that indicates to ignore all 'off duty driving'
     * @return Truck log entries, one per segment
     */
    public static List<TruckLogEntry> splitSegments(List<LogEvent> eventsForTruck, final TruckProfile truckProfile,
                                                    long startOfDay, long endOfDay, boolean excludeOffDutyDriving)
    {
        final List<TruckLogEntry> logs = new ArrayList<>();

        LogEvent firstMatchingEvent = null;
        LogEvent lastMatchingEvent = null;

        // Highest odometer reading seen in the current segment, passed to buildEntry as its raw
        // distance.
        long startingOdometer = 0;
        // readings as of the last event that stayed in the current segment
        long savedStartingOdometer = 0;

        // First non-null odometer reading of the current segment, passed to buildEntry as its
        // adjusted distance.
        Long firstOdometerSegment = null;
        Long savedFirstOdometerSegment = null;

        // offset is the off-duty-driving distance of a segment being closed; lastOffDutyDriving
        // accumulates it for the open one.
        long offset = 0;
        long lastOffDutyDriving = 0;

        CanonicalOdometerUnit odometerUnit = truckProfile != null && truckProfile.hasOdometerUnit() ?
                CanonicalOdometerUnit.fromProtoUnit(TTProtocol.OdometerUnit.forNumber(truckProfile.getOdometerUnit())) : null;

        // Trucks without a profile or unit are treated as miles.
        odometerUnit = odometerUnit == null ? CanonicalOdometerUnit.MILES : odometerUnit;

        // Any profile with a log type starts as ELECTRONIC without its value being read; after
        // each significant event this becomes that event's type.
        TTProtocol.TruckLogType truckLogType = truckProfile == null || !truckProfile.hasTruckLogType() ?
                TTProtocol.TruckLogType.UNKNOWN_LOG_TYPE : TTProtocol.TruckLogType.ELECTRONIC;

        for (LogEvent event : eventsForTruck) {
            // These readings update for every event, before the significance filter, so they also
            // take in events skipped below.
            if (firstOdometerSegment == null && event.getOdometerReading() != null)
                firstOdometerSegment = event.getOdometerReading();
            if ((event.getOdometerReading() != null) && (event.getOdometerReading() > startingOdometer))
                startingOdometer = event.getOdometerReading();
            // Only ELD logins carrying an odometer, or complete, active driving events, shape
            // segments.
            boolean pinged = event.getEventType() == TTProtocol.EventType.ELD_LOGIN && event.getOdometer() != null;
            boolean eventSignificant =
                    (OdometerInterpolator.isComplete(event) && event.isActive() && event.getDutyStatus().isDriving());
            boolean sourceSignificant = pinged || eventSignificant;
            if (!sourceSignificant)
                continue;

            // ELD-recorded events are ELD; other events stay ELD once the running type is ELD, and
            // are otherwise AOBRD.
            TTProtocol.TruckLogType logTypeForEvent = isEldRecord(event) ?
                    TTProtocol.TruckLogType.ELD : truckLogType.equals(TTProtocol.TruckLogType.ELD) ? truckLogType : TTProtocol.TruckLogType.AOBRD;
            // Off-duty driving distance is added before any split decision, so a splitting event's
            // own distance is taken back out below.
            if (!excludeOffDutyDriving && event.getDutyStatus() == DutyStatus.OFF_DUTY_DRIVING)
                lastOffDutyDriving += event.getDistance();
            // The first significant event opens the segment as both its first and last event.
            if (firstMatchingEvent == null || lastMatchingEvent == null) {
                firstMatchingEvent = event;
                lastMatchingEvent = firstMatchingEvent;
            }
            else {
                // End of the previous kept event in canonical units: its odometer plus the
                // distance it drove.
                double cumulativeDistance = odometerUnit.toCanonical(lastMatchingEvent.getOdometer())
                                            + lastMatchingEvent.getDistance();
                // Gap in miles between the previous event's end and this event's start, negative
                // for a backward jump. An end at 1,020 miles and a start at 1,050 gives 30, which
                // splits, while a start at 1,024 gives 4, which does not.
                double distanceBetweenPings = CanonicalOdometerUnit.MILES.convertFromCanonical(
                        odometerUnit.toCanonical(event.getOdometer()) - cumulativeDistance);
                // Normal progression means the new event ends at or before the previous end and
                // does not start below the segment's first odometer, so it lies inside ground
                // already covered and never splits.
                boolean isNormalProgression = cumulativeDistance >= odometerUnit.toCanonical(event.getOdometer())
                        + event.getDistance() && event.getOdometer() >= firstMatchingEvent.getOdometer();
                // Start a new segment when consecutive odometers differ by more than 10 miles
                if (Math.abs(distanceBetweenPings) > 10.0 && !isNormalProgression) {
                    boolean eventWasOffDutyDriving = !excludeOffDutyDriving && event.getDutyStatus() == DutyStatus.OFF_DUTY_DRIVING;
                    // The closed segment's offset is all accumulated off-duty driving except this
                    // event's, which belongs to the new segment.
                    offset = lastOffDutyDriving - (eventWasOffDutyDriving ? event.getDistance() : 0);
                    // The tracked readings already include this event, so the values saved at the
                    // last kept event are restored for the closed segment. A saved 0 or null means
                    // nothing was saved, and the current values are used.
                    if (savedStartingOdometer != 0)
                        startingOdometer = savedStartingOdometer;
                    if (savedFirstOdometerSegment != null)
                        firstOdometerSegment = savedFirstOdometerSegment;
                    // The closed segment is labelled with the log type of the events kept in it.
                    logs.add(buildEntry(firstMatchingEvent, lastMatchingEvent, truckProfile, odometerUnit,
                            startOfDay, endOfDay,truckLogType, startingOdometer, firstOdometerSegment, offset));
                    // Resets for the new segment that starts at this event; lastOffDutyDriving
                    // restarts with this event's own off-duty distance, if any.
                    startingOdometer = 0l;
                    firstOdometerSegment = null;
                    savedStartingOdometer = 0;
                    savedFirstOdometerSegment = null;
                    firstMatchingEvent = event;
                    lastOffDutyDriving = eventWasOffDutyDriving ? event.getDistance() : 0;
                }
                else {
                    // Keeping the segment open snapshots the readings so a later split can roll
                    // back to them.
                    savedStartingOdometer = startingOdometer;
                    savedFirstOdometerSegment = firstOdometerSegment;
                }
                // An event inside covered ground does not move the segment's end; otherwise,
                // including right after a split, it becomes the last event.
                if (!isNormalProgression)
                    lastMatchingEvent = event;
            }
            // Set last so that a split above still labels the closed segment with the type held
            // before this event.
            truckLogType = logTypeForEvent;
        }

        // The open segment is closed with the full accumulated off-duty distance as its offset;
        // with no significant events no entry is made.
        if (firstMatchingEvent != null) {
            logs.add(buildEntry(firstMatchingEvent, lastMatchingEvent, truckProfile, odometerUnit, startOfDay,
                            endOfDay, truckLogType, startingOdometer, firstOdometerSegment, lastOffDutyDriving));
        }
        return logs;
    }

    /**
     * Create a TruckLogEntry from a TruckTripSummary
     * @param tripSummary TruckTripSummary to convert
     * @return TruckLogEntry representing the properties in TruckTripSummary
     */
    public static TruckLogEntry fromProtocol(TruckTripSummary tripSummary)
    {
        // Summaries carry no log type, so these entries are UNKNOWN_LOG_TYPE and never ELD.
        // Preferred odometers therefore use the start and end distances, and totalDistance never
        // reads a null raw value. An empty VIN becomes null, there is no raw or adjusted distance,
        // and the offset is 0.
        return new TruckLogEntry(TTProtocol.TruckLogType.UNKNOWN_LOG_TYPE,
                    StringUtils.isNullOrEmpty(tripSummary.getTruckVin()) ? null : tripSummary.getTruckVin(),
                    tripSummary.hasTruckDashLink() ? tripSummary.getTruckDashLink().toByteArray() : null,
                    tripSummary.getTruckNumber(),
                    tripSummary.hasTruckLicense() ? tripSummary.getTruckLicense() : null,
                    tripSummary.getStartTime(), tripSummary.getStartDistance(), tripSummary.getRawStartDistance(), tripSummary.getEndTime(),
                    tripSummary.getEndDistance(), tripSummary.getRawEndDistance(),
                    tripSummary.hasOdometerUnit() ? CanonicalOdometerUnit.fromProtoUnit(
                            TTProtocol.OdometerUnit.forNumber(tripSummary.getOdometerUnit())) : null,
                    tripSummary.hasStartOdometerSource() ?
                            CanonicalOdometerSource.fromProtoSource(tripSummary.getStartOdometerSource().getNumber()) : null,
                    tripSummary.hasEndOdometerSource() ? CanonicalOdometerSource.fromProtoSource(tripSummary.getEndOdometerSource().getNumber()) : null,
                            null, null, 0L);

    }

    /**
     * Takes a list of TruckTripSummary's and turns it into a list of TruckLogEntry's
     * @param tripSummaries List of TruckTripSummary
     * @return A list of TruckLogEntry's to represent each TruckTripSummary
     */
    public static List<TruckLogEntry> fromProtocolList(List<TruckTripSummary> tripSummaries)
    {
        // Guava's transform returns a lazy view: each element is converted on every access and the
        // view follows changes to tripSummaries, so repeated reads build new entries.
        return Lists.transform(tripSummaries, FROM_PROTOCOL);
    }

    public static List<TruckLogEntry> getLogsForDay(final int logDay, final String timezoneID,
                                                    final boolean driverApproved, final LogContext ctx,
                                                    final long t)
    {
        // Passes true, so off-duty driving is never accumulated and every entry's offset stays 0.
        return getLogsForDayFiltered(logDay, timezoneID, driverApproved, ctx, t, true);
    }

    public static List<TruckLogEntry> getLogsForDayFiltered(final int logDay, final String timezoneID,
                                                            final boolean driverApproved, final LogContext ctx,
                                                            final long t, final boolean excludeOffDutyDriving)
    {
        return buildLogsForDay(logDay, timezoneID, driverApproved, ctx, t, excludeOffDutyDriving);
    }

    // Helpers
    private CanonicalOdometerUnit effectiveUnit() {
        // Entries with no unit read as miles, matching the default in splitSegments.
        return hasOdometerUnit() ? getOdometerUnit() : CanonicalOdometerUnit.MILES;
    }

    private long getEndOdometerRaw() {
        return endOdometerRaw;
    }

    private double getEndOdometerInUnit() {
        return effectiveUnit().fromCanonical(getEndOdometerRaw());
    }

    private Double getRawEndOdometerInUnit()
    {
        Long rawEndOdometerValue = getRawEndOdometerValue();
        return rawEndOdometerValue == null ? null : effectiveUnit().fromCanonical(rawEndOdometerValue);
    }

    private long getStartOdometerRaw() {
        return startOdometerRaw;
    }

    private double getStartOdometerInUnit() {
        return effectiveUnit().fromCanonical(getStartOdometerRaw());
    }

    private Double getRawStartOdometerInUnit()
    {
        Long rawStartOdometerValue = getRawStartOdometerValue();
        return rawStartOdometerValue == null ? null : effectiveUnit().fromCanonical(rawStartOdometerValue);
    }

    public static final Function<TruckTripSummary, TruckLogEntry> FROM_PROTOCOL =
            new Function<TruckTripSummary, TruckLogEntry>() {
                @Override
                public TruckLogEntry apply(TruckTripSummary tripSummary)
                {
                    return fromProtocol(tripSummary);
                }
            };

    public static final Comparator<TruckLogEntry> BY_START_TIME = new Comparator<TruckLogEntry>()
    {
        @Override
        public int compare(TruckLogEntry o1, TruckLogEntry o2)
        {
            return IntParser.compare(o1.getStartTime(), o2.getStartTime());
        }
    };

    public long getBestEndOdometer()
    {
        // ELD entries prefer the raw end value when present; other entries, or ELD entries without
        // it, use the stored end reading. Both are canonical and unrounded.
        return isEldLog() && getRawEndOdometerValue() != null ?
                getRawEndOdometerValue() : getEndOdometerRaw();
    }

    public Long getDistanceDifference()
    {
        // Null when either distance is missing; when no adjusted distance was given, distance
        // equals rawDistance and the result is 0.
        if (distance != null && rawDistance != null) {
            return rawDistance - distance;
        }
        return null;
    }

    public long getBestStartOdometer()
    {
        return isEldLog() && getRawStartOdometerValue() != null ?
                getRawStartOdometerValue() : getStartOdometerRaw();
    }

    /**
     * With a total of 40 and an offset of 55 the result is 0 rather than -15.
     */
    public long getDrivenDistanceRaw() {
        // It is possible for offsets to be > than the physical distance driven
        return Math.max(0, totalDistance - offset);
    }

    public double getDrivenDistanceInUnit() {
        return effectiveUnit().fromCanonical(getDrivenDistanceRaw());
    }

    @Override
    public Integer getDrivenDistance() {
        // Rounds half up, so 12.5 in the entry's unit reports 13.
        return (int) Math.round(getDrivenDistanceInUnit());
    }

    public Long getDistance()
    {
        return distance;
    }

    public Long getRawDistance()
    {
        return rawDistance;
    }

    public String formatDistanceDelta()
    {
        return DailyLogUtils.formatDistance(getDistanceDifference());
    }

    @Override
    public Integer getRawEndOdometer() {
        Double d = getRawEndOdometerInUnit();
        // Stays null when no raw end value was given, unlike getEndOdometer, which always returns
        // a value.
        return d == null ? null : (int) Math.round(d);
    }

    @Override
    public Integer getRawStartOdometer() {
        Double d = getRawStartOdometerInUnit();
        return d == null ? null : (int) Math.round(d);
    }

    /**
     * offset is stored in canonical units and converted like the odometers.
     */
    public double getOffsetInUnit() {
        return effectiveUnit().fromCanonical(offset);
    }

    public Long getRawEndOdometerValue()
    {
        return rawEndOdometerValue;
    }

    public Long getRawStartOdometerValue()
    {
        return rawStartOdometerValue;
    }

    @Override
    public Integer getEndOdometer() {
        return (int) Math.round(getEndOdometerInUnit());
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public Integer getStartOdometer() {
        return (int) Math.round(getStartOdometerInUnit());
    }

    @Override
    public Integer getOffset() {
        return (int) Math.round(getOffsetInUnit());
    }
}
