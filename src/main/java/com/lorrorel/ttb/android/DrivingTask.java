package com.lorrorel.ttb.android;

/**
 * A piece of work that HandlerScheduler runs on the main thread, now or after a wait.
 */
public interface DrivingTask extends Runnable {
}
