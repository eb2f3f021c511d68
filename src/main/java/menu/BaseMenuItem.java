/*
 * Holds the shared state of a menu entry: the owning activity, an optional item key, a menu id, a
 * title, an enabled flag and a lazily created button view. Subclasses create the button in bind
 * and decide equality in isSameItem. recordSelection reports the item's key to the application
 * only when a key was given.
 */
package menu;

import android.view.View;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.widget.MenuItemView;

/**
 * Base menu item.  It incorporates the concept of a unique identifier
 * and a button that appears in the menu itself.
 */
public abstract class BaseMenuItem implements View.OnClickListener {
    protected final OurActivity activity;
    protected final ItemKey item;
    protected final int          menuId;

    protected final CharSequence title;
    protected final boolean      enabled;

    /**
     * Null until a subclass's bind creates it, so getView returns null before the first bind.
     */
    protected MenuItemView button;

    protected BaseMenuItem(OurActivity activity, ItemKey item, int menuId,
            CharSequence title, boolean enabled) {
        this.activity = activity;
        this.item = item;
        this.menuId   = menuId;

        this.title    = title;
        this.enabled  = enabled;

        this.button = null;
    }

    protected void recordSelection() {
        if (item != null) {
            final OurApplication app = OurApplication.getInstance();
            app.onItemSelected(item.getKey());
        }
    }

    public int getId() {
        return menuId;
    }

    public abstract boolean isSameItem(BaseMenuItem other);

    public View getView() {
        return button;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract boolean bind();
}
