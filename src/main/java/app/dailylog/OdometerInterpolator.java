/*
 * Estimates the odometer reading at a given time within an odometer segment by linear
 * interpolation between the timed readings around it, then splits the segment's distance at that
 * point. Points are built in canonical units from the segment start, each event record and the
 * segment end, sorted by time, and bracketed by findBracketingPoints; the interpolated value is
 * then converted to display units and rounded.
 */
package app.dailylog;

import app.dailylog.OdometerSegment;

import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OdometerInterpolator {

    public static InterpolationResult interpolateOdometer(
            OdometerSegment info, CanonicalOdometerUnit displayUnit, long startTime,
            boolean isOdometerStart) {
        // The remainder is added to the display start odometer, so it is used as a display-unit
        // distance despite its name.
        final long totalMillis = info.getRemainder();
        final long startOdometer = OdometerInterpolator.toDisplayOdometer(
                displayUnit, info.getStartOdometer());
        final long endOdometer = startOdometer + totalMillis;
        // A time outside the segment returns the whole segment: the start odometer and the full
        // remainder.
        if (startTime < info.getStartTime() || startTime > info.getEndTime()) {
            return new InterpolationResult(startOdometer, totalMillis);
        }

        final List<OdometerPoint> odometerPoints = new ArrayList<OdometerPoint>(
                info.getRecords().size() + 2);
        odometerPoints.add(new OdometerPoint(info.getStartOdometer(), info
                .getStartTime()));
        for (EventRecord record : info.getRecords()) {
            odometerPoints.add(new OdometerPoint(record.getOdometer(), record
                    .getOccurredAt()));
        }
        // The end point is converted back to canonical units so that all points share one unit
        // before interpolating.
        odometerPoints.add(new OdometerPoint(OdometerInterpolator.toCanonicalOdometer(
                displayUnit, endOdometer), info.getEndTime()));
        // Sorting by time, then by odometer, gives the ascending order that findBracketingPoints
        // walks.
        Collections.sort(odometerPoints);
        Range<OdometerPoint> interval;
        interval = findBracketingPoints(odometerPoints, startTime);
        if (interval == null) {
            // Should not really happen
            return new InterpolationResult(startOdometer, totalMillis);
        }
        final OdometerPoint start = interval.lowerEndpoint();
        final OdometerPoint end = interval.upperEndpoint();
        final long dOdometerCanonical;
        // A zero time span happens only on an exact timestamp match, where start and end are the
        // same point.
        if (end.timestamp - start.timestamp == 0) {
            dOdometerCanonical = start.odometer;
        } else {
            // Example: points (1000, t=0) and (2000, t=100) at startTime 25 give 1000 + 1000 / 100
            // * 25 = 1250.
            dOdometerCanonical = Math.round((end.odometer - start.odometer)
                    / (double) (end.timestamp - start.timestamp)
                    * (startTime - start.timestamp))
                    + start.odometer;
        }
        // For a start odometer the result is the interpolated reading plus the distance left to
        // the segment end; otherwise it is the segment start plus the distance covered up to the
        // interpolated reading.
        if (isOdometerStart) {
            final long dOdometerMeters = toDisplayOdometer(displayUnit, dOdometerCanonical);
            final long elapsedMillis = endOdometer - dOdometerMeters;
            return new InterpolationResult(dOdometerMeters, elapsedMillis);
        } else {
            final long dOdometerMeters = toDisplayOdometer(displayUnit, dOdometerCanonical);
            return new InterpolationResult(startOdometer, dOdometerMeters
                    - startOdometer);
        }
    }

    public static boolean isComplete(OdometerSegment info) {
        return allPresent(info.getRecordedOdometer(), info.getStartOdometer(),
                info.getRecordedTime());
    }

    private static Range<OdometerPoint> findBracketingPoints(List<OdometerPoint> points,
            long time) {

        // Null for no points, or for a time before the first point or after the last.
        if (points.size() == 0 || points.get(0).timestamp > time
                || points.get(points.size() - 1).timestamp < time)
            return null;

        OdometerPoint start = null;
        OdometerPoint end = null;
        for (OdometerPoint cur : points) {
            // An exact match brackets with the same point on both ends; otherwise start is the
            // last point before the time and end is the first point after it.
            if (cur.timestamp == time) {
                start = cur;
                end = cur;
                break;
            } else if (cur.timestamp > time) {
                end = cur;
                break;
            } else {
                start = cur;
            }
        }

        return Range.closed(start, end);
    }

    public static boolean hasFullRecord(EventRecord record) {
        return record.hasMinDuration() && record.hasOdometer()
                && record.hasDistanceMeters();
    }

    public static boolean allPresent(Long odometerMeters, Integer startMeters,
            Long startMillis) {
        return odometerMeters != null && startMeters != null
                && startMillis != null;
    }

    private static long toDisplayOdometer(CanonicalOdometerUnit displayUnit, long odometerValue) {
        // Rounded to the nearest whole unit, so converting there and back can differ by rounding.
        return Math.round(displayUnit.fromCanonical(odometerValue));
    }

    private static long toCanonicalOdometer(CanonicalOdometerUnit displayUnit, long odometerValue) {
        return Math.round(displayUnit.toCanonical(odometerValue));
    }

    public static class InterpolationResult {

        public long odometer;
        /**
         * Holds an odometer difference in display units, not a time.
         */
        public long elapsed;

        public InterpolationResult(long odometer, long elapsed) {
            this.odometer = odometer;
            this.elapsed = elapsed;
        }
    }

    private static class OdometerPoint implements Comparable<OdometerPoint> {
        long odometer;
        long timestamp;

        OdometerPoint(long odometer, long timestamp) {
            this.odometer = odometer;
            this.timestamp = timestamp;
        }

        @Override
        public int compareTo(OdometerPoint o) {
            return ComparisonChain.start().compare(timestamp, o.timestamp)
                    .compare(odometer, o.odometer).result();
        }
    }
}
