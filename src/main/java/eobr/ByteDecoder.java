/*
 * Little-endian helpers. Multi-byte reads are built from unsigned single bytes, and writes split a
 * value in the same order, so a write and then a read at the same offset give back the value.
 * Floats travel as their IEEE 754 bit pattern. No method checks bounds beyond the array's own.
 */
package eobr;

/**
 * Reads and writes the numbers of device frames, least significant byte first.
 */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static int readUnsignedByte(byte[] data, int offset) {
        // Masking drops sign extension and gives 0..255; for example, byte -1 reads as 255.
        return data[offset] & 0xFF;
    }

    public static int readUnsignedShort(byte[] data, int offset) {
        return readUnsignedByte(data, offset) | (readUnsignedByte(data, offset + 1) << 8);
    }

    public static int readInt(byte[] data, int offset) {
        // Example: the bytes 01 00 00 80 read as 0x80000001, a negative int; readUnsignedInt masks
        // it to 2147483649.
        return readUnsignedShort(data, offset) | (readUnsignedShort(data, offset + 2) << 16);
    }

    public static long readUnsignedInt(byte[] data, int offset) {
        return readInt(data, offset) & 0xFFFFFFFFL;
    }

    public static float readFloat(byte[] data, int offset) {
        return Float.intBitsToFloat(readInt(data, offset));
    }

    public static void writeUnsignedShort(byte[] data, int offset, int value) {
        // Each cast keeps the low 8 bits; any bits above 16 are dropped.
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
    }

    public static void writeInt(byte[] data, int offset, int value) {
        writeUnsignedShort(data, offset, value);
        writeUnsignedShort(data, offset + 2, value >> 16);
    }

    public static void writeFloat(byte[] data, int offset, float value) {
        writeInt(data, offset, Float.floatToIntBits(value));
    }
}
