/*
 * Static helpers only. getColor maps a window's condition to a colour resource, applyStyle puts
 * that colour on a text view, and format looks up a status title by the status's position in its
 * enum.
 */
package com.lorrorel.ttb.android.widget;

import android.content.res.Resources;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.R;

/**
 * Colours a time window's text by how close it is to running out, and names duty statuses.
 */
public final class TimeWindowStyler {
    /** Status titles, in the order of DutyStatus's constants. */
    private static final int[] STATUS_TITLES = {
            R.string.dutyStatus_offDuty_title,
            R.string.dutyStatus_sleeper_title,
            R.string.dutyStatus_driving_title,
            R.string.dutyStatus_onDuty_title,
            R.string.dutyStatus_offDutyWaiting_title,
            R.string.dutyStatus_offDutyDriving_title,
            R.string.dutyStatus_eldYardMove_title,
    };

    /**
     * Private, so the class is never instantiated.
     */
    private TimeWindowStyler() {
    }

    public static int getColor(Resources resources, TimeWindow window) {
        // Any condition other than BAD or WARNING gets the fine colour.
        switch (window.getCondition()) {
            case BAD:
                return resources.getColor(R.color.countdown_status_bad, null);
            case WARNING:
                return resources.getColor(R.color.duty_status_warn, null);
            default:
                return resources.getColor(R.color.duty_status_fine, null);
        }
    }

    public static void applyStyle(Resources resources, TextView view, TimeWindow window) {
        view.setTextColor(getColor(resources, window));
    }

    public static CharSequence format(Resources resources, DutyStatus status) {
        // Indexes by ordinal, so STATUS_TITLES must keep the same order and length as DutyStatus.
        return resources.getString(STATUS_TITLES[status.ordinal()]);
    }

    public static CharSequence formatDutyStatus(Resources resources, DutyStatus status) {
        // Gives the same result as format.
        return format(resources, status);
    }
}
