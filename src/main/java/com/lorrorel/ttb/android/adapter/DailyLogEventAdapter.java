package com.lorrorel.ttb.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.DailyLogEditActivity;
import com.lorrorel.ttb.android.DailyLogView;

import java.util.TimeZone;

/**
 * Event list adapter for the daily log edit screen, with a customized look for the
 * highlighted event row.
 */
public class DailyLogEventAdapter extends BaseEventListAdapter {
    private final DailyLogView controller;
    private final boolean showDdmeType;
    private final boolean showNotesEditor;

    /**
     * Both optional modes off: location row shown, notes editor rows hidden.
     */
    public DailyLogEventAdapter(DailyLogEditActivity context, DailyLogView controller) {
        this(context, controller, false, false);
    }

    public DailyLogEventAdapter(DailyLogEditActivity context, DailyLogView controller,
                                boolean showDdmeType, boolean showNotesEditor) {
        super(context);
        this.controller = controller;
        this.showDdmeType = showDdmeType;
        this.showNotesEditor = showNotesEditor;
    }

    // BaseEventListAdapter impl
    @Override
    protected TimeZone getTimeZone() {
        return controller.getTimeZone();
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        // The base adapter builds the view; here we bind it to the row for this position.
        itemView = super.getView(position, itemView, parent);
        EventListAdapter.DisplayedRow row = getItem(position);
        // Header rows get only the base adapter's view, with no per-event binding.
        if (row.isHeader())
            return itemView;
        return bindRow(row, itemView);
    }


    private View bindRow(EventListAdapter.DisplayedRow row, View itemView) {
        final TextView itemNoteTextView = (TextView)itemView.findViewById(R.id.eventItem_note);
        final View itemLocationRow = itemView.findViewById(R.id.eventItem_locationRow);
        final View itemDdmeTypeRow = itemView.findViewById(R.id.eventItem_ddmeTypeRow);
        final Button itemEditButton = (Button)itemView.findViewById(R.id.eventItem_editButton);
        final View itemDurationRow = itemView.findViewById(R.id.eventItem_duration);
        final View itemNotesEditorRow = itemView.findViewById(R.id.eventItem_notesEditorRow);
        final View itemNotesEditedAt = itemView.findViewById(R.id.eventItem_notesEditedAtRow);
        final View itemSequenceId = itemView.findViewById(R.id.eventItem_sequenceIdRow);

        // Firstly we modify our look based on whether this is the selected row or not.
        // The selected row is highlighted and shows the edit button.
        boolean isActiveButtonForRow = controller.getSelectedRow() != null &&
                controller.getSelectedRow().equals(row);
        // Recycled views keep the previous row's background, listeners and visibilities, so each
        // branch must set all of them again.
        if (isActiveButtonForRow) {
            itemView.setBackgroundResource(R.drawable.list_highlight);
            itemView.setOnClickListener(v -> onHighlightedRowClick(v));
            itemNoteTextView.setMaxLines(Integer.MAX_VALUE);
            applyVisibilityForEventType(itemView, row.getEventType(), row.hasDetails());
            itemEditButton.setVisibility(row.isReadOnly() ? View.GONE : View.VISIBLE);
            itemEditButton.setOnClickListener(v -> onEditClick(row, v));
        }
        else {
            // An inactive row is grayed out unless its status mask marks it active.
            if (row.isInactive() && !(row.hasEventStatus() && EventStatusMaskBits.isActive(row.getEventStatus())))
                itemView.setBackgroundResource(R.color.darker_gray);
            else
                itemView.setBackgroundResource(R.drawable.list_selector_background);
            itemView.setOnClickListener(v -> onRowClick(row, v));
            // Read-only rows show the full note even when not selected; editable ones are cut to
            // one line.
            itemNoteTextView.setMaxLines(row.isReadOnly() ? Integer.MAX_VALUE : 1);
            applyVisibilityForEventType(itemView, row.getEventType(), false);
            itemEditButton.setVisibility(View.GONE);
        }

        // Secondly, in notes editor mode we show the notes editor rows and the sequence id
        // (when the row has one), and hide the edit button and the duration.
        // Normally showNotesEditor is false.
        if (showNotesEditor) {
            // This runs after the selection branch, so it overrides the selected row's detail
            // visibility and edit button from above.
            applyVisibilityForEventType(itemView, row.getEventType(), false);
            itemEditButton.setVisibility(View.GONE);
            itemDurationRow.setVisibility(View.GONE);
            itemNotesEditorRow.setVisibility(View.VISIBLE);
            itemNotesEditedAt.setVisibility(View.VISIBLE);
            itemSequenceId.setVisibility(row.hasSequenceId() ? View.VISIBLE : View.GONE);
        }
        else {
            // Set explicitly because a recycled view may still have these rows visible from an
            // earlier bind.
            itemNotesEditorRow.setVisibility(View.GONE);
            itemNotesEditedAt.setVisibility(View.GONE);
        }

        // Finally display the DDME type row instead of the location row if this is enabled.
        // Normally showDdmeType is false.
        if (showDdmeType) {
            // The selected row's type text gets a smaller share of the row.
            TextView itemEditTypeType = (TextView) itemView.findViewById(R.id.eventItem_ddmeType);
            ConstraintLayout.LayoutParams itemEditTypeLayout =
                    (ConstraintLayout.LayoutParams)itemEditTypeType.getLayoutParams();
            itemEditTypeLayout.O = isActiveButtonForRow ? 0.65f : 1.0f;

            // This runs after the visibility calls above, so the DDME type row takes the location
            // row's place.
            itemLocationRow.setVisibility(View.GONE);
            itemDdmeTypeRow.setVisibility(View.VISIBLE);
        }
        else {
            // Set explicitly so a recycled view does not keep a stale DDME type row.
            itemDdmeTypeRow.setVisibility(View.GONE);
        }

        // Forwards focus to the edit button only while it is visible, which is only on an editable
        // selected row outside notes editor mode.
        itemView.setOnFocusChangeListener((view, hasFocus) ->
                requestFocusIfVisible(itemEditButton, view, hasFocus));
        return itemView;
    }


    /**
     * Clicking the highlighted row again clears the selection.
     */
    private void onHighlightedRowClick(View v) {
        controller.setSelectedRow(null);
    }

    private void onEditClick(EventListAdapter.DisplayedRow row, View v) {
        controller.editRow(row);
    }

    private void onRowClick(EventListAdapter.DisplayedRow row, View v) {
        controller.setSelectedRow(row);
    }

    private static void requestFocusIfVisible(Button button, View v, boolean hasFocus)
    {
        if (hasFocus && button.getVisibility() == View.VISIBLE)
            button.requestFocus();
    }
}
