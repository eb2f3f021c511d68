/*
 * Builds the request for system information. Its payload is empty, so only the request id and
 * command byte are framed.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.google.common.base.MoreObjects;

public class FlexSystemInfoRequest extends FlexRequest {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexSystemInfoRequest")
                .addValue(super.toString())
                .toString();
    }

    @Override
    public byte[] getPayload() {
        return new byte[]{};
    }

    @Override
    public FlexDataType getCommandType() {
        return FlexDataType.GET_SYSTEM_INFO;
    }
}
