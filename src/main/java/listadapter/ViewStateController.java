package listadapter;

import android.view.View;

/**
 * The combined list under the names its screens use: one list of views and adapters whose views are shown or hidden.
 */
public class ViewStateController extends CombinedListAdapter {

    public void setViewVisible(View view, boolean visible) {
        setActiveView(view, visible);
    }

    public void setViewState(View view, boolean active) {
        setActiveView(view, active);
    }
}
