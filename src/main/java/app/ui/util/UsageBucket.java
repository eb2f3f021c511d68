/*
 * Tracks bytes over a sliding window: addBytes appends a time-stamped entry and adds to a running
 * total, while getBytes drops entries that have aged out and subtracts them. isExceeded and
 * toString both go through getBytes, so they always see the trimmed total.
 */
package app.ui.util;

import android.os.SystemClock;

import java.util.ArrayDeque;

/**
 * Bytes used within the last given number of minutes, against a limit. Each addition is kept
 * with its time and drops out once it is older than the window.
 */
public class UsageBucket {
    private final int minutes;
    private int limit;
    private final ArrayDeque<long[]> entries = new ArrayDeque<>();
    private long total;

    public UsageBucket(int minutes, int limit) {
        this.minutes = minutes;
        this.limit = limit;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void addBytes(int bytes) {
        // Times come from elapsedRealtime, which wall clock changes don't move; entries are
        // appended in time order, so expired ones are always at the front.
        entries.addLast(new long[]{SystemClock.elapsedRealtime(), bytes});
        total += bytes;
    }

    public void reset() {
        entries.clear();
        total = 0;
    }

    public long getBytes() {
        // With minutes 5 the cutoff is now minus 300000 ms; an entry exactly at the cutoff counts
        // as expired.
        long oldest = SystemClock.elapsedRealtime() - minutes * 60000L;
        while (!entries.isEmpty() && entries.peekFirst()[0] <= oldest) {
            total -= entries.removeFirst()[1];
        }
        return total;
    }

    public boolean isExceeded() {
        // Using exactly the limit is not exceeded; only more is.
        return getBytes() > limit;
    }

    @Override
    public String toString() {
        return minutes + "min " + getBytes() + "/" + limit;
    }
}
