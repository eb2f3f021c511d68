/*
 * Wraps a ByteBuffer as a resource. The nested factory creates one wrapper for each buffer it is
 * given and stores that same buffer object rather than a new one.
 */
package belnovo;

import dataload.Resource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferResource implements Resource<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Rewinds the position to zero before returning, so each caller reads from the start even if
     * an earlier reader advanced it; the limit and contents are left as they are.
     */
    public ByteBuffer get() {
        ((Buffer)this.buffer).position(0);
        return this.buffer;
    }

    public void recycle() {
    }

    public static class ByteBufferResourceFactory implements Resource.ResourceFactory<ByteBuffer> {
        public ByteBufferResourceFactory() {
        }

        public Class<ByteBuffer> getResourceClass() {
            return ByteBuffer.class;
        }

        public Resource<ByteBuffer> create(ByteBuffer byteBuffer) {
            return new ByteBufferResource(byteBuffer);
        }
    }
}
