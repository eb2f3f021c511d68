/*
 * Reads one frame from the byte array given to the constructor, using Flex framing, and turns it
 * into a typed reply with FlexResponse.parse.
 */
package app.flex;

import app.eobr.FlexPage;
import eobr.FrameReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class FlexResponseReader extends FrameReader {
    @Override
    public FlexPage readResponse(byte[] data) throws IOException {
        byte[] frame = readFrame(0);
        return FlexResponse.parse(frame);
    }

    public FlexResponseReader(byte[] data) {
        super(new ByteArrayInputStream(data), new FlexProtocolSettings());
    }
}
