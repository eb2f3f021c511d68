/*
 * Serializes FlexRequest objects into framed bytes. writeRequest resets the buffer, then writes
 * the start frame, the escaped request id, command id and payload, and finally the end frame,
 * returning every byte written. Each byte passes through Buffer2, which both records it and
 * streams it to the sink in chunks once the buffer size is exceeded. The lock makes each whole
 * request run alone, so frames written by two threads never interleave.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import driver.RequestRecorder;
import eobr.ByteDecoder;
import app.eobr.EventContext;
import eobr.FrameWriter;
import eobr.ProtocolSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class FlexRequestWriter extends FrameWriter {
    private final Object lock = new Object();
    private FrameWriter.Sink sink;

    /**
     * Holds two copies of the output. rawBuffer is drained to the sink in chunks, while
     * recordBuffer keeps the whole frame for the return value and for RequestRecorder.
     */
    public class Buffer2 {
        ByteArrayOutputStream rawBuffer = new ByteArrayOutputStream();
        ByteArrayOutputStream recordBuffer = new ByteArrayOutputStream();
        ProtocolSettings settings;

        private void append(byte b) throws IOException {
            rawBuffer.write(b);
            recordBuffer.write(b);
            // With the default size of 20, queuing the 21st byte triggers a flush, so each chunk
            // sent during a frame is at most 21 bytes.
            if (rawBuffer.size() > settings.getBufferSize()) {
                flush();
            }
        }

        public void flush() throws IOException {
            if (rawBuffer.size() > 0) {
                byte[] bytes = rawBuffer.toByteArray();
                rawBuffer.reset();
                if (getSink() != null) {
                    getSink().write(bytes);
                }
            }
        }

        /**
         * Flushing first pushes any pending bytes to the sink before the record of the previous
         * frame is cleared.
         */
        public void reset() throws IOException {
            flush();
            recordBuffer.reset();
        }

        private Buffer2(ProtocolSettings settings) {
            this.settings = settings;
        }

        protected byte[] getRecordedBytes() {
            return recordBuffer.toByteArray();
        }
    }

    private Buffer2 buffer;

    @Override
    public byte[] writeRequest(EventContext event) throws IOException {
        synchronized (lock) {
            buffer.reset();
            writeStartFrame();
            writeRequestBody(event);
            writeEndFrame();
            buffer.flush();
            byte[] recordedBytes = buffer.getRecordedBytes();
            if (event != null) {
                RequestRecorder.record(event, recordedBytes);
            }

            // The second reset clears the record so the next request starts empty. The returned
            // array is a separate copy made by toByteArray, so clearing does not affect it.
            buffer.reset();
            return recordedBytes;
        }
    }

    protected synchronized void writeRequestBody(EventContext event) throws IOException {
        if (event instanceof FlexRequest) {
            FlexRequest request = (FlexRequest) event;

            byte [] requestIdBytes = new byte[2];
            ByteDecoder.writeUnsignedShort(requestIdBytes, 0, request.getRequestId());
            writeEscapedByte(requestIdBytes[0]);
            writeEscapedByte(requestIdBytes[1]);

            writeEscapedByte(request.getCommandType().getFlexId());

            writeEscapedBytes(request.getPayload());
        } else {
            throw new FlexDataSerializationException("Error - Unexpected EobrRequest type: " + (event == null ? null : event.getClass().getName()));
        }
    }

    public FlexRequestWriter(FrameWriter.Sink sink, ProtocolSettings settings) {
        super(settings);
        this.sink = sink;
        this.buffer = new Buffer2(settings);
    }

    public FlexRequestWriter(FrameWriter.Sink out) {
        this(out, new FlexProtocolSettings());
    }

    private FrameWriter.Sink getSink() {
        return sink;
    }

    @Override
    protected void writeByte(byte b) throws IOException {
        buffer.append(b);
    }
}
