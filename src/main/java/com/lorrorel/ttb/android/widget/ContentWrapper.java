/*
 * Runs a one-second tick on a main-looper handler. Each tick adds a second to the elapsed count,
 * shows it on the progress bar found under the wrapped view, and posts itself again until elapsed
 * reaches the timeout. It then clears counting and calls the listener. All three listener setters
 * share one listener slot, so the last one set wins. The start, stop and countdown method names
 * all drive the same timer.
 */
package com.lorrorel.ttb.android.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Counts a timeout down in whole seconds on a wrapped view and shows the time gone on the view's
 * progress bar (the view itself or its first progress bar). When the time is up, the listeners
 * hear it once.
 */
public class ContentWrapper {
    public interface Listener {
        void onTimeout();
    }

    public interface FinishListener {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private final ProgressBar progressBar;
    /**
     * In seconds; used until setProgress or setCountdown changes it.
     */
    private int timeout = 60;
    private int elapsed;
    private boolean counting;
    private Listener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Incremented before the check. From 58 of 60, the first tick makes 59 and posts
            // again, and the second makes 60 and calls the listener. If elapsed had already
            // reached the timeout, the first tick still calls it one second after start.
            elapsed++;
            updateProgress();
            if (elapsed < timeout) {
                handler.postDelayed(this, 1000);
                return;
            }
            counting = false;
            if (listener != null) {
                listener.onTimeout();
            }
        }
    };

    public ContentWrapper(View view) {
        this.view = view;
        progressBar = findProgressBar(view);
    }

    /**
     * Depth-first search that returns the first ProgressBar in child order, or null when there is
     * none. It runs once at construction, so bars added later are never found.
     */
    private static ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProgressBar found = findProgressBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void updateProgress() {
        if (progressBar != null) {
            progressBar.setMax(timeout);
            progressBar.setProgress(elapsed);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setFinishListener(FinishListener finishListener) {
        // Wraps the finish listener as a Listener, replacing whatever listener was set before.
        listener = finishListener::onFinish;
    }

    public void setOnCountdownFinishedListener(Runnable onFinished) {
        listener = onFinished::run;
    }

    /** Sets the timeout and the seconds already gone, as after a restart. */
    public void setProgress(int timeoutSeconds, int elapsedSeconds) {
        timeout = timeoutSeconds;
        elapsed = elapsedSeconds;
        updateProgress();
    }

    public void setCountdown(int timeoutSeconds, int elapsedSeconds) {
        setProgress(timeoutSeconds, elapsedSeconds);
    }

    public int getTimeout() {
        return timeout;
    }

    public int getTimeElapsed() {
        return elapsed;
    }

    public boolean isCountingDown() {
        return counting;
    }

    public void startTimer() {
        // Clearing pending ticks first makes a second start restart the one-second wait instead of
        // running two ticks side by side.
        handler.removeCallbacks(tick);
        counting = true;
        updateProgress();
        handler.postDelayed(tick, 1000);
    }

    public void stopTimer() {
        // Elapsed is kept, so a later start resumes the count from where it stopped.
        handler.removeCallbacks(tick);
        counting = false;
    }

    public void start() {
        startTimer();
    }

    public void stop() {
        stopTimer();
    }

    public void startCountdown() {
        startTimer();
    }

    public void stopCountdown() {
        stopTimer();
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
