/*
 * Decodes one tagged binary message at a time from an input stream into a TurboData object.
 * readMessage calls beginMessage, reads a tag, then reads that tag's fields in a fixed wire order
 * through small scalar and count-prefixed array readers, and passes the tag and the result to
 * finishMessage. The stream in input and the three hooks come from a subclass, and checkLength
 * sees every array length before allocation. Decoding only moves forward through the stream, so a
 * field read in the wrong order or with the wrong codec misplaces every later field and message.
 */
package app.turbo.decode;

import app.turbo.messages.BinaryDataMessage;
import app.turbo.messages.BusStatusMessage;
import app.turbo.messages.CounterMessage;
import app.turbo.messages.DataBlockMessage;
import app.turbo.messages.DataPayloadMessage;
import app.turbo.messages.DataRegisterMessage;
import app.turbo.messages.DataRegisterReadMessage;
import app.turbo.messages.DateMessage;
import app.turbo.messages.DiagnosticMessage;
import app.turbo.messages.EngineMessage;
import app.turbo.messages.EventListMessage;
import app.turbo.messages.FaultMessage;
import app.turbo.messages.GpsMessage;
import app.turbo.messages.GpsStatusMessage;
import app.turbo.messages.GpsStringMessage;
import app.turbo.messages.HardwareInfoMessage;
import app.turbo.messages.HeartbeatMessage;
import app.turbo.messages.OdometerMessage;
import app.turbo.messages.OdometerReadingMessage;
import app.turbo.messages.ParametersMessage;
import app.turbo.messages.ResetMessage;
import app.turbo.messages.SensorReadingMessage;
import app.turbo.messages.SequenceDataMessage;
import app.turbo.messages.SequenceStatusMessage;
import app.turbo.messages.SessionLogMessage;
import app.turbo.messages.ShutdownMessage;
import app.turbo.messages.TripMessage;
import app.turbo.messages.ValueRegisterMessage;
import app.turbo.messages.ValueRegisterReadMessage;

import com.lorrorel.shared.eobr.turbo.BusType;
import com.lorrorel.shared.eobr.turbo.ManufacturingEvent;
import com.lorrorel.shared.eobr.turbo.TurboData;
import com.lorrorel.shared.eobr.turbo.hardware.AccelerometerType;
import com.lorrorel.shared.eobr.turbo.hardware.BluetoothType;
import com.lorrorel.shared.eobr.turbo.hardware.BoardType;
import com.lorrorel.shared.eobr.turbo.hardware.FlashType;
import com.lorrorel.shared.eobr.turbo.hardware.GpsType;
import com.lorrorel.shared.eobr.turbo.hardware.McuType;
import com.lorrorel.shared.eobr.turbo.logs.EngineHoursLogEntry;
import com.lorrorel.shared.eobr.turbo.logs.LogworthyLogEntry;
import com.lorrorel.shared.eobr.turbo.logs.MobileClientSessionLogEntry;
import com.lorrorel.shared.eobr.turbo.logs.MultiOdometerLogEntry;
import com.lorrorel.shared.eobr.turbo.logs.PowerLogEntry;
import com.lorrorel.shared.eobr.turbo.messages.DataRegister;
import com.lorrorel.shared.eobr.turbo.messages.FirmwareUpdateRequestMessage;
import com.lorrorel.shared.eobr.turbo.messages.GpsMessageType;
import com.lorrorel.shared.eobr.turbo.messages.SpeedometerMessage;
import com.lorrorel.shared.eobr.turbo.messages.TestLoopbackMessage;
import com.lorrorel.shared.eobr.turbo.messages.TestRequestMessage;
import com.lorrorel.shared.eobr.turbo.messages.TurboResponseMessage;
import com.lorrorel.shared.eobr.turbo.messages.TurboSignedRequestMessage;
import com.lorrorel.shared.eobr.turbo.messages.UsbStatusMessage;
import com.lorrorel.shared.eobr.turbo.messages.ValueRegister;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import app.turbo.logs.LocationLogEntry;
import app.turbo.logs.TimeLogEntry;
import app.turbo.logs.TimestampLogEntry;
import app.turbo.logs.StatusLogEntry;
import app.turbo.logs.TextLogEntry;
import app.turbo.logs.ConfigLogEntry;
import app.turbo.logs.ErrorTextMessage;
import app.turbo.logs.DiagnosticLogEntry;
import app.turbo.logs.BinaryLogEntry;
import app.turbo.logs.CounterLogEntry;
import app.turbo.logs.ManufacturingLogEntry;
import app.turbo.logs.StateLogEntry;
import app.turbo.logs.ControlMessage;
import app.turbo.logs.AckMessage;
import app.turbo.logs.RawDataMessage;
import app.turbo.logs.ByteDataMessage;

