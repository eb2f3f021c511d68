package com.lorrorel.ttb.android.widget;

import android.os.Handler;

/**
 * Runs a task once, after a quiet time, on the given handler, unless it is cancelled first.
 */
public class DebounceTimer {
    private final Handler handler;
    private final Runnable task;

    public DebounceTimer(Handler handler, Runnable task, long delayMillis) {
        this.handler = handler;
        this.task = task;
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}
