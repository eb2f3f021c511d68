package menu;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.widget.MenuItemView;

import app.dailylog.StringUtils;

/**
 * An IntentMenuItem associates an icon to be thrown into a menu on behalf
 * of an activity with a resource that can be activated when that menu
 * item is selected.
 */
public class IntentMenuItem extends BaseMenuItem {
    private final Intent        intent;
    private final ComponentName componentName;

    /**
     * Set by bind(). It stays null until a bind resolves the intent, and while it is null
     * isSameItem returns false.
     */
    private ResolveInfo         resolveInfo;

    /**
     * Off by default, so a negative resolve priority does not hide the item unless
     * setRequirePriority(true) is called.
     */
    private boolean             requirePriority;

    /**
     * Create an IntentMenuItem with a given menu id, intent, and
     * title.
     */
    public IntentMenuItem(OurActivity activity, ItemKey item, Intent intent,
            int menuId, ComponentName componentName, CharSequence title) {
        super(activity, item, menuId, title, true);

        this.intent        = intent;
        this.componentName = componentName;

        this.requirePriority = false;
    }

    /**
     * Returns true if the item resolves to the same activity as another
     * intent item.
     */
    @Override
    public boolean isSameItem(BaseMenuItem other) {
        if (!(other instanceof IntentMenuItem)) {
            return false;
        }

        final IntentMenuItem that = (IntentMenuItem) other;

        final ResolveInfo resolveInfo     = this.resolveInfo;
        final ResolveInfo thatResolveInfo = that.resolveInfo;

        /* Expect at least activity information. */
        if ((resolveInfo == null) ||
            (thatResolveInfo == null) ||
            (resolveInfo.activityInfo == null) ||
            (thatResolveInfo.activityInfo == null)) {
            return false;
        }

        // Items count as the same when they resolve to the same activity class, even if their
        // intents differ.
        return StringUtils.equalsNullSafe(resolveInfo.activityInfo.name,
                thatResolveInfo.activityInfo.name);
    }

    /**
     * Attempt to bind the rendered button of the menu item to the menu
     * item itself.  Returns whether the item should be shown.
     */
    @Override
    public boolean bind() {
        /*
         * Get ourselves a package manager within this context.
         */
        final PackageManager pm = OurApplication.getAppPackageManager();
        if (pm == null) {
            return false;
        }

        /* Find a resolve info object for ourselves. */
        if ((intent == null) ||
            ((resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)) == null)) {
            return false;
        }

        // Created once and reused on later binds; only icon and label are refreshed.
        if (button == null) {
            button = new MenuItemView(activity);
            button.setOnClickListener(this);
        }

        /*
         * Update the button to render the icon and title appropriately.
         */
        final ResolveInfo rinfo = ActivityNavigator.resolveIntent(pm, intent, resolveInfo, componentName);
        final Drawable icon = rinfo.loadIcon(pm);

        button.setIcon(icon);
        // The resolved label is used only when resolveIntent returned the same ResolveInfo.
        // Otherwise the caller's title is shown.
        button.setLabel(rinfo == resolveInfo ? resolveInfo.loadLabel(pm) : title);

        return (!requirePriority || (resolveInfo.priority >= 0));
    }

    @Override
    public void onClick(View view) {
        Toast toast;

        try {
            // menuId doubles as the request code for the activity result.
            activity.startActivityForResult(intent, menuId);

            toast = OurApplication.getSuccessToast(activity);
            recordSelection();
        } catch (android.content.ActivityNotFoundException ex) {
            toast = OurApplication.getFailureToast(activity);
        }

        // A toast is shown in both outcomes: success or failure.
        toast.show();
    }

    @Override
    public int getId() {
        return menuId;
    }

    @Override
    public View getView() {
        return button;
    }

    public void setRequirePriority(boolean b) {
        this.requirePriority = b;
    }
}
