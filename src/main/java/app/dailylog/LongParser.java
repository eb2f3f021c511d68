/*
 * Decodes a big-endian long from eight bytes of an array.
 */
package app.dailylog;

/**
 * Reads numbers from bytes.
 */
public class LongParser {
    /** The big-endian long in the 8 bytes from the offset. */
    public static long readLong(byte[] bytes, int offset) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // The & 0xff keeps a negative byte from sign-extending over the bits already shifted
            // in.
            value = (value << 8) | (bytes[offset + i] & 0xff);
        }
        return value;
    }
}
