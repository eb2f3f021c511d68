/*
 * Parses an entry whose data after the header is exactly 17 bytes, stored as the VIN string.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexVinLogEntry extends FlexEobrLogEntry {
    private static int vinLength = 17;
    private String vin;

    public FlexVinLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
        if (this.payload2.length != vinLength) {
            throw new FlexDataSerializationException(
                    "Cannot parse FlexVinLogEntry; " + "data length (" + this.payload2.length + ") != required length (" +
                            vinLength + ")");
        }
        // The bytes are decoded with the platform default charset.
        this.vin = new String(this.payload2);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexVinLogEntry").addValue(super.toString()).add("vin",
                getVin()).toString();
    }

    public String getVin() {
        return this.vin;
    }

    /**
     * Checks the entry id, not the VIN text. An id of 4294967295 narrows to -1 and counts as no
     * VIN.
     */
    public boolean isNoVin() {
        return ((int) getId()) == -1;
    }
}
