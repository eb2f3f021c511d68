/*
 * Encodes and decodes unsigned variable-length integers on byte streams; the int methods go
 * through the long ones.
 */
package app.turbo.decode;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Numbers as variable-length integers: seven bits a byte, lowest first, the high bit set on every
 * byte but the last. The writers return how many bytes they wrote.
 */
public final class StreamCodec {
    private StreamCodec() {
    }

    public static int writeLong(OutputStream out, long value) throws IOException {
        int count = 1;
        // Loops while bits remain above the low seven. E.g. 300 writes 0xAC (44 with the high bit
        // set) and then 0x02, returning 2.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
            count++;
        }
        out.write((int) value);
        return count;
    }

    public static int writeInt(OutputStream out, int value) throws IOException {
        // Masking to 32 unsigned bits makes a negative int take five bytes, e.g. -1 becomes
        // 0xFFFFFFFF; the cast in readInt turns it back into -1.
        return writeLong(out, value & 0xFFFFFFFFL);
    }

    public static long readLong(InputStream in) throws IOException {
        long value = 0;
        // At most ten bytes are read (shifts 0 to 63). A tenth byte that still signals
        // continuation ends in the exception below, and a stream that ends early throws
        // EOFException.
        for (int shift = 0; shift < 64; shift += 7) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Malformed variable-length integer");
    }

    public static int readInt(InputStream in) throws IOException {
        return (int) readLong(in);
    }
}
