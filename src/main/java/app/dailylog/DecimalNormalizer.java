/*
 * Normalizes typed decimal text: it drops whitespace, no-break spaces and apostrophes, and keeps
 * only the last comma or point as the decimal point.
 */
package app.dailylog;

/**
 * Turns a decimal number as typed in any locale ("1 234,5", "1,234.5") into the plain form BigDecimal reads ("1234.5"):
 * the last comma or point is the decimal separator, other separators and spaces are dropped.
 */
public class DecimalNormalizer {
    public static String normalize(CharSequence text) {
        if (text == null) {
            return null;
        }
        String s = text.toString().replaceAll("[\\s\\u00a0']", "");
        int separator = Math.max(s.lastIndexOf(','), s.lastIndexOf('.'));
        if (separator < 0) {
            return s;
        }
        // For "1.234,5" the separator is the comma, "1.234" becomes "1234", and the result is
        // "1234.5". A single "1,234" becomes "1.234".
        String whole = s.substring(0, separator).replace(",", "").replace(".", "");
        return whole + "." + s.substring(separator + 1);
    }
}
