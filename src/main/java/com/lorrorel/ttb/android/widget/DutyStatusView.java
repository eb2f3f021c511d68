/*
 * Builds one row per adapter item and rebuilds them all whenever the adapter reports a change,
 * wiring each row's click to the choice it shows. A click goes either to the override listener or
 * to the selection listener, and only an accepted choice becomes the selection. Motion, whether
 * from the vehicle state or from the editing lock, and the drive window both set the adapter's
 * disabled flags, and refresh is called after each change.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;
import com.lorrorel.ttb.android.vehicle.VehicleState;

import app.duty.rules.DutyStatusList;

/**
 * The driver's duty status choices on the HOS screen. A tap offers the status to the listener,
 * which may refuse it; while editing is off, a tap goes to the override listener instead.
 * Statuses that may not be picked while the truck moves are off while it moves, and driving is
 * off once no drive time is left.
 */
public class DutyStatusView extends LinearLayout {
    public interface OnDutyStatusSelectedListener {
        boolean onDutyStatusSelected(DutyStatusAdapter.DutyStatusChoice choice);
    }

    public interface OverrideClickListener {
        boolean onOverrideClick(View view);
    }

    private final DutyStatusAdapter adapter;
    private OnDutyStatusSelectedListener selectedListener;
    private OverrideClickListener overrideClickListener;
    private boolean editingEnabled = true;
    /**
     * Last known motion; setMoving acts only when the new value differs from it.
     */
    private boolean moving;

    public DutyStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        adapter = new DutyStatusAdapter(context);
        // Any data change replaces every row, so no row keeps a stale choice or click listener.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                rebuild();
            }
        });
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final DutyStatusAdapter.DutyStatusChoice choice = adapter.getItem(i);
            // Rows are made fresh each time; no old view is handed back for reuse.
            View row = adapter.getView(i, null, this);
            row.setOnClickListener(v -> onChoiceClick(v, choice));
            addView(row);
        }
    }

    private void onChoiceClick(View view, DutyStatusAdapter.DutyStatusChoice choice) {
        // With editing off, a tap never reaches the selection listener, and the override
        // listener's answer is not used.
        if (!editingEnabled) {
            if (overrideClickListener != null) {
                overrideClickListener.onOverrideClick(view);
            }
            return;
        }
        // With no selection listener a tap changes nothing, and a false answer leaves the previous
        // selection in place.
        if (selectedListener != null && selectedListener.onDutyStatusSelected(choice)) {
            setSelection(choice.getDutyStatus());
        }
    }

    public void setOnDutyStatusSelectedListener(OnDutyStatusSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOverrideClickListener(OverrideClickListener listener) {
        overrideClickListener = listener;
    }

    public void setDutyStatuses(DutyStatusList statuses) {
        adapter.setStatuses(statuses);
        refresh();
    }

    public void setSelection(DutyStatus status) {
        adapter.setSelection(status);
        refresh();
    }

    /** The HOS screen locks editing while the truck moves, so the choices follow the lock. */
    public void setEditingEnabled(boolean enabled) {
        editingEnabled = enabled;
        // Because this sets the motion flag, a later updateVehicleState reporting the same motion
        // returns false and changes nothing.
        setMoving(!enabled);
    }

    /** Driving is offered unless its time is used up; limits without a drive window leave it offered. */
    public void setAvailability(DutyLimits limits) {
        TimeWindow drive = limits.getDriveWindow();
        // setMoving skips driving, so in this view only this call turns driving on or off.
        adapter.setDisabled(DutyStatus.DRIVING, drive != null && drive.getCondition() == TimeWindow.Condition.BAD);
        refresh();
    }

    /** Returns true when the motion changed, and the choices with it. */
    public boolean updateVehicleState(VehicleState state) {
        // A null state counts as stopped.
        return setMoving(state != null && state.isMoving());
    }

    private boolean setMoving(boolean nowMoving) {
        if (nowMoving == moving) {
            return false;
        }
        moving = nowMoving;
        for (DutyStatus status : DutyStatus.values()) {
            if (status.isRestrictedWhileMoving() && status != DutyStatus.DRIVING) {
                adapter.setDisabled(status, moving);
            }
        }
        refresh();
        return true;
    }

    public void refresh() {
        adapter.refresh();
    }
}
