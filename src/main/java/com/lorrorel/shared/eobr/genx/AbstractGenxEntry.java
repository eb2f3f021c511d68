/*
 * Base for GenX log entries that pairs a numeric id with a raw byte payload. Each entry reports
 * itself as an ENTRY data type and as unflagged, derives its position from the id, and leaves
 * validity to subclasses.
 */
package com.lorrorel.shared.eobr.genx;

import java.util.Arrays;

import app.eobr.FlexLogEntry;

import dashlink.DashLinkResponse;

import app.turbo.decode.EobrMessage;

public abstract class AbstractGenxEntry extends DashLinkResponse implements FlexLogEntry {
    public static int MAX_ID = 253;
    private final long entryId;
    private final byte[] entryData;

    protected AbstractGenxEntry(int messageVersion, long entryId, byte[] entryData) {
        super(messageVersion);
        this.entryId = entryId;
        this.entryData = entryData;
    }

    /**
     * Returns a fresh copy so callers cannot alter the stored array, and a null payload stays
     * null. The constructor itself keeps the array it was given.
     */
    @Override
    public byte[] toBytes() {
        if (entryData == null) return null;
        return Arrays.copyOf(entryData, entryData.length);
    }

    @Override
    public GenxDataType getDataType() {
        return GenxDataType.ENTRY;
    }

    public abstract boolean isValid();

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
        return FlexLogEntry.positionOf(this.getId());
    }
}
