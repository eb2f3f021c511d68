/*
 * A frame layout that passes each touch to its children and then, if a bridge is set, returns the
 * bridge's `consumeTouch` result instead of its own.
 */
package com.brasario.px.mobile;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

class TouchInterceptLayout extends FrameLayout {
    /**
     * A weak reference, so this layout does not keep the bridge alive.
     */
    private WeakReference<TouchMessageBridge> bridgeRef;

    TouchInterceptLayout(Context context) {
        super(context);
        setId(ResourceIds.resourceId);
    }

    void setBridge(TouchMessageBridge bridge) {
        bridgeRef = null;
        if (bridge != null) {
            bridgeRef = new WeakReference<TouchMessageBridge>(bridge);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children always get the event first. If the bridge is set and still reachable, its
        // answer decides whether the touch counts as handled.
        boolean dispatched = super.dispatchTouchEvent(event);
        if (bridgeRef != null && bridgeRef.get() != null) {
            dispatched = bridgeRef.get().consumeTouch(event);
        }
        return dispatched;
    }

}
