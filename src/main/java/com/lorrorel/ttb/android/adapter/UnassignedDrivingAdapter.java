/*
 * Renders the list for reviewing unassigned driving events, where each event can be claimed or
 * ignored, on top of a base event list adapter. The adapter keeps no decision state of its own. A
 * shared claimer supplies the selected row, whether an event is assigned or claimable, each
 * event's claim state and the time zone, so every rebinding reflects what the claimer currently
 * holds. Clicking a row toggles selection through the claimer. Ignore records an IGNORED state and
 * moves selection to the next undecided row, while Claim hands the event, that next row and its
 * formatted time to the activity.
 */
package com.lorrorel.ttb.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ClaimUnassignedDrivingActivity;
import com.lorrorel.ttb.android.fragment.UnassignedDrivingClaimer;

import java.util.TimeZone;

import app.dailylog.StringUtils;

import app.duty.rules.LogEvent;

import app.ui.util.ViewUtils;

public class UnassignedDrivingAdapter extends BaseEventListAdapter {

    /**
     * Holds the selection and the per-event claim states that both the row rendering and the
     * next-row search read.
     */
    private final UnassignedDrivingClaimer claimer;
    /**
     * Used only to start a claim and as the context for formatting that claim's timestamp.
     */
    private ClaimUnassignedDrivingActivity activity;

    public UnassignedDrivingAdapter(ClaimUnassignedDrivingActivity activity,
                                    UnassignedDrivingClaimer claimer) {
        super(activity);
        this.activity = activity;
        this.claimer = claimer;
    }

    @Override
    protected TimeZone getTimeZone() {
        // Overrides the base class hook so that times come from the claimer's zone rather than a
        // fixed one.
        return claimer.getTimeZone();
    }

    /**
     * Returns the first row with an unassigned event that is still undecided and claimable, or null.
     */
    public EventListAdapter.DisplayedRow findFirstUnclaimedRow() {
        // Passing -1 makes the scan start at position 0.
        return findNextUnclaimedRow(-1);
    }

    protected boolean isDutyAssigned(LogEvent logEvent) {
        // Assignment is decided by the claimer, not by the event itself, so a claim recorded there
        // changes how the row renders on the next bind.
        return claimer.isAssigned(logEvent);
    }

