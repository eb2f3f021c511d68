/*
 * Keeps a queue of byte-array chunks, backed either by an in-memory list or by a ByteStreamBuffer.
 * Callers append arrays, drain hands the stored chunks in order to a ChunkConsumer, and discard
 * then drops entries from the front. Draining never removes anything, so the discard call is what
 * frees chunks that were handled.
 */
package com.brasario.px.mobile;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

abstract class ByteQueue implements Closeable {
    abstract int size();

    abstract void discard(int bytes) throws IOException;

    abstract void drain(ChunkConsumer target) throws IOException;

    abstract void append(byte[] data) throws IOException;

    static class LinkedByteQueue extends ByteQueue {
        /**
         * Raw list of byte[] elements, each holding one appended array in arrival order.
         */
        final LinkedList chunks = new LinkedList();

        @Override int size() {
            // Counts chunks rather than bytes, so callers that pass this value to discard remove
            // whole chunks.
            return chunks.size();
        }

        @Override
        void discard(int bytes) {
            // Removes from the head once per count; asking for more than size() makes remove()
            // throw NoSuchElementException.
            for (int i = 0; i < bytes; i++) {
                chunks.remove();
            }
        }

        @Override
        public void close() {
            // noop
        }

        @Override void drain(ChunkConsumer target) throws IOException {
            // Chunks are passed in order without being removed, and draining stops at the first
            // chunk the consumer rejects.
            for (int i = 0; i < chunks.size(); i++) {
                byte[] chunk = (byte[]) chunks.get(i);
                boolean writeSuccess = target.accept(new ByteArrayInputStream(chunk), chunk.length);
                if (!writeSuccess) return;
            }
        }

        @Override void append(byte[] data) {
            chunks.add(data);
        }
    }

    static class ByteBufferQueue extends ByteQueue {
        final ByteStreamBuffer buffer;
        ByteBufferQueue(ByteStreamBuffer buffer) { this.buffer = buffer; }

        @Override int size() {
            return buffer.size();
        }

        @Override void discard(int bytes) throws IOException {
            try {
                buffer.remove(bytes);
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void close() throws IOException {
            buffer.close();
        }

        @Override void drain(final ChunkConsumer target) throws IOException {
            buffer.forEach(target);
        }

        @Override void append(byte[] data) throws IOException {
            buffer.add(data);
        }
    }

    interface ChunkConsumer {
        boolean accept(InputStream data, int length) throws IOException;
    }
}
