/*
 * Builds its view in code: the log's remarks on top, a list of the day's duty status events, and a
 * Done button that asks the activity, as a LogEntryCallback, to show the summary. show rebuilds
 * the list from the event manager for the log's day and time zone. It runs after view creation,
 * setLog and refresh, and again when the event editor returns a result that changes the list. An
 * event id set before the view exists opens that event's editor on the first show that has the
 * list.
 */
package com.lorrorel.ttb.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.DailyLogEditEventActivity;
import com.lorrorel.ttb.android.widget.TimeWindowStyler;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Editor of one daily log on the log editing screen: the log's duty status events, each opening the event editing
 * screen; Done goes back to the summary.
 */
public class DailyLogEditor extends Fragment {

    public static final String TAG = DailyLogEditor.class.getName();

    private static final int EDIT_EVENT_REQUEST = 43;

    /** Where an edit of the log stands. */
    public static class Workflow {
        public enum ValidationState {
            VALID,
            INVALID
        }
    }

    private DailyLog2 log;
    private byte[] eventId;
    private TextView notes;  // the log's remarks
    private ArrayAdapter<EventRecord> events;
    /**
     * The adapter's backing list. show clears and refills this same instance because the adapter
     * holds it, and the click handler indexes it by row position.
     */
    private final List<EventRecord> shown = new ArrayList<>();

    /**
     * Reuses the fragment already added under TAG, so it keeps its log and event id. A new one is
     * only created, not added to the manager.
     */
    public static DailyLogEditor newInstance(FragmentActivity activity) {
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        return found instanceof DailyLogEditor ? (DailyLogEditor) found : new DailyLogEditor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        notes = new TextView(inflater.getContext());
        layout.addView(notes);
        ListView list = new ListView(inflater.getContext());
        events = new ArrayAdapter<EventRecord>(inflater.getContext(), android.R.layout.simple_list_item_1, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                // Rows show describe's text instead of the adapter's default toString.
                row.setText(describe(getItem(position)));
                return row;
            }
        };
        list.setAdapter(events);
        list.setOnItemClickListener((parent, view, position, id) -> editEvent(shown.get(position).getEventId().toByteArray()));
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(inflater.getContext());
        done.setText(R.string.dailyLogEdit_done);
        done.setOnClickListener(v -> ((LogEntryFragment.LogEntryCallback) requireActivity()).showSummary());
        layout.addView(done);
        // A log or event id set before the view existed is shown now.
        show();
        return layout;
    }

    /** Loads the log; hadInitialState tells that the screen already showed it before. */
    public void setLog(DailyLog2 entry, boolean hadInitialState) {
        this.log = entry;
        show();
    }

    /** The event the screen opened for, or null. */
    public void setEventId(byte[] eventId) {
        this.eventId = eventId;
    }

    /** Reads the log again from the store, as a sync may have changed it. */
    public void refresh() {
        if (log != null) {
            // The stored log for the same day replaces the held one; when the store has none, the
            // old copy is kept.
            DailyLog2 stored = OurApplication.getLogEventStore().getDailyLog(log.getLogDay());
            if (stored != null) {
                log = stored;
            }
        }
        show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a saved, merged or deleted event changes the list
        if (resultCode == Activity.RESULT_OK || resultCode == 3) {
            refresh();
        }
    }

    private void show() {
        // With no log, the remarks field keeps whatever it showed before.
        if (notes != null && log != null) {
            notes.setText(log.getRemarks());
        }
        // Until onCreateView has made the adapter, the list is skipped and a pending event id
        // waits.
        if (events != null) {
            shown.clear();
            for (EventRecord event : OurApplication.getEventManager().getEventsForDay(getLogDay(), getTimeZone())) {
                if (DutyStatus.isDutyEvent(event)) {
                    shown.add(event);
                }
            }
            events.notifyDataSetChanged();
            if (eventId != null) {
                // the screen was opened for this event: its editor opens once
                byte[] opening = eventId;
                // Cleared before the editor opens, so later shows, such as the refresh after it
                // returns, don't open it again.
                eventId = null;
                editEvent(opening);
            }
        }
    }

    /** The log's day; the day the screen was opened for while the phone has no log of it yet. */
    private int getLogDay() {
        if (log != null) {
            return log.getLogDay();
        }
        // A missing extra gives -1, and any negative day falls back to today's log day in the
        // phone's time zone.
        int day = requireActivity().getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
        return day >= 0 ? day : DailyLogUtils.getCurrentLogDay(TimeZone.getDefault());
    }

    private TimeZone getTimeZone() {
        // Without a log, the phone's own zone is used both for the list and for the times shown.
        return log != null ? DailyLogUtils.getTimeZone(log) : TimeZone.getDefault();
    }

    /**
     * Builds a row from the time in the log's zone, two spaces and the duty status name. Two
     * spaces and the notes follow only when the event has non-empty notes.
     */
    private CharSequence describe(EventRecord event) {
        java.text.DateFormat format = android.text.format.DateFormat.getTimeFormat(requireContext());
        format.setTimeZone(getTimeZone());
        return format.format(event.getOccurredAt()) + "  "
                + TimeWindowStyler.formatDutyStatus(getResources(), DutyStatus.fromEvent(event))
                + (event.hasNotes() && !event.getNotes().isEmpty() ? "  " + event.getNotes() : "");
    }

    private void editEvent(byte[] id) {
        // The day and event id travel as extras, and the result comes back to onActivityResult.
        startActivityForResult(new Intent(requireContext(), DailyLogEditEventActivity.class)
                .putExtra("com.lorrorel.ttb.logDay", getLogDay())
                .putExtra("com.lorrorel.ttb.eventId", id), EDIT_EVENT_REQUEST);
    }
}
