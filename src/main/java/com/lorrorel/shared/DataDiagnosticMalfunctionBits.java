/*
 * Packs a data diagnostic or malfunction event into a long: the reason's ordinal sits in the low
 * five bits, bit 5 (0x20) marks a malfunction, bit 6 (0x40) marks a data diagnostic, and further
 * diagnostic bits can be shifted in from bit 6 upward. Each encoder returns only its own field, so
 * callers combine the results with bitwise OR, and each decoder masks its own field out of the
 * same long. Each Reason also carries a display name, its two codes and the feature flag for its
 * monitoring.
 */
package com.lorrorel.shared;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.FeatureFlag;

/**
 * Bitfield encoding/decoding of data diagnostic and malfunction reasons and flags.
 * */
public class DataDiagnosticMalfunctionBits {
    /**
     * Constants are encoded by ordinal, so their order is part of the bit format: reordering or
     * inserting one changes what stored values decode to, and an ordinal of 32 or more would wrap
     * in the five-bit field (32 encodes as 0 and decodes as UNKNOWN).
     */
    public enum Reason {
        UNKNOWN(
                "Unknown",
                "6",
                "O",
                null,
                false, false),
        ENGINE_SYNC(
                "Engine Synchronization",
                "2",
                "E",
                TTProtocol.FeatureFlag.ENGINE_SYNC_DDE_CM_V2_MONITORING,
                true, false),
        TIMING(
                "Timing",
                "",
                "T",
                TTProtocol.FeatureFlag.TIMING_CM_MONITORING,
                true, false),
        DATA_TRANSFER(
                "Data Transfer",
                "4",
                "S",
                TTProtocol.FeatureFlag.DATA_TRANSFER_DDE_CM_MONITORING,
                true, false),
        OPERATIONAL_HEALTH(
                "Operational Health",
                "6",
                "O",
                TTProtocol.FeatureFlag.OTHER_DDE_CM_MONITORING,
                true, true),
        DATA_RECORDING(
                "Data Recording",
                "",
                "R",
                TTProtocol.FeatureFlag.DATA_RECORDING_CM_MONITORING,
                true, false),
        MISSING_DATA_ELEMENTS(
                "Missing Data Elements",
                "3",
                "",
                TTProtocol.FeatureFlag.MISSING_DATA_DDE_MONITORING,
                true, false),
        POSITIONING(
                "Positioning",
                "",
                "L",
                TTProtocol.FeatureFlag.POSITIONING_CM_MONITORING,
                true, false),
        POWER_COMPLIANCE(
                "Power",
                "1",
                "P",
                TTProtocol.FeatureFlag.POWER_DDE_CM_V2_MONITORING,
                true, false),
        UNIDENTIFIED_DRIVING(
                "Unidentified Driving",
                "5",
                "",
                TTProtocol.FeatureFlag.UNIDENTIFIED_DRIVING_DDE_MONITORING,
                true, false),

        // disconnected variants; they are displayed with the same names and codes
        // as "Engine Synchronization" and "Power"
        DISCONNECTED_ENGINE_SYNC(
                "Engine Synchronization",
                "2",
                "E",
                TTProtocol.FeatureFlag.ENGINE_SYNC_DDE_CM_V2_MONITORING,
                true, false),

        /**
         * Last constant, ordinal 11, so it encodes as 0xB; it has the same name, codes and flag as
         * POWER_COMPLIANCE and differs only in its ordinal.
         */
        DISCONNECTED_POWER_COMPLIANCE(
                "Power",
                "1",
                "P",
                TTProtocol.FeatureFlag.POWER_DDE_CM_V2_MONITORING,
                true, false);

        private final String m_displayName;
        private final String m_dataDiagnosticCode;
        private final String m_malfunctionCode;
        private final TTProtocol.FeatureFlag m_monitoringFlag; // null if unspecified
        private final boolean m_displayingEnabled;
        private final boolean m_enabledForNonEld;

        /**
         * Built once from values(), which returns a new array on each call, so decodeReason can
         * index by ordinal without copying.
         */
        public static final Reason[] allValues = values();

