/*
 * Holds one inspection schedule with its id, name and ordered categories. Only this package builds
 * it, and the list is kept as passed, not copied, so its order sets each category's 1-based index.
 */
package app.inspection;

import java.util.List;

/** An inspection schedule (a jurisdiction's list of categories to check), by its id from 1 to 10. */
public class DvirSchedule {
    private final int id;
    private final String name;
    private final List<DvirCategory> categories;

    DvirSchedule(int id, String name, List<DvirCategory> categories) {
        this.id = id;
        this.name = name;
        this.categories = categories;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DvirCategory> getCategories() {
        return categories;
    }

    /** The category with this index, or null. */
    public DvirCategory getCategory(int index) {
        // Index 1 maps to categories.get(0); 0, negatives and anything past the size give null
        // instead of throwing, e.g. 4 on a schedule of three categories.
        return index > 0 && index <= categories.size() ? categories.get(index - 1) : null;
    }
}
