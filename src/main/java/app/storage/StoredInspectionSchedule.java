/*
 * Keeps an inspection schedule message as serialized bytes, keyed by its id converted to bytes,
 * and restores the message from the data column on demand.
 */
package app.storage;

import android.database.Cursor;

import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionSchedule;
import com.google.protobuf.InvalidProtocolBufferException;

import logging.Logger2;
import logging.LogFactory;

public class StoredInspectionSchedule extends StoredValues {
    private static final Logger2 LOG = LogFactory.getLogger("TT-StoredInspectionSchedule");
    public StoredInspectionSchedule(InspectionSchedule inspectionSchedule) {
        // The id column holds whatever getBytes returns for the schedule's id, while data holds
        // the whole serialized schedule.
        this(inspectionSchedule.getId().getBytes(), inspectionSchedule.toByteArray());
    }

    public StoredInspectionSchedule(Cursor cursor) {
        putBlob(cursor, "id");
        putBlob(cursor, "data");
    }

    public StoredInspectionSchedule(byte[] id, byte[] data) {
        values.put("id", id);
        values.put("data", data);
    }

    @Override
    public String tableName() {
        return "stored_inspection_schedule";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }

    public InspectionSchedule parseInspectionSchedule() {
        // A parse error is logged with its trace and null is returned.
        try {
            return InspectionSchedule.parseFrom(getData());
        } catch (InvalidProtocolBufferException e) {
            LOG.errorWithTrace("Error parsing stored InspectionSchedule", e);
        }

        return null;
    }
}
