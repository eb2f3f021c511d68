/*
 * Holds one defect of an inspection category: its position id, its label and whether it counts as
 * major. Only this package can build one; callers only read it.
 */
package app.inspection;

/** One defect that a category of an inspection schedule lists; its id is its place in the category, from 1. */
public class DvirDefect {
    private final int id;
    private final String name;
    private final boolean major;

    DvirDefect(int id, String name, boolean major) {
        this.id = id;
        this.name = name;
        this.major = major;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isMajor() {
        return major;
    }
}
