/*
 * A TrackEvent of type ENGAGEMENT that carries the payload set on EngagementEventBuilder. Unlike
 * the custom builder, this one does not check the payload. The autoTracked flag is dropped and
 * false is always passed, and toString shows none of the event's fields.
 */
package com.brasario.px.mobile;

import java.util.Date;
import java.util.Map;

/**
 * What a user did with a shown engagement (viewed, completed, answered), reported back.
 */
class EngagementEvent extends TrackEvent {
    EngagementEvent(String messageId, Date timestamp, Map context, String brasarioId, String visitorId,
                    String sessionId, EventDataBuilder payload) {
        super(EventType.ENGAGEMENT, messageId, timestamp, context, brasarioId, visitorId, sessionId, false);
        setPayload(payload);
    }

    EngagementEvent(Map<String, Object> map) {
        super(map);
    }

    @Override
    public String toString() {
        return "EngagementEvent{}";
    }

    static class EngagementEventBuilder extends EventBuilder {
        private EventDataBuilder payload;

        EngagementEventBuilder setPayload(EventDataBuilder payload) {
            // No null check is made here, so create passes on whatever was set, or null if
            // setPayload was never called.
            this.payload = payload;
            return this;
        }

        @Override
        EngagementEvent create(String messageId, Date date, Map context, String brasarioId, String visitorId,
                               String sessionId, boolean autoTracked) {
            return new EngagementEvent(messageId, date, context, brasarioId, visitorId, sessionId, payload);
        }

        @Override
        EngagementEventBuilder self() {
            return this;
        }
    }
}
