/*
 * Mirrors a server-sent set of key/value pairs into Firebase Analytics user properties.
 * updateFromServer parses a serialized config, replaces the in-memory map and pushes each value to
 * Firebase, skipping the work when the given hash matches the one last applied. On sign-out the
 * auth listener clears each known property in Firebase and forgets the hash, so the next server
 * update is applied even if its hash is unchanged.
 */
package com.lorrorel.ttb.android;

import android.content.Context;

import com.lorrorel.ttb.protocol.AnalyticsConfigMessage;
import com.lorrorel.ttb.protocol.KeyValuePair;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import app.logging.AppLog;

import java.util.Map;
import java.util.TreeMap;

public class AnalyticsPropertyManager {
    private static AnalyticsPropertyManager instance;
    private final AuthMonitor authMonitor;
    private FirebaseAnalytics analytics;
    private Map<String, String> properties;
    /**
     * Hash of the config last applied; null before the first update and after sign-out, and since
     * hash.equals(null) is false, a null here never causes a skip.
     */
    private ByteString lastProperties;


    private final AuthMonitor.AuthStatusListener authListener = (status) -> onAuthStatusChanged(status);

    private AnalyticsPropertyManager(Context context, AppComponents app) {
        analytics = FirebaseAnalytics.getInstance(context);
        authMonitor = app.getAuthMonitor();
        properties = new TreeMap<>();
        authMonitor.addListener(authListener);
    }

    public static AnalyticsPropertyManager getInstance(Context context, AppComponents app) {
        if (instance == null) {
            instance = new AnalyticsPropertyManager(context, app);
        }
        return instance;
    }

    private void onAuthStatusChanged(AuthMonitor.AuthStatus status) {
        // Reset properties to null when logged out
        if (status == AuthMonitor.AuthStatus.SIGNED_OUT) {
            // Passing true sends null for each key, which removes that user property in Firebase;
            // the local map itself is kept.
            applyProperties(true);
            lastProperties = null;
        }
    }

    private void setProperty(String codeName, String value) {
        analytics.setUserProperty(codeName, value);
        AppLog.debug("TT-AnalyticsPropertyManager", "Set " + codeName + " to " + value);
    }

    private void applyProperties(boolean erase) {
        for(String key : properties.keySet()) {
            setProperty(key, erase ? null : properties.get(key));
        }
    }

    public void updateFromServer(ByteString hash, ByteString serializedProperties) {
        if(hash.equals(lastProperties)) {
            return;
        }

        AnalyticsConfigMessage newConfig;
        try {
            newConfig = AnalyticsConfigMessage.parseFrom(serializedProperties);
        }
        catch (InvalidProtocolBufferException e) {
            AppLog.errorWithTrace("TT-AnalyticsPropertyManager", "Failed to parse TTProtocol.AnalyticsProperties", e);
            return;
        }
        // Copy taken only for the debug line below, because the map is cleared in place.
        Map<String, String> oldProperties = new TreeMap<>(properties);

        properties.clear();

        for(KeyValuePair property : newConfig.getAnalyticsPropertyList()) {
            properties.put(property.getKey(), property.getValue());
        }

        // The hash is recorded only after a successful parse.
        this.lastProperties = hash;
        applyProperties(false);

        AppLog.debug("TT-AnalyticsPropertyManager", "Updated analytics properties: -- old: " + oldProperties + ", new: " + properties);
    }

    public ByteString getLastProperties() {
        return lastProperties;
    }

}
