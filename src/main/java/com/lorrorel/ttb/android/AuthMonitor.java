/*
 * Tracks whether a driver is signed in by watching the preferences: a nonzero user id means signed
 * in. At construction it registers a preferences listener. On every preference change it
 * recomputes the status, and it notifies its own listeners only when the status actually flips.
 */
package com.lorrorel.ttb.android;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether a driver is signed in. It follows the preferences: sign-in stores the driver's person
 * id there, sign-out resets them.
 */
public class AuthMonitor {
    public enum AuthStatus {
        SIGNED_IN,
        SIGNED_OUT
    }

    public interface AuthStatusListener {
        void onAuthStatusChanged(AuthStatus status);
    }

    private final Preferences preferences;
    /**
     * Copy-on-write: each notification loop iterates a snapshot, so a listener can remove itself
     * while it is being called.
     */
    private final CopyOnWriteArrayList<AuthStatusListener> listeners = new CopyOnWriteArrayList<>();
    private AuthStatus status;

    private final Preferences.Listener preferencesListener = new Preferences.Listener() {
        @Override
        public void onPreferencesChanged(Preferences preferences) {
            update();
        }
    };

    public AuthMonitor(Preferences preferences) {
        this.preferences = preferences;
        // Set before the listener is registered, so the first change is compared against the real
        // starting status.
        status = currentStatus();
        preferences.addListener(preferencesListener);
    }

    private AuthStatus currentStatus() {
        return preferences.getUserId() != 0 ? AuthStatus.SIGNED_IN : AuthStatus.SIGNED_OUT;
    }

    private void update() {
        AuthStatus now = currentStatus();
        // Preference changes that don't alter the sign-in state stop here without notifying
        // anyone.
        if (now == status) {
            return;
        }
        status = now;
        for (AuthStatusListener listener : listeners) {
            listener.onAuthStatusChanged(now);
        }
    }

    public void addListener(AuthStatusListener listener) {
        // addIfAbsent, so a listener that is added twice is still called once.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(AuthStatusListener listener) {
        listeners.remove(listener);
    }

    public AuthStatus getStatus() {
        return status;
    }

    public boolean isSignedIn() {
        return status == AuthStatus.SIGNED_IN;
    }

    public boolean isAuthenticated() {
        return isSignedIn();
    }

    public boolean isSignedOut() {
        return !isSignedIn();
    }

    public boolean isLoggedOut() {
        return isSignedOut();
    }

    /** Signed in with a full (not a trial) account. */
    public boolean isFullAccount() {
        // Requires both a signed-in status and the non-trial preference.
        return isSignedIn() && preferences.isNonTrialUser();
    }
}
