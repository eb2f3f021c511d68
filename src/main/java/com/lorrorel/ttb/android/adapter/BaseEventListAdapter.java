/*
 * Decorates the rows built by the parent daily-log event list adapter with validation and
 * drive-time violation state. Validation results are looked up by the host's count together with
 * each event id. Group rows get a warning icon when any child event has errors. Every row that is
 * not of view type 2 then has its header and body shown or hidden, its location text marked by
 * severity, its violations view filled and padded, and its action buttons hidden.
 */
package com.lorrorel.ttb.android.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.model.Event;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.ttb.android.LogDayStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.widget.DriveTimeViolationsView;
import com.google.protobuf.ByteString;

import app.validation.ui.ValidationViews;
import app.dailylog.Countable;

public abstract class BaseEventListAdapter extends DailyLogEventListAdapter {
    /**
     * Holds the same object as the Activity passed to super; its getCount() is the first key of
     * every validation lookup in getView.
     */
    private final Countable host;
    private final LogDayStatusManager logDayStatusManager;

    /**
     * The intersection bound makes the caller pass one object that is both an Activity, for the
     * parent adapter, and a Countable, for the validation key.
     */
    public <T extends Activity & Countable> BaseEventListAdapter(T context) {
        super(context);
        this.host = context;
        this.logDayStatusManager = OurApplication.getLogDayStatusManager();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View rowView = super.getView(position, convertView, parent);
        int viewType = getItemViewType(position);
        // Rows of view type 2 are returned exactly as the parent built them, with no validation or
        // violation decoration.
        if (viewType == 2) {
            return rowView;
        }

        boolean validationWarnings = false;
        if (viewType == 1) {
            // A group row shows a warning if any of its children has validation problems
            for (ByteString eventId : getChildKeys(position)) {
                ValidationResults<Event.Field> results = logDayStatusManager.getValidationResults(host.getCount(), eventId.toByteArray());
                if (results != null && results.hasErrors()) {
                    validationWarnings = true;
                    break;
                }
            }
            ValidationViews.applySeverityIcon(validationWarnings ? ValidationError.Severity.WARNING : null,
                    (TextView) rowView.findViewById(R.id.expandingEventListItem_prompt));
        }

        EventListAdapter.DisplayedRow item = getItem(position);
        final TextView locationText = (TextView) rowView.findViewById(R.id.eventItem_location);

        View header = rowView.findViewById(R.id.eventItem_header);
        View body = rowView.findViewById(R.id.eventItem_body);
        final DriveTimeViolationsView violations = (DriveTimeViolationsView) rowView.findViewById(R.id.eventItem_violations);

        final ByteString eventId = item.getEventId();
        // A row without an event id has its header and body hidden, and it skips the validation
        // lookup, which needs the id's bytes.
        boolean noData = eventId == null;
        header.setVisibility(noData ? View.GONE : View.VISIBLE);
        body.setVisibility(noData ? View.GONE : View.VISIBLE);

        if (!noData) {
            ValidationResults<Event.Field> results = logDayStatusManager.getValidationResults(host.getCount(), eventId.toByteArray());
            // Only the LOCATION_NAME field's results decide the severity shown on the location
            // text.
            ValidationViews.applyHighestSeverity(results, locationText, new Event.Field[] {
                    Event.Field.LOCATION_NAME
            });
        }

        if (item.hasLogEvent()) {
            EventListAdapter.EventRow logEvent = item.getLogEvent();
            violations.setViolations(logEvent.getViolations(), logEvent.getWarnings(),
                    logEvent.getNotices(), getTimeZone());

            // The top padding is set on every bind: widget_spacing when the event has violations
            // and the header and body are hidden, otherwise 0. This way a recycled row never keeps
            // padding from an earlier item.
            int extraTopPadding = logEvent.hasViolations() && noData ?
                    (int) rowView.getContext().getResources().getDimension(R.dimen.widget_spacing) : 0;
            violations.setPadding(violations.getPaddingLeft(), extraTopPadding,
                    violations.getPaddingRight(), violations.getPaddingBottom());
        }

        // Every row leaving this method has its claim, ignore, question and edit controls hidden.
        // A subclass that wants any of them must make it visible again after calling
        // super.getView.
        hideActionButtons(rowView);
        return rowView;
    }

    /**
     * Assumes the row layout contains all four views; if one is missing, findViewById returns null
     * and the setVisibility call throws.
     */
    private void hideActionButtons(View view) {
        Button claimButton = (Button) view.findViewById(R.id.eventItem_claimButton);
        Button ignoreButton = (Button) view.findViewById(R.id.eventItem_ignoreButton);
        TextView questionText = (TextView) view.findViewById(R.id.eventItem_question);
        Button editButton = (Button) view.findViewById(R.id.eventItem_editButton);

        claimButton.setVisibility(View.GONE);
        ignoreButton.setVisibility(View.GONE);
        questionText.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the given row has no violations view.
     */
    public void setViolationsVisibility(View currentRow, int visibility) {
        final DriveTimeViolationsView violations = (DriveTimeViolationsView) currentRow.findViewById(R.id.eventItem_violations);
        if (violations != null) {
            violations.setVisibility(visibility);
        }
    }
}
