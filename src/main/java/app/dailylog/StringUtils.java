package app.dailylog;

import com.google.common.base.CharMatcher;

import java.math.BigDecimal;
import java.text.Collator;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class StringUtils {

  public static final Pattern WHITESPACE = Pattern.compile("\\s+");
  public static final Pattern PUNCTUATION = Pattern.compile("[\\s\\p{Punct}$]+");

  public static final com.google.common.collect.Ordering<String> SORTED_STRINGS =
      com.google.common.collect.Ordering.from(new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
          return a.compareTo(b);
        }
      }).nullsFirst();

  public static final Collator COLLATOR = Collator.getInstance();

  public static final Comparator<CharSequence> COLLATION_ORDER;

  static {
    // Tertiary strength keeps case and accent differences. Canonical decomposition makes composed
    // and decomposed forms compare equal.
    COLLATOR.setStrength(Collator.TERTIARY);
    COLLATOR.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
    COLLATION_ORDER = new CollatorComparator(COLLATOR);
  }

  /**
   * Null, empty and all-whitespace input, as judged by Character.isWhitespace, are blank.
   */
  public static boolean isBlank(CharSequence input) {
    if (isNullOrEmpty(input)) {
      return true;
    } else {
      int len = input.length();
      for (int i = 0; i < len; i++) {
        if (!Character.isWhitespace(input.charAt(i))) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Null items and items whose toString is empty are skipped, while whitespace-only items are
   * kept. A null iterable gives "".
   */
  public static String joinNonEmpty(String delimiter, Iterable<?> items) {
    if (items == null) {
      return "";
    }

    StringBuilder joined = new StringBuilder();
    for (Object value : items) {
      if (value == null) {
        continue;
      }
      String strValue = value.toString();
      if (isNullOrEmpty(strValue)) {
        continue;
      }
      if (joined.length() > 0) {
        joined.append(delimiter);
      }
      joined.append(strValue);
    }
    return joined.toString();
  }

  public static boolean isNullOrEmpty(CharSequence input) {
    return input == null || input.length() == 0;
  }

  public static boolean hasText(String input) {
    return !isNullOrEmpty(input) && !isBlank(input);
  }

  public static String joinObjects(String delimiter, Object... items) {
    return joinNonEmpty(delimiter, Arrays.asList(items));
  }

  public static String nullToEmpty(String input) {
    return input == null ? "" : input;
  }

  public static String stripNonAlphanumeric(String input) {
    return input == null ? null : input.replaceAll("[^a-zA-Z0-9]", "");
  }

  /**
   * Leading whitespace yields a leading empty string, e.g. " a b" gives ["", "a", "b"]. Trailing
   * empties are dropped, and a null subject throws.
   */
  public static List<String> splitWhitespace(String subject) {
    return Arrays.asList(WHITESPACE.split(subject));
  }

  public static List<String> splitPunctuation(String subject) {
    return Arrays.asList(PUNCTUATION.split(subject));
  }

  /**
   * True when the subject starts with the whole prefix, ignoring case, or when every prefix word
   * starts some subject word. For example, "sm jo" matches "john smith". An empty prefix-word list
   * matches.
   */
  public static boolean matchesPrefixes(String subjectLow, String prefixLow,
      List<String> subjectWords, List<String> prefixWords) {

    // Try the basic case first
    if (subjectLow.regionMatches(true, 0, prefixLow, 0, prefixLow.length())) {
      return true;
    }

    // Try matching on a word-by-word basis
    for (String prefixWord : prefixWords) {
      boolean atLeastOneWordMatched = false;
      for (String subjectWord : subjectWords) {
        atLeastOneWordMatched =
            subjectWord.regionMatches(true, 0, prefixWord, 0, prefixWord.length());
        if (atLeastOneWordMatched) {
          break;
        }
      }
      if (!atLeastOneWordMatched) {
        return false;
      }
    }
    return true;
  }

  public static String trimNullable(String input) {
    return input == null ? null : input.trim();
  }

  /**
   * Normalize decimals to the shortest plain string that encodes the same value.
   * Invalid decimals will throw an exception.
   *
   * <ul>
   * <li>"1.0" -> "1"
   * <li>"1.200" -> "1.2"
   * <li>"-0.0" -> "0"
   * <li>"101" -> "101"
   * </ul>
   *
   * @param decimal the decimal text
   * @return the normalized text, or the input if it is null or empty
   */
  public static String normalizeDecimal(String decimal) {
    if (isNullOrEmpty(decimal)) {
      return decimal;
    }

    String data = DecimalNormalizer.normalize(decimal);
    // The BigDecimal constructor throws NumberFormatException on text it cannot parse.
    BigDecimal value = new BigDecimal(data);

    // compareTo is used because "0.00" and "-0.0" equal zero by compareTo but not by equals.
    if (value.compareTo(BigDecimal.ZERO) == 0) {
      // Use predefined constant that has no decimal places -- i.e.,
      // zero scale.
      value = BigDecimal.ZERO;
    } else if (value.scale() > 0) {
      // Only positive scales are stripped. Stripping "100.0" gives 1E+2, which toPlainString still
      // prints as "100".
      value = value.stripTrailingZeros();
      if (value.scale() <= 0) {
        value = value.stripTrailingZeros();
      }
    }

    // Return plain string value (prevent scientific notation)
    return value.toPlainString();
  }

  /**
   * Puts the trimmed value first in the given list, followed by the trimmed,
   * non-empty existing values, without duplicates.
   *
   * @param values The list of values
   * @param rawValue The value to add
   * @return False if the trimmed value is null or empty, in which case the
   *         list is left unchanged; true otherwise
   */
  public static boolean addUniqueTrimmed(List<String> values,
      String rawValue) {
    if (values == null) {
      throw new IllegalArgumentException("Given list cannot be null");
    }

    String trimValue = trimNullable(rawValue);
    if (isNullOrEmpty(trimValue)) {
      return false;
    }

    // LinkedHashSet keeps first-seen order, so the new value stays first and later duplicates drop
    // out. The list is rewritten in place and must be modifiable.
    Set<String> uniqueValues = new LinkedHashSet<String>();
    uniqueValues.add(trimValue);
    for (String existing : values) {
      String trimmedExisting = trimNullable(existing);
      if (isNullOrEmpty(trimmedExisting)) {
        continue;
      }
      uniqueValues.add(trimmedExisting);
    }
    values.clear();
    values.addAll(uniqueValues);
    return true;
  }

  /**
   * A negative maxLength throws from substring unless the input is null.
   */
  public static String truncate(String input, int maxLength) {
    if (input != null && input.length() > maxLength)
      input = input.substring(0, maxLength);
    return input;
  }

  /**
   * Two nulls are equal; a null and a non-null string are not.
   */
  public static boolean equalsNullSafe(String string1, String string2) {
    return string1 == null && string2 == null || string1 != null
        && string1.equals(string2);
  }

  /**
   * True when the text is not already in NFD form. Null never needs normalization.
   */
  public static boolean needsNormalization(String input) {
    if (input == null)
      return false;

    return !Normalizer.isNormalized(input, Normalizer.Form.NFD);
  }

  public static boolean isAscii(String string) {
    return CharMatcher.ascii().matchesAllOf(string);
  }

  /** The text without its currency signs, such as "$" or "€". */
  public static String stripCurrencySymbol(String input) {
    return input.replaceAll("\\p{Sc}", "").trim();
  }
}
