/*
 * Holds processing data set by callers through setters: a state, the last record, a timestamp and
 * a location. It also runs registered one-shot listener filters against itself. pickLocation
 * chooses between a caller's location and the stored one by comparing timestamps.
 */
package app.diagnostic;

import app.dailylog.ItemFilter;
import app.turbo.decode.EobrMessage;
import com.lorrorel.ttb.android.vehicle.ProcessingState;
import com.lorrorel.ttb.protocol.TimeReading;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ProcessingStateTracker implements RecordProcessor {
    private ProcessingState state = ProcessingState.NOT_PROCESSING;
    private TimeReading lastRecord = null;
    private long timestamp = 0;
    private EobrMessage location = null;
    private List<ItemFilter<RecordProcessor>> listeners = new ArrayList<>();

    @Override
    public EobrMessage pickLocation(EobrMessage current,
                                    TimeReading newRecord,
                                    long timestamp) {
        EobrMessage result = null;
        // Returns null when either input is null, and the current location when none is stored.
        // Example: timestamp 1000 with a record at 2000 picks the stored location; a timestamp of
        // 2000 or later picks current.
        if (current != null && newRecord != null) {
            if (this.location == null) {
                result = current;
            } else if (timestamp < newRecord.getAbsoluteTimeMillis()) {
                result = this.location;
            } else {
                result = current;
            }
        }
        return result;
    }

    /**
     * Applies each filter to this tracker and removes those that return true, so a listener stays
     * until it reports done. Returns true when none remain, including when none were ever added.
     */
    public boolean processListeners() {
        ListIterator<ItemFilter<RecordProcessor>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            ItemFilter<RecordProcessor> filter = iterator.next();
            if (filter.apply(this)) {
                iterator.remove();
            }
        }
        return listeners.isEmpty();
    }

    @Override
    public void addListener(ItemFilter<RecordProcessor> listener) {
        listeners.add(listener);
    }

    @Override
    public ProcessingState getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public TimeReading getLastRecord() {
        return lastRecord;
    }

    public EobrMessage getLocation() {
        return location;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLastRecord(final TimeReading lastRecord) {
        this.lastRecord = lastRecord;
    }

    public void setLocation(final EobrMessage location) {
        this.location = location;
    }

    public void setState(ProcessingState state) {
        this.state = state;
    }
}
