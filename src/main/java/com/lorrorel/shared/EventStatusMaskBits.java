/*
 * Reads and writes the fields packed into an event's long status mask: record status in bits 0-2,
 * record origin in bits 3-5, and single flags in bits 6 to 10. Each setter returns a new mask that
 * changes only its own field and keeps every other bit, so setters can be chained. Readers mask
 * and shift, then map the number to an enum constant by ordinal. isActive and isInactive apply the
 * same decoding to an event's getStatusMask.
 */
package com.lorrorel.shared;

import com.lorrorel.ttb.protocol.EventRecordOrBuilder;

/**
 * Bitfield encoding/decoding of an event's status mask: its record status (bits 0-2), its record origin (bits 3-5)
 * and single-bit flags above them.
 */
public class EventStatusMaskBits {
    /** Encoded by ordinal: keep the order. */
    public enum RecordStatus {
        ACTIVE,
        INACTIVE_CHANGED,
        INACTIVE_CHANGE_REQUESTED,
        INACTIVE_CHANGE_REJECTED;
        private static final RecordStatus[] cachedValues = values();

        /** The code shown for the status: 1 active to 4 change rejected. */
        public int getCode() {
            // ACTIVE is stored as 0 and has code 1; INACTIVE_CHANGE_REJECTED is stored as 3 and
            // has code 4. So the code is not the stored value.
            return ordinal() + 1;
        }
    }

    /** Encoded by ordinal: keep the order. */
    public enum RecordOrigin {
        UNKNOWN,
        AUTOMATICALLY_RECORDED,
        MANUAL_ENTRY,
        EDIT_REQUEST,
        UNIDENTIFIED_DRIVER;
        private static final RecordOrigin[] cachedValues = values();

        /** The code shown for the origin: 1 automatic to 4 unidentified driver, 0 unknown. */
        public int getCode() {
            // Unlike RecordStatus, the code is the same as the stored value.
            return ordinal();
        }
    }

    private static final long STATUS_MASK = 0x7L;
    private static final int ORIGIN_SHIFT = 3;
    private static final long ORIGIN_MASK = 0x7L << ORIGIN_SHIFT;
    private static final long MASKED = 1L << 6;
    private static final long REDUCED_PRECISION = 1L << 7;
    private static final long REDUCED_ACCURACY = 1L << 8;
    private static final long LOCATION_EDITED = 1L << 9;
    private static final long EDIT_REQUIRED = 1L << 10;

    public static RecordStatus getRecordStatus(long mask) {
        int value = (int) (mask & STATUS_MASK);
        // Status values 4 to 7 name no constant and read as ACTIVE, so isActive is true for them.
        return value < RecordStatus.cachedValues.length ? RecordStatus.cachedValues[value] : RecordStatus.ACTIVE;
    }

    public static long withRecordStatus(long mask, RecordStatus status) {
        // Clears the three status bits, then ORs in the ordinal. With mask 0x48 and
        // INACTIVE_CHANGED: 0x48 & ~7 is 0x48, and OR 1 gives 0x49. A null status throws
        // NullPointerException.
        return (mask & ~STATUS_MASK) | (status.ordinal() & STATUS_MASK);
    }

    public static long setRecordStatus(long mask, RecordStatus status) {
        return withRecordStatus(mask, status);
    }

    public static long clearRecordStatus(long mask) {
        // Leaves bits 0-2 zero, which reads back as ACTIVE.
        return mask & ~STATUS_MASK;
    }

    public static RecordOrigin getRecordOrigin(long mask) {
        int value = (int) ((mask & ORIGIN_MASK) >> ORIGIN_SHIFT);
        // Origin values 5 to 7 read as UNKNOWN.
        return value < RecordOrigin.cachedValues.length ? RecordOrigin.cachedValues[value] : RecordOrigin.UNKNOWN;
    }

    public static long setRecordOrigin(long mask, RecordOrigin origin) {
        // The shifted ordinal is masked, so the origin cannot spill into the flag bits from bit 6
        // up.
        return (mask & ~ORIGIN_MASK) | (((long) origin.ordinal() << ORIGIN_SHIFT) & ORIGIN_MASK);
    }

    public static boolean isActive(long mask) {
        return getRecordStatus(mask) == RecordStatus.ACTIVE;
    }

    public static boolean isActive(EventRecordOrBuilder event) {
        return isActive(event.getStatusMask());
    }

    public static boolean isInactive(EventRecordOrBuilder event) {
        return !isActive(event);
    }

    public static boolean isMasked(long mask) {
        return (mask & MASKED) != 0;
    }

    public static boolean isReducedPrecision(long mask) {
        return (mask & REDUCED_PRECISION) != 0;
    }

    public static boolean isReducedAccuracy(long mask) {
        return (mask & REDUCED_ACCURACY) != 0;
    }

    public static boolean isLocationEdited(long mask) {
        return (mask & LOCATION_EDITED) != 0;
    }

    public static long setLocationEdited(long mask, boolean edited) {
        // Sets or clears only bit 9, so repeating a call with the same value gives the same mask.
        return edited ? mask | LOCATION_EDITED : mask & ~LOCATION_EDITED;
    }

    public static long setEditRequired(long mask, boolean required) {
        return required ? mask | EDIT_REQUIRED : mask & ~EDIT_REQUIRED;
    }
}
