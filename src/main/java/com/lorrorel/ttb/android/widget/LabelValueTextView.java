/*
 * Keeps the layout's text as a label; each setValue rebuilds the shown text as the bold label, a
 * space and the value.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that shows a bold label, the text the layout gives it, followed by a value.
 */
public class LabelValueTextView extends TextView {
    private final CharSequence label;

    public LabelValueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once here, so every later setValue starts again from the label and old values never
        // stack up.
        label = getText();
    }

    public void setValue(CharSequence value) {
        SpannableStringBuilder text = new SpannableStringBuilder(label);
        // The span is set before the space and value are added and is exclusive at its end, so
        // only the label is bold.
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(' ');
        if (value != null) {
            text.append(value);
        }
        setText(text);
    }
}
