/*
 * Validates and parses a fixed-layout binary header into a Version. readAppHeader reads the stream
 * strictly in order: a 4-byte magic checked against two accepted values, 84 skipped bytes, a
 * 2-byte major and two single bytes, so the stream must start at the header's first byte.
 */
package app.turbo.decode;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import app.dailylog.Version;
import app.util.ByteUtils;

public class AppHeaderReader {
  public static Version readAppHeader(final InputStream input) throws IOException {
    final byte[] magic = new byte[4];
    readFully(input, magic);
    final long longMagic = ByteUtils.readUnsignedInt(magic, 0);
    if (longMagic != 0xFF01FF02L && longMagic != 0xFF02FF03L) {
      throw new IOException("Invalid app header");
    }
    // 64 + 16 + 4 = 84 bytes lie between the magic and the major number, so the major starts at
    // byte offset 88.
    skipFully(input, 64);
    skipFully(input, 16);
    skipFully(input, 4);
    final byte[] majorBytes = new byte[2];
    readFully(input, majorBytes);
    final int major = ByteUtils.readUnsignedShort(majorBytes, 0);
    final int minor = input.read();
    final int revision = input.read();
    return new Version(major, revision, minor);
  }

  public static Version makeVersion(final int major, final int minor) {
    // minor packs two components, so minor 0x0203 gives 2 and 3; any bits above the low 16 are
    // dropped.
    return new Version(new int[] {major, (minor >> 8) & 0xFF, minor & 0xFF});
  }

  /**
   * A skip call may move zero bytes before the end of the stream, so a single read() then decides
   * between progress and EOFException.
   */
  private static void skipFully(final InputStream input, long n) throws IOException {
    while (n > 0) {
      final long skipped = input.skip(n);
      if (skipped > 0) {
        n -= skipped;
      } else if (input.read() >= 0) {
        n--;
      } else {
        throw new EOFException();
      }
    }
  }

  private static void readFully(final InputStream input, final byte[] b) throws IOException {
    int off = 0;
    while (off < b.length) {
      final int count = input.read(b, off, b.length - off);
      if (count < 0) {
        throw new EOFException();
      }
      off += count;
    }
  }
}
