/*
 * Callers start from INITIAL and pass each result back in with the next byte to checksum a frame.
 */
package dailylog;

/**
 * CRC-16/CCITT (polynomial 0x1021, start 0xFFFF) of device frames, one byte at a time.
 */
public final class Crc {
    public static final int INITIAL = 0xFFFF;

    private Crc() {
    }

    public static int compute(int crc, int b) {
        // Masking with 0xFF stops a negative byte value from sign-extending into the upper bits.
        crc ^= (b & 0xFF) << 8;
        for (int i = 0; i < 8; i++) {
            crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }
}
