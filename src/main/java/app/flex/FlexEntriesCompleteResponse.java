/*
 * Decodes the GET_RECORDS reply, whose payload is a single byte holding an unsigned count of
 * records sent.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;
import eobr.ByteDecoder;

public class FlexEntriesCompleteResponse extends FlexResponse {
    private int recordsSent;

    public FlexEntriesCompleteResponse(byte[] data) throws FlexDataSerializationException {
        super(data);
        // Exactly one byte is required. It is read unsigned, so the count ranges from 0 to 255; an
        // empty or longer payload throws.
        if(payload.length == 1)
            recordsSent = ByteDecoder.readUnsignedByte(payload, 0);
        else
            throw new FlexDataSerializationException("Cannot parse FlexEntriesCompleteResponse; data length (" + payload.length + ") != required length (" + 1 + ")");
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexEntriesCompleteResponse")
                .addValue(super.toString())
                .add("recordsSent", getRecordsSent())
                .toString();
    }

    public int getRecordsSent(){
        return recordsSent;
    }
}
