/*
 * Packs a duty status change reason into the low five bits of an event's contextual data as its
 * ordinal, optionally with the previous event type's number in bits 5 to 12, and reads the reason
 * back. fromReason and the one-argument forReason are aliases of toBits. A null reason encodes as
 * UNKNOWN, and bit values with no reason decode as UNKNOWN.
 */
package com.lorrorel.shared;

/**
 * Bitfield encoding/decoding of the reason for a duty status change, held in the low five bits of an event's
 * contextual data.
 */
public class DutyStatusChangeBits {
    /** Encoded by ordinal: keep the order, add new ones at the end (at most 32). */
    public enum Reason {
        UNKNOWN,
        USER_SELECTED,
        USER_SELECTED_SUMMARY,
        USER_SELECTED_EDIT,
        EOBR_AUTO,
        EOBR_AUTO_DIALOG,
        EOBR_SELECTED_DIALOG,
        EOBR_DUTY_STATUS_SELECTED,
        CONFIRM_AS_CODRIVER,
        START_ADVERSE,
        END_ADVERSE_DIALOG,
        START_EMERGENCY,
        END_EMERGENCY_DIALOG,
        END_EMERGENCY_AUTO_DRIVING,
        EVENT_REASSIGNMENT,
        CANADIAN_OILFIELD_DISABLING,
        UTILITY_SERVICE_VEHICLE_ENABLED,
        UTILITY_SERVICE_VEHICLE_DISABLED,
        YARD_MOVE_USER_ENDED;
        private static final Reason[] cachedValues = values();
    }

    public static final long REASON_MASK = 0x1f;

    public static long toBits(Reason reason) {
        if (reason == null) {
            reason = Reason.UNKNOWN;
        }
        return reason.ordinal() & REASON_MASK;
    }

    public static long fromReason(Reason reason) {
        return toBits(reason);
    }

    public static long forReason(Reason reason) {
        return toBits(reason);
    }

    /** The reason, with the type the event had before the change above the reason's bits. */
    public static long forReason(Reason reason, com.lorrorel.ttb.protocol.TTProtocol.EventType previousType) {
        // Example: USER_SELECTED (1) with a previous type numbered 3 gives 1 | (3 << 5) = 97. Only
        // the low eight bits of the type number are kept, and a null type leaves those bits zero.
        return toBits(reason) | (previousType == null ? 0L : ((long) previousType.getNumber() & 0xff) << 5);
    }

    public static Reason decodeReason(long bits) {
        int value = (int) (bits & REASON_MASK);
        // Values 19 to 31 fit the mask but name no reason, so they read as UNKNOWN.
        return value < Reason.cachedValues.length ? Reason.cachedValues[value] : Reason.UNKNOWN;
    }

    /** The contextual data that a copy of an event carries: its reason, without the other bits. */
    public static long toCopiedContextualData(long contextualData) {
        // Drops the previous-type bits and every other bit above bit 4.
        return contextualData & REASON_MASK;
    }

    public static int encode(long contextualData) {
        // Keeps only the low 32 bits, which hold the reason and the previous type.
        return (int) contextualData;
    }
}
