/*
 * Shows a vertical list of certification events, one text row per event, or a bulleted empty
 * message when the list is empty. init inflates the container layout into this view and must run
 * before setCertifications. setCertifications clears the rows, switches which of the two children
 * is visible, sorts a copy of the events with DailyLogValidator.EVENT_COMPARATOR and adds one row
 * per event through createItemView. Each row shows the event's date and time in the given time
 * zone, optionally followed by the zone's short name.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.EventRecord;

import app.ui.util.BulletListBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import collection.ListViews;

public class CertificationListView extends LinearLayout {


    /**
     * Holds only the per-event rows plus the optional recertify row; every setCertifications call
     * empties it first.
     */
    private LinearLayout listContainer;
    private LayoutInflater inflater;
    private TextView emptyMessageView;

    public CertificationListView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The date uses a locale-aware weekday, month and day pattern, and the time uses the device's
     * 12 or 24 hour format; both are set to timeZone so the wall time matches the zone name shown.
     */
    private View createItemView(TimeZone timeZone, boolean showTimezone, EventRecord event) {
        TextView certView = (TextView) inflater.inflate(R.layout.certification_list_item, null);

        Context context = getContext();
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;


        // This calendar feeds both the date text and the daylight-time check below.
        Calendar certTimeCalendar = DurationFormatter.getCalendar(timeZone, event.getOccurredAt());

        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd", locale);
        formatter.setTimeZone(timeZone);

        String cal = formatter.format(certTimeCalendar.getTime());
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        timeFormat.setTimeZone(timeZone);

        StringBuilder timeZoneSb = new StringBuilder(timeFormat.format(event.getOccurredAt()));
        if (showTimezone) {
            // The daylight flag is taken at the event's own instant, so an event in summer shows
            // the daylight abbreviation even when viewed in winter.
            String timeZoneName = timeZone.getDisplayName(timeZone.inDaylightTime(certTimeCalendar.getTime()), TimeZone.SHORT);
            timeZoneSb.append(" ");
            timeZoneSb.append(timeZoneName);
        }

        certView.setText((resources.getString(R.string.certificationList_item, cal, timeZoneSb.toString())));

        return certView;
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        int padding = Math.round(getResources().getDimension(R.dimen.border_padding));
        setPadding(padding, padding, padding, padding);

        inflater = LayoutInflater.from(context);


        // Inflating with this view as parent lets the findViewById lookups below find the message
        // and list children.
        inflater.inflate(R.layout.certification_list_view, this);
        emptyMessageView = (TextView) findViewById(R.id.certificationList_emptyMessage);
        listContainer = (LinearLayout) findViewById(R.id.certificationList);


        // The empty message is built once here, so it shows as a single bullet whenever the list
        // is empty.
        BulletListBuilder bulletListBuilder = BulletListBuilder.create();
        bulletListBuilder.addBullet(context.getString(R.string.certificationList_emptyMessage));
        emptyMessageView.setText(bulletListBuilder.build());
    }

    public void setCertifications(TimeZone timeZone, boolean showTimezone, List<EventRecord> events, boolean hideCurrentCertIfEmpty, boolean readOnly) {
        listContainer.removeAllViews();


        if (events.isEmpty()) {
            emptyMessageView.setVisibility(VISIBLE);
            listContainer.setVisibility(GONE);
        } else {
            emptyMessageView.setVisibility(GONE);
            listContainer.setVisibility(VISIBLE);
        }

        // Sorting a copy leaves the caller's list in its own order.
        List<EventRecord> sortedList = new ArrayList<EventRecord>(events);

        Collections.sort(sortedList, DailyLogValidator.EVENT_COMPARATOR);
        for (EventRecord event : ListViews.iterate(sortedList)) {
            listContainer.addView(createItemView(timeZone, showTimezone, event));
        }
        // The recertify row is added only when editing is allowed, the caller did not ask to hide
        // it, and at least one event exists.
        if (!readOnly && !hideCurrentCertIfEmpty && !events.isEmpty()) {
            TextView bottomView = (TextView) inflater.inflate(R.layout.certification_list_item, null);
            bottomView.setText(getContext().getResources().getString(R.string.certificationList_itemRecertify));
            listContainer.addView(bottomView);
        }
    }
}
