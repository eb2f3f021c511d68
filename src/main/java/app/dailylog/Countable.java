package app.dailylog;

/**
 * Exposes a count of items
 */
public interface Countable {
    int getCount();
}
