/*
 * Holds one page of log entries returned for an entries request, together with its page number and
 * a timestamp. Lookups scan the list in order, and the last list element is taken as the page's
 * last entry.
 */
package app.flex;

import app.eobr.FlexPage;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class FlexEntriesResponse implements FlexPage {
    private List<FlexEobrLogEntry> entries;
    private int pageNumber;
    private long timestamp;

    public FlexEntriesResponse(int pageNumber, List<FlexEobrLogEntry> entries, long timestamp) {
        this.pageNumber = pageNumber;
        this.entries = entries;
        this.timestamp = timestamp;
    }

    public boolean containsEntryId(long entryId) {
        for (FlexEobrLogEntry entry : this.entries) {
            if (entry.getId() == entryId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getPageNumber() {
        return this.pageNumber;
    }

    public ImmutableList<FlexEobrLogEntry> getEntries() {
        // Copies the list on every call, so callers cannot change the page through the result.
        return ImmutableList.copyOf(this.entries);
    }

    public long getLastEntryId() {
        // Returns -1 for an empty page. Otherwise it returns the id of the final element in list
        // order, which is not necessarily the largest id.
        return this.entries.isEmpty() ? -1 : this.entries.get(this.entries.size() - 1).getId();
    }

    public long getTimestampSeconds() {
        return (int) (this.timestamp / 1000);
    }

    @Override
    public String getLabel() {
        return null;
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String toString() {
        return null;
    }
}
