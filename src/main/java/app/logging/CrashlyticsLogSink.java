/*
 * Sends each log line to the Firebase Crashlytics log, formatted as a LogEntry stamped with the
 * current time; diagnostic flags are ignored and flush does nothing.
 */
package app.logging;

import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsLogSink implements LogSink
{
  @Override
  public void write(int priority, String tag, String message)
  {
    LogEntry entry = new LogEntry(priority, tag, message);
    FirebaseCrashlytics.getInstance().log(entry.toString());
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
