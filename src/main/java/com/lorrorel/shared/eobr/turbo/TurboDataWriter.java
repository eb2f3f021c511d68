/*
 * Turns each TurboData object into one message on output. The message holds a numeric type id
 * written as a varint, then that object's fields in a fixed order per type. Fields are encoded as
 * varints or varlongs, fixed-width ints or longs, single boolean bytes, or component ids sent as
 * the varint of getId(). Arrays and byte strings are preceded by a varint count. Every case
 * brackets its writes with the abstract beginMessage and endMessage hooks, so a subclass decides
 * how messages are delimited. serialize is synchronized, so on one writer each message's bytes are
 * written without another serialize call interleaving. Many log types end with a value from
 * getAutoWriteValue, which is 0 here unless overridden.
 */
package com.lorrorel.shared.eobr.turbo;

import devicemessages.AckStatusMessage;
import devicemessages.BinaryDataMessage;
import devicemessages.ChannelMessage;
import devicemessages.ComponentStatusMessage;
import devicemessages.ConnectionStatusMessage;
import devicemessages.CounterMessage;
import devicemessages.DataBlockMessage;
import devicemessages.DataRegisterMessage;
import devicemessages.DiagnosticMessage;
import devicemessages.EngineMessage;
import devicemessages.EventListMessage;
import devicemessages.FaultMessage;
import devicemessages.FileChunkMessage;
import devicemessages.GpsMessage;
import devicemessages.GpsStatusMessage;
import devicemessages.GpsStringMessage;
import devicemessages.HeartbeatMessage;
import devicemessages.IdentityMessage;
import devicemessages.OdometerMessage;
import devicemessages.PayloadMessage;
import devicemessages.PowerStateMessage;
import devicemessages.ResetMessage;
import devicemessages.SensorReadingMessage;
import devicemessages.SessionLogMessage;
import devicemessages.SettingsMessage;
import devicemessages.ShutdownMessage;
import devicemessages.TripMessageHolder;
import devicemessages.ValueRegisterMessage;
import devicemessages.VersionMessage;

import com.lorrorel.shared.eobr.turbo.logs.EngineHoursLogEntry;
import com.lorrorel.shared.eobr.turbo.logs.EventSourceData;
import com.lorrorel.shared.eobr.turbo.logs.LogworthyLogEntry;
import com.lorrorel.shared.eobr.turbo.logs.MobileClientSessionLogEntry;
import com.lorrorel.shared.eobr.turbo.logs.MultiOdometerLogEntry;
import com.lorrorel.shared.eobr.turbo.logs.PowerLogEntry;
import com.lorrorel.shared.eobr.turbo.messages.ConfigUpdateMessageHolder;
import com.lorrorel.shared.eobr.turbo.messages.ConnectionMessageHolder;
import com.lorrorel.shared.eobr.turbo.messages.FirmwareUpdateRequestMessage;
import com.lorrorel.shared.eobr.turbo.messages.ModuleMessageHolder;
import com.lorrorel.shared.eobr.turbo.messages.PackageMessageHolder;
import com.lorrorel.shared.eobr.turbo.messages.PeripheralMessageHolder;
import com.lorrorel.shared.eobr.turbo.messages.ProvisioningMessageHolder;
import com.lorrorel.shared.eobr.turbo.messages.SpeedometerMessage;
import com.lorrorel.shared.eobr.turbo.messages.TestLoopbackMessage;
import com.lorrorel.shared.eobr.turbo.messages.TestRequestMessage;
import com.lorrorel.shared.eobr.turbo.messages.TurboResponseMessage;
import com.lorrorel.shared.eobr.turbo.messages.UsbStatusMessage;
import com.lorrorel.shared.eobr.turbo.messages.VehicleLogMessage;

import java.io.IOException;
import java.io.OutputStream;

import encoding.ComponentId;
import encoding.FixedWidthEncoder;
import encoding.MessageTypes;
import encoding.VarIntEncoder;

