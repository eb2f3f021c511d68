/*
 * Represents an engine-on log entry. All parsing is left to FlexEobrLogEntry, and this type only
 * adds its name in toString.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexEngineOnLogEntry extends FlexEobrLogEntry {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexEngineOnLogEntry")
                .addValue(super.toString())
                .toString();
    }

    public FlexEngineOnLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
