/*
 * Shows a review of pending corrections to one log day, with the current events next to the
 * changes carried by an event-log sync message. applyChanges sorts the ids of changed events into
 * created, edited, deleted and assigned sets. It splits the current events into duty-status and
 * changed occasional events, applies the deltas to a copy, and builds the rows. Deleted original
 * rows are merged back in, and runs of them are folded into expandable groups. getView then reads
 * those same sets and the activity's selection to colour, label and wire each row, so it reflects
 * only the latest applyChanges call.
 */
package com.lorrorel.ttb.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.EventListChanges;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.CorrectionReviewActivity;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.AssignedEvents;
import com.lorrorel.ttb.protocol.EventChangeMessage;
import com.lorrorel.ttb.protocol.EventLogSync;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.IdMapping;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import app.dailylog.ByteStrings;
import app.dailylog.StringUtils;
import app.dailylog.TimedEventFilter;

import app.dailylog2.DailyLogDeltas;

import app.duty.rules.LogEvent;

import app.ui.util.ViewUtils;

public class CorrectionReviewAdapter extends BaseEventListAdapter {
    private final TimeZone timeZone;
    private final TimedEventFilter clock;
    private final CorrectionReviewActivity activity;
    /**
     * These four sets are cleared and refilled by each applyChanges call. Ids of assigned events
     * are skipped while changes are sorted, so an id in assignedEventIds never appears in the
     * other three sets.
     */
    private final Set<ByteString> createdEventIds;
    private final Set<ByteString> editedEventIds;
    private final Set<ByteString> deletedEventIds;
    private final Set<ByteString> assignedEventIds;
    /**
     * Rows rebuilt from the resulting duty-status events only; deleted original rows are not
     * included. The list stays empty until applyChanges runs.
     */
    private List<LogEvent> displayRows;
    /**
     * Set by applyChanges and read by buildRows; before the first applyChanges call it is 0.
     */
    private int logDay;
    private final EventManager eventManager;

    public CorrectionReviewAdapter(CorrectionReviewActivity activity, TimeZone timeZone) {
        super(activity);
        this.eventManager = OurApplication.getEventManager();
        this.clock = OurApplication.getClock();
        this.activity = activity;
        this.timeZone = timeZone;
        createdEventIds = new HashSet<ByteString>();
        editedEventIds = new HashSet<ByteString>();
        deletedEventIds = new HashSet<ByteString>();
        assignedEventIds = new HashSet<ByteString>();
        displayRows = Collections.emptyList();
    }

    /**
     * Orders rows by occurredAt ascending, then puts deleted events first, then orders by event id
     * bytes. Long.signum reduces the long difference to -1, 0 or 1, where a cast to int could flip
     * its sign. For example, a deleted row and its replacement, both at the same time, sort as
     * deleted then new.
     */
    private class EventOrderComparator implements Comparator<LogEvent> {
        @Override
        public int compare(LogEvent first, LogEvent second) {
            EventRecord firstProto = first.getProto();
            EventRecord secondProto = second.getProto();
            int timeOrder = Long.signum(firstProto.getOccurredAt() - secondProto.getOccurredAt());
            if (timeOrder != 0) {
                return timeOrder;
            }

            // Deleted events come before other events at the same time
            boolean a = deletedEventIds.contains(firstProto.getEventId());
            boolean b = deletedEventIds.contains(secondProto.getEventId());
            if (a != b) {
                return a ? -1 : +1;
            }

            return ByteStrings.BYTE_STRING_ORDER.compare(firstProto.getEventId(), secondProto.getEventId());
        }
    }

    /**
     * Rebuilds fresh LogEvent rows from the protos of the given rows, marked dirty, for the
     * current logDay and time zone at the clock's start time.
     */
    private List<LogEvent> buildRows(List<LogEvent> events) {
        List<EventRecord> protos = new ArrayList<EventRecord>();
        for (LogEvent event : events) {
            protos.add(event.getProto());
        }
        return new LogEvent.LogEventBuilder(protos, logDay, timeZone).setDirty(true).build(clock.getStartMillis());
    }

