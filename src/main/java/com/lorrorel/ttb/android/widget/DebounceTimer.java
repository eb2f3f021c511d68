/*
 * Posts the task at construction, so the quiet time starts at once; each cancel removes the
 * pending post and posts the task again with the full delay.
 */
package com.lorrorel.ttb.android.widget;

import android.os.Handler;

/**
 * Runs a task once, after a quiet time, on the given handler; a cancel drops the pending run and starts the quiet
 * time again, so the task runs once the changes stop.
 */
public class DebounceTimer {
    private final Handler handler;
    private final Runnable task;
    private final long delayMillis;

    public DebounceTimer(Handler handler, Runnable task, long delayMillis) {
        this.handler = handler;
        this.task = task;
        this.delayMillis = delayMillis;
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(task);
        // With a 500 ms delay, a cancel at 300 ms moves the run to 800 ms.
        handler.postDelayed(task, delayMillis);
    }
}
