/*
 * Feeds a single-choice list of duty statuses, one CheckedTextView per row. The rows come from the
 * DutyStatusList, which is asked for its full or its reduced form depending on the edit mode.
 * Every count, item and view call works that list out again, so the setters take effect at the
 * next refresh. The selection and the disabled set are kept apart from the list and matched by
 * status, and getItem and getSelection turn statuses into DutyStatusChoice values.
 */
package com.lorrorel.ttb.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.widget.TimeWindowStyler;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.duty.rules.DutyStatusList;

/**
 * The duty statuses a driver can pick, one checkable row each, with the selected one checked.
 */
public class DutyStatusAdapter extends BaseAdapter {
    /** A status the driver picked, as the dialogs of the status change pass it on. */
    public enum DutyStatusChoice {
        OFF_DUTY(DutyStatus.OFF_DUTY),
        SLEEPER(DutyStatus.SLEEPER),
        DRIVING(DutyStatus.DRIVING),
        ON_DUTY_NOT_DRIVING(DutyStatus.ON_DUTY_NOT_DRIVING),
        OFF_DUTY_WAITING(DutyStatus.OFF_DUTY_WAITING),
        OFF_DUTY_DRIVING(DutyStatus.OFF_DUTY_DRIVING),
        ELD_YARD_MOVE(DutyStatus.ELD_YARD_MOVE),
        // Starting or ending a driving mode, each by the status it records.
        ENABLE_PERSONAL_USE_MODE(DutyStatus.OFF_DUTY_DRIVING),
        DISABLE_PERSONAL_USE_MODE(DutyStatus.OFF_DUTY),
        START_YARD_MOVE(DutyStatus.ELD_YARD_MOVE),
        STOP_YARD_MOVE(DutyStatus.ON_DUTY_NOT_DRIVING);

        private final DutyStatus dutyStatus;

        DutyStatusChoice(DutyStatus dutyStatus) {
            this.dutyStatus = dutyStatus;
        }

        public DutyStatus getDutyStatus() {
            return dutyStatus;
        }

        public DutyStatus getItem() {
            return dutyStatus;
        }

        /**
         * Indexes values() by the status's ordinal, so the first constants must stay in the same
         * order as DutyStatus; a null status gives null.
         */
        public static DutyStatusChoice of(DutyStatus status) {
            return status == null ? null : values()[status.ordinal()];
        }
    }

    /** Picking the current status offers the full list; adding or editing an event the base list. */
    public enum EditMode {
        CURRENT_STATUS,
        ADD_OR_EDIT_EVENT
    }

    private final LayoutInflater inflater;
    /**
     * Statuses whose rows are greyed and cannot be clicked; because it is a set, adding one twice
     * or removing one that is absent changes nothing.
     */
    private final Set<DutyStatus> disabled = new HashSet<>();
    /**
     * May be set to null, and the list is then empty.
     */
    private DutyStatusList statuses = new DutyStatusList();
    private EditMode editMode = EditMode.CURRENT_STATUS;
    private DutyStatus selection;

    public DutyStatusAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Passes true for CURRENT_STATUS, so the edit mode picks which of the list's two forms is
     * shown.
     */
    private List<DutyStatus> items() {
        return statuses == null ? Collections.<DutyStatus>emptyList()
                : statuses.getStatuses(editMode == EditMode.CURRENT_STATUS);
    }

    public void setStatuses(DutyStatusList statuses) {
        this.statuses = statuses;
    }

    public void setEditMode(EditMode editMode) {
        this.editMode = editMode;
    }

    public void setSelection(DutyStatus status) {
        selection = status;
    }

    public DutyStatusChoice getSelection() {
        return DutyStatusChoice.of(selection);
    }

    public void setDisabled(DutyStatus status, boolean isDisabled) {
        if (isDisabled) {
            disabled.add(status);
        } else {
            disabled.remove(status);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public DutyStatusChoice getItem(int position) {
        return DutyStatusChoice.of(items().get(position));
    }

    @Override
    public long getItemId(int position) {
        // The status's ordinal is the id, so a status keeps the same id in either edit mode.
        return items().get(position).ordinal();
    }

    @Override
    public boolean isEnabled(int position) {
        return !disabled.contains(items().get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one, and otherwise inflates the platform
        // single-choice layout, whose root is a CheckedTextView.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        DutyStatus status = items().get(position);
        row.setText(TimeWindowStyler.format(parent.getResources(), status));
        // Only the row whose status is the selection is checked; with a null selection no row is.
        row.setChecked(status == selection);
        row.setEnabled(isEnabled(position));
        return row;
    }
}
