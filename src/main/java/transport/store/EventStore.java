package transport.store;

import runtime.EventInternal;
import runtime.TransportContext;

import java.io.Closeable;

/**
 * Storage class for transport events, this implementer is responsible for managing and storing the
 * events.
 */
public interface EventStore extends Closeable {

  /**
   * Saves the Event and the associated TransportContext to persistence.
   *
   * @param transportContext a TransportContext instance.
   * @param eventInternal an EventInternal instance.
   * @return A persisted event instance.
   */
  PersistedEvent persist(TransportContext transportContext, EventInternal eventInternal);

  /**
   * Returns the persisted events associated with the provided {@link TransportContext}.
   *
   * @param transportContext the Context whose events are returned.
   */
  Iterable<PersistedEvent> getEventsFor(TransportContext transportContext);

  /** Returns all available contexts. */
  Iterable<TransportContext> getAllContexts();

  /** Marks the persisted events as failed. */
  void markFailed(Iterable<PersistedEvent> events);

  /** Returns whether there are any pending events for the provided {@link TransportContext}. */
  boolean hasPendingEvents(TransportContext transportContext);

  /** Returns the number of pending events. */
  int getPendingEventCount();

  /** Sets the next time to attempt to send events for the provided {@link TransportContext}. */
  void setNextCallTime(TransportContext transportContext, long timeMillis);

  /** Returns the next time to attempt to send events for the provided {@link TransportContext}. */
  long getNextCallTime(TransportContext transportContext);

  /** Marks the events as sent. */
  void markSent(Iterable<PersistedEvent> events);
}
