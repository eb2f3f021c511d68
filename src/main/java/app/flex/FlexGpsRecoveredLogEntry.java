/*
 * Adds only a class label to toString. Parsing of the time and id header, and any length check,
 * comes from FlexEobrLogEntry.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexGpsRecoveredLogEntry extends FlexEobrLogEntry {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexGpsRecoveredLogEntry").addValue(super.toString()).toString();
    }

    public FlexGpsRecoveredLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
