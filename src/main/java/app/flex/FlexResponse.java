/*
 * Parses an unframed Flex reply. The first two bytes are an unsigned request id, the third is a
 * command id, and the rest becomes the payload. parse decodes this header once and then builds the
 * subtype matching the command; each subtype re-parses the same bytes and validates its own
 * payload. Session end records with all-zero ids become unknown entries. Unmatched commands become
 * either an unknown log entry or a generic response.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.lorrorel.shared.eobr.flex.FlexDataType;
import com.lorrorel.shared.eobr.flex.FlexDiagnosticMalfunctionLogEntry;
import com.lorrorel.ttb.protocol.ClientSessionInfo;
import com.google.common.base.MoreObjects;
import logging.LogFactory;
import logging.Logger2;
import eobr.ByteDecoder;
import app.eobr.FlexPage;

import java.util.Arrays;

public class FlexResponse implements FlexPage {
    /**
     * Protected so subclasses can check its length and read fields. It is a copy of the bytes
     * after the header, and is empty when the data is exactly three bytes.
     */
    protected byte[] payload;
    private int requestId;
    private FlexDataType commandType;
    private static final Logger2 LOG = LogFactory.getLogger("FlexResponse");
    /**
     * The array passed to the constructor, stored without copying and returned by getRawData.
     */
    private final byte[] rawData;

    public byte[] getRawData(){
        return this.rawData;
    }

    public static FlexResponse parse(byte [] data) throws FlexDataSerializationException {
        FlexResponse flexResponse;
        // This base instance only supplies the command type for dispatch; it is discarded once the
        // matching subtype is built.
        FlexResponse response = new FlexResponse(data);
        if (response.getCommandType() == FlexDataType.POWER_OFF)
            flexResponse = new FlexPowerOffLogEntry(data);
        else if (response.getCommandType() == FlexDataType.POWER_ON)
            flexResponse = new FlexPowerOnLogEntry(data);
        else if (response.getCommandType() == FlexDataType.ENGINE_ON)
            flexResponse = new FlexEngineOnLogEntry(data);
        else if (response.getCommandType() == FlexDataType.ENGINE_OFF)
            flexResponse = new FlexEngineOffLogEntry(data);
        else if (response.getCommandType() == FlexDataType.MOTION_START)
            flexResponse = new FlexMotionStartLogEntry(data);
        else if (response.getCommandType() == FlexDataType.MOTION_STOP)
            flexResponse = new FlexMotionStopLogEntry(data);
        else if (response.getCommandType() == FlexDataType.GPS_LOST)
            flexResponse = new FlexGpsLostLogEntry(data);
        else if (response.getCommandType() == FlexDataType.GPS_RECOVERED)
            flexResponse = new FlexGpsRecoveredLogEntry(data);
        else if (response.getCommandType() == FlexDataType.VIN)
            flexResponse = new FlexVinLogEntry(data);
        else if (response.getCommandType() == FlexDataType.MOTION)
            flexResponse = new FlexPeriodicLogEntry(data);
        else if (response.getCommandType() == FlexDataType.BROADCAST)
            flexResponse = new FlexBroadcastMessage(data);
        else if (response.getCommandType() == FlexDataType.CLIENT_SESSION_START)
            flexResponse = new FlexClientSessionStartLogEntry(data);
        else if (response.getCommandType() == FlexDataType.CLIENT_SESSION_END) {
            FlexClientSessionEndLogEntry entry = new FlexClientSessionEndLogEntry(data);
            // a session end record with all-zero ids is treated as invalid
            ClientSessionInfo session = entry.getSession();
            // All four ids must be zero. A record with any non-zero id, for example session id 5
            // with the others zero, is still returned as an end entry.
            if (session.getSessionId() == 0 && session.getPersonId() == 0 &&
                    session.getTruckId() == 0 && session.getPreviousSessionId() == 0) {
                LOG.warn("Found and ignored an invalid session end record");
                // The unknown entry is built from the same bytes, so the record is still returned
                // rather than dropped.
                FlexUnknownLogEntry unknownLogEntry = new FlexUnknownLogEntry(data);

                flexResponse = unknownLogEntry;
            }
            else
                flexResponse = entry;
        }
        else if (response.getCommandType() == FlexDataType.GET_SYSTEM_INFO)
            flexResponse = new FlexSystemInfoResponse(data);
        else if (response.getCommandType() == FlexDataType.BROADCAST_INTERVAL)
            flexResponse = new FlexBroadcastIntervalResponse(data);
        else if (response.getCommandType() == FlexDataType.DESIRED_ODOMETER)
            flexResponse = new FlexDesiredOdometerResponse(data);
        else if (response.getCommandType() == FlexDataType.GET_RECORDS)
            flexResponse = new FlexEntriesCompleteResponse(data);
        else if (response.getCommandType() == FlexDataType.NEWEST_RECORD_NUMBER)
            flexResponse = new FlexNewestEntryIdResponse(data);
            // raw data
        else if (response.getCommandType() == FlexDataType.RAW_DATA_RECORD)
            flexResponse = new FlexRawDataLogEntry(data);
        else if (response.getCommandType() == FlexDataType.ECHO_BACK)
            flexResponse = new FlexEchoBackResponse(data);
        else if(response.getCommandType() == FlexDataType.INVALID_REQUEST)
            flexResponse = new FlexInvalidRequestResponse(data);
        else if(response.getCommandType() == FlexDataType.REQUESTED_DATA_NOT_AVAILABLE)
            flexResponse = new FlexDataNotAvailableResponse(data);
        else if(response.getCommandType() == FlexDataType.DIAGNOSTIC_MALFUNCTION)
            flexResponse = new FlexDiagnosticMalfunctionLogEntry(data);
        else {
            try {
                FlexUnknownLogEntry flexUnknownLogEntry = new FlexUnknownLogEntry(data);
                // An entry whose id equals 0xFFFFFFFFL is returned as a generic response instead
                // of an unknown log entry.
                if (flexUnknownLogEntry.getId() == 0xFFFFFFFFL) {
                    FlexGenericResponse flexGenericResponse = new FlexGenericResponse(data);
                    flexResponse = flexGenericResponse;
                } else {
                    flexResponse = flexUnknownLogEntry;
                }
            } catch (FlexDataSerializationException e) {
                FlexGenericResponse flexGenericResponse2 = new FlexGenericResponse(data);
                flexResponse = flexGenericResponse2;
            }
        }

        return flexResponse;
    }



    public FlexResponse(byte[] data) throws FlexDataSerializationException {
        this.rawData = data;
        requestId = -1;
        commandType = FlexDataType.UNKNOWN;
        // The header needs at least three bytes, so null or shorter input throws before any
        // payload is read, both in parse and in every subclass.
        if (data != null && data.length >= 3) {
            requestId = ByteDecoder.readUnsignedShort(data, 0);
            // The byte is read unsigned and cast back to byte for the lookup, so a value such as
            // 200 is passed as its signed byte form.
            commandType = FlexDataType.fromFlexId((byte) ByteDecoder.readUnsignedByte(data, 2));
            payload = Arrays.copyOfRange(data, 3, data.length);
            return;
        }
        throw new FlexDataSerializationException("Cannot parse FlexResponse; data too short");
    }

    @Override
    public boolean isValid() {
        // Always true, because the constructors throw rather than build an object from bad input.
        return true;
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("")
                .add("requestId", getRequestId())
                .add("commandId", getCommandType().toString())
                .toString();
    }

    @Override
    public int getRequestId() {
        return requestId;
    }

    public FlexDataType getCommandType() {
        return commandType;
    }
}
