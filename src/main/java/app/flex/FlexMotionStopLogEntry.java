/*
 * Inherits all parsing from FlexPositionLogEntry, so it needs the eight-byte header plus at least
 * eight coordinate bytes. It labels toString.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexMotionStopLogEntry extends FlexPositionLogEntry {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexMotionStopLogEntry").addValue(super.toString()).toString();
    }

    public FlexMotionStopLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
