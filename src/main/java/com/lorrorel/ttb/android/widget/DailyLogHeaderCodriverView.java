/*
 * Shows one codriver entry in the daily log header. The constructor inflates the entry layout and
 * keeps its four text views. The two setters fill the name and the ELD id row, which is given an
 * email. setEldInspectionMode shows or hides the label and id rows and switches the name's bottom
 * margin.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;

import textutil.TextViewHelper;

public class DailyLogHeaderCodriverView extends LinearLayout {
    private LayoutInflater inflater;
    private TextView codriverNameLabel;
    private TextView codriverName;
    private TextView codriverEldIdLabel;
    private TextView codriverEldId;

    public DailyLogHeaderCodriverView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.daily_log_section_codriver_entry, this);
        codriverNameLabel = (TextView) findViewById(R.id.dailyLogHeader_codriverNameLabel);
        codriverName = (TextView) findViewById(R.id.dailyLogHeader_codriverName);
        codriverEldIdLabel = (TextView) findViewById(R.id.dailyLogHeader_codriverEldIdLabel);
        codriverEldId = (TextView) findViewById(R.id.dailyLogHeader_codriverEldId);
    }

    /**
     * true shows both labels and the id and uses the inspection bottom margin; false hides them,
     * leaving only the name with the normal margin.
     */
    public void setEldInspectionMode(boolean mode) {
        // The params object is edited in place, keeping the other three margins.
        LayoutParams codriverNameParams = (LayoutParams) codriverName.getLayoutParams();
        if (mode) {
            codriverNameLabel.setVisibility(View.VISIBLE);
            codriverEldIdLabel.setVisibility(View.VISIBLE);
            codriverEldId.setVisibility(View.VISIBLE);
            codriverNameParams.setMargins(codriverNameParams.leftMargin, codriverNameParams.topMargin, codriverNameParams.rightMargin, getResources().getDimensionPixelSize(R.dimen.codriver_marginBottomInspection));
        } else {
            codriverNameLabel.setVisibility(View.GONE);
            codriverEldIdLabel.setVisibility(View.GONE);
            codriverEldId.setVisibility(View.GONE);
            codriverNameParams.setMargins(codriverNameParams.leftMargin, codriverNameParams.topMargin, codriverNameParams.rightMargin, getResources().getDimensionPixelSize(R.dimen.codriver_marginBottom));
        }
        // Setting the params back is what gets the new margin applied; editing the object alone
        // does not request a layout.
        codriverName.setLayoutParams(codriverNameParams);
    }

    /**
     * The email is what fills the ELD id row.
     */
    public void setCodriverEmail(String email) {
        TextViewHelper.setText(codriverEldId, email);
    }

    public void setCodriverName(String name) {
        TextViewHelper.setText(codriverName, name);
    }
}
