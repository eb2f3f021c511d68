/*
 * Shows one suggested log correction for a single log day and lets the driver accept or reject it.
 * updateViews is the central refresh: it pulls the correction for logDay from the
 * CorrectionManager and parses its delta. It then closes the screen or fills the graph and the
 * list. The list is a ViewStateController that merges fixed section views with the
 * CorrectionReviewAdapter rows. Listeners on the correction store and the driver lookup re-run
 * updateViews; they are registered in onCreate and removed in onDestroy. Selecting a row
 * highlights the matching event in the graph and scrolls the list to it after a short delay.
 */
package com.lorrorel.ttb.android.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.CorrectionManager;
import com.lorrorel.ttb.android.DriverLookup;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.CorrectionReviewAdapter;
import com.lorrorel.ttb.android.adapter.EventListAdapter;
import com.lorrorel.ttb.android.fragment.LogEntryFragment;
import com.lorrorel.ttb.android.widget.ButtonFactory;
import com.lorrorel.ttb.android.widget.DailyLogGraphView;
import com.lorrorel.ttb.android.widget.Restorable;
import com.lorrorel.ttb.android.widget.SelectionListener;
import com.lorrorel.ttb.android.widget.TeamDrivingView;
import com.google.protobuf.ByteString;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventLogSync;
import com.lorrorel.ttb.protocol.Suggestion;
import com.lorrorel.ttb.protocol.TTProtocol;

import listadapter.ViewStateController;

import java.util.EnumSet;
import java.util.List;

import app.dailylog.Countable;
import app.dailylog.StringUtils;
import app.dailylog2.DailyLogDeltas;
import app.duty.rules.DutyRuleSet;
import app.dialogs.CancelOnClickListener;
import app.ui.util.BulletListBuilder;
import app.ui.util.VehicleLogMessage;
import app.ui.util.ViewUtils;