/**
 * The only state is the stream. readMessage is synchronized on the instance, so two callers cannot
 * interleave the reads of one message.
 */
abstract class TurboMessageReader {
  /**
   * Never assigned in this class. It must hold the stream by the time beginMessage returns,
   * because every reader pulls bytes from it directly.
   */
  protected InputStream input;

  /**
   * The array is count-prefixed: a varint length, then one byte per element decoded by
   * readBoolean. For example, the bytes 2, 0, 5 give {false, true}.
   */
  private boolean[] readBooleanArray() throws IOException {
    final int length = readVarInt();
    // The hook runs before allocation, so it is where an oversized or negative length can be
    // refused. A negative length that passes it makes the allocation throw
    // NegativeArraySizeException.
    checkLength(length);
    final boolean[] arrayValue = new boolean[length];
    for (int i = 0; i < arrayValue.length; ++i) {
      arrayValue[i] = readBoolean();
    }
    return arrayValue;
  }

  /**
   * Bytes are read one at a time, and end of stream raises EOFException instead of becoming a
   * value. A zero length gives an empty array and consumes only the prefix.
   */
  private byte[] readByteArray() throws IOException {
    final int length = readVarInt();
    checkLength(length);
    final byte[] arrayValue = new byte[length];
    for (int i = 0; i < arrayValue.length; ++i) {
      final int b = input.read();
      if (b < 0) {
        throw new EOFException();
      }
      arrayValue[i] = (byte) b;
    }
    return arrayValue;
  }

  /**
   * Each element is resolved by readEnum against factory. The array is typed PvtSender[], so
   * callers copy it into an array of the concrete enum type.
   */
  private PvtSender[] readEnumArray(final PvtSender[] factory) throws IOException {
    final int length = readVarInt();
    checkLength(length);
    final PvtSender[] arrayValue = new PvtSender[length];
    for (int i = 0; i < arrayValue.length; ++i) {
      arrayValue[i] = readEnum(factory);
    }
    return arrayValue;
  }

  /**
   * The count prefix uses the varint codec, but the elements use IntCodec through readInt, so the
   * prefix and the elements are encoded differently.
   */
  private int[] readIntArray() throws IOException {
    final int length = readVarInt();
    checkLength(length);
    final int[] arrayValue = new int[length];
    for (int i = 0; i < arrayValue.length; ++i) {
      arrayValue[i] = readInt();
    }
    return arrayValue;
  }

  private long[] readLongArray() throws IOException {
    final int length = readVarInt();
    checkLength(length);
    final long[] arrayValue = new long[length];
    for (int i = 0; i < arrayValue.length; ++i) {
      arrayValue[i] = readLong();
    }
    return arrayValue;
  }

  /**
   * Both the count and each element are varints. For example, a prefix of 3 is followed by three
   * varints.
   */
  private int[] readVarIntArray() throws IOException {
    final int length = readVarInt();
    checkLength(length);
    final int[] arrayValue = new int[length];
    for (int i = 0; i < arrayValue.length; ++i) {
      arrayValue[i] = readVarInt();
    }
    return arrayValue;
  }

  /**
   * Same shape as readVarIntArray, but the elements are read with the long varint codec.
   */
  private long[] readVarLongArray() throws IOException {
    final int length = readVarInt();
    checkLength(length);
    final long[] arrayValue = new long[length];
    for (int i = 0; i < arrayValue.length; ++i) {
      arrayValue[i] = readVarLong();
    }
    return arrayValue;
  }

