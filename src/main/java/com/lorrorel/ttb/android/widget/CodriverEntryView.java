/*
 * Wraps an inflated row that shows one codriver's name and a remove button; it is not a View
 * itself, so callers add getView() to their layout. Tapping remove calls back into the owning
 * DailyLogEditHeaderActivity with the current codriver id.
 */
package com.lorrorel.ttb.android.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.DailyLogEditHeaderActivity;
import com.lorrorel.ttb.protocol.UserProfile;

import app.dailylog.DriverProfileUtils;

/**
 * A row showing one codriver, with a button to remove them.
 */
public class CodriverEntryView {
    private final DailyLogEditHeaderActivity activity;
    private final View rootView;
    private final TextView codriverNameView;
    private final ImageView removeButton;

    private UserProfile codriver;

    public CodriverEntryView(DailyLogEditHeaderActivity activity) {
        this.activity = activity;

        rootView = LayoutInflater.from(activity).inflate(R.layout.daily_log_edit_section_codriver_entry, null);

        codriverNameView = (TextView) rootView.findViewById(R.id.dailyLogEditHeader_codriverName);
        removeButton = (ImageView) rootView.findViewById(R.id.dailyLogEditHeader_removeCodriver);
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.removeCodriver(getCodriverId());
            }
        });
    }

    public long getCodriverId() {
        // Returns -1 when no codriver is set, so a remove tap before setCodriver passes -1 to the
        // activity.
        return (codriver == null ? -1 : codriver.getId());
    }

    public UserProfile getCodriver() {
        return codriver;
    }

    /**
     * Null clears the name text; otherwise the text is built by DriverProfileUtils.joinNames from
     * first name, last name and email address.
     */
    public void setCodriver(UserProfile codriver) {
        if (codriver == null) {
            codriverNameView.setText("");
        }

        this.codriver = codriver;
        if (codriver != null) {
            codriverNameView.setText(DriverProfileUtils.joinNames(codriver.getFirstName(), codriver.getLastName(), codriver.getEmailAddress()));
        }
    }

    /**
     * Replaces only the shown text; the stored codriver and the id returned by getCodriverId stay
     * unchanged.
     */
    public void setCodriverText(String text) {
        codriverNameView.setText(text);
    }

    public View getView() {
        return rootView;
    }
}
