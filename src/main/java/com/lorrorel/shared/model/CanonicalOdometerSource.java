package com.lorrorel.shared.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where an odometer reading comes from: a message of the truck's engine bus, the ELD device's own count, or its
 * firmware. Readings of all sources are kept in arrays indexed by ordinal.
 */
public enum CanonicalOdometerSource {
    J1939_SRC0,
    J1939_SRC23,
    J1939_HR_SRC0,
    J1939_HR_SRC23,
    J1939_HINO_ODOMETER,
    J1587_MID128,
    J1587_MID140,
    J1587_MID142,
    FLEX_ECM,
    FLEX_FW,
    DASHLINK_FIRMWARE;

    /** The number of sources. */
    public static final int COUNT = values().length;
    public static final int SOURCE_COUNT = COUNT;

    private static final List<CanonicalOdometerSource> PRIORITY = Collections.unmodifiableList(Arrays.asList(
            J1939_HR_SRC0, J1939_HR_SRC23, J1939_SRC0, J1939_SRC23, J1939_HINO_ODOMETER,
            J1587_MID128, J1587_MID140, J1587_MID142, FLEX_ECM, FLEX_FW, DASHLINK_FIRMWARE));

    /** The sources, the most precise engine readings first and the device's own count last. */
    public static List<CanonicalOdometerSource> inPriorityOrder() {
        return PRIORITY;
    }

    /** The source a protocol number stands for; null for an unknown one. */
    public static CanonicalOdometerSource fromProtoSource(int number) {
        return number >= 0 && number < COUNT ? values()[number] : null;
    }
}
