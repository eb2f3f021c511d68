/*
 * Caches an EventRecord as its serialized bytes, keyed by the event's id bytes, in
 * stored_unassigned_event, and rebuilds the record from those bytes on demand.
 */
package app.storage;

import android.database.Cursor;

import app.logging.AppLog;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.protobuf.InvalidProtocolBufferException;

public class StoredUnassignedEvent extends StoredValues {

    public StoredUnassignedEvent(Cursor cursor) {
        putBlob(cursor, "id");
        putBlob(cursor, "data");
    }

    public StoredUnassignedEvent(byte[] id, byte[] data) {
        values.put("id", id);
        values.put("data", data);
    }

    public StoredUnassignedEvent(EventRecord event) {
        this(event.getEventId().toByteArray(), event.toByteArray());
    }

    @Override
    public String tableName() {
        return "stored_unassigned_event";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }

    /**
     * Parsing happens on every call; malformed bytes are logged with a stack trace and return
     * null, so results should be null-checked.
     */
    public EventRecord toUnassignedEvent() {
        try {
            return EventRecord.parseFrom(getData());
        } catch (InvalidProtocolBufferException e) {
            AppLog.errorWithTrace("TT-StoredUnassignedEvent",
                    "Error parsing stored unassigned event", e);
            return null;
        }
    }
}
