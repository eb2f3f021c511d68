/*
 * Builds the command that sets the broadcast interval, sent as a one-byte payload.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.google.common.base.MoreObjects;

public class FlexSetBroadcastIntervalRequest extends FlexRequest {
    private int broadcastInterval;

    public FlexSetBroadcastIntervalRequest(int broadcastInterval){
        this.broadcastInterval = broadcastInterval;
    }

    @Override
    public byte[] getPayload() {
        // The cast keeps only the low eight bits, so 300 is sent as 44. A value of 255 goes out as
        // 0xFF, which the reply reads back unsigned as 255.
        return new byte[]{(byte)broadcastInterval};
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexSetBroadcastIntervalRequest")
                .addValue(super.toString())
                .add("broadcastInterval", this.broadcastInterval)
                .toString();
    }

    @Override
    public FlexDataType getCommandType() {
        return FlexDataType.BROADCAST_INTERVAL;
    }
}
