package com.lorrorel.shared.eobr.turbo;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import checksums.Checksum;

/**
 * Frames Turbo data: each message starts with 0x7E, the bytes 0x7D and 0x7E inside the
 * message are escaped, and a two-byte checksum ends the message.
 */
public class FramedTurboDataWriter extends TurboDataWriter {
    private final OutputStream rawOutput;
    private int checksum;
    private int bytesWritten;

    public FramedTurboDataWriter(final OutputStream rawOutput) {
        this.rawOutput = rawOutput;
        // The checksum and the count take the byte before escaping, so a reader must unescape
        // before checking.
        this.output = new FilterOutputStream(rawOutput) {

            @Override
            public void write(int b) throws IOException {
                checksum = Checksum.update(checksum, b);
                bytesWritten++;
                switch(b) {
                    case 0x7D: // escape byte '}'
                        super.write(0x7D);
                        super.write(0x5D);
                        break;

                    case 0x7E: // frame start '~'
                        super.write(0x7D); // replace with '}^'
                        super.write(0x5E);
                        break;

                    default:
                        super.write(b); // output like normal, e.g. no replacement
                }
            }
        };
    }

    private void writeChecksum(final int value) throws IOException {
        // Low byte first: 0x1234 goes out as 0x34, 0x12. These bytes are escaped and counted too.
        output.write(value >>> 0 & 0xff); // LSB
        output.write(value >>> 8 & 0xff);
    }

    @Override
    protected void endMessage() throws IOException {
        writeChecksum(checksum);
        // The count includes the type id and the checksum, but not 0x7E or escape bytes. The check
        // runs after sending.
        if(bytesWritten > 2048) {
            throw new TurboDataSerializationException("Message exceeds MAX_MESSAGE_LENGTH");
        }
        output.flush();
    }

    @Override
    protected void beginMessage() throws IOException {
        checksum = 0;
        bytesWritten = 0;
        // Goes to rawOutput, so the start byte is neither escaped nor checksummed.
        rawOutput.write(0x7E);
    }
}
