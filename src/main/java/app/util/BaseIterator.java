/*
 * Base for read-only iterators: subclasses supply hasNext and next, and remove always throws
 * UnsupportedOperationException.
 */
package app.util;

import java.util.Iterator;

/**
 * An iterator that does not remove.
 */
public abstract class BaseIterator<T> implements Iterator<T> {
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
