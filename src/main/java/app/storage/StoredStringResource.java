/*
 * Keeps a Translation message in stored_string_resource under its string id, storing the
 * serialized bytes and parsing them back on request.
 */
package app.storage;

import android.database.Cursor;

import com.lorrorel.ttb.protocol.Translation;
import com.google.protobuf.InvalidProtocolBufferException;

import logging.LogFactory;
import logging.Logger2;

public class StoredStringResource extends StoredValues {

    /**
     * One logger shared by all instances, used only when parsing fails.
     */
    private static final Logger2 log = LogFactory.getLogger("StoredStringResource");

    public StoredStringResource(Cursor cursor) {
        putString(cursor, "id");
        putBlob(cursor, "data");
    }

    public StoredStringResource(String id, byte[] data) {
        values.put("id", id);
        values.put("data", data);
    }

    public StoredStringResource(Translation stringResource) {
        this(stringResource.getId(), stringResource.toByteArray());
    }

    @Override
    public String tableName() {
        return "stored_string_resource";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }

    public Translation toResource() {
        try {
            return Translation.parseFrom(getData());
        } catch (InvalidProtocolBufferException e) {
            // Unlike the other stored records here, the failure is logged by message only, without
            // the exception, and null is returned to the caller.
            log.error("Error parsing stored string resource");
            return null;
        }
    }
}
