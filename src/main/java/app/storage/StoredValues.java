/*
 * Subclasses fill the shared map in their constructors and name their table; getValues hands out
 * that same map, not a copy. Each put helper copies one named column of the cursor's current row
 * into it under the same key.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

/**
 * Base for a database row held as ContentValues, filled either directly or from a Cursor.
 */
public abstract class StoredValues {

    protected final ContentValues values = new ContentValues();

    public abstract String tableName();

    public ContentValues getValues() {
        return values;
    }

    protected void putInt(Cursor cursor, String columnName) {
        DatabaseUtils.cursorIntToContentValues(cursor, columnName, values);
    }

    protected void putLong(Cursor cursor, String columnName) {
        DatabaseUtils.cursorLongToContentValues(cursor, columnName, values);
    }

    protected void putString(Cursor cursor, String columnName) {
        DatabaseUtils.cursorStringToContentValues(cursor, columnName, values);
    }

    protected void putBoolean(Cursor cursor, String columnName) {
        // Read as an integer since SQLite has no boolean type: 0 gives false, and any other value,
        // such as 1, gives true.
        boolean value = cursor.getInt(cursor.getColumnIndexOrThrow(columnName)) != 0;
        values.put(columnName, value);
    }

    protected void putBlob(Cursor cursor, String columnName) {
        byte[] value = cursor.getBlob(cursor.getColumnIndexOrThrow(columnName));
        values.put(columnName, value);
    }
}
