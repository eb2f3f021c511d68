/*
 * Static converters for raw device words. Each one reads an unsigned four-byte word or scales a
 * float, and returns a long or int result.
 */
package app.flex;

import eobr.ByteDecoder;

public class FlexValues {
    public static boolean isSerialPrefixed(String serial) {
        return serial != null && serial.startsWith("0163");
    }

    public static long readEngineHours(byte[] data, int offset) {
        long engineSeconds = ByteDecoder.readUnsignedInt(data, offset);
        // A raw value of 20 gives 1.0 and then 3600000. The result is rounded to the nearest whole
        // number.
        double engineSeconds_squished = engineSeconds / 20.0;
        return Math.round(engineSeconds_squished * 3.6E6);
    }

    public static int toLatitudeE6(float latitude) {
        return (int) Math.round(latitude * 1E6);
    }

    public static int toLongitudeE6(float longitude) {
        return (int) Math.round(longitude * 1E6);
    }

    public static long readOdometer(byte[] data, int offset) {
        // Multiplying by 5L keeps the product in long range.
        return ByteDecoder.readUnsignedInt(data, offset) * 5L;
    }

    // The device counts seconds from a fixed offset rather than from the Unix epoch
    public static long readEpochSeconds(byte[] data, int offset) {
        return ByteDecoder.readUnsignedInt(data, offset) + 946598400L;
    }
}
