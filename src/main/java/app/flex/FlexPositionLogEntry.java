/*
 * Parses entries that carry a position. The first eight bytes after the header are two floats,
 * latitude then longitude, and any bytes beyond them are copied to payload3 for subclasses.
 */
package app.flex;

import eobr.ByteDecoder;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

public class FlexPositionLogEntry extends FlexEobrLogEntry {
    private static int requiredLength = 8;
    private float latitude;
    private float longitude;
    protected byte[] payload3;

    public FlexPositionLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
        // Only a minimum length is enforced here. Subclasses such as FlexPeriodicLogEntry check
        // the exact length of what remains.
        if (this.payload2.length < requiredLength) {
            throw new FlexDataSerializationException(
                    "Cannot parse FlexPositionLogEntry; " + "data length (" + this.payload2.length +
                            ") < required length (" + requiredLength + ")");
        }
        this.latitude = ByteDecoder.readFloat(this.payload2, 0);
        this.longitude = ByteDecoder.readFloat(this.payload2, 4);
        this.payload3 = Arrays.copyOfRange(this.payload2, requiredLength, this.payload2.length);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("").addValue(super.toString()).add("latitudeE6", getLatitudeE6()).add(
                "longitudeE6", getLongitudeE6()).toString();
    }

    public int getLatitudeE6() {
        // Scales by one million and rounds on each call, so 45.5 becomes 45500000.
        return FlexValues.toLatitudeE6(this.latitude);
    }

    public int getLongitudeE6() {
        return FlexValues.toLongitudeE6(this.longitude);
    }
}
