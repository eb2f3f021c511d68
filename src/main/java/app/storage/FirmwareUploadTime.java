/*
 * Builds an insert row for firmware_upload_time pairing a dash link id's bytes with a time value.
 */
package app.storage;

public class FirmwareUploadTime extends StoredValues {

    public FirmwareUploadTime(byte[] dashLinkId, long time) {
        values.put("dash_link_id", dashLinkId);
        values.put("time", time);
    }

    @Override
    public String tableName() {
        return "firmware_upload_time";
    }
}
