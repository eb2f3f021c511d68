/*
 * Wraps one Android Handler bound to the given Looper; post, postDelayed and cancel map to post,
 * postDelayed and removeCallbacks on it, so every task runs on that looper's thread.
 */
package app.eobr;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a device's request work on one thread: sending, timeouts and answers all go through it, so
 * a driver sees them in order.
 */
public class RequestScheduler {
    private final Handler handler;

    public RequestScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Removes pending posts of this same Runnable object; a task that is already running is not
     * stopped.
     */
    public void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }
}
