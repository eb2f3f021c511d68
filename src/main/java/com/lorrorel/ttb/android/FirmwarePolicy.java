/*
 * Decides whether a Flex firmware version is usable. It checks a fixed minimum first, then every
 * compatibility range stored in the local database; the version must pass all of them. With no
 * stored rows, only the minimum applies.
 */
package com.lorrorel.ttb.android;

import app.dailylog.StringUtils;
import app.dailylog.Version;
import app.flex2.FlexDriver;
import app.storage.StoredFlexFirmwareCompatibility;
import com.lorrorel.ttb.protocol.VersionRange;
import database.LocalDatabase;

import java.util.List;

/**
 * Which Flex firmware the app works with: at least FlexDriver.MIN_VERSION, and inside the Flex
 * range of each compatibility the server sent (an empty bound is open).
 */
public class FirmwarePolicy {
    private final LocalDatabase database;

    public FirmwarePolicy(LocalDatabase database) {
        this.database = database;
    }

    public boolean isSupported(Version version) {
        if (version.isOlderThan(FlexDriver.MIN_VERSION)) {
            return false;
        }
        // Read from the database on every call, so a newly stored range takes effect on the next
        // check.
        List<StoredFlexFirmwareCompatibility> rows = database.load("stored_flex_firmware_compatibility",
                StoredFlexFirmwareCompatibility::new);
        for (StoredFlexFirmwareCompatibility row : rows) {
            VersionRange range = row.parseFlexFirmwareCompatibility();
            if (range == null) {
                // A row whose range can't be parsed is ignored; it does not reject the version.
                continue;
            }
            // Example: a row with min 2.0 and an empty max lets 2.3 pass, but another row with max
            // 2.2 rejects it.
            if (!StringUtils.isNullOrEmpty(range.getMinFlexVersion()) && version.isOlderThan(new Version(range.getMinFlexVersion()))) {
                return false;
            }
            if (!StringUtils.isNullOrEmpty(range.getMaxFlexVersion()) && version.isNewerThan(new Version(range.getMaxFlexVersion()))) {
                return false;
            }
        }
        return true;
    }
}
