/*
 * Posts the task on a main-looper handler. increase computes the next delay from the current
 * config and posts the task again, replacing any pending run. The wrapper clears the waiting flag
 * before running the task.
 */
package support;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task once after a wait. Each increase() waits longer than the last, by the config's
 * factor, up to its maximum; reset() drops a pending wait and starts again from the first delay.
 */
public class BackoffTimer {

    public static final class Config {
        final long initialMillis;
        final long maxMillis;
        final float factor;

        public Config(long initialMillis, long maxMillis, float factor) {
            this.initialMillis = initialMillis;
            this.maxMillis = maxMillis;
            this.factor = factor;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire;
    private Config config;
    private long delay;
    private boolean waiting;

    public BackoffTimer(Runnable task, Config config) {
        this.config = config;
        fire = () -> {
            // The flag is cleared before the task runs, so a task that calls increase leaves the
            // timer waiting again.
            waiting = false;
            task.run();
        };
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /** Schedules the task after the next, longer, delay. */
    public void increase() {
        // For example, with initial 1000, max 8000 and factor 2, successive calls wait 1000, 2000,
        // 4000, 8000, then 8000. The cast truncates the product.
        delay = delay == 0 ? config.initialMillis : Math.min(config.maxMillis, (long) (delay * config.factor));
        // Keeps the delay at no less than the initial delay, for example when a new config raises
        // it or a factor below 1 would shrink it.
        delay = Math.max(delay, config.initialMillis);
        // Any pending run is removed first, so at most one run is ever queued.
        handler.removeCallbacks(fire);
        waiting = true;
        handler.postDelayed(fire, delay);
    }

    public void reset() {
        handler.removeCallbacks(fire);
        waiting = false;
        // With the delay back at zero, the next increase starts again from the initial delay.
        delay = 0;
    }

    public long currentDelay() {
        return delay;
    }

    public boolean isWaiting() {
        return waiting;
    }
}
