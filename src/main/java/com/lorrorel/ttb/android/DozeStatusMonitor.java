/*
 * Keeps one lazily created instance that reads the device idle state from PowerManager and passes
 * doze change notifications on to registered listeners. Whoever detects a doze transition calls
 * notifyListeners, which logs the new state and then calls each listener.
 */
package com.lorrorel.ttb.android;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.lorrorel.shared.MobileAppDiagnosticFlags;

import app.logging.AppLog;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * Singleton class for allowing listeners to receive doze status changes.
 * <p/>
 */

public class DozeStatusMonitor {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static DozeStatusMonitor instance;

    private final PowerManager powerManager;
    /**
     * A set, so registering the same listener twice still yields one callback per notification.
     */
    private final Set<DozeStatusListener> listeners = new HashSet<>();

    private DozeStatusMonitor(Context context) {
            // getSystemService may return null; every use of powerManager checks for that.
            this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    /**
     * The context is only used on the first call; later calls ignore the argument and return the
     * existing instance.
     */
    public static DozeStatusMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new DozeStatusMonitor(context);
        }
        return instance;
    }

    public void notifyListeners() {
        // Without a PowerManager the idle state cannot be read, so a fixed message is logged
        // instead of on or off.
        String message = powerManager != null ?
                "Doze mode turned " + (isDeviceIdle() ? "on" : "off") :
                "Detected doze status change with incompatible client";

        AppLog.logFlags(MobileAppDiagnosticFlags.LOG_DOZE_STANDBY, Log.INFO, "TT-DozeStatusMonitor", message);

        // Iterates over a copy, so a listener that registers another listener during its callback
        // does not disturb the loop.
        DozeStatusListener[] listenerArray = new DozeStatusListener[listeners.size()];
        listeners.toArray(listenerArray);
        for(DozeStatusListener listener : listenerArray) {
            listener.onDozeStatusChanged();
        }
    }

    public void addListener(DozeStatusListener listener) {
        listeners.add(listener);
    }

    public boolean isDeviceIdle() {
        // Reports false when no PowerManager is available, so callers treat that case as not
        // dozing.
        return powerManager != null && powerManager.isDeviceIdleMode();
    }

    public interface DozeStatusListener {
        void onDozeStatusChanged();
    }
}
