/*
 * Contract between the engagement side and the host app's UI. Queries answer through Callback
 * rather than by return value, so an implementation can reply after the call returns. Each start
 * method for the DOM builder and the scroll listener pairs with a stop method that ends its stream
 * of callbacks.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.graphics.Point;

import org.json.JSONObject;

/**
 * What the engagement side asks of the app's UI: views at a point or path, the view tree as it
 * changes, scrolling, and taps.
 */
interface UIDelegate {
    /**
     * Receives an asynchronous answer: a TreeBuilder, a Rect, a JSON tree or a Boolean.
     */
    interface Callback {
        void onResponse(Object response);
    }

    /**
     * Receives each user interaction with the view it hit and the number of touch points.
     */
    interface InteractionReport {
        void onInteractionHappened(String type, TreeBuilder view, int points);
    }

    String getContainerViewClass();

    void getViewAtPosition(Point point, Callback callback);

    /**
     * The path is JSON, not a View reference, so it can be built from a tree that the UI sent
     * earlier through startDomBuilder.
     */
    void getViewPosition(JSONObject resourcePath, Callback callback);

    void startDomBuilder(Callback callback);

    void stopDomBuilder();

    void startScrollListener(Callback callback);

    void stopScrollListener();

    /**
     * Reports go to the given InteractionReport for the passed activity; no stop method pairs with
     * this one here.
     */
    void startTrackingUserInteractions(InteractionReport report, Activity activity);
}
