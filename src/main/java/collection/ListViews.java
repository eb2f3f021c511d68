/*
 * iterate returns the list itself as an Iterable, so a loop walks the live list in order with no
 * copy.
 */
package collection;

import java.util.List;

/**
 * Helpers for lists that views walk through.
 */
public final class ListViews {
    private ListViews() {
    }

    /** The list's items in their order, for a for-each loop. */
    public static <T> Iterable<T> iterate(List<T> list) {
        return list;
    }
}
