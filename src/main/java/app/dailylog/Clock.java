/*
 * Gives wall-clock time in epoch milliseconds; both methods return System.currentTimeMillis.
 */
package app.dailylog;

/**
 * The time the app runs by.
 */
public class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return now();
    }
}
