/*
 * Builds the six-byte payload of a GET_RECORDS command that asks the device for a batch of log
 * entries. Callers pick a start control byte, an optional start id and an optional batch size,
 * usually through createStart or createDefault, and getPayload packs them only when it is called.
 */
package app.flex;

import app.dailylog.HexUtils;
import eobr.ByteDecoder;
import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.google.common.base.MoreObjects;

public class FlexEntriesRequest extends FlexRequest {
    private Integer batchSize;
    private byte startControl;
    private Long startId;

    public FlexEntriesRequest(byte startControl, Long startId, Integer batchSize) {
        this.startControl = startControl;
        this.startId = startId;
        this.batchSize = batchSize;
    }

    @Override
    public byte[] getPayload() {
        // A null start id is sent as zero. A non-null one keeps only its low 32 bits, so
        // 4294967296L writes the same four bytes as 0.
        byte[] startIdBytes = new byte[4];
        if (this.startId != null) {
            ByteDecoder.writeInt(startIdBytes, 0, this.startId.intValue());
        } else {
            ByteDecoder.writeInt(startIdBytes, 0, 0);
        }
        // Without a batch size the request asks for 5. byteValue keeps only the low 8 bits, so a
        // batch size of 300 is sent as 44.
        byte b = this.batchSize != null ? this.batchSize.byteValue() : (byte) 5;
        // Layout: batch size, start control, 4-byte start id
        byte[] payload = new byte[6];
        payload[0] = b;
        payload[1] = this.startControl;
        System.arraycopy(startIdBytes, 0, payload, 2, 4);
        return payload;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexEntriesRequest").addValue(super.toString()).add("startId",
                this.startId).add("batchSize", this.batchSize).add("startControl",
                HexUtils.bytesToHexFrom(new byte[] { this.startControl }, 0)).toString();
    }

    public static FlexEntriesRequest createStart(Long startId, Integer batchSize) {
        return new FlexEntriesRequest((byte) 2, startId, batchSize);
    }

    public static FlexEntriesRequest createDefault() {
        return new FlexEntriesRequest((byte) 1, null, 1);
    }

    @Override
    public FlexDataType getCommandType() {
        return FlexDataType.GET_RECORDS;
    }

    public Integer getBatchSize() {
        return this.batchSize;
    }

    public Long getStartId() {
        return this.startId;
    }

    public boolean isStartControl() {
        return this.startControl == 1;
    }
}
