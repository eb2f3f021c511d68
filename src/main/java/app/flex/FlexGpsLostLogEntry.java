/*
 * A log entry type with no data beyond the time and id header that FlexEobrLogEntry parses. Its
 * toString adds its class label.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexGpsLostLogEntry extends FlexEobrLogEntry {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexGpsLostLogEntry").addValue(super.toString()).toString();
    }

    public FlexGpsLostLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
