/*
 * Shared by FrameReader and FrameWriter; frames survive the round trip only when both use the same
 * markers and checksum.
 */
package eobr;

/**
 * Framing of a device link: the marker bytes, the frame and chunk sizes and the checksum.
 */
public interface ProtocolSettings {
    byte getStartByte();

    byte getEndByte();

    /** Put before a body byte that equals a marker byte. */
    byte getEscapeByte();

    /** An escaped byte is sent XORed with this byte. */
    byte getFlagByte();

    int getBufferSize();

    /**
     * FrameReader throws once an unescaped body, checksum bytes included, grows past this size.
     */
    int getMaxFrameSize();

    /** Adds one byte to a running checksum. */
    int computeCrc(int crc, int b);

    int getPadByte();
}