    /**
     * Duty-status events always go to drivingEvents. Any other event goes to occasionalEvents only
     * when its id is in the created, edited or deleted set, so unchanged and assigned occasional
     * events are dropped. The sets must therefore be filled before this runs.
     */
    private void partitionEvents(List<EventRecord> sourceEvents, List<EventRecord> drivingEvents,
                                 List<EventRecord> occasionalEvents) {
        for (EventRecord proto : sourceEvents) {
            if (DutyStatus.isDutyStatusEvent(proto)) {
                drivingEvents.add(proto);
            } else {
                ByteString id = proto.getEventId();
                if (createdEventIds.contains(id) || editedEventIds.contains(id) || deletedEventIds.contains(id)) {
                    occasionalEvents.add(proto);
                }
            }
        }
    }

    /**
     * assignedEvents must be non-null, since its list is read unconditionally. A null sync, or one
     * with no changes, is handled as an empty change list.
     */
    public void applyChanges(int logDay, EventLogSync eventLogSync, AssignedEvents assignedEvents) {
        this.logDay = logDay;
        List<EventChangeMessage> eventChanges;

        if (eventLogSync != null && eventLogSync.getEventChangesCount() != 0) {
            eventChanges = eventLogSync.getEventChangesList();
        } else {
            eventChanges = Collections.emptyList();
        }

        createdEventIds.clear();
        editedEventIds.clear();
        deletedEventIds.clear();
        assignedEventIds.clear();
        for (IdMapping mapping : assignedEvents.getAssignedEventList()) {
            assignedEventIds.add(mapping.getNewId());
        }

        // The order of changes matters. For example, CREATE then DELETE for id X first adds X to
        // created and edited, then removes it from both and leaves it only in deleted. DELETE then
        // UPDATE keeps X deleted, and the update is ignored. Change types not listed are ignored.
        for (EventChangeMessage change : eventChanges) {
            ByteString eventId = change.getEvent().getEventId();
            if (assignedEventIds.contains(eventId)) {
                continue;
            }

            switch (change.getType()) {
                case CREATE_EVENT_CHANGE:
                    if (!deletedEventIds.contains(eventId)) {
                        createdEventIds.add(eventId);
                    }
                    // A created event is marked as edited as well
                case UPDATE_EVENT_CHANGE:
                    if (!deletedEventIds.contains(eventId)) {
                        editedEventIds.add(eventId);
                    }
                    break;
                case DELETE_EVENT_CHANGE:
                    createdEventIds.remove(eventId);
                    editedEventIds.remove(eventId);
                    deletedEventIds.add(eventId);
                    break;
                default:

            }
        }

        // A copy of the manager's events, so applying the deltas and sorting never touch the
        // manager's own list.
        final List<EventRecord> sourceEvents = new ArrayList<EventRecord>(eventManager.getEvents());
        List<EventRecord> drivingEvents = new ArrayList<EventRecord>(sourceEvents.size());
        List<EventRecord> occasionalEvents = new ArrayList<EventRecord>(sourceEvents.size());
        partitionEvents(sourceEvents, drivingEvents, occasionalEvents);
        // Built before any delta is applied, so these rows show the log as it was before the
        // corrections.
        List<LogEvent> allOriginalRows = new LogEvent.LogEventBuilder(drivingEvents, logDay, timeZone)
                .setDirty(true).build(clock.getStartMillis());

        if (eventLogSync == null) {
            // Without a sync message, the original rows are shown as they are, with no changes and
            // no groups.
            displayRows = buildRows(allOriginalRows);
            updateRows(allOriginalRows, occasionalEvents, Collections.emptyList(), Collections.emptyList(),
                    Collections.emptyList(), Collections.emptyList(), true);
            notifyDataSetChanged();
        } else {
            // Applies the sync's deltas to the copied list in place, then restores EVENT_ORDER,
            // since the changes may leave it unsorted.
            DailyLogDeltas.toEventChanges(eventLogSync).visit(new EventListChanges.DeltaApplier(sourceEvents));

            Collections.sort(sourceEvents, DailyLogValidator.EVENT_ORDER);

            // Deleted occasional events are taken from the pre-delta partition and added back
            // after repartitioning, so they stay listed next to the post-delta occasional events.
            List<EventRecord> deletedOccasionalEvents = new ArrayList<EventRecord>();
            for (EventRecord proto : occasionalEvents) {
                if (deletedEventIds.contains(proto.getEventId())) {
                    deletedOccasionalEvents.add(proto);
                }
            }
            drivingEvents.clear();
            occasionalEvents.clear();
            partitionEvents(sourceEvents, drivingEvents, occasionalEvents);
            occasionalEvents.addAll(deletedOccasionalEvents);
            Collections.sort(occasionalEvents, DailyLogValidator.EVENT_ORDER);
            List<LogEvent> newAllRows = new LogEvent.LogEventBuilder(drivingEvents, logDay, timeZone)
                    .setDirty(true).build(clock.getStartMillis());
            displayRows = buildRows(newAllRows);
            // All post-delta rows plus every original row whose id was deleted, so removed entries
            // stay visible next to their replacements.
            List<LogEvent> allRows = new ArrayList<LogEvent>(newAllRows);
            for (LogEvent row : allOriginalRows) {
                ByteString eventId = row.getProto().getEventId();
                if (deletedEventIds.contains(eventId)) {
                    allRows.add(row);
                }
            }

            Collections.sort(allRows, new EventOrderComparator());

            setDisplayedRows(buildDisplayedRows(allRows, Collections.emptyList(),
                    occasionalEvents, Collections.emptyList(), Collections.emptyList(),
                    Collections.emptyList(), null, true));
            clearGroups();
            // Consecutive deleted events are grouped under the first one of the run
            ByteString currentGroupKey = null;
            for (LogEvent row : allRows) {
                ByteString id = row.getProto().getEventId();
                if (deletedEventIds.contains(id)) {
                    if (currentGroupKey == null) {
                        currentGroupKey = id;
                    }
                    addToExpandingGroup(currentGroupKey, id);
                } else {
                    currentGroupKey = null;
                }
            }
            // Runs after the groups are set up, so the displayed rows reflect them.
            rebuildRows();
        }
    }

