/*
 * Gives CombinedListAdapter's visibility controls the names its screens use; both methods end in
 * setActiveView and a notifyDataSetChanged.
 */
package listadapter;

import android.view.View;

/**
 * The combined list under the names its screens use: one list of views and adapters whose views are shown or hidden.
 */
public class ViewStateController extends CombinedListAdapter {

    public void setViewVisible(View view, boolean visible) {
        setActiveView(view, visible);
    }

    /** A view set to a state joins the list, at its end, when the list doesn't hold it yet (e.g. a section's body). */
    public void setViewState(View view, boolean active) {
        // addView ignores a view the list already holds, so calling this again only changes the
        // view's state and keeps its place.
        addView(view);
        setActiveView(view, active);
    }
}
