/*
 * Stores a NotificationRecord as serialized bytes in person_notification, keyed by the record's
 * notification id, and turns the bytes back into a record when asked.
 */
package app.storage;

import android.database.Cursor;

import app.logging.AppLog;
import com.lorrorel.ttb.protocol.NotificationRecord;
import com.google.protobuf.InvalidProtocolBufferException;

public class StoredPersonNotification extends StoredValues {

    public StoredPersonNotification(Cursor cursor) {
        putLong(cursor, "id");
        putBlob(cursor, "data");
    }

    public StoredPersonNotification(long id, byte[] data) {
        values.put("id", id);
        values.put("data", data);
    }

    public StoredPersonNotification(NotificationRecord notification) {
        // The notification id is copied out of the record so the row key and the stored bytes
        // describe the same notification.
        this(notification.getNotificationId(), notification.toByteArray());
    }

    @Override
    public String tableName() {
        return "person_notification";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }

    /**
     * Each call reparses the blob; invalid bytes are logged with a trace and give null instead of
     * throwing.
     */
    public NotificationRecord toNotification() {
        try {
            return NotificationRecord.parseFrom(getData());
        } catch (InvalidProtocolBufferException e) {
            AppLog.errorWithTrace("TT-StoredPersonNotification",
                    "Error parsing stored person notification", e);
            return null;
        }
    }
}
