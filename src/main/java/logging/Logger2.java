/*
 * The logging calls that components make: one method per level, three that also take a throwable,
 * and log, which takes an explicit priority with diagnostic flags. Factory builds a logger from a
 * component name.
 */
package logging;

import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.lorrorel.shared.logging.BrLogPriority;

/**
 * A component's logger; LogFactory hands them out.
 */
public interface Logger2
{
  void verbose(String message);

  void debug(String message);

  void info(String message);

  void warn(String message);

  void error(String message);

  void debugWithTrace(String message, Throwable t);

  void warnWithTrace(String message, Throwable t);

  void errorWithTrace(String message, Throwable t);

  void log(MobileAppDiagnosticFlags flags, BrLogPriority priority, String message);

  interface Factory
  {
    Logger2 create(String component);
  }
}
