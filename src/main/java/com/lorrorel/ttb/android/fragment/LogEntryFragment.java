/*
 * Built through attach, which stores the days and flags as arguments and adds the fragment without
 * a view under TAG, or returns the one already there. onCreate picks the selected index and reads
 * that day's log. refresh compares each read with the last log it told and calls onLogUpdated only
 * on a change, and only once the activity has reached CREATED. Each call to the activity is
 * skipped when the activity lacks the matching interface.
 */
package com.lorrorel.ttb.android.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.DailyLog2;

import java.util.Objects;

/**
 * Holds the log of the selected day among the screen's log days. It has no view: the screen shows
 * the log and hears of each change through its listener.
 */
public class LogEntryFragment extends LogFragment {

    public static final String TAG = LogEntryFragment.class.getName();
    private static final String ARG_LOG_DAYS = TAG + ".logDays";
    private static final String ARG_SHOW_ERRORS = TAG + ".showErrors";
    private static final String ARG_SELECT_FIRST = TAG + ".selectFirst";

    /** Told of each new log of the selected day. */
    public interface UnassignedDrivingListener {
        default void onLogUpdated(DailyLog2 log, boolean showErrorDialogs) {
        }
    }

    /** A screen that shows the log's summary or its editor in one place. */
    public interface LogEntryCallback {
        DailyLog2 getLogEntry();

        void showLogEditor(DailyLog2 entry, boolean hadInitialState);

        void showSummary();
    }

    private int[] logDays;
    private int selected;
    private DailyLog2 dailyLog;
    /**
     * The last log passed to onLogUpdated. It starts null, so a day with no log is not reported on
     * the first read.
     */
    private DailyLog2 told;

    public static LogEntryFragment attach(FragmentManager manager, boolean readOnly, boolean showErrors,
            int logDay, Boolean selectFirstDay) {
        // A null selectFirstDay counts as false.
        return attach(manager, readOnly, showErrors, new int[] {logDay}, selectFirstDay != null && selectFirstDay);
    }

    /**
     * Finds the screen's fragment or adds a new one for the log days; the first or else the last day is selected.
     */
    public static LogEntryFragment attach(FragmentManager manager, boolean readOnly, boolean showErrors,
            int[] logDays, boolean selectFirstDay) {
        Fragment found = manager.findFragmentByTag(TAG);
        // An existing fragment is returned as it is; the days and flags passed now are not applied
        // to it.
        if (found instanceof LogEntryFragment) {
            return (LogEntryFragment) found;
        }
        LogEntryFragment fragment = new LogEntryFragment();
        Bundle args = new Bundle();
        args.putIntArray(ARG_LOG_DAYS, logDays);
        args.putBoolean(ARG_SHOW_ERRORS, showErrors);
        args.putBoolean(ARG_SELECT_FIRST, selectFirstDay);
        fragment.setArguments(args);
        // commitNow adds it at once, so it can be found by TAG as soon as attach returns.
        manager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    public static LogEntryFragment newInstance(FragmentManager manager, boolean readOnly, boolean selectFirstDay,
            boolean showErrors, int logDay) {
        return attach(manager, readOnly, showErrors, logDay, selectFirstDay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDays = requireArguments().getIntArray(ARG_LOG_DAYS);
        // With days {10, 11, 12}, selecting first gives index 0 and day 10; otherwise index 2 and
        // day 12.
        selected = requireArguments().getBoolean(ARG_SELECT_FIRST) ? 0 : logDays.length - 1;
        refresh();
        // The screen starts on the summary.
        if (getActivity() instanceof LogEntryCallback) {
            ((LogEntryCallback) getActivity()).showSummary();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Reads the selected day's log again and tells the screen when it changed; while the screen is still being
     * created (it attaches this fragment before it finds its views), it is told once this fragment resumes.
     */
    public void refresh() {
        // With no days the log is null; otherwise it is the store's log for the selected day,
        // which may also be null.
        dailyLog = logDays.length > 0
                ? OurApplication.getLogEventStore().getDailyLog(getSelectedLogDay()) : null;
        DailyLog2 log = dailyLog;
        // A log equal to the one last told is not told again, so a resume with no change makes no
        // call.
        if (!Objects.equals(log, told) && getActivity() != null
                && getActivity().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            told = log;
            if (getActivity() instanceof UnassignedDrivingListener) {
                ((UnassignedDrivingListener) getActivity()).onLogUpdated(log,
                        requireArguments().getBoolean(ARG_SHOW_ERRORS));
            }
        }
    }

    public void refreshLog() {
        refresh();
    }

    public DailyLog2 getDailyLog() {
        return dailyLog;
    }

    public DailyLog2 getSelectedLog() {
        return dailyLog;
    }

    public int getSelectedLogDay() {
        // The index is set only in onCreate.
        return logDays[selected];
    }

    /** The number of log days the screen goes through. */
    public int getCount() {
        return logDays.length;
    }
}
