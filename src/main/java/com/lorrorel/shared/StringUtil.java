/*
 * Null-tolerant helpers that treat a null string the same as a zero-length one.
 */
package com.lorrorel.shared;

/**
 * String helpers.
 */
public class StringUtil {
    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
