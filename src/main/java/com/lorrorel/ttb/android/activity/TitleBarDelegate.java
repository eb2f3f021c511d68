package com.lorrorel.ttb.android.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.widget.CustomTitleBar;

/**
 * Wraps the host's content in a layout with a custom title bar. The wrapper is installed lazily on
 * the first content call.
 */
public class TitleBarDelegate {
    private CustomTitleBar titleBar;
    private final TitleBarHost activity;

    public TitleBarDelegate(TitleBarHost activity) {
        this.activity = activity;
    }

    /**
     * Creates the wrapper layout with the title bar and return that as the content view.
     * @return the view to use as the {@link android.R.id#content} in the returned layout.
     */
    private ViewGroup ensureTitleBar() {
        // titleBar is non-null only once the wrapper is installed. By then android.R.id.content
        // already refers to the inner wrapper.
        if (titleBar != null) {
            return (ViewGroup)activity.findViewById(android.R.id.content);
        }

        activity.requestWrapperLayout(R.layout.custom_title_bar_wrapper);
        titleBar = (CustomTitleBar)activity.findViewById(R.id.custom_title_bar);
        // The title set before the wrapper existed is copied in here, because setTitle drops
        // changes while titleBar is null.
        titleBar.setTitle(activity.getTitle());
        // we have to clear ID from topmost element,
        // otherwise method "findViewById" will return
        // this layout instead of our desired content
        activity.findViewById(android.R.id.content).setId(View.NO_ID);
        ViewGroup content = (ViewGroup)activity.findViewById(R.id.custom_title_bar_content_wrapper);
        // The inner wrapper takes over android.R.id.content, so later lookups and the early return
        // above both land on it.
        content.setId(android.R.id.content);
        return content;
    }

    public void addContentView(View view, ViewGroup.LayoutParams params) {
        ensureTitleBar().addView(view, params);
    }

    /**
     * The style argument is ignored.
     */
    protected void setTitle(CharSequence newTitle, int style) {
        if (titleBar != null) {
            titleBar.setTitle(newTitle);
        }
    }

    /**
     * The setContent variants replace all previous content; addContentView appends to it.
     */
    public void setContentLayout(int layoutResourceID) {
        ViewGroup content = ensureTitleBar();
        content.removeAllViews();
        activity.getLayoutInflater().inflate(layoutResourceID, content);
    }

    public void setContentView(View view) {
        ViewGroup content = ensureTitleBar();
        content.removeAllViews();
        content.addView(view);
    }

    public void setContentViewWithParams(View view, ViewGroup.LayoutParams params) {
        ViewGroup content = ensureTitleBar();
        content.removeAllViews();
        content.addView(view, params);
    }

    public CustomTitleBar getTitleBar() {
        return titleBar;
    }

    public interface TitleBarHost {
        void requestWrapperLayout(int layoutResourceId);

        <T extends View> T findViewById(int id);

        LayoutInflater getLayoutInflater();

        CharSequence getTitle();
    }
}
