/*
 * Defines the identify event. Its builder takes a user and/or an account as read-only copies, and
 * `create` refuses to build the event when `IoUtils.isNullOrEmpty` holds for both. The constructor
 * puts whichever of the two is non-null into an `EventDataBuilder` and sets it as the event's
 * payload. When both are null, the payload is set to null.
 */
package com.brasario.px.mobile;

import com.brasario.px.mobile.internal.IoUtils;

import java.util.Date;
import java.util.Map;

class IdentifyPayload extends TrackEvent {
    public static class IdentifyPayloadBuilder extends EventBuilder {

        private User user;
        private Account account;

        public IdentifyPayloadBuilder withAccount(Account account) {
            IoUtils.assertNotNull(account, "account");
            this.account = account.unmodifiableCopy();
            return this;
        }

        public IdentifyPayloadBuilder withUser(User user) {
            IoUtils.assertNotNull(user, "user");
            this.user = user.unmodifiableCopy();
            return this;
        }

        @Override
        IdentifyPayloadBuilder self() {
            return this;
        }

        @Override
        IdentifyPayload create(String eventId, Date timestamp, Map data, String brasarioId, String sessionId, String visitorId,
                               boolean autoTracked) {
            IdentifyPayload payload = null;
            // The exception is thrown only when both checks hold, so a user alone or an account
            // alone is enough.
            if(IoUtils.isNullOrEmpty(user) && IoUtils.isNullOrEmpty(account)) {
                throw new NullPointerException("either user or account are required");
            }
            payload = new IdentifyPayload(eventId, timestamp, data, brasarioId, sessionId, visitorId, user, account, autoTracked);
            return payload;
        }
    }

    @Override
    public String toString() {
        return "IdentifyPayload{\"brasarioId=\"" + getAptrinsicId() + "\"}";
    }

    IdentifyPayload(String eventId, Date timestamp, Map data, String brasarioId, String sessionId, String visitorId,
                    User user, Account account, boolean autoTracked) {
        super(EventType.IDENTIFY, eventId, timestamp, data, brasarioId, sessionId, visitorId, autoTracked);
        // The data builder is created lazily, so if both user and account are null the payload is
        // set to null.
        EventDataBuilder payload = null;
        if(user != null) {
            payload = new EventDataBuilder();
            payload.withUser(user);
        }
        if(account != null) {
            if(payload == null) {
                payload = new EventDataBuilder();
            }
            payload.withAccount(account);
        }
        setPayload(payload);
    }

}
