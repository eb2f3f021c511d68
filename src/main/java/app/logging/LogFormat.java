/*
 * Converts between Android log levels and the app's remote and protocol priority enums, and
 * formats timestamps, object identities and map coordinates for log text.
 */
package app.logging;

import android.util.Log;

import com.lorrorel.shared.RemoteLogPriority;
import com.lorrorel.shared.logging.BrLogPriority;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class LogFormat
{
  private static final SimpleDateFormat TIMESTAMP_FORMAT =
      new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

  static
  {
    // Timestamps are formatted in UTC regardless of the device time zone.
    TIMESTAMP_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  public static String formatTimestamp(final long timestampMillis)
  {
    // SimpleDateFormat keeps mutable state while formatting, so the one shared instance is locked
    // for each call.
    synchronized (TIMESTAMP_FORMAT)
    {
      return TIMESTAMP_FORMAT.format(timestampMillis);
    }
  }

  public static RemoteLogPriority toRemotePriority(final int logLevel)
  {
    switch (logLevel)
    {
      case Log.VERBOSE:
        return RemoteLogPriority.VERBOSE;

      case Log.DEBUG:
        return RemoteLogPriority.DEBUG;

      case Log.INFO:
        return RemoteLogPriority.INFO;

      case Log.WARN:
        return RemoteLogPriority.WARN;

      case Log.ERROR:
        return RemoteLogPriority.ERROR;

      case Log.ASSERT:
        return RemoteLogPriority.ASSERT;

      // Any level outside the six Android constants maps to UNKNOWN instead of failing.
      default:
        return RemoteLogPriority.UNKNOWN;
    }
  }

  public static int toLogLevel(final BrLogPriority priority)
  {
    switch (priority)
    {
      case DEBUG:
        return Log.DEBUG;
      case WARN:
        return Log.WARN;
      case ERROR:
        return Log.ERROR;
      case VERBOSE:
        return Log.VERBOSE;
      // Any other BrLogPriority value becomes Log.INFO, unlike toLogLevelFromRemote, which falls
      // back to VERBOSE.
      default:
        return Log.INFO;
    }
  }

  public static int toLogLevelFromRemote(final TTProtocol.RemoteLogPriority priority)
  {
    switch (priority)
    {
      case DEBUG_PRIORITY:
        return Log.DEBUG;
      case WARN_PRIORITY:
        return Log.WARN;
      case ERROR_PRIORITY:
        return Log.ERROR;
      case INFO_PRIORITY:
        return Log.INFO;
      case ASSERT_PRIORITY:
        return Log.ASSERT;
      default:
        return Log.VERBOSE;
    }
  }

  public static String identityHex(Object obj)
  {
    // Identity hash in hex, so a value of 255 prints as ff; any hashCode override is ignored.
    return Integer.toHexString(System.identityHashCode(obj));
  }

  public static char priorityChar(final int logLevel)
  {
    return toRemotePriority(logLevel).getLetter();
  }

  public static String formatLatLng(LatLng latLng)
  {
    if (latLng == null)
    {
      return null;
    }
    else
    {
      // Degrees are scaled by one million and truncated toward zero: 45.4215296 becomes 45421529
      // and -75.6971931 becomes -75697193. A null LatLng yields null.
      return "(" +
          (int) (latLng.latitude * 1E6) + ", " +
          (int) (latLng.longitude * 1E6) + ")";
    }
  }
}
