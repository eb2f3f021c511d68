/*
 * Records entries paged from the connected device in the stored_eobr_entry table, then hands the
 * unsynced ones to the base class's sync. Entries arrive through EntryStore.add, which keeps new
 * ones in memory, and commit writes them in one save. processEntries reads the device's rows with
 * was_synced 0 in entry_id order, passes them to syncEntries, and then saves copies of them
 * flagged as synced.
 */
package com.lorrorel.ttb.android.eobr.common;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.eobr.FlexLogEntry;
import app.storage.StoredEobrEntry;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrEntryManagerBase;
import database.LocalDatabase;

/**
 * Keeps the entries paged from the device in the local database (stored_eobr_entry) until they
 * are synced to the server.
 */
public abstract class EobrEntryManager extends EobrEntryManagerBase {
    /**
     * Static, so every instance shares it and each constructor overwrites it; getDatabase reads
     * it, so a manager must be constructed before any store call.
     */
    protected static AppComponents appComponents;
    protected final EntryStore entryStore = new EntryStore();

    /** The rows of the connected device; add collects them and commit writes them. */
    protected class EntryStore {
        private final List<StoredEobrEntry> added = new ArrayList<>();

        /**
         * The base hook sees every entry; only those of a connected device that shouldStoreEntry
         * accepts and the table doesn't already hold are kept for commit.
         */
        public void add(FlexLogEntry entry) {
            onEntryReceived(entry);
            EobrDevice current = getDevice();
            if (current != null && shouldStoreEntry(entry) && !isStored(current.getUniqueId(), entry.getId())) {
                added.add(new StoredEobrEntry(current.getUniqueId(), current.getDashLinkType(), entry));
            }
        }

        public void commit() {
            // The pending rows are cleared only after saveAll returns, so a save that throws
            // leaves them for the next commit.
            getDatabase().saveAll(added);
            added.clear();
        }

        private boolean isStored(String deviceId, long entryId) {
            try (Cursor cursor = getDatabase().getReadableDatabase().query("stored_eobr_entry", new String[]{"entry_id"},
                    "eobr_id = ? AND entry_id = ?", new String[]{deviceId, Long.toString(entryId)}, null, null, null)) {
                return cursor.moveToFirst();
            }
        }

        List<StoredEobrEntry> loadUnsynced(String deviceId) {
            List<StoredEobrEntry> rows = new ArrayList<>();
            try (Cursor cursor = getDatabase().getReadableDatabase().query("stored_eobr_entry", null,
                    "eobr_id = ? AND was_synced = 0", new String[]{deviceId}, null, null, "entry_id")) {
                while (cursor.moveToNext()) {
                    rows.add(new StoredEobrEntry(cursor));
                }
            }
            return rows;
        }

        void markSynced(List<StoredEobrEntry> rows) {
            List<StoredEobrEntry> synced = new ArrayList<>();
            for (StoredEobrEntry row : rows) {
                // Each copy keeps the row's device, link type, entry id and data, with the synced
                // flag set to true.
                synced.add(new StoredEobrEntry(row.getValues().getAsString("eobr_id"), row.getDashLinkType(),
                        row.getEntryId(), row.getData(), true));
            }
            getDatabase().saveAll(synced);
        }
    }

    protected EobrEntryManager(AppComponents components, int batchSize) {
        super(batchSize);
        appComponents = components;
    }

    private static LocalDatabase getDatabase() {
        return appComponents.getLocalDatabase();
    }

    /** Hands the connected device's unsynced entries to sync. */
    @Override
    protected void processEntries() {
        EobrDevice current = getDevice();
        if (current == null) {
            return;
        }
        List<StoredEobrEntry> unsynced = entryStore.loadUnsynced(current.getUniqueId());
        if (!unsynced.isEmpty()) {
            // The clock source's start time goes with the batch, and the rows are marked synced
            // only after syncEntries returns.
            syncEntries(unsynced, current.getUniqueId(), appComponents.getClockSource().getStartMillis());
            entryStore.markSynced(unsynced);
        }
    }
}
