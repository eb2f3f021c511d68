/*
 * A ViewGroup that wraps its children into rows. onMeasure measures each non-GONE child, groups
 * them into FlowRow objects by width and stores the rows. onLayout walks the same children again
 * and moves to the next stored row when a child would not fit, so it relies on rows from the
 * latest measure pass. Children carry FlowLayoutParams, whose margins count toward their size.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.resources.StyleableIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A {@link FlowLayout} is a {@link ViewGroup} that lays its children out left to right,
 * starting a new row whenever the next child does not fit in the current one.
 */
public class FlowLayout extends ViewGroup {
    private final int horizontalSpacing;
    private final int verticalSpacing;

    // Rows computed in onMeasure and used by onLayout.
    private final ArrayList<FlowRow> rows = new ArrayList<>();


    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indices 0 and 1 follow the order of StyleableIds.flowLayoutAttrs: horizontal
        // spacing, then vertical. Both default to 0 px.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.flowLayoutAttrs);
        horizontalSpacing = a.getDimensionPixelSize(0, 0);
        verticalSpacing = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

    /**
     * MATCH_PARENT gives exactly max, and WRAP_CONTENT gives at most max, or unspecified if the
     * parent is unspecified. An explicit size is used exactly even when larger, so a width of 300
     * with 200 available still measures 300.
     */
    private static int makeChildMeasureSpec(int dim, int max, int measureSpecMode) {
        if (dim == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
        } else if (dim == LayoutParams.WRAP_CONTENT) {
            int mode = measureSpecMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED :
                MeasureSpec.AT_MOST;
            return MeasureSpec.makeMeasureSpec(max, mode);
        } else {
            return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        }
    }

    /**
     * Both passes skip GONE children, so they see the same sequence and indices.
     */
    private List<View> getLayoutChildren() {
        int count = getChildCount();

        List<View> children = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                children.add(child);
            }
        }

        return children;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = getMeasuredWidth() - getPaddingRight();

        int left = getPaddingLeft();
        int top = getPaddingTop();

        Iterator<FlowRow> flowRows = rows.iterator();
        FlowRow row = flowRows.next(); // Must have one.

        for (View child : getLayoutChildren()) {
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            int cl = lp.leftMargin;
            int cr = lp.rightMargin;
            int ct = lp.topMargin;

            int cmw = child.getMeasuredWidth();
            int cmh = child.getMeasuredHeight();

            int childWidth = cmw + cl + cr;
            // Left already includes the spacing after the previous child, so this matches the row
            // test in onMeasure: used width + spacing + child width against the width inside the
            // padding.
            if (left + childWidth > maxWidth) {
                // Child would overflow for this line, reset to left
                left = getPaddingLeft();

                // Move current top to next line, next row.
                top += row.getHeight() + verticalSpacing;
                // When layout wraps more often than measure did, the last row's height is reused.
                if (flowRows.hasNext()) {
                    row = flowRows.next();
                }
            }

            // Only the left and top margins shift the child; the right margin only moves the next
            // child along.
            int childLeft = cl + left;
            int childTop = ct + top;
            child.layout(childLeft, childTop, childLeft + cmw, childTop + cmh);

            left += childWidth + horizontalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wmode = MeasureSpec.getMode(widthMeasureSpec);
        int hmode = MeasureSpec.getMode(heightMeasureSpec);

        int wspec = MeasureSpec.getSize(widthMeasureSpec);
        int hspec = MeasureSpec.getSize(heightMeasureSpec);

        int availableWidth = wspec - getHorizontalPadding();
        int availableHeight = hspec - getVerticalPadding();

        // Padding may exceed the given size; never measure children with a negative size.
        availableWidth = Math.max(0, availableWidth);
        availableHeight = Math.max(0, availableHeight);

        // Rows are rebuilt on every measure, always with at least one, which onLayout's first
        // next() needs.
        FlowRow row = new FlowRow(availableWidth, wmode, horizontalSpacing);
        rows.clear();
        rows.add(row);

        for (View child : getLayoutChildren()) {
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

            // Each child is measured against the full available size, not the space left in its
            // row.
            int childwspec = makeChildMeasureSpec(lp.width, availableWidth, wmode);
            int childhspec = makeChildMeasureSpec(lp.height, availableHeight, hmode);

            child.measure(childwspec, childhspec);

            int mw = child.getMeasuredWidth();
            int mh = child.getMeasuredHeight();

            int lpwm = lp.leftMargin + lp.rightMargin;
            int lphm = lp.topMargin + lp.bottomMargin;

            int childWidth = mw + lpwm;
            int childHeight = mh + lphm;

            if (row.wouldOverflow(childWidth)) {
                row = new FlowRow(availableWidth, wmode, horizontalSpacing);
                rows.add(row);
            }
            row.addChild(childWidth, childHeight);
        }

        int width = 0;
        int height = 0;

        for (FlowRow fw : rows) {
            height += fw.getHeight();
            width = Math.max(width, fw.getWidth());
        }
        // Spacing is added only between rows: three rows of height 40 with spacing 8 give 136.
        height += verticalSpacing * (rows.size() - 1);

        // An EXACTLY spec keeps the given size; otherwise the content size plus padding is
        // reported.
        width = wmode != MeasureSpec.EXACTLY ? (width + getHorizontalPadding()) : wspec;
        height = hmode != MeasureSpec.EXACTLY ? (height + getVerticalPadding()) : hspec;

        setMeasuredDimension(width, height);
    }

    @Override
    protected FlowLayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public FlowLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlowLayoutParams(getContext(), attrs);
    }

    /**
     * Returning false makes ViewGroup convert foreign params through
     * generateLayoutParams(LayoutParams), keeping the margin cast in both passes valid.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof FlowLayoutParams;
    }

    @Override
    protected FlowLayoutParams generateLayoutParams(LayoutParams p) {
        return new FlowLayoutParams(p);
    }

    protected int getHorizontalPadding() {
        return getPaddingLeft() + getPaddingRight();
    }

    protected int getVerticalPadding() {
        return getPaddingTop() + getPaddingBottom();
    }

    /**
     * Tracks the width used so far and the tallest child in one row, during measuring.
     */
    private final static class FlowRow {
        private final int maxWidth;
        private final int measureMode;
        private final int spacing;

        private int usedWidth;
        private int maxHeight;

        public FlowRow(int maxWidth, int measureMode, int spacing) {
            this.maxWidth = maxWidth;
            this.measureMode = measureMode;
            this.spacing = spacing;
        }

        /**
         * Spacing 8 and children of 50 and 30 give a used width of 50, then 88.
         */
        public void addChild(int childWidth, int childHeight) {
            usedWidth = withSpacing(childWidth);
            maxHeight = Math.max(maxHeight, childHeight);
        }

        /**
         * With an unspecified width nothing wraps, so all children share one row.
         */
        public boolean wouldOverflow(int childWidth) {
            if (measureMode == MeasureSpec.UNSPECIFIED) {
                return false;
            }
            return withSpacing(childWidth) > maxWidth;
        }

        private int withSpacing(int width) {
            return usedWidth != 0 ? width + (usedWidth + spacing) : width;
        }

        public int getHeight() {
            return maxHeight;
        }

        public int getWidth() {
            return usedWidth;
        }
    }

    public static class FlowLayoutParams extends ViewGroup.MarginLayoutParams {
        public FlowLayoutParams(Context c, AttributeSet a) {
            super(c, a);
        }

        public FlowLayoutParams(int width, int height) {
            super(width, height);
        }

        public FlowLayoutParams(LayoutParams source) {
            super(source);
        }
    }
}
