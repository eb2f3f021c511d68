/*
 * Holds values under integer sort keys in a multimap with sorted keys, visits them in ascending
 * key order and in insertion order within a key, and removes values by equality.
 */
package app.dailylog;

import com.google.common.collect.MultimapBuilder;

import java.util.Iterator;

public class KeyedValueBag<T> {

    private final com.google.common.collect.ListMultimap<Integer, T> entries = newMultimap();

    public KeyedValueBag() {}

    public void forEachValue(ItemConsumer<T> itemConsumer) {
        if (entries.isEmpty())
            return;
        // Iterating over an array snapshot lets the consumer add or remove values during the walk
        // without a ConcurrentModificationException.
        for (Object entry: entries.values().toArray())
            itemConsumer.accept((T) entry);
    }

    public void removeValue(T value) {
        // Removes every equal value under every key, not only the first one.
        for (Iterator<T> iterator = entries.values().iterator(); iterator.hasNext();) {
            if (iterator.next().equals(value))
                iterator.remove();
        }
    }

    static <K extends Comparable<? super K>, V> com.google.common.collect.ListMultimap<K, V> newMultimap()
    {
        return MultimapBuilder.treeKeys().arrayListValues().<K, V>build();
    }

    public void putValue(T value, int sortKey) {
        entries.put(sortKey, value);
    }

    public static interface ItemConsumer<T> {
        public void accept(T input);
    }
}
