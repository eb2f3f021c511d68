/*
 * A LinearLayout that caps its measured width and height at set maximums. It can also stop the
 * pressed and selected states from reaching its children. The caps and switches come from custom
 * attributes or the setters. onMeasure tightens the incoming specs before the normal linear
 * measurement.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.resources.StyleableIds;

/**
 * User-customizable {@link LinearLayout} with extra features. Allows user to set the max
 * size of the layout and to block pressed/selected state propagation to its children.
 */
public class OurLinearLayout extends LinearLayout {

    private int maxWidth = 0;
    private int maxHeight = 0;
    private boolean pressEnabled = true;
    private boolean selectEnabled = true;

    public OurLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray customAttrs = context.obtainStyledAttributes(attrs, StyleableIds.ourLinearLayout);
        // Index 1 holds the maximum width and index 0 the maximum height. A value of 0 means no
        // cap.
        maxWidth = customAttrs.getDimensionPixelSize(1, 0);
        maxHeight = customAttrs.getDimensionPixelSize(0, 0);
        pressEnabled = customAttrs.getBoolean(2, true);
        selectEnabled = customAttrs.getBoolean(3, true);
        customAttrs.recycle();
    }

    /**
     * Returns the spec unchanged when there is no cap. An UNSPECIFIED spec becomes AT_MOST the
     * cap. Otherwise the mode is kept and the size is limited. For example, EXACTLY 500 with a cap
     * of 300 becomes EXACTLY 300.
     */
    private int limitMeasureSpec(final int measureSpec, final int maxVal) {
        if (maxVal <= 0) return measureSpec;

        final int measureMode = View.MeasureSpec.getMode(measureSpec);
        if (measureMode == View.MeasureSpec.UNSPECIFIED) {
            return View.MeasureSpec.makeMeasureSpec(maxVal, View.MeasureSpec.AT_MOST);
        }

        return View.MeasureSpec.makeMeasureSpec(
                Math.min(View.MeasureSpec.getSize(measureSpec), maxVal),
                measureMode);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // When disabled, the layout itself can still be pressed, but its children never receive
        // the state.
        if (pressEnabled) {
            super.dispatchSetPressed(pressed);
        }
    }

    @Override
    public void dispatchSetSelected(boolean selected) {
        if (selectEnabled) {
            super.dispatchSetSelected(selected);
        }
    }

    @Override
    protected void onMeasure(final int measureSpecW, final int measureSpecH) {
        super.onMeasure(
                limitMeasureSpec(measureSpecW, maxWidth),
                limitMeasureSpec(measureSpecH, maxHeight));
    }

    /**
     * A new cap applies from the next measure pass.
     */
    public void setMaxHeight(final int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxWidth(final int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
