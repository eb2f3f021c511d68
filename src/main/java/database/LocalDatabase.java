package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import app.storage.Poke;
import app.storage.QueuedRequest;
import app.storage.StoredKeyValue;
import app.storage.StoredSyncResponseSize;
import app.storage.StoredValues;

/**
 * The app's SQLite database. Each table holds the rows of one {@link StoredValues} class; the file
 * and its tables are created on first use.
 */
public class LocalDatabase extends SQLiteOpenHelper {
    public static final String NAME = "ttb.db";
    private static final int VERSION = 1;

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
        super(context, name, null, VERSION);
    }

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
        return getWritableDatabase().insertWithOnConflict(row.tableName(), null, row.getValues(),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void saveAll(Collection<? extends StoredValues> rows) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (StoredValues row : rows) {
                save(row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Replaces every row of the table with the given rows, in one transaction. */
    public void replaceAll(String table, Collection<? extends StoredValues> rows) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(table, null, null);
            saveAll(rows);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll(String table) {
        getWritableDatabase().delete(table, null, null);
    }

    public <T> List<T> load(String table, Function<Cursor, T> reader) {
        return query(table, null, null, null, null, reader);
    }

    private <T> List<T> query(String table, String selection, String[] args, String orderBy, String limit,
                              Function<Cursor, T> reader) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(table, null, selection, args, null, null, orderBy,
                limit)) {
            while (cursor.moveToNext()) {
                rows.add(reader.apply(cursor));
            }
        }
        return rows;
    }

    // Values by key

    public byte[] getBytes(String key) {
        List<StoredKeyValue> rows = query("stored_key_values", "key = ?", new String[] {key}, null, null,
                StoredKeyValue::new);
        return rows.isEmpty() ? null : rows.get(0).getData();
    }

    public void putBytes(String key, byte[] value) {
        save(new StoredKeyValue(key, value));
    }

    public Long getLong(String key) {
        byte[] data = getBytes(key);
        return (data == null) ? null : ByteBuffer.wrap(data).getLong();
    }

    public void putLong(String key, long value) {
        putBytes(key, ByteBuffer.allocate(8).putLong(value).array());
    }

    public void remove(String key) {
        getWritableDatabase().delete("stored_key_values", "key = ?", new String[] {key});
    }

    // Sizes of past syncs, one row per flushed window

    /** The newest sizes, at most one a minute for the given minutes, oldest first. */
    public List<Integer> getSyncSizes(int retentionMinutes) {
        List<Integer> sizes = new ArrayList<>();
        for (StoredSyncResponseSize row : query("stored_sync_response_size", null, null,
                "id DESC", String.valueOf(retentionMinutes), StoredSyncResponseSize::new)) {
            sizes.add(0, row.getSize());
        }
        return sizes;
    }

    public void saveAccumulatedBytes(long bytes) {
        save(new StoredSyncResponseSize(bytes));
    }

    /** Drops the sizes older than the newest one a minute for the given minutes. */
    public void saveWindowMinutes(int minutes) {
        getWritableDatabase().delete("stored_sync_response_size",
                "id NOT IN (SELECT id FROM stored_sync_response_size ORDER BY id DESC LIMIT ?)",
                new String[] {String.valueOf(minutes)});
    }

    // Pokes

    public List<Poke> loadPokes() {
        return load("poke", Poke::new);
    }

    public void savePokes(List<Poke> pokes) {
        replaceAll("poke", pokes);
    }

    // Requests waiting to be sent, in queue order

    public List<QueuedRequest> getQueuedRequests() {
        return query("queued_request", null, null, "queue_position, id", null, QueuedRequest::new);
    }

    /** Stores the request; one without a row id (-1) gets a new one, which is returned. */
    public long saveQueuedRequest(QueuedRequest request) {
        ContentValues values = new ContentValues(request.getValues());
        Long id = values.getAsLong("id");
        if (id != null && id < 0) {
            values.remove("id");
        }
        return getWritableDatabase().insertWithOnConflict("queued_request", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteQueuedRequest(long id) {
        getWritableDatabase().delete("queued_request", "id = ?", new String[] {String.valueOf(id)});
    }
}
