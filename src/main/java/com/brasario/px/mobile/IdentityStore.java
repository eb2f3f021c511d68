/*
 * Each id is held in memory and also written to the SharedPreferences instance for the given tag.
 * The stored visitor id carries the visitor suffix after a colon, so a stored id with another
 * suffix is dropped when the store is created. Sessions expire after `sessionTimeoutMillis`
 * without a `getSessionId` call, and are kept across restarts only when the store is persistent.
 * `identify` and `reset` each replace the visitor id and clear the session. `reset` also clears
 * the identify and Brasario ids, while `identify` keeps the Brasario id. The listener hears about
 * new session ids and changed Brasario ids.
 */
package com.brasario.px.mobile;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasario.px.mobile.internal.IoUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the visitor, identify, Brasario and session ids, and persists them in SharedPreferences.
 */
class IdentityStore{
    interface IdentityStoreFactory {
        IdentityStore create(Context context, String tag, String visitorToken);
    }
    public static final IdentityStoreFactory FACTORY = new IdentityStoreFactory() {
        @Override
        public IdentityStore create(Context context, String tag, String visitorToken) {
            return IdentityStore.create(context, tag, visitorToken);
        }
    };

    /**
     * 30 minutes is 1800 seconds, so the default `sessionTimeoutMillis` is 1,800,000.
     */
    private static final long SESSION_TIMEOUT_SECONDS = TimeUnit.MINUTES.toSeconds(30);

    private String sessionId;
    private String brasarioId;
    private String identifyId;
    private long sessionTimestamp;
    private long sessionTimeoutMillis = TimeUnit.SECONDS.toMillis(SESSION_TIMEOUT_SECONDS);
    private boolean sessionPersistent = true;
    private String visitorId;
    private final Clock clock;
    private final SharedPreferences prefs;
    private IdentityListener identityListener;
    private final String visitorSuffix;

    interface IdentityListener {
        void onSessionChanged(String to, String from);
        void onBrasarioIdChanged(String to, String from);
    }

    static IdentityStore create(Context context, String tag, String visitorSuffix) {
        return new IdentityStore(IoUtils.getSharedPreferences(context, tag), visitorSuffix, new Clock());
    }
    
    /**
     * The stored form is "id:suffix". With suffix "X", "abc:X" gives "abc". "abc:Y" gives null and
     * sets `sessionTimestamp` to -1. "abc" is written back as "abc:X" and gives "abc".
     */
    String parseVisitorId(String rawVisitorId, String visitorSuffix) {
        String visitorId = rawVisitorId;
        if((rawVisitorId != null) && (visitorSuffix != null)) {
                String[] tokens = rawVisitorId.split(":");
                visitorId = tokens.length > 0 ? tokens[0] : rawVisitorId;
                if(tokens.length > 1) {
                    if(!visitorSuffix.equals(tokens[1])) {
                        visitorId = null;
                        // A timestamp of -1 makes `getSessionId` skip loading the stored session
                        // and treat the current one as expired, so a new session starts for the
                        // new visitor.
                        sessionTimestamp = -1;
                    }
                } else {
                    prefs.edit().putString("px-visitor-id", rawVisitorId + ":" + visitorSuffix).apply();
                }
            }
        
        return visitorId;
    }

    IdentityStore(SharedPreferences prefs, String visitorSuffix, Clock clock) {
        this.prefs = prefs;
        this.clock = clock;
        // Must be set before `parseVisitorId`, which may change it to -1. `prefs` must also be set
        // first, because the parser can write to it.
        sessionTimestamp = 0;
        
        this.visitorSuffix = visitorSuffix;
        
        visitorId = parseVisitorId(prefs.getString("px-visitor-id", null), visitorSuffix);
        identifyId = prefs.getString("px-identify-id", null);
        brasarioId = prefs.getString("px-brasario-id", null);
    }

    /**
     * Null values and unchanged ids are ignored. Otherwise the new id is saved, and the listener
     * receives it with the previous one.
     */
    private void updateBrasarioId(String brasarioId) {
        if ((brasarioId != null) && !brasarioId.equals(this.brasarioId)) {
            String oldBrasarioId = this.brasarioId;
            this.brasarioId = brasarioId;
                prefs.edit().putString("px-brasario-id", this.brasarioId).apply();
            if(this.identityListener != null) {
                this.identityListener.onBrasarioIdChanged(this.brasarioId, oldBrasarioId);
            }
        }
    }

    IdentityStore setSessionTimeout(long timeoutMillis, boolean persistent) {
        sessionTimeoutMillis = timeoutMillis;
        sessionPersistent = persistent;
        return this;
    }

    public IdentityStore setIdentityListener(IdentityListener identityListener) {
        this.identityListener = identityListener;
        return this;
    }

