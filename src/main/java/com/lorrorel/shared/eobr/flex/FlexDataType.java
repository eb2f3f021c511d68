/*
 * Maps the one-byte type ids used in flex messages to named constants. fromFlexId turns a received
 * byte back into a constant and falls back to UNKNOWN.
 */
package com.lorrorel.shared.eobr.flex;

public enum FlexDataType {
    POWER_OFF((byte) 0),
    POWER_ON((byte) 1),
    ENGINE_ON((byte) 2),
    ENGINE_OFF((byte) 3),
    MOTION_START((byte) 4),
    MOTION_STOP((byte) 5),
    GPS_LOST((byte) 6),
    GPS_RECOVERED((byte) 7),
    VIN((byte) 8),
    MOTION((byte) 9),
    BROADCAST((byte) 10),

    CLIENT_SESSION_START((byte) 50),
    CLIENT_SESSION_END((byte) 51),

    GET_SYSTEM_INFO((byte) 80),

    BROADCAST_INTERVAL((byte) 101),
    DESIRED_ODOMETER((byte) 102),

    GET_RECORDS((byte) 110),
    NEWEST_RECORD_NUMBER((byte) 111),

    /**
     * Ids of 128 and above wrap to negative values when cast to byte, so DIAGNOSTIC_MALFUNCTION is
     * stored as -96. fromFlexId still matches it because the incoming byte is compared as the same
     * signed value.
     */
    DIAGNOSTIC_MALFUNCTION((byte) 160),
    RAW_DATA_RECORD((byte) 200),

    ECHO_BACK((byte) 220),

    INVALID_REQUEST((byte) 254),
    REQUESTED_DATA_NOT_AVAILABLE((byte) 255),

    UNKNOWN((byte) 255);

    private static final FlexDataType[] ALL = FlexDataType.values();
    private byte m_flexId;
    private String m_name;

    private FlexDataType(byte flexId) {
        m_flexId = flexId;
        m_name = name();
    }

    /**
     * Scans the constants in declaration order and returns the first match. Byte 255 (-1)
     * therefore resolves to REQUESTED_DATA_NOT_AVAILABLE rather than UNKNOWN, which has the same
     * id. An id with no constant, such as 12, yields UNKNOWN.
     */
    public static FlexDataType fromFlexId(byte flexId) {
        for (FlexDataType dataType : ALL) {
            if (dataType.getFlexId() == flexId) return dataType;
        }

        return UNKNOWN;
    }

    public byte getFlexId() {
        return m_flexId;
    }

    public static boolean isEngineOn(FlexDataType dataType) {
        return dataType == FlexDataType.ENGINE_ON;
    }

    public static boolean isPowerOn(FlexDataType dataType) {
        return dataType == FlexDataType.POWER_ON;
    }

    @Override
    public String toString() {
        return m_name;
    }
}
