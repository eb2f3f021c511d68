/*
 * Decodes a four-byte desired-odometer reply into a long scaled by 1000, reversing the division
 * done by FlexSetDesiredOdometerRequest.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;
import eobr.ByteDecoder;

public class FlexDesiredOdometerResponse extends FlexResponse {
    private final long desiredOdometer;

    public FlexDesiredOdometerResponse(byte[] data) throws FlexDataSerializationException {
        super(data);
        // Only an exact four-byte payload is accepted. The int is widened by the long multiply, so
        // a raw 123 becomes 123000 without overflow.
        if(payload.length == 4)
            desiredOdometer = ByteDecoder.readInt(payload, 0) * 1000L;
        else
            throw new FlexDataSerializationException("Cannot parse FlexDesiredOdometerResponse; data length (" + payload.length + ") != required length (" + 4 + ")");
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexDesiredOdometerResponse")
                .addValue(super.toString())
                .add("desiredOdometer", desiredOdometer)
                .toString();
    }

    public long getDesiredOdometer(){
        return desiredOdometer;
    }
}
