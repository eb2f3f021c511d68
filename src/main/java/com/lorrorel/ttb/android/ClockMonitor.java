package com.lorrorel.ttb.android;

import android.os.SystemClock;

import app.dailylog.TimedEventFilter;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's clock: the device's time corrected by the server's, as the last sync reported it.
 * The device clock counts as skewed when it is more than {@link #SKEW_LIMIT_MILLIS} off.
 */
public class ClockMonitor extends TimedEventFilter {
    public static final long SKEW_LIMIT_MILLIS = 5 * 60 * 1000L;

    public interface ClockListener {
        void onClockChanged(ClockMonitor clockMonitor);
    }

    private final CopyOnWriteArrayList<ClockListener> listeners = new CopyOnWriteArrayList<>();
    private volatile long offsetMillis;
    private volatile boolean synced;

    /** The server's time, read at a sync. */
    public void setServerTime(long serverTimeMillis) {
        offsetMillis = serverTimeMillis - System.currentTimeMillis();
        synced = true;
        for (ClockListener listener : listeners) {
            listener.onClockChanged(this);
        }
    }

    public void addListener(ClockListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ClockListener listener) {
        listeners.remove(listener);
    }

    /** The server's time now. */
    public long currentTimeMillis() {
        return System.currentTimeMillis() + offsetMillis;
    }

    public boolean isClockSynced() {
        return synced;
    }

    public boolean isSkewed() {
        return synced && Math.abs(offsetMillis) > SKEW_LIMIT_MILLIS;
    }

    /** How far the server's clock is ahead of the device's. */
    @Override
    public long getOffsetMillis() {
        return offsetMillis;
    }

    @Override
    public long getStartMillis() {
        return currentTimeMillis();
    }

    @Override
    public long getEndMillis() {
        return currentTimeMillis();
    }

    /** Time since the device started. */
    @Override
    public long getDurationMillis() {
        return SystemClock.elapsedRealtime();
    }
}
