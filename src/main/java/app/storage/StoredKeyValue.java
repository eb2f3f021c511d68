/*
 * Generic key-value row: a string key paired with a byte array that is stored under the data
 * column, written from fields or read back from a cursor.
 */
package app.storage;

import android.database.Cursor;

public class StoredKeyValue extends StoredValues {
    public StoredKeyValue(String key, byte[] value) {
        values.put("key", key);
        values.put("data", value);
    }

    public StoredKeyValue(Cursor cursor) {
        putString(cursor, "key");
        putBlob(cursor, "data");
    }

    @Override
    public String tableName() {
        return "stored_key_values";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }
}
