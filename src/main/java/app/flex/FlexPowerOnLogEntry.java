/*
 * Needs at least the eight header bytes that FlexEobrLogEntry parses. Any extra bytes stay
 * unparsed in payload2, and toString gets a label.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexPowerOnLogEntry extends FlexEobrLogEntry {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexPowerOnLogEntry").addValue(super.toString()).toString();
    }

    public FlexPowerOnLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
