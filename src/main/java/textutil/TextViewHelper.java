/*
 * Sets text views from strings that may be null or empty, either hiding the view or falling back
 * to a resource string. It also formats duty statuses as plain text.
 */
package textutil;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.widget.TimeWindowStyler;

import app.dailylog.StringUtils;

/**
 * Fills text views with values that may be missing.
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setText(TextView view, String text) {
        view.setText(text);
        // The text is set even when the view is hidden, so a view later made visible elsewhere
        // shows no stale text.
        view.setVisibility(StringUtils.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Shows the text, or the given string when there is none. */
    public static void setTextOrDefault(TextView view, String text, int defaultRes) {
        view.setText(StringUtils.isNullOrEmpty(text) ? view.getResources().getString(defaultRes) : text);
    }

    public static String formatDutyStatus(DutyStatus status, Resources resources) {
        // toString drops any styling the formatter adds.
        return TimeWindowStyler.format(resources, status).toString();
    }
}
