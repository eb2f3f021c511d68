/*
 * Shared logic of the screens that edit one event of a daily log. The subclass supplies the event,
 * the time calendar and the rules on what may change. This class resolves the log day and time
 * zone, sets up the status list, time picker and notes, and recomputes whether done may be pressed
 * after every change. initEditFields must run after the subclass can return its event, since it
 * snapshots that event as the baseline for the merge check. refreshButtons then decides whether
 * editing is possible at all, and recordEdit or persistEdit hand the batch of changes to the event
 * manager with the time of the edit.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.DutyStatusEventMerger;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.ClockMonitor;
import com.lorrorel.ttb.android.CorrectionManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.fragment.LocationLookupEditText;
import com.lorrorel.ttb.android.widget.TimePickerDialog;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.TimeZone;

import app.compliance.DataDiagnosticEventManager;
import app.dailylog.HosSettingsLookup;
import app.dialogs.CancelOnClickListener;
import app.duty.rules.LogEvent;
import app.ui.util.DailyLogDayUtils;
import logs.LogEventStore;

/**
 * Base of the screen that edits one event of a daily log: the duty status list, the event's time, its location and
 * notes, and the checks that decide whether the edit may be saved. The subclass holds the event and says what may be
 * changed; this class finds the log the event belongs to and stores the edit.
 * Extras: "com.lorrorel.ttb.logDay" (the log's day; taken from the event's time when absent) and
 * "com.lorrorel.ttb.isDdme" (the event is a data diagnostic or malfunction event being fixed).
 */
