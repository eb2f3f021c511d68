/*
 * Keeps a clock anchored to the server time of the last sync and carried forward by
 * SystemClock.elapsedRealtime, so the device's wall clock is used only before the first sync and
 * as the reference for skew. setServerTime sets the anchor and clears the updating flag that
 * onTimeChanged raises on a device time change, and both tell every listener. The TimedEventFilter
 * getters all return this clock, except the duration, which is the time since boot.
 */
package com.lorrorel.ttb.android;

import android.os.SystemClock;

import app.dailylog.TimedEventFilter;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's clock: the server's time as the last sync reported it, carried on by the time since
 * boot, so that a change of the device's clock does not move it. The device clock counts as
 * skewed when it is more than {@link #SKEW_LIMIT_MILLIS} off.
 */
public class ClockMonitor extends TimedEventFilter {
    /**
     * Five minutes, that is 300,000 ms.
     */
    public static final long SKEW_LIMIT_MILLIS = 5 * 60 * 1000L;

    public interface ClockListener {
        void onClockChanged(ClockMonitor clockMonitor);
    }

    private final CopyOnWriteArrayList<ClockListener> listeners = new CopyOnWriteArrayList<>();
    private volatile long serverTimeAtSync;
    private volatile long elapsedAtSync;
    private volatile boolean synced;

    private void changed() {
        for (ClockListener listener : listeners) {
            listener.onClockChanged(this);
        }
    }

    /** The server's time, read at a sync. */
    public void setServerTime(long serverTimeMillis) {
        serverTimeAtSync = serverTimeMillis;
        // The elapsed time is read at the same moment as the anchor, so later readings add only
        // the time that has passed since this sync.
        elapsedAtSync = SystemClock.elapsedRealtime();
        synced = true;
        // A sync ends the updating period that a device time change started.
        updating = false;
        changed();
    }

    /** The device's time or time zone was changed (timeZoneId is null for a time change). */
    public void onTimeChanged(String timeZoneId) {
        // Only a time change (null zone) marks the clock as updating; a zone change leaves the
        // flag alone, yet both notify the listeners.
        if (timeZoneId == null) {
            updating = true;
        }
        changed();
    }

    public void addListener(ClockListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ClockListener listener) {
        listeners.remove(listener);
    }

    /** The server's time now; the device's before the first sync. */
    public long currentTimeMillis() {
        // Example: server time 1,000,000 stored at elapsed 5,000; at elapsed 65,000 this returns
        // 1,060,000, whatever the device clock says.
        return synced ? serverTimeAtSync + SystemClock.elapsedRealtime() - elapsedAtSync : System.currentTimeMillis();
    }

    public long now() {
        return currentTimeMillis();
    }

    public boolean isClockSynced() {
        return synced;
    }

    public boolean isSkewed() {
        // Before the first sync both sides read the device clock, so this is false. Example: a
        // device 6 minutes ahead gives a difference of 360,000, which is over 300,000, so the
        // clock is skewed.
        return Math.abs(currentTimeMillis() - System.currentTimeMillis()) > SKEW_LIMIT_MILLIS;
    }

    /** The time now, as the callers (notification times, stored timestamps) read it. */
    @Override
    public long getOffsetMillis() {
        return currentTimeMillis();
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
        // elapsedRealtime counts from boot, including time asleep.
        return SystemClock.elapsedRealtime();
    }

    private volatile boolean updating;

    /** From a change of the device's time until the server's time comes with the next sync. */
    public boolean isUpdating() {
        return updating;
    }
}
