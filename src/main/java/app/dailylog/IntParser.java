/*
 * Compares longs and parses ints, falling back to a given value when parsing fails.
 */
package app.dailylog;

/**
 * Number parsing and comparison helpers.
 */
public class IntParser {
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** The text as a number; the fallback if it is not one. */
    public static int parseInt(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            // Surrounding whitespace is trimmed. Empty, non-numeric or out-of-range text throws
            // NumberFormatException and gives the fallback.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
