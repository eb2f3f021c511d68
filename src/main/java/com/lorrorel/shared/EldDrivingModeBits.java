/*
 * Stores a driving mode as its ordinal in bits 5 and 6 of a driving-mode event's contextual data,
 * clear of the change reason below it, and reads it back from EventRecord instances. getMode
 * checks the event type first, so the three predicates are false for a null event or any event of
 * another type.
 */
package com.lorrorel.shared;

import com.lorrorel.ttb.protocol.EventRecord;

/**
 * Bitfield encoding/decoding of the driving mode that a driving-mode event (type 36) sets, held in bits 5 and 6 of
 * its contextual data, above the change reason.
 */
public class EldDrivingModeBits {
    /** Encoded by ordinal: keep the order. */
    public enum Mode {
        NORMAL_DRIVING,
        PERSONAL_CONVEYANCE,
        YARD_MOVE;
        private static final Mode[] cachedValues = values();
    }

    private static final int SHIFT = 5;
    /**
     * 0x60 gives two bits and room for four values. Three values name modes, and value 3 decodes
     * as NORMAL_DRIVING.
     */
    private static final long MASK = 0x3L << SHIFT;

    public static long toBits(Mode mode) {
        if (mode == null) {
            mode = Mode.NORMAL_DRIVING;
        }
        // A null mode encodes as 0, the same bits as NORMAL_DRIVING.
        return ((long) mode.ordinal() << SHIFT) & MASK;
    }

    public static Mode decodeMode(long contextualData) {
        int value = (int) ((contextualData & MASK) >> SHIFT);
        return value < Mode.cachedValues.length ? Mode.cachedValues[value] : Mode.NORMAL_DRIVING;
    }

    /** The mode a driving-mode event sets; null for other events. */
    public static Mode getMode(EventRecord event) {
        if (event == null || event.getEventType() != 36) {
            return null;
        }
        return decodeMode(event.getContextualData());
    }

    public static boolean isPersonalConveyanceStart(EventRecord event) {
        return getMode(event) == Mode.PERSONAL_CONVEYANCE;
    }

    public static boolean isYardMoveStart(EventRecord event) {
        return getMode(event) == Mode.YARD_MOVE;
    }

    public static boolean isDrivingModeCleared(EventRecord event) {
        // Other event types give null rather than NORMAL_DRIVING, so this is false for them.
        return getMode(event) == Mode.NORMAL_DRIVING;
    }
}
