/*
 * Watches an activity's window for layout and scroll changes and reports a JSON snapshot of its
 * view hierarchy through a callback. Each layout or scroll event reschedules one update task on
 * the handler 300 ms out, so a burst of events yields a single rebuild after the last one. The
 * task measures an anchor view to get the origin, then walks the decor view into nested className,
 * rect, id and itemIndex entries. The walk is either full or shrinks hidden views to zero size.
 * The payload and the component id go to the callback. setActivity moves the listeners to a new
 * window, and release detaches them and drops pending work.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brasario.px.mobile.internal.IoUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DomChangeListener implements EditorState.ViewTracker {

  private ViewGroup rootView;
  private UIDelegate.Callback callback;
  private String componentId;
  private Handler handler;

  private final ViewTreeObserver.OnScrollChangedListener scrollListener;
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  private final boolean visibleOnly;
  private final float density;
  private final Runnable updateTask;

  /**
   * These hold the screen position of the anchor view's visible top-left corner, which is
   * subtracted from every rect so coordinates are relative to it. Both stay 0 until an anchor is
   * found and keep their last values if it later disappears.
   */
  private float offsetTop = 0;
  private float offsetLeft = 0;

  DomChangeListener(final Handler handler, UIDelegate.Callback callback, Activity activity, String componentId, boolean visibleOnly) {
    this.callback = callback;
    this.visibleOnly = visibleOnly;
    this.componentId = componentId;
    this.handler = handler;
    this.updateTask = new EngagementTask.VoidTask(null) {

      @Override
      protected String taskName() {
        return "NativeDomBuilder - Dom Builder tracking";
      }

      @Override
      public void execute() {
        // The callback check lets the task do nothing once release has cleared the callback.
        if (DomChangeListener.this.callback != null) {
          try {

            // The anchor is looked up by ResourceIds.resourceId within the current root; when it
            // isn't found, the previous offsets are reused.
            View anchorView = rootView.findViewById(ResourceIds.resourceId);
            if (anchorView != null) {
              Rect rect = new Rect();
              anchorView.getGlobalVisibleRect(rect);
              offsetTop = rect.top;
              offsetLeft = rect.left;
            }

            JSONObject componentJson = new JSONObject();
            componentJson.put("className", rootView.getClass().getSimpleName());
            // The visibleOnly flag fixed at construction chooses between the full walk and the
            // visibility-aware walk.
            componentJson.put(
                    "children",
                    DomChangeListener.this.visibleOnly ? buildVisibleTree(DomChangeListener.this.rootView) : buildTree(DomChangeListener.this.rootView)
            );

            JSONObject payload = new JSONObject();
            payload.put("componentTree", new JSONArray().put(componentJson));
            payload.put("id", DomChangeListener.this.componentId);

            // A JSONException while building the payload is swallowed, so that update reports
            // nothing.
            DomChangeListener.this.callback.onResponse(payload);
          } catch (JSONException e) {
          }
        }
      }
    };

    final Resources resources = activity.getResources();
    this.density = resources.getDisplayMetrics().density;
    this.scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
      @Override
      public void onScrollChanged() {
        scheduleUpdate(300);
      }
    };

    this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        scheduleUpdate(300);
      }
    };

    // setActivity attaches both listeners to the activity's decor view and schedules an immediate
    // first snapshot.
    this.setActivity(activity);
  }

  /**
   * Recursively build the tree for all children under a given view, used for the dom builder.
   *
   * @param root root view to build subgraph for
   * @return JSONArray representation of the sub graph
   */
  private JSONArray buildTree(ViewGroup root) {
    JSONArray acc = new JSONArray();
    Resources ir = root.getResources();

    for (int i = 0, childCount1 = root.getChildCount(); i < childCount1; i++) {
      View v = root.getChildAt(i);
      // Views whose class lives in the SDK's own package are skipped along with their whole
      // subtree.
      if (v != null && !v.getClass().getName().startsWith("com.brasario.px.mobile.")) {

        try {
          JSONObject data = new JSONObject();
          data.put("className", v.getClass().getSimpleName());

          JSONObject rect = new JSONObject();
          int[] location = new int[2];
          v.getLocationOnScreen(location);
          v.getLocationOnScreen(location);
          // Bounds come from the on-screen position plus measured size. Rect values are then
          // shifted by the anchor offset and divided by density, so left 300 px, offsetLeft 60 and
          // density 2.0 give x = 120.
          Rect window = new Rect(location[0], location[1], location[0] + v.getMeasuredWidth(), location[1] + v
              .getMeasuredHeight());
          rect.put("y", (window.top - offsetTop) / density);
          rect.put("x", (window.left - offsetLeft) / density);
          rect.put("h", window.height() / density);
          rect.put("w", window.width() / density);

          data.put("rect", rect);

          int viewId = v.getId();
          String id = null;
          if (viewId != View.NO_ID) {
            try {
              // Resource names are tried first; a lookup failure is swallowed and leaves id null.
              id = ir.getResourceName(viewId);
            } catch (Throwable e) {
            }
          }

          // A String tag is used as the id only when no resource name was found. Other tag types
          // are ignored, and an empty id is omitted.
          if (id == null && v.getTag() instanceof String) {
            id = (String) v.getTag();
          }

          if (id != null && !id.isEmpty()) {
            data.put("id", id);
          }
          int itemIndex = IoUtils.indexOfChild(root, v);
          if (-1 != itemIndex) {
            // itemIndex is one-based, so a view at child position 2 is reported as 3; it is
            // omitted when IoUtils.indexOfChild returns -1.
            data.put("itemIndex", itemIndex + 1);
          }

          if ((v instanceof ViewGroup) && ((ViewGroup) v).getChildCount() > 0) {
            data.put("children", this.buildTree((ViewGroup) v));
          }

          acc.put(data);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }

    return acc;
  }

  private void attachListeners() {
    if (rootView != null) {
      rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
      rootView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }
  }

  private void scheduleUpdate(int timeout) {
    if (handler != null && updateTask != null) {
      handler.removeCallbacks(this.updateTask);
      handler.postDelayed(this.updateTask, timeout);
    }
  }

  /**
   * Recursively build the visible tree for all children under a given view, used for the dom builder.
   * Views that are not both displayed and interactive get a zero size, and only displayed views are descended into.
   *
   * @param root root view to build subgraph for
   * @return JSONArray representation of the sub graph
   */
  private JSONArray buildVisibleTree(ViewGroup root) {
    JSONArray acc = new JSONArray();
    Resources ir = root.getResources();

    for (int i = 0, childCount1 = root.getChildCount(); i < childCount1; i++) {
      View v = root.getChildAt(i);
      if (v != null && !v.getClass().getName().startsWith("com.brasario.px.mobile.")) {
        try {
          boolean visible = IoUtils.isInteractive(v);
          // A view counts as hidden when it isn't displayed or isn't interactive. Hidden views
          // keep their position but get zero height and width.
          boolean hidden = !IoUtils.isDisplayed(v) || !visible;
          JSONObject data = new JSONObject();
          data.put("className", v.getClass().getSimpleName());

          JSONObject rect = new JSONObject();
          int[] location = new int[2];
          v.getLocationOnScreen(location);
          v.getLocationOnScreen(location);
          Rect window = new Rect(location[0], location[1], location[0] + v.getMeasuredWidth(), location[1] + v
                  .getMeasuredHeight());
          rect.put("y", (window.top - offsetTop) / density);
          rect.put("x", (window.left - offsetLeft) / density);
          rect.put("h", hidden ? 0 : window.height() / density);
          rect.put("w", hidden ? 0 : window.width() / density);

          data.put("rect", rect);

          int viewId = v.getId();
          String id = null;
          if (viewId != View.NO_ID) {
            try {
              id = ir.getResourceName(viewId);
            } catch (Throwable e) {
            }
          }

          if (id == null && v.getTag() instanceof String) {
            id = (String) v.getTag();
          }

          if (id != null && !id.isEmpty()) {
            data.put("id", id);
          }
          int itemIndex = IoUtils.indexOfChild(root, v);
          if (-1 != itemIndex) {
            data.put("itemIndex", itemIndex + 1);
          }

          if ((v instanceof ViewGroup) && ((ViewGroup) v).getChildCount() > 0) {
            // Undisplayed groups are listed without children, so nothing beneath them is reported.
            if (IoUtils.isDisplayed(v)) {
              data.put("children", this.buildVisibleTree((ViewGroup) v));
            }
          }

          acc.put(data);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }

    return acc;
  }

  private void detachListeners() {
    if (rootView != null) {
      rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
      rootView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }
  }

  @Override
  public void setActivity(Activity activity) {
    // Detaching before replacing rootView removes the listeners from the old window's observer
    // rather than the new one.
    detachListeners();
    rootView = (ViewGroup) activity.getWindow().getDecorView();
    attachListeners();
    // A zero delay still goes through the handler, replacing any pending update with one that runs
    // as soon as the handler gets to it.
    scheduleUpdate(0);
  }

  void release() {
    detachListeners();
    // Handler and callback are cleared only when a handler was present; rootView is nulled in
    // every case.
    if (handler != null && updateTask != null) {
      handler.removeCallbacks(this.updateTask);
      handler = null;
      callback = null;
    }
    rootView = null;
  }
}
