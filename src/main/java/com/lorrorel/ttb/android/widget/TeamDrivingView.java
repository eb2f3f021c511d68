package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.EventLogSync;
import com.lorrorel.ttb.protocol.StatusChange;

/**
 * Explains, above a correction, that it moves driving time between the team's drivers.
 */
public class TeamDrivingView extends TextView {
    public TeamDrivingView(Context context) {
        super(context);
        setText(R.string.corrections_teamDrivingReassignmentDialog_message);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /** True when a log of the correction changes hands from one driver to another. */
    public boolean shouldShowFor(EventLogSync changes) {
        for (StatusChange change : changes.getDailyLogChangesList()) {
            if (change.hasBeforeChange() && change.hasAfterChange()
                    && change.getBeforeChange().getOwnerPersonId() != change.getAfterChange().getOwnerPersonId()) {
                return true;
            }
        }
        return false;
    }
}