    String getBrasarioId() {
        return brasarioId;
    }
    
    public void updateBrasarioIdFrom(ValueMap response) {
        // The Brasario id from a response is accepted only after a non-blank identify id has been
        // set.
        if (!IoUtils.isBlank(identifyId)) {
            if (response.containsKey("aptrinsicId")) {
                updateBrasarioId(response.getString("aptrinsicId"));
            }
        }
    }

    void applyOptions(ProjectSettings projectSettings) {
        if (projectSettings != null) {
            long sessionTimeoutMillis = this.sessionTimeoutMillis;
            boolean sessionPersistent = this.sessionPersistent;
            ValueMap sessionSettings = projectSettings.getSession();
            if (sessionSettings.containsKey("timeout")) {
                // The timeout setting is in seconds, so 600 gives 600000 ms. The timeout is
                // updated only when the value or the persistence flag changes.
                long timeout = sessionSettings.getLong("timeout", SESSION_TIMEOUT_SECONDS);
                sessionTimeoutMillis = TimeUnit.SECONDS.toMillis(timeout);
            }
            boolean persistent = sessionSettings.getBoolean("persistence", sessionPersistent);
            if (sessionTimeoutMillis != this.sessionTimeoutMillis
                    || persistent != this.sessionPersistent) {
                setSessionTimeout(sessionTimeoutMillis, persistent);
            }
        }
    }

    public void reset() {
        sessionId = brasarioId = identifyId = null;
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.remove("px-session-id")
                .remove("px-session-timestamp")
                .remove("px-brasario-id")
                .remove("px-identify-id")
                .remove("px-visitor-id");
        // The new visitor id is stored without the suffix, so the next store created from these
        // preferences appends the suffix in `parseVisitorId`.
        visitorId = UUID.randomUUID().toString();
        prefsEditor.putString("px-visitor-id", visitorId);
        prefsEditor.apply();
    }

    /**
     * Returns true only when the identify id changes. A change starts a new visitor and clears the
     * session, while the Brasario id is kept.
     */
    boolean identify(String identifyId) {
        boolean identified = false;
        if (!identifyId.equals(this.identifyId)) {
            this.identifyId = identifyId;
            sessionId = null;
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.remove("px-session-id")
                    .remove("px-session-timestamp")
                    .remove("px-identify-id")
                    .remove("px-visitor-id");
            visitorId = UUID.randomUUID().toString();
            prefsEditor.putString("px-visitor-id", visitorId);
            prefsEditor.putString("px-identify-id", this.identifyId).apply();
            identified = true;
        }
        return identified;
    }

    public String getSessionId() {
        boolean changed = false;
        String oldSessionId = sessionId;
        long now = clock.now();
        SharedPreferences.Editor prefsEditor = null;
        if(sessionPersistent) {
            // The stored session is loaded at most once, while nothing is in memory and the
            // timestamp is still 0.
            if(sessionId == null && sessionTimestamp == 0) {
                sessionId = prefs.getString("px-session-id", null);
                sessionTimestamp = prefs.getLong("px-session-timestamp", 0);
            }
        }
        // A timeout of 0 or less turns expiry off. Example: a last timestamp of 1,000,000 and now
        // of 2,900,000 differ by 1,900,000, which is more than 1,800,000, so a new id is made.
        if ((sessionTimeoutMillis > 0)
                && ((now - sessionTimestamp) > sessionTimeoutMillis)) {
            // Session expired.
            sessionId = null;
        }
        if(sessionPersistent) {
            prefsEditor = prefs.edit();
        }
        if (sessionId == null) {
            synchronized (this) {
                if (sessionId == null) {
                    sessionId = UUID.randomUUID().toString();
                    changed = true;
                    if(sessionPersistent && (prefsEditor != null)) {
                        prefsEditor.putString("px-session-id", sessionId);
                    }
                }
            }
        }
        // The timestamp is refreshed on every call, so the timeout counts from the last use, not
        // from when the session started.
        sessionTimestamp = now;
        // The listener is told only when a new id was made, and it gets the new id and the
        // previous one.
        if (changed && (identityListener != null)) {
            identityListener.onSessionChanged(sessionId, oldSessionId);
        }
        if(sessionPersistent && (prefsEditor != null)) {
            prefsEditor.putLong("px-session-timestamp", sessionTimestamp);
            prefsEditor.apply();
        }

        return sessionId;
    }
    
    String getVisitorId() {
        if (visitorId == null) {
            synchronized (this) {
                if (visitorId == null) {
                    visitorId = UUID.randomUUID().toString();
                    // The in-memory id has no suffix, but the stored copy gets ":" plus the
                    // suffix.
                    prefs.edit().putString("px-visitor-id", visitorId + ":" + visitorSuffix).apply();
                }
            }
        }
        return visitorId;
    }
}
