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
    private final ImageView malfunctionIndicator;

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
        malfunctionIndicator = new ImageView(context);
        malfunctionIndicator.setImageResource(R.drawable.ic_data_malfunction_warning);
        malfunctionIndicator.setVisibility(GONE);
        addView(malfunctionIndicator);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setAppIconVisible(boolean visible) {
        appIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows or hides the indicator of open data diagnostics and malfunctions beside the title. */
    public void setDiagnosticMalfunctionBarVisible(boolean visible) {
        malfunctionIndicator.setVisibility(visible ? VISIBLE : GONE);
    }
}
