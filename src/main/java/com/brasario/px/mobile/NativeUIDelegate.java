/*
 * Answers the editor's view queries from the native view hierarchy of the host's current activity.
 * It finds the topmost view at a point, turns a JSON view path into an on-screen rectangle, and
 * describes a view as a list of nodes ordered from the root down. It also starts and stops
 * DOM-change and scroll listeners, each on its own HandlerThread and registered with the host, and
 * attaches tap tracking to an activity. The static location array is shared by every instance and
 * by ViewTreeBuilder, so each use of it is synchronized.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.brasario.px.mobile.internal.IoUtils;
import com.brasario.px.mobile.tracker.TrackerUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class NativeUIDelegate implements UIDelegate {
    private final EditorState host;
    /**
     * Passed to every hit test, to the DOM listener and to the tracker setup.
     */
    private boolean includeInvisible;

    public NativeUIDelegate(EditorState host, boolean includeInvisible) {
        this.host = host;
        this.includeInvisible = includeInvisible;
    }

    /**
     * These stay null until the matching start method runs; the stop methods check for null and
     * clear them again.
     */
    private DomChangeListener domBuilder;
    private ScrollListener scrollListener;
      
    @Override public String getContainerViewClass() { return "native"; }

    @Override public void getViewAtPosition(Point point, Callback callback) {
        final Activity a = host.getActivityTracker().getCurrentActivity();
        final ViewTreeBuilder result;
        if (a != null) {
            // Hit-tests from the root of the decor view with a depth of 100. If there is no
            // activity or no view at the point, the callback receives null.
            View v = IoUtils.findTopmostViewAt(a.getWindow().getDecorView().getRootView(), point.x, point.y, 100, includeInvisible);
            result = v != null ? new ViewTreeBuilder(v) : null;
        } else {
            result = null;
        }
        callback.onResponse(result);
    }

    @Override public void getViewPosition(
            JSONObject resourcePath, Callback callback) {
        final Activity activity = host.getActivityTracker().getCurrentActivity();
        // If the path, activity, window or decor view is missing, the callback gets null rather
        // than a rectangle.
        if (resourcePath == null || activity == null
                || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            callback.onResponse(null);
            return;
        }
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        String type = null;
        try {
            type = resourcePath.getString("type");
        } catch (JSONException e) {/*ignored*/}
        // Only "hierarchy" paths are understood. A missing or unreadable type is treated the same
        // as an unknown one.
        if (type == null || !type.equals("hierarchy")) { // unknown type
            callback.onResponse(null);
            return;
        } else {
            View v = IoUtils.findViewByPath(
                    resourcePath.optJSONArray("viewElements"), parent);
            if (v != null) {
                // The static location buffer is shared, so concurrent callers must not interleave
                // between writing and reading it.
                synchronized (location) {
                    v.getLocationOnScreen(location);
                    View topNode = 
                        IoUtils.findTopmostViewAt(parent, location[0] + v.getMeasuredWidth()/2, location[1] + v.getMeasuredHeight()/2, 100, includeInvisible);
                    if (isTopmostHit(v, topNode)) {
                        callback.onResponse(new Rect(
                            location[0],
                            location[1],
                            location[0] + v.getMeasuredWidth(),
                            location[1] + v.getMeasuredHeight()
                        ));
                    } else {
                        // When the view is covered by something unrelated, a 1x1 rectangle at the
                        // origin is returned instead of its bounds.
                        callback.onResponse(new Rect(0, 0, 1, 1));
                    }
                }
            } else {
                // A path that resolves to no view also gets the 1x1 placeholder rather than null.
                callback.onResponse(new Rect(0, 0, 1, 1));
            }
        }
    }

    // true when the view hit at the point is viewInTree itself or one of its descendants
    private boolean isTopmostHit(View viewInTree, final View topNode) {
        // For a non-empty group that is not itself the hit view, tags the hit view, searches the
        // group's subtree for that tag, and then restores the previous tag so the app's own tag is
        // left unchanged.
        if (viewInTree instanceof android.view.ViewGroup && ((android.view.ViewGroup) viewInTree).getChildCount() > 0
                && viewInTree != topNode && topNode != null) {
            String s = "px-tmp-tag";
            Object previousTag = topNode.getTag();
            topNode.setTag(s);
            View v1 = ((android.view.ViewGroup) viewInTree).findViewWithTag(s);
            topNode.setTag(previousTag);
            return v1 == topNode;
        }
        return viewInTree == topNode;
    }


    /**
     * Two-element buffer for getLocationOnScreen, holding x at index 0 and y at index 1.
     */
    static final int[] location = new int[2];

    @Override
    public void startDomBuilder(final Callback callback) {
        // Every start call creates and starts a new thread whose looper drives the listener's
        // handler.
        HandlerThread handlerThread = new HandlerThread("scroll-handler");
        handlerThread.start();
        domBuilder = new DomChangeListener(
                new Handler(handlerThread.getLooper()), callback, host.getActivityTracker().getCurrentActivity(), getContainerViewClass(), includeInvisible);
        host.addListener(domBuilder);
    }

    @Override
    public void startScrollListener(final Callback callback) {
        HandlerThread handlerThread = new HandlerThread("scroll-handler");
        handlerThread.start();
        scrollListener = new ScrollListener(
                new Handler(handlerThread.getLooper()), callback, host.getActivityTracker().getCurrentActivity());
        host.addListener(scrollListener);
    }

    @Override
    public void startTrackingUserInteractions(final InteractionReport report, Activity activity) {

        final List<InteractionTracker> trackers = new ArrayList<InteractionTracker>();


        trackers.add(new InteractionTracker(
            new InteractionTracker.ActivityHolder(activity),
            new InteractionTracker.InteractionListener() {
                @Override
                public void onInteraction(TrackEvent.EventType type, View v, int x) {
                    // Only TAP gets a name. Any other type is still reported, with a null type
                    // string.
                    String _type = null;
                    switch (type) {
                        case TAP:
                            _type = "TAP";
                            break;

                    }
                    report.onInteractionHappened(
                            _type, new ViewTreeBuilder(v), x);
                }
            }
        ));

        // The single tap tracker is installed on the given activity.
        TrackerUtils.startTracking(activity, trackers, includeInvisible);
    }

    /**
     * Describes one view as a list of nodes running from its outermost ancestor down to the view.
     * Each node gives the view's position among its siblings.
     */
    static class ViewTreeBuilder implements TreeBuilder {
        private final View view;

        public ViewTreeBuilder(View view) { this.view = view; }

        /**
         * Taken from the first view visited and reused to turn view ids into resource names.
         */
        private Resources resources;

        /**
         * Walks upward one level per call. It prepends a node for the current view, then recurses
         * on the parent, so the finished list starts at the root. It stops when the level count
         * reaches 0 or when the parent is not a ViewGroup.
         */
        private void addNodes(List result, View view, int hierarchyLevel) {
            if (view == null || result == null) { return; }
            if (resources == null) {
                resources = view.getResources();
            }
            if (hierarchyLevel <= 0) {
                return;
            }
            ViewParent vp = view.getParent();
            if (vp instanceof android.view.ViewGroup) {
                ViewGroup parent = (ViewGroup) vp;

                Class<? extends View> viewClass = view.getClass();
                try {
                    int childCount = parent.getChildCount();
                    // Both counters are 1-based and stop at the view. If the view is the third
                    // child and only the first child shares its class, childN is 3 and childClassN
                    // is 2. isInstance also counts subclasses.
                    int childN = 1;
                    int childClassN = 1;

                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getChildAt(i);
                        if (child == view) { break; }
                        childN++;

                        if(viewClass.isInstance(child)) {
                            childClassN++;
                        }
                    }

                    ValueMap attributes = new ValueMap();
                    String idValue = null;
                    // Uses the id's resource name when one exists. If there is no id or the lookup
                    // fails, a String tag is used instead; empty values are not stored.
                    try {
                        int id = view.getId();
                        if (id != View.NO_ID) {
                            idValue = resources.getResourceName(id);
                        }
                    } catch (Throwable e) {/*no id*/}
                    if (idValue == null) {
                        Object tag = view.getTag();
                        if (tag instanceof String) {
                              idValue = (String) tag;
                        }
                    }
                    if (idValue != null && !idValue.isEmpty()) {
                        attributes.putValue("id", idValue);
                    }

                    final int i = IoUtils.getItemIndex(vp, view);
                    ValueMap treeNode = new ValueMap();
                    // An index of -1 omits the key. Any other index is stored 1-based.
                    if(-1 != i){
                        treeNode.putValue("itemIndex", i + 1);
                    }
                    treeNode.putValue("className", viewClass.getSimpleName());
                    treeNode.putValue("childN", childN);
                    treeNode.putValue("childClassN", childClassN);
                    if (attributes.size() != 0) {
                        treeNode.putValue("attributes", attributes);
                    }

                    // Inserting at the front keeps ancestors ahead of descendants as the recursion
                    // climbs.
                    result.add(0, treeNode);

                    addNodes(result, parent, hierarchyLevel-1);
                } catch (Throwable e) {/*stop*/}
            }

        }

        @Override public List build() {
            List result = new ArrayList();

            // Caps the walk at 100 ancestor levels.
            addNodes(result, view, 100);

            return result;
        }

        @Override
        public Rect getFrame() {
            // Shares the static location buffer with getViewPosition, hence the lock.
            synchronized (location) {
                view.getLocationOnScreen(location);
                return new Rect(location[0],
                                location[1],
                                location[0] + view.getMeasuredWidth(),
                                location[1] + view.getMeasuredHeight()
                );
            }
        }

        @Override
        public String getTopViewClass() {
            return view.getClass().getName();
        }
    }

    @Override
    public void stopDomBuilder() {
        // Does nothing if the listener was never started or was already stopped. Unregistering it
        // before release keeps the host from calling it afterwards.
        if (domBuilder != null) {
            host.removeListener(domBuilder);
            domBuilder.release();
            domBuilder = null;
        }
    }

    @Override
    public void stopScrollListener() {
        if (scrollListener != null) {
            host.removeListener(scrollListener);
            scrollListener.release();
            scrollListener = null;
        }
    }

}
