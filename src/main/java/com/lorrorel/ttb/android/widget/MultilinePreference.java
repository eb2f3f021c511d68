/*
 * A preference whose title can wrap onto several lines. After the normal binding, it turns off
 * single-line mode on the title view when one is present.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class MultilinePreference extends Preference {

    public MultilinePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Looks up the title again on each bind, because the holder's views are reused across
        // preferences.
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        if (title != null) {
            title.setSingleLine(false);
        }
    }

    public MultilinePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultilinePreference(Context context) {
        super(context);
    }
}
