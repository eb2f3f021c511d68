/*
 * Tracks whether the active network is connected. The state is read once in the constructor and
 * again on each connectivity broadcast from a receiver registered on the given context. Listeners
 * are told only when the new reading differs from the stored one.
 */
package com.lorrorel.ttb.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the device has a network connection; listeners hear when that changes.
 */
public class ConnectivityTracker {
    public enum Connectivity {
        CONNECTED,
        DISCONNECTED
    }

    public interface ConnectivityListener {
        void onConnectivityChanged(ConnectivityTracker tracker);
    }

    private final ConnectivityManager connectivityManager;
    private final CopyOnWriteArrayList<ConnectivityListener> listeners = new CopyOnWriteArrayList<>();
    private Connectivity connectivity;

    @SuppressWarnings("deprecation")
    public ConnectivityTracker(Context context) {
        // getSystemService may return null; readConnectivity then always reports DISCONNECTED.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The state is read before registering, so the first broadcast has a value to compare
        // against.
        connectivity = readConnectivity();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Connectivity now = readConnectivity();
                // A broadcast that leaves the two-valued state as it was, such as a switch from
                // one connected network to another, is not passed on.
                if (now != connectivity) {
                    connectivity = now;
                    for (ConnectivityListener listener : listeners) {
                        listener.onConnectivityChanged(ConnectivityTracker.this);
                    }
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @SuppressWarnings("deprecation")
    private Connectivity readConnectivity() {
        NetworkInfo network = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // A network that exists but is not yet connected counts as disconnected.
        return network != null && network.isConnected() ? Connectivity.CONNECTED : Connectivity.DISCONNECTED;
    }

    public Connectivity getConnectivity() {
        return connectivity;
    }

    public void addListener(ConnectivityListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }
}
