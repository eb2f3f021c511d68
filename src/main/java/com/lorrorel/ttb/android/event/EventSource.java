package com.lorrorel.ttb.android.event;

/**
 * Who records a duty status change: the driver, or the app on its own from the vehicle's motion.
 */
public enum EventSource {
    USER,
    GPS;

    /** A change the driver made himself is kept with him as its creator; an automatic one has none. */
    public boolean isUserSource() {
        return this == USER;
    }
}
