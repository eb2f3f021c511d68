package com.lorrorel.ttb.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.DailyLog2;

/**
 * Editor of one daily log on the log editing screen; Done goes back to the summary.
 */
public class DailyLogEditor extends Fragment {

    public static final String TAG = DailyLogEditor.class.getName();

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
        Button done = new Button(inflater.getContext());
        done.setText(R.string.dailyLogEdit_done);
        done.setOnClickListener(v -> ((LogEntryFragment.LogEntryCallback) requireActivity()).showSummary());
        layout.addView(done);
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
        if (resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

    private void show() {
        if (notes != null && log != null) {
            notes.setText(log.getRemarks());
        }
    }
}
