/*
 * Parses the device's reply that gives its newest entry id. The payload must be exactly four
 * bytes, read as one unsigned word.
 */
package app.flex;

import eobr.ByteDecoder;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexNewestEntryIdResponse extends FlexResponse {
    private int newestRecordNumber;

    public FlexNewestEntryIdResponse(byte[] data) throws FlexDataSerializationException {
        super(data);
        if (this.payload.length != 4) {
            throw new FlexDataSerializationException(
                    "Cannot parse FlexNewestEntryIdResponse; "
                    + "data length (" + this.payload.length + ") != required length (4)");
        }
        // The unsigned read is narrowed to int, so 4294967295 is stored as -1 and any word above
        // 2147483647 comes out negative.
        this.newestRecordNumber = (int) ByteDecoder.readUnsignedInt(this.payload, 0);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexNewestEntryIdResponse").addValue(super.toString()).add(
                "newestRecordNumber", getNewestRecordNumber()).toString();
    }

    public int getNewestRecordNumber() {
        return this.newestRecordNumber;
    }
}
