/*
 * Runs DrivingTask runnables on the main thread's Handler. The start and resume paths first cancel
 * any queued runs of the same task, so only the newest post remains, while postNow and
 * scheduleDelayedTagged add another post without cancelling. Return values come straight from
 * Handler.post and postDelayed.
 */
package com.lorrorel.ttb.android;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler based implementation of DrivingEventHandler on the main looper
 */
public class HandlerScheduler implements DrivingEventHandler<DrivingTask> {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean canStart(DrivingTask task, long wait, String context) {
        handler.removeCallbacks(task);
        return handler.postDelayed(task, wait);
    }

    @Override
    public boolean canResume(DrivingTask task, String context) {
        handler.removeCallbacks(task);
        return handler.post(task);
    }

    @Override
    public boolean canStop(DrivingTask task, long wait) {
        return canStart(task, wait, null);
    }

    @Override
    public boolean isActive(DrivingTask task) {
        return postNow(task, null);
    }

    @Override
    public void onStarted(DrivingTask task, String context) {
        // Cancels every queued run of this task, delayed or immediate.
        handler.removeCallbacks(task);
    }

    @Override
    public void onStopped(DrivingTask task) {
        onStarted(task, null);
    }

    @Override
    public boolean canContinue(DrivingTask task, long wait) {
        return scheduleDelayedTagged(task, wait, null);
    }

    public boolean postNow(DrivingTask task, String failure) {
        return handler.post(task);
    }

    public boolean scheduleDelayedTagged(DrivingTask task, long wait, String origin) {
        return handler.postDelayed(task, wait);
    }
}
