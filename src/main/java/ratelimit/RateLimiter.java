/*
 * Keeps the clock times of recent sends in a queue, oldest first. Each isLimited call drops the
 * times that have left the window, decides whether the send is limited, and then records the
 * current time.
 */
package ratelimit;

import java.util.ArrayDeque;

import app.dailylog.TimedEventFilter;

/**
 * Counts sends: a send is limited when the window already holds the most sends allowed, or when
 * it comes sooner than the least spacing after the one before.
 */
public class RateLimiter {
    private final TimedEventFilter clock;
    private final int maxSends;
    private final long windowMillis;
    private final long minSpacingMillis;
    private final ArrayDeque<Long> sends = new ArrayDeque<>();

    public RateLimiter(TimedEventFilter clock, int maxSends, long windowMillis, long minSpacingMillis) {
        this.clock = clock;
        this.maxSends = maxSends;
        this.windowMillis = windowMillis;
        this.minSpacingMillis = minSpacingMillis;
    }

    /** Records a send now and tells whether it is over the limit. */
    public synchronized boolean isLimited() {
        long now = clock.getDurationMillis();
        // A send exactly windowMillis old counts as outside the window and is dropped.
        while (!sends.isEmpty() && now - sends.peekFirst() >= windowMillis) {
            sends.removeFirst();
        }
        // For example, with maxSends 2, a 60000 window and spacing 0: after sends at 0 and 10000,
        // a call at 20000 is limited. A call at 60000 drops the send at 0, but 10000 and 20000
        // remain, so it is limited again.
        boolean limited = sends.size() >= maxSends
                || (!sends.isEmpty() && now - sends.peekLast() < minSpacingMillis);
        // A limited call is recorded too, so repeated calls while limited keep the window full and
        // the limit in place.
        sends.addLast(now);
        return limited;
    }

    public synchronized void reset() {
        sends.clear();
    }
}
