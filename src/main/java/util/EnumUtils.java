/*
 * Maps a raw device byte to an enum constant by its ordinal position in the given array.
 */
package util;

/**
 * Looks up enum constants by the number a device sends.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    /** The constant at the byte's unsigned value; the last constant when it is out of range. */
    public static <T extends Enum<T>> T fromValueByteWithBoundsCheck(T[] values, byte b) {
        // Masking with 0xFF reads the byte as unsigned. For example, byte -1 gives index 255, not
        // -1.
        int index = b & 0xFF;
        return index < values.length ? values[index] : values[values.length - 1];
    }
}
