/*
 * Dotted numeric version parsed into an int array and compared part by part, with missing trailing
 * parts read as 0, so equals, hashCode and the isNewerThan-style helpers all agree with compareTo.
 */
package app.dailylog;

import java.util.Arrays;
import java.util.regex.Pattern;

public class Version implements Comparable<Version> {

  private static final Pattern DOT_PATTERN = Pattern.compile("\\.");

  private final int[] parts;

  public Version(int... parts) {
    this.parts = parts;
  }

  public Version(String version) {
    int[] parts = new int[0];
    if (!StringUtils.isNullOrEmpty(version)) {
      // Everything from the first '-' is dropped, so "1.4-rc1" parses as 1.4.
      int dash = version.indexOf('-');
      if (dash >= 0) {
        version = version.substring(0, dash);
      }
      String[] split = DOT_PATTERN.split(version);
      parts = new int[split.length];
      for (int i = 0; i < parts.length; i++) {
        try {
          parts[i] = Integer.parseInt(split[i]);
        } catch (NumberFormatException e) {
          // Parsing stops at the first part that is not an int and keeps those before it:
          // "2.5.beta.1" gives [2, 5] and "1..2" gives [1].
          parts = Arrays.copyOf(parts, i);
          break;
        }
      }
    }
    this.parts = parts;
  }

  @Override
  public int compareTo(Version other) {
    // Comparing up to the longer length with 0 for missing parts makes "1.2" equal to "1.2.0",
    // while "1.2.1" is newer.
    final int len = Math.max(parts.length, other.parts.length);
    for (int i = 0; i < len; i++) {
      final int own;
      if (i < parts.length) {
        own = parts[i];
      } else {
        own = 0;
      }
      final int theirs;
      if (i < other.parts.length) {
        theirs = other.parts[i];
      } else {
        theirs = 0;
      }
      if (own < theirs) {
        return -1;
      }
      if (own > theirs) {
        return 1;
      }
    }
    return 0;
  }

  public Integer getMajor() {
    // Null when no part was parsed, e.g. for a null, empty or non-numeric string.
    if (parts.length >= 1) {
      return parts[0];
    } else {
      return null;
    }
  }

  public Integer getMinor() {
    if (parts.length >= 2) {
      return parts[1];
    } else {
      return null;
    }
  }

  public boolean isNewerThan(Version other) {
    return compareTo(other) > 0;
  }

  public boolean isOlderThan(Version other) {
    return compareTo(other) < 0;
  }

  public boolean isAtMost(Version other) {
    return compareTo(other) <= 0;
  }

  public boolean isAtLeast(Version other) {
    return compareTo(other) >= 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Version)) {
      return false;
    }
    return compareTo((Version) other) == 0;
  }

  @Override
  public int hashCode() {
    // Trailing zeros are ignored so that versions equal by compareTo hash alike
    int length = parts.length;
    // E.g. [1, 2, 0] and [1, 2] both hash as [1, 2].
    while (length > 0 && parts[length - 1] == 0) {
      length--;
    }
    return Arrays.hashCode(Arrays.copyOf(parts, length));
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints only the parsed parts, so dropped suffixes do not come back and an empty version
    // prints "".
    for (int part : parts) {
      if (sb.length() > 0) {
        sb.append('.');
      }
      sb.append(part);
    }
    return sb.toString();
  }
}
