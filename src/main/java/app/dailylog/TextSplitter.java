/*
 * Splits text by delegating to StringUtils and checks email addresses against a loose pattern.
 */
package app.dailylog;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Splits text into words and checks email addresses.
 */
public class TextSplitter {
    private static final Pattern EMAIL = Pattern.compile("[^\\s@]+@[^\\s@]+\\.[^\\s@]+");

    public static List<String> splitWords(String text) {
        return StringUtils.splitWhitespace(text);
    }

    public static List<String> tokenize(String text) {
        return StringUtils.splitPunctuation(text);
    }

    public static boolean isValidEmail(String text) {
        // Null gives false, and surrounding spaces are trimmed before the match.
        return text != null && EMAIL.matcher(text.trim()).matches();
    }
}
