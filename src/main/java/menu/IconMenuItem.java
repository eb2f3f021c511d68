/*
 * Shows a fixed icon and label in a menu; the item is built disabled and its click handler does
 * nothing. Two icon items count as the same when their value strings match, including both being
 * null, regardless of icon or title.
 */
package menu;

import android.view.View;

import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.widget.MenuItemView;

import app.dailylog.StringUtils;

public class IconMenuItem extends BaseMenuItem {
    private final String icon;
    private final String value;

    public IconMenuItem(OurActivity activity, ItemKey item, int menuId, CharSequence title,
                        String icon, String value) {

        super(activity, item, menuId, title, false);

        this.icon = icon;
        this.value = value;
    }

    @Override
    public boolean isSameItem(final BaseMenuItem other) {
        if (!(other instanceof IconMenuItem)) {
            return false;
        } else {
            final IconMenuItem otherItem = (IconMenuItem) other;
                    return StringUtils.equalsNullSafe(value, otherItem.value);
        }
    }

    @Override
    public boolean bind() {
        // The button is created once and reused, so later binds only refresh its icon and label.
        if (button == null) {
            button = new MenuItemView(activity);
            button.setOnClickListener(this);
        }

        button.setIcon(icon);
        button.setLabel(title);
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
