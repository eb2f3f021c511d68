/*
 * Describes a span of time in milliseconds, with tests against instants and other spans and
 * operations that build new spans from it.
 */
package app.dailylog;

import java.util.List;

public interface TimeSpan2 {
    boolean overlaps(TimeSpan2 otherTime);
    boolean contains(TimeSpan2 otherTime);
    boolean containsTime(long time);
    boolean endsBefore(long time);
    boolean startsAfter(long time);
    boolean touches(TimeSpan2 otherTime);
    TimeSpan2 truncate(long curTime);
    long getStartMillis();
    long getEndMillis();
    TimeSpan2 intersect(TimeSpan2 otherTime);
    long getDuration();
    List<TimeSpan2> subtract(TimeSpan2 timeSpan);
    List<TimeSpan2> coalesce(List<TimeSpan2> timeSpans);

    /**
     * Both default accessors only delegate, so implementers supply just the millis getters.
     */
    default long getStartTime() {
        return getStartMillis();
    }

    default long getEndTime() {
        return getEndMillis();
    }
}
