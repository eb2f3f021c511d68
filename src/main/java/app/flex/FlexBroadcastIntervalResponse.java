/*
 * Decodes a reply whose payload after the three-byte header must be exactly one byte, read as an
 * unsigned broadcast interval and kept for the getter.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;
import eobr.ByteDecoder;

public class FlexBroadcastIntervalResponse extends FlexResponse {
    private long broadcastInterval;

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexBroadcastIntervalResponse")
                .addValue(super.toString())
                .add("broadcastInterval", broadcastInterval)
                .toString();
    }

    public FlexBroadcastIntervalResponse(byte[] data) throws FlexDataSerializationException {
        super(data);
        // Any other length, including an empty payload, throws. The byte is read unsigned, so 0xFF
        // gives 255 rather than -1.
        if(payload.length == 1){
            broadcastInterval = ByteDecoder.readUnsignedByte(payload, 0);
        }
        else
            throw new FlexDataSerializationException("Cannot parse FlexBroadcastIntervalResponse; data length (" + payload.length + ") != required length (" + 1 + ")");
    }

    public long getBroadcastInterval(){
        return broadcastInterval;
    }
}
