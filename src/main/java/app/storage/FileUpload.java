/*
 * Holds one row of the file_upload table: a file hash, content type, optional params text and an
 * encryption flag, built either for insert or from a cursor that also carries the row id.
 */
package app.storage;

import android.database.Cursor;

public class FileUpload extends StoredValues {

    public FileUpload(String fileHash, String contentType, String params, boolean isEncrypted) {
        values.put("file_hash", fileHash);
        values.put("content_type", contentType);
        // When params is null no params key is added at all, rather than an explicit null value.
        if (params != null) {
            values.put("params", params);
        }
        values.put("is_encrypted", isEncrypted);
    }

    public FileUpload(Cursor cursor) {
        // The id is read only here; the insert constructor sets none, so only cursor-built
        // instances carry an id.
        putLong(cursor, "id");
        putString(cursor, "file_hash");
        putString(cursor, "content_type");
        putString(cursor, "params");
        putBoolean(cursor, "is_encrypted");
    }

    @Override
    public String tableName() {
        return "file_upload";
    }

    public long getId() {
        return values.getAsLong("id");
    }

    public String getContentType() {
        return values.getAsString("content_type");
    }

    public String getFileHash() {
        return values.getAsString("file_hash");
    }

    public boolean isEncrypted() {
        return values.getAsBoolean("is_encrypted");
    }

    public String getParams() {
        return values.getAsString("params");
    }
}