    @Override
    protected int getExpandablePromptResId() {
        return R.plurals.corrections_eventRemoved;
    }

    @Override
    protected TimeZone getTimeZone() {
        return timeZone;
    }

    public List<LogEvent> getDisplayRows() {
        return displayRows;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = super.getView(position, convertView, parent);
        EventListAdapter.DisplayedRow item = getItem(position);
        // Group rows keep only the base decoration; the per-event labelling below needs a single
        // event proto.
        if (item.isGroup()) {
            return rowView;
        }

        Context context = rowView.getContext();
        Resources resources = context.getResources();
        EventRecord proto = item.getEvent();
        ByteString eventId = proto.getEventId();

        boolean selected = activity.getSelectedItem() != null && activity.getSelectedItem().isCompatibleWith(item);
        boolean created = createdEventIds.contains(eventId);
        boolean edited = editedEventIds.contains(eventId);
        boolean deleted = deletedEventIds.contains(eventId);
        boolean assigned = assignedEventIds.contains(eventId);
        // Deleted events show the question label but do not count here, so they keep the default
        // text colour and background.
        boolean needsQuestion = created || edited || assigned;
        // Only driving events count as claimed, whatever the claimed flag says on other event
        // types.
        final boolean claimed = proto.hasIsClaimedEvent() && proto.getIsClaimedEvent()
                && DutyStatus.isDriving(proto);

        ((TextView) rowView.findViewById(R.id.addMissingDataAndClaim_time)).setText(
                formatTimestamp(context, item.getTime()));
        final View locationRow = rowView.findViewById(R.id.eventItem_locationRow);
        final View ddmeTypeRow = rowView.findViewById(R.id.eventItem_ddmeTypeRow);
        if (item.isOccasionalEvent()) {
            applyVisibilityForEventType(rowView, com.lorrorel.ttb.protocol.TTProtocol.EventType.forNumber(item.getEventType()), true);
            if (DailyLogValidator.isDdmeEvent(proto)) {
                locationRow.setVisibility(View.GONE);
                ddmeTypeRow.setVisibility(View.VISIBLE);
            } else {
                locationRow.setVisibility(View.VISIBLE);
                ddmeTypeRow.setVisibility(View.GONE);
            }
        } else {
            applyVisibilityForEventType(rowView, com.lorrorel.ttb.protocol.TTProtocol.EventType.forNumber(item.getEventType()), false);
            ddmeTypeRow.setVisibility(View.GONE);
        }
        applyLabelColors(rowView, context, selected, needsQuestion);
        if (item.hasLogEvent()) {
            LogEvent row = item.getLogEvent();

            TextView durationText = (TextView) rowView.findViewById(R.id.eventItem_duration);
            applyTextColor(durationText, context, selected, needsQuestion);
            durationText.setText(ViewUtils.formatDuration(row.getDuration(), resources));
        }

        TextView statusLabel = (TextView) rowView.findViewById(R.id.eventItem_dutyStatusSubtitle);
        applyTextColor(statusLabel, context, selected, needsQuestion);

        TextView noteText = (TextView) rowView.findViewById(R.id.eventItem_note);
        applyTextColor(noteText, context, selected, needsQuestion);
        noteText.setMaxLines(Integer.MAX_VALUE);
        noteText.setText(proto.getNotes());
        if (StringUtils.isNullOrEmpty(proto.getNotes())) {
            noteText.setVisibility(View.GONE);
        } else {
            noteText.setVisibility(View.VISIBLE);
        }

        TextView questionLabel = (TextView) rowView.findViewById(R.id.eventItem_question);
        applyTextColor(questionLabel, context, selected, needsQuestion);
        // The label text is chosen in the order created, edited, assigned, claimed, deleted.
        // Because deleted ids are removed from the created and edited sets, and assigned ids are
        // never deleted, the claimed branch is reached only for deleted rows. For example, a
        // deleted claimed driving event reads "undo claim" instead of "deleted".
        if (!needsQuestion && !deleted) {
            questionLabel.setVisibility(View.GONE);
        } else {
            questionLabel.setVisibility(View.VISIBLE);
            questionLabel.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.red_question_mark), null, null, null);
            if (created) {
                questionLabel.setText(resources.getString(R.string.corrections_eventAdded));
            } else if (edited) {
                questionLabel.setText(resources.getString(R.string.corrections_eventEdited));
            } else if (assigned) {
                questionLabel.setText(resources.getString(R.string.corrections_eventAssigned));
            } else if (claimed) {
                questionLabel.setText(resources.getString(R.string.corrections_eventUndoClaim));
            } else {
                questionLabel.setText(resources.getString(R.string.corrections_eventDeleted));
            }
        }
        // A selected row is highlighted, and a click on it clears the selection. Both the
        // background and the listener are set again on every bind because rows are recycled.
        if (selected) {
            rowView.setBackgroundResource(R.drawable.list_highlight);
            rowView.setOnClickListener(v -> {
                onHighlightedRowClick(v);
            });

            noteText.setMaxLines(Integer.MAX_VALUE);
        } else {
            // The background for an unselected row is white for a row needing a question, dark
            // gray for a row in an expandable group, and the default selector otherwise.
            if (needsQuestion) {
                rowView.setBackgroundResource(R.color.white);
            } else if (isKeyOrChild(eventId)) {
                rowView.setBackgroundResource(R.color.darker_gray);
            } else {
                rowView.setBackgroundResource(R.drawable.list_selector_background);
            }
            rowView.setOnClickListener(v -> {
                onRowClick(item, v);
            });
        }
        return rowView;
    }

    private void onHighlightedRowClick(View view) {
        activity.onSelectionChanged(null);
    }

    private void onRowClick(EventListAdapter.DisplayedRow displayedRow, View view) {
        activity.onSelectionChanged(displayedRow);
    }
}