  // Reads one tagged message; an unknown tag passes null to finishMessage.
  public synchronized TurboData readMessage() throws IOException {
    // This runs before the tag is consumed, so a subclass can set the stream or reset per-message
    // state first.
    beginMessage();
    // Tags 10, 11, 21, 32 and 36, and any value outside 0 to 68, match no case. For these, message
    // stays null and no body bytes are read.
    final int tag = readVarInt();
    TurboData message = null;
    switch (tag) {
    // This case calls every scalar and array reader once, in a fixed order, so one message covers
    // each encoding the reader supports.
    case 0:
    {
      final boolean controlFlag = readBoolean();
      final int id = readVarInt();
      final long serverTime = readVarLong();
      final int seq = readInt();
      final long timestamp = readLong();
      // The cast throws ClassCastException if the looked-up value is not a TestLoopbackEnum.
      final TestLoopbackMessage.TestLoopbackEnum enumValue = (TestLoopbackMessage.TestLoopbackEnum) readEnum(TestLoopbackMessage.TestLoopbackEnum.VALUES);
      final boolean[] boolArray = readBooleanArray();
      final byte[] byteArray = readByteArray();
      final int[] varIntArray = readVarIntArray();
      final int[] intArray = readIntArray();
      final long[] vlongArray = readVarLongArray();
      final long[] longArray = readLongArray();
      final PvtSender[] enumArray = readEnumArray(TestLoopbackMessage.TestLoopbackEnum.VALUES);
      final TestLoopbackMessage.TestLoopbackEnum[] summaryEnum =
          new TestLoopbackMessage.TestLoopbackEnum[enumArray.length];
      // System.arraycopy throws ArrayStoreException if any element is not a TestLoopbackEnum; null
      // elements copy through unchanged.
      System.arraycopy(enumArray, 0, summaryEnum, 0, enumArray.length);
      message = new TestLoopbackMessage(controlFlag, id, serverTime, seq, timestamp, enumValue, boolArray, byteArray, varIntArray, intArray, vlongArray, longArray, summaryEnum);
    }
      break;
    case 1:
    {
      final int id = readVarInt();
      final byte[] byteArray = readByteArray();
      message = new BinaryDataMessage(id, byteArray);
    }
      break;
    case 2:
    {
      final int id = readVarInt();
      final TurboResponseMessage.TurboResponse enumValue = (TurboResponseMessage.TurboResponse) readEnum(TurboResponseMessage.TurboResponse.VALUES);
      message = new TurboResponseMessage(id, enumValue);
    }
      break;
    // Reads follow wire order, not constructor order. Here id is read last but passed first, so
    // reordering the reads to match the constructor would shift every field.
    case 3:
    {
      final int serverTime = readVarInt();
      final boolean overrunFlag = readBoolean();
      final int seq = readVarInt();
      final int pwcc = readVarInt();
      final int id = readVarInt();
      message = new SequenceStatusMessage(id, serverTime, overrunFlag, seq, pwcc);
    }
      break;
    // The layout differs from case 3: seq comes before the flag here, and a byte array ends the
    // message.
    case 4:
    {
      final int serverTime = readVarInt();
      final int seq = readVarInt();
      final boolean overrunFlag = readBoolean();
      final byte[] checkArray = readByteArray();
      message = new SequenceDataMessage(serverTime, seq, overrunFlag, checkArray);
    }
      break;
    case 5:
    {
      final int serverTime = readVarInt();
      final boolean unused = readBoolean();
      final int systemSeq = readVarInt();
      final int id = readVarInt();
      message = new SensorReadingMessage(id, serverTime, unused, systemSeq);
    }
      break;
    case 6:
    {
      final int serverTime = readVarInt();
      final int id = readVarInt();
      final int systemSeq = readVarInt();
      final int returnCode = readVarInt();
      final byte[] dataArray = readByteArray();
      message = new DiagnosticMessage(serverTime, id, systemSeq, returnCode, dataArray);
    }
      break;
    // Cases 7 and 8 share one layout of five varints and differ only in the class they build.
    // snapshotSeq is read last but passed first.
    case 7:
    {
      final int returnCode = readVarInt();
      final int id = readVarInt();
      final int serverTime = readVarInt();
      final int systemSeq = readVarInt();
      final int snapshotSeq = readVarInt();
      message = new OdometerMessage(snapshotSeq, returnCode, id, serverTime, systemSeq);
    }
      break;
    case 8:
    {
      final int returnCode = readVarInt();
      final int id = readVarInt();
      final int serverTime = readVarInt();
      final int systemSeq = readVarInt();
      final int snapshotSeq = readVarInt();
      message = new TripMessage(snapshotSeq, returnCode, id, serverTime, systemSeq);
    }
      break;
    // pweek sits between snapshotSeq and serverTime, and the fault data comes last as a
    // count-prefixed byte array.
    case 9:
    {
      final int snapshotSeq = readVarInt();
      final int pweek = readVarInt();
      final int serverTime = readVarInt();
      final int systemSeq = readVarInt();
      final byte[] dataArray = readByteArray();
      message = new FaultMessage(snapshotSeq, pweek, serverTime, systemSeq, dataArray);
    }
      break;
    case 12:
    {
      final BusType enumValue = (BusType) readEnum(BusType.VALUES);
      final int id = readVarInt();
      final int serverTime = readVarInt();
      message = new BusStatusMessage(enumValue, id, serverTime);
    }
      break;
    // The bus enum comes first on the wire, before the id and the time.
    case 13:
    {
      // The signed firmware is a count-prefixed byte array before the id, so the whole payload
      // must be consumed before the id can be read.
      final FirmwareUpdateRequestMessage.FirmwareUpdateRequest enumValue = (FirmwareUpdateRequestMessage.FirmwareUpdateRequest) readEnum(FirmwareUpdateRequestMessage.FirmwareUpdateRequest.VALUES);
      final byte[] signedFirmware = readByteArray();
      final int id = readVarInt();
      message = new FirmwareUpdateRequestMessage(id, enumValue, signedFirmware);
    }
      break;
    case 14:
    {
      final int serverTime = readVarInt();
      message = new HeartbeatMessage(serverTime);
    }
      break;
    case 15:
    {
      // Cases 15 and 16 both begin with a GpsMessageType. Case 15 follows it with an id and a
      // time; case 16 follows it with text.
      final GpsMessageType enumValue = (GpsMessageType) readEnum(GpsMessageType.VALUES);
      final int id = readVarInt();
      final int serverTime = readVarInt();
      message = new GpsMessage(serverTime, enumValue, id);
    }
      break;
    case 16:
    {
      final GpsMessageType enumValue = (GpsMessageType) readEnum(GpsMessageType.VALUES);
      // Text arrives as count-prefixed bytes decoded as UTF-8, so the length counts bytes, not
      // characters: "é" arrives with length 2.
      final String text = new String(readByteArray(), "UTF-8");
      message = new GpsStringMessage(enumValue, text);
    }
      break;
    case 17:
    {
      final boolean switchFlag = readBoolean();
      final int serverTime = readVarInt();
      final int id = readVarInt();
      message = new GpsStatusMessage(id, switchFlag, serverTime);
    }
      break;
    case 18:
    {
      final int serverTime = readVarInt();
      final int id = readVarInt();
      final int systemSeq = readVarInt();
      final byte[] byteArray = readByteArray();
      message = new DataBlockMessage(serverTime, id, systemSeq, byteArray);
    }
      break;
    case 19:
    {
      final int systemSeq = readVarInt();
      final int pwsec = readVarInt();
      final int id = readVarInt();
      message = new TimeLogEntry(systemSeq, pwsec, id);
    }
      break;
    case 20:
    {
      // The timestamp is read as a long varint, while serverTime is an int varint; the constructor
      // takes them in the opposite order.
      final long timestamp = readVarLong();
      final int serverTime = readVarInt();
      message = new TimestampLogEntry(serverTime, timestamp);
    }
      break;
    // Four varints come first, then six hardware enums in the fixed order board, MCU, flash,
    // radio, GPS and accelerometer. Each is a varint looked up in its own VALUES table.
    case 22:
    {
      final int pwcs = readVarInt();
      final int serverTime = readVarInt();
      final int seqTx = readVarInt();
      final int seqRx = readVarInt();
      final BoardType board = (BoardType) readEnum(BoardType.VALUES);
      final McuType mcu = (McuType) readEnum(McuType.VALUES);
      final FlashType flash = (FlashType) readEnum(FlashType.VALUES);
      final BluetoothType radio = (BluetoothType) readEnum(BluetoothType.VALUES);
      final GpsType gps = (GpsType) readEnum(GpsType.VALUES);
      final AccelerometerType accel = (AccelerometerType) readEnum(AccelerometerType.VALUES);
      message = new HardwareInfoMessage(pwcs, serverTime, seqTx, seqRx, board, mcu, flash, radio, gps, accel);
    }
      break;
    case 23:
    {
      final int id = readVarInt();
      final int seq = readVarInt();
      message = new EngineMessage(seq, id);
    }
      break;
    // Cases 24 and 67 share a layout: id, a byte array, foreignId, then a response enum. foreignId
    // is passed to the constructor first.
    case 24:
    {
      final int id = readVarInt();
      final byte[] data = readByteArray();
      final int foreignId = readVarInt();
      final TurboResponseMessage.TurboResponse success = (TurboResponseMessage.TurboResponse) readEnum(TurboResponseMessage.TurboResponse.VALUES);
      message = new com.lorrorel.shared.eobr.turbo.messages.DataResponseMessage(foreignId, success, id, data);
    }
      break;
    case 25:
    {
      // The reason enum comes first, then the device time and the server time; the constructor
      // takes the server time first.
      final PowerLogEntry.PowerLogReason event = (PowerLogEntry.PowerLogReason) readEnum(PowerLogEntry.PowerLogReason.VALUES);
      final int millis = readVarInt();
      final int serverMillis = readVarInt();
      message = new PowerLogEntry(serverMillis, event, millis);
    }
      break;
    // pwcs and voltage use readInt, while the two times use readVarInt. Swapping either codec
    // would misread the fields that follow.
    case 26:
    {
      final int pwcs = readInt();
      final int voltage = readInt();
      final int serverMillis = readVarInt();
      final int millis = readVarInt();
      message = new StatusLogEntry(millis, pwcs, voltage, serverMillis);
    }
      break;
    case 27:
    {
      final String text = new String(readByteArray(), "UTF-8");
      final int millis = readVarInt();
      message = new TextLogEntry(millis, text);
    }
      break;
    case 28:
    {
      // The bus enum sits between the id and four varint counters. millis is read last but passed
      // first.
      final int id = readVarInt();
      final BusType bus = (BusType) readEnum(BusType.VALUES);
      final int on = readVarInt();
      final int comOn = readVarInt();
      final int tick = readVarInt();
      final int timer = readVarInt();
      final int millis = readVarInt();
      message = new ConfigLogEntry(millis, id, bus, on, comOn, tick, timer);
    }
      break;
    case 29:
    {
      // Read order is utc, in, out; the constructor takes out, utc, in.
      final int utc = readVarInt();
      final int in = readVarInt();
      final int out = readVarInt();
      message = new LocationLogEntry(out, utc, in);
    }
      break;
    case 30:
    {
      final UsbStatusMessage.UsbStatus status = (UsbStatusMessage.UsbStatus) readEnum(UsbStatusMessage.UsbStatus.VALUES);
      message = new UsbStatusMessage(status);
    }
      break;
    case 31:
    {
      final String line = new String(readByteArray(), "UTF-8");
      final int millis = readVarInt();
      message = new ErrorTextMessage(millis, line);
    }
      break;
    case 33:
    {
      // The reason enum and the UTF-8 text come before millis.
      final LogworthyLogEntry.LogworthyReason reason = (LogworthyLogEntry.LogworthyReason) readEnum(LogworthyLogEntry.LogworthyReason.VALUES);
      final String error = new String(readByteArray(), "UTF-8");
      final int millis = readVarInt();
      message = new LogworthyLogEntry(millis, reason, error);
    }
      break;
    case 34:
    {
      // Six varints come before millis, which the constructor takes first.
      final int task = readVarInt();
      final int pc = readVarInt();
      final int delay = readVarInt();
      final int a = readVarInt();
      final int d = readVarInt();
      final int z = readVarInt();
      final int millis = readVarInt();
      message = new DiagnosticLogEntry(millis, task, pc, delay, a, d, z);
    }
      break;
    case 35:
    {
      final int pg = readVarInt();
      final byte[] data = readByteArray();
      final int millis = readVarInt();
      message = new BinaryLogEntry(millis, pg, data);
    }
      break;
    case 37:
    {
      // Two readInt fields, then two varints, then a long varint. utc is the only 64-bit value in
      // this message.
      final int odoKilometers = readInt();
      final int kilometersX10 = readInt();
      final int bts = readVarInt();
      final int millis = readVarInt();
      final long utc = readVarLong();
      message = new OdometerReadingMessage(odoKilometers, kilometersX10, bts, millis, utc);
    }
      break;
    case 38:
    {
      // odo and the sources array each carry their own count prefix, so they are decoded
      // separately and their lengths can differ.
      final int[] odo = readVarIntArray();
      final PvtSender[] enumArray = readEnumArray(MultiOdometerLogEntry.OdometerSource.VALUES);
      final MultiOdometerLogEntry.OdometerSource[] summarySources =
          new MultiOdometerLogEntry.OdometerSource[enumArray.length];
      System.arraycopy(enumArray, 0, summarySources, 0, enumArray.length);
      final int millis = readVarInt();
      message = new MultiOdometerLogEntry(millis, odo, summarySources);
    }
      break;
    case 39:
    {
      final int count = readVarInt();
      final int millis = readVarInt();
      message = new CounterLogEntry(millis, count);
    }
      break;
    case 40:
    {
      final int statusMask = readVarInt();
      final SpeedometerMessage.SpeedometerSource speedSource = (SpeedometerMessage.SpeedometerSource) readEnum(SpeedometerMessage.SpeedometerSource.VALUES);
      message = new SpeedometerMessage(statusMask, speedSource);
    }
      break;
    case 41:
    {
      final byte[] parameters = readByteArray();
      final int id = readVarInt();
      message = new ParametersMessage(id, parameters);
    }
      break;
    case 42:
    {
      final byte[] rawBytes = readByteArray();
      final int reason = readVarInt();
      message = new RawDataMessage(reason, rawBytes);
    }
      break;
    // A byte array, two long varints, then three varints. eom is read last but passed first.
    case 43:
    {
      final byte[] mdt = readByteArray();
      final long onTransaction = readVarLong();
      final long onRx = readVarLong();
      final int outSeq = readVarInt();
      final int usbOut = readVarInt();
      final int eom = readVarInt();
      message = new SessionLogMessage(eom, mdt, onTransaction, onRx, outSeq, usbOut);
    }
      break;
    case 44:
    {
      // This shares the byte array and two long varints with case 43, then reads two varints, a
      // state enum and millis.
      final byte[] mdt = readByteArray();
      final long activityStartTime = readVarLong();
      final long activityEndTime = readVarLong();
      final int sseq = readVarInt();
      final int utcs = readVarInt();
      final MobileClientSessionLogEntry.MobileClientSessionState state = (MobileClientSessionLogEntry.MobileClientSessionState) readEnum(MobileClientSessionLogEntry.MobileClientSessionState.VALUES);
      final int millis = readVarInt();
      message = new MobileClientSessionLogEntry(millis, mdt, activityStartTime, activityEndTime, sseq, utcs, state);
    }
      break;
    case 45:
    {
      // day is read before month; the constructor takes month first.
      final int day = readVarInt();
      final int month = readVarInt();
      message = new DateMessage(month, day);
    }
      break;
    case 46:
    {
      final int serverTime = readVarInt();
      message = new ResetMessage(serverTime);
    }
      break;
    case 47:
    {
      final String text = new String(readByteArray(), "UTF-8");
      final int id = readVarInt();
      final TurboResponseMessage.TurboResponse success = (TurboResponseMessage.TurboResponse) readEnum(TurboResponseMessage.TurboResponse.VALUES);
      message = new com.lorrorel.shared.eobr.turbo.messages.TextResponseMessage(id, success, text);
    }
      break;
    case 48:
    {
      final int targetId = readVarInt();
      final int status = readVarInt();
      message = new CounterMessage(status, targetId);
    }
      break;
    case 49:
    {
      // targetId is read first but passed last. sparam and the byte array fparams come before the
      // id and the response enum.
      final int targetId = readVarInt();
      final int sparam = readVarInt();
      final byte[] fparams = readByteArray();
      final int id = readVarInt();
      final TurboResponseMessage.TurboResponse success = (TurboResponseMessage.TurboResponse) readEnum(TurboResponseMessage.TurboResponse.VALUES);
      message = new com.lorrorel.shared.eobr.turbo.messages.ParameterResponseMessage(id, success, sparam, fparams, targetId);
    }
      break;
    // Register tags pair up: 50 and 51 write a data or value register, 52 and 53 name only the
    // register and id, and 54 and 55 add a trailing response enum.
    case 50:
    {
      final DataRegister enumValue = (DataRegister) readEnum(DataRegister.VALUES);
      final byte[] data = readByteArray();
      final int id = readVarInt();
      message = new DataRegisterMessage(id, enumValue, data);
    }
      break;
    case 51:
    {
      final ValueRegister enumValue = (ValueRegister) readEnum(ValueRegister.VALUES);
      // A value register's payload is a long varint, unlike the byte array used by data registers.
      final long data = readVarLong();
      final int id = readVarInt();
      message = new ValueRegisterMessage(id, enumValue, data);
    }
      break;
    case 52:
    {
      final DataRegister enumValue = (DataRegister) readEnum(DataRegister.VALUES);
      final int id = readVarInt();
      message = new DataRegisterReadMessage(id, enumValue);
    }
      break;
    case 53:
    {
      final ValueRegister enumValue = (ValueRegister) readEnum(ValueRegister.VALUES);
      final int id = readVarInt();
      message = new ValueRegisterReadMessage(id, enumValue);
    }
      break;
    case 54:
    {
      final DataRegister enumValue = (DataRegister) readEnum(DataRegister.VALUES);
      final byte[] params = readByteArray();
      final int id = readVarInt();
      final TurboResponseMessage.TurboResponse success = (TurboResponseMessage.TurboResponse) readEnum(TurboResponseMessage.TurboResponse.VALUES);
      message = new com.lorrorel.shared.eobr.turbo.messages.DataRegisterResponseMessage(id, success, enumValue, params);
    }
      break;
    case 55:
    {
      final ValueRegister enumValue = (ValueRegister) readEnum(ValueRegister.VALUES);
      final long value = readVarLong();
      final int id = readVarInt();
      final TurboResponseMessage.TurboResponse success = (TurboResponseMessage.TurboResponse) readEnum(TurboResponseMessage.TurboResponse.VALUES);
      message = new com.lorrorel.shared.eobr.turbo.messages.ValueRegisterResponseMessage(id, success, enumValue, value);
    }
      break;
    case 56:
    {
      // Cases 56 and 57 share the prefix action, vin, odo and logSignature. Case 56 then reads a
      // signer enum, signature bytes and serverTime; case 57 reads only millis.
      final ManufacturingEvent action = (ManufacturingEvent) readEnum(ManufacturingEvent.VALUES);
      final long vin = readVarLong();
      final String odo = new String(readByteArray(), "UTF-8");
      final byte[] logSignature = readByteArray();
      final TurboSignedRequestMessage.MessageSigner keyId = (TurboSignedRequestMessage.MessageSigner) readEnum(TurboSignedRequestMessage.MessageSigner.VALUES);
      final byte[] signature = readByteArray();
      final int serverTime = readVarInt();
      message = new com.lorrorel.shared.eobr.turbo.messages.SignedManufacturingRequestMessage(serverTime, keyId, signature, action, vin, odo, logSignature);
    }
      break;
    case 57:
    {
      final ManufacturingEvent action = (ManufacturingEvent) readEnum(ManufacturingEvent.VALUES);
      final long vin = readVarLong();
      final String odo = new String(readByteArray(), "UTF-8");
      final byte[] logSignature = readByteArray();
      final int millis = readVarInt();
      message = new ManufacturingLogEntry(millis, action, vin, odo, logSignature);
    }
      break;
    case 58:
    {
      final byte[] txf = readByteArray();
      final int rxf = readVarInt();
      message = new DataPayloadMessage(rxf, txf);
    }
      break;
    case 59:
    {
      final byte[] data = readByteArray();
      final int category = readVarInt();
      message = new ByteDataMessage(category, data);
    }
      break;
    case 60:
    {
      // Cases 60 and 61 carry timestamps, states and mark in different orders: case 60 puts the
      // arrays before mark, case 61 puts mark first.
      final int[] timestamps = readVarIntArray();
      final boolean[] states = readBooleanArray();
      final long mark = readVarLong();
      final int serverTime = readVarInt();
      message = new EventListMessage(serverTime, mark, timestamps, states);
    }
      break;
    case 61:
    {
      final long mark = readVarLong();
      final int[] timestamps = readVarIntArray();
      final boolean[] states = readBooleanArray();
      final boolean minuteByMinute = readBoolean();
      final int id = readVarInt();
      message = new com.lorrorel.shared.eobr.turbo.logs.EventListLogEntry(id, mark, timestamps, states, minuteByMinute);
    }
      break;
    case 62:
    {
      // mask and entryTag are varints, mark is a long varint, and activity and meaning use
      // readInt.
      final int mask = readVarInt();
      final long mark = readVarLong();
      final int activity = readInt();
      final int meaning = readInt();
      final int entryTag = readVarInt();
      final int millis = readVarInt();
      message = new StateLogEntry(millis, activity, meaning, entryTag, mask, mark);
    }
      break;
    case 63:
    {
      final int serverTime = readVarInt();
      message = new ControlMessage(serverTime);
    }
      break;
    case 64:
    {
      final int serverTime = readVarInt();
      message = new ShutdownMessage(serverTime);
    }
      break;
    case 65:
    {
      final int id = readVarInt();
      message = new AckMessage(id);
    }
      break;
    case 66:
    {
      // The test type enum comes first, then maxSize, the parameter bytes and the id.
      final TestRequestMessage.TestType enumValue = (TestRequestMessage.TestType) readEnum(TestRequestMessage.TestType.VALUES);
      final int maxSize = readVarInt();
      final byte[] params = readByteArray();
      final int id = readVarInt();
      message = new TestRequestMessage(id, enumValue, maxSize, params);
    }
      break;
    case 67:
    {
      final int id = readVarInt();
      final byte[] result = readByteArray();
      final int foreignId = readVarInt();
      final TurboResponseMessage.TurboResponse success = (TurboResponseMessage.TurboResponse) readEnum(TurboResponseMessage.TurboResponse.VALUES);
      message = new com.lorrorel.shared.eobr.turbo.messages.ResultResponseMessage(foreignId, success, id, result);
    }
      break;
    case 68:
    {
      // This has the same shape as case 38: a varint array, an enum array copied into
      // EngineHoursSource[], then millis.
      final int[] engineHours = readVarIntArray();
      final PvtSender[] enumArray = readEnumArray(EngineHoursLogEntry.EngineHoursSource.VALUES);
      final EngineHoursLogEntry.EngineHoursSource[] summarySources =
          new EngineHoursLogEntry.EngineHoursSource[enumArray.length];
      System.arraycopy(enumArray, 0, summarySources, 0, enumArray.length);
      final int millis = readVarInt();
      message = new EngineHoursLogEntry(millis, engineHours, summarySources);
    }
      break;
    }
    // Every path, whether the tag is known or not, ends here. The value finishMessage returns, not
    // message itself, is the result.
    return finishMessage(tag, message);
  }

