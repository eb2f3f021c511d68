/*
 * Switches a LinearLayout between two arrangements on every measure pass. If all visible TextView
 * children, measured at wrap_content, fit in the available width together with their margins and
 * the layout's padding, the text views keep wrap_content and Space children stay visible.
 * Otherwise the text views get width 0 and weight 1 so they share the width, and Space children
 * are hidden. Layout params are rewritten on the children before the normal LinearLayout measure
 * runs, so any width or weight a TextView sets in XML is replaced.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

public class TextWrappingLinearLayout extends LinearLayout {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only the available width limits the layout.
        widthSize = (widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize);

        // Step one: measure width of text views, assuming wrap_content is used (see below).
        long desiredWidth = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();

            if (isTextView(child) && child.getVisibility() != GONE) {
                // Forces wrap_content with no weight so the measurement gives the text's natural
                // width; params still refers to the old object, but the copy keeps its margins, so
                // the margin sum is unchanged.
                if (params.width != LayoutParams.WRAP_CONTENT || params.weight != 0) {
                    LayoutParams wrapParams = new LayoutParams(params);
                    wrapParams.width = LayoutParams.WRAP_CONTENT;
                    wrapParams.weight = 0;
                    child.setLayoutParams(wrapParams);
                }

                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                // Any TextView subclass, such as a Button, counts here. Example: texts of 120 and
                // 150 with margins of 8 on each side, plus padding of 8 on each side, give 120 +
                // 150 + 32 + 16 = 318.
                desiredWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
        }

        desiredWidth += getPaddingRight() + getPaddingLeft();

        // Check required width against that available
        boolean shouldWrap = desiredWidth > widthSize;
        // Continuing the example, 318 against an available 300 wraps. With an UNSPECIFIED width
        // mode, widthSize is Integer.MAX_VALUE, so the layout effectively never wraps.
        int choice = shouldWrap ? 1 : 0;
        int widthSizeChoice = shouldWrap ? 0 : LayoutParams.WRAP_CONTENT;
        // When wrapping, text views get zero width and weight 1 and spaces are hidden.

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();

            // Both the framework Space and the androidx legacy Space are toggled; any other
            // non-TextView child is left as it is.
            if (!(child instanceof Space || child instanceof androidx.legacy.widget.Space)) {
                if (child instanceof TextView) {
                    params = new LayoutParams(params);
                    params.width = widthSizeChoice;
                    params.weight = choice;

                    child.setLayoutParams(params);
                }

            } else {
                child.setVisibility(shouldWrap ? GONE : VISIBLE);
            }
        }

        // The standard measure then runs with the rewritten params and Space visibility.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    public TextWrappingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isTextView(View view) {
        return view instanceof TextView;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
