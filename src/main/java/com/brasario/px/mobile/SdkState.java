/*
 * Holds the process-wide run flags that other SDK code reads before doing work. The fields are
 * volatile, so a write on one thread is seen by readers on others without locking.
 */
package com.brasario.px.mobile;

/**
 * Whether the SDK runs: shut down for good, paused, or switched off for a while by its back end.
 */
class SdkState {
    private static final SdkState INSTANCE = new SdkState();
    private volatile boolean shutdown;
    private volatile boolean paused;
    private volatile long disabledUntil;

    static SdkState getInstance() {
        return INSTANCE;
    }

    boolean isShutdown() {
        return shutdown;
    }

    void setShutdown(boolean shutdown) {
        this.shutdown = shutdown;
    }

    boolean isPaused() {
        return paused;
    }

    void setPaused(boolean paused) {
        this.paused = paused;
    }

    boolean isTemporarilyDisabled() {
        // Compares against the wall clock on every call, so the block lifts by itself once the
        // stored time passes; until disableUntil is called the field holds zero and this is false.
        return System.currentTimeMillis() < disabledUntil;
    }

    void disableUntil(long timeMillis) {
        disabledUntil = timeMillis;
    }
}
