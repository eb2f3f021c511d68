/*
 * Static helpers that build list rows in code: a full-width button with a label and a click
 * listener, and medium titles or large bold headers. Every view gets AbsListView layout params,
 * the kind a list view expects for its own header, footer and row views, so these views belong in
 * a list, not in other layouts.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

/**
 * Builds the plain buttons and titles that lists show as their own rows.
 */
public final class ButtonFactory {
    /**
     * Only static helpers; no instances.
     */
    private ButtonFactory() {
    }

    public static Button createButton(Context context, int labelRes, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(labelRes);
        button.setOnClickListener(listener);
        button.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return button;
    }

    public static TextView createHeader(Context context, int titleRes) {
        // Starts from a section title, so it keeps the same padding and layout params. Then it
        // overrides the medium style with the large one and sets the bold face after the
        // appearance, so the appearance cannot change it back.
        TextView header = createSectionTitle(context, titleRes);
        header.setTextAppearance(android.R.style.TextAppearance_Large);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        return header;
    }

    public static TextView createSectionTitle(Context context, int titleRes) {
        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setTextAppearance(android.R.style.TextAppearance_Medium);
        // 8dp converted to whole pixels; at density 2.0 that gives 16 px on every side.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return title;
    }
}
