/*
 * Immutable record of one log line stamped with a time in milliseconds. It carries an estimated
 * size used by BufferedLogSink's capacity accounting, and its text form is timestamp, priority
 * letter, tag and message separated by spaces.
 */
package app.logging;

/**
 * Log entry value object.
 */
public class LogEntry
{
  private final long timestampMillis;
  private final int priority;
  private final String tag;
  private final String message;

  // two bytes per character of tag, separator and message
  private final int size;

  public LogEntry(
      final int priority,
      final long timestampMillis,
      final String tag,
      final String message)
  {
    // Example: tag "Net" and message "ok" give 2 * (3 + 1 + 2) = 12. Both strings must be non-null
    // because their lengths are read.
    size = 2 * (tag.length() + 1 + message.length());
    this.timestampMillis = timestampMillis;
    this.priority = priority;
    this.tag = tag;
    this.message = message;
  }

  public LogEntry(int priority, String tag, String message)
  {
    this(priority, System.currentTimeMillis(), tag, message);
  }

  public String getMessage()
  {
    return message;
  }

  public int getSize()
  {
    return size;
  }

  public long getTimestampMillis()
  {
    return timestampMillis;
  }

  public int getPriority()
  {
    return priority;
  }

  public String getTag()
  {
    return tag;
  }

  @Override
  public String toString()
  {
    return LogFormat.formatTimestamp(timestampMillis) + ' ' +
        LogFormat.priorityChar(priority) + ' ' +
        tag + ' ' +
        message;
  }
}
