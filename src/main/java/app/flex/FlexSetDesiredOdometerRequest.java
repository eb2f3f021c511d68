/*
 * Builds the command that sets a desired odometer, encoded as a four-byte int payload.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.google.common.base.MoreObjects;
import eobr.ByteDecoder;

public class FlexSetDesiredOdometerRequest extends FlexRequest {
    private final long desiredOdometer;

    public FlexSetDesiredOdometerRequest(long desiredOdometer) {
        this.desiredOdometer = desiredOdometer;
    }

    @Override
    public byte[] getPayload() {
        byte[] payload = new byte[4];

        // The value is divided by 1000 with truncation before encoding. For example, 123456 is
        // sent as 123, and the matching response multiplies it back to 123000.
        ByteDecoder.writeInt(payload, 0, (int) (desiredOdometer / 1000L));
        return payload;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexSetDesiredOdometerRequest")
                .addValue(super.toString())
                .add("desiredOdometer", this.desiredOdometer)
                .toString();
    }

    @Override
    public FlexDataType getCommandType() {
        return FlexDataType.DESIRED_ODOMETER;
    }
}
