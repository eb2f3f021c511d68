/*
 * Adds only shouldShowFor to the inherited review header; it hands the changes to setCorrection
 * and returns its result unchanged.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;

import com.lorrorel.ttb.protocol.EventLogSync;

/**
 * The header section of the correction review: the fields of the log header that the correction changes, each with
 * its new value.
 */
public class TeamDrivingView extends CorrectionReviewHeaderView {
    public TeamDrivingView(Context context) {
        super(context);
    }

    /** True when the correction changes a field of the log header; the view then shows the changes. */
    public boolean shouldShowFor(EventLogSync changes) {
        return setCorrection(changes);
    }
}
