/*
 * Shows the selected log day's unassigned driving segments in a ListView and records the driver's
 * decision on each event. A tap on an undecided, claimable unassigned event selects its row and
 * hands it to the ClaimUnassignedDrivingActivity, with its time formatted in the log's time zone;
 * the outcome comes back through setClaimState. Decisions are kept per event id in claimStates and
 * passed to the UnassignedEventManager, and then the list is rebuilt from that manager's segments
 * and events for the day. The hosting activity must be a ClaimUnassignedDrivingActivity, and
 * updateLog supplies the day's log when it arrives.
 */
package com.lorrorel.ttb.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.activity.ClaimUnassignedDrivingActivity;
import com.lorrorel.ttb.android.adapter.EventListAdapter;
import com.lorrorel.ttb.android.adapter.UnassignedDrivingAdapter2;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;

import java.text.DateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import app.compliance.UnassignedEventManager;
import app.duty.rules.LogEvent;

/**
 * List of the unassigned driving of the selected log day, where the driver claims or ignores each
 * event. Claims go to the unassigned event manager, which submits them.
 */
public class UnassignedDrivingClaimer extends Fragment {

    /**
     * findOrCreate looks up this tag to reuse the instance the fragment manager already holds.
     */
    public static final String TAG = UnassignedDrivingClaimer.class.getName();

    public enum ClaimState {
        UNKNOWN,
        CLAIMED,
        IGNORED
    }

    private final UnassignedEventManager unassignedEvents = OurApplication.getUnassignedEventManager();
    /**
     * Keyed by event id, so a decision still applies after a refresh builds new rows.
     */
    private final Map<ByteString, ClaimState> claimStates = new HashMap<>();
    private EventListAdapter.DisplayedRow selectedRow;
    private DailyLog2 log;
    private UnassignedDrivingAdapter2 adapter;
    private ListView list;
    /**
     * The day the current adapter was built for; a change of day forces a new adapter.
     */
    private int adapterLogDay;

    public static UnassignedDrivingClaimer findOrCreate(FragmentActivity activity) {
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        // A new instance is not added to the manager here, so the next call finds it only after
        // the caller adds it under TAG.
        return found instanceof UnassignedDrivingClaimer ? (UnassignedDrivingClaimer) found
                : new UnassignedDrivingClaimer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(inflater.getContext());
        list.setOnItemClickListener((parent, view, position, id) -> onRowClicked(adapter.getItem(position)));
        refreshEvents();
        return list;
    }

    /** A tap on an undecided, claimable unassigned event asks the screen to claim it. */
    private void onRowClicked(EventListAdapter.DisplayedRow row) {
        // Rows that carry no log event are ignored.
        if (!row.hasLogEvent()) {
            return;
        }
        EventListAdapter.EventRow event = row.getLogEvent();
        // Decided events stay locked: once an event is claimed or ignored, a tap on it does
        // nothing.
        if (isAssigned(event) || !isClaimable(event) || getClaimState(event) != ClaimState.UNKNOWN) {
            return;
        }
        selectRow(row);
        // Formats a short date and time in the log's zone, or in the device's zone before a log is
        // known.
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        format.setTimeZone(getTimeZone());
        ((ClaimUnassignedDrivingActivity) requireActivity()).onClaimRequested(event, row,
                format.format(event.getOccurredAtRaw()));
    }

    public ClaimState getClaimState(LogEvent event) {
        // Events that were never decided map to UNKNOWN.
        ClaimState state = claimStates.get(event.getProto().getEventId());
        return state != null ? state : ClaimState.UNKNOWN;
    }

    /**
     * A claimed event is claimed for the driver at once, with the start location the driver gave as its location and
     * the end location as that of the event that ends its span (which the claim closes); an ignored one is stored as
     * ignored.
     */
    public void setClaimState(LogEvent event, ClaimState state, String startLocation, String endLocation) {
        claimStates.put(event.getProto().getEventId(), state);
        if (state == ClaimState.CLAIMED) {
            // Looks up the event ending the claimed span at occurredAt plus minDuration; for
            // example, occurredAt 1000 and minDuration 600 finds the event at 1600. That event's
            // location is replaced only when both it and endLocation exist.
            EventRecord end = unassignedEvents.findEventAt(event.getProto().getOccurredAt() + event.getProto().getMinDuration());
            if (end != null && endLocation != null) {
                unassignedEvents.addOrUpdateEvent(EventRecord.newBuilder(end).setLocationName(endLocation).build(), false);
            }
            // Without a start location the event is claimed as it stands.
            EventRecord claimed = startLocation == null ? event.getProto()
                    : EventRecord.newBuilder(event.getProto()).setLocationName(startLocation).build();
            unassignedEvents.claimEvents(Collections.singletonList(claimed),
                    Collections.emptyList());
        } else if (state == ClaimState.IGNORED) {
            // Setting UNKNOWN only updates the map, which makes the event tappable again.
            unassignedEvents.addIgnoredEvent(event.getProto());
        }
        // Redraws so the new state shows at once.
        refreshEvents();
    }

    /** An event is assigned unless it is unclaimed driving of another person. */
    public boolean isAssigned(LogEvent event) {
        return !unassignedEvents.isUnassignedDriving(event);
    }

    /** Events of a day after today can't be claimed yet. */
    public boolean isClaimable(LogEvent event) {
        return !unassignedEvents.isPastCutoff(event.getProto());
    }

    public TimeZone getTimeZone() {
        // Falls back to the device's zone until updateLog supplies a log.
        return log != null ? DailyLogUtils.timeZoneOf(log) : TimeZone.getDefault();
    }

    public EventListAdapter.DisplayedRow getSelectedRow() {
        return selectedRow;
    }

    public void selectRow(EventListAdapter.DisplayedRow row) {
        // notifyDataSetChanged makes the list redraw its rows with the new selection.
        selectedRow = row;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void updateRow(EventListAdapter.DisplayedRow row) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void updateLog(DailyLog2 newLog, boolean showErrorDialogs) {
        log = newLog;
        refreshEvents();
    }

    /** Shows the unassigned segments of the selected day. */
    public void refreshEvents() {
        ClaimUnassignedDrivingActivity screen = (ClaimUnassignedDrivingActivity) getActivity();
        // Nothing is drawn before the view exists, without an activity, or when there is no log
        // and the screen's count is zero.
        if (list == null || screen == null || (log == null && screen.getCount() == 0)) {
            return;
        }
        // the selected day's log may not have come from the server yet
        int day = log != null ? log.getLogDay() : screen.getSelectedLogDay();
        // Rows are built for one day, so a change of day replaces the adapter, while the same day
        // only gets its rows updated.
        if (adapter == null || adapterLogDay != day) {
            // the rows' times are shown in the time zone of the log's day
            adapter = new UnassignedDrivingAdapter2(requireContext(), day, false, null);
            adapterLogDay = day;
            list.setAdapter(adapter);
        }
        adapter.updateRows(unassignedEvents.getSegments(day), unassignedEvents.getDayEvents(day),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), false);
    }
}
