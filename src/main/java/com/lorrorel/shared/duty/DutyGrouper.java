/*
 * Carries the length that DutyRecord.group and DutyRecord.split use as a gap or a minimum,
 * together with the runs those scans produced. The record methods read getMillis and build each
 * run through create. They then hand the list back through withResults, which returns a new
 * grouper with the same length, so the grouper passed in stays empty and unchanged.
 */
package com.lorrorel.shared.duty;

import java.util.Collections;
import java.util.List;

/**
 * Cuts a duty record into runs (see DutyRecord.group and DutyRecord.split) and holds the runs it made. The length is
 * the gap that separates runs when grouping, and the least length of a run when splitting. Subclasses make their own
 * kind of record for each run.
 */
public class DutyGrouper<T extends DutyRecord> {
    private final long millis;
    private final List<T> results;

    /** A grouper that keeps every run. */
    public DutyGrouper() {
        // With a length of 0, group closes a run at every accepted entry and split keeps every
        // run, however short.
        this(0);
    }

    public DutyGrouper(long millis) {
        this(millis, Collections.<T>emptyList());
    }

    private DutyGrouper(long millis, List<T> results) {
        this.millis = millis;
        this.results = results;
    }

    public static DutyGrouper<DutyRecord> withWindow(long millis) {
        return new DutyGrouper<DutyRecord>(millis);
    }

    public static DutyGrouper<DutyRecord> ofMinDuration(long millis) {
        return withWindow(millis);
    }

    public static DutyGrouper<DutyRecord> ofMillis(long millis) {
        return withWindow(millis);
    }

    public static DutyGrouper<DutyRecord> minimumGap(long millis) {
        return withWindow(millis);
    }

    public static DutyGrouper<DutyRecord> of(long millis) {
        return withWindow(millis);
    }

    public long getMillis() {
        return millis;
    }

    /** The record for the run of segments from start up to end. */
    @SuppressWarnings("unchecked")
    protected T create(List<DutySegment> segments, int start, int end) {
        // The cast is unchecked, so a subclass whose T is narrower than DutyRecord must override
        // this, or callers get a plain record typed as T.
        return (T) new DutyRecord(segments, start, end);
    }

    final DutyGrouper<T> withResults(List<T> runs) {
        return new DutyGrouper<T>(millis, runs);
    }

    /** The runs, in time order. */
    public List<T> toList() {
        // The view is read-only, so callers cannot reorder the runs in place; copy the list before
        // reversing it.
        return Collections.unmodifiableList(results);
    }

    public List<T> getSegments() {
        return toList();
    }

    /** The earliest run; null if none. */
    public T first() {
        return results.isEmpty() ? null : results.get(0);
    }

    /** The latest run; null if none. */
    public T getLast() {
        return results.isEmpty() ? null : results.get(results.size() - 1);
    }
}
