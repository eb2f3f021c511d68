/*
 * Sends log lines straight to Android's system log; the diagnostic flags are dropped, and flush
 * does nothing because this sink holds no lines back.
 */
package app.logging;

import android.util.Log;

import com.lorrorel.shared.MobileAppDiagnosticFlags;

/**
 * Writes to Android's log.
 */
public class DefaultLogSink implements LogSink
{
  @Override
  public void write(int priority, String tag, String message)
  {
    Log.println(priority, tag, message);
  }

  @Override
  public void writeWithFlags(MobileAppDiagnosticFlags diagnosticFlags, int priority, String tag, String message)
  {
    write(priority, tag, message);
  }

  @Override
  public void flush()
  {
  }
}