        Reason(
                String displayString,
                String dataDiagnosticString,
                String malfunctionString,
                TTProtocol.FeatureFlag monitoringFlag,
                boolean displayingEnabled,
                boolean enabledForNonEld
        ) {
            m_displayName = displayString;
            m_dataDiagnosticCode = dataDiagnosticString;
            m_malfunctionCode = malfunctionString;
            m_monitoringFlag = monitoringFlag;
            m_displayingEnabled = displayingEnabled;
            m_enabledForNonEld = enabledForNonEld;
        }

        /**
         * Returns the data diagnostic code when the flag is true, otherwise the malfunction code;
         * some reasons hold a code for only one of the two kinds.
         */
        public String getCode(boolean isDataDiagnostic) {
            return isDataDiagnostic ? m_dataDiagnosticCode : m_malfunctionCode;
        }

        public String getDisplayName() {
            return m_displayName;
        }

        public TTProtocol.FeatureFlag getMonitoringFlag() {
            return m_monitoringFlag;
        }

        public boolean isDisplayingEnabled() {
            return m_displayingEnabled;
        }

        public boolean isEnabledForNonEld() {
            return m_enabledForNonEld;
        }
    }

    /**
     * Compares by identity against four constants, so the disconnected variants also count; null
     * and every other reason give false.
     */
    public static boolean isEngineOrPowerReason(Reason reason) {
        return reason == Reason.POWER_COMPLIANCE ||
                reason ==Reason.ENGINE_SYNC ||
                reason == Reason.DISCONNECTED_ENGINE_SYNC ||
                reason == Reason.DISCONNECTED_POWER_COMPLIANCE;
    }

    /**
     * A null reason is stored as UNKNOWN, ordinal 0; for example, POSITIONING, ordinal 7, gives
     * 0x7.
     */
    public static long encodeReason(Reason reason) {
        if (reason == null) {
            reason = Reason.UNKNOWN;
        }

        return reason.ordinal() & 0x1FL;
    }

    /**
     * Reads only the low five bits, so the flag bits are ignored: 0x47 decodes as POSITIONING,
     * while 12 to 31 fall past the twelve constants and give UNKNOWN.
     */
    public static DataDiagnosticMalfunctionBits.Reason decodeReason(long reasonBits) {
        int reasonValue = (int) (reasonBits & 0x1F);
        DataDiagnosticMalfunctionBits.Reason result = DataDiagnosticMalfunctionBits.Reason.UNKNOWN;

        // check bounds; values without a matching reason decode as UNKNOWN
        if (reasonValue < DataDiagnosticMalfunctionBits.Reason.allValues.length) {
            result = DataDiagnosticMalfunctionBits.Reason.allValues[reasonValue];
        }

        return result;
    }

    public static long encodeDataDiagnosticFlag(boolean isDataDiagnostic) {
        return isDataDiagnostic ? 0x40 : 0x0;
    }

    public static long encodeMalfunctionFlag(boolean isMalfunction) {
        return isMalfunction ? 0x20 : 0x0;
    }

    /**
     * True only when bit 6 is set, whatever the reason and malfunction bits hold; for example,
     * 0x47 gives true and 0x27 gives false.
     */
    public static boolean isDataDiagnosticFlag(long flagBits) {
        int flagValue = ((int) flagBits) & 0x40;
        return flagValue == 0x40;
    }

    public static boolean isMalfunctionFlag(long flagBits) {
        int flagValue = ((int) flagBits) & 0x20;
        return flagValue == 0x20;
    }

    /**
     * Shifts otherBits left by six and keeps only bits 6 to 29 before OR-ing; nothing already set
     * in bits is cleared. For example, otherBits 0x3 adds 0xC0.
     */
    public static long withDiagnosticBits(long bits, long otherBits) {
        return bits | ((otherBits<<6) & 0x3FFFFFC0L);
    }

    /**
     * Shifts and masks mask the same way as withDiagnosticBits does, so it tests bits placed
     * there; for example, mask 0x2 checks 0x80.
     */
    public static boolean intersects(long bits, long mask) {
        return (bits & ((mask <<6) & 0x3FFFFFC0L)) != 0;
    }
}
