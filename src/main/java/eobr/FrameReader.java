/*
 * Base for link readers. A subclass turns a response into a FlexPage and uses readFrame to pull
 * the next checked frame body from the stream. The marker bytes and the checksum come from
 * ProtocolSettings, the same interface FrameWriter uses, so both ends must be given matching
 * settings. checkFrame is static and can also be used on a body that was unescaped elsewhere.
 */
package eobr;

import app.eobr.FlexPage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads frames written by FrameWriter from a stream: skips to the start byte, unescapes the body
 * up to the end byte, and checks its checksum. Returns the body without the checksum.
 */
public abstract class FrameReader {
    private final InputStream in;
    protected final ProtocolSettings settings;

    protected FrameReader(InputStream in, ProtocolSettings settings) {
        this.in = in;
        this.settings = settings;
    }

    public abstract FlexPage readResponse(byte[] data) throws IOException;

    /** Returns null at the end of the stream before a whole frame. */
    protected byte[] readFrame(int timeoutMillis) throws IOException {
        int b;
        // Bytes are discarded until a start byte arrives; if the stream ends first, the result is
        // null.
        do {
            b = in.read();
            if (b < 0) {
                return null;
            }
        } while ((byte) b != settings.getStartByte());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        while ((b = in.read()) >= 0 && (byte) b != settings.getEndByte()) {
            // A start byte inside a body begins a new frame and drops the partial one, so after a
            // lost end byte only the newest frame is kept.
            if ((byte) b == settings.getStartByte()) {
                body.reset();
                continue;
            }
            if ((byte) b == settings.getEscapeByte()) {
                b = in.read();
                if (b < 0) {
                    return null;
                }
                // This undoes the writer's XOR: a byte B that was sent as B XOR flag comes back as
                // B.
                b ^= settings.getFlagByte();
            }
            body.write(b);
            // The size is checked after each byte, so a body may reach the maximum exactly; one
            // more byte throws.
            if (body.size() > settings.getMaxFrameSize()) {
                throw new IOException("Frame longer than " + settings.getMaxFrameSize() + " bytes");
            }
        }
        // The loop stopped at the end of the stream rather than at an end byte, so the frame is
        // incomplete.
        if (b < 0) {
            return null;
        }
        return checkFrame(body.toByteArray(), settings);
    }

    /** Checks and strips the two checksum bytes at the end of an unescaped body. */
    public static byte[] checkFrame(byte[] body, ProtocolSettings settings) throws IOException {
        if (body.length < 2) {
            throw new IOException("Frame too short");
        }
        // The settings' checksum runs over every byte except the last two, which hold the expected
        // value low byte first, as FrameWriter appends it.
        int crc = dailylog.Crc.INITIAL;
        for (int i = 0; i < body.length - 2; i++) {
            crc = settings.computeCrc(crc, body[i]);
        }
        if (crc != ByteDecoder.readUnsignedShort(body, body.length - 2)) {
            throw new IOException("Frame checksum mismatch");
        }
        // The payload is copied out without its checksum; a body of exactly two bytes gives an
        // empty array.
        byte[] data = new byte[body.length - 2];
        System.arraycopy(body, 0, data, 0, data.length);
        return data;
    }
}
