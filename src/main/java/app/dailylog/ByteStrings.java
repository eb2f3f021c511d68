/*
 * Static helpers for protobuf ByteString values: an unsigned byte-by-byte ordering, conversions to
 * and from byte arrays that map null and empty to null, equality of protobuf messages by their
 * serialized form, and random 16-byte values taken from RandomUtils.
 */
package app.dailylog;

import com.google.common.base.Function;
import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.Comparator;

public abstract class ByteStrings {

    public static final Comparator<ByteString> BYTE_STRING_ORDER = new Comparator<ByteString>() {

        @Override
        public int compare(ByteString a, ByteString b) {
            final int aSize = a.size();
            final int bSize = b.size();
            final int minSize = Math.min(aSize, bSize);
            for (int i = 0; i < minSize; i++) {
                // Masking with 0xff reads each byte as unsigned 0 to 255, so 0x80 sorts after 0x7f
                // rather than before it as a signed byte would.
                final int aByte = a.byteAt(i) & 0xff;
                final int bByte = b.byteAt(i) & 0xff;
                if (aByte < bByte)
                    return -1;
                if (aByte > bByte)
                    return 1;
            }

            // When one value is a prefix of the other, the shorter sorts first; equal sizes with
            // equal bytes give 0.
            if (aSize < bSize)
                return -1;
            if (aSize > bSize)
                return 1;

            return 0;
        }
    };

    public static final Function<ByteString, byte[]> TO_BYTE_ARRAY = new Function<ByteString, byte[]>() {

        @Override
        public byte[] apply(ByteString source) {
            return toByteArrayOrNull(source);
        }
    };

    /**
     * Two nulls, or the same instance, are equal; otherwise equality compares the serialized bytes
     * of both messages.
     */
    public static boolean protoEquals(com.google.protobuf.MessageLite obj1, com.google.protobuf.MessageLite obj2) {
        if (obj1 == obj2)
            return true;
        else if (obj1 == null || obj2 == null)
            return false;
        else
            return Arrays.equals(obj1.toByteArray(), obj2.toByteArray());
    }

    public static boolean isNullOrEmpty(ByteString source) {
        return source == null || source.isEmpty();
    }

    public static ByteString randomByteString() {
        return ByteString.copyFrom(RandomUtils.randomKey());
    }

    public static byte[] toByteArrayOrNull(ByteString source) {
        // An empty ByteString also yields null, so passing the result to fromBytesOrNull gives
        // null, not an empty value.
        return !isNullOrEmpty(source) ? source.toByteArray() : null;
    }

    public static ByteString fromBytesOrNull(byte[] source) {
        return source != null ? ByteString.copyFrom(source) : null;
    }
}
