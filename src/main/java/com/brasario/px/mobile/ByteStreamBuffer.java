/*
 * Records live in an in-memory list that mirrors the file, so size and forEach never touch the
 * disk. The constructor loads every existing record, or writes an empty file when there is none.
 * add and remove change the list first and then call write, which rewrites every record into a
 * sibling ".tmp" file and renames it over the queue file. All methods except the constructor and
 * close lock the instance, so the list and the file change together.
 */
package com.brasario.px.mobile;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A queue of byte records kept in one file, oldest first: each record is its length and its bytes.
 * The file is rewritten whole on every change, which suits the SDK's small event queue.
 */
class ByteStreamBuffer {
    private final File file;
    private final List<byte[]> records = new ArrayList<>();

    ByteStreamBuffer(File file) throws IOException {
        this.file = file;
        if (file.exists()) {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                while (true) {
                    int length;
                    try {
                        length = in.readInt();
                    } catch (EOFException end) {
                        break;
                    }
                    // A negative length, or one longer than the whole file, can only come from a
                    // damaged file, and it is rejected before an array of that size is made.
                    if (length < 0 || length > file.length()) {
                        throw new IOException("Corrupt queue file " + file);
                    }
                    byte[] record = new byte[length];
                    // If the file ends partway through a record, readFully throws EOFException,
                    // which leaves the constructor as an IOException.
                    in.readFully(record);
                    records.add(record);
                }
            }
        } else {
            write();
        }
    }

    synchronized int size() {
        return records.size();
    }

    synchronized void add(byte[] data) throws IOException {
        records.add(data);
        write();
    }

    /**
     * Removes the n oldest records.
     */
    synchronized void remove(int n) throws IOException {
        // Asking for more records than are queued fails before anything changes, and n of 0 only
        // rewrites the file.
        if (n > records.size()) {
            throw new ArrayIndexOutOfBoundsException("Cannot remove " + n + " of " + records.size());
        }
        records.subList(0, n).clear();
        write();
    }

    /**
     * Hands each record to the consumer, oldest first, until it refuses one.
     */
    synchronized void forEach(ByteQueue.ChunkConsumer consumer) throws IOException {
        // The loop runs over a copy, so a consumer that calls add or remove on this thread cannot
        // disturb it.
        for (byte[] record : new ArrayList<>(records)) {
            if (!consumer.accept(new ByteArrayInputStream(record), record.length)) {
                return;
            }
        }
    }

    void close() {
    }

    private void write() throws IOException {
        // The queue file is replaced only after every record has been written to the ".tmp" file.
        // If write throws, the list keeps the change that add or remove already made.
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            for (byte[] record : records) {
                out.writeInt(record.length);
                out.write(record);
            }
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("Could not write queue file " + file);
        }
    }
}
