/*
 * Gives a span, defined only by its abstract start and end, the arithmetic on half-open intervals:
 * ordering, overlap and containment tests, and cutting into pieces. Pieces are new FixedTimeSpan
 * objects. subtract feeds coalesce, which cuts a span along a list of divisions, and addTimeSpan,
 * which removes a span from a list of free spans.
 */
package app.dailylog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A span from getStart to getEnd, in epoch milliseconds; the end is exclusive.
 */
public abstract class TimeSpan implements TimeSpan2 {
    /** By start, then by end. */
    public static final Comparator<TimeSpan2> TIME_SPAN_ORDER = new Comparator<TimeSpan2>() {
        // Ties on start are broken by the earlier end.
        @Override
        public int compare(TimeSpan2 a, TimeSpan2 b) {
            int c = Long.compare(a.getStartMillis(), b.getStartMillis());
            return c != 0 ? c : Long.compare(a.getEndMillis(), b.getEndMillis());
        }
    };

    public abstract long getStart();

    public abstract long getEnd();

    @Override
    public long getStartMillis() {
        return getStart();
    }

    @Override
    public long getEndMillis() {
        return getEnd();
    }

    @Override
    public long getDuration() {
        return getEndMillis() - getStartMillis();
    }

    @Override
    public boolean overlaps(TimeSpan2 other) {
        // Strict comparisons, so [0,10) and [10,20) only meet and do not overlap.
        return getStartMillis() < other.getEndMillis() && other.getStartMillis() < getEndMillis();
    }

    public boolean overlaps(TimeSpan other) {
        return overlaps((TimeSpan2) other);
    }

    @Override
    public boolean touches(TimeSpan2 other) {
        // Unlike overlaps, spans that only meet at an end point touch.
        return getStartMillis() <= other.getEndMillis() && other.getStartMillis() <= getEndMillis();
    }

    @Override
    public boolean contains(TimeSpan2 other) {
        return getStartMillis() <= other.getStartMillis() && other.getEndMillis() <= getEndMillis();
    }

    @Override
    public boolean containsTime(long time) {
        // The start is included and the end excluded.
        return getStartMillis() <= time && time < getEndMillis();
    }

    @Override
    public boolean endsBefore(long time) {
        return getEndMillis() <= time;
    }

    @Override
    public boolean startsAfter(long time) {
        return getStartMillis() > time;
    }

    /** The part before the time; null if nothing is. */
    @Override
    public TimeSpan2 truncate(long time) {
        // A span starting at or after the time gives null. For example, [5,20) truncated at 10
        // gives [5,10).
        if (getStartMillis() >= time) {
            return null;
        }
        return new FixedTimeSpan(getStartMillis(), Math.min(getEndMillis(), time));
    }

    /** The common part; null if the spans don't touch. */
    @Override
    public TimeSpan2 intersect(TimeSpan2 other) {
        long start = Math.max(getStartMillis(), other.getStartMillis());
        long end = Math.min(getEndMillis(), other.getEndMillis());
        // Since start <= end is allowed, touching spans give a zero-length span: [0,10) and
        // [10,20) give [10,10).
        return start <= end ? new FixedTimeSpan(start, end) : null;
    }

    /** The parts of this span outside the other one. */
    @Override
    public List<TimeSpan2> subtract(TimeSpan2 other) {
        List<TimeSpan2> result = new ArrayList<TimeSpan2>(2);
        // With no overlap the list holds this very span.
        if (!overlaps(other)) {
            result.add(this);
            return result;
        }
        // The piece before the other span starts.
        if (getStartMillis() < other.getStartMillis()) {
            result.add(new FixedTimeSpan(getStartMillis(), other.getStartMillis()));
        }
        // The piece after the other span ends. With both pieces, the span is split in two.
        if (other.getEndMillis() < getEndMillis()) {
            result.add(new FixedTimeSpan(other.getEndMillis(), getEndMillis()));
        }
        return result;
    }

    /**
     * This span cut along the given divisions: its part within each division that it overlaps, then its parts
     * outside them; the span itself when it overlaps none.
     */
    @Override
    public List<TimeSpan2> coalesce(List<TimeSpan2> divisions) {
        List<TimeSpan2> result = new ArrayList<TimeSpan2>();
        List<TimeSpan2> outside = new ArrayList<TimeSpan2>();
        outside.add(this);
        // Each overlapping division adds its intersection to the result and is cut out of every
        // piece still outside.
        for (TimeSpan2 division : divisions) {
            if (overlaps(division)) {
                result.add(intersect(division));
                List<TimeSpan2> rest = new ArrayList<TimeSpan2>();
                for (TimeSpan2 part : outside) {
                    rest.addAll(part.subtract(division));
                }
                outside = rest;
            }
        }
        // With no overlap, outside still holds only this span.
        if (result.isEmpty()) {
            return outside;
        }
        for (TimeSpan2 part : outside) {
            // Zero-length leftovers are dropped. For [0,30) with a division [10,20), the result is
            // [10,20), [0,10), [20,30).
            if (part.getDuration() > 0) {
                result.add(part);
            }
        }
        return result;
    }

    /**
     * Adds a span that a merge may not cover to the free spans of a day: each free span it overlaps is cut at its
     * bounds and keeps only its parts outside it, so the free spans leave a gap where the added span lies. Returns the
     * new free spans.
     */
    public static List<TimeSpan2> addTimeSpan(List<TimeSpan2> spans, TimeSpan2 added) {
        List<TimeSpan2> result = new ArrayList<TimeSpan2>(spans.size() + 1);
        // Each free span keeps its parts outside the added span.
        for (TimeSpan2 span : spans) {
            result.addAll(span.subtract(added));
        }
        return result;
    }
}