import devicelogs.AckMessage;
import devicelogs.BinaryLogEntry;
import devicelogs.ByteDataMessage;
import devicelogs.ConfigLogEntry;
import devicelogs.ControlMessage;
import devicelogs.CounterLogEntry;
import devicelogs.DiagnosticLogEntry;
import devicelogs.ErrorTextMessage;
import devicelogs.LocationLogEntry;
import devicelogs.ManufacturingLogEntry;
import devicelogs.RawDataMessage;
import devicelogs.StateLogEntry;
import devicelogs.StatusLogEntry;
import devicelogs.TextLogEntry;
import devicelogs.TimeLogEntry;
import devicelogs.TimestampLogMessage;

/**
 * Serializes Turbo data objects.
 */
abstract class TurboDataWriter {
    /**
     * Destination for every encoded byte. This class never assigns it, so a subclass must set it
     * before serialize runs, or the first write throws NullPointerException. The framing subclass
     * sets it to a filter that escapes and checksums each byte.
     */
    protected OutputStream output;

    /**
     * Writes a varint element count, then one byte per element: 1 for true and 0 for false. A null
     * array and an empty array both produce only the count 0, so a reader cannot tell them apart.
     * For example, {true, false} becomes the varint for 2, then the bytes 1 and 0.
     */
    private void writeBooleanArray(boolean[] value) throws IOException {
        if(value == null) {
            writeVarInt(0);
        } else {
            writeVarInt(value.length);
            for(boolean v : value) {
                output.write(v ? 1 : 0);
            }
        }
    }

    /**
     * Writes length-prefixed raw bytes: the varint length, then each element.
     * OutputStream.write(int) keeps only the low eight bits, so a negative byte such as -1 still
     * goes out as 0xFF. Null is written the same way as an empty array.
     */
    private void writeBytes(byte[] value) throws IOException {
        if(value == null) {
            writeVarInt(0);
        } else {
            writeVarInt(value.length);
            for (byte v : value) {
                output.write(v);
            }
        }
    }

    /**
     * Each element goes through writeId. The array itself may be null, which gives count 0, but a
     * null element throws NullPointerException partway through the message, after the count is
     * already on the stream.
     */
    private void writeIdArray(ComponentId[] value) throws IOException {
        if(value == null) {
            writeVarInt(0);
        } else {
            writeVarInt(value.length);
            for (ComponentId v : value) {
                writeId(v);
            }
        }
    }

    /**
     * Writes the count as a varint, then each element at fixed width via FixedWidthEncoder.
     * writeVarIntArray sizes elements by value instead, so a reader must decode a field with the
     * same helper the case used to write it.
     */
    private void writeIntArray(int[] value) throws IOException {
        if(value == null) {
            writeVarInt(0);
        } else {
            writeVarInt(value.length);
            for(int v : value) {
                writeInt(v);
            }
        }
    }

    /**
     * Fixed-width counterpart for long elements. A null array still yields only count 0.
     */
    private void writeLongArray(long[] value) throws IOException {
        if(value == null) {
            writeVarInt(0);
        } else {
            writeVarInt(value.length);
            for(long v : value) {
                writeLong(v);
            }
        }
    }

    /**
     * Uses the same count prefix as the other array helpers, but writes each element as a varint.
     * The element width therefore depends on each value rather than being fixed as in
     * writeIntArray.
     */
    private void writeVarIntArray(int[] value) throws IOException {
        if(value == null) {
            writeVarInt(0);
        } else {
            writeVarInt(value.length);
            for(int v : value) {
                writeVarInt(v);
            }
        }
    }

    /**
     * Writes variable-length long elements after a varint count. A null array is written as count
     * 0 with no elements.
     */
    private void writeVarLongArray(long[] value) throws IOException {
        if(value == null) {
            writeVarInt(0);
        } else {
            writeVarInt(value.length);
            for(long v : value) {
                writeVarLong(v);
            }
        }
    }


