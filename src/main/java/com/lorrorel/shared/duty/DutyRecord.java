/*
 * A record views a window of a shared segment list through two indexes and an optional time clip,
 * and it never copies the list, so sub-records, periods and rests all point into the same entries.
 * Totals walk the window and add up each matching segment's time after clipping. group and split
 * scan the window with a StatusMatcher and return their runs through a DutyGrouper. Periods,
 * rests, the trailing rest and the last-period figures are all built on those scans. Comparisons
 * against days go through getStart and getEnd, which honour the clip.
 */
package com.lorrorel.shared.duty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan;
import app.dailylog.TimeSpan2;

/**
 * A run of a driver's timeline: the entries from startIndex up to endIndex of a log's segment list, optionally
 * clipped to a time range. The whole log's timeline is one record; shifts, rests and cycles are records over parts of
 * it.
 *
 * A "period" is a run of on-duty time whose rests are all shorter than a given length; a rest at least that long
 * separates two periods. The trailing rest is the rest that the record ends with.
 */
public class DutyRecord extends TimeSpan implements Iterable<DutySegment>, Comparable<DutyRecord> {
    protected final List<DutySegment> entries;
    private final int startIndex;
    private final int endIndex;
    /**
     * These are time bounds applied on top of the segment times; Long.MIN_VALUE and Long.MAX_VALUE
     * mean there is no clip.
     */
    private final long clipStart;
    private final long clipEnd;

    public DutyRecord(List<DutySegment> entries) {
        this(entries, 0, entries.size());
    }

    public DutyRecord(List<DutySegment> entries, int startIndex, int endIndex) {
        this(entries, startIndex, Long.MIN_VALUE, endIndex, Long.MAX_VALUE);
    }

    /** A record over the same entries as another. */
    public DutyRecord(DutyRecord other) {
        // The new record shares the same entry list and clip as the other one.
        this(other.entries, other.startIndex, other.clipStart, other.endIndex, other.clipEnd);
    }

    protected DutyRecord(List<DutySegment> entries, int startIndex, long clipStart, int endIndex, long clipEnd) {
        this.entries = entries;
        // Indexes are clamped rather than rejected: with 5 entries, (-2, 9) becomes 0..5 and (4,
        // 2) becomes an empty 4..4.
        this.startIndex = Math.max(0, startIndex);
        this.endIndex = Math.min(entries.size(), Math.max(this.startIndex, endIndex));
        this.clipStart = clipStart;
        this.clipEnd = clipEnd;
    }

    // ---- bounds

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public boolean isEmpty() {
        return startIndex >= endIndex;
    }

    /** The index after the record's last segment. */
    public int getEntryCount() {
        // This is the same value as getEndIndex, not the size; for a record over 3..7 it returns
        // 7.
        return endIndex;
    }

    public int size() {
        return endIndex - startIndex;
    }

    @Override
    public long getStart() {
        if (isEmpty()) {
            // An empty record with no clip reports time 0, and with a clip it sits at clipStart.
            return clipStart == Long.MIN_VALUE ? 0 : clipStart;
        }
        return Math.max(entries.get(startIndex).getStart(), clipStart);
    }

    @Override
    public long getEnd() {
        if (isEmpty()) {
            return getStart();
        }
        // The outer max keeps the end from falling before the start when the clip cuts past the
        // last segment.
        return Math.max(getStart(), Math.min(entries.get(endIndex - 1).getEnd(), clipEnd));
    }

    public long getTimeMillis() {
        return getEnd();
    }

    public long getElapsedMillis() {
        return getDrivingMillis();
    }

    /** The segment list this record is a part of. */
    public List<DutySegment> getAllSegments() {
        return entries;
    }

    public List<DutySegment> getSegments() {
        // subList is a live view of the shared list, and the wrapper makes it read-only.
        return Collections.unmodifiableList(entries.subList(startIndex, endIndex));
    }

    /** The segment at the index of the segment list. */
    public DutySegment getEntry(int index) {
        return entries.get(index);
    }

    /** Whether the record takes time (so that it may reach into another day). */
    public boolean spansDays() {
        return getDuration() > 0;
    }

    public List<DutySegment> toList() {
        return getSegments();
    }

    @Override
    public Iterator<DutySegment> iterator() {
        return getSegments().iterator();
    }

