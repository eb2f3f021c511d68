/*
 * A position entry type that adds nothing to FlexPositionLogEntry, which parses the header and the
 * latitude and longitude floats. Its toString adds its label.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexMotionStartLogEntry extends FlexPositionLogEntry {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexMotionStartLogEntry").addValue(super.toString()).toString();
    }

    public FlexMotionStartLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
