/*
 * Reads one row of stored_unclaimed_event from a cursor into the inherited values map. There is no
 * constructor from an event, so rows are only read here; callers take out the ignored flag and the
 * parsed record.
 */
package app.storage;

import android.database.Cursor;

import app.logging.AppLog;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * An unassigned event as an earlier version kept it, with its ignored flag; read once to move it
 * to the unassigned and ignored tables.
 */
public class StoredUnclaimedEvent extends StoredValues {

    public StoredUnclaimedEvent(Cursor cursor) {
        putBlob(cursor, "id");
        putBlob(cursor, "data");
        putBoolean(cursor, "was_ignored");
    }

    @Override
    public String tableName() {
        return "stored_unclaimed_event";
    }

    public boolean wasIgnored() {
        return values.getAsBoolean("was_ignored");
    }

    /**
     * Returns null after logging when the stored bytes don't parse.
     */
    public EventRecord toEvent() {
        // Only the data column is parsed; the id column plays no part in the result.
        try {
            return EventRecord.parseFrom(values.getAsByteArray("data"));
        } catch (InvalidProtocolBufferException e) {
            AppLog.errorWithTrace("TT-StoredUnclaimedEvent", "Error parsing stored unclaimed event", e);
            return null;
        }
    }
}