    /** The record itself, as a plain record over the same entries. */
    public DutyRecord getRecordView() {
        // This drops any subclass type while keeping the indexes and the clip.
        return new DutyRecord(entries, startIndex, clipStart, endIndex, clipEnd);
    }

    /** A record over the given range of the same segment list. */
    protected DutyRecord sub(int from, int to) {
        // The new record keeps this record's clip, and the constructor clamps from and to.
        return new DutyRecord(entries, from, clipStart, to, clipEnd);
    }

    /** The time of the segment within this record's clip. */
    private long clipped(DutySegment s, long from, long to) {
        // The segment is cut by both the record's clip and the caller's range. For example, a
        // segment 10..50 with clipStart 20 and range 0..30 counts 20..30, which is 10. A segment
        // wholly outside counts 0, never a negative amount.
        long a = Math.max(Math.max(s.getStart(), clipStart), from);
        long b = Math.min(Math.min(s.getEnd(), clipEnd), to);
        return Math.max(0, b - a);
    }

    // ---- totals

    public long durationOf(DutySegment.StatusMatcher matcher, long from, long to) {
        // Adds the clipped time of every segment in the window whose status the matcher accepts,
        // whether or not those segments are adjacent.
        long total = 0;
        for (int i = startIndex; i < endIndex; i++) {
            DutySegment s = entries.get(i);
            if (matcher.matches(s.getStatus())) {
                total += clipped(s, from, to);
            }
        }
        return total;
    }

