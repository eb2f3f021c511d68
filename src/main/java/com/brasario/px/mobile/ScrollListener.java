/*
 * Turns a window's scroll events into start and stop signals. The first scroll reports true
 * through the callback, and a reset task posted one second after each scroll reports false once
 * scrolling has paused. The decor view is held only through a weak reference, so the listener is
 * attached and detached only while that view is still reachable.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

class ScrollListener implements EditorState.ViewTracker {

  private WeakReference rootRef;
  private ViewTreeObserver.OnScrollChangedListener scrollListener;
  private UIDelegate.Callback callback;
  private Handler handler;
  private boolean scrolled;
  private Runnable resetTask;

  ScrollListener(Handler handler, UIDelegate.Callback callback, Activity activity) {
    this.callback = callback;
    this.handler = handler;

    this.resetTask = new EngagementTask.VoidTask(null) {

      @Override
      protected String taskName() {
        return null;
      }

      @Override
      protected void execute() {
        // Clearing scrolled lets the next scroll report true again.
        scrolled = false;
        ScrollListener.this.callback.onResponse(Boolean.valueOf(false));
      }
    };

    this.scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
      @Override
      public void onScrollChanged() {
        if (!scrolled && ScrollListener.this.callback != null) {
          scrolled = true;
          ScrollListener.this.callback.onResponse(Boolean.valueOf(true));
        }

        // Report the end of scrolling once no scroll happened for a second
        if (ScrollListener.this.handler != null) {
          // Reposting on every scroll pushes the reset back, so scrolls at 0 s, 0.5 s and 0.9 s
          // give true at 0 s and false at about 1.9 s.
          ScrollListener.this.handler.removeCallbacks(resetTask);
          ScrollListener.this.handler.postDelayed(resetTask, 1000L);
        }
      }
    };
    setActivity(activity);
  }

  private void attachListener() {
    if (rootRef != null && rootRef.get() != null) {
      ViewGroup rootView = (ViewGroup) rootRef.get();
      rootView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }
  }

  private void detachListener() {
    if (rootRef != null && rootRef.get() != null) {
      ViewGroup rootView = (ViewGroup) rootRef.get();
      rootView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }
  }

  @Override
  public void setActivity(Activity activity) {
    detachListener();
    // Detaching first keeps the listener off the previous window; the new decor view is then
    // stored weakly and the listener is attached to it.
    rootRef = new WeakReference((ViewGroup) activity.getWindow().getDecorView());
    attachListener();
  }

  void release() {
    detachListener();
    if (rootRef != null) {
      rootRef.clear();
    }

    if (handler != null && resetTask != null) {
      handler.removeCallbacks(resetTask);
      handler = null;
      resetTask = null;
    }

    rootRef = null;
    callback = null;
    scrollListener = null;
  }
}
