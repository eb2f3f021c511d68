package com.lorrorel.shared;

/**
 * Bitfield encoding/decoding of the adverse emergency change reason.
 * */
public class AdverseEmergencyChangeBits {
    public enum Reason {
        UNKNOWN,
        USER_SELECTED,
        SIGN_OUT;
        private static final Reason[] cachedValues = values();
    }

    public static long encodeReason(Reason reason) {
        if (reason == null) {
            reason = Reason.UNKNOWN;
        }

        // The ordinal is the encoded value, so constants must keep their order. Only two bits are
        // kept, so at most four reasons fit.
        return reason.ordinal() & 0x3;
    }

    public static Reason decodeReason(long reasonBits) {
        // Bit value 3 has no reason and decodes as UNKNOWN.
        int reasonValue = ((int) reasonBits) & 0x3;
        Reason result = Reason.UNKNOWN;

        // check bounds; values without a matching reason decode as UNKNOWN
        if (reasonValue < Reason.cachedValues.length) {
            result = Reason.cachedValues[reasonValue];
        }

        return result;
    }
}