    /**
     * @param startingAt search for an unassigned driving position after this position or -1
     */
    private EventListAdapter.DisplayedRow findNextUnclaimedRow(int startingAt) {
        // Only positions after startingAt are checked, so startingAt 3 scans from 4 up to
        // getCount() - 1. Null rows and rows without an event are skipped.
        for (int i = startingAt + 1; i < getCount(); i++) {
            EventListAdapter.DisplayedRow displayedRow = getItem(i);
            if (displayedRow != null && displayedRow.hasEvent()) {
                LogEvent event = displayedRow.getEvent();
                // A row qualifies only if all four conditions hold. Any event whose claim state is
                // no longer UNKNOWN, such as one already ignored, is passed over.
                if (!isDutyAssigned(event) && event.isInDutyStatus()
                        && claimer.getClaimState(event) == UnassignedDrivingClaimer.ClaimState.UNKNOWN
                        && claimer.isClaimable(event)) {
                    return displayedRow;
                }
            }
        }
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The base adapter inflates and fills the common fields, and this method then adjusts
        // colours, visibility and click handlers per row.
        View view = super.getView(position, convertView, parent);
        // view type 2 rows are left as the base adapter built them
        if (getItemViewType(position) != 2) {
            final EventListAdapter.DisplayedRow displayedRow = getItem(position);
            final Context context = view.getContext();
            hideView(view, R.id.eventItem_ddmeTypeRow);
            // Selection is matched through matches() rather than by reference, so a row rebuilt
            // for a new bind still shows as selected.
            boolean isSelectedItemView = claimer.getSelectedRow() != null
                    && claimer.getSelectedRow().matches(displayedRow);

            // Note rows have no event: they get a gray background when unselected, and a click
            // toggles selection through the claimer.
            if(displayedRow.isNoteRow()) {
                applyLabelColors(view, context, isSelectedItemView, false);
                TextView noteText = (TextView)view.findViewById(R.id.eventItem_note);
                noteText.setText(displayedRow.getNote());
                if(isSelectedItemView) {
                    view.setBackgroundResource(R.drawable.list_highlight);
                    view.setOnClickListener(this::onSelectedRowClicked);
                    // An empty note is hidden only on the selected note row, and an unselected one
                    // keeps whatever visibility the base view had.
                    if (StringUtils.isNullOrEmpty(displayedRow.getNote())) {
                        noteText.setVisibility(View.GONE);
                    } else {
                        noteText.setVisibility(View.VISIBLE);
                    }
                } else {
                    view.setBackgroundResource(R.color.darker_gray);
                    view.setOnClickListener(v -> onUnselectedRowClicked(displayedRow, v));
                }
                applyVisibilityForEventType(view, displayedRow.getEventType(), displayedRow.getEventSubtype());
            } else if(displayedRow.hasEvent()) {
                final LogEvent logEvent = displayedRow.getEvent();
                Resources res = context.getResources();
                boolean isSelectable = claimer.isClaimable(logEvent);
                boolean isUnassigned = !isDutyAssigned(logEvent);

                // Violations are shown only for events that are already assigned.
                setViolationsVisibility(view, isUnassigned ? View.GONE : View.VISIBLE);

                TextView timeTextView = (TextView)view.findViewById(R.id.addMissingDataAndClaim_time);
                timeTextView.setText(formatTimestamp(context, logEvent.getOccurredAtRaw()));

                applyLabelColors(view, context, isSelectedItemView, isUnassigned);
                applyVisibilityForEventType(view, displayedRow.getEventType(), displayedRow.getEventSubtype());

                long duration;
                // Unassigned driving shows the duration before the event occurred, and every other
                // event shows its normal duration.
                if (!isDutyAssigned(logEvent) && logEvent.getDutyStatus() == DutyStatus.DRIVING) {
                    duration = logEvent.getDurationBeforeOccurred();
                } else {
                    duration = logEvent.getDuration();
                }

                TextView durationTextView = (TextView)view.findViewById(R.id.eventItem_duration);
                durationTextView.setText(ViewUtils.formatDuration(duration, res));

                TextView eventNoteText = (TextView)view.findViewById(R.id.eventItem_note);
                applyTextColor(eventNoteText, context, isSelectedItemView, isUnassigned);
                eventNoteText.setText(logEvent.getNotes3());
                if (StringUtils.isNullOrEmpty(logEvent.getNotes3())) {
                    eventNoteText.setVisibility(View.GONE);
                } else {
                    eventNoteText.setVisibility(View.VISIBLE);
                }

                Button claimBtn = (Button)view.findViewById(R.id.eventItem_claimButton);
                Button ignoreBtn = (Button)view.findViewById(R.id.eventItem_ignoreButton);
                TextView selectionPromptText = (TextView)view.findViewById(R.id.eventItem_question);
                applyTextColor(selectionPromptText, context, isSelectedItemView, isUnassigned);

                // The prompt and buttons appear only for unassigned DRIVING events, and every
                // other row hides all three.
                if (isDutyAssigned(logEvent) || logEvent.getDutyStatus() != DutyStatus.DRIVING) {
                    selectionPromptText.setVisibility(View.GONE);
                    claimBtn.setVisibility(View.GONE);
                    ignoreBtn.setVisibility(View.GONE);
                } else {
                    // The next row is computed at bind time, starting after this position. If no
                    // later row qualifies it is null, and Ignore then leaves the selection
                    // unchanged.
                    final EventListAdapter.DisplayedRow nextRow = findNextUnclaimedRow(position);
                    selectionPromptText.setVisibility(View.VISIBLE);
                    ignoreBtn.setVisibility(View.VISIBLE);
                    ignoreBtn.setOnClickListener(v -> onIgnoreClicked(logEvent, nextRow, v));
                    // Unclaimable events still offer Ignore, but they show a different prompt at
                    // size 14 instead of 16 and no Claim button.
                    if (isSelectable) {
                        selectionPromptText.setText(R.string.claimUnassignedDriving_selectionPrompt);
                        selectionPromptText.setTextSize(16);
                        claimBtn.setVisibility(View.VISIBLE);
                        claimBtn.setOnClickListener(v -> onClaimClicked(logEvent, nextRow, v));
                    } else {
                        selectionPromptText.setText(R.string.claimUnassignedDriving_unclaimableSelectionPrompt);
                        selectionPromptText.setTextSize(14);
                        claimBtn.setVisibility(View.GONE);
                        ignoreBtn.setVisibility(View.VISIBLE);
                    }
                }

                if (isSelectedItemView) {
                    view.setBackgroundResource(R.drawable.list_highlight);
                    view.setOnClickListener(null);
                    // The selected row shows the full note, and clicking it again clears the
                    // selection.
                    eventNoteText.setMaxLines(Integer.MAX_VALUE);
                    view.setOnClickListener(v -> onClaimableRowClicked(v));

                    // Selected unassigned rows show the plain law icon, and unselected ones get
                    // the highlight variant on a white background.
                    if (isUnassigned) {
                        Drawable lawImg = ContextCompat.getDrawable(context, R.drawable.ddme_law);
                        selectionPromptText.setCompoundDrawablesWithIntrinsicBounds(lawImg, null, null, null);
                    }
                } else {
                    if (isUnassigned) {
                        view.setBackgroundResource(R.color.white);
                        Drawable highlightLawImg = ContextCompat.getDrawable(context, R.drawable.ddme_law_highlight);
                        selectionPromptText.setCompoundDrawablesWithIntrinsicBounds(highlightLawImg, null, null, null);
                    } else {
                        view.setBackgroundResource(R.drawable.list_selector_background);
                    }
                    view.setOnClickListener(v -> onClaimableRowSelected(displayedRow, v));
                    // When unselected, off-duty events still show the whole note, and other events
                    // are cut to one line.
                    if(logEvent.isOffDuty()) {
                        eventNoteText.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        eventNoteText.setMaxLines(1);
                    }
                }
            }
        }
        return view;
    }

