package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;

import app.ui.util.ViewUtils;

/**
 * Codriver block of a daily log header. The name is always shown. The labels and the email appear
 * only in ELD inspection mode.
 */
public class DailyLogCodriverHeader extends LinearLayout {
    private TextView codriverNameLabel;
    private TextView codriverName;
    private TextView codriverEldIdLabel;
    private TextView codriverEldId;
    private LayoutInflater inflater;

    public DailyLogCodriverHeader(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.daily_log_section_codriver_entry, this);

        codriverNameLabel = (TextView) findViewById(R.id.dailyLogHeader_codriverNameLabel);
        codriverName = (TextView) findViewById(R.id.dailyLogHeader_codriverName);

        codriverEldIdLabel = (TextView) findViewById(R.id.dailyLogHeader_codriverEldIdLabel);
        codriverEldId = (TextView) findViewById(R.id.dailyLogHeader_codriverEldId);
    }

    /**
     * @param isInspectionMode switch for if the label is used as an ELD-inspection header
     */
    public void setEldInspectionMode(boolean isInspectionMode) {
        // Only the bottom margin changes. The other margins are kept as they are.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)codriverName.getLayoutParams();

        if (isInspectionMode) {
            // label for the team driving partner's name
            codriverNameLabel.setVisibility(View.VISIBLE);
            // label introducing the partner's email address
            codriverEldIdLabel.setVisibility(View.VISIBLE);
            // partner's email address
            codriverEldId.setVisibility(View.VISIBLE);
            // use the larger inspection margin below
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, getResources().getDimensionPixelSize(R.dimen.codriver_marginBottomInspection));
        } else {
            // label for the team driving partner's name
            codriverNameLabel.setVisibility(View.GONE);
            // label introducing the partner's email address
            codriverEldIdLabel.setVisibility(View.GONE);
            // partner's email address
            codriverEldId.setVisibility(View.GONE);
            // make sure the name entry has the regular margin
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, getResources().getDimensionPixelSize(R.dimen.codriver_marginBottom));
        }
        // Reassigning the params applies the new margin and asks for a layout pass.
        codriverName.setLayoutParams(params);
    }

    /**
     * The email view is hidden unless inspection mode is on.
     */
    public void setCodriverEmail(String email) {
        ViewUtils.setText(codriverEldId, email);
    }

    public void setCodriverName(String name) {
        ViewUtils.setText(codriverName, name);
    }
}
