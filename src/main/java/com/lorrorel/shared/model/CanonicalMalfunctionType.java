/*
 * Maps ELD malfunction kinds to the one-letter subtype codes a type-43 event carries, with OTHER
 * as the fallback for codes it does not know.
 */
package com.lorrorel.shared.model;

/**
 * The ELD malfunction kinds, each with the code that a malfunction event (type 43) carries as its subtype.
 */
public enum CanonicalMalfunctionType {
    POWER("P"),
    ENGINE_SYNC("E"),
    TIMING("T"),
    POSITIONING("L"),
    DATA_RECORDING("R"),
    DATA_TRANSFER("S"),
    OTHER("O");

    public static final int MALFUNCTION_EVENT_TYPE = 43;

    private final String code;

    CanonicalMalfunctionType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The type a subtype code names; OTHER for an unknown or missing code. */
    public static CanonicalMalfunctionType fromCode(String code) {
        for (CanonicalMalfunctionType t : values()) {
            // The comparison is called on the constant's code, so a null argument gives false
            // rather than throwing, and null falls through to OTHER.
            if (t.code.equals(code)) {
                return t;
            }
        }
        return OTHER;
    }

    public static boolean isMalfunction(int eventType, String subtype) {
        return eventType == MALFUNCTION_EVENT_TYPE;
    }
}
