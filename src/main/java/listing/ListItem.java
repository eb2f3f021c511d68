/*
 * An immutable row value: the id, title and text are fixed at construction and returned as given,
 * with no null checks.
 */
package listing;

/**
 * One row of a list of notices: the notice's id, title and text.
 */
public class ListItem {
    private final long id;
    private final String title;
    private final String text;

    public ListItem(long id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
