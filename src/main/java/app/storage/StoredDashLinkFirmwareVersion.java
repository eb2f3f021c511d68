/*
 * Flattens firmware version details into three table columns (version number, validity flag and
 * CRC) rather than a serialized blob; the VersionInfo constructor just unpacks the message and
 * hands the fields to the field constructor.
 */
package app.storage;

import com.lorrorel.ttb.protocol.VersionInfo;

public class StoredDashLinkFirmwareVersion extends StoredValues {

    public StoredDashLinkFirmwareVersion(VersionInfo versionInfo) {
        this(versionInfo.getVersionNumber(), versionInfo.getIsValid(), versionInfo.getCrc());
    }

    public StoredDashLinkFirmwareVersion(String versionNumber, boolean isValid, int crc) {
        values.put("version_number", versionNumber);
        values.put("is_valid", isValid);
        values.put("crc", crc);
    }

    @Override
    public String tableName() {
        return "stored_dash_link_firmware_version";
    }
}