  /**
   * Only a 0 byte is false; any other byte value reads as true.
   */
  private boolean readBoolean() throws IOException {
    return input.read() != 0;
  }

  /**
   * Reads a varint and resolves it through TurboData.findByValue against factory. Callers cast the
   * result to that table's concrete type.
   */
  private PvtSender readEnum(final PvtSender[] factory) throws IOException {
    final int value = readVarInt();
    return TurboData.findByValue(factory, value);
  }

  /**
   * Used only where the wire carries the IntCodec encoding; other scalar fields use readVarInt.
   */
  private int readInt() throws IOException {
    return IntCodec.readInt(input);
  }

  private long readLong() throws IOException {
    return IntCodec.readLong(input);
  }

  /**
   * Tags, array lengths and most scalar fields are read through this method.
   */
  private int readVarInt() throws IOException {
    return VarIntCodec.readInt(input);
  }

  private long readVarLong() throws IOException {
    return VarIntCodec.readLong(input);
  }

  // Receives the tag and the decoded message, null when the tag is unknown.
  protected abstract TurboData finishMessage(final int tag, final TurboData message) throws IOException;
  // Called before the tag of each message is read.
  protected abstract void beginMessage() throws IOException;
  // Called with each array length before the array is allocated.
  protected abstract void checkLength(final int length) throws IOException;
}
