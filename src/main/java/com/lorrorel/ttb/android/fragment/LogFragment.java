/*
 * Adds nothing to Fragment itself. It names two callbacks a screen implements for its note input:
 * one reading the selected log and days, one running the input's completion task.
 */
package com.lorrorel.ttb.android.fragment;

import androidx.fragment.app.Fragment;

import com.lorrorel.ttb.protocol.DailyLog2;

/**
 * Base of the fragments that hold the log a screen shows, with what a note input asks of the screen.
 */
public abstract class LogFragment extends Fragment {

    /** What a note input reads off the screen: the log it notes and the days it may pick. */
    public interface NoteInputCallback {
        DailyLog2 getSelectedLog();

        int getSelectedLogDay();

        int getLastLogDay();
    }

    /** Where a note input runs its completion. */
    public interface NoteInputCompletionListener {
        void runOnHandler(Runnable task);
    }
}
