/*
 * Parses a two-byte diagnostic and malfunction record on top of the generic flex log entry and
 * rejects a payload of any other length. The raw bytes are kept as read. getDiagnosticCode and
 * getMalfunctionCode turn them into enum constants through EnumUtils on each call, and toString
 * relies on both.
 */
package com.lorrorel.shared.eobr.flex;

import com.google.common.base.MoreObjects;

import util.EnumUtils;

import app.flex.FlexEobrLogEntry;

/**
 * Flex implementation of the Diagnostic & Malfunction Data Record.
 * <p/>
 * This Data record consists of 2 bytes of payload data.
 * <p/>
 * The first byte of data contains the malfunction code.
 * The second byte of data contains the diagnostic code.
 * <p/>
 */
public class FlexDiagnosticMalfunctionLogEntry extends FlexEobrLogEntry {

    public enum DiagnosticCode {
        POWER("1"),
        ENGINE_SYNC("2"),
        MISSING_DATA("3"),
        TRANSFER("4"),
        UNASSIGNED_DRIVING("5"),
        OTHER("6"),
        RESERVED_1("RESERVED_1"),
        RESERVED_2("RESERVED_2");

        /**
         * Cached so each lookup reuses one array, because values() builds a new array every time
         * it is called.
         */
        private static final DiagnosticCode[] VALUES = DiagnosticCode.values();
        private final String m_code;

        private DiagnosticCode(String code) {
            m_code = code;
        }

        /**
         * Passes the byte and the constants, in declaration order, to EnumUtils. The code strings
         * are not consulted, so the mapping from byte to constant is decided inside that helper.
         */
        public static DiagnosticCode fromByte(byte b) {
            return EnumUtils.fromValueByteWithBoundsCheck(VALUES, b);
        }
    }

    public enum MalfunctionCode {
        POWER("P"),
        ENGINE_SYNC("E"),
        TIMING("T"),
        POSITIONING("L"),
        RECORDING("R"),
        TRANSFER("S"),
        OTHER("O"),
        RESERVED("RESERVED");

        public static final MalfunctionCode[] VALUES = MalfunctionCode.values();
        private final String m_code;

        private MalfunctionCode(String code) {
            m_code = code;
        }

        public static MalfunctionCode fromByte(byte b) {
            return EnumUtils.fromValueByteWithBoundsCheck(VALUES, b);
        }
    }

    private final byte diagnosticCodeByte;
    private final byte malfunctionCodeByte;

    /**
     * The superclass constructor runs first and supplies payload2, and the length check follows
     * it. A wrong-size payload, such as three bytes, fails with a message naming 3 before either
     * code field is set.
     */
    public FlexDiagnosticMalfunctionLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
        if (payload2.length != 2) {
            throw new FlexDataSerializationException("Cannot parse FlexDiagnosticMalfunctionLogEntry; data length ("
                    + payload2.length + ") != required length (2)");
        }
        malfunctionCodeByte = payload2[0];
        diagnosticCodeByte = payload2[1];
    }

    @Override
    public String toString() {
            return MoreObjects.toStringHelper("FlexDiagnosticMalfunctionLogEntry")
                    .addValue(super.toString())
                    .add("diagnosticCode", getDiagnosticCode())
                    .add("malfunctionCode", getMalfunctionCode())
                    .toString();
    }

    public DiagnosticCode getDiagnosticCode() {
        return DiagnosticCode.fromByte(this.diagnosticCodeByte);
    }

    public MalfunctionCode getMalfunctionCode() {
        return MalfunctionCode.fromByte(this.malfunctionCodeByte);
    }
}
