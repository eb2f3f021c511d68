/*
 * Destination for log lines: plain writes, writes with diagnostic flags, and a flush.
 */
package app.logging;

import com.lorrorel.shared.MobileAppDiagnosticFlags;

public interface LogSink
{
  void write(int priority, String tag, String message);

  void writeWithFlags(MobileAppDiagnosticFlags diagnosticFlags, int priority, String tag, String message);

  void flush();
}
