/*
 * Supplies the framing constants for the Flex link: start, end, flag, escape and pad bytes, a
 * 362-byte frame limit and a 20-byte buffer size. CRCs are delegated to Crc.compute.
 */
package app.flex;

import dailylog.Crc;
import eobr.ProtocolSettings;

public class FlexProtocolSettings implements ProtocolSettings {
    private static int maxFrameSize = 362;
    /**
     * FlexRequestWriter flushes its output buffer to the sink once more than this many bytes are
     * queued.
     */
    private static int bufferSize = 20;

    @Override
    public byte getEscapeByte() {
        return (byte) 126;
    }

    @Override
    public byte getFlagByte() {
        return (byte) 125;
    }

    @Override
    public int getBufferSize() {
        return bufferSize;
    }

    @Override
    public byte getEndByte() {
        return (byte) 93;
    }

    @Override
    public int getMaxFrameSize() {
        return maxFrameSize;
    }

    @Override
    public int computeCrc(int offset, int length) {
        return Crc.compute(offset, length);
    }

    @Override
    public byte getStartByte() {
        return (byte) 94;
    }

    @Override
    public int getPadByte() {
        return 0;
    }
}
