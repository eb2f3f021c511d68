/*
 * Maps a data diagnostic or malfunction event to a row of stored_data_diagnostic_event, with the
 * column values held in the inherited values map. One constructor loads a row from a cursor, the
 * other fills the values from an event record before it is written, and getEvent parses the stored
 * bytes back into a record.
 */
package app.storage;

import android.database.Cursor;

import app.logging.AppLog;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A data diagnostic or malfunction event, keyed by its event id, with the digest of the server
 * list it came in (null for one recorded here).
 */
public class StoredDataDiagnosticEvent extends StoredValues {

    public StoredDataDiagnosticEvent(Cursor cursor) {
        putBlob(cursor, "id");
        putBlob(cursor, "data");
        putBlob(cursor, "digest");
    }

    public StoredDataDiagnosticEvent(EventRecord event, ByteString digest) {
        // The event id bytes fill the id column and the whole serialized record fills the data
        // column, so getEvent rebuilds the event from data alone.
        values.put("id", event.getEventId().toByteArray());
        values.put("data", event.toByteArray());
        // A null digest is stored as a null column, not as empty bytes.
        values.put("digest", (digest == null) ? null : digest.toByteArray());
    }

    @Override
    public String tableName() {
        return "stored_data_diagnostic_event";
    }

    /**
     * Returns null after logging when the stored bytes don't parse.
     */
    public EventRecord getEvent() {
        try {
            return EventRecord.parseFrom(values.getAsByteArray("data"));
        } catch (InvalidProtocolBufferException e) {
            AppLog.errorWithTrace("TT-StoredDataDiagnosticEvent", "Error parsing stored diagnostic event", e);
            return null;
        }
    }
}
