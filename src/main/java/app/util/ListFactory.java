/*
 * Static helpers that build lists: listOf gives a fixed, unmodifiable list, while copyOf, wrap,
 * reverse and reversed all return new modifiable ArrayList copies, and removeMatching edits a
 * given list in place by comparator.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Makes lists: copies, reversed copies, lists of given items.
 */
public class ListFactory {
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // The list is a view over the varargs array, so a caller that passes its own array sees
        // its later writes in the list.
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> List<T> copyOf(List<? extends T> list) {
        return new ArrayList<T>(list);
    }

    public static <T> List<T> wrap(List<? extends T> list) {
        return copyOf(list);
    }

    /** A copy in reverse order. */
    public static <T> List<T> reverse(List<? extends T> list) {
        List<T> copy = new ArrayList<T>(list);
        Collections.reverse(copy);
        return copy;
    }

    public static <T> List<T> reversed(List<? extends T> list) {
        return reverse(list);
    }

    /** Removes the items that the comparator finds equal to the given one. */
    public static <T> void removeMatching(List<T> list, T item, Comparator<? super T> comparator) {
        for (Iterator<T> it = list.iterator(); it.hasNext(); ) {
            // The list's iterator must support remove; a list from listOf throws
            // UnsupportedOperationException at the first match.
            if (comparator.compare(it.next(), item) == 0) {
                it.remove();
            }
        }
    }
}
