/*
 * A TimeSpan whose start and end are fixed at construction, either given directly or read once
 * from a TimeSpan2; no start-before-end check is made.
 */
package app.dailylog;

public class FixedTimeSpan extends TimeSpan
{
    protected final long start;
    protected final long end;

    public FixedTimeSpan(long start, long end)
    {
        this.start = start;
        this.end = end;
    }

    public FixedTimeSpan(TimeSpan2 span) {
        this(span.getStartMillis(), span.getEndMillis());
    }

    @Override
    public long getStart()
    {
        return start;
    }

    @Override
    public long getEnd()
    {
        return end;
    }
}
