package transport.store;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import metrics.Metrics;

/**
 * Recorder for drop event metrics.
 */
public interface EventDropRecorder {
  /** Records a message drop for the given reason. */
  void recordDrop(long eventStartPositionInBatch, LogEventDropped.Reason reason, String eventName);

  /** Returns the collected metrics. */
  Metrics getMetrics();

  /** Flushes the recorded drops. */
  void flush();
}
