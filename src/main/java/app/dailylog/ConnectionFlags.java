/*
 * Builds one long flag word from a base value, setup flags, connection flags, an optional error
 * ordinal and one role bit, after first cutting the base to 32 bits when bit 33 is set.
 */
package app.dailylog;

import com.lorrorel.shared.eobr.ConnectionError;
import com.lorrorel.shared.eobr.ConnectionFlag;
import com.lorrorel.shared.eobr.ConnectionSetupFlag;

import java.util.Collection;

public class ConnectionFlags {

  static final long ADDITIONAL_FLAGS = 0x200000000L;
  static final int ERROR_OFFSET = 18;

  static final int SECONDARY_CONNECTION_FLAG = 1 << 10;
  static final int CONNECTED_FLAG = 1 << 11;

  public static long combineFlags(long baseFlags, boolean isPrimary,
      Collection<ConnectionSetupFlag> setupFlags, Collection<ConnectionFlag> connectionFlags,
      ConnectionError connectionError) {

    long normalized = normalizeFlags(baseFlags);
    long flags = normalized;

    for (ConnectionSetupFlag flag : setupFlags)
      flags |= flag.getBitMask();

    for (ConnectionFlag flag : connectionFlags)
      flags |= flag.getBitMask();

    if (connectionError != null) {
      // The error ordinal is placed from bit 18 upward; a null error leaves those bits as given.
      flags |= connectionError.ordinal() << ERROR_OFFSET;
    }

    // A primary connection sets bit 10 (SECONDARY_CONNECTION_FLAG); any other sets bit 11
    // (CONNECTED_FLAG).
    if (isPrimary)
      flags |= SECONDARY_CONNECTION_FLAG;
    else
      flags |= CONNECTED_FLAG;

    return flags;
  }

  private static long normalizeFlags(long baseFlags) {
    long flags = baseFlags;
    if ((flags & ADDITIONAL_FLAGS) == ADDITIONAL_FLAGS) {
      // Keeps only the low 32 bits, which also clears bit 33 itself; e.g. 0x200000005 becomes 0x5.
      flags &= 0xffffffffL;
    }
    return flags;
  }
}
