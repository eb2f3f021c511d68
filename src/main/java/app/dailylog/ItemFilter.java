package app.dailylog;

/**
 * Predicate over items.
 *
 * @param <T> the item type
 */
public interface ItemFilter<T> {

  /**
   * Tests an item.
   *
   * @param item The item to test
   * @return true if the item is accepted
   */
  public boolean apply(T item);
}
