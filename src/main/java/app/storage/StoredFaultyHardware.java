/*
 * Keeps a faulty-hardware protobuf message as its serialized bytes in a single data column. A row
 * is built from the message, from raw bytes or from a cursor row, and parseFaultyHardware turns
 * the bytes back into the message on request.
 */
package app.storage;

import android.database.Cursor;

import com.lorrorel.ttb.protocol.FaultyHardware;
import com.google.protobuf.InvalidProtocolBufferException;

import logging.Logger2;
import logging.LogFactory;

public class StoredFaultyHardware extends StoredValues {
    private static final Logger2 LOG = LogFactory.getLogger(StoredFaultyHardware.class);

    public StoredFaultyHardware(FaultyHardware faultyHardware) {
        this(faultyHardware.toByteArray());
    }

    public StoredFaultyHardware(Cursor cursor) {
        putBlob(cursor, "data");
    }

    public StoredFaultyHardware(byte[] data) {
        values.put("data", data);
    }

    @Override
    public String tableName() {
        return "stored_faulty_hardware";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }

    public FaultyHardware parseFaultyHardware() {
        // Invalid bytes are logged with the stack trace and yield null, so callers must handle a
        // null result rather than a parse exception.
        try {
            return FaultyHardware.parseFrom(getData());
        } catch (InvalidProtocolBufferException e) {
            LOG.errorWithTrace("Error parsing faulty hardware", e);
        }
        return null;
    }
}