public abstract class DailyLogEventBaseActivity extends OurActivity
        implements LocationLookupEditText.LocationLookupListener {

    /** Why an event can't be edited at all; the screen closes with the reason's result code. */
    public enum FailReason {
        /** The event is a correction or driving mode record, which this screen doesn't edit. */
        CORRECTION_EVENT(5),
        /** The merge of the edit into the log is blocked. */
        MERGE_BLOCKED(6);

        /**
         * The code the screen is closed with for this reason: 5 or 6.
         */
        private final int resultCode;

        FailReason(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getResultCode() {
            return resultCode;
        }
    }

    protected final EventManager logStore = OurApplication.getEventManager();
    protected final DataDiagnosticEventManager ddmeStore = OurApplication.getDataDiagnosticEventManager();
    protected final LogEventStore dailyLogs = OurApplication.getLogEventStore();
    protected final Preferences sessionInfo = OurApplication.getPreferences();
    protected final TruckManager truckLookup = OurApplication.getTruckManager();
    protected final ClockMonitor clock = OurApplication.getClockSource();
    protected final CorrectionManager suggestionHandler = OurApplication.getCorrectionManager();
    protected final SyncManager eventChangeLog = OurApplication.getSyncManager();
    /** No settings history is kept on the phone: the driver's registration gives the rules. */
    protected final HosSettingsLookup cycleProvider = millis -> null;

    /** The other member of the driver's team, who may take over an event; -1 without a team. */
    protected long driverContext;
    protected TimeZone ruleTimeZone;
    /**
     * Holds computeDayStart's result, which bounds the end of the edited status, despite the name;
     * it starts at 0.
     */
    protected long dayStartMillis;
    protected boolean hasPendingCorrection;

    protected DutyStatusAdapter statusAdapter;
    protected EditText notesEdit;
    protected View primaryInput;
    protected View secondaryInput;
    protected Button doneButton;

    private TextView timeView;
    private TextView validationText;
    /**
     * Stays -1 until the intent or the event gives a day.
     */
    private int logDay = -1;
    /** The event as the screen got it, before any edit. */
    private EventRecord initialEvent;

    public DailyLogEventBaseActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT));
    }

    // ---- what the editing screen decides

    protected abstract EventRecord getEditedEvent();

    protected abstract boolean isStatusEditable(DutyStatus status);

    protected abstract boolean isAlternateDutyStatusValid();

    protected abstract boolean isSaveDisabled();

    protected abstract Calendar getEventCalendar();

    protected abstract void onStatusSelected(DutyStatus newStatus);

    protected abstract void onDoneRequested();

    public abstract void onTimeChanged(Calendar newTime);

    protected abstract boolean isManualEldEntry();

    protected abstract boolean isNextValidationDisabled();

    protected abstract boolean isCorrectionEventType();

    protected abstract boolean canEditEvent();

    /** A location was found for the event; null when it came from the driver's typing. */
    protected void onLocationUpdated(LogEvent logEvent) {
        updateSaveState();
    }

    // ---- the log the event belongs to

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDay = getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
        // The current user's id from the team driving manager; isReassignAllowed reads this value.
        driverContext = OurApplication.getTeamDrivingManager().getCurrentUserId();
    }

    public int getLogDate() {
        // The day is derived once and cached; with logDay still -1, getTimeZone gives the phone's
        // zone, so the derivation uses the phone's zone.
        if (logDay < 0 && getEditedEvent() != null) {
            logDay = DailyLogUtils.getLogDay(getEditedEvent().getOccurredAt(), getTimeZone());
        }
        return logDay;
    }

    /** The time zone of the log; the phone's while the log isn't known. */
    public TimeZone getTimeZone() {
        // The phone's zone is used both before the day is known and when no log is stored for it.
        DailyLog2 log = logDay < 0 ? null : dailyLogs.getDailyLog(logDay);
        return log != null ? DailyLogUtils.getTimeZone(log) : TimeZone.getDefault();
    }

    protected Calendar getBaseCalendar() {
        return Calendar.getInstance(getTimeZone());
    }

    /**
     * Where the edited event's status ends, which bounds its merge into the log: the next duty status event of the
     * log, else the end of the log day or now, whichever comes first; never before the event. The previous value
     * stays while there is no event.
     */
    protected long computeDayStart(long previousDayStart) {
        EventRecord event = getEditedEvent();
        if (event == null) {
            return previousDayStart;
        }
        int day = DailyLogUtils.getLogDay(event.getOccurredAt(), getTimeZone());
        // Starts at the earlier of now and the end of the event's log day; for an event at 10:00
        // with now at 15:00, the end starts at 15:00.
        long end = Math.min(clock.now(), DailyLogUtils.endOfLogDay(day, getTimeZone()).getTimeInMillis());
        // Any later duty event before the current end pulls the end back, so the earliest one
        // wins: events at 13:00 and 12:00 leave 12:00. The event itself is skipped by its id.
        for (EventRecord other : logStore.getEventsForDay(day, getTimeZone())) {
            if (DutyStatus.isDutyEvent(other) && other.getOccurredAt() > event.getOccurredAt()
                    && other.getOccurredAt() < end && !other.getEventId().equals(event.getEventId())) {
                end = other.getOccurredAt();
            }
        }
        // If now is before the event, the end would precede it; the event's own time is returned
        // instead.
        return Math.max(end, event.getOccurredAt());
    }

    /** Fixing a data diagnostic or malfunction event only adds its missing data. */
    protected boolean isAdjustmentMode() {
        // Without the extra, editing is a normal edit.
        return getIntent().getBooleanExtra("com.lorrorel.ttb.isDdme", false);
    }

    protected boolean isLocked() {
        DailyLog2 log = dailyLogs.getDailyLog(getLogDate());
        return log != null && DailyLogDayUtils.isLocked(log);
    }

    protected DutyStatusEventMerger.Policy getMergePolicy() {
        return DutyStatusEventMerger.Policy.DRIVER_EDIT;
    }

    /** The certified logs the edit changes: the log of the event's day, when the phone has it signed. */
    protected List<DailyLog2> buildAffectedLogs() {
        DailyLog2 log = dailyLogs.getDailyLog(getLogDate());
        // When the day's log is missing or not certified, the list is empty, so no warning or
        // correction check applies.
        return log == null || !DailyLogDayUtils.isCertified(log) ? Collections.<DailyLog2>emptyList()
                : Collections.singletonList(log);
    }

    /** Whether the carrier proposed a correction of any of the logs, which an edit would overtake. */
    protected boolean affectsCorrections(List<DailyLog2> logs) {
        for (DailyLog2 log : logs) {
            if (suggestionHandler.getCorrection(log.getLogDay()) != null) {
                return true;
            }
        }
        return false;
    }

    /** Whether the event was recorded on a truck whose logs an AOBRD keeps, which the driver can't change. */
    protected boolean affectsAobrdLogs(List<DailyLog2> logs) {
        // An empty list gives false even for an event on an AOBRD truck.
        return !logs.isEmpty() && getEditedEvent() != null
                && truckLookup.getTruckLogType(getEditedEvent()) == TTProtocol.TruckLogType.AOBRD;
    }

    /** No log of the list is certified yet, so none must be signed again. */
    protected boolean canProceedWithoutWarning(List<DailyLog2> logs) {
        for (DailyLog2 log : logs) {
            if (DailyLogDayUtils.isCertified(log)) {
                return false;
            }
        }
        return true;
    }

    /** An ELD-recorded event may not be moved by the driver. */
    protected boolean hasMergeBlocked() {
        EventRecord event = getEditedEvent();
        // Only moving a protected event's time blocks the merge; other changes to it pass. Before
        // initEditFields stores the baseline, this is false.
        return event != null && initialEvent != null && getMergePolicy().isProtectedEldEvent(initialEvent)
                && event.getOccurredAt() != initialEvent.getOccurredAt();
    }

    protected boolean isUndoClaimAllowed() {
        EventRecord event = getEditedEvent();
        // A claimed event can be unclaimed only while its log is not locked.
        return event != null && event.getIsClaimedEvent() && !isLocked();
    }

    /** While driving as a team, a duty event may be given to the other driver. */
    protected boolean isReassignAllowed() {
        EventRecord event = getEditedEvent();
        // Needs a known team member id, a duty event, an unlocked log, and a team that both
        // drivers confirmed.
        return event != null && driverContext >= 0 && DutyStatus.isDutyEvent(event) && !isLocked()
                && OurApplication.getTeamDrivingManager().isConfirmedByBoth();
    }

    // ---- storing the edit

    /** A batch with changes is stored and sent; the reason is the one the changed events carry. */
    protected void recordEdit(EventRecord event, DutyStatusChangeBits.Reason reason, EventEditBuilder changes) {
        // A null event or a batch without changes stores nothing.
        if (event != null && changes.hasChanges()) {
            persistEdit(changes, true);
        }
    }

    /** Stores the batch in the driver's events and sends it; with isAsync after the screen has closed. */
    protected void persistEdit(EventEditBuilder changes, boolean isAsync) {
        // The time is taken before posting, so a delayed submit still carries the moment of the
        // edit rather than when the handler runs.
        final long editedAt = clock.now();
        if (isAsync) {
            getHandler().post(() -> logStore.submitEdit(changes, editedAt));
        } else {
            logStore.submitEdit(changes, editedAt);
        }
    }

    // ---- the views

    protected void initEditFields() {
        // The baseline for hasMergeBlocked; it must be taken before the driver changes anything.
        initialEvent = getEditedEvent();
        ruleTimeZone = getTimeZone();
        dayStartMillis = computeDayStart(dayStartMillis);
        // Whether the carrier has a correction pending for this log day, read once here.
        hasPendingCorrection = suggestionHandler.getCorrection(getLogDate()) != null;

        statusAdapter = new DutyStatusAdapter(this);
        statusAdapter.setEditMode(DutyStatusAdapter.EditMode.ADD_OR_EDIT_EVENT);
        ListView statusList = findViewById(R.id.dailyLogEdit_statusList);
        statusList.setAdapter(statusAdapter);
        // Taps on statuses the subclass won't allow are ignored; the selection and the subclass
        // change together.
        statusList.setOnItemClickListener((parent, view, position, id) -> {
            DutyStatus status = statusAdapter.getItem(position).getItem();
            if (isStatusEditable(status)) {
                statusAdapter.setSelection(status);
                statusAdapter.refresh();
                onStatusSelected(status);
            }
        });

        timeView = findViewById(R.id.dailyLogEdit_time);
        // The time and notes views also serve as the generic primary and secondary inputs the
        // subclass may use.
        primaryInput = timeView;
        timeView.setOnClickListener(v -> showTimePicker());
        notesEdit = findViewById(R.id.dailyLogEdit_notes);
        secondaryInput = notesEdit;
        validationText = findViewById(R.id.dailyLogEdit_validationText);
    }

    /** Shows the event as it is stored; false when there is no saved state to take instead. */
    protected boolean restoreState(Bundle savedInstanceState) {
        // Without saved state, the caller falls back to the defaults.
        if (savedInstanceState == null) {
            return false;
        }
        // Notes are left to the text field's own restored content, so the driver's unsaved typing
        // survives a recreation.
        showEvent(false);
        return true;
    }

    protected void initializeDefaults() {
        showEvent(true);
    }

    private void showEvent(boolean withNotes) {
        EventRecord event = getEditedEvent();
        if (event == null) {
            return;
        }
        // Only duty status events select a status; other event types leave the list's selection
        // unchanged.
        if (DutyStatus.isDutyStatusCode(event.getEventType())) {
            statusAdapter.setSelection(DutyStatus.fromEventType(event.getEventType()));
        }
        if (withNotes && event.hasNotes()) {
            notesEdit.setText(event.getNotes());
        }
        if (event.hasLocationName()) {
            LocationLookupEditText.setSelectedLocation(this, R.id.dailyLogEdit_locationFragment,
                    event.getLocationName(), false);
        }
        showTime();
    }

    private void showTime() {
        // Time is shown in the log's zone, in the phone's 12- or 24-hour format.
        java.text.DateFormat format = DateFormat.getTimeFormat(this);
        format.setTimeZone(getTimeZone());
        timeView.setText(format.format(getEventCalendar().getTime()));
    }

    private void showTimePicker() {
        Calendar time = getEventCalendar();
        new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            // The date stays that of the event's calendar; only the clock time changes, with
            // seconds cleared: 08:15:42 set to 09:30 becomes 09:30:00.000 on the same day.
            Calendar newTime = getEventCalendar();
            newTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            newTime.set(Calendar.MINUTE, minute);
            newTime.set(Calendar.SECOND, 0);
            newTime.set(Calendar.MILLISECOND, 0);
            onTimeChanged(newTime);
            // The new time is shown and the save state rechecked right after the subclass takes
            // it.
            showTime();
            updateSaveState();
        }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
    }

    protected void setupValidation() {
        notesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the notes rechecks whether the edit may be saved.
                updateSaveState();
            }
        });
    }

    protected DutyStatus getSelectedStatus() {
        return statusAdapter.getSelection() == null ? null : statusAdapter.getSelection().getItem();
    }

    protected void setSaveEnabled(boolean enabled) {
        doneButton.setEnabled(enabled);
    }

    protected void updateSaveState() {
        // Nothing happens until the subclass assigns doneButton, so early callbacks leave no
        // trace.
        if (doneButton != null) {
            // Done is enabled only when the subclass allows saving and the alternate status is
            // valid.
            setSaveEnabled(!isSaveDisabled() && isAlternateDutyStatusValid());
        }
    }

    /**
     * Offers only the statuses the event may take, and tells why the edit can't be made at all; null when it can.
     */
    protected FailReason refreshButtons() {
        if (getEditedEvent() == null) {
            return null;
        }
        for (DutyStatus status : DutyStatus.values()) {
            // Each status the event may not take is shown disabled, not removed.
            statusAdapter.setDisabled(status, !isStatusEditable(status));
        }
        statusAdapter.refresh();
        FailReason reason = null;
        // A correction event blocks editing unless it is a manual ELD entry; that reason takes
        // precedence, and the merge check runs only without it.
        if (isCorrectionEventType() && !isManualEldEntry()) {
            reason = FailReason.CORRECTION_EVENT;
        } else if (!canEditEvent()) {
            reason = FailReason.MERGE_BLOCKED;
        }
        // Only a blocked merge shows text; every other outcome clears the message.
        validationText.setText(reason == FailReason.MERGE_BLOCKED ? getString(R.string.dailyLogEdit_mergeBlocked) : "");
        updateSaveState();
        return reason;
    }

    @Override
    public void onLocationLookupCancelled() {
        updateSaveState();
    }

    @Override
    public void onLocationSelected() {
        onLocationUpdated(null);
    }

    @Override
    public void onLocationTextChanged() {
        updateSaveState();
    }

    /** Asks before an edit that makes certified logs need signing again. */
    public static class ConfirmSaveDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireActivity())
                    .setIcon(2131231017)
                    .setTitle(R.string.dailyLogEdit_save)
                    .setMessage(R.string.dailyLogEdit_signedLogsSaveMessage)
                    .setCancelable(false)
                    .setPositiveButton(R.string.dailyLogEdit_save, (dialog, which) -> {
                        // The save goes ahead only when the host is an edit screen; the dialog is
                        // dismissed either way.
                        if (getActivity() instanceof DailyLogEventBaseActivity) {
                            ((DailyLogEventBaseActivity) getActivity()).onDoneRequested();
                        }
                        dialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
                    .create();
        }

        public void showDialog(FragmentActivity fragmentActivity) {
            // The class name serves as the fragment tag.
            show(fragmentActivity.getSupportFragmentManager(), getClass().getName());
        }
    }
}
