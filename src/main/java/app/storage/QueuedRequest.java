/*
 * Holds a serialized request waiting in the queued_request table, with its target endpoint stored
 * as that enum constant's ordinal. One constructor builds a fresh request, another sets queue
 * position and frozen state for insert, and the cursor constructor loads every column including
 * the row id.
 */
package app.storage;

import android.database.Cursor;

import com.lorrorel.shared.MobileEndpoint;

public class QueuedRequest extends StoredValues {

    public QueuedRequest(byte[] request, MobileEndpoint endpoint) {
        // -1 marks a request that has no row id yet
        values.put("id", -1L);
        values.put("request", request);
        // Storing the ordinal ties saved rows to the declaration order of MobileEndpoint;
        // reordering its constants would map old rows to different endpoints.
        values.put("endpoint_index", endpoint.ordinal());
    }

    public QueuedRequest(byte[] request, long queuePosition, MobileEndpoint endpoint, boolean frozen) {
        values.put("request", request);
        values.put("queue_position", queuePosition);
        values.put("endpoint_index", endpoint.ordinal());
        values.put("frozen", frozen);
    }

    public QueuedRequest(Cursor cursor) {
        putLong(cursor, "id");
        putBlob(cursor, "request");
        putBoolean(cursor, "frozen");
        putInt(cursor, "endpoint_index");
        putLong(cursor, "queue_position");
    }

    @Override
    public String tableName() {
        return "queued_request";
    }

    public Integer getEndpointIndex() {
        return values.getAsInteger("endpoint_index");
    }

    public long getId() {
        return values.getAsLong("id");
    }

    public long getQueuePosition() {
        return values.getAsLong("queue_position");
    }

    public byte[] getRequest() {
        return values.getAsByteArray("request");
    }

    public boolean isFrozen() {
        return values.getAsBoolean("frozen");
    }
}