    /**
     * Serializes Turbo data to the output stream as one message.
     *
     * @param data the object to serialize
     * @throws java.io.IOException if writing fails or the type of the object is unknown
     */
    public synchronized void serialize(final TurboData data) throws IOException {

        // The numeric id chosen for the runtime class selects the case, and every case writes that
        // same number as the first field after beginMessage, so a reader learns the layout before
        // the fields. A null data throws NullPointerException here, before anything is written.
        // Each case first casts to one class, so an id mapped to a different class fails with
        // ClassCastException, still before beginMessage.
        switch (MessageTypes.idOf(data.getClass())) {

            // Calls every field helper except writeAutoWriteType, one after another, so a single
            // message exercises each encoding this class has.
            case 0: { // TestLoopbackMessage
                final TestLoopbackMessage cast = (TestLoopbackMessage)data;

                // beginMessage must come before the type id. In the framing subclass it resets the
                // running checksum and byte count and emits the start byte.
                beginMessage();
                writeVarInt(0);
                writeBoolean(cast.booleanValue);
                writeVarInt(cast.varIntValue);
                writeVarLong(cast.varLongValue);
                writeInt(cast.intValue);
                writeLong(cast.longValue);
                writeId(cast.componentValue);
                writeBooleanArray(cast.booleanArray);
                writeBytes(cast.byteArray);
                writeVarIntArray(cast.varIntArray);
                writeIntArray(cast.intArray);
                writeVarLongArray(cast.varLongArray);
                writeLongArray(cast.longArray);
                writeIdArray(cast.componentArray);
                // endMessage closes the message. An exception thrown by any write above skips it,
                // leaving a begun but unfinished message on the stream.
                endMessage();
                break;
            }

            // Writes the channel number before the length-prefixed data.
            case 1: { // BinaryDataMessage
                final BinaryDataMessage cast = (BinaryDataMessage)data;
                beginMessage();
                writeVarInt(1);
                writeVarInt(cast.channel);
                writeBytes(cast.data);
                endMessage();
                break;
            }

            // Body is the request id followed by a single component id.
            case 2: { // TurboResponseMessage
                final TurboResponseMessage cast = (TurboResponseMessage)data;
                beginMessage();
                writeVarInt(2);
                writeVarInt(cast.requestId);
                writeId(cast.component);
                endMessage();
                break;
            }

            case 3: { // SettingsMessage
                final SettingsMessage cast = (SettingsMessage)data;
                beginMessage();
                writeVarInt(3);
                writeVarInt(cast.settingId);
                writeBoolean(cast.enabled);
                writeVarInt(cast.value);
                writeVarInt(cast.defaultValue);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // Field order is fileId, offset, last flag, then the chunk bytes. A reader parses by
            // position, so reordering these writes changes the wire format.
            case 4: { // FileChunkMessage
                final FileChunkMessage cast = (FileChunkMessage)data;
                beginMessage();
                writeVarInt(4);
                writeVarInt(cast.fileId);
                writeVarInt(cast.offset);
                writeBoolean(cast.last);
                writeBytes(cast.data);
                endMessage();
                break;
            }

            case 5: { // SensorReadingMessage
                final SensorReadingMessage cast = (SensorReadingMessage)data;
                beginMessage();
                writeVarInt(5);
                writeVarInt(cast.sensorId);
                writeBoolean(cast.valid);
                writeVarInt(cast.reading);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 6: { // DiagnosticMessage
                final DiagnosticMessage cast = (DiagnosticMessage)data;
                beginMessage();
                writeVarInt(6);
                writeVarInt(cast.source);
                writeVarInt(cast.code);
                writeVarInt(cast.count);
                writeVarInt(cast.status);
                writeBytes(cast.data);
                endMessage();
                break;
            }

            case 7: { // OdometerMessage
                final OdometerMessage cast = (OdometerMessage)data;
                beginMessage();
                writeVarInt(7);
                writeVarInt(cast.total);
                writeVarInt(cast.trip);
                writeVarInt(cast.resolution);
                writeVarInt(cast.source);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // All four readings and the request id are varints, so each takes as many bytes as its
            // value needs.
            case 8: { // EngineMessage
                final EngineMessage cast = (EngineMessage)data;
                beginMessage();
                writeVarInt(8);
                writeVarInt(cast.engineSpeed);
                writeVarInt(cast.vehicleSpeed);
                writeVarInt(cast.load);
                writeVarInt(cast.temperature);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 9: { // FaultMessage
                final FaultMessage cast = (FaultMessage)data;
                beginMessage();
                writeVarInt(9);
                writeVarInt(cast.source);
                writeVarInt(cast.code);
                writeVarInt(cast.mode);
                writeVarInt(cast.count);
                writeBytes(cast.data);
                endMessage();
                break;
            }

            case 12: { // ComponentStatusMessage
                final ComponentStatusMessage cast = (ComponentStatusMessage)data;
                beginMessage();
                writeVarInt(12);
                writeId(cast.component);
                writeVarInt(cast.status);
                writeVarInt(cast.code);
                endMessage();
                break;
            }

            // Unlike the holder cases, the component id comes first here. With the framing
            // subclass, a large image makes endMessage throw once more than 2048 bytes have passed
            // through the filter. That count is taken before escaping and includes the two
            // checksum bytes, and by the time it is checked the bytes have already been written.
            case 13: { // FirmwareUpdateRequestMessage
                final FirmwareUpdateRequestMessage cast = (FirmwareUpdateRequestMessage)data;
                beginMessage();
                writeVarInt(13);
                writeId(cast.component);
                writeBytes(cast.image);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // Smallest body: the type id followed by one varint counter.
            case 14: { // HeartbeatMessage
                final HeartbeatMessage cast = (HeartbeatMessage)data;
                beginMessage();
                writeVarInt(14);
                writeVarInt(cast.counter);
                endMessage();
                break;
            }

            case 15: { // GpsMessage
                final GpsMessage cast = (GpsMessage)data;
                beginMessage();
                writeVarInt(15);
                writeId(cast.component);
                writeVarInt(cast.fixType);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // getBytes("UTF-8") runs after the source id is written. A null sentence therefore
            // throws NullPointerException mid-message. UTF-8 is a charset every Java platform must
            // support, so the declared UnsupportedEncodingException does not arise for this name.
            case 16: { // GpsStringMessage
                final GpsStringMessage cast = (GpsStringMessage)data;
                beginMessage();
                writeVarInt(16);
                writeId(cast.source);
                writeBytes(cast.sentence.getBytes("UTF-8"));
                endMessage();
                break;
            }

            case 17: { // GpsStatusMessage
                final GpsStatusMessage cast = (GpsStatusMessage)data;
                beginMessage();
                writeVarInt(17);
                writeBoolean(cast.enabled);
                writeVarInt(cast.interval);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 18: { // DataBlockMessage
                final DataBlockMessage cast = (DataBlockMessage)data;
                beginMessage();
                writeVarInt(18);
                writeVarInt(cast.blockId);
                writeVarInt(cast.offset);
                writeVarInt(cast.length);
                writeBytes(cast.data);
                endMessage();
                break;
            }

            case 19: { // TimeLogEntry
                final TimeLogEntry cast = (TimeLogEntry)data;
                beginMessage();
                writeVarInt(19);
                writeVarInt(cast.hours);
                writeVarInt(cast.minutes);
                writeVarInt(cast.seconds);
                endMessage();
                break;
            }

            // The caller's timestamp is written as a varlong, followed by the auto-written value.
            // In this class that value is 0 unless getAutoWriteValue is overridden.
            case 20: { // TimestampLogMessage
                final TimestampLogMessage cast = (TimestampLogMessage)data;
                beginMessage();
                writeVarInt(20);
                writeVarLong(cast.timestamp);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // Writes four numbers as varints, then six component ids, all in a fixed order that a
            // reader must follow exactly.
            case 22: { // IdentityMessage
                final IdentityMessage cast = (IdentityMessage)data;
                beginMessage();
                writeVarInt(22);
                writeVarInt(cast.protocolVersion);
                writeVarInt(cast.hardwareVersion);
                writeVarInt(cast.firmwareVersion);
                writeVarInt(cast.serialNumber);
                writeId(cast.deviceType);
                writeId(cast.hardwareType);
                writeId(cast.firmwareType);
                writeId(cast.bootloaderType);
                writeId(cast.boardType);
                writeId(cast.radioType);
                endMessage();
                break;
            }

            // Body is two varints, the trip id and then the request id.
            case 23: { // TripMessageHolder
                final TripMessageHolder cast = (TripMessageHolder)data;
                beginMessage();
                writeVarInt(23);
                writeVarInt(cast.tripId);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 24: { // ProvisioningMessageHolder
                final ProvisioningMessageHolder cast = (ProvisioningMessageHolder)data;
                beginMessage();
                writeVarInt(24);
                writeVarInt(cast.type);
                writeBytes(cast.payload);
                writeVarInt(cast.requestId);
                writeId(cast.component);
                endMessage();
                break;
            }

            // The power state goes out as a component id number and the voltage as a varint,
            // followed by the auto-written value.
            case 25: { // PowerLogEntry
                final PowerLogEntry cast = (PowerLogEntry)data;
                beginMessage();
                writeVarInt(25);
                writeId(cast.powerState);
                writeVarInt(cast.voltage);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // status and detail are fixed width while source is a varint. This mix of widths is
            // part of the layout a reader must mirror.
            case 26: { // StatusLogEntry
                final StatusLogEntry cast = (StatusLogEntry)data;
                beginMessage();
                writeVarInt(26);
                writeInt(cast.status);
                writeInt(cast.detail);
                writeVarInt(cast.source);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // A null text throws NullPointerException after beginMessage and the type id are
            // already written. The converted bytes are counted by their UTF-8 length, not by the
            // number of chars.
            case 27: { // TextLogEntry
                final TextLogEntry cast = (TextLogEntry)data;
                beginMessage();
                writeVarInt(27);
                writeBytes(cast.text.getBytes("UTF-8"));
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            case 28: { // ConfigLogEntry
                final ConfigLogEntry cast = (ConfigLogEntry)data;
                beginMessage();
                writeVarInt(28);
                writeVarInt(cast.key);
                writeId(cast.component);
                writeVarInt(cast.oldValue);
                writeVarInt(cast.newValue);
                writeVarInt(cast.minValue);
                writeVarInt(cast.maxValue);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            case 29: { // LocationLogEntry
                final LocationLogEntry cast = (LocationLogEntry)data;
                beginMessage();
                writeVarInt(29);
                writeVarInt(cast.latitude);
                writeVarInt(cast.longitude);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // Status is carried as a component id number rather than a plain integer field.
            case 30: { // UsbStatusMessage
                final UsbStatusMessage cast = (UsbStatusMessage)data;
                beginMessage();
                writeVarInt(30);
                writeId(cast.status);
                endMessage();
                break;
            }

            case 31: { // ErrorTextMessage
                final ErrorTextMessage cast = (ErrorTextMessage)data;
                beginMessage();
                writeVarInt(31);
                writeBytes(cast.text.getBytes("UTF-8"));
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            case 33: { // LogworthyLogEntry
                final LogworthyLogEntry cast = (LogworthyLogEntry)data;
                beginMessage();
                writeVarInt(33);
                writeId(cast.category);
                writeBytes(cast.message.getBytes("UTF-8"));
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            case 34: { // DiagnosticLogEntry
                final DiagnosticLogEntry cast = (DiagnosticLogEntry)data;
                beginMessage();
                writeVarInt(34);
                writeVarInt(cast.source);
                writeVarInt(cast.code);
                writeVarInt(cast.mode);
                writeVarInt(cast.count);
                writeVarInt(cast.status);
                writeVarInt(cast.severity);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // Writes the type varint, then the length-prefixed data, then the auto-written value.
            case 35: { // BinaryLogEntry
                final BinaryLogEntry cast = (BinaryLogEntry)data;
                beginMessage();
                writeVarInt(35);
                writeVarInt(cast.type);
                writeBytes(cast.data);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // major and minor are fixed width, patch and build are varints, and timestamp is a
            // varlong.
            case 37: { // VersionMessage
                final VersionMessage cast = (VersionMessage)data;
                beginMessage();
                writeVarInt(37);
                writeInt(cast.major);
                writeInt(cast.minor);
                writeVarInt(cast.patch);
                writeVarInt(cast.build);
                writeVarLong(cast.timestamp);
                endMessage();
                break;
            }

            // The odometer values and their sources are two separately counted arrays. Nothing
            // here checks that their lengths match, so a reader gets two independent counts.
            case 38: { // MultiOdometerLogEntry
                final MultiOdometerLogEntry cast = (MultiOdometerLogEntry)data;
                beginMessage();
                writeVarInt(38);
                writeVarIntArray(cast.odometers);
                writeIdArray(cast.sources);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            case 39: { // CounterLogEntry
                final CounterLogEntry cast = (CounterLogEntry)data;
                beginMessage();
                writeVarInt(39);
                writeVarInt(cast.count);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            case 40: { // SpeedometerMessage
                final SpeedometerMessage cast = (SpeedometerMessage)data;
                beginMessage();
                writeVarInt(40);
                writeVarInt(cast.speed);
                writeId(cast.unit);
                endMessage();
                break;
            }

            case 41: { // PayloadMessage
                final PayloadMessage cast = (PayloadMessage)data;
                beginMessage();
                writeVarInt(41);
                writeBytes(cast.payload);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 42: { // RawDataMessage
                final RawDataMessage cast = (RawDataMessage)data;
                beginMessage();
                writeVarInt(42);
                writeBytes(cast.data);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // Cases 43 and 44 share their first five fields in the same order. Case 44 replaces
            // the trailing request id with a client id and the auto-written value.
            case 43: { // SessionLogMessage
                final SessionLogMessage cast = (SessionLogMessage)data;
                beginMessage();
                writeVarInt(43);
                writeBytes(cast.sessionId);
                writeVarLong(cast.startTime);
                writeVarLong(cast.endTime);
                writeVarInt(cast.status);
                writeVarInt(cast.count);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 44: { // MobileClientSessionLogEntry
                final MobileClientSessionLogEntry cast = (MobileClientSessionLogEntry)data;
                beginMessage();
                writeVarInt(44);
                writeBytes(cast.sessionId);
                writeVarLong(cast.startTime);
                writeVarLong(cast.endTime);
                writeVarInt(cast.status);
                writeVarInt(cast.count);
                writeId(cast.client);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // Body is the status varint followed by the request id.
            case 45: { // AckStatusMessage
                final AckStatusMessage cast = (AckStatusMessage)data;
                beginMessage();
                writeVarInt(45);
                writeVarInt(cast.status);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 46: { // ResetMessage
                final ResetMessage cast = (ResetMessage)data;
                beginMessage();
                writeVarInt(46);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // Converted text comes first, then the request id and the component id. A null text
            // throws after the type id is written.
            case 47: { // VehicleLogMessage
                final VehicleLogMessage cast = (VehicleLogMessage)data;
                beginMessage();
                writeVarInt(47);
                writeBytes(cast.text.getBytes("UTF-8"));
                writeVarInt(cast.requestId);
                writeId(cast.component);
                endMessage();
                break;
            }

            case 48: { // CounterMessage
                final CounterMessage cast = (CounterMessage)data;
                beginMessage();
                writeVarInt(48);
                writeVarInt(cast.count);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // This case and holder cases 24, 54, 55 and 67 all place the component id last, after
            // the request id. Case 13 and case 66 put it first instead.
            case 49: { // ConfigUpdateMessageHolder
                final ConfigUpdateMessageHolder cast = (ConfigUpdateMessageHolder)data;
                beginMessage();
                writeVarInt(49);
                writeVarInt(cast.version);
                writeVarInt(cast.type);
                writeBytes(cast.payload);
                writeVarInt(cast.requestId);
                writeId(cast.component);
                endMessage();
                break;
            }

            // The register is written as a component id, then the length-prefixed data and the
            // request id.
            case 50: { // DataRegisterMessage
                final DataRegisterMessage cast = (DataRegisterMessage)data;
                beginMessage();
                writeVarInt(50);
                writeId(cast.register);
                writeBytes(cast.data);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // Same lead as case 50, but the value is a varlong instead of a byte string.
            case 51: { // ValueRegisterMessage
                final ValueRegisterMessage cast = (ValueRegisterMessage)data;
                beginMessage();
                writeVarInt(51);
                writeId(cast.register);
                writeVarLong(cast.value);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 52: { // ConnectionStatusMessage
                final ConnectionStatusMessage cast = (ConnectionStatusMessage)data;
                beginMessage();
                writeVarInt(52);
                writeId(cast.status);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 53: { // PowerStateMessage
                final PowerStateMessage cast = (PowerStateMessage)data;
                beginMessage();
                writeVarInt(53);
                writeId(cast.state);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // The peripheral id, payload, request id and component follow the holder layout, with
            // the component written last.
            case 54: { // PeripheralMessageHolder
                final PeripheralMessageHolder cast = (PeripheralMessageHolder)data;
                beginMessage();
                writeVarInt(54);
                writeId(cast.peripheral);
                writeBytes(cast.payload);
                writeVarInt(cast.requestId);
                writeId(cast.component);
                endMessage();
                break;
            }

            case 55: { // ModuleMessageHolder
                final ModuleMessageHolder cast = (ModuleMessageHolder)data;
                beginMessage();
                writeVarInt(55);
                writeId(cast.module);
                writeVarLong(cast.value);
                writeVarInt(cast.requestId);
                writeId(cast.component);
                endMessage();
                break;
            }

            // The name is converted to UTF-8 and length-prefixed like the other byte fields.
            // digest and payload are each preceded by their own count, so a null digest or payload
            // simply writes count 0. A null name, by contrast, throws.
            case 56: { // PackageMessageHolder
                final PackageMessageHolder cast = (PackageMessageHolder)data;
                beginMessage();
                writeVarInt(56);
                writeId(cast.target);
                writeVarLong(cast.size);
                writeBytes(cast.name.getBytes("UTF-8"));
                writeBytes(cast.digest);
                writeId(cast.component);
                writeBytes(cast.payload);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // The serial number goes out as a varlong. description is converted before writing, so
            // a null description throws after the component and serial are already on the stream.
            case 57: { // ManufacturingLogEntry
                final ManufacturingLogEntry cast = (ManufacturingLogEntry)data;
                beginMessage();
                writeVarInt(57);
                writeId(cast.component);
                writeVarLong(cast.serialNumber);
                writeBytes(cast.description.getBytes("UTF-8"));
                writeBytes(cast.data);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            case 58: { // ChannelMessage
                final ChannelMessage cast = (ChannelMessage)data;
                beginMessage();
                writeVarInt(58);
                writeBytes(cast.data);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 59: { // ByteDataMessage
                final ByteDataMessage cast = (ByteDataMessage)data;
                beginMessage();
                writeVarInt(59);
                writeBytes(cast.data);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // The ids and flags are separate counted arrays, followed by a varlong timestamp and
            // the request id.
            case 60: { // EventListMessage
                final EventListMessage cast = (EventListMessage)data;
                beginMessage();
                writeVarInt(60);
                writeVarIntArray(cast.eventIds);
                writeBooleanArray(cast.flags);
                writeVarLong(cast.timestamp);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // Mixes a varlong, two counted arrays and a single boolean byte before the
            // auto-written value.
            case 61: { // EventSourceData
                final EventSourceData cast = (EventSourceData)data;
                beginMessage();
                writeVarInt(61);
                writeVarLong(cast.sequenceNumber);
                writeVarIntArray(cast.sourceIds);
                writeBooleanArray(cast.flags);
                writeBoolean(cast.enabled);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            case 62: { // StateLogEntry
                final StateLogEntry cast = (StateLogEntry)data;
                beginMessage();
                writeVarInt(62);
                writeVarInt(cast.state);
                writeVarLong(cast.duration);
                writeInt(cast.status);
                writeInt(cast.detail);
                writeVarInt(cast.source);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // The body is only the type id and the auto-written value.
            case 63: { // ControlMessage
                final ControlMessage cast = (ControlMessage)data;
                beginMessage();
                writeVarInt(63);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // Body is the request id alone.
            case 64: { // ShutdownMessage
                final ShutdownMessage cast = (ShutdownMessage)data;
                beginMessage();
                writeVarInt(64);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            // Same layout as case 63: the type id and the auto-written value only.
            case 65: { // AckMessage
                final AckMessage cast = (AckMessage)data;
                beginMessage();
                writeVarInt(65);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // The component comes first, then the test id, the length-prefixed parameters and the
            // request id.
            case 66: { // TestRequestMessage
                final TestRequestMessage cast = (TestRequestMessage)data;
                beginMessage();
                writeVarInt(66);
                writeId(cast.component);
                writeVarInt(cast.testId);
                writeBytes(cast.parameters);
                writeVarInt(cast.requestId);
                endMessage();
                break;
            }

            case 67: { // ConnectionMessageHolder
                final ConnectionMessageHolder cast = (ConnectionMessageHolder)data;
                beginMessage();
                writeVarInt(67);
                writeVarInt(cast.connectionId);
                writeBytes(cast.payload);
                writeVarInt(cast.requestId);
                writeId(cast.component);
                endMessage();
                break;
            }

            // Same shape as case 38: a varint array, a component-id array, then the auto-written
            // value.
            case 68: { // EngineHoursLogEntry
                final EngineHoursLogEntry cast = (EngineHoursLogEntry)data;
                beginMessage();
                writeVarInt(68);
                writeVarIntArray(cast.engineHours);
                writeIdArray(cast.sources);
                writeAutoWriteType(TurboData.AutoWriteTypes.AUTO_WRITE_TYPE_ELAPSED_TIME);
                endMessage();
                break;
            }

            // Reached for any id without a case, including the gaps 10, 11, 21, 32 and 36. It
            // throws before beginMessage, so nothing from this object reaches the stream.
            default:
                throw new TurboDataSerializationException("Unknown object: " + data);
        }
    }
    
    /**
     * Writes one raw byte, 1 or 0, rather than a varint, so a reader must consume exactly one
     * byte.
     */
    private void writeBoolean(final boolean value) throws IOException {
        output.write(value ? 1 : 0);
    }

    /**
     * Components travel as their numeric id encoded as a varint. A null id throws
     * NullPointerException.
     */
    private void writeId(final ComponentId value) throws IOException {
        writeVarInt(value.getId());
    }

    /**
     * Delegates to FixedWidthEncoder, so the value takes the same number of bytes whatever its
     * magnitude.
     */
    private void writeInt(final int value) throws IOException {
        FixedWidthEncoder.writeInt(output, value);
    }

    private void writeLong(final long value) throws IOException {
        FixedWidthEncoder.writeLong(output, value);
    }

    /**
     * Every type id, length prefix and varint field funnels through this single helper.
     */
    private void writeVarInt(final int value) throws IOException {
        VarIntEncoder.writeVarInt(output, value);
    }

    /**
     * Writes, as a varint, whatever value getAutoWriteValue returns for the given kind. The data
     * object supplies nothing for this field.
     */
    private void writeAutoWriteType(TurboData.AutoWriteTypes type) throws IOException {
        writeVarInt(getAutoWriteValue(type));
    }

    /**
     * Writes a long in variable width via VarIntEncoder. Used for timestamps, sizes and other long
     * fields.
     */
    private void writeVarLong(final long value) throws IOException {
        VarIntEncoder.writeVarLong(output, value);
    }

    /**
     * Value written for an automatically filled field; 0 unless overridden.
     */
    protected int getAutoWriteValue(TurboData.AutoWriteTypes type) throws IOException {
        // Returns 0 for every type in this class. A subclass can override it to supply a value per
        // AutoWriteTypes constant, and each case that calls writeAutoWriteType then picks up that
        // value.
        return 0;
    }

    /**
     * Called once after the last field of each case that completes. The framing subclass appends
     * its two-byte checksum, enforces its size limit and flushes.
     */
    protected abstract void endMessage() throws IOException;

    /**
     * Called once per case, after the cast and before the type id. The framing subclass resets its
     * checksum and byte count here and writes the 0x7E start byte straight to the raw stream, so
     * the filter neither escapes nor counts it.
     */
    protected abstract void beginMessage() throws IOException;
}
