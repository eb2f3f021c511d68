/*
 * Holds a byte array built from the constructor's buffer and exposes it as a data holder whose
 * size is the array length and whose recycle does nothing.
 */
package belnovo;

import resource.DataHolder;

import util.ByteArrays;

public class ByteArrayResource implements DataHolder<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] buffer) {
        this.bytes = ByteArrays.copyOf(buffer);
    }

    public byte[] get() {
        return this.bytes;
    }

    public void recycle() {
    }

    public int getSize() {
        return this.bytes.length;
    }

    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
