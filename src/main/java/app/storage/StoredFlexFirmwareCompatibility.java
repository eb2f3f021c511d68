/*
 * Saves a VersionRange message as one serialized data column and restores the VersionRange from
 * it. There is no id column, so each row is just the blob, whether it came from the message, from
 * raw bytes or from a cursor.
 */
package app.storage;

import android.database.Cursor;

import com.lorrorel.ttb.protocol.VersionRange;
import com.google.protobuf.InvalidProtocolBufferException;

import logging.Logger2;
import logging.LogFactory;

public class StoredFlexFirmwareCompatibility extends StoredValues {
    private static final Logger2 LOG = LogFactory.getLogger(StoredFlexFirmwareCompatibility.class);

    public StoredFlexFirmwareCompatibility(VersionRange compatibility) {
        this(compatibility.toByteArray());
    }

    public StoredFlexFirmwareCompatibility(byte[] data) {
        values.put("data", data);
    }

    public StoredFlexFirmwareCompatibility(Cursor cursor) {
        putBlob(cursor, "data");
    }

    @Override
    public String tableName() {
        return "stored_flex_firmware_compatibility";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }

    public VersionRange parseFlexFirmwareCompatibility() {
        // On invalid bytes the error is logged with its trace and null is returned instead of
        // throwing.
        try {
            return VersionRange.parseFrom(getData());
        } catch (InvalidProtocolBufferException e) {
            LOG.errorWithTrace("Error parsing flex firmware compatibility", e);
        }
        return null;
    }
}
