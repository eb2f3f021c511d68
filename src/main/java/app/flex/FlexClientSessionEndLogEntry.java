/*
 * Marks a client-session log entry as an end record. The protobuf decode and the 48-byte limit are
 * handled in the base class, and this type only reports the END state.
 */
package app.flex;

import com.lorrorel.shared.eobr.EobrSessionLogEntry;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexClientSessionEndLogEntry extends FlexClientSessionLogEntryBase {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexClientSessionEndLogEntry")
                .addValue(super.toString())
                .toString();
    }

    public FlexClientSessionEndLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }

    @Override
    public EobrSessionLogEntry.SessionState getSessionState() {
        return EobrSessionLogEntry.SessionState.END;
    }
}
