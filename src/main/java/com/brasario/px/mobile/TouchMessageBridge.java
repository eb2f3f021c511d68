/*
 * A tracker that takes messages from web page scripts and decides whether the layout consumes a
 * touch.
 */
package com.brasario.px.mobile;

import android.view.MotionEvent;
import android.webkit.JavascriptInterface;

import com.brasario.px.mobile.tracker.Tracker;

interface TouchMessageBridge extends Tracker {
    @JavascriptInterface
    void postMessage(String message);
    
    boolean consumeTouch(MotionEvent event);
}
