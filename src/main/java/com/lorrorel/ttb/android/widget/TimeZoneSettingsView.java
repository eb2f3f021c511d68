/*
 * Shows the current time zone as one bullet-list line made of the localized title followed by the
 * given text, next to a button whose click handler the caller supplies.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.util.BulletListBuilder;

import com.lorrorel.ttb.android.R;

public class TimeZoneSettingsView extends RelativeLayout {

    private Button changeButton;
    private TextView label;

    public TimeZoneSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root adds the layout's views as children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.timezone_settings_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields are assigned only here, so setTimeZoneText and setOnEditClickListener must
        // not be called before inflation finishes.
        changeButton = (Button) findViewById(R.id.timeZoneSettingsView_changeTimeZoneButton);
        label = (TextView) findViewById(R.id.timeZoneSettingsView_label);
    }

    public void setTimeZoneText(String timeZoneText) {
        BulletListBuilder b = BulletListBuilder.create();
        b.add(getResources().getString(R.string.timeZoneSettings_title)).append(" ").append(timeZoneText);
        label.setText(b.build());
    }

    public void setOnEditClickListener(OnClickListener listener) {
        changeButton.setOnClickListener(listener);
    }
}
