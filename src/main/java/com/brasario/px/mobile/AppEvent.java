/*
 * Builds and holds a lifecycle event. The builder keeps an event type and a read-only snapshot of
 * a payload. Its create hook receives the shared event fields and passes them, with the type and
 * payload, into the constructor, which attaches the payload only when it is non-empty. The
 * map-based constructor hands an existing map straight to TrackEvent.
 */
package com.brasario.px.mobile;

import com.brasario.px.mobile.internal.IoUtils;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents a mobile app lifecycle event.
 */
class AppEvent extends TrackEvent {
  AppEvent(EventType eventType, String userId, Date time, Map context, String accountId,
           String sessionId, String anonymousId, Map payloadMap, boolean isAutoTracked) {

    super(eventType, userId, time, context, accountId, sessionId, anonymousId, isAutoTracked);
    // An empty payload map leaves the event without a payload. Because create passes an empty map
    // when the builder's payload is empty, such events carry none.
    if (!IoUtils.isEmpty(payloadMap)) {
      EventDataBuilder edb = new EventDataBuilder();
      edb.putAll(payloadMap);
      this.setPayload(edb);
    }
  }

  AppEvent(final Map<String, Object> map) {
    super(map);
  }

  @Override
  public String toString() {
    return "InnerPayload{type=\"" + getType()+ "\"}";
  }

  public static class AppEventBuilder extends EventBuilder {

    private Map payload;
    private EventType type;

    public AppEventBuilder setPayload(EventDataBuilder db) {
      IoUtils.requireNonNull(db, "payload");
      // Copying into a new LinkedHashMap keeps insertion order and detaches the stored payload
      // from later changes to the builder passed in.
      this.payload = Collections.unmodifiableMap(new LinkedHashMap(db));
      return this;
    }

    public AppEventBuilder setEventType(EventType type) {
      this.type = type;
      return this;
    }

    @Override protected AppEvent create(
            String id,
            Date timestampMillis,
            Map context,
            String accountId,
            String sessionId,
            String anonymousId,
            boolean isAutoTracked) {
      Map payloadMap = IoUtils.isEmpty(payload) ? Collections.emptyMap() : payload;
      this.markAutoTracked();
      return new AppEvent(type, id, timestampMillis, context, accountId, sessionId, anonymousId, payloadMap, isAutoTracked);
    }

    @Override AppEventBuilder self() {
      return this;
    }
  }
}
