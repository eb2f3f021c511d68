/*
 * Shows a daily log screen that swaps a summary fragment and an editor fragment in one container,
 * while a log entry fragment supplies the current log. onCreate must run first, because every
 * other method uses the fragments it creates. It builds the summary and editor, attaches the entry
 * fragment for the day given in the intent, gives the editor the event id and starts a periodic
 * refresh. Activity results are passed on to the editor.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.dailylog.Countable;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.AutoCompleteNoteInput2;
import com.lorrorel.ttb.android.fragment.DailyLogEditor;
import com.lorrorel.ttb.android.fragment.LogEntryFragment;
import com.lorrorel.ttb.android.fragment.LogSummaryFragment;
import com.lorrorel.ttb.protocol.DailyLog2;

import java.util.EnumSet;

public class DailyLogEditActivity extends LogDownloadTaskActivity implements LogEntryFragment.UnassignedDrivingListener, LogEntryFragment.LogEntryCallback,
        AutoCompleteNoteInput2.NoteInputCallback, AutoCompleteNoteInput2.NoteInputCompletionListener, Countable {
    private LogEntryFragment logFragment;
    private DailyLogEditor logEditor;
    private LogSummaryFragment summaryFragment;

    public DailyLogEditActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT, Feature.ALLOW_TRIAL_USER_CONVERSION, Feature.HELP_BUTTON));
    }

    @Override
    protected HelpContext getHelpContext() {
        return HelpContext.LOG_EDITING;
    }

    @Override
    public DailyLog2 getLogEntry() {
        return logFragment.getDailyLog();
    }

    @Override
    public void showLogEditor(DailyLog2 entry, boolean hadInitialState) {
        // A transaction runs only when the summary is showing or the editor is absent; if the
        // editor is already the shown fragment, only its log is updated.
        if (summaryFragment.isAdded() || !logEditor.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (summaryFragment.isAdded()) {
                ft.replace(R.id.dailyLogDetails_fragmentContainer, logEditor, DailyLogEditor.TAG);
            } else {
                ft.add(R.id.dailyLogDetails_fragmentContainer, logEditor, DailyLogEditor.TAG);
            }
            ft.commit();
        }
        // setLog runs on every call, even when no transaction was needed, so an editor that is
        // already visible still gets the new entry.
        logEditor.setLog(entry, hadInitialState);
    }

    @Override
    public void showSummary() {
        // This mirrors showLogEditor: nothing happens when the summary is already added and the
        // editor is not.
        if (!summaryFragment.isAdded() || logEditor.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (logEditor.isAdded()) {
                ft.replace(R.id.dailyLogDetails_fragmentContainer, summaryFragment, LogSummaryFragment.TAG);
            } else {
                ft.add(R.id.dailyLogDetails_fragmentContainer, summaryFragment, LogSummaryFragment.TAG);
            }
            ft.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result the activity receives reaches the editor, whatever its request code.
        logEditor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_log_details);
        summaryFragment = LogSummaryFragment.obtain(getSupportFragmentManager());
        logEditor = DailyLogEditor.newInstance(this);
        // The day is -1 when the intent carries no such extra, and that value goes to attach
        // unchanged.
        int logDay = getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
        // getByteArrayExtra returns null when the extra is missing, so the editor may get a null
        // event id.
        byte[] eventId = getIntent().getByteArrayExtra("com.lorrorel.ttb.eventId");
        logFragment = LogEntryFragment.attach(getSupportFragmentManager(), false, true, logDay, null);
        logEditor.setEventId(eventId);
        runPeriodically(60000L, refreshTask);
    }

    // Refreshes whichever fragments are currently resumed; scheduled once a minute.
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Each fragment is checked on its own, so a fragment that is not resumed is skipped
            // while the other is still refreshed.
            if (getLogEditor(DailyLogEditActivity.this).isResumed()) {
                getLogEditor(DailyLogEditActivity.this).refresh();
            }
            if (getLogFragment(DailyLogEditActivity.this).isResumed()) {
                getLogFragment(DailyLogEditActivity.this).refresh();
            }
        }
    };

    /**
     * These static accessors let the anonymous Runnable reach the private fields through an
     * explicit activity reference.
     */
    static DailyLogEditor getLogEditor(DailyLogEditActivity activity) {
        return activity.logEditor;
    }

    static LogEntryFragment getLogFragment(DailyLogEditActivity activity) {
        return activity.logFragment;
    }

    @Override
    public int getCount() {
        // The count comes from the entry fragment, so this needs onCreate to have run.
        return logFragment.getCount();
    }

    @Override
    public int getTabCount() {
        // Any caller asking for a tab count gets UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void postOnUiThread(Runnable r) {
        // Handler.post queues the runnable, so it runs later on the handler's thread even when
        // this is called from that thread.
        getUiHandler().post(r);
    }
}
