/*
 * Lists validation problems as inflated rows, each with a severity icon, a start time in the given
 * zone and a message. setViolations clears the previous rows and hides the view, then adds
 * drive-time violations, malfunction violations and malfunction details in that order. The view
 * becomes visible only if at least one row was added. Every row goes through bindViolationView,
 * which fills it and appends it to this layout.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.ttb.android.R;
import app.ui.util.ViewUtils;
import app.validation.ui.ValidationMessages;

import java.util.List;
import java.util.TimeZone;

public class DriveTimeViolationsView extends LinearLayout {
    protected LayoutInflater inflater;

    public DriveTimeViolationsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initInflater(context);
    }

    private void addDriveTimeViolation(IntervalValidationError validationError, TimeZone displayTimeZone) {
        // Inflating with attachToRoot false gives the row this layout's parameters without adding
        // it yet; bindViolationView adds it after filling it.
        bindViolationView(inflater.inflate(R.layout.drive_time_violation_detail, this, false), validationError, displayTimeZone);
    }

    private void addMalfunctionViolation(IntervalValidationError validationError, TimeZone displayTimeZone) {
        bindViolationView(inflater.inflate(R.layout.malfunction_violation_detail, this, false), validationError, displayTimeZone);
    }

    private void addMalfunctionDetail(IntervalValidationError validationError, TimeZone displayTimeZone) {
        bindViolationView(inflater.inflate(R.layout.malfunction_violation_detail, this, false), validationError, displayTimeZone);
    }

    private void bindViolationView(View violationView, IntervalValidationError validationError, TimeZone displayTimeZone) {

        TextView timestamp = (TextView)violationView.findViewById(R.id.violation_start);

        // Only ERROR gets the error icon; any other severity gets the warning icon, shown at the
        // left of the timestamp.
        timestamp.setCompoundDrawablesWithIntrinsicBounds(
                validationError.getSeverity() == ValidationError.Severity.ERROR ? R.drawable.ic_error_24dp : R.drawable.ic_warning_24dp, 0, 0, 0
        );

        TextView messageDetail = (TextView)violationView.findViewById(R.id.violation_message);

        // The time shown is the interval's start, formatted in the caller's display zone rather
        // than the device zone.
        timestamp.setText(formatTime(violationView.getContext(), validationError.getInterval().getStartMillis(), displayTimeZone));
        messageDetail.setText(ValidationMessages.getMessage(validationError, violationView.getContext(), null));

        addView(violationView);
    }

    /**
     * All three lists must be non-null, since iterating a null list throws; empty lists simply add
     * no rows.
     */
    public void setViolations(List<IntervalValidationError> driveTimeViolations,
            List<IntervalValidationError> malfunctionViolations,
            List<IntervalValidationError> malfunctionDetails,
            TimeZone displayTimeZone) {

        removeAllViews();

        setVisibility(GONE);

		for(IntervalValidationError violation : driveTimeViolations) {
            addDriveTimeViolation(violation, displayTimeZone);
            setVisibility(VISIBLE);
        }

        for(IntervalValidationError violation : malfunctionViolations) {
            addMalfunctionViolation(violation, displayTimeZone);
            setVisibility(VISIBLE);
        }

        for(IntervalValidationError detail : malfunctionDetails) {
            addMalfunctionDetail(detail, displayTimeZone);
            setVisibility(VISIBLE);
        }
    }

    private void initInflater(Context c) {
        inflater = LayoutInflater.from(c);
    }

    /**
     * Protected so a subclass can change how row timestamps are formatted.
     */
    protected String formatTime(Context c, long millis, TimeZone displayTimeZone) {
        return ViewUtils.formatTime(c, millis, displayTimeZone, false);
    }
}
