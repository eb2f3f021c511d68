/*
 * Represents an engine-off log entry. All parsing is left to FlexEobrLogEntry, and this type only
 * adds its own name in toString.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexEngineOffLogEntry extends FlexEobrLogEntry {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexEngineOffLogEntry")
                .addValue(super.toString())
                .toString();
    }

    public FlexEngineOffLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
