/*
 * Converts event records to and from a byte layout with three parts: one type byte, an int event
 * type and a long written by StreamCodec, and then the record's protobuf bytes. serializeEvent
 * writes the header first and passes its length to trimEventToFit, which drops or shortens fields
 * until the record fits a device-dependent size limit. parseEventLog reads only the header.
 * parseEvent skips the header and parses the protobuf body that follows it.
 */
package com.lorrorel.shared.eobr.turbo.logs;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.eobr.genx.AbstractGenxEntry;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.dailylog.StringUtils;

import app.flex.FlexRawDataLogEntry;

import app.turbo.decode.StreamCodec;
import app.turbo.decode.EobrMessage;

import logging.LogFactory;
import logging.Logger2;

public class EobrEventLogData
{
    private static final Logger2 logger = LogFactory.getLogger(EobrEventLogData.class);

    // Number of bytes by which the serialized record exceeds the given size, or 0 if it fits.
    private static int sizeRemaining(EventRecord record, int prefixSize)
    {
        // For example, a 250-byte record with a limit of 230 yields 20, and a 200-byte record
        // yields 0.
        return record.toByteArray().length > prefixSize ? record.toByteArray().length - prefixSize : 0;
    }

    /**
     * Holds only the decoded header of a serialized event, without parsing the protobuf body.
     */
    public static class ParsedEventLog
    {
        private final TTProtocol.EventType eventType;
        private final EobrMessage time;

        private ParsedEventLog(TTProtocol.EventType eType, EobrMessage time)
        {
            this.eventType = eType;
            this.time = time;
        }

        public EobrMessage getTime()
        {
            return time;
        }
    }

    /**
     * Ordinals are written as the leading byte, so UNKNOWN_TYPE is 0 and EOBR_EVENT is 1;
     * reordering these constants changes the byte format.
     */
    enum DataType
    {
        UNKNOWN_TYPE, EOBR_EVENT
    }

    public static ParsedEventLog parseEventLog(byte[] data) throws IOException
    {
        // Returns null for null input, fewer than 4 bytes, or a leading byte that is not the
        // EOBR_EVENT ordinal.
        if (data == null || data.length < 4 || data[0] != DataType.EOBR_EVENT.ordinal())
            return null;
        ParsedEventLog result = null;
        // Reading starts after the type byte.
        ByteArrayInputStream baos = new ByteArrayInputStream(data, 1, data.length - 1);
        int eventInt = StreamCodec.readInt(baos);
        long time = StreamCodec.readLong(baos);
        result = new ParsedEventLog(TTProtocol.EventType.forNumber(eventInt), EobrMessage.fromValue(time));
        return result;
    }

    public static byte[] serializeEvent(EventRecord event) throws IOException
    {
        ByteArrayOutputStream baos;
        byte[] protoBytes = event.toByteArray();
        int eventInt = event.getEventType();
        // A record without a var position writes 0 in the long slot.
        long time = event.hasVarPosition() ? event.getVarPosition() : 0;
        baos = new ByteArrayOutputStream(protoBytes.length + 16);
        baos.write(DataType.EOBR_EVENT.ordinal());
        // The prefix passed on is the type byte plus the counts returned by the two StreamCodec
        // writes, so the size limit covers the whole output.
        protoBytes = trimEventToFit(event, 1 + StreamCodec.writeInt(baos, eventInt) + StreamCodec.writeLong(baos, time));
        baos.write(protoBytes);
        return baos.toByteArray();
    }

    public static EventRecord parseEvent(byte[] data) throws IOException
    {
        if (data == null || data.length < 4 || data[0] != DataType.EOBR_EVENT.ordinal())
            return null;
        EventRecord result = null;
        ByteArrayInputStream baos = new ByteArrayInputStream(data, 1, data.length - 1);
        int eventInt = StreamCodec.readInt(baos);
        long time = StreamCodec.readLong(baos);
        // Everything left after the header is taken as the protobuf body.
        byte[] protoBytes = new byte[baos.available()];
        baos.read(protoBytes, 0, baos.available());
        // Only protobuf parse failures become null; read errors still propagate as IOException.
        try
        {
            result = EventRecord.parseFrom(protoBytes);
        }
        catch (InvalidProtocolBufferException e)
        {
            result = null;
        }
        return result;
    }

    // Drops or shortens optional fields until the serialized event fits the device's record size.
    private static byte[] trimEventToFit(EventRecord event, int prefixSize)
    {
        // The default limit is 238 minus the prefix. Flex devices are checked before genx devices.
        // For example, a 13-byte prefix gives a default limit of 225.
        int maxSize = 238 - prefixSize;
        if (event.hasAssociatedFlexDevice())
            maxSize = FlexRawDataLogEntry.maxLength - prefixSize;
        else if (event.hasAssociatedGenxDevice())
            maxSize = AbstractGenxEntry.MAX_ID - prefixSize;

        int spaceLeft = sizeRemaining(event, maxSize);

        // Each later step runs only while the record is still too large, and each rebuilds the
        // record to recompute spaceLeft.
        if (spaceLeft > 0)
        {
            int size = event.toByteArray().length;
            logger.info("Eobr Event: " + event.getEventType() + " - size: " + size + " (" + (size + prefixSize) + ")");
            EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(event);

            // Trailers are cleared unless the validator says this event must keep them.
            if (!DailyLogValidator.keepsTrailers(event))
            {
                builder.clearTrailers();
                spaceLeft = sizeRemaining(builder.build(), maxSize);
            }

            if (spaceLeft > 0 && DailyLogValidator.canDropShippingDoc(event))
            {
                builder.clearShippingDoc();
                spaceLeft = sizeRemaining(builder.build(), maxSize);
            }

            // Notes keep at least 10 characters. For example, 40-character notes with 12 bytes
            // over become 28 characters, while 50 bytes over stops at 10.
            if (spaceLeft > 0 && event.getNotes().length() > 10)
            {
                int sizeNeeded = Integer.min(event.getNotes().length() - 10, spaceLeft);
                builder.setNotes(StringUtils.truncate(event.getNotes(), event.getNotes().length() - sizeNeeded));
                spaceLeft = sizeRemaining(builder.build(), maxSize);
            }

            // Location names keep at least 5 characters. spaceLeft is not rechecked afterward, so
            // the result can still exceed maxSize and is returned anyway.
            if (spaceLeft > 0 && event.getLocationName().length() > 5)
            {
                int sizeNeeded = Integer.min(event.getLocationName().length() - 5, spaceLeft);
                builder.setLocationName(StringUtils.truncate(event.getLocationName(), event.getLocationName().length() - sizeNeeded));
            }
            event = builder.build();
            logger.info("Eobr Event After: " + event.getEventType() + " - size: " + event.toByteArray().length + " ("
                    + (event.toByteArray().length + prefixSize) + ")");
        }

        return event.toByteArray();
    }
}
