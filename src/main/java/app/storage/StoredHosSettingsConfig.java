/*
 * Stores an HOS cycle settings message as serialized bytes under its numeric id, built from the
 * message, from raw fields or from a cursor row, and parses the bytes back on request.
 */
package app.storage;

import android.database.Cursor;

import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.google.protobuf.InvalidProtocolBufferException;

import logging.Logger2;
import logging.LogFactory;

public class StoredHosSettingsConfig extends StoredValues {
    private static final Logger2 LOG = LogFactory.getLogger("StoredHosSettingsConfig");

    public StoredHosSettingsConfig(HosCycleSettings settingsConfig) {
        // The row id is the message's own id field.
        this(settingsConfig.getId(), settingsConfig.toByteArray());
    }

    public StoredHosSettingsConfig(Cursor cursor) {
        putInt(cursor, "id");
        putBlob(cursor, "data");
    }

    public StoredHosSettingsConfig(long id, byte[] data) {
        values.put("id", id);
        values.put("data", data);
    }

    @Override
    public String tableName() {
        return "stored_hos_settings_config";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }

    public HosCycleSettings parseHosSettingsConfig() {
        // Invalid bytes are logged with their stack trace and produce null, so callers see no
        // exception.
        try {
            return HosCycleSettings.parseFrom(getData());
        } catch (InvalidProtocolBufferException e) {
            LOG.errorWithTrace("Error parsing HOS settings config", e);
        }
        return null;
    }
}
