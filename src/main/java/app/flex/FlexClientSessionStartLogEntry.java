/*
 * Marks a client-session log entry as a start record. The protobuf decode and the 48-byte limit
 * are handled in the base class, and this type only reports the START state.
 */
package app.flex;

import com.lorrorel.shared.eobr.EobrSessionLogEntry;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexClientSessionStartLogEntry extends FlexClientSessionLogEntryBase {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexClientSessionStartLogEntry")
                .addValue(super.toString())
                .toString();
    }

    public FlexClientSessionStartLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
    }

    @Override
    public EobrSessionLogEntry.SessionState getSessionState() {
        return EobrSessionLogEntry.SessionState.START;
    }
}
