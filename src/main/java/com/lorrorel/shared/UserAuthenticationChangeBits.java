/*
 * A reason fits in the low five bits, values 0 to 31. Decoding masks off any higher bits and maps
 * an ordinal past the last reason to UNKNOWN; for example, 0x23 decodes to AUTHENTICATION_FAILURE.
 */
package com.lorrorel.shared;

/**
 * Bitfield encoding/decoding of the reason for a login or logout.
 */
public class UserAuthenticationChangeBits {
    /** Encoded by ordinal: keep the order, add new ones at the end. */
    public enum Reason {
        UNKNOWN,
        USER_SIGN_OUT,
        EXPLICIT_SIGN_OUT,
        AUTHENTICATION_FAILURE,
        INSPECTION_MODE_LOCK_FORGOT_PASSCODE;
        /**
         * Cached so that decodeReason does not copy the array that values() returns on every call.
         */
        private static final Reason[] cachedValues = values();
    }

    public static long toBits(Reason reason) {
        if (reason == null) {
            // A null reason encodes as 0, the same as UNKNOWN.
            reason = Reason.UNKNOWN;
        }
        return reason.ordinal() & 0x1f;
    }

    public static Reason decodeReason(long bits) {
        int value = (int) (bits & 0x1f);
        return value < Reason.cachedValues.length ? Reason.cachedValues[value] : Reason.UNKNOWN;
    }
}
