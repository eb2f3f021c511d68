/*
 * Activity lifecycle callbacks come in here. Each is passed on to one listener as a
 * Module.ActivityEvent, with the activity and, where the callback has one, its bundle. A resume
 * makes that activity the current one in Lifecycle and hands it to every ViewTracker before the
 * listener hears of it. A destroy clears the current activity only if it is the one destroyed.
 * Lifecycle's fields are volatile so that other threads read fresh values, and the tracker list
 * can change while a resume walks it.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the SDK knows of the app's UI: the activity in front, whether the SDK is on, and the view
 * trackers that follow the front activity. Modules get activity events through the listener.
 */
class EditorState implements Application.ActivityLifecycleCallbacks {
    /**
     * Follows the views of whichever activity is in front.
     */
    interface ViewTracker {
        void setActivity(Activity activity);
    }

    interface ActivityEventListener {
        void onActivityEvent(Module.ActivityEvent event, Activity activity, Bundle bundle);
    }

    /**
     * The front activity and the SDK's on switch.
     */
    static class Lifecycle {
        private volatile Activity currentActivity;
        /**
         * Starts true, and only setEnabled changes it.
         */
        private volatile boolean enabled = true;

        Activity getCurrentActivity() {
            return currentActivity;
        }

        boolean isEnabled() {
            return enabled;
        }

        void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private final Lifecycle lifecycle = new Lifecycle();
    /**
     * Copy-on-write: the loop in onActivityResumed walks a snapshot, so trackers added or removed
     * during it do not make it fail.
     */
    private final List<ViewTracker> viewTrackers = new CopyOnWriteArrayList<>();
    private final ActivityEventListener listener;

    EditorState(ActivityEventListener listener) {
        this.listener = listener;
    }

    Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Returns the same Lifecycle object as getLifecycle.
     */
    Lifecycle getActivityTracker() {
        return lifecycle;
    }

    void addListener(ViewTracker tracker) {
        viewTrackers.add(tracker);
    }

    void removeListener(ViewTracker tracker) {
        viewTrackers.remove(tracker);
    }

    private void report(Module.ActivityEvent event, Activity activity, Bundle bundle) {
        // With no listener, lifecycle events only update the current activity and the trackers.
        if (listener != null) {
            listener.onActivityEvent(event, activity, bundle);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the created and save-instance-state events carry a bundle; the others pass null.
        report(Module.ActivityEvent.ActivityCreated, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        report(Module.ActivityEvent.ActivityStarted, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The activity is stored before the trackers are told, so a tracker that reads
        // getCurrentActivity sees the new one.
        lifecycle.currentActivity = activity;
        for (ViewTracker tracker : viewTrackers) {
            tracker.setActivity(activity);
        }
        report(Module.ActivityEvent.ActivityResumed, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        report(Module.ActivityEvent.ActivityPaused, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        report(Module.ActivityEvent.ActivityStopped, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        report(Module.ActivityEvent.ActivitySaveInstanceState, activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // If A is destroyed after B has resumed, B stays current, because only a match clears the
        // field.
        if (lifecycle.currentActivity == activity) {
            lifecycle.currentActivity = null;
        }
        report(Module.ActivityEvent.ActivityDestroyed, activity, null);
    }
}
