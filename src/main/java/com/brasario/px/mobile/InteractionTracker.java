/*
 * The root view's touches arrive at onTouch, and the tracker turns them into taps. A down event
 * records where the gesture began, and each extra pointer can raise the finger count. On the up
 * event, if the finger stayed within the slop in both axes, the topmost view at the down point is
 * reported as a TAP with that count. The position and count carry over between calls, so one
 * gesture's events must arrive in order.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.brasario.px.mobile.internal.IoUtils;
import com.brasario.px.mobile.tracker.Tracker;

import java.lang.ref.WeakReference;

/**
 * Turns a touch that goes down and up without moving far into a TAP on the topmost view under it.
 */
public class InteractionTracker implements Tracker {
    /**
     * The slop is in raw pixels, not dp, and each axis is checked on its own, so moving 24 right
     * and 24 down still counts as a tap.
     */
    private static final int TAP_SLOP_PX = 24;

    /**
     * Holds the tracked activity without keeping it alive.
     */
    static class ActivityHolder {
        final WeakReference<Activity> activity;

        ActivityHolder(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }
    }

    interface InteractionListener {
        void onInteraction(TrackEvent.EventType type, View view, int points);
    }

    private final ActivityHolder holder;
    private final InteractionListener listener;
    private float downX, downY;
    private int points;

    InteractionTracker(ActivityHolder holder, InteractionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onTouch(View root, MotionEvent event) {
        // Once the activity has been garbage collected, touches are ignored.
        if (holder.activity.get() == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                points = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The pointer count includes the finger just added, and the maximum keeps the
                // highest: a second finger makes it 2.
                points = Math.max(points, event.getPointerCount());
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_CANCEL falls to default, so a cancelled gesture never reports a tap.
                if (Math.abs(event.getRawX() - downX) <= TAP_SLOP_PX && Math.abs(event.getRawY() - downY) <= TAP_SLOP_PX) {
                    // The hit test uses the down point, not the up point.
                    View hit = IoUtils.findTopmostViewAt(root, (int) downX, (int) downY, 100, false);
                    if (hit != null) {
                        listener.onInteraction(TrackEvent.EventType.TAP, hit, points);
                    }
                }
                break;
            default:
                break;
        }
    }
}
