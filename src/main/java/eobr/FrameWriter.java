/*
 * Base for link writers. A subclass's writeRequest calls writeStartFrame, then writeEscapedByte or
 * writeEscapedBytes for the body, then writeEndFrame, and it supplies writeByte for raw output.
 * The running checksum is instance state that writeStartFrame resets. Frames must therefore be
 * written one at a time, in that order, and one writer can't interleave two frames.
 */
package eobr;

import app.eobr.EventContext;

import java.io.IOException;

/**
 * Writes one frame: the start byte, the escaped body and its checksum (low byte first), the end
 * byte. A body byte that equals a marker goes out as the escape byte and the byte XORed with the
 * flag byte.
 */
public abstract class FrameWriter {
    protected final ProtocolSettings settings;
    private int crc;

    /** Where the bytes of a frame go, in chunks. */
    public interface Sink {
        void write(byte[] bytes) throws IOException;
    }

    protected FrameWriter(ProtocolSettings settings) {
        this.settings = settings;
    }

    public abstract byte[] writeRequest(EventContext event) throws IOException;

    protected abstract void writeByte(byte b) throws IOException;

    protected void writeStartFrame() throws IOException {
        // The checksum is reset before any body byte; a frame written without this call would
        // carry the previous frame's running sum.
        crc = dailylog.Crc.INITIAL;
        writeByte(settings.getStartByte());
    }

    protected void writeEndFrame() throws IOException {
        // The checksum bytes are escaped but not added to the checksum, which matches checkFrame
        // summing all but the last two bytes.
        int sum = crc;
        writeEscaped((byte) sum);
        writeEscaped((byte) (sum >> 8));
        writeByte(settings.getEndByte());
    }

    protected void writeEscapedByte(byte b) throws IOException {
        crc = settings.computeCrc(crc, b);
        writeEscaped(b);
    }

    protected void writeEscapedBytes(byte[] bytes) throws IOException {
        // A null array writes nothing.
        if (bytes != null) {
            for (byte b : bytes) {
                writeEscapedByte(b);
            }
        }
    }

    private void writeEscaped(byte b) throws IOException {
        // Only the three marker bytes are escaped; the flag byte itself goes out as is.
        if (b == settings.getStartByte() || b == settings.getEndByte() || b == settings.getEscapeByte()) {
            writeByte(settings.getEscapeByte());
            writeByte((byte) (b ^ settings.getFlagByte()));
        } else {
            writeByte(b);
        }
    }
}
