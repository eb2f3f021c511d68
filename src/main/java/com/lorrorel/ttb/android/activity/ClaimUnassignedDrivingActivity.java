/*
 * Lets the driver review log days that hold unassigned driving and claim those events. onCreate
 * takes the days from the intent or, when absent, from the unassigned event manager, then attaches
 * the claimer fragment and a log fragment for those days. A claim request for an unannotated
 * driving event first opens the event editor; the edited locations come back in onActivityResult
 * and are applied to the remembered pending event. Other events are claimed at once. A one-minute
 * task refreshes both fragments while they are resumed.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.EventListAdapter;
import com.lorrorel.ttb.android.fragment.LogEntryFragment;
import com.lorrorel.ttb.android.fragment.LogFragment;
import com.lorrorel.ttb.android.fragment.UnassignedDrivingClaimer;
import com.lorrorel.ttb.protocol.DailyLog2;

import app.dailylog.Countable;

import java.util.Arrays;
import java.util.EnumSet;

public class ClaimUnassignedDrivingActivity extends LogDownloadTaskActivity
        implements LogEntryFragment.UnassignedDrivingListener, LogFragment.NoteInputCallback,
        LogFragment.NoteInputCompletionListener, Countable {

	private LogEntryFragment fragment;
    private UnassignedDrivingClaimer claimer;
    private int[] logDays;
    /**
     * The driving event waiting for the editor's result, with its displayed row. Both are set in
     * onClaimRequested and cleared by any OK result for request code 41.
     */
    EventListAdapter.EventRow pendingEvent;
    EventListAdapter.DisplayedRow pendingRow;

    /**
     * Each fragment is refreshed only while it is resumed, so paused fragments are skipped on the
     * timer.
     */
    private final Runnable refreshTask =  new Runnable() {

        @Override
        public void run() {
            if (claimer.isResumed()) {
                claimer.refreshEvents();
            }
            if (fragment.isResumed()) {
                fragment.refreshLog();
            }
        }
    };

    public ClaimUnassignedDrivingActivity() {
    	super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT, Feature.ALLOW_TRIAL_USER_CONVERSION));
    }

    private void claimEvent(EventListAdapter.EventRow event, EventListAdapter.DisplayedRow displayedRow,
            String startLocation, String endLocation) {
        // The row is redrawn only when the caller passed one.
        claimer.setClaimState(event, UnassignedDrivingClaimer.ClaimState.CLAIMED,
                startLocation, endLocation);
        if (displayedRow != null) {
            claimer.updateRow(displayedRow);
        }
    }

    @Override
    public int getLastLogDay() {
        // The newest day is the last array entry. With no days, Integer.MAX_VALUE is returned. For
        // days 3, 5 and 9 the result is 9.
        return logDays.length > 0 ? logDays[logDays.length - 1] :
                Integer.MAX_VALUE;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The claimer sees every result before this screen handles its own.
        claimer.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 41) && (resultCode == RESULT_OK)) {
            byte[] eventId = data.getByteArrayExtra("com.lorrorel.ttb.eventId");
            // The returned event id must match the pending event, so a result for a different
            // event claims nothing but still clears the pending pair.
            if ((pendingEvent != null) && Arrays.equals(eventId, pendingEvent.getId())) {
                claimEvent(pendingEvent, pendingRow, data.getStringExtra("com.lorrorel.ttbstartLocation"),
                        data.getStringExtra("com.lorrorel.ttbendLocation"));
            }

            pendingEvent = null;
            pendingRow = null;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.claim_unassigned_driving);

        Intent intent = getIntent();
        logDays = intent.getIntArrayExtra("com.lorrorel.ttb.logDaysWithUnclaimedEvents");
        if (logDays == null) {
            // opened without days (from a notification): every day with unassigned driving, oldest first
            logDays = OurApplication.getUnassignedEventManager().getSegmentsByDay().keySet().stream()
                    .mapToInt(Integer::intValue).sorted().toArray();
        }
        // Reusing the claimer found by findOrCreate and adding it only when not yet added keeps a
        // second copy out after the activity is recreated.
        claimer = UnassignedDrivingClaimer.findOrCreate(this);
        if (!claimer.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.claimUnassignedDriving_fragmentContainer, claimer,
                    UnassignedDrivingClaimer.TAG);
            transaction.commit();
        }

        fragment = LogEntryFragment.attach(getSupportFragmentManager(), false, true, logDays,
                true);
        // Refreshes the claimer's events and the log once a minute.
        schedulePeriodic(1000 * 60, refreshTask);
    }

    public void onClaimRequested(EventListAdapter.EventRow event, EventListAdapter.DisplayedRow displayedRow,
            String eventAssistToken) {
        // An unannotated driving event needs start and end locations, so it is held as pending and
        // the editor is opened; the claim happens when the editor returns OK.
        if (event.isDriving() && (event.getAnnotation() == null)) {
            pendingEvent = event;
            pendingRow = displayedRow;
            ActivityNavigator.startEditEvent(this, event.getId(), eventAssistToken);
        } else {
            claimEvent(event, displayedRow, null, null);
        }
    }

    /** The number of log days with unclaimed events that the screen goes through. */
    @Override
    public int getCount() {
        return fragment.getCount();
    }

    @Override
    public DailyLog2 getSelectedLog() {
        return fragment.getSelectedLog();
    }

    @Override
    public void runOnHandler(Runnable task) {
        getHandler().post(task);
    }

    @Override
    public int getSelectedLogDay() {
        return fragment.getSelectedLogDay();
    }

    @Override
    public void onLogUpdated(DailyLog2 newLog, boolean showErrorDialogs) {
        claimer.updateLog(newLog, showErrorDialogs);
    }
}
