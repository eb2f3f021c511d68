/*
 * Names the OBD2 addressing modes; toString returns a display label such as "11-bit-OBD2" instead
 * of the constant name.
 */
package com.lorrorel.shared.eobr;

public enum OBD2AddressType {
    UNKNOWN("Unknown"),
    OBD2_11_BIT("11-bit-OBD2"),
    OBD2_29_BIT("29-bit-OBD2");

    private final String m_addressType;

    OBD2AddressType(final String addressType) {
        m_addressType = addressType;
    }

    @Override
    public String toString() {
        return m_addressType;
    }
}
