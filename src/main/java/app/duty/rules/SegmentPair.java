/*
 * Immutable generic pair; first() and getFirst(), and second() and getSecond(), are two names each
 * for the same two fields set in the constructor.
 */
package app.duty.rules;

/**
 * Two parts of a split rest (or of anything taken in pairs), in time order.
 */
public class SegmentPair<T> {
    private final T first;
    private final T second;

    public SegmentPair(T first, T second) {
        this.first = first;
        this.second = second;
    }

    public T first() {
        return first;
    }

    public T second() {
        return second;
    }

    public T getFirst() {
        return first;
    }

    public T getSecond() {
        return second;
    }
}
