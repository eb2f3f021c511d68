/*
 * Persists one CarrierInfo message as serialized bytes in the data column of stored_authority and
 * parses it back on demand.
 */
package app.storage;

import android.database.Cursor;

import app.logging.AppLog;
import com.lorrorel.ttb.protocol.CarrierInfo;
import com.google.protobuf.InvalidProtocolBufferException;

public class StoredAuthority extends StoredValues {

    public StoredAuthority(Cursor cursor) {
        putBlob(cursor, "data");
    }

    public StoredAuthority(byte[] data) {
        values.put("data", data);
    }

    public StoredAuthority(CarrierInfo authority) {
        this(authority.toByteArray());
    }

    @Override
    public String tableName() {
        return "stored_authority";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }

    /**
     * Parses the stored bytes on each call; a parse failure is logged with its stack trace and
     * yields null, so callers must handle a null fleet.
     */
    public CarrierInfo toFleet() {
        try {
            return CarrierInfo.parseFrom(getData());
        } catch (InvalidProtocolBufferException e) {
            AppLog.errorWithTrace("TT-StoredAuthority",
                    "Error parsing stored fleet", e);
            return null;
        }
    }
}