    /**
     * Clicking the selected note row deselects it.
     */
    private void onSelectedRowClicked(View view) {
        claimer.selectRow(null);
    }

    private void onUnselectedRowClicked(EventListAdapter.DisplayedRow displayedRow, View view) {
        claimer.selectRow(displayedRow);
    }


    /**
     * Clicking the selected event row deselects it, the same as for note rows.
     */
    private void onClaimableRowClicked(View view) {
        claimer.selectRow(null);
    }

    private void onClaimableRowSelected(EventListAdapter.DisplayedRow displayedRow, View view) {
        claimer.selectRow(displayedRow);
    }

    private void onIgnoreClicked(final LogEvent logEvent, final EventListAdapter.DisplayedRow next, View targetView) {
        // Marks the event IGNORED with both extra arguments null, then advances the selection only
        // when a later undecided row was found.
        claimer.setClaimState(logEvent, UnassignedDrivingClaimer.ClaimState.IGNORED, null, null);
        if (next != null) {
            claimer.selectRow(next);
        }
    }

    private void onClaimClicked(final LogEvent claimed, final EventListAdapter.DisplayedRow next, View targetView) {
        // Only starts the claim flow. Any claim state or selection change is left to the activity,
        // which receives the precomputed next row.
        activity.startClaim(claimed, next, formatTimestamp(activity, claimed.getOccurredAtRaw()));
    }
}
