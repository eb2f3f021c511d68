/*
 * Logger2 implementation that sends every call to the matching AppLog method under one fixed tag.
 * The constructor is private, so code outside this class gets instances only through Factory.
 */
package app.logging;

import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.lorrorel.shared.logging.BrLogPriority;
import logging.Logger2;

/**
 * Logger that prefixes its tag and routes output to AppLog.
 */
public class TaggedLogger implements Logger2
{
  private final String tag;

  private TaggedLogger(final String tag)
  {
    // Adds the prefix only once: "Sync" becomes "TT-Sync", while "TT-Sync" stays as is.
    this.tag = tag.startsWith("TT-") ? tag : "TT-" + tag;
  }

  @Override
  public void error(String message)
  {
    AppLog.error(tag, message);
  }

  @Override
  public void verbose(String message)
  {
    AppLog.verbose(tag, message);
  }

  @Override
  public void log(MobileAppDiagnosticFlags flags, BrLogPriority priority, String message)
  {
    // BrLogPriority is converted with LogFormat.toLogLevel, so values it does not list are logged
    // at INFO; the flags pass through to the sink.
    AppLog.logFlags(flags, LogFormat.toLogLevel(priority), tag, message);
  }

  @Override
  public void debugWithTrace(String message, Throwable t)
  {
    AppLog.debugWithTrace(tag, message, t);
  }

  @Override
  public void warnWithTrace(String message, Throwable t)
  {
    AppLog.warnWithTrace(tag, message, t);
  }

  @Override
  public void debug(String message)
  {
    AppLog.debug(tag, message);
  }

  @Override
  public void errorWithTrace(String message, Throwable t)
  {
    AppLog.errorWithTrace(tag, message, t);
  }

  @Override
  public void info(String message)
  {
    AppLog.info(tag, message);
  }

  @Override
  public void warn(String message)
  {
    AppLog.warn(tag, message);
  }

  public static class Factory implements Logger2.Factory
  {
    @Override
    public Logger2 create(String component)
    {
      return new TaggedLogger(component);
    }
  }
}
