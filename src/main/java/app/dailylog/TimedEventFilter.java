package app.dailylog;

import com.lorrorel.ttb.protocol.TimeReading;

public abstract class TimedEventFilter {
    // try to detect if the time is absolute
    public boolean isValidAbsoluteTime(TimeReading time) {
        // Null is checked first so a missing reading returns false without being dereferenced; a
        // time exactly at the cutoff also counts as invalid.
        return null != time && time.hasAbsoluteTimeMillis() && isAfterCutoff(time.getAbsoluteTimeMillis());
    }

    // we take the base time in millis and try to detect any invalid time readings
    public boolean isAfterCutoff( long baseTimeMillis) {
        // we're checking for 1st January 2011 in millis
        return baseTimeMillis > 1293840000000L;
    }

    // returns the offset for this filter
    public abstract long getOffsetMillis();

    // returns the start time in millis
    public abstract long getStartMillis();

    // returns the end time in millis
    public abstract long getEndMillis();

    // returns the duration of the filter
    public abstract long getDurationMillis();

    // returns the time now by this filter's clock
    public abstract long now();
}
