/*
 * Compares character sequences by their string forms with the given collator, so the order follows
 * the collator's locale and strength instead of char codes.
 */
package app.dailylog;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders text by a collator.
 */
public class CollatorComparator implements Comparator<CharSequence> {
    private final Collator collator;

    public CollatorComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public int compare(CharSequence a, CharSequence b) {
        return collator.compare(a.toString(), b.toString());
    }
}
