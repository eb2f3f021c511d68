/*
 * Base for analytics events stored as key-value maps, each tagged with the mobile channel, an
 * event type, ids and a formatted timestamp. Subclasses supply a concrete EventBuilder whose build
 * validates the collected ids and fills defaults for message id, date and context. The builder
 * then hands construction to create. Accessors read the same keys back, and context and payload
 * come back as typed value maps.
 */
package com.brasario.px.mobile;

import com.brasario.px.mobile.internal.IoUtils;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

abstract class TrackEvent extends ValueMap
{
    public enum Channel
    {
        browser, mobile, server;
    }

    public enum EventType
    {
        IDENTIFY,
        SCREEN,
        TAP,
        CUSTOM,
        SESSION_INITIALIZED,
        APP_INSTALLED,
        APP_OPENED,
        APP_BACKGROUNDED,
        APP_UPDATED,
        APP_UNINSTALLED,
        APP_CRASHED,
        ENGAGEMENT
    }

    /**
     * aptrinsicId is stored only when non-empty and autoTracked only when true, so a missing key
     * means no id or not auto-tracked; visitorId and sessionId are stored as given.
     */
    TrackEvent(EventType eventType, String messageId, Date timestamp, Map context,
        String aptrinsicId, String visitorId, String sessionId, boolean autoTracked)
    {
        put("channel", Channel.mobile);
        put("type", eventType);
        put("messageId", messageId);
        put("eventTimestamp", IoUtils.formatDate(timestamp));
        put("context", context);
        if (!IoUtils.isNullOrEmpty(aptrinsicId))
        {
            put("aptrinsicId", aptrinsicId);
        }
        put("visitorId", visitorId);
        put("sessionId", sessionId);
        if (autoTracked)
        {
            put("autoTracked", Boolean.TRUE);
        }
    }

    public ValueMap getContext()
    {
        return getValueMap("context", DeviceInfo.class);
    }

    /**
     * Passing null removes the key instead of storing a null, and the event is returned for
     * chaining.
     */
    public TrackEvent setContext(ValueMap context)
    {
        if (context == null)
        {
            remove("context");
        }
        else
        {
            putValue("context", context);
        }
        return this;
    }

    protected TrackEvent setPayload(EventDataBuilder value)
    {
        if (value == null)
        {
            remove("payload");
        }
        else
        {
            putValue("payload", value);
        }
        return this;
    }

    protected TrackEvent(Map<String, Object> valueMap)
    {
        super(valueMap);
    }

    /**
     * Narrows the return type so putValue chains continue on a TrackEvent.
     */
    @Override
    public TrackEvent putValue(String key, Object value)
    {
        super.putValue(key, value);
        return this;
    }

    public String getAptrinsicId()
    {
        return getString("aptrinsicId");
    }

    public EventDataBuilder getPayload()
    {
        return getValueMap("payload", EventDataBuilder.class);
    }

    public String getSessionId()
    {
        return getString("sessionId");
    }

    public EventType getType()
    {
        return getEnum(EventType.class, "type");
    }

    public static abstract class EventBuilder
    {

        /**
         * A null map is rejected. Otherwise the map is copied into a LinkedHashMap, which keeps
         * key order and stops later changes to the caller's map from leaking in, and the copy is
         * wrapped read-only.
         */
        public EventBuilder setContext(Map value)
        {
            IoUtils.assertNotNull(value, "context");
            context = Collections.unmodifiableMap(new LinkedHashMap(value));
            return self();
        }

        public EventBuilder markAutoTracked()
        {
            autoTracked = true;
            return self();
        }

        public EventBuilder setBrasarioId(String value)
        {
            brasarioId = IoUtils.assertNotNullOrEmpty(value, "brasarioId");
            return self();
        }

        /**
         * Requires at least one of brasarioId or visitorId, plus a sessionId, and otherwise throws
         * NullPointerException. Defaults are written back into the builder, so a second build
         * reuses the same generated message id and date.
         */
        public TrackEvent build()
        {
            if (IoUtils.isNullOrEmpty(brasarioId)
                && IoUtils.isNullOrEmpty(visitorId))
            {
                throw new NullPointerException("either brasarioId or visitorId is required");
            }

            if (IoUtils.isNullOrEmpty(sessionId))
            {
                throw new NullPointerException("sessionId is required");
            }

            if (IoUtils.isNullOrEmpty(messageId))
            {
                messageId = UUID.randomUUID().toString();
            }
            if (date == null)
            {
                date = new Date();
            }
            // An empty map supplied earlier is also replaced with the shared empty map.
            if (IoUtils.isNullOrEmptyMap(context))
            {
                context = Collections.emptyMap();
            }
            return create(messageId, date, context, brasarioId,
                visitorId, sessionId, autoTracked);
        }

        public EventBuilder setSessionId(String value)
        {
            sessionId = IoUtils.assertNotNullOrEmpty(value, "sessionId");
            return self();
        }

        public EventBuilder setVisitorId(String value)
        {
            // These setters reject null or empty values, so an id cannot be cleared once set.
            visitorId = IoUtils.assertNotNullOrEmpty(value, "visitorIdId");
            return self();
        }

        abstract TrackEvent create(String messageId, Date date, Map context,
            String brasarioId, String visitorId, String sessionId, boolean autoTracked);

        /**
         * Returns the concrete builder so chained setters keep its type.
         */
        abstract EventBuilder self();

        private Map context;
        private Date date;
        private String brasarioId;
        private String messageId;
        private String sessionId;
        private String visitorId;
        private boolean autoTracked;

        EventBuilder()
        {
            autoTracked = false;
        }
    }
}
