/*
 * Hands out loggers through one shared TaggedLogger factory, keyed by a component name or by a
 * class.
 */
package logging;

import app.logging.TaggedLogger;

/**
 * Hands out the loggers of the app's components; each tag goes through TaggedLogger to AppLog.
 */
public final class LogFactory
{
  /**
   * A single factory serves the whole process, and every getLogger call makes a logger through it.
   */
  private static final Logger2.Factory factory = new TaggedLogger.Factory();

  public static Logger2 getLogger(String component)
  {
    return factory.create(component);
  }

  public static Logger2 getLogger(Class<?> cls)
  {
    // The simple class name is used as the tag, so classes with the same name in different
    // packages share a tag.
    return getLogger(cls.getSimpleName());
  }
}
