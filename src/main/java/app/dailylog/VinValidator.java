/*
 * Validates a VIN that is held trimmed and upper-cased, with null kept as empty. isValid maps each
 * character to a value and, only at length 17, sums each value times its position's weight to test
 * the check digit.
 */
package app.dailylog;

/**
 * Checks a vehicle identification number: 17 letters and digits without I, O and Q, whose ninth character is the
 * check digit of the others. Older VINs of 11 to 16 characters are accepted when they use only valid characters.
 */
public class VinValidator {
    private static final String LETTERS = "ABCDEFGHJKLMNPRSTUVWXYZ";
    /**
     * Values line up index by index with LETTERS. I, O and Q are absent, so valueOf returns -1 for
     * them.
     */
    private static final int[] LETTER_VALUES = {1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 7, 9, 2, 3, 4, 5, 6, 7, 8, 9};
    /**
     * Position 9 weighs 0, so the check digit does not count toward its own sum.
     */
    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};

    private final String vin;

    public VinValidator(String vin) {
        this.vin = vin == null ? "" : vin.trim().toUpperCase(java.util.Locale.US);
    }

    private static int valueOf(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        int i = LETTERS.indexOf(c);
        return i < 0 ? -1 : LETTER_VALUES[i];
    }

    public boolean isValid() {
        if (vin.length() < 11 || vin.length() > 17) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < vin.length(); i++) {
            int value = valueOf(vin.charAt(i));
            if (value < 0) {
                return false;
            }
            if (vin.length() == 17) {
                sum += value * WEIGHTS[i];
            }
        }
        if (vin.length() < 17) {
            return true;
        }
        // A remainder of 10 is written as X, and any other remainder as its digit.
        int check = sum % 11;
        char expected = check == 10 ? 'X' : (char) ('0' + check);
        return vin.charAt(8) == expected;
    }
}
