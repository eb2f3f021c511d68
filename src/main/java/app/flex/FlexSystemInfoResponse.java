/*
 * Splits a system-information payload at zero bytes into a firmware version string and a model
 * string. The version can also be read as a Version object.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Bytes;
import app.dailylog.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlexSystemInfoResponse extends FlexResponse {
    private String firmwareVersion;
    private String model;

    public FlexSystemInfoResponse(byte[] data) throws FlexDataSerializationException {
        super(data);

        if(payload.length >= 6){
            // payload holds NUL-separated firmware version and model strings
            List<List<Byte>> lists = Arrays.asList(new List[] {new ArrayList<>(), new ArrayList<>()});
            int i = 0;

            for (byte b : payload) {
                if (b == 0) {
                    i++;
                    // For example, "1.2.3\0ABC\0xyz" gives firmware "1.2.3" and model "ABC", and
                    // anything after the second zero is ignored. Two zeros in a row leave the
                    // model empty, and so does a payload with no zero.
                    if (i > lists.size()-1) {
                        break;
                    }
                } else {
                    lists.get(i).add(b);
                }
            }

            // Bytes are decoded with the platform default charset, since no charset is passed.
            firmwareVersion = new String(Bytes.toArray(lists.get(0)));
            model = new String(Bytes.toArray(lists.get(1)));
        }
        else {
            throw new FlexDataSerializationException("Cannot parse FlexSystemInfoResponse; data length (" + payload.length + ") less than minimum (" + 6 + ")");
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexSystemInfoResponse")
                .addValue(super.toString())
                .add("firmwareVersion", getFirmwareVersion())
                .add("dottedFirmwareVersion", getDottedFirmwareVersion().toString())
                .add("model", getModel())
                .toString();
    }

    /**
     * A new Version is built from the stored string on every call.
     */
    public Version getDottedFirmwareVersion() {
        return new Version(getFirmwareVersion());
    }

    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public String getModel() {
        return this.model;
    }
}
