/*
 * Computes an MD5 digest of a file by streaming it through a DigestOutputStream into a discarding
 * stream, and can cut a digest down to its first half.
 */
package app.dailylog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class FileDigests {

    public static byte[] firstHalf(byte[] digest) {
        // The length rounds down, so a 16-byte MD5 digest gives 8 bytes and a 5-byte input gives
        // 2.
        int len = digest.length / 2;
        byte[] newDigest = new byte[len];
        System.arraycopy(digest, 0, newDigest, 0, len);
        return newDigest;
    }

    private static byte[] digestFile(String algorithm, File input)
            throws IOException {

        // Declared outside the try so the finally block can close the stream after reading or
        // after a read failure.
        FileInputStream in = null;
        try {
            in = new FileInputStream(input);
            return digestStream(algorithm, in);
        } finally {
            StreamUtils.closeQuietly(in);
        }
    }

    private static byte[] digestStream(String algorithm, InputStream in)
            throws IOException {

        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // DigestOutputStream updates the digest on every write before passing bytes to
            // a null output stream, so only the hash is kept.
            OutputStream out = new DigestOutputStream(com.google.common.io.ByteStreams.nullOutputStream(), digest);
            StreamUtils.copy(in, out);
            out.flush();
            return digest.digest();
        } catch (NoSuchAlgorithmException ex) {
            // An unknown algorithm name becomes an unchecked exception; MD5 is required on every
            // Java platform.
            throw new RuntimeException(ex);
        }
    }

    public static byte[] md5Of(File input) throws IOException {
        return digestFile("MD5", input);
    }
}
