/*
 * Assembles the nested maps that form an event's data section: account, user, global context,
 * screen, engagement tracking, custom event and previous version/build details, each stored under
 * a fixed key. Every `with...` method writes through `putValue`, which returns this builder, so
 * calls chain. Accounts, users, custom event data and custom properties are copied into
 * insertion-ordered read-only maps, so later changes to the caller's map are not seen here.
 */
package com.brasario.px.mobile;

import com.brasario.px.mobile.internal.IoUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventDataBuilder extends ValueMap {

    public EventDataBuilder() {
    }

    EventDataBuilder(Map<String, Object> delegate) {
        super(delegate);
    }

    public EventDataBuilder.CustomEventData getCustomEventData() {
        return getValueMap("customEventData", EventDataBuilder.CustomEventData.class);
    }

    public EventDataBuilder withAccount(Account account) {
        IoUtils.assertNotNull(account, "account");
        // The copy keeps the account's key order, and the read-only wrapper stops the stored value
        // from being edited through this builder.
        return this.putValue("account", Collections.unmodifiableMap(new LinkedHashMap(account)));
    }

    public EventDataBuilder withGlobalContextData(GlobalContextData globalContextData) {
        IoUtils.assertNotNull(globalContextData, "globalContextData");
        return this.putValue("globalContextData", globalContextData);
    }

    public EventDataBuilder withScreenEventData(ScreenEventData screenEventData) {
        IoUtils.assertNotNull(screenEventData, "screenEventData");
        return this.putValue("screenEventData", screenEventData);
    }

    /**
     * Adds a "usem" entry when the user has none. For `{"Email": "a@b"}` it stores `{"Email":
     * "a@b", "usem": "a@b"}`, and an existing "usem" is left as it is.
     */
    public EventDataBuilder withUser(User user) {
        IoUtils.assertNotNull(user, "user");
        String email = null;
        if (!user.containsKey("usem")) {
            // The scan matches "email" regardless of case and stops at the first match. If that
            // key's value is null, no "usem" entry is added.
            Iterator iterator = user.keySet().iterator();

            while(iterator.hasNext()) {
                String key = (String)iterator.next();
                if ("email".equalsIgnoreCase(key)) {
                    email = user.getString(key);
                    break;
                }
            }
        }

        Map data = new LinkedHashMap(user);
        if (email != null) {
            data.put("usem", email);
        }

        return this.putValue("user", Collections.unmodifiableMap(data));
    }

    public EventDataBuilder withEngagementTrackingData(ValueMap engagementTrackingData) {
        IoUtils.assertNotNull(engagementTrackingData, "engagementTrackingData");
        return this.putValue("engagementTracking", engagementTrackingData);
    }

    public EventDataBuilder withCustomEventData(EventDataBuilder.CustomEventData customEventData) {
        IoUtils.assertNotNull(customEventData, "customEventData");
        return this.putValue("customEventData", Collections.unmodifiableMap(new LinkedHashMap(customEventData)));
    }

    public EventDataBuilder withPreviousVersion(String previousVersion) {
        return this.putValue("previousVersion", previousVersion);
    }

    public EventDataBuilder withPreviousBuild(int previousBuild) {
        // The build number is stored as text, so `withPreviousBuild(42)` stores "42".
        return this.putValue("previousBuild", String.valueOf(previousBuild));
    }

    /**
     * Narrows the return type so that the chained `with...` calls keep the builder type.
     */
    @Override
    public EventDataBuilder putValue(String key, Object value) {
        super.putValue(key, value);
        return this;
    }

    public User getUser() {
        return getValueMap("user", User.class);
    }

    public static class CustomEventData extends ValueMap {
        public CustomEventData() {
        }

        CustomEventData(Map<String, Object> delegate) {
            super(delegate);
        }

        public EventDataBuilder.CustomEventData withName(String name) {
            return this.putValue("name", name);
        }

        /**
         * The properties map is copied into a read-only map, so later changes to the caller's map
         * are not seen in the event.
         */
        public EventDataBuilder.CustomEventData withProperties(Map properties) {
            IoUtils.assertNotNull(properties, "properties");
            return this.putValue("properties", Collections.unmodifiableMap(new LinkedHashMap(properties)));
        }

        @Override
        public EventDataBuilder.CustomEventData putValue(String key, Object value) {
            super.putValue(key, value);
            return this;
        }

        public String name() {
            return this.getString("name");
        }
    }
}
