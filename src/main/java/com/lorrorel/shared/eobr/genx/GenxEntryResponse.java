/*
 * Wraps a stored GenX entry's raw bytes, reading its id and seconds timestamp from the first eight
 * bytes when it is parsed.
 */
package com.lorrorel.shared.eobr.genx;

import dashlink.DashLinkResponse;
import eobr.ByteDecoder;

import java.util.Arrays;

/**
 * A stored GenX log entry: u32 entry id, u32 time in seconds since 1970, then the entry's data.
 * Stored entries carry no message version.
 */
public class GenxEntryResponse extends AbstractGenxEntry {
    private final long timeSeconds;

    /**
     * The version is fixed at 0 because stored entries carry none.
     */
    private GenxEntryResponse(long entryId, long timeSeconds, byte[] data) {
        super(0, entryId, data);
        this.timeSeconds = timeSeconds;
    }

    /** Null when the bytes are too short for an entry. */
    public static DashLinkResponse parseUnversioned(byte[] data) {
        // Eight bytes hold just the id and time, so an 8-byte array still parses, with empty entry
        // data.
        if (data == null || data.length < 8) {
            return null;
        }
        return new GenxEntryResponse(ByteDecoder.readUnsignedInt(data, 0), ByteDecoder.readUnsignedInt(data, 4), data);
    }

    @Override
    public boolean isValid() {
        return getId() <= MAX_ID;
    }

    @Override
    public long getTimeSeconds() {
        return timeSeconds;
    }

    @Override
    public long getTimeMillis() {
        // Seconds times 1000, so 1,500 s gives 1,500,000 ms.
        return timeSeconds * 1000L;
    }

    public byte[] getEntryData() {
        // Drops the 8 header bytes of id and time.
        byte[] data = toBytes();
        return Arrays.copyOfRange(data, 8, data.length);
    }
}
