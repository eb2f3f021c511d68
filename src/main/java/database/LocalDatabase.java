/*
 * Keeps the app's local state in one SQLite file through SQLiteOpenHelper, which creates every
 * table in TABLES the first time the file is opened. Typed methods turn protocol messages into
 * StoredValues rows and all go through a few helpers: save and saveAll insert with replace-on-key,
 * replaceAll clears a table and refills it in one transaction, deleteAll and deleteById remove
 * rows, and query maps each cursor row through a reader function. Readers for message tables leave
 * out rows whose parse gives null, so such a row is skipped instead of failing the whole load.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.google.protobuf.ByteString;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionSchedule;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.ttb.protocol.CarrierInfo;
import com.lorrorel.ttb.protocol.DriverLogEmailRequest;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.FuelReceipt;
import com.lorrorel.ttb.protocol.NotificationRecord;
import com.lorrorel.ttb.protocol.StringResourceList;
import com.lorrorel.ttb.protocol.Translation;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.storage.IgnoredUnassignedEvent;
import app.storage.Poke;
import app.storage.QueuedRequest;
import app.storage.StoredAuthority;
import app.storage.StoredDataDiagnosticMalfunctionEvent;
import app.storage.StoredFuelReceipt;
import app.storage.StoredInspectionSchedule;
import app.storage.StoredKeyValue;
import app.storage.StoredLogSubmission;
import app.storage.StoredPersonNotification;
import app.storage.StoredStringResource;
import app.storage.StoredSyncResponseSize;
import app.storage.StoredUnassignedEvent;
import app.storage.StoredUnclaimedEvent;
import app.storage.StoredValues;

/**
 * The app's SQLite database. Each table holds the rows of one {@link StoredValues} class; the file
 * and its tables are created on first use.
 */
public class LocalDatabase extends SQLiteOpenHelper {
    /**
     * File name of the database in the app's storage; a different name opens a separate, newly
     * created database.
     */
    public static final String NAME = "ttb.db";
    /**
     * Schema version handed to SQLiteOpenHelper; an existing file stored at a lower version gets
     * onUpgrade instead of onCreate.
     */
    private static final int VERSION = 1;

    /**
     * Each entry is what follows CREATE TABLE: the name and its columns. save replaces only rows
     * that clash on a primary key, so tables with no key (stored_authority, poke, contact and
     * others) gain a row on every save; the writers for stored_authority and poke use replaceAll
     * instead. AUTOINCREMENT ids in queued_request and stored_sync_response_size only grow, which
     * the ordering queries below rely on.
     */
    private static final String[] TABLES = {
            "queued_request (id INTEGER PRIMARY KEY AUTOINCREMENT, request BLOB, frozen INTEGER NOT NULL DEFAULT 0,"
                    + " endpoint_index INTEGER, queue_position INTEGER)",
            "stored_eobr_entry (eobr_id TEXT, eobr_type INTEGER, entry_id INTEGER, data BLOB, was_synced INTEGER,"
                    + " PRIMARY KEY (eobr_id, entry_id))",
            "stored_unassigned_event (id BLOB PRIMARY KEY, data BLOB)",
            "stored_unclaimed_event (id BLOB PRIMARY KEY, data BLOB, was_ignored INTEGER)",
            "ignored_unassigned_event (ignored_by_person_id INTEGER, event_id BLOB, event_occurred_at INTEGER,"
                    + " PRIMARY KEY (ignored_by_person_id, event_id))",
            "stored_data_diagnostic_event (id BLOB PRIMARY KEY, data BLOB, digest BLOB)",
            "stored_data_diagnostic_malfunction_event (id BLOB PRIMARY KEY, data BLOB, digest BLOB)",
            "stored_inspection_schedule (id BLOB PRIMARY KEY, data BLOB)",
            "stored_log_submission (id BLOB PRIMARY KEY, data BLOB)",
            "stored_hos_settings_config (id INTEGER PRIMARY KEY, data BLOB)",
            "stored_fuel_receipt (id BLOB PRIMARY KEY, data BLOB, digest BLOB)",
            "stored_string_resource (id TEXT PRIMARY KEY, data BLOB)",
            "stored_fleet_person (id INTEGER PRIMARY KEY, data BLOB)",
            "person_notification (id INTEGER PRIMARY KEY, data BLOB)",
            "stored_key_values (key TEXT PRIMARY KEY, data BLOB)",
            "stored_authority (data BLOB)",
            "stored_faulty_hardware (data BLOB)",
            "stored_flex_firmware_compatibility (data BLOB)",
            "stored_sync_response_size (id INTEGER PRIMARY KEY AUTOINCREMENT, size INTEGER)",
            "poke (person_id INTEGER, poke_type INTEGER, server_timestamp INTEGER)",
            "contact (email_address TEXT)",
            "file_upload (id INTEGER PRIMARY KEY AUTOINCREMENT, file_hash TEXT, content_type TEXT, params TEXT,"
                    + " is_encrypted INTEGER)",
            "firmware_upload_time (dash_link_id BLOB PRIMARY KEY, time INTEGER)",
            "stored_dash_link_firmware_version (version_number TEXT, is_valid INTEGER, crc INTEGER)",
    };

