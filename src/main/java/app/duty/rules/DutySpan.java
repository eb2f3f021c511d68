/*
 * Cuts a segment list to a time window. fromSegments finds the first segment that ends after the
 * start, and through indexAt finds the index just past the last segment that starts before the
 * end; it hands both indices and both times to DutyRecord. getStart and getEnd report the window,
 * not the segments.
 */
package app.duty.rules;

import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutySegment;

import java.util.List;

/**
 * A duty record cut to a time range: its segments are counted only within the range, which may reach past the last
 * segment (time not logged yet).
 */
public class DutySpan extends DutyRecord {
    private final long startMillis;
    private final long endMillis;

    protected DutySpan(List<DutySegment> segments, int startIndex, long startMillis, int endIndex, long endMillis) {
        super(segments, startIndex, startMillis, endIndex, endMillis);
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    /** The span of the segments from one time to another. */
    public static DutySpan fromSegments(List<DutySegment> segments, long startMillis, long endMillis) {
        int startIndex = 0;
        // Skips segments that end at or before the start, so a segment ending exactly at
        // startMillis is left out; if every segment is skipped, startIndex equals the list size.
        while (startIndex < segments.size() && segments.get(startIndex).getEnd() <= startMillis) {
            startIndex++;
        }
        return new DutySpan(segments, startIndex, startMillis, indexAt(segments, startIndex, endMillis), endMillis);
    }

    /** The index after the last segment, from startIndex on, that starts before the time. */
    public static int indexAt(List<DutySegment> segments, int startIndex, long time) {
        int index = startIndex;
        while (index < segments.size() && segments.get(index).getStart() < time) {
            index++;
        }
        // Never less than startIndex + 1 (capped at size), so the span keeps at least one segment
        // whenever one is left. Example: with size 3, startIndex 1 and a time before segment 1's
        // start, the loop gives 1, which is raised to 2.
        return Math.max(index, Math.min(startIndex + 1, segments.size()));
    }

    @Override
    public long getStart() {
        return startMillis;
    }

    @Override
    public long getEnd() {
        return endMillis;
    }

    /** Time of the span after the last logged segment. */
    public long getRemainingTime() {
        // The end of the span's last segment, or startMillis when the span is empty. Example:
        // segments ending at 10 in a window from 5 to 30 leave 30 - 10 = 20; logging that runs
        // past endMillis gives 0.
        long logged = isEmpty() ? startMillis : getAllSegments().get(getEndIndex() - 1).getEnd();
        return Math.max(0, endMillis - Math.max(logged, startMillis));
    }

    public long getTimeMatching(DutySegment.StatusMatcher matcher, long from, long to) {
        return durationOf(matcher, from, to);
    }
}
