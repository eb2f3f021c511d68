/*
 * Encodes a driving mode change reason as its enum ordinal in the low five bits of a long, and
 * decodes it back. A null reason encodes as UNKNOWN, and a bit value past the last constant
 * decodes as UNKNOWN.
 */
package com.lorrorel.shared;

/**
 * Bitfield encoding/decoding of the reason for a driving mode change (personal conveyance, yard move).
 */
public class DrivingModeChangeBits {
    /** Encoded by ordinal: keep the order, add new ones at the end (at most 32). */
    public enum Reason {
        UNKNOWN,
        USER_SELECTED,
        EOBR_AUTO_DIALOG,
        EOBR_SELECTED_DIALOG,
        CONFIRM_AS_CODRIVER,
        END_ADVERSE_DIALOG,
        END_EMERGENCY_DIALOG,
        YARD_MOVE_USER_ENDED,
        USER_SIGN_OUT,
        EXPLICIT_SIGN_OUT,
        CANADIAN_PC_DISTANCE_EXCEEDED,
        CANADIAN_OILFIELD_DISABLING,
        UTILITY_SERVICE_VEHICLE_ENABLED,
        UTILITY_SERVICE_VEHICLE_DISABLED;
        private static final Reason[] cachedValues = values();
    }

    public static long toBits(Reason reason) {
        if (reason == null) {
            reason = Reason.UNKNOWN;
        }
        return reason.ordinal() & 0x1f;
    }

    public static Reason decodeReason(long bits) {
        int value = (int) (bits & 0x1f);
        // Only the low five bits are read, so higher bits set by other fields do not matter.
        // Values 14 to 31 name no reason and give UNKNOWN.
        return value < Reason.cachedValues.length ? Reason.cachedValues[value] : Reason.UNKNOWN;
    }
}
