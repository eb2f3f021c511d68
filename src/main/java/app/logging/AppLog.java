/*
 * Static entry point that turns level-specific calls into writes on one replaceable LogSink, which
 * starts as a DefaultLogSink. Each method forwards the priority, tag and message as given. The
 * trace variants first render the throwable's full stack trace into a string and append it after a
 * space. setSink swaps the target for all later calls across the app.
 */
package app.logging;

import android.util.Log;

import com.lorrorel.shared.MobileAppDiagnosticFlags;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A facade for logging similar to Android's Log methods;
 * allows the log sink to be swapped from the default.
 */
public final class AppLog
{
  private static final LogSink defaultSink = new DefaultLogSink();

  /**
   * Shared by every caller; setSink replaces it for later calls, while a write already in progress
   * finishes on the sink it read.
   */
  private static LogSink sink = defaultSink;

  public static void flush()
  {
    // Only flush locks on the sink object and writes do not, so a sink that needs write and flush
    // kept apart has to synchronize its own methods, as BufferedLogSink does for write.
    synchronized (sink)
    {
      sink.flush();
    }
  }

  private static void logWithStack(
      int priority,
      String tag,
      String message,
      Throwable t)
  {
    // Prints the stack trace into an in-memory writer; for errorWithTrace("Net", "failed", e) the
    // sink receives priority ERROR and "failed " followed by the trace text.
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    t.printStackTrace(pw);
    pw.flush();

    sink.write(priority, tag, message + " " + sw.toString());
  }

  private static void logFlagsWithStack(
      MobileAppDiagnosticFlags diagnosticFlags,
      int priority,
      String tag,
      String message,
      Throwable t)
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    t.printStackTrace(pw);
    pw.flush();

    sink.writeWithFlags(diagnosticFlags, priority, tag, message + " " + sw.toString());
  }

  public static void debug(String tag, String message)
  {
    sink.write(Log.DEBUG, tag, message);
  }

  public static void debugWithTrace(String tag, String message, Throwable t)
  {
    logWithStack(Log.DEBUG, tag, message, t);
  }

  public static void error(String tag, String message)
  {
    sink.write(Log.ERROR, tag, message);
  }

  public static void errorWithTrace(String tag, String message, Throwable t)
  {
    logWithStack(Log.ERROR, tag, message, t);
  }

  public static void info(String tag, String message)
  {
    sink.write(Log.INFO, tag, message);
  }

  public static void infoWithTrace(String tag, String message, Throwable t)
  {
    logWithStack(Log.INFO, tag, message, t);
  }

  public static void log(int priority, String tag, String message)
  {
    sink.write(priority, tag, message);
  }

  public static void logWithTrace(int priority, String tag, String message, Throwable t)
  {
    logWithStack(priority, tag, message, t);
  }

  public static void logFlags(MobileAppDiagnosticFlags diagnosticFlags, int priority, String tag, String message)
  {
    sink.writeWithFlags(diagnosticFlags, priority, tag, message);
  }

  public static void logFlagsWithTrace(MobileAppDiagnosticFlags diagnosticFlags, int priority, String tag, String message, Throwable t)
  {
    logFlagsWithStack(diagnosticFlags, priority, tag, message, t);
  }

  public static void setSink(LogSink sink)
  {
    AppLog.sink = sink;
  }

  public static void verbose(String tag, String message)
  {
    sink.write(Log.VERBOSE, tag, message);
  }

  public static void warn(String tag, String message)
  {
    sink.write(Log.WARN, tag, message);
  }

  public static void warnWithTrace(String tag, String message, Throwable t)
  {
    logWithStack(Log.WARN, tag, message, t);
  }

}
