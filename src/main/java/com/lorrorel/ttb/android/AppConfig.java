/*
 * Keeps the driver's HOS cycle settings configs in memory, sorted by recorded time, and mirrors
 * them in a local database table. The constructor loads the table. add replaces any config with
 * the same id, saves the row and hands the config to the sync manager. setServerConfigs parses a
 * length-delimited list from a sync and replaces both the memory and the table without sending
 * anything back. The public methods that touch the list synchronize on this object.
 */
package com.lorrorel.ttb.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.storage.StoredHosSettingsConfig;
import database.LocalDatabase;

/**
 * The driver's HOS cycle settings configs, oldest first: the history that the duty rules read, and an
 * administrator's change that waits for the driver's answer. Kept in the local database; each config
 * the driver makes or answers goes to the server, whose list comes with the syncs.
 */
public class AppConfig {
    /**
     * The table of stored configs; setServerConfigs replaces all of its rows at once.
     */
    private static final String TABLE = "stored_hos_settings_config";

    private final LocalDatabase database;
    private final SyncManager syncManager;
    /**
     * Guarded by this object, and sorted by recordedAt again after every change.
     */
    private final List<HosCycleSettings> configs = new ArrayList<>();

    public AppConfig() {
        this(OurApplication.getLocalDatabase(), OurApplication.getSyncManager());
    }

    public AppConfig(LocalDatabase database, SyncManager syncManager) {
        this.database = database;
        this.syncManager = syncManager;
        // Rows that yield null are skipped, so an unreadable row drops only itself.
        for (HosCycleSettings config : database.load(TABLE, cursor -> new StoredHosSettingsConfig(cursor).parseHosSettingsConfig())) {
            if (config != null) {
                configs.add(config);
            }
        }
        sort();
    }

    /** Every config, oldest first. */
    public synchronized List<HosCycleSettings> getHosSettings() {
        // Returns a copy, so callers can neither change the kept list nor see it change under
        // them.
        return new ArrayList<>(configs);
    }

    public List<HosCycleSettings> getHosConfigs() {
        return getHosSettings();
    }

    /** The newest config that the driver has not answered yet; null if none waits. */
    public synchronized HosCycleSettings getPendingSettings() {
        // Walks from the end; because the list is sorted oldest first, the newest config in the
        // unknown state wins.
        for (int i = configs.size() - 1; i >= 0; i--) {
            if (configs.get(i).getState() == TTProtocol.HosSettingsConfigState.HSCS_UNKNOWN) {
                return configs.get(i);
            }
        }
        return null;
    }

    /** Keeps a config and sends it to the server. A config with the id of a kept one replaces it. */
    public synchronized void add(HosCycleSettings config) {
        for (int i = configs.size() - 1; i >= 0; i--) {
            // An id of 0 never matches, so configs without an id are only appended. A nonzero id
            // removes every kept config with that id, and walking backwards keeps the indexes
            // valid while removing.
            if (config.getId() != 0 && configs.get(i).getId() == config.getId()) {
                configs.remove(i);
            }
        }
        configs.add(config);
        sort();
        // The row key is the id when the config has one, otherwise its recordedAt; an id-less
        // config recorded at 1700 is stored under 1700.
        database.save(new StoredHosSettingsConfig(config.getId() != 0 ? config.getId() : config.getRecordedAt(), config.toByteArray()));
        // The row is saved before this call, so the local copy exists even if this call throws.
        syncManager.upsertHosSettingsConfig(config);
    }

    /**
     * The server's configs (the sync's list: each entry, field 1, a config) in place of those kept; they are not sent
     * back to it. False when the list can't be read, and nothing changes.
     */
    public synchronized boolean setServerConfigs(ByteString list) {
        List<HosCycleSettings> server = new ArrayList<>();
        List<StoredHosSettingsConfig> rows = new ArrayList<>();
        try {
            CodedInputStream in = list.newCodedInput();
            // Reads tags until tag 0, which marks the end. tag >>> 3 is the field number: field 1
            // entries are parsed as configs, and anything else is skipped, so unknown fields don't
            // fail the read.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag >>> 3 == 1) {
                    // readBytes takes the entry's length-delimited payload.
                    HosCycleSettings config = HosCycleSettings.parseFrom(in.readBytes());
                    server.add(config);
                    rows.add(new StoredHosSettingsConfig(config));
                } else {
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            // Any read or parse failure returns before the list or the table is touched, so
            // nothing is left half replaced.
            return false;
        }
        // Nothing is passed to the sync manager here, so server configs are not sent back.
        configs.clear();
        configs.addAll(server);
        sort();
        database.replaceAll(TABLE, rows);
        return true;
    }

    public void submitSettings(HosCycleSettings config) {
        add(config);
    }

    /** Keeps the driver's answer to an administrator's change and tells the server, with the events it made. */
    public void acknowledgeSettings(HosCycleSettings config, TTProtocol.AcknowledgementResult result, List<EventRecord> events) {
        add(config);
        // The config is kept and sent through add first; null events become an empty list.
        syncManager.queueAcknowledgement(TTProtocol.AcknowledgementType.UNKNOWN_ACKNOWLEDGEMENT_TYPE, result,
                events == null ? Collections.<EventRecord>emptyList() : events);
    }

    private void sort() {
        // Collections.sort is stable, so configs with equal times keep their relative order.
        Collections.sort(configs, Comparator.comparingLong(HosCycleSettings::getRecordedAt));
    }
}
