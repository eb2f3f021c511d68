package menu;

import android.view.View;
import android.widget.Toast;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.widget.MenuItemView;
import com.google.common.base.Objects;

/**
 * ActionMenuItem associates an icon to be thrown into a menu on behalf of an activity with
 * an activity that can be activated when that menu item is selected.  The menu item is
 * identified by the identifier of its target.
 */
public class ActionMenuItem extends BaseMenuItem {
    private final ActionTarget target;
    private final String icon;

    /**
     * Create an ActionMenuItem with a given target and icon resource,
     * under a given menu id and under a given title.
     */
    public ActionMenuItem(OurActivity activity, ActionTarget target, int menuId,
            CharSequence title, String icon) {
        // The target is also passed as the item key, so recordSelection reports the target's key.
        super(activity, target, menuId, title, true);

        this.target = target;
        this.icon   = icon;
    }

    @Override
    public boolean isSameItem(BaseMenuItem other) {
        if (!(other instanceof ActionMenuItem)) {
            return false;
        }

        final ActionMenuItem that = (ActionMenuItem) other;

        /* Both targets are needed to compare. */
        if ((target != null) && (that.target != null)) {
            // Objects.equal treats two null identifiers as equal.
            return Objects.equal(target.getIdentifier(), that.target.getIdentifier());
        }

        return false;
    }

    /**
     * Attempt to bind the rendered button of the menu item to the menu
     * item itself.
     */
    @Override
    public boolean bind() {
        if (button == null) {
            button = new MenuItemView(activity);
            button.setOnClickListener(this);
        }

        button.setLabel(title);
        button.setIcon(icon);

        return true;
    }

    @Override
    public void onClick(View view) {
        Toast toast;

        try {
            // The click goes through ActivityNavigator.openApp whatever the target is. A missing
            // activity only changes which toast is shown, and the selection is recorded only on
            // success.
            ActivityNavigator.openApp(activity);

            toast = OurApplication.getSuccessToast(activity);
            recordSelection();
        } catch (android.content.ActivityNotFoundException ex) {
            toast = OurApplication.getFailureToast(activity);
        }

        toast.show();
    }
}
