/*
 * Records that a person chose to ignore an unassigned event, keyed by the ignoring person's id,
 * the event's id bytes and the event's occurrence time, as a row of ignored_unassigned_event. Rows
 * can be built from a cursor, from raw values, or from an EventRecord whose id and time are copied
 * out.
 */
package app.storage;

import android.database.Cursor;

import com.lorrorel.ttb.protocol.EventRecord;

public class IgnoredUnassignedEvent extends StoredValues {

    public IgnoredUnassignedEvent(Cursor cursor) {
        putLong(cursor, "ignored_by_person_id");
        putBlob(cursor, "event_id");
        putLong(cursor, "event_occurred_at");
    }

    public IgnoredUnassignedEvent(long ignoredByPersonId, byte[] eventId, long eventOccurredAt) {
        values.put("ignored_by_person_id", ignoredByPersonId);
        values.put("event_id", eventId);
        values.put("event_occurred_at", eventOccurredAt);
    }

    public IgnoredUnassignedEvent(long ignoredByPersonId, EventRecord event) {
        // Only the event's id and occurrence time are kept, not the serialized record.
        this(ignoredByPersonId,
                event.getEventId().toByteArray(),
                event.getOccurredAt());
    }

    @Override
    public String tableName() {
        return "ignored_unassigned_event";
    }

    public byte[] getEventId() {
        return values.getAsByteArray("event_id");
    }

    public long getOccurredAt() {
        return values.getAsLong("event_occurred_at");
    }

    public long getIgnoredByPersonId() {
        return values.getAsLong("ignored_by_person_id");
    }
}
