/*
 * Receives each touch event of a window along with its decor view, before the window's original
 * callback handles it.
 */
package com.brasario.px.mobile.tracker;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sees the touch events of a window before its views do.
 */
public interface Tracker {
    void onTouch(View root, MotionEvent event);
}
