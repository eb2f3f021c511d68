/*
 * On press, records the view and runs the repeat task. The task clicks the view and posts itself
 * again after the interval on a main-thread handler. Release or cancel removes the pending post.
 */
package com.lorrorel.ttb.android.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Clicks a view once when it is pressed and again every interval while it stays pressed.
 */
public class RepeatingTouchListener implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View.OnClickListener clickListener;
    private final long intervalMillis;
    private View pressedView;
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            clickListener.onClick(pressedView);
            handler.postDelayed(this, intervalMillis);
        }
    };

    public RepeatingTouchListener(View.OnClickListener clickListener, long intervalMillis) {
        this.clickListener = clickListener;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedView = view;
                view.setPressed(true);
                // Removing any pending repeat first keeps a second press from starting a second
                // chain.
                handler.removeCallbacks(repeat);
                // Gives the first click at once; with a 100 ms interval, holding for 350 ms gives
                // clicks at 0, 100, 200 and 300 ms.
                repeat.run();
                // Returning true on down is what keeps the following move, up and cancel events
                // coming to this listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                handler.removeCallbacks(repeat);
                return true;
            default:
                return false;
        }
    }
}
