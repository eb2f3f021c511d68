/*
 * Shows one log day's events for the unassigned driving review on top of the parent daily-log
 * event list adapter. It looks up the time zone from that day's log on each call. On every row it
 * hides the edit button and the DDME type row. On rows with a log event, it lets the hosting
 * activity decide whether the location row is hidden. Only active events are selectable.
 */
package com.lorrorel.ttb.android.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.InspectionTerm;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.UnassignedDrivingInspectActivity;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.TimeZone;

import app.duty.rules.LogEvent;

public class UnassignedDrivingAdapter2 extends DailyLogEventListAdapter {
    private final UnassignedDrivingInspectActivity activity;
    private final int logDay;

    public UnassignedDrivingAdapter2(android.content.Context context, int logDay,
                                     boolean isEditable,
                                     InspectionTerm inspectionUnit) {
        super(context, isEditable, inspectionUnit);
        // When the context is not the inspect activity, activity is null and isRowEnabled returns
        // false for every event.
        this.activity = context instanceof UnassignedDrivingInspectActivity ? (UnassignedDrivingInspectActivity) context : null;
        this.logDay = logDay;
    }

    @Override
    protected TimeZone getTimeZone() {
        // The time zone is looked up from that day's daily log on every call; the device's until the phone has it.
        DailyLog2 dailyLog = OurApplication.getLogEventStore().findLog(logDay);
        return dailyLog == null ? TimeZone.getDefault() : DailyLogUtils.getTimeZone(dailyLog);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = super.getView(position, convertView, parent);
        View editButton = rowView.findViewById(R.id.eventItem_editButton);
        if (editButton != null) {
            editButton.setVisibility(View.GONE);
        }
        View ddmeTypeRow = rowView.findViewById(R.id.eventItem_ddmeTypeRow);
        if (ddmeTypeRow != null) {
            ddmeTypeRow.setVisibility(View.GONE);
        }

        EventListAdapter.DisplayedRow item = getItem(position);

        // Rows without a log event keep the location row as the parent left it.
        if (!item.hasLogEvent()) {
            return rowView;
        }

        EventListAdapter.EventRow logEvent = item.getLogEvent();
        // The flag passed in is whether the activity reports the location as hidden for this
        // event.
        setViewHidden(rowView.findViewById(R.id.eventItem_locationRow), isRowEnabled(logEvent));
        return rowView;
    }

    protected boolean isRowEnabled(LogEvent logEvent) {
        return activity != null && activity.isLocationHidden(logEvent);
    }

    public boolean isEditable() {
        // Reports true for every instance, whatever isEditable value was passed to the
        // constructor.
        return true;
    }

    @Override
    protected boolean isSelectableEvent(EventRecord record) {
        // Only events whose status mask marks them active can be selected.
        return EventStatusMaskBits.isActive(record);
    }
}
