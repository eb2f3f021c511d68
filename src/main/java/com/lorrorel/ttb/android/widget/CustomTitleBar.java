/*
 * Builds a horizontal, vertically centred bar in code, with the app icon first and a large-text
 * title after it. setTitle and setAppIconVisible change those two views after construction.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;

/**
 * The title bar that TitleBarDelegate puts above a screen's content: the app icon and the
 * screen's title.
 */
public class CustomTitleBar extends LinearLayout {
    private final ImageView appIcon;
    private final TextView title;

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        appIcon = new ImageView(context);
        appIcon.setImageResource(R.drawable.ic_notification);
        addView(appIcon);
        title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        addView(title);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setAppIconVisible(boolean visible) {
        // GONE rather than INVISIBLE, so hiding the icon moves the title to the start of the bar.
        appIcon.setVisibility(visible ? VISIBLE : GONE);
    }
}
