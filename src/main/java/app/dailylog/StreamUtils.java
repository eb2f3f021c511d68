/*
 * Copies an input stream to an output stream through an 8 KB buffer, and closes streams without
 * throwing.
 */
package app.dailylog;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public class StreamUtils {
    /** Copies the input to the output; returns the bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        // Reads until read returns -1. Neither stream is flushed or closed here.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    /** Closes the stream, if any, ignoring errors. */
    public static void closeQuietly(Closeable stream) {
        if (stream == null) {
            return;
        }
        // Only an IOException from close is swallowed; runtime exceptions still propagate.
        try {
            stream.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
