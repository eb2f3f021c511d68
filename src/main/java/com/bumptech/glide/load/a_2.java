/*
 * Runs a list of header parsers in order over one image source and returns the first answer that
 * is not the "nothing found" value, which is -1 for int queries and ImageType.UNKNOWN for type
 * queries. Each public method wraps its source in a callback, f_2 for int results or g_2 for
 * ImageType results, and hands it to the shared loop c or g. Stream sources are marked once and
 * reset after every parser. File descriptor sources instead open a fresh buffered stream for each
 * parser and close it afterwards.
 */
package com.bumptech.glide.load;

import descriptor.FileDescriptorProvider;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import pool.ByteArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 依次调用图片头解析器的工具类
 */
public final class a_2 {

    private interface f_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * A null stream returns -1 at once, and no parser is called.
     */
    public static int b(List<ImageHeaderParser> imageHeaderParsers,
                        final InputStream is, final ByteArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            // -1: no orientation found
            return -1;
        }

        final InputStream bufferedIs;
        // Every parser must start from the same byte, so the stream needs mark and reset; a stream
        // without them is wrapped in a buffered one.
        if (!is.markSupported()) {
            bufferedIs = new RecyclableBufferedInputStream(is, byteArrayPool);
        } else {
            bufferedIs = is;
        }

        // 5 MiB read limit so the stream can be reset after each parser
        bufferedIs.mark(5242880);

        final f_2 reader = new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                // The reset sits in finally, so it also runs when a parser throws. The exception
                // still propagates, and the next parser is never reached.
                try {
                    return parser.c(bufferedIs, byteArrayPool);
                } finally {
                    bufferedIs.reset();
                }
            }
        };
        return c(imageHeaderParsers, reader);
    }

    /**
     * Stops at the first result other than -1. For example, with parsers [p0, p1] where p0 gives
     * -1 and p1 gives 6, the result is 6 and later parsers are never called. An empty list, or one
     * where every parser gives -1, returns -1.
     */
    private static int c(List<ImageHeaderParser> parsers, f_2 orientationReader)
            throws IOException {
        final int size = parsers.size();
        int orientation;
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            orientation = orientationReader.a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    private interface g_2 {
        ImageType a(ImageHeaderParser parser) throws IOException;
    }

    public static ImageType e(final List<ImageHeaderParser> parsers, final InputStream is, final ByteArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }

        final InputStream bufferedStream;
        // Same wrapping rule as in b: the stream must support reset so each parser reads from the
        // marked start.
        if (!is.markSupported()) {
            bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        } else {
            bufferedStream = is;
        }

        bufferedStream.mark(5242880);

        final g_2 reader = new g_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.b(bufferedStream);
                } finally {
                    bufferedStream.reset();
                }
            }
        };
        return g(parsers, reader);
    }

    public static ImageType f(final List<ImageHeaderParser> parsers, final ByteBuffer buffer)
            throws IOException {
        // A null buffer returns UNKNOWN without calling any parser.
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }

        final g_2 reader = new g_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.a(buffer);
            }
        };
        return g(parsers, reader);
    }

    /**
     * Returns the first type other than UNKNOWN in list order. An empty list returns UNKNOWN.
     */
    private static ImageType g(List<ImageHeaderParser> parsers, g_2 reader) throws IOException {
        final int size = parsers.size();
        ImageType type;
        for (int i = 0; i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            type = reader.a(parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageType.UNKNOWN;
    }

    /**
     * Here no mark or reset is used. Each parser call builds its own buffered stream over the
     * descriptor, so every parser reads from a new stream.
     */
    public static int a(final List<ImageHeaderParser> parsers, final FileDescriptorProvider descriptorProvider, final ByteArrayPool byteArrayPool)
            throws IOException {
        final f_2 orientationReader = new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(descriptorProvider.getParcelFileDescriptor().getFileDescriptor()),
                            byteArrayPool);
                    return parser.c(is, byteArrayPool);
                } finally {
                    // The stream is still null if building it threw, so there is nothing to close.
                    if (is != null) {
                        try {
                            // A failure to close is swallowed. This keeps a close error from
                            // replacing the parser's result or its exception.
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    // Called again once the parser is done; the result is not used.
                    descriptorProvider.getParcelFileDescriptor();
                }
            }
        };
        return c(parsers, orientationReader);
    }

    /**
     * Type lookup over a file descriptor. It works like a: one new buffered stream per parser,
     * closed once that parser finishes.
     */
    public static ImageType d(final List<ImageHeaderParser> parsers, final FileDescriptorProvider descriptorProvider,
                              final ByteArrayPool byteArrayPool) throws IOException {
        final g_2 typeReader = new g_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(descriptorProvider.getParcelFileDescriptor().getFileDescriptor()),
                            byteArrayPool);
                    // Only the stream is passed here; the pool is used just to build the buffered
                    // wrapper.
                    return parser.b(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    // Called again once the parser is done; the result is not used.
                    descriptorProvider.getParcelFileDescriptor();
                }
            }
        };
        return g(parsers, typeReader);
    }
}