    public long durationOf(DutySegment.StatusMatcher matcher) {
        return durationOf(matcher, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    public long durationOf(DutyStatus status) {
        // of builds a fresh matcher on each call.
        return durationOf(DutySegment.of(status));
    }

    public long getDurationOf(DutyStatus status) {
        return durationOf(status);
    }

    public long getDrivingMillis() {
        return durationOf(DutySegment.DRIVING_FILTER);
    }

    public long getDriveMillis() {
        return getDrivingMillis();
    }

    public long getDrivingTime() {
        return getDrivingMillis();
    }

    public long getDrivingDuration() {
        return getDrivingMillis();
    }

    public long getShiftElapsedMillis() {
        return getDrivingMillis();
    }

    public long getRestMillis() {
        return durationOf(DutySegment.REST_FILTER);
    }

    public long getOnDutyMillis() {
        return durationOf(DutySegment.ON_DUTY_FILTER);
    }

    public long getOnDutyTime() {
        return getOnDutyMillis();
    }

    public long getOnDutyDuration() {
        return getOnDutyMillis();
    }

    public long getDutyMillis() {
        return getOnDutyMillis();
    }

    public long getCycleMillis() {
        return getOnDutyMillis();
    }

    public long getTotalMillis() {
        return getOnDutyMillis();
    }

    public long getDutyElapsedMillis() {
        return getOnDutyMillis();
    }

    public long getOffDutyTime() {
        return durationOf(DutySegment.REST_FILTER);
    }

    /** On-duty time from one time up to another. */
    public long getDutyMillis(long from, long to) {
        return durationOf(DutySegment.ON_DUTY_FILTER, from, to);
    }

    public long durationBetween(long from, long to) {
        return getDutyMillis(from, to);
    }

    public long getElapsedMillis(long from, long to) {
        return getDutyMillis(from, to);
    }

    public long sumOnDutyMillis(long from, long to) {
        return getDutyMillis(from, to);
    }

    // ---- the trailing rest

    /** How long the record has ended in entries that the matcher accepts. */
    public long trailing(DutySegment.StatusMatcher matcher) {
        long total = 0;
        // Walks back from the last entry and adds up time until the first entry the matcher
        // rejects, so a record ending in an on-duty entry gives 0.
        for (int i = endIndex - 1; i >= startIndex; i--) {
            DutySegment s = entries.get(i);
            // A status-less entry of no length is skipped rather than treated as a non-match, so
            // it does not cut the trailing run short.
            if (s.getDuration() == 0 && s.getStatus() == null) {
                continue;
            }
            if (!matcher.matches(s.getStatus())) {
                break;
            }
            total += clipped(s, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        return total;
    }

    /** The rest the record ends with, however long; the argument is the rest that the caller looks for. */
    public long getCurrentRestMillis(long restMillis) {
        return trailing(DutySegment.REST_FILTER);
    }

    public long getTrailingRestDuration(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long durationSince(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long durationSinceBreak(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long durationWithin(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long durationAfter(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long getDurationBefore(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long getMillisWithin(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long getMillisBefore(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long getMillisSince(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long sumUpTo(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long sumRange(long restMillis) {
        return getCurrentRestMillis(restMillis);
    }

    public long getOffDutyMillis(long restMillis) {
        return trailing(DutySegment.REST_FILTER);
    }

    /**
     * Counts only trailing sleeper time, so an off-duty entry at the end gives 0 even if sleeper
     * time comes just before it.
     */
    public long getSleeperMillis(long restMillis) {
        return trailing(DutySegment.SLEEPER_FILTER);
    }

    /** The rest the record ends with, as a record. */
    public DutyRecord getTrailingSpan() {
        int from = endIndex;
        // Steps back over rest entries only. The result runs from the first of them to the end, or
        // is empty at endIndex when the record ends on duty.
        while (from > startIndex && DutySegment.REST_FILTER.matches(entries.get(from - 1).getStatus())) {
            from--;
        }
        return sub(from, endIndex);
    }

    /** Driving in the period that the record ends with (since its last rest of the given length). */
    public long sumMillis(long restMillis) {
        // Periods come from periods(restMillis), so the last one ends at the record's last on-duty
        // entry and leaves out any trailing rest.
        DutyRecord last = lastPeriod(restMillis);
        return last == null ? 0 : last.getDrivingMillis();
    }

    /** Time from the start of the period that the record ends with to the end of the record. */
    public long getElapsedMillis(long restMillis) {
        DutyRecord last = lastPeriod(restMillis);
        // This is measured to the record's own end, so a trailing rest after the last period
        // counts too. For example, a last period starting at 100 in a record ending at 180 gives
        // 80.
        return last == null ? 0 : getEnd() - last.getStart();
    }

    private DutyRecord lastPeriod(long restMillis) {
        // All periods are recomputed on every call.
        List<DutyRecord> periods = periods(restMillis);
        return periods.isEmpty() ? null : periods.get(periods.size() - 1);
    }

    // ---- periods and rests

    /** The on-duty periods of the record, split at rests of at least the given length, in time order. */
    public List<DutyRecord> periods(long restMillis) {
        // withWindow makes group join on-duty entries whose separating rest is shorter than
        // restMillis, so each period starts and ends on an on-duty entry.
        return group(DutySegment.ON_DUTY_FILTER, DutyGrouper.withWindow(restMillis)).toList();
    }

    public Iterator<DutyRecord> iteratePeriods(long restMillis) {
        return periods(restMillis).iterator();
    }

    public Iterator<DutyRecord> iterateAt(long restMillis) {
        return iteratePeriods(restMillis);
    }

    public Iterator<DutyRecord> iterateFrom(long restMillis) {
        return iteratePeriods(restMillis);
    }

    public Iterator<DutyRecord> recordsFrom(long restMillis) {
        return iteratePeriods(restMillis);
    }

    public Iterator<DutyRecord> subWindows(long restMillis) {
        return iteratePeriods(restMillis);
    }

    public Iterator<DutyRecord> splitByBreak(long restMillis) {
        return iteratePeriods(restMillis);
    }

    public Iterator<DutyRecord> splitBy(long restMillis) {
        return iteratePeriods(restMillis);
    }

    public Iterator<DutyRecord> getSleeperWindowFrom(long restMillis) {
        return iteratePeriods(restMillis);
    }

    /** The part of the record from the time on, as the one record of the iterator; empty if none is left. */
    public Iterator<DutyRecord> recordsSince(long time) {
        int from = startIndex;
        // Skips entries that end at or before the time. The first kept entry may start earlier, so
        // the clip start moves up to the time and its earlier part is left out of totals.
        while (from < endIndex && entries.get(from).getEnd() <= time) {
            from++;
        }
        // The iterator always yields exactly one record, which is empty when every entry ended by
        // the time.
        return Collections.singletonList(new DutyRecord(entries, from, Math.max(clipStart, time), endIndex, clipEnd)).iterator();
    }

    /** The periods, latest first when reversed. */
    public Iterator<DutyRecord> getRecordsFrom(long restMillis, boolean latestFirst) {
        // The list is copied because toList is read-only and reverse changes the list in place.
        List<DutyRecord> periods = new ArrayList<DutyRecord>(periods(restMillis));
        if (latestFirst) {
            Collections.reverse(periods);
        }
        return periods.iterator();
    }

    public Iterator<DutyRecord> iteratorBack(long restMillis) {
        return getRecordsFrom(restMillis, true);
    }

    /** The rests of the record at least the given length, in time order. */
    public Iterator<DutyRecord> iterateRests(long restMillis) {
        // ofMinDuration gives split a minimum length, so only unbroken rest runs of at least
        // restMillis are returned.
        return split(DutySegment.REST_FILTER, DutyGrouper.ofMinDuration(restMillis)).toList().iterator();
    }

    /** The first rest of at least the given length that lies within the record's on-duty time; null if none. */
    public DutyRecord findSplitAt(long restMillis) {
        for (DutyRecord rest : split(DutySegment.REST_FILTER, DutyGrouper.ofMinDuration(restMillis)).toList()) {
            // The strict bounds drop a rest that begins at the record's first entry or runs to its
            // last, so only rests with entries on both sides inside the record count.
            if (rest.getStartIndex() > startIndex && rest.getEndIndex() < endIndex) {
                return rest;
            }
        }
        return null;
    }

    /** The segment in effect at the given offset from the record's start; null past its end. */
    public DutySegment getEventAt(long offsetMillis) {
        // The offset counts from the clipped start, and the first segment whose containsTime
        // accepts the time wins.
        long time = getStart() + offsetMillis;
        for (int i = startIndex; i < endIndex; i++) {
            DutySegment s = entries.get(i);
            if (s.containsTime(time)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Runs of entries that the matcher accepts; runs whose gap (time in other entries) is shorter than the grouper's
     * length join into one. Each run goes from its first to its last accepted segment.
     */
    public <T extends DutyRecord> DutyGrouper<T> group(DutySegment.StatusMatcher matcher, DutyGrouper<T> grouper) {
        List<T> runs = new ArrayList<T>();
        // A runStart of -1 means no run is open; runEnd is one past the last accepted entry.
        int runStart = -1;
        int runEnd = -1;
        for (int i = startIndex; i < endIndex; i++) {
            DutySegment s = entries.get(i);
            if (!matcher.matches(s.getStatus())) {
                continue;
            }
            // gap adds up every entry between the open run's end and this one, and all of those
            // are rejected entries. A gap at or over the length closes the run, so a length of 0
            // closes it at every accepted entry.
            if (runStart >= 0 && gap(runEnd, i) >= grouper.getMillis()) {
                runs.add(grouper.create(entries, runStart, runEnd));
                runStart = -1;
            }
            if (runStart < 0) {
                runStart = i;
            }
            // Example with a length of 10 h: driving 0–2 h, off 2–3 h, driving 3–5 h, off 5–15 h
            // and driving 15–16 h give runs over entries 0..3 and 4..5. The 1 h rest stays inside
            // the first run, while the 10 h rest separates the two runs.
            runEnd = i + 1;
        }
        if (runStart >= 0) {
            runs.add(grouper.create(entries, runStart, runEnd));
        }
        return grouper.withResults(runs);
    }

    private long gap(int from, int to) {
        long total = 0;
        for (int i = from; i < to; i++) {
            // This uses the record's clip, so a rest cut by clipStart or clipEnd counts only its
            // clipped part.
            total += clipped(entries.get(i), Long.MIN_VALUE, Long.MAX_VALUE);
        }
        return total;
    }

    /** Unbroken runs of entries that the matcher accepts and that last at least the grouper's length. */
    public <T extends DutyRecord> DutyGrouper<T> split(DutySegment.StatusMatcher matcher, DutyGrouper<T> grouper) {
        List<T> runs = new ArrayList<T>();
        int i = startIndex;
        while (i < endIndex) {
            if (!matcher.matches(entries.get(i).getStatus())) {
                i++;
                continue;
            }
            int j = i;
            long length = 0;
            // Extends j over consecutive accepted entries, so a single rejected entry, even one of
            // zero length, ends the run.
            while (j < endIndex && matcher.matches(entries.get(j).getStatus())) {
                length += clipped(entries.get(j), Long.MIN_VALUE, Long.MAX_VALUE);
                j++;
            }
            // Short runs are dropped, not merged. For example, with a length of 10 h, off 2 h
            // followed directly by sleeper 8 h make one kept 10 h run.
            if (length >= grouper.getMillis()) {
                runs.add(grouper.create(entries, i, j));
            }
            // The scan continues after the run, so runs never overlap.
            i = j;
        }
        return grouper.withResults(runs);
    }

    public <T extends DutyRecord> DutyGrouper<T> splitBy(DutySegment.StatusMatcher matcher, DutyGrouper<T> grouper) {
        return split(matcher, grouper);
    }

    public <T extends DutyRecord> DutyGrouper<T> segmentBy(DutySegment.StatusMatcher matcher, DutyGrouper<T> grouper) {
        return split(matcher, grouper);
    }

    public <T extends DutyRecord> DutyGrouper<T> select(DutySegment.StatusMatcher matcher, DutyGrouper<T> grouper) {
        return split(matcher, grouper);
    }

    public <T extends DutyRecord> DutyGrouper<T> filterBy(DutySegment.StatusMatcher matcher, DutyGrouper<T> grouper) {
        return split(matcher, grouper);
    }

    public <T extends DutyRecord> DutyGrouper<T> filterSegments(DutySegment.StatusMatcher matcher, DutyGrouper<T> grouper) {
        return split(matcher, grouper);
    }

    public <T extends DutyRecord> DutyGrouper<T> findWindows(DutySegment.StatusMatcher matcher, DutyGrouper<T> grouper) {
        return split(matcher, grouper);
    }

    // ---- position against days and other spans

    public boolean contains(DutySegment segment) {
        // indexOf finds the first entry equal to the segment anywhere in the shared list. An
        // absent segment gives -1, which fails the lower bound because startIndex is never below
        // 0.
        int i = entries.indexOf(segment);
        return i >= startIndex && i < endIndex;
    }

    public boolean containsSegment(DutySegment segment) {
        return contains(segment);
    }

    /** Starts at or after the end of the span. */
    public boolean isAfter(TimeSpan2 span) {
        return getStart() >= span.getEndMillis();
    }

    public boolean isAfterDay(TimeSpan2 day) {
        return isAfter(day);
    }

    public boolean isPastDay(TimeSpan2 day) {
        return isAfter(day);
    }

    public boolean startsAfterDay(TimeSpan2 day) {
        return isAfter(day);
    }

    public boolean startsBefore(long time) {
        return getStart() < time;
    }

    /** Ends at or before the start of the span. */
    public boolean isBefore(TimeSpan2 span) {
        return getEnd() <= span.getStartMillis();
    }

    /** Shares time with the span (a day), or lies in it without taking time. */
    public boolean overlaps(TimeSpan2 day) {
        // The second clause lets a zero-length record count for the day when its instant lies in
        // it, which the strict comparisons of the first clause would miss at the day's start.
        return getStart() < day.getEndMillis() && getEnd() > day.getStartMillis()
                || getDuration() == 0 && day.containsTime(getStart());
    }

    public boolean overlapsDay(TimeSpan2 day) {
        return overlaps(day);
    }

    public boolean containsDay(TimeSpan2 day) {
        return overlaps(day);
    }

    public boolean coversDay(TimeSpan2 day) {
        return overlaps(day);
    }

    public boolean isActiveOn(TimeSpan2 day) {
        return overlaps(day);
    }

    public boolean isOnDay(TimeSpan2 day) {
        return overlaps(day);
    }

    public boolean spansDay(TimeSpan2 day) {
        return overlaps(day);
    }

    public boolean overlapsRecord(DutyRecord other) {
        return overlaps((TimeSpan2) other);
    }

    @Override
    public FixedTimeSpan intersect(TimeSpan2 span) {
        // The end is raised to the start, so disjoint spans give an empty span rather than a
        // negative one; record 10..20 against 25..30 gives 25..25.
        long s = Math.max(getStart(), span.getStartMillis());
        long e = Math.max(s, Math.min(getEnd(), span.getEndMillis()));
        return new FixedTimeSpan(s, e);
    }

    /** By start, then by end. */
    @Override
    public int compareTo(DutyRecord other) {
        return TIME_SPAN_ORDER.compare(this, other);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + startIndex + ".." + endIndex + ", " + getStart() + ".." + getEnd() + "]";
    }
}
