/*
 * Rounds ints to a multiple of a scale, leaving them unchanged for a scale of 1 or less.
 */
package app.dailylog;

/**
 * Number helpers.
 */
public class NumberUtils {
    /** The value rounded to the nearest multiple of the scale, halves away from zero. */
    public static int round(int value, int scale) {
        if (scale <= 1) {
            return value;
        }
        // For round(-25, 10): 25 / 10 = 2.5 rounds to 3, the sign makes it -3, and times 10 gives
        // -30.
        return (int) (Math.signum(value) * Math.round(Math.abs(value) / (double) scale)) * scale;
    }
}
