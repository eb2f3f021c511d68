/*
 * Parses a log entry that carries typed raw data. After the common header, one type byte selects a
 * RawDataType by ordinal, and the remaining bytes are kept as the data. This layout matches what
 * FlexWriteRawDataRequest.getPayload writes. toString decodes the data according to its type,
 * while parseEobrEvent and asExternalEvent decode it without checking the type.
 */
package app.flex;

import app.dailylog.HexUtils;
import eobr.ByteDecoder;
import events.EventInfo;
import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.lorrorel.shared.eobr.flex.FlexMessage.RawDataType;
import com.lorrorel.shared.eobr.turbo.logs.EobrEventLogData;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;

public class FlexRawDataLogEntry extends FlexEobrLogEntry {
    public static int maxLength = 253;
    private static int minLength = 1;
    private byte[] data;
    private RawDataType rawDataType;

    public FlexRawDataLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
        // The 1 to 253 bytes include the type byte, so the data itself is empty when only the type
        // byte is present.
        if (this.payload2.length < minLength || this.payload2.length > maxLength) {
            throw new FlexDataSerializationException(
                    "Cannot parse FlexRawDataLogEntry; " + "data length (" + this.payload2.length +
                            ") outside required range (" + minLength + "-" + maxLength + ")");
        }
        // First byte selects the raw data type, the rest is the data itself
        byte typeIndex = (byte) ByteDecoder.readUnsignedByte(this.payload2, 0);
        RawDataType[] types = RawDataType.values();
        // Casting the unsigned byte to byte turns 128-255 into negative numbers, so a raw 200
        // becomes -56 and fails the negative check. Any index past the last enum constant also
        // fails.
        if (typeIndex < 0 || typeIndex >= types.length) {
            throw new FlexDataSerializationException(
                    "Cannot parse FlexRawDataLogEntry; " + "type (" + typeIndex + ") is invalid");
        }
        this.rawDataType = types[typeIndex];
        this.data = Arrays.copyOfRange(this.payload2, 1, this.payload2.length);
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("FlexRawDataLogEntry").addValue(super.toString());
        switch (this.rawDataType) {
            case EXTERNAL_EVENT:
                return helper.add("type", "ExternalEvent").add("event", asExternalEvent().toString()).toString();
            case EOBR_EVENT:
                helper.add("type", "EobrEvent");
                String event;
                try {
                    // A parse failure does not escape toString; the data is shown as hex instead.
                    event = DailyLogValidator.describeEvent(parseEobrEvent());
                } catch (IOException e) {
                    event = "UNPARSABLE [" + HexUtils.bytesToHex(this.data) + "]";
                }
                return helper.add("event", event).toString();
            default:
                // Types other than the two event kinds are shown as spaced hex.
                return helper.add("data", HexUtils.bytesToHexSpaced(this.data)).toString();
        }
    }

    public EventRecord parseEobrEvent() throws IOException {
        return EobrEventLogData.parseEvent(this.data);
    }

    public EventInfo asExternalEvent() {
        return new EventInfo(this.data);
    }

    public boolean isEobrEvent() {
        return this.rawDataType == RawDataType.EOBR_EVENT;
    }

    public boolean isExternalEvent() {
        return this.rawDataType == RawDataType.EXTERNAL_EVENT;
    }
}
