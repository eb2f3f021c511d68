/*
 * Shared base for session start and end log entries. The constructor takes payload2 from
 * FlexEobrLogEntry, limits it to 48 bytes, keeps the raw bytes and decodes them as a
 * ClientSessionInfo protobuf. Subclasses only supply the session state.
 */
package app.flex;

import com.lorrorel.shared.eobr.EobrSessionLogEntry;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.lorrorel.ttb.protocol.ClientSessionInfo;
import com.google.common.base.MoreObjects;
import com.google.protobuf.InvalidProtocolBufferException;
import app.dailylog.HexUtils;
import session.ClientSession;

import java.io.IOException;

public abstract class FlexClientSessionLogEntryBase extends FlexEobrLogEntry {
    private ClientSessionInfo session;
    private byte[] sessionBytes;

    @Override
    public String toString() {
        ClientSession session = null;
        try{
            // Any failure while building the ClientSession leaves it null, so toString prints the
            // raw bytes in hex instead of throwing.
            session = parseSession();
        }
        catch (Exception e){
            // left null; reported as unparsable below
        }

        return MoreObjects.toStringHelper("")
                .addValue(super.toString())
                .add("session", session != null ? session.toString() : "UNPARSABLE " + "[" + HexUtils.bytesToHex(sessionBytes) + "]")
                .toString();
    }

    public FlexClientSessionLogEntryBase(byte[] data) throws FlexDataSerializationException {
        super(data);

        if(payload2.length > 48) {
            throw new FlexDataSerializationException("Cannot parse FlexClientSessionLogEntryBase; data length (" + payload2.length + ") > max length (" + 48 + ")");
        }

        sessionBytes = payload2;
        try {
            session = ClientSessionInfo.parseFrom(sessionBytes);
        } catch (InvalidProtocolBufferException e) {
            // Protobuf decode errors are rethrown as the serialization exception, keeping only the
            // message, so callers see one exception type.
            throw new FlexDataSerializationException(e.getMessage());
        }
    }

    public abstract EobrSessionLogEntry.SessionState getSessionState();

    public ClientSessionInfo getSession() {
        return session;
    }

    public ClientSession parseSession() throws IOException {
        return new ClientSession(this);
    }
}
