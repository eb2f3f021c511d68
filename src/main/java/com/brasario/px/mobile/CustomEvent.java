/*
 * A TrackEvent of type CUSTOM. Apps build it through CustomEventBuilder, which insists on a
 * payload, and the map constructor rebuilds an event from stored fields. The event's name lives in
 * the payload's custom event data, which toString and the engagement trigger keys both read.
 */
package com.brasario.px.mobile;

import com.brasario.px.mobile.internal.IoUtils;

import java.util.Date;
import java.util.Map;

/**
 * An event the app names itself, with its properties in the payload.
 */
class CustomEvent extends TrackEvent {
    CustomEvent(String messageId, Date timestamp, Map context, String brasarioId, String visitorId,
                String sessionId, EventDataBuilder payload) {
        super(EventType.CUSTOM, messageId, timestamp, context, brasarioId, visitorId, sessionId, false);
        setPayload(payload);
    }

    CustomEvent(Map<String, Object> map) {
        super(map);
    }

    @Override
    public String toString() {
        return "CustomEvent{name=\"" + getPayload().getCustomEventData().name() + "\"}";
    }

    static class CustomEventBuilder extends EventBuilder {
        private EventDataBuilder payload;

        CustomEventBuilder setPayload(EventDataBuilder payload) {
            // A null payload is rejected here, so create receives null only when setPayload was
            // never called.
            IoUtils.assertNotNull(payload, "payload");
            this.payload = payload;
            return this;
        }

        @Override
        CustomEvent create(String messageId, Date date, Map context, String brasarioId, String visitorId,
                           String sessionId, boolean autoTracked) {
            // The autoTracked argument is dropped, because the constructor always passes false.
            return new CustomEvent(messageId, date, context, brasarioId, visitorId, sessionId, payload);
        }

        @Override
        CustomEventBuilder self() {
            return this;
        }
    }
}
