/*
 * Intercepts an activity's touch input by swapping its window callback for a dynamic proxy. The
 * proxy hands every dispatchTouchEvent to each tracker in list order, then forwards every call,
 * touch or not, to the callback that was in place before, so the activity behaves as it did.
 */
package com.brasario.px.mobile.tracker;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Puts trackers in front of an activity's window callback, so they see every touch it gets.
 */
public final class TrackerUtils {
    private TrackerUtils() {
    }

    public static void startTracking(final Activity activity, final List<? extends Tracker> trackers,
                                     boolean includeInvisible) {
        final Window window = activity.getWindow();
        // Captured before the swap so the proxy forwards to it; calling startTracking again on the
        // same window wraps the first proxy in a second one.
        final Window.Callback original = window.getCallback();
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Only touch dispatch is tapped; key events, focus changes and every other
                // callback method go straight to the original.
                if ("dispatchTouchEvent".equals(method.getName()) && args != null
                        && args[0] instanceof MotionEvent) {
                    for (Tracker tracker : trackers) {
                        // The decor view is passed as the root so trackers can hit-test against
                        // the whole window.
                        tracker.onTouch(window.getDecorView(), (MotionEvent) args[0]);
                    }
                }
                // The original's return value is returned, so whether the touch was consumed stays
                // the original's decision.
                return method.invoke(original, args);
            }
        };
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, handler));
    }
}
