/*
 * Carries only the time and id header parsed by FlexEobrLogEntry, so any payload of eight or more
 * bytes is accepted. Its toString is labelled.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexPowerOffLogEntry extends FlexEobrLogEntry {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexPowerOffLogEntry").addValue(super.toString()).toString();
    }

    public FlexPowerOffLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
