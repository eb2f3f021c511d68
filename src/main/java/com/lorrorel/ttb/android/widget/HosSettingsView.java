/*
 * Lays out a summary text and an edit button in one row. setHosSettings rewrites the text from a
 * rule set, and the screen supplies the button's click listener and whether it is enabled.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;

import java.util.TimeZone;

import app.duty.rules.DutyRuleSet;

/**
 * The HOS screen's line on the driver's rules: which country's rules apply and the home time
 * zone, with a button that opens the rule settings.
 */
public class HosSettingsView extends LinearLayout {
    private final TextView summary;
    private final Button editButton;

    public HosSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        summary = new TextView(context);
        // Zero width with weight 1 gives the summary all the space the button does not take, so
        // the button keeps its natural width on the right.
        addView(summary, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        editButton = new Button(context);
        editButton.setText(R.string.hosSettings_edit);
        addView(editButton);
    }

    public void setHosSettings(DutyRuleSet ruleSet) {
        TimeZone timeZone = ruleSet.getTimeZone();
        String rules = getContext().getString(ruleSet.isUSRuleset()
                ? R.string.hosSettings_usRules : R.string.hosSettings_canadianRules);
        // Without a time zone only the rules name is shown. Otherwise the zone's short
        // standard-time name follows after a comma, since daylight time is not asked for.
        summary.setText(timeZone == null ? rules
                : rules + ", " + timeZone.getDisplayName(false, TimeZone.SHORT));
    }

    public void setOnEditClickListener(OnClickListener listener) {
        editButton.setOnClickListener(listener);
    }

    public void setEditingEnabled(boolean enabled) {
        editButton.setEnabled(enabled);
    }
}
