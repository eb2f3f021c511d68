/*
 * Converts between hex strings and byte arrays. Two parsers turn text into bytes: a strict one for
 * plain even-length hex, and a lenient one that also accepts a ':' or '-' after each byte pair.
 * Both return null instead of throwing on bad input. Formatters produce uppercase dashed or colon
 * text through String.format, or lowercase text through writeHexByte and its digit table.
 * normalizeHexDashed feeds the lenient parser into the dashed formatter.
 */
package app.dailylog;

import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.regex.Pattern;

public abstract class HexUtils {
    public static final int UUID_LENGTH = 36;
    private static final Pattern UUID_PATTERN = Pattern.compile("(?i)^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");

    /**
     * Character.digit gives -1 for a non-hex character, and that discards the whole result; both
     * cases parse, so "0aFF" yields {0x0A, 0xFF}.
     */
    public static byte[] hexToBytes(final String hex) {
        if (StringUtils.isNullOrEmpty(hex)) {
            return null;
        }

        byte[] bytes = null;

        int len = hex.length();
        // An odd length skips the loop, so null is returned.
        if (len % 2 == 0) {
            bytes = new byte[len / 2];
            for (int lastIndex = 0, i = 0; i < len;) {
                int high = Character.digit(hex.charAt(i++), 16);
                int low = Character.digit(hex.charAt(i++), 16);
                if (high >= 0 && low >= 0) {
                    bytes[lastIndex++] = (byte) ((high << 4) | low);
                } else {
                    bytes = null;
                    break;
                }
            }
        }

        return bytes;
    }

    public static byte[] hexToBytesLenient(final String hex) {
        if (StringUtils.isNullOrEmpty(hex)) {
            return null;
        }

        int len = hex.length();
        // len / 2 + 1 is an upper bound on the output size; for "01:ff" the buffer holds 3 bytes,
        // 2 are written, and the copy at the end trims it.
        byte[] bytes = new byte[len / 2 + 1];
        int lastIndex = 0;
        for (int i = 0; i < len;) {
            int high = Character.digit(hex.charAt(i++), 16);
            // A lone trailing digit has no partner, so the whole input is rejected.
            if(i<len) {
                int low = Character.digit(hex.charAt(i++), 16);
                if (high >= 0 && low >= 0) {
                    bytes[lastIndex++] = (byte) ((high << 4) | low);
                    // At most one separator is skipped per pair; a leading separator, or two in a
                    // row, reaches Character.digit as -1 and returns null, while a single trailing
                    // one, as in "01:", is accepted.
                    if(i<len && (hex.charAt(i)==':' || hex.charAt(i)=='-')) {
                        i++;
                    }
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        // trim the buffer to the bytes actually written
        return lastIndex != bytes.length ? Arrays.copyOf(bytes, lastIndex) : bytes;
    }

    /**
     * Pairs of bytes are written together and the pairs are split by '-', so {0x01, 0x02, 0x03}
     * becomes "0102-03".
     */
    public static String bytesToHexDashed(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i != 0 && i%2 == 0) {
                sb.append("-");
            }
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString();
    }

    public static String bytesToHexColon(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i != 0) {
                sb.append(":");
            }
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString();
    }

    /**
     * A space goes between each two-character byte, so "0aff" becomes "0a ff"; the capacity len +
     * len / 2 covers all the spaces.
     */
    public static String bytesToHexSpaced(final byte[] bytes) {
        final String unspacedHex = HexUtils.bytesToHex(bytes);
        if (unspacedHex == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder(unspacedHex.length() + unspacedHex.length() / 2);
        for (int i = 0; i < unspacedHex.length(); i++) {
            if (i != 0 && i%2 == 0) {
                sb.append(' ');
            }
            sb.append(unspacedHex.charAt(i));
        }
        return sb.toString();
    }

    private static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Returns the index just after the two written characters, so callers can chain writes into
     * one array.
     */
    private static int writeHexByte(final byte b, final char[] hex, final int i) {
        int lastIndex = i;
        hex[lastIndex++] = HEX_DIGITS[(b & 0xF0) >>> 4];
        hex[lastIndex++] = HEX_DIGITS[b & 0x0F];
        return lastIndex;
    }

    public static String byteToHex(final byte b) {
        final char[] hex = new char[2];
        writeHexByte(b, hex, 0);
        return new String(hex);
    }

    public static String byteStringToHex(final ByteString bytes) {
        if (bytes == null) {
            return null;
        }
        final char[] hex = new char[bytes.size() * 2];
        int lastIndex = 0;
        for (int i = 0, len = bytes.size(); i < len; i++) {
            lastIndex = writeHexByte(bytes.byteAt(i), hex, lastIndex);
        }
        return new String(hex);
    }

    public static String bytesToHexFrom(final byte[] bytes, final int from) {
        if (bytes == null) {
            return null;
        }
        // Math.max keeps the size at zero when from is at or past the end, which gives an empty
        // string.
        final char[] hex = new char[Math.max(bytes.length - from, 0) * 2];
        int lastIndex = 0;
        for (int i = from, len = bytes.length; i < len; i++) {
            lastIndex = writeHexByte(bytes[i], hex, lastIndex);
        }
        return new String(hex);
    }

    /**
     * Formats the bytes as hex with a space after every four bytes.
     */
    public static String bytesToHexGrouped(byte[] ba) {
        if (ba == null) {
            return null;
        }
        else {
            String str = "";
            for (int i = 1; i <= ba.length; i++) {
                str += byteToHex(ba[(i - 1)]);
                // A space follows every fourth byte, including the last byte when the length is a
                // multiple of four.
                if (i % 4 == 0) {
                    str += " ";
                }
            }
            return str;
        }
    }

    public static String bytesToHex(final byte[] bytes) {
        return bytesToHexFrom(bytes, 0);
    }

    /**
     * Ensure the hex string uses the dashed format, returns null if the hex string is even partially invalid
     * @param hex The potentially unformatted hex string.
     * @return The dashed hex string, or null if {@link #hexToBytesLenient(String) hexToBytesLenient(String)} returns null
     */
    public static String normalizeHexDashed(String hex) {
        // For "01:02:03" this gives "0102-03"; a null from the parser comes back as null from
        // bytesToHexDashed.
        byte[] uuidBytes = hexToBytesLenient(hex);
        return bytesToHexDashed(uuidBytes);
    }
}
