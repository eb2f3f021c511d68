/*
 * Base for outgoing commands. Subclasses supply the command type and payload bytes, and
 * FlexRequestWriter frames them behind a two-byte request id set by the caller.
 */
package app.flex;

import app.dailylog.HexUtils;
import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.google.common.base.MoreObjects;
import app.eobr.EventContext;

public abstract class FlexRequest implements EventContext {
    public abstract byte[] getPayload();

    /**
     * Stays -1 until setRequestId is called. The writer encodes it as an unsigned short.
     */
    private int requestId = -1;

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexRequest")
                .add("requestId", getRequestId())
                .add("commandId", getCommandType())
                .add("commandData", HexUtils.bytesToHexSpaced(getPayload()))
                .toString();
    }

    public abstract FlexDataType getCommandType();

    @Override
    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId){
        this.requestId = requestId;
    }
}
