/*
 * Keeps recent log entries in memory in arrival order. When the estimated byte total would pass
 * the capacity, the oldest entries are dropped. toString prints the kept entries one per line.
 */
package app.logging;

import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.lorrorel.ttb.android.logging.LogFilter;

import java.util.LinkedList;
import java.util.Queue;

/**
 * LogSink that stores a log in a FIFO buffer with a limited
 * capacity (in bytes).
 */
public class BufferedLogSink implements LogSink
{
  private final Queue<LogEntry> entries = new LinkedList<>();
  private final StringBuilder buffer = new StringBuilder();
  private final int capacity;
  private int bufferedBytes = 0;
  private LogFilter filter;

  public BufferedLogSink(final int maxCapacity)
  {
    capacity = maxCapacity;
  }

  public BufferedLogSink(final int maxCapacity, final LogFilter filter)
  {
    this(maxCapacity);
    this.filter = filter;
  }

  @Override
  public synchronized void write(final int priority, final String tag, final String message)
  {
    LogEntry entry = new LogEntry(priority, tag, message);

    // Filtered entries are dropped before any eviction, so they never push out older entries.
    if (null != filter && filter.isFiltered(entry))
    {
      // skip applying this log entry
      return;
    }

    int additionalBytes = entry.getSize();

    // Example: capacity 100 holding two 40-byte entries; a 30-byte entry would make 110, so one 40
    // is removed and the total becomes 70. An entry larger than the capacity empties the queue and
    // is still kept, leaving bufferedBytes above capacity.
    while (!entries.isEmpty() && bufferedBytes + additionalBytes > capacity)
    {
      LogEntry removed = entries.poll();
      bufferedBytes -= removed.getSize();
    }

    entries.offer(entry);
    bufferedBytes += additionalBytes;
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

  @Override
  public synchronized String toString()
  {
    // The builder is reused between calls, so it is cleared first; synchronization keeps write
    // from changing the queue while it is read.
    buffer.setLength(0);
    for (LogEntry entry : entries)
    {
      buffer.append(entry.toString()).append('\n');
    }

    return buffer.toString();
  }
}
