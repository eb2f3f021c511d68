package com.lorrorel.ttb.android.fragment;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.DailyLog2;

/**
 * The log's date on the log editing screen, with the button that opens its editor.
 */
public class LogSummaryFragment extends Fragment {

    public static final String TAG = LogSummaryFragment.class.getName();

    public static LogSummaryFragment obtain(FragmentManager manager) {
        Fragment found = manager.findFragmentByTag(TAG);
        return found instanceof LogSummaryFragment ? (LogSummaryFragment) found : new LogSummaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogEntryFragment.LogEntryCallback callback = (LogEntryFragment.LogEntryCallback) requireActivity();
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView date = new TextView(inflater.getContext());
        DailyLog2 log = callback.getLogEntry();
        if (log != null) {
            date.setText(DateFormat.getLongDateFormat(inflater.getContext())
                    .format(DailyLogUtils.getLogDate(log).getTime()));
        }
        layout.addView(date);
        Button edit = new Button(inflater.getContext());
        edit.setText(R.string.logSummary_edit);
        edit.setOnClickListener(v -> callback.showLogEditor(callback.getLogEntry(), false));
        layout.addView(edit);
        return layout;
    }
}
