/*
 * Names the setup states on the way to a device connection, each with a bit from 0 up, below the
 * ConnectionFlag bits so both fit in one code.
 */
package com.lorrorel.shared.eobr;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How the app is getting to its ELD device: whether the truck needs one, and whether it is
 * searching, reconnecting, checking firmware or has given up. Each has its bit in a status code
 * (bits 0-8).
 */
public enum ConnectionSetupFlag {
    REQUIRED,
    SEARCHING,
    RECONNECTING,
    CORRUPTED,
    FIRMWARE_DETECTING,
    FIRMWARE_INCOMPATIBLE,
    TURBO_FIRMWARE_UPDATING,
    BACKGROUND_SEARCH_TIMEOUT,
    BACKGROUND_DISCONNECT_TIMEOUT;

    public static final List<ConnectionSetupFlag> ALL_FLAGS = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * The ordinal sets the bit: REQUIRED is bit 0 (value 1) and BACKGROUND_DISCONNECT_TIMEOUT is
     * bit 8 (value 256), so order matters.
     */
    public long getBitMask() {
        return 1L << ordinal();
    }
}
