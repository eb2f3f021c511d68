/*
 * Builds the client-session start command, whose payload is the given ClientSessionInfo serialized
 * as protobuf bytes.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.lorrorel.ttb.protocol.ClientSessionInfo;
import com.google.common.base.MoreObjects;

public class FlexStartSessionRequest extends FlexRequest {
    ClientSessionInfo session;

    public FlexStartSessionRequest(ClientSessionInfo session) {
        this.session = session;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexStartSessionRequest")
                .addValue(super.toString())
                .toString();
    }

    @Override
    public byte[] getPayload() {
        // The session is serialized on each call. A null session given to the constructor fails
        // here, not at construction.
        return session.toByteArray();
    }

    @Override
    public FlexDataType getCommandType() {
        return FlexDataType.CLIENT_SESSION_START;
    }
}
