/*
 * Stores a driver log email request as serialized protobuf bytes, keyed by the serialized bytes of
 * its id, and rebuilds the request from the data column on demand.
 */
package app.storage;

import android.database.Cursor;

import com.lorrorel.ttb.protocol.DriverLogEmailRequest;
import com.google.protobuf.InvalidProtocolBufferException;

import logging.Logger2;
import logging.LogFactory;

public class StoredLogSubmission extends StoredValues {
    private static final Logger2 LOG = LogFactory.getLogger("StoredLogSubmission");

    public StoredLogSubmission(DriverLogEmailRequest logSubmission) {
        // Both columns come from the one message: the bytes of its id and the bytes of the whole
        // request.
        this(logSubmission.getId().toByteArray(), logSubmission.toByteArray());
    }

    public StoredLogSubmission(Cursor cursor) {
        putBlob(cursor, "id");
        putBlob(cursor, "data");
    }

    public StoredLogSubmission(byte[] id, byte[] data) {
        values.put("id", id);
        values.put("data", data);
    }

    @Override
    public String tableName() {
        return "stored_log_submission";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }

    public DriverLogEmailRequest parseLogSubmission() {
        // Invalid data is logged with the stack trace and null is returned, so callers must check
        // for null.
        try {
            return DriverLogEmailRequest.parseFrom(getData());
        } catch (InvalidProtocolBufferException e) {
            LOG.errorWithTrace("Error parsing stored FMCSA eRODS request", e);
        }

        return null;
    }
}
