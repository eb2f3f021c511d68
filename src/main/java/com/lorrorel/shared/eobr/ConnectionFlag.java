/*
 * Names the conditions a device connection gains, each mapped to one bit of a long status code
 * starting at bit 21.
 */
package com.lorrorel.shared.eobr;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What holds for a connected ELD device, in the order a connection gains them. A truck login
 * waits until all of them hold. Each has its bit in a status code (bits 21-27).
 */
public enum ConnectionFlag {
    CONNECTED,
    EOBR_TYPE_MATCH,
    ABSOLUTE_TIMESTAMP,
    CURRENT,
    ENGINE_ON,
    ODOMETER_CALIBRATED,
    ODOMETER_READINGS_VALID;

    public static final List<ConnectionFlag> ALL_FLAGS = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * The bit is 21 plus the ordinal: CONNECTED gives 1L << 21 and ODOMETER_READINGS_VALID
     * (ordinal 6) gives 1L << 27, so reordering constants moves bits.
     */
    public long getBitMask() {
        return 1L << (21 + ordinal());
    }
}
