/*
 * Base for the inspection screens that show one log day to the officer. onCreate takes the
 * inspection term from the launching intent, and SummaryAdapter uses it to format that day's
 * events. The adapter reads the day's log through the abstract getDailyLog to pick its time zone,
 * so subclasses supply the log and the log day.
 */
package com.lorrorel.ttb.android.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lorrorel.shared.InspectionTerm;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DailyLogEventListAdapter;
import com.lorrorel.ttb.protocol.DailyLog2;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A screen of the roadside inspection that shows one log day to the officer, in the inspection's
 * language and with the inspection's units.
 */
public abstract class DailyLogInspectBaseActivity extends OurInspectionActivity {
    /** Whose rules the inspection follows, given by the screen that opens this one; US by default. */
    protected InspectionTerm eventFormatter = InspectionTerm.US;
    /**
     * Points at the same Preferences object as the inherited preferences field when this instance
     * is built.
     */
    protected final com.lorrorel.ttb.android.Preferences settings = preferences;

    public DailyLogInspectBaseActivity(Feature feature) {
        super(feature);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // The term is read before super.onCreate, so eventFormatter already holds it during the
        // base class's setup; a missing extra leaves US.
        InspectionTerm term = (InspectionTerm) getIntent().getSerializableExtra("inspectionTerm");
        if (term != null) {
            eventFormatter = term;
        }
        super.onCreate(savedInstanceState);
    }

    /** The log of the day shown, or null when there is none. */
    protected abstract DailyLog2 getDailyLog();

    public abstract int getLogDay();

    public Locale getDisplayLocale() {
        return Locale.getDefault();
    }

    /** The day's events in the time zone of the day's log; without edit buttons unless editable. */
    protected class SummaryAdapter extends DailyLogEventListAdapter {
        private final boolean editable;

        public SummaryAdapter(boolean canonicalOdometer, boolean editable) {
            // The adapter gets the term current at construction, so it has to be built after
            // onCreate has read the extra.
            super(DailyLogInspectBaseActivity.this, canonicalOdometer, eventFormatter);
            this.editable = editable;
        }

        @Override
        protected TimeZone getTimeZone() {
            DailyLog2 dailyLog = getDailyLog();
            // With no log for the day the rows fall back to the device's time zone.
            return dailyLog == null ? TimeZone.getDefault() : DailyLogUtils.getTimeZone(dailyLog);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = super.getView(position, convertView, parent);
            // Rows without an edit button are left as they are; editable is fixed per adapter, so
            // a recycled row never needs its button shown again.
            View editButton = rowView.findViewById(R.id.eventItem_editButton);
            if (editButton != null && !editable) {
                editButton.setVisibility(View.GONE);
            }
            return rowView;
        }
    }
}