public class CorrectionReviewActivity
        extends OurActivity
        implements LogEntryFragment.UnassignedDrivingListener, Countable, SelectionListener {
    /**
     * Both stores come from the application in the constructor, so they already exist when
     * onCreate registers listeners on them.
     */
    private final CorrectionManager logStore;
    private final DriverLookup driverStore;

    /**
     * Read from the intent in onCreate, with -1 when the extra is absent, and replaced by
     * onLogUpdated; every correction lookup uses this value.
     */
    private int logDay;
    private Suggestion correction;
    /**
     * Parsed from the correction's delta in updateViews; getBeforeLog reads it, so its result
     * changes once a delta has been parsed.
     */
    private EventLogSync correctionChanges;

    // Regular views
    private LogEntryFragment logDayFragment;
    private DailyLogGraphView dailyLogGraph;
    private CorrectionReviewAdapter logAdapter;
    /**
     * Combines the fixed views and the log rows into the single adapter of displayList, in the
     * order onCreate adds them.
     */
    private ViewStateController adapter;
    private ListView displayList;

    private View buttonBar;
    private Button acceptButton;
    private Button rejectButton;

    private View headerView;
    private TeamDrivingView teamDrivingView;

    private TextView teamDrivingNoteView;

    private View logsTitleView;

    private View suggestionTitleView;
    private TextView suggestionCommentView;

    /**
     * Current row selection; restored from the saved bundle in onCreate and matched against list
     * rows by findSelectedPosition.
     */
    protected Restorable selectedItem;

    private static ListView getDisplayList(final CorrectionReviewActivity arg) {
        return arg.displayList;
    }

    /**
     * Any change to the stored corrections re-runs updateViews, which may close the screen if this
     * day's correction is gone.
     */
    private final CorrectionManager.CorrectionsListener dataListener = new CorrectionManager.CorrectionsListener() {
        @Override
        public void onCorrectionsChanged(final CorrectionManager dataStore) {
            refreshFromListener(CorrectionReviewActivity.this);
        }
    };

    /**
     * Driver changes also refresh, because the team-driving note shows a driver name looked up
     * from driverStore.
     */
    private final DriverLookup.Listener changeListener = new DriverLookup.Listener() {
        @Override
        public void onDriversChanged() {
            refreshFromListener(CorrectionReviewActivity.this);
        }
    };

    /**
     * Scrolls the selected row to one third of the list height from the top over 100 ms; for a 900
     * px list the row lands 300 px down. Nothing happens if no row matches.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            int position = findSelectedPosition();
            if (position != ListView.INVALID_POSITION) {
                getDisplayList(CorrectionReviewActivity.this).smoothScrollToPositionFromTop(
                        position, getDisplayList(CorrectionReviewActivity.this).getHeight() / 3, 100);
            }
        }
    };
    private static void refreshFromListener(final CorrectionReviewActivity arg) {
        arg.updateViews();
    }

    /**
     * The feature set passed to OurActivity is fixed for every instance of this screen.
     */
    public CorrectionReviewActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT, Feature.ALLOW_TRIAL_USER_CONVERSION));
        logStore = OurApplication.getCorrectionManager();
        driverStore = OurApplication.getDriverLookup();
    }

    @Override
    public int getCount() {
        return logDay;
    }

    @Override
    public Restorable getSelectedItem() {
        return selectedItem;
    }

    // ////////////////////////////////////////
    // Selection related members
    //
    @Override
    public void onSelectionChanged(Restorable selection) {
        // The list is redrawn so rows can reflect the new selection; graph highlighting and
        // scrolling follow.
        selectedItem = selection;
        adapter.notifyDataSetChanged();
        if (selection instanceof EventListAdapter.DisplayedRow) {
            highlightRow((EventListAdapter.DisplayedRow) selection);
        } else {
            highlightRow(null);
        }
        scheduleScroll(selection);
    }

    /**
     * Event rows use their event's id and group rows their own id; any other row, or null, clears
     * the graph selection.
     */
    private void highlightRow(final EventListAdapter.DisplayedRow row) {
        ByteString selectedEventId = null;
        if (row != null) {
            if (row.isEvent()) {
                selectedEventId = row.getEvent().getEventId();
            } else if (row.isGroup()) {
                selectedEventId = row.getEventId();
            }
        }
        if (selectedEventId != null) {
            dailyLogGraph.setSelection(selectedEventId);
        } else {
            dailyLogGraph.clearSelection();
        }
    }

    /**
     * Linear scan that returns the first row compatible with the selection. Fixed views that are
     * not Restorable are skipped. It gives INVALID_POSITION when nothing is selected or nothing
     * matches.
     */
    protected int findSelectedPosition() {
        int selectedPosition = ListView.INVALID_POSITION;
        if (selectedItem != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof Restorable) {
                    if (selectedItem.isCompatibleWith((Restorable) item)) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }
        return selectedPosition;
    }

    /**
     * Removing the pending callback first means rapid selection changes produce one scroll, 50 ms
     * after the last change; a null selection neither scrolls nor cancels a pending one.
     */
    protected void scheduleScroll(final Object selectedItem) {
        if (selectedItem != null) {
            displayList.removeCallbacks(scrollRunnable);
            displayList.postDelayed(scrollRunnable, 50);
        }
    }

    /**
     * Uses the rule set from before the first daily-log change; with no parsed delta or no such
     * changes it falls back to the current duty state's rule set.
     */
    private DutyRuleSet getBeforeLog() {
        if (correctionChanges == null || correctionChanges.getDailyLogChangesCount() == 0) {
            return getDutyState().getRuleSet();
        } else {
            return new DutyRuleSet(correctionChanges.getDailyLogChanges(0).getBeforeChange());
        }
    }

    private boolean isOtherDriverRejected() {
        return VehicleLogMessage.isRejectedByOther(correction);
    }

    /**
     * True only for a correction still in the suggested state that VehicleLogMessage reports as
     * assigned to this driver.
     */
    private boolean isPendingMyAcceptance() {
        if (correction.getCorrectionState() != TTProtocol.CorrectionState.CS_SUGGESTED) {
            return false;
        }
        return VehicleLogMessage.isAssignedToMe(correction);
    }

    /**
     * True only for an accepted correction still pending that is a team-driving reassignment.
     */
    private boolean isPendingOtherAcceptance() {
        if (correction.getCorrectionState() != TTProtocol.CorrectionState.CS_ACCEPTED_PENDING) {
            return false;
        }
        return VehicleLogMessage.isTeamDrivingReassignment(correction);
    }

    /**
     * Reloads the correction, so the screen always reflects the store rather than the copy held in
     * the field.
     */
    private void updateViews() {
        correction = logStore.getCorrection(logDay);
        if (correction != null) {
            correctionChanges = DailyLogDeltas.parseDelta(correction.getDelta());
        }
        // Decision order: a missing correction or unparsable delta closes the screen; a suggested
        // correction shows the accept/reject bar; a team-driving correction in any other state is
        // shown read-only; anything else closes the screen.
        if (correction == null || correctionChanges == null) {
            finish();
            return;
        } else if (correction.getCorrectionState() == TTProtocol.CorrectionState.CS_SUGGESTED) {
            buttonBar.setVisibility(View.VISIBLE);
        } else if (VehicleLogMessage.isTeamDrivingCorrection(correction)) {
            buttonBar.setVisibility(View.GONE);
        } else {
            finish();
            return;
        }

        // The graph is configured with the pre-change rule set so the before state is drawn under
        // those rules.
        dailyLogGraph.setHosSettings(getBeforeLog());

        // The section header and the team-driving view are shown or hidden together.
        if (teamDrivingView.shouldShowFor(correctionChanges)) {
            adapter.setViewVisible(headerView, true);
            adapter.setViewVisible(teamDrivingView, true);
        } else {
            adapter.setViewVisible(headerView, false);
            adapter.setViewVisible(teamDrivingView, false);
        }

        logAdapter.applyChanges(logDay, correctionChanges, correction.getAssignedEventList());
        // Stays null when the delta has no event changes, so the graph receives no event list in
        // that case.
        List eventTypes = null;
        if (correctionChanges != null && correctionChanges.getEventChangesCount() > 0) {
            eventTypes = correctionChanges.getEventChangesList();
        }
        dailyLogGraph.setDisplayData(logAdapter.getDisplayRows(), eventTypes);

        // An empty comment becomes a single bullet reading the "none" string; a real comment is
        // appended as-is.
        final BulletListBuilder suggestionCommentList = BulletListBuilder.create();
        if (correction == null || StringUtils.isNullOrEmpty(correction.getSuggestionComment())) {
            suggestionCommentList.addItem(getResources().getString(R.string.none));
        } else {
            suggestionCommentList.append(correction.getSuggestionComment());
        }
        suggestionCommentView.setText(suggestionCommentList.build());

        // Hidden by default and shown only when a driver name resolves; the three checks run in
        // order and only the first that matches sets the text.
        teamDrivingNoteView.setVisibility(View.GONE);
        if (VehicleLogMessage.isTeamDrivingCorrection(correction)) {
            if (isOtherDriverRejected()) {
                final int driverId = VehicleLogMessage.getRejectingDriverId(correction);
                final String driverName = VehicleLogMessage.getDriverName(driverId, driverStore);
                if (!StringUtils.isNullOrEmpty(driverName)) {
                    teamDrivingNoteView.setVisibility(View.VISIBLE);
                    teamDrivingNoteView.setText(getString(
                        R.string.corrections_teamDrivingReassignment_otherDriverRejected,
                        driverName));
                }
            } else if (isPendingMyAcceptance()) {
                final int driverId = VehicleLogMessage.getPendingMyDriverId(correction);
                final String driverName = VehicleLogMessage.getDriverName(driverId, driverStore);
                if (!StringUtils.isNullOrEmpty(driverName)) {
                    teamDrivingNoteView.setVisibility(View.VISIBLE);
                    teamDrivingNoteView.setText(getString(
                        R.string.corrections_teamDrivingReassignment_pendingYourAcceptance,
                        driverName));
                }
            } else if (isPendingOtherAcceptance()) {
                final int driverId = VehicleLogMessage.getPendingOtherDriverId(correction);
                final String driverName = VehicleLogMessage.getDriverName(driverId, driverStore);
                if (!StringUtils.isNullOrEmpty(driverName)) {
                    teamDrivingNoteView.setVisibility(View.VISIBLE);
                    teamDrivingNoteView.setText(getString(
                        R.string.corrections_teamDrivingReassignment_pendingOtherAcceptance,
                        driverName));
                }
            }
        }
    }

    @Override
    public void onLogUpdated(DailyLog2 log, boolean b) {
        // Follows the day of the updated log; if that day has no correction the screen finishes,
        // and updateViews, run anyway, finishes again.
        logDay = log.getLogDay();
        correction = logStore.getCorrection(logDay);
        if (correction == null) {
            finish();
        }
        updateViews();
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        logDay = getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);

        setContentView(R.layout.correction_review);
        // The fragment is created for the same log day this screen reviews.
        logDayFragment = LogEntryFragment.newInstance(getSupportFragmentManager(), false, false, true, logDay);

        dailyLogGraph = ((DailyLogGraphView) findViewById(R.id.correctionReview_dailyLogGraph));
        teamDrivingNoteView = ((TextView) findViewById(R.id.correctionReview_TeamDrivingReassignmentNote));

        adapter = new ViewStateController();

        headerView = ButtonFactory.createSectionTitle(this, R.string.corrections_headerTitle);
        adapter.addView(headerView);

        displayList = (ListView) findViewById(R.id.correctionReview_displayList);
        displayList.setVerticalFadingEdgeEnabled(true);

        teamDrivingView = new TeamDrivingView(this);
        ViewUtils.resetView(teamDrivingView, adapter);

        logsTitleView = ButtonFactory.createSectionTitle(this, R.string.corrections_logsTitle);
        adapter.addView(logsTitleView);
        // At this point updateViews has not run, so correctionChanges is still null and the time
        // zone comes from the current duty state's rule set.
        logAdapter = new CorrectionReviewAdapter(this, getBeforeLog().getTimeZone());
        logAdapter.setRowFilter(this);
        adapter.addAdapter(logAdapter);

        suggestionTitleView =
                ButtonFactory.createSectionTitle(this, R.string.corrections_suggestionCommentTitle);
        adapter.addView(suggestionTitleView);

        LayoutInflater inflater = getLayoutInflater();
        suggestionCommentView =
                (TextView) inflater.inflate(R.layout.correction_review_suggestion_comment, null);
        adapter.addView(suggestionCommentView);

        buttonBar = findViewById(R.id.correctionReview_buttonBar);
        acceptButton = (Button) findViewById(R.id.correctionReview_acceptButton);
        acceptButton.setOnClickListener(this::onAcceptClicked);
        rejectButton = (Button) findViewById(R.id.correctionReview_rejectButton);
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejection is handled by a separate screen opened for this log day.
                ActivityNavigator.openReject(CorrectionReviewActivity.this, logDay);
            }
        });

        displayList.setAdapter(adapter);

        // Listeners are added before the first refresh so no store change is missed once the views
        // are filled.
        logStore.addListener(dataListener);
        driverStore.addListener(changeListener);
        updateViews();

        // Selection and adapter state are restored only after the first updateViews has filled the
        // adapter.
        if (state != null) {
            selectedItem = logAdapter.restoreSelection(state);
            logAdapter.restoreState(state);
        }
    }

    private void onAcceptClicked(final View view) {
        acknowledgeCorrection();
    }

    /**
     * Marks the correction as seen. For a team-driving reassignment it shows an information dialog
     * and leaves the screen open. Otherwise, and also when there is no correction, it closes the
     * screen.
     */
    private void acknowledgeCorrection() {
        boolean showDialog = false;
        if (correction != null) {
            showDialog = VehicleLogMessage.isTeamDrivingReassignment(correction);
            logStore.markSeen(correction.getId());
            if (showDialog) {
                ReassignmentDialogFragment.showDialog(this);
                return;
            }
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing both listeners stops the stores from calling updateViews on a destroyed
        // activity.
        logStore.removeListener(dataListener);
        driverStore.removeListener(changeListener);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        if (selectedItem != null) {
            selectedItem.restoreState(state);
        }
        // The adapter writes its own state into the same bundle that onCreate later passes to
        // restoreState.
        logAdapter.saveState(state);
    }

    /**
     * Information-only dialog shown after accepting a team-driving reassignment; its single button
     * closes it.
     */
    public static class ReassignmentDialogFragment extends DialogFragment {
        public static void showDialog(final OurActivity activity) {
            final ReassignmentDialogFragment dialog = new ReassignmentDialogFragment();
            dialog.show(activity.getSupportFragmentManager(), "dialog");
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Built fresh each time the fragment creates its dialog, so it is rebuilt after
            // configuration changes; it can also be cancelled with back.
            return new AlertDialog.Builder(getActivity())
                    .setIcon(2131231019)
                    .setTitle(R.string.corrections_teamDrivingReassignmentDialog_title)
                    .setMessage(R.string.corrections_teamDrivingReassignmentDialog_message)
                    .setPositiveButton(android.R.string.ok, CancelOnClickListener.INSTANCE)
                    .setCancelable(true)
                    .create();
        }
    }
}
