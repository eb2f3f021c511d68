/*
 * Log entry for one unit that carries a sequence number, source ids, flags and an enabled switch,
 * and it tells BaseLogEntry to leave out a field named numSources.
 */
package com.lorrorel.shared.eobr.turbo.logs;

import java.util.ArrayList;
import java.util.List;

import logentry.BaseLogEntry;

public class EventSourceData extends BaseLogEntry
{
    public final long sequenceNumber;
    /**
     * The arrays are stored as passed rather than copied, so later changes by the caller show
     * through.
     */
    public final int[] sourceIds;
    public final boolean[] flags;
    public final boolean enabled;

    public EventSourceData(int unitId, long sequenceNumber, int[] sourceIds, boolean[] flags, boolean enabled)
    {
        super(unitId);
        this.sequenceNumber = sequenceNumber;
        this.sourceIds = sourceIds;
        this.flags = flags;
        this.enabled = enabled;
    }

    @Override
    protected List<String> getExcludedFieldNames()
    {
        List<String> exclude = new ArrayList<String>();
        exclude.add("numSources");
        return exclude;
    }
}
