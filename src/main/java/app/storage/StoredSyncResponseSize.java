/*
 * Records one sync response size as a row of stored_sync_response_size; the row id exists only on
 * instances loaded from a cursor.
 */
package app.storage;

import android.database.Cursor;

public class StoredSyncResponseSize extends StoredValues {

    public StoredSyncResponseSize(Cursor cursor) {
        putLong(cursor, "id");
        putInt(cursor, "size");
    }

    public StoredSyncResponseSize(long size) {
        values.put("size", size);
    }

    @Override
    public String tableName() {
        return "stored_sync_response_size";
    }

    public int getSize() {
        return values.getAsInteger("size");
    }
}
