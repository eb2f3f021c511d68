/*
 * Tracks whether the app is in the foreground by counting started activities: the first start
 * announces true, the last stop announces false, and the resumed activity is remembered for
 * getCurrentActivity. Android calls these lifecycle callbacks on the main thread, so the listeners
 * run there too.
 */
package com.lorrorel.ttb.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app is in the foreground, and which of its activities the driver sees. The
 * Application registers it for the activities' lifecycle.
 */
public class ForegroundState implements Application.ActivityLifecycleCallbacks {
    public interface Listener {
        void onForegroundChanged(boolean inForeground);
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private Activity currentActivity;
    /**
     * Counts the activities between onStart and onStop. When the driver moves from one activity to
     * the next, the new one starts before the old one stops, so the count goes 1, 2, 1 and no
     * background change is sent.
     */
    private int startedCount;

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isInForeground() {
        return startedCount > 0;
    }

    public boolean isInBackground() {
        return !isInForeground();
    }

    /** The resumed activity, or null while none is. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            for (Listener listener : listeners) {
                listener.onForegroundChanged(true);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared only if it is still the activity being paused, so the resume of another activity
        // that arrived first is not lost.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            for (Listener listener : listeners) {
                listener.onForegroundChanged(false);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
