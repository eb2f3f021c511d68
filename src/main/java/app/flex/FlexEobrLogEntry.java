/*
 * Parses the header that every device log entry shares: bytes 0-3 give the time and bytes 4-7 give
 * the entry id. The remaining bytes are copied to payload2, where subclasses parse them after this
 * constructor returns. Time is kept in seconds and is also exposed in milliseconds.
 */
package app.flex;

import eobr.ByteDecoder;
import app.eobr.FlexLogEntry;
import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.Date;

public class FlexEobrLogEntry extends FlexResponse implements FlexLogEntry {
    private final long entryId;
    private final long timeSeconds;
    protected byte[] payload2;

    public FlexEobrLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
        // All eight header bytes are required. A null payload is rejected here too, before any
        // read.
        if (this.payload == null || this.payload.length < 8) {
            throw new FlexDataSerializationException("Cannot parse FlexEobrLogEntry; data too short");
        }
        this.timeSeconds = FlexValues.readEpochSeconds(this.payload, 0);
        this.entryId = ByteDecoder.readUnsignedInt(this.payload, 4);
        // An entry of exactly eight bytes leaves payload2 empty, and subclasses then apply their
        // own length rules to it.
        this.payload2 = Arrays.copyOfRange(this.payload, 8, this.payload.length);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("").addValue(super.toString()).add("time",
                new Date(getTimeMillis())).add("id", getId()).toString();
    }

    /**
     * Reads the same four bytes as the time, but raw, without the offset that readEpochSeconds
     * adds.
     */
    private long readFirstWord() {
        return ByteDecoder.readUnsignedInt(this.payload, 0);
    }

    @Override
    public long getTimeSeconds() {
        return this.timeSeconds;
    }

    @Override
    public boolean isFlagged() {
        return false;
    }

    @Override
    public long getId() {
        return this.entryId;
    }

    @Override
    public EobrMessage getPosition() {
        return FlexLogEntry.positionOf(getId());
    }

    @Override
    public byte[] toBytes() {
        return getRawData();
    }

    @Override
    public long getTimeMillis() {
        return this.timeSeconds * 1000;
    }

    // An all-ones first word marks an empty entry
    public boolean isPresent() {
        return readFirstWord() != 4294967295L;
    }
}
