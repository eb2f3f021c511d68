/*
 * Represents a log entry of unrecognised type. All parsing is left to FlexEobrLogEntry, and this
 * type only adds its name in toString.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexUnknownLogEntry extends FlexEobrLogEntry {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexUnknownLogEntry")
                .addValue(super.toString())
                .toString();
    }

    public FlexUnknownLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
