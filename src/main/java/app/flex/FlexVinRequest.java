/*
 * Requests the vehicle's VIN using the VIN command type and an empty payload. Its toString adds
 * only its class label.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.google.common.base.MoreObjects;

public class FlexVinRequest extends FlexRequest {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexVinRequest").addValue(super.toString()).toString();
    }

    @Override
    public byte[] getPayload() {
        return new byte[0];
    }

    @Override
    public FlexDataType getCommandType() {
        return FlexDataType.VIN;
    }
}
