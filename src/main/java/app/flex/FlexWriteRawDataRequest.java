/*
 * Builds a RAW_DATA_RECORD command that writes typed raw data to the device. The payload is the
 * type's ordinal byte followed by the data. The decode helpers mirror FlexRawDataLogEntry but
 * return null when the stored type does not match.
 */
package app.flex;

import events.EventInfo;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.lorrorel.shared.eobr.flex.FlexMessage.RawDataType;
import com.lorrorel.shared.eobr.turbo.logs.EobrEventLogData;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.common.base.MoreObjects;

import java.io.IOException;

public class FlexWriteRawDataRequest extends FlexRequest {
    private byte[] data;
    protected RawDataType dataType;

    public FlexWriteRawDataRequest(RawDataType type, byte[] data) throws FlexDataSerializationException {
        // Data of 1 to 253 bytes is accepted, so the payload built later is 2 to 254 bytes. A null
        // array throws NullPointerException here.
        if (data.length < 1 || data.length > 253) {
            throw new FlexDataSerializationException("Cannot create FlexWriteRawDataRequest; data length (" + data
                    .length + ") not in required range (1-253)");
        }
        this.dataType = type;
        // The caller's array is stored, not copied, so later changes to it appear in getPayload.
        this.data = data;
    }

    @Override
    public byte[] getPayload() {
        byte[] b = new byte[(this.data.length + 1)];
        b[0] = (byte) this.dataType.ordinal();
        System.arraycopy(this.data, 0, b, 1, this.data.length);
        return b;
    }

    public EventRecord parseEobrEvent() throws IOException {
        if (this.dataType != RawDataType.EOBR_EVENT) {
            return null;
        }
        return EobrEventLogData.parseEvent(this.data);
    }

    public EventInfo asExternalEvent() {
        if (this.dataType != RawDataType.EXTERNAL_EVENT) {
            return null;
        }
        return new EventInfo(this.data);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexWriteRawDataRequest").addValue(super.toString()).toString();
    }

    @Override
    public FlexDataType getCommandType() {
        return FlexDataType.RAW_DATA_RECORD;
    }
}
