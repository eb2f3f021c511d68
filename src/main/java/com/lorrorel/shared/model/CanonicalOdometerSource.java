/*
 * Lists the odometer sources and manages each one's offset in the protocol's offset messages.
 * offsetOf and setOffset read and write a source's offset field, choosing the GenX fields instead
 * of the Flex ones for FLEX_ECM and FLEX_FW when the device type is GENX. hasOffset, applyOffset,
 * fromOffsets and nearestElogOffsets all build on offsetOf. inPriorityOrder gives the order for
 * preferring sources, while fromOffsets walks enum order.
 */
package com.lorrorel.shared.model;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.protocol.CurrentOffsets;
import com.lorrorel.ttb.protocol.SourceOffsetsOrBuilder;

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
    /**
     * Same value as COUNT, which is 11 with the constants declared here.
     */
    public static final int SOURCE_COUNT = COUNT;

    /**
     * The four J1939 sources are reordered so the high-resolution pair comes first; the rest keep
     * enum order.
     */
    private static final List<CanonicalOdometerSource> PRIORITY = Collections.unmodifiableList(Arrays.asList(
            J1939_HR_SRC0, J1939_HR_SRC23, J1939_SRC0, J1939_SRC23, J1939_HINO_ODOMETER,
            J1587_MID128, J1587_MID140, J1587_MID142, FLEX_ECM, FLEX_FW, DASHLINK_FIRMWARE));

    /** The sources, the most precise engine readings first and the device's own count last. */
    public static List<CanonicalOdometerSource> inPriorityOrder() {
        return PRIORITY;
    }

    /** The source a protocol number stands for; null for an unknown one. */
    public static CanonicalOdometerSource fromProtoSource(int number) {
        // The number is taken as an ordinal: 0 gives J1939_SRC0, 10 gives DASHLINK_FIRMWARE, and
        // 11 or any negative number gives null.
        return number >= 0 && number < COUNT ? values()[number] : null;
    }

    /** Whether a device of the given type reports this source: the device's own counts belong to its kind. */
    public boolean isSupported(DashLinkType type) {
        switch (this) {
            case FLEX_ECM:
            case FLEX_FW:
                // GenX devices report these two sources as well, and their offsets are stored in
                // separate GenX fields.
                return type == DashLinkType.FLEX || type == DashLinkType.GENX;
            case DASHLINK_FIRMWARE:
                return type == DashLinkType.TURBO;
            default:
                return true;
        }
    }

    /** The offset of the source in the given offsets, or null when they hold none for it. */
    public static Integer offsetOf(SourceOffsetsOrBuilder o, CanonicalOdometerSource source, DashLinkType type) {
        // A null or non-GENX type reads the Flex fields.
        boolean genx = type == DashLinkType.GENX;
        switch (source) {
            case J1939_SRC0: return o.hasJ1939Src0Offset() ? o.getJ1939Src0Offset() : null;
            case J1939_SRC23: return o.hasJ1939Src23Offset() ? o.getJ1939Src23Offset() : null;
            case J1939_HR_SRC0: return o.hasJ1939HrSrc0Offset() ? o.getJ1939HrSrc0Offset() : null;
            case J1939_HR_SRC23: return o.hasJ1939HrSrc23Offset() ? o.getJ1939HrSrc23Offset() : null;
            case J1939_HINO_ODOMETER: return o.hasJ1939HinoOdometerOffset() ? o.getJ1939HinoOdometerOffset() : null;
            case J1587_MID128: return o.hasJ1587Mid128Offset() ? o.getJ1587Mid128Offset() : null;
            case J1587_MID140: return o.hasJ1587Mid140Offset() ? o.getJ1587Mid140Offset() : null;
            case J1587_MID142: return o.hasJ1587Mid142Offset() ? o.getJ1587Mid142Offset() : null;
            case FLEX_ECM:
                if (genx) return o.hasGenxEcmOdometerOffset() ? o.getGenxEcmOdometerOffset() : null;
                return o.hasFlexEcmOdometerOffset() ? o.getFlexEcmOdometerOffset() : null;
            case FLEX_FW:
                if (genx) return o.hasGenxFwOdometerOffset() ? o.getGenxFwOdometerOffset() : null;
                return o.hasFlexFwOdometerOffset() ? o.getFlexFwOdometerOffset() : null;
            // Only DASHLINK_FIRMWARE reaches this branch, since every other constant has its own
            // case.
            default: return o.hasDashlinkFirmwareOffset() ? o.getDashlinkFirmwareOffset() : null;
        }
    }

    public static boolean hasOffset(CurrentOffsets offsets, CanonicalOdometerSource source) {
        // A null type reads only the Flex fields, so for FLEX_ECM and FLEX_FW the GenX fields are
        // checked too; the source counts as present if either holds a value.
        return offsetOf(offsets, source, null) != null
                || (source == FLEX_ECM || source == FLEX_FW) && offsetOf(offsets, source, DashLinkType.GENX) != null;
    }

    /** The reading with the source's offset added; a source without one keeps the reading. */
    public static long applyOffset(CurrentOffsets offsets, CanonicalOdometerSource source, long distance, DashLinkType type) {
        Integer offset = offsetOf(offsets, source, type);
        // A reading of 1000 with an offset of 25 gives 1025; the int offset is widened to long
        // before the addition.
        return offset == null ? distance : distance + offset;
    }

    /** The first source, in enum order, that the offsets hold; null when none. */
    public static CanonicalOdometerSource fromOffsets(CurrentOffsets offsets) {
        // This walks enum order, not priority order, so offsets holding both J1939_SRC23 and
        // J1939_HR_SRC0 give J1939_SRC23.
        for (CanonicalOdometerSource source : values()) {
            if (hasOffset(offsets, source)) {
                return source;
            }
        }
        return null;
    }

    /** The offsets that apply to a record kept before the ELD: the truck's current ones, when it has any. */
    public static CurrentOffsets nearestElogOffsets(CurrentOffsets offsets) {
        // Null offsets and offsets with no source set both give null, so a caller only gets back
        // offsets that hold at least one value.
        return offsets == null || fromOffsets(offsets) == null ? null : offsets;
    }

    /** Stores the distance as the source's offset; the message holds no time for it. */
    public static void setOffset(CurrentOffsets.OdometerOffsetsBuilder b, CanonicalOdometerSource source, long timestamp,
                                 long distance, DashLinkType type) {
        // The offset fields are ints, so this cast narrows the distance.
        int v = (int) distance;
        // A GENX type writes the GenX fields for FLEX_ECM and FLEX_FW, and any other or null type
        // writes the Flex ones, matching what offsetOf reads for the same type.
        boolean genx = type == DashLinkType.GENX;
        switch (source) {
            case J1939_SRC0: b.setJ1939Src0Offset(v); break;
            case J1939_SRC23: b.setJ1939Src23Offset(v); break;
            case J1939_HR_SRC0: b.setJ1939HrSrc0Offset(v); break;
            case J1939_HR_SRC23: b.setJ1939HrSrc23Offset(v); break;
            case J1939_HINO_ODOMETER: b.setJ1939HinoOdometerOffset(v); break;
            case J1587_MID128: b.setJ1587Mid128Offset(v); break;
            case J1587_MID140: b.setJ1587Mid140Offset(v); break;
            case J1587_MID142: b.setJ1587Mid142Offset(v); break;
            case FLEX_ECM: if (genx) b.setGenxEcmOdometerOffset(v); else b.setFlexEcmOdometerOffset(v); break;
            case FLEX_FW: if (genx) b.setGenxFwOdometerOffset(v); else b.setFlexFwOdometerOffset(v); break;
            default: b.setDashlinkFirmwareOffset(v);
        }
    }
}