    public LocalDatabase(Context context) {
        this(context, NAME);
    }

    /** A null name keeps the database in memory. */
    public LocalDatabase(Context context, String name) {
        // A null factory means the default cursor; SQLiteOpenHelper opens or creates the file only
        // on the first getReadableDatabase or getWritableDatabase call, so construction does no
        // disk work.
        super(context, name, null, VERSION);
    }

    /**
     * Runs only when the file is first created, inside the helper's transaction, so a failing
     * CREATE leaves no tables behind. Entries added to TABLES later reach existing files only
     * through onUpgrade once VERSION is raised.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // only one version so far
    }

    // Rows of any table

    /** Inserts the row, replacing one with the same key; returns its row id. */
    public long save(StoredValues row) {
        // CONFLICT_REPLACE deletes any row whose key matches before inserting, so one call both
        // inserts and updates; the result is the new row id, or -1 if the insert failed.
        return getWritableDatabase().insertWithOnConflict(row.tableName(), null, row.getValues(),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Writes every row inside one transaction, so they commit together instead of one disk write
     * per row; an empty collection commits nothing.
     */
    public void saveAll(Collection<? extends StoredValues> rows) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (StoredValues row : rows) {
                // save fetches the same writable database again, so each insert joins the
                // transaction begun above.
                save(row);
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; an exception
            // from a save rolls every row back.
            db.endTransaction();
        }
    }

    /** Replaces every row of the table with the given rows, in one transaction. */
    public void replaceAll(String table, Collection<? extends StoredValues> rows) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Clearing first means rows missing from the new collection are gone afterwards; with
            // an empty collection the table ends empty.
            db.delete(table, null, null);
            // saveAll opens a nested transaction on the same connection; it only commits once this
            // outer one succeeds, so a failure while inserting also restores the rows just
            // deleted.
            saveAll(rows);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes every row but keeps the table itself.
     */
    public void deleteAll(String table) {
        getWritableDatabase().delete(table, null, null);
    }

    /**
     * Only for tables whose key column is named id and holds a BLOB; the table name is joined into
     * the SQL text, while the id is bound as a parameter. The statement is closed even if the
     * delete throws.
     */
    private void deleteById(String table, byte[] id) {
        try (SQLiteStatement statement = getWritableDatabase().compileStatement("DELETE FROM " + table + " WHERE id = ?")) {
            statement.bindBlob(1, id);
            statement.executeUpdateDelete();
        }
    }

    /**
     * Every row of the table with no ORDER BY, so the order is whatever SQLite returns.
     */
    public <T> List<T> load(String table, Function<Cursor, T> reader) {
        return query(table, null, null, null, null, reader);
    }

    private <T> List<T> query(String table, String selection, String[] args, String orderBy, String limit,
                              Function<Cursor, T> reader) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(table, null, selection, args, null, null, orderBy,
                limit)) {
            // The reader gets the cursor already on the current row and must not move it, or rows
            // would be skipped; the try block closes the cursor even if the reader throws.
            while (cursor.moveToNext()) {
                rows.add(reader.apply(cursor));
            }
        }
        return rows;
    }

    // Values by key

    public byte[] getBytes(String key) {
        // key is the primary key of stored_key_values, so this yields at most one row.
        List<StoredKeyValue> rows = query("stored_key_values", "key = ?", new String[] {key}, null, null,
                StoredKeyValue::new);
        // A missing key gives null, not an empty array.
        return rows.isEmpty() ? null : rows.get(0).getData();
    }

    public void putBytes(String key, byte[] value) {
        save(new StoredKeyValue(key, value));
    }

    public Long getLong(String key) {
        byte[] data = getBytes(key);
        // Reads the first 8 bytes big-endian, matching putLong; a value under this key shorter
        // than 8 bytes makes getLong throw BufferUnderflowException.
        return (data == null) ? null : ByteBuffer.wrap(data).getLong();
    }

    public void putLong(String key, long value) {
        // ByteBuffer writes big-endian, so putLong(k, 1) stores seven zero bytes followed by 0x01.
        putBytes(key, ByteBuffer.allocate(8).putLong(value).array());
    }

    public void remove(String key) {
        // Deleting a key that is absent changes nothing.
        getWritableDatabase().delete("stored_key_values", "key = ?", new String[] {key});
    }

    // Sizes of past syncs, one row per flushed window

    /** The newest sizes, at most one a minute for the given minutes, oldest first. */
    public List<Integer> getSyncSizes(int retentionMinutes) {
        List<Integer> sizes = new ArrayList<>();
        // Sorting by id descending with a limit of retentionMinutes takes the newest rows, since
        // AUTOINCREMENT ids rise with each save.
        for (StoredSyncResponseSize row : query("stored_sync_response_size", null, null,
                "id DESC", String.valueOf(retentionMinutes), StoredSyncResponseSize::new)) {
            // Inserting at index 0 turns the newest-first result into oldest-first: with sizes 10,
            // 20, 30, 40 saved in that order and retentionMinutes 3, the query yields 40, 30, 20
            // and the list becomes [20, 30, 40].
            sizes.add(0, row.getSize());
        }
        return sizes;
    }

    public void saveAccumulatedBytes(long bytes) {
        // Appends one row; its AUTOINCREMENT id marks it as the newest.
        save(new StoredSyncResponseSize(bytes));
    }

    /** Drops the sizes older than the newest one a minute for the given minutes. */
    public void saveWindowMinutes(int minutes) {
        // Keeps the newest minutes rows by id and deletes the rest: with ids 1 to 10 and minutes
        // 3, rows 8, 9 and 10 remain.
        getWritableDatabase().delete("stored_sync_response_size",
                "id NOT IN (SELECT id FROM stored_sync_response_size ORDER BY id DESC LIMIT ?)",
                new String[] {String.valueOf(minutes)});
    }

    // Pokes

    public List<Poke> loadPokes() {
        return load("poke", Poke::new);
    }

    public void savePokes(List<Poke> pokes) {
        // poke has no primary key, so the whole table is replaced; saving rows one by one would
        // duplicate them.
        replaceAll("poke", pokes);
    }

    // Requests waiting to be sent, in queue order

    public List<QueuedRequest> getQueuedRequests() {
        // Sorted by queue_position, then by id so requests at the same position stay in insertion
        // order; SQLite sorts NULL positions first.
        return query("queued_request", null, null, "queue_position, id", null, QueuedRequest::new);
    }

    /** Stores the request; one without a row id (-1) gets a new one, which is returned. */
    public long saveQueuedRequest(QueuedRequest request) {
        // Works on a copy so the request's own values keep their id.
        ContentValues values = new ContentValues(request.getValues());
        Long id = values.getAsLong("id");
        // A negative id is dropped so AUTOINCREMENT assigns a new one, as also happens when no id
        // is set; an id of 0 or more replaces the row with that id.
        if (id != null && id < 0) {
            values.remove("id");
        }
        // Returns the written row's id, or -1 if the insert failed.
        return getWritableDatabase().insertWithOnConflict("queued_request", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteQueuedRequest(long id) {
        // The id is passed as text; the INTEGER column's affinity converts it, so the matching row
        // is found.
        getWritableDatabase().delete("queued_request", "id = ?", new String[] {String.valueOf(id)});
    }

    public void deleteFileUpload(long id) {
        getWritableDatabase().delete("file_upload", "id = ?", new String[] {String.valueOf(id)});
    }

    // Unassigned (unidentified-driver) events and the ones the driver ignored

    public List<StoredUnassignedEvent> getUnassignedEvents() {
        return load("stored_unassigned_event", StoredUnassignedEvent::new);
    }

    public void saveEvent(EventRecord event) {
        save(new StoredUnassignedEvent(event));
    }

    public void replaceAllEvents(List<EventRecord> events) {
        List<StoredUnassignedEvent> rows = new ArrayList<>();
        for (EventRecord event : events) {
            rows.add(new StoredUnassignedEvent(event));
        }
        // Afterwards the table holds exactly these events; an empty list clears it.
        replaceAll("stored_unassigned_event", rows);
    }

    public List<IgnoredUnassignedEvent> getIgnoredEvents() {
        return load("ignored_unassigned_event", IgnoredUnassignedEvent::new);
    }

    public void saveIgnoredEvent(long personId, EventRecord event) {
        // The table's key pairs ignored_by_person_id with event_id, so saving the same pair again
        // keeps a single row.
        save(new IgnoredUnassignedEvent(personId, event));
    }

    /** Unassigned events kept by an earlier version, until {@link #commit()} ends their move. */
    public List<StoredUnclaimedEvent> getUnclaimedEvents() {
        return load("stored_unclaimed_event", StoredUnclaimedEvent::new);
    }

    /** Ends the move of the earlier version's unassigned events: they are now in the new tables. */
    public void commit() {
        deleteAll("stored_unclaimed_event");
    }

    /** Frees the memory SQLite holds for its caches; the rows are read again from the file. */
    public void clearCache() {
        // releaseMemory is static and acts on every SQLite connection in the process, not only
        // this database.
        SQLiteDatabase.releaseMemory();
    }

    // Data diagnostic and malfunction events

    public List<StoredDataDiagnosticMalfunctionEvent> loadEvents() {
        return load("stored_data_diagnostic_malfunction_event", StoredDataDiagnosticMalfunctionEvent::new);
    }

    public void saveEvents(List<EventRecord> events) {
        List<StoredDataDiagnosticMalfunctionEvent> rows = new ArrayList<>();
        for (EventRecord event : events) {
            rows.add(new StoredDataDiagnosticMalfunctionEvent(event));
        }
        // Replaces the whole table, so events missing from the list are deleted.
        replaceAll("stored_data_diagnostic_malfunction_event", rows);
    }

    public void clearEvents() {
        deleteAll("stored_data_diagnostic_malfunction_event");
    }

    /** Writes an edit of the data diagnostic and malfunction events. */
    public void applyChanges(EventEditBuilder changes) {
        changes.visit(new EventEditBuilder.Callback() {
            @Override
            public boolean onUpdate(EventRecord event) {
                save(new StoredDataDiagnosticMalfunctionEvent(event));
                return true;
            }

            @Override
            public boolean onInsert(EventRecord event) {
                // Inserts and updates both become save, since replace-on-key covers both cases.
                return onUpdate(event);
            }

            @Override
            public boolean onDelete(EventRecord event, List<byte[]> eventsDeleted) {
                // Removes the rows whose ids are listed in eventsDeleted; the event argument
                // itself is not used here.
                for (byte[] id : eventsDeleted) {
                    deleteById("stored_data_diagnostic_malfunction_event", id);
                }
                return true;
            }
        });
    }

    // Inspection schedules

    public List<InspectionSchedule> getInspectionSchedules() {
        List<InspectionSchedule> schedules = new ArrayList<>();
        for (StoredInspectionSchedule row : load("stored_inspection_schedule", StoredInspectionSchedule::new)) {
            InspectionSchedule schedule = row.parseInspectionSchedule();
            // Rows whose parse gives null are left out instead of failing the load.
            if (schedule != null) {
                schedules.add(schedule);
            }
        }
        return schedules;
    }

    public void saveInspectionSchedules(List<InspectionSchedule> schedules) {
        List<StoredInspectionSchedule> rows = new ArrayList<>();
        for (InspectionSchedule schedule : schedules) {
            rows.add(new StoredInspectionSchedule(schedule));
        }
        // Replaces the whole table; schedules missing from the list are deleted.
        replaceAll("stored_inspection_schedule", rows);
    }

    public void clearInspectionSchedules() {
        deleteAll("stored_inspection_schedule");
    }

    // Fuel receipts

    public List<StoredFuelReceipt> getFuelReceipts() {
        return load("stored_fuel_receipt", StoredFuelReceipt::new);
    }

    public void saveFuelReceipt(FuelReceipt receipt) {
        save(new StoredFuelReceipt(receipt));
    }

    public void deleteFuelReceipt(ByteString receiptId) {
        // The ByteString is turned into bytes so it binds as a BLOB against the id column.
        deleteById("stored_fuel_receipt", receiptId.toByteArray());
    }

    public void deleteAllFuelReceipts() {
        deleteAll("stored_fuel_receipt");
    }

    /** Replaces the receipts; each keeps the digest given for its id, if any. */
    public void replaceFuelReceipts(Collection<FuelReceipt> receipts, Map<ByteString, ByteString> digests) {
        List<StoredFuelReceipt> rows = new ArrayList<>();
        for (FuelReceipt receipt : receipts) {
            // A receipt with no entry in digests gets a null digest, since Map.get returns null
            // for a missing key.
            rows.add(new StoredFuelReceipt(receipt, digests.get(receipt.getFuelReceiptId())));
        }
        replaceAll("stored_fuel_receipt", rows);
    }

    // Log submissions (e-RODS requests)

    public List<DriverLogEmailRequest> loadLogSubmissions() {
        List<DriverLogEmailRequest> submissions = new ArrayList<>();
        for (StoredLogSubmission row : load("stored_log_submission", StoredLogSubmission::new)) {
            DriverLogEmailRequest submission = row.parseLogSubmission();
            // Rows whose parse gives null are left out of the list.
            if (submission != null) {
                submissions.add(submission);
            }
        }
        return submissions;
    }

    public void insertLogSubmission(DriverLogEmailRequest submission) {
        save(new StoredLogSubmission(submission));
    }

    public void replaceLogSubmissions(List<DriverLogEmailRequest> submissions) {
        List<StoredLogSubmission> rows = new ArrayList<>();
        for (DriverLogEmailRequest submission : submissions) {
            rows.add(new StoredLogSubmission(submission));
        }
        replaceAll("stored_log_submission", rows);
    }

    public void clearLogSubmissions() {
        deleteAll("stored_log_submission");
    }

    // Notifications waiting to be shown

    public List<NotificationRecord> getNotifications() {
        List<NotificationRecord> notifications = new ArrayList<>();
        for (StoredPersonNotification row : load("person_notification", StoredPersonNotification::new)) {
            NotificationRecord notification = row.toNotification();
            // Rows that give no notification are skipped.
            if (notification != null) {
                notifications.add(notification);
            }
        }
        return notifications;
    }

    public void saveNotifications(List<NotificationRecord> notifications) {
        List<StoredPersonNotification> rows = new ArrayList<>();
        for (NotificationRecord notification : notifications) {
            rows.add(new StoredPersonNotification(notification));
        }
        replaceAll("person_notification", rows);
    }

    // Carrier authorities

    public List<CarrierInfo> loadAuthorities() {
        List<CarrierInfo> authorities = new ArrayList<>();
        for (StoredAuthority row : load("stored_authority", StoredAuthority::new)) {
            CarrierInfo authority = row.toFleet();
            // Rows that give no carrier are skipped.
            if (authority != null) {
                authorities.add(authority);
            }
        }
        return authorities;
    }

    public void saveAuthorities(Collection<CarrierInfo> authorities) {
        List<StoredAuthority> rows = new ArrayList<>();
        for (CarrierInfo authority : authorities) {
            rows.add(new StoredAuthority(authority));
        }
        // stored_authority has no key, so replacing the whole table is what stops duplicate rows.
        replaceAll("stored_authority", rows);
    }

    public void clearAuthorities() {
        deleteAll("stored_authority");
    }

    // Texts the server sends, by key

    public Map<String, Translation> getServerStrings() {
        Map<String, Translation> strings = new HashMap<>();
        for (StoredStringResource row : load("stored_string_resource", StoredStringResource::new)) {
            Translation string = row.toResource();
            if (string != null) {
                // Keyed by the translation's id; if two rows give the same id, the one read later
                // wins.
                strings.put(string.getId(), string);
            }
        }
        return strings;
    }

    public void saveServerStrings(StringResourceList list) {
        List<StoredStringResource> rows = new ArrayList<>();
        for (Translation string : list.getStringResourceList()) {
            rows.add(new StoredStringResource(string));
        }
        // Texts missing from the new list are removed from the table.
        replaceAll("stored_string_resource", rows);
    }
}
