/*
 * Lets the user edit, delete, reassign or un-claim one existing duty log event, working on an
 * in-memory copy (editedEvent) that every UI change rebuilds. onCreate loads that copy from saved
 * state or from the event id in the launching intent, and snapshots its original time, type,
 * location and accuracy flag for later comparison. Each edit goes through buildEditedEvent, which
 * merges partial changes and, when saving, sets truck, record origin and status-mask flags.
 * Saving, deleting and undoing a claim first check which daily logs would be affected, may show a
 * warning or confirmation dialog, then persist a merged change log and finish with a result code.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.DutyStatusChangeBitsContextualData2;
import com.lorrorel.shared.DutyStatusEventMerger;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.shared.EventField;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.FeatureFlags;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;
import com.lorrorel.ttb.android.fragment.LocationLookupEditText;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.Suggestion;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import app.adapters.EnumSpinnerAdapter;
import app.dailylog.RandomUtils;
import app.dailylog.StringUtils;
import app.dailylog.TruckLogs;
import app.dialogs.CancelOnClickListener;
import app.dialogs.MessageDialog3;
import app.dialogs.UndoUdClaimAlert;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.DutyLogState;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.DutyStatusList;
import app.duty.rules.LogEvent;
import app.ui.util.DailyLogDayUtils;
import app.ui.util.VehicleLogMessage;
import format.DateTitleFormatter;
import odometer.OdometerRange;

public class DailyLogEditEventActivity extends DailyLogEventBaseActivity
{
  /**
   * Bundle keys are prefixed with the class name so they cannot clash with keys written by the
   * base activity's state saving.
   */
  private static final String EVENT_KEY = DailyLogEditEventActivity.class.getName() + ".event";

  private static final String ORIGINAL_OCCURRED_AT_KEY = DailyLogEditEventActivity.class.getName() + ".originalOccurredAt";

  private static final String ORIGINAL_REDUCED_ACCURACY_KEY = DailyLogEditEventActivity.class.getName() + ".originalReducedAccuracy";

  private static final String ORIGINAL_EVENT_TYPE_KEY = DailyLogEditEventActivity.class.getName() + ".originalEventType";

  private static final String ORIGINAL_SUB_TYPE_KEY = DailyLogEditEventActivity.class.getName() + ".originalSubType";

  private static final String ORIGINAL_ORIGIN_KEY = DailyLogEditEventActivity.class.getName() + ".originalOrigin";

  private static final String ORIGINAL_LOCATION_KEY = DailyLogEditEventActivity.class.getName() + ".originalLocation";

  /**
   * Working copy of the event; every edit replaces it with a rebuilt record, and each path that
   * finishes the activity sets it to null.
   */
  private EventRecord editedEvent;

  /**
   * Snapshot of the event as loaded, passed to DailyLogValidator.isValidEdit; recordEditedEvent
   * replaces it with a copy of the edited event once a previous version has been written.
   */
  private EventRecord originalEvent;

  /**
   * Values captured once at load and kept across recreation through onSaveInstanceState, so later
   * comparisons still see the event as it was before any edit.
   */
  private long originalOccurredAt;
  private boolean originalReducedAccuracy;
  private String originalLocation;
  private int originalEventType;

  /**
   * Set from the launching intent's isFixing extra; when true, next-validation navigation is
   * disabled and an extra hint text is shown.
   */
  private boolean isFixing;

  private Button deleteButton;
  private Button undoClaimButton;
  private View undoClaimExplainView;

  private Button reassignEventButton;
  private TextView reassignEventExplain;
  /**
   * True after the reassign button is pressed; it makes any duty status selectable and makes
   * saveAndFinish take the reassignment path.
   */
  private boolean isReassigning;

  private CheckBox ignoreEventCheckBox;
  /**
   * Alternate event type stored in the loaded event's contextualData2, or null when it holds none;
   * used to restore the checkbox and spinner.
   */
  private TTProtocol.EventType originalAltEventType;

  /**
   * Entries of the alternate duty status spinner; their order gives the positions that
   * alternateDutyStatusIndex returns and that the spinner listener compares with ordinal(), so
   * reordering them breaks both.
   */
  protected enum DisplayableAltDutyStatus implements OdometerRange
  {
    MAKE_SELECTION(R.string.dailyLogEdit_altDutyStatus_placeholder),
    SLEEPER(R.string.dutyStatus_sleeper),
    OFF_DUTY(R.string.dutyStatus_offDuty),
    ON_DUTY(R.string.dutyStatus_notDriving);

    private final int m_nameResId;

    DisplayableAltDutyStatus(int nameResId)
    {
      m_nameResId = nameResId;
    }

    /**
     * Both range bounds return the same string resource id of the entry.
     */
    @Override
    public int lowerBound()
    {
      return m_nameResId;
    }

    @Override
    public int upperBound()
    {
      return m_nameResId;
    }
  }

  private Spinner alternateDutyStatusSpinner;
  private TextView alternateDutyStatusLabel;
  /**
   * Mirrors the ignore-event checkbox; isAlternateDutyStatusValid checks the edited event only
   * while this is true.
   */
  private boolean isAlternateDutyStatusChecked = false;

  /**
   * Maps an event type to its spinner position; for example OFF_DUTY gives 2, the OFF_DUTY entry's
   * ordinal, and any other type gives 0, the placeholder entry.
   */
  public int alternateDutyStatusIndex(TTProtocol.EventType eventType)
  {
    if (eventType == TTProtocol.EventType.SLEEPER)
    {
      return 1;
    }
    else if (eventType == TTProtocol.EventType.OFF_DUTY)
    {
      return 2;
    }
    else if (eventType == TTProtocol.EventType.ON_DUTY_NOT_DRIVING)
    {
      return 3;
    }

    return 0;
  }

  /**
   * Used when a merge is blocked: a locked event is written through ddmeStore, and any other event
   * is submitted to logStore under its occurredAt without going through the merger.
   */
  private void showEditFeedback()
  {
    EventEditBuilder editBuilder = new EventEditBuilder()
        .withEvent(editedEvent);

    if (DailyLogValidator.isLockedEvent(editedEvent))
    {
      ddmeStore.applyChanges(editBuilder, true);
    }
    else
    {
      logStore.submitEdit(editBuilder, editedEvent.getOccurredAt());
    }
  }

  /**
   * Reassigning rebuilds the event with validation and then replaces its type through
   * reassignEvent, leaving an empty edit builder; a normal save takes the change log from
   * computeEditedEvent.
   */
  private void saveAndFinish()
  {
    EventEditBuilder eeb;

    // Sets the notes field's IME action before the activity closes.
    notesEdit.setImeOptions(5);

    if (isReassigning)
    {
      // Rebuilds the event with save-time fields first, so the reassignment copies the updated
      // truck, origin and notes.
      editEventWithValidation(null);
      eeb = new EventEditBuilder();
      EventRecord reassignedEvent = reassignEvent();
      if (null != reassignedEvent)
      {
        // A successful reassignment is passed to the suggestion handler as a vehicle log message
        // built from the new event.
        Suggestion msg = VehicleLogMessage.forEvent(reassignedEvent, driverContext);
        suggestionHandler.handle(msg);
      }
    }
    else
    {
      eeb = computeEditedEvent();
    }

    recordEdit(editedEvent, DutyStatusChangeBits.Reason.USER_SELECTED_EDIT, eeb);
    if (!eeb.hasChanges())
      persistEdit(eeb, true);

    // finish the UI and break the reference to the event if it's not already null
    if (null != editedEvent)
      setResult(RESULT_OK, new Intent().putExtra("com.lorrorel.ttb.eventId", editedEvent.getEventId().toByteArray()));
    editedEvent = null;
    finish();
  }

  /**
   * Before a saved edit is applied, a copy of the original is kept as an inactive previous
   * version. The edit is checked against the duty rules for the cycle at the event's time; rules
   * are null when no cycle settings exist. Events without a sequence id and edits that fail
   * validation are left without a version record.
   */
  private void recordEditedEvent()
  {
    if (!EldUtils.hasSequenceId(editedEvent))
      return;

    EventRecord unvalidatedEdit = buildEventWithChanges(null);
    DutyLogState dutyLogState = sessionInfo.getDutyLogState();
    HosCycleSettings hcs = cycleProvider.getSettingsAt(editedEvent.getOccurredAt());
    DutyRuleSet rules = hcs == null
            ? null
            : new DutyRuleSet(dutyLogState.getLabel(), hcs);
    if (!DailyLogValidator.isValidEdit(
        originalEvent,
        unvalidatedEdit.getStatusMask(),
        unvalidatedEdit.getEventType(),
        unvalidatedEdit.hasEventSubtype() ? unvalidatedEdit.getEventSubtype() : null,
        unvalidatedEdit.getOccurredAt(),
        unvalidatedEdit.hasNotes() ? unvalidatedEdit.getNotes() : null,
        unvalidatedEdit.hasLocationName() ? unvalidatedEdit.getLocationName() : null,
        dutyLogState,
        rules
    ))
    {
      return;
    }

    // The inactive copy gets a fresh random id, so the edited event keeps the original event id.
    ByteString originalEventId = ByteString.copyFrom(RandomUtils.randomKey());

    // setup the original event to be marked as inactive
    EventRecord.EventRecordBuilder originalEeb = EventRecord.newBuilder(originalEvent)
        .setEventId(originalEventId)
        .setSequenceId(logStore.nextSequenceId())
        .setStatusMask(
            EventStatusMaskBits.setRecordStatus(
                originalEvent.getStatusMask(),
                EventStatusMaskBits.RecordStatus.INACTIVE_CHANGED
            )
        );
    // When the original had no notes, the copy takes the current notes text.
    if (!originalEeb.hasNotes() || StringUtils.isNullOrEmpty(originalEeb.getNotes()))
    {
      originalEeb.setNotes(notesEdit.getText().toString());
    }
    EventRecord eventRecord = originalEeb.build();
    EventEditBuilder builder = new EventEditBuilder().setEvent(eventRecord, null);
    logStore.submitEdit(builder, eventRecord.getOccurredAt());

    // setup the edited event to point to the original as a previous version
    editedEvent = EventRecord.newBuilder(editedEvent)
        .setPreviousVersionId(originalEventId)
        .build();
    originalEvent = EventRecord.newBuilder(editedEvent).build();
  }

  /**
   * Starts from editedEvent and merges the partial changes over it. The forSave flag adds
   * save-time fields: truck id, odometer clearing, record origin, creator and update time. In both
   * modes it sets location, notes and contextual data and clears the cycle reset times. Returns
   * null when there is no event.
   */
  private EventRecord buildEditedEvent(EventRecord.EventRecordBuilder changes, boolean forSave)
  {
    EventRecord.EventRecordBuilder build;

    if (editedEvent == null)
      return null;

    build = EventRecord.newBuilder(editedEvent);

    if (null != changes)
      build.mergeFrom(changes.buildPartial());

    String locationName = LocationLookupEditText.readLocationName(this, R.id.dailyLogEdit_locationFragment);
    if (forSave)
    {
      Long truckId = null;
      if (build.hasTruckId())
        truckId = build.getTruckId();
      // if the time changed, take the truck from the preceding event and clear the odometer fields
      if ((build.getOccurredAt() != originalOccurredAt))
      {
        EventRecord prior = logStore.findPreviousEvent(editedEvent);
        truckId = (null != prior && prior.hasTruckId()) ? prior.getTruckId() : null;
        build
            .clearOdometer()
            .clearEngineCycleDistance()
            .clearEngineTotalUptime()
            .clearEngineCycleUptime();
      }
      if (null != truckId)
        build.setTruckId(truckId);
      else
        build.clearTruckId();

      EventStatusMaskBits.RecordOrigin origin;
      // A type change marks the record as a manual entry; otherwise an automatically recorded
      // event keeps that origin and every other origin becomes manual entry.
      boolean isTypeChanged = (originalEventType != editedEvent.getEventType());
      if (isTypeChanged)
      {
        origin = EventStatusMaskBits.RecordOrigin.MANUAL_ENTRY;
      }
      else
      {
        EventStatusMaskBits.RecordOrigin currentOrigin = EventStatusMaskBits.getRecordOrigin(editedEvent.getStatusMask());
        origin =
            (currentOrigin == EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED)
                ? EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED
                : EventStatusMaskBits.RecordOrigin.MANUAL_ENTRY;
      }
      build.setStatusMask(EventStatusMaskBits.setRecordOrigin(build.getStatusMask(), origin));
      build.setCreatorPersonId(sessionInfo.getPersonId());
      build.setLastUpdatedAt(clock.now());
    }
    // A non-empty location from the lookup field replaces the stored name and clears the
    // location-edited bit; an empty field leaves the stored name untouched.
    if (!StringUtils.isNullOrEmpty(locationName))
    {
      build.setLocationName(locationName);
      build.setStatusMask(EventStatusMaskBits.setLocationEdited(build.getStatusMask(), false));
    }

    build.setNotes(notesEdit.getText().toString());
    build.clearCycleResetStartedAt();
    build.clearCycleResetEndedAt();

    //Build contextual data 3 and insert in the build.
    if (DutyStatus.isStatusEvent(editedEvent))
    {
      int contextualData3 = DutyStatusChangeBits.encode(
          editedEvent.hasContextualData()
              ? editedEvent.getContextualData()
              : DutyStatusChangeBits.forReason(
                  DutyStatusChangeBits.Reason.USER_SELECTED_EDIT,
                  TTProtocol.EventType.forNumber(editedEvent.getEventType())
              )
      );
      build.setContextualData(contextualData3);

      // The event counts as driving if either the incoming change or the current event has a
      // driving status.
      boolean isDriving =
          (null != changes && DutyStatus.isDutyStatusCode(changes.getEventType())
              && DutyStatus.fromEventType(changes.getEventType()).isDriving())
              || DutyStatus.fromEvent(editedEvent).isDriving();
      boolean hadViolation = !DutyLogHelper.isRuleSatisfied(cycleProvider, sessionInfo.getPersonRegistration(), build.getOccurredAt(), ruleTimeZone);
      // Edit-required is set when the original had reduced accuracy, or when the duty rules are
      // not satisfied at the event's time and the event is driving; otherwise it is cleared.
      build.setStatusMask(EventStatusMaskBits.setEditRequired(
          build.getStatusMask(),
          originalReducedAccuracy || (hadViolation && isDriving)
      ));
    }

    DailyLogValidator.applyShift(build, true);
    return build.build();
  }

  /**
   * Shows the ignore-event checkbox and fills the alternate status spinner only when the
   * IGNORE_EVENTS feature flag reports disabled and the event's truck is not electronic. It is
   * called again each time driving is selected, so the adapter and listeners are set again on
   * every call.
   */
  private void setupAlternateDutyStatus()
  {
    TruckProfile currentTruck = truckLookup.getTruck(getEditedEvent().getTruckId());

    if (FeatureFlags.getInstance().isDisabled(TTProtocol.FeatureFlag.IGNORE_EVENTS) && !TruckLogs.isElectronic(currentTruck))
    {
      ignoreEventCheckBox.setVisibility(View.VISIBLE);

      // populate alternate duty status spinner to setup UI
      alternateDutyStatusSpinner.setAdapter(new EnumSpinnerAdapter(this, DisplayableAltDutyStatus.class));

      // A stored alternate type pre-checks the box and selects its spinner position.
      if (originalAltEventType != null)
      {
        isAlternateDutyStatusChecked = true;
        ignoreEventCheckBox.setChecked(true);
        alternateDutyStatusSpinner.setVisibility(View.VISIBLE);
        alternateDutyStatusSpinner.setSelection(alternateDutyStatusIndex(originalAltEventType));
      }
      ignoreEventCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onIgnoreEventChecked(buttonView, isChecked));
      alternateDutyStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
      {
        @Override
        public void onItemSelected(AdapterView<?> item, View view, int position, long id)
        {
          // Position 0 (the placeholder) maps to null, so choosing it clears the alternate type.
          TTProtocol.EventType et =
              (position == DisplayableAltDutyStatus.SLEEPER.ordinal()) ? TTProtocol.EventType.SLEEPER :
                  (position == DisplayableAltDutyStatus.OFF_DUTY.ordinal()) ? TTProtocol.EventType.OFF_DUTY :
                      (position == DisplayableAltDutyStatus.ON_DUTY.ordinal()) ? TTProtocol.EventType.ON_DUTY_NOT_DRIVING :
                            null;

          setAlternateDutyStatus(et);
          refreshButtons();
          updateSaveState();
        }

        @Override
        public void onNothingSelected(AdapterView<?> item)
        {
        }
      });
    }
  }

  /**
   * Only a delete (forDelete) runs a trial merge, and the affected logs are built only if that
   * merge changes a duty status. A save builds them only when hasPendingCorrection is set. Any
   * other case, including a null event, returns an empty list.
   */
  private List<DailyLog2> getAffectedLogs(boolean forDelete)
  {
    if (editedEvent != null)
    {
      if (forDelete)
      {
        DutyStatusEventMerger ml = new DutyStatusEventMerger(
            getMergePolicy(), logStore.getEventsForDay(getLogDate(), getTimeZone()), getLogDate(), getTimeZone(),
            clock.now());
        ml.mergeEdit(editedEvent);

        if (ml.isStatusChanged())
          return buildAffectedLogs();
      }
      else if (hasPendingCorrection)
      {
        return buildAffectedLogs();
      }
    }
    return Collections.<DailyLog2>emptyList();
  }

  /**
   * No affected logs gives the plain delete dialog. Logs holding corrections or AOBRD logs give a
   * message only and no delete. Any other affected logs give the signed-logs delete dialog. Both
   * dialogs end in deleteAndFinish.
   */
  private void confirmDelete()
  {
    List<DailyLog2> affected = getAffectedLogs(true);

    if (affected.isEmpty())
    {
      new DeleteEventDialog().showDialog(this);
    }
    else if (affectsCorrections(affected))
    {
      MessageDialog3.showMessageFromResource(
          this,
          R.string.dailyLogEdit_deleteEventTitle,
          R.string.dailyLogEdit_correctionAffectedMessage);
    }
    else if (affectsAobrdLogs(affected))
    {
      MessageDialog3.showMessageFromResource(
          this,
          R.string.dailyLogEdit_deleteEventTitle,
          R.string.dailyLogEdit_aobrdLogsAffectedMessage
      );
    }
    else
    {
      new DeleteSignedLogsDialog().showDialog(this);
    }
  }

  /**
   * Applies the current merge policy to remove the event and finishes with the code
   * applyMergePolicy returns.
   */
  private void deleteAndFinish()
  {
    if (null == editedEvent)
      return;

    int result = applyMergePolicy(editedEvent, getMergePolicy(), true);

    editedEvent = null;
    setResult(result);
    finish();
  }

  /**
   * Merges the event into the day's events under the given policy. If a duty status changes and
   * AOBRD logs would be affected, it returns RESULT_CANCELED before persisting anything. Otherwise
   * each affected log is set uncertified and the change log is persisted, and it returns 3.
   */
  private int applyMergePolicy(EventRecord event, DutyStatusEventMerger.Policy policy, boolean isAsync)
  {
    DutyStatusEventMerger ml = new DutyStatusEventMerger(
        policy, logStore.getEventsForDay(getLogDate(), getTimeZone()), getLogDate(), getTimeZone(), clock.now());
    ml.mergeEdit(event);
    List<DailyLog2> affected = Collections.emptyList();

    if (ml.isStatusChanged()) affected = buildAffectedLogs();

    if (!affected.isEmpty())
    {
      if (affectsAobrdLogs(affected))
      {
        return RESULT_CANCELED;
      }

      for (DailyLog2 log : affected)
      {
        DailyLogDayUtils.setCertified(log, false, dailyLogs);
      }
    }

    persistEdit(ml.getChangeLog(), isAsync);

    return 3;
  }

  /**
   * Choosing a non-driving status hides the alternate status controls and resets them to
   * unchecked, placeholder and no alternate type; choosing driving sets them up.
   */
  private void updateAlternateDutyStatusVisibility()
  {
    DutyStatus selectedStatus = getSelectedStatus();
    if (DutyStatus.DRIVING != selectedStatus)
    {
      ignoreEventCheckBox.setVisibility(View.GONE);
      alternateDutyStatusLabel.setVisibility(View.GONE);
      alternateDutyStatusSpinner.setVisibility(View.GONE);
      setAlternateDutyStatus(null);
      isAlternateDutyStatusChecked = false;
      ignoreEventCheckBox.setChecked(false);
      alternateDutyStatusSpinner.setSelection(0);
    }
    else
    {
      setupAlternateDutyStatus();
    }
  }

  /**
   * Switches to picking a new status: the reassign button is hidden, ON_DUTY_NOT_DRIVING is
   * preselected, the adapter is given an empty status list and refreshed, and the save button
   * follows isSaveDisabled.
   */
  private void startReassign()
  {
    isReassigning = true;
    reassignEventButton.setVisibility(View.GONE);
    reassignEventExplain.setText(R.string.dailyLogEdit_reassignNewStatusExplain);
    statusAdapter.setEditMode(DutyStatusAdapter.EditMode.ADD_OR_EDIT_EVENT);
    statusAdapter.setSelection(DutyStatus.ON_DUTY_NOT_DRIVING);
    statusAdapter.setStatuses(DutyStatusList.builder().asEmpty().build());
    statusAdapter.refresh();
    setSaveEnabled(!isSaveDisabled());
  }

  /**
   * No affected logs saves at once. Affected corrections only show a message. Otherwise the
   * confirm dialog appears when no warning is needed or no AOBRD log is affected, and the AOBRD
   * message appears in the remaining case.
   */
  private void confirmSave()
  {
    List<DailyLog2> affected = getAffectedLogs(false);

    if (affected.isEmpty())
    {
      saveAndFinish();
    }
    else if (affectsCorrections(affected))
    {
      MessageDialog3.showMessageFromResource(
          this,
          R.string.dailyLogEdit_save,
          R.string.dailyLogEdit_correctionAffectedMessage
      );
    }
    else if (canProceedWithoutWarning(affected) || !affectsAobrdLogs(affected))
    {
      new DailyLogEventBaseActivity.ConfirmSaveDialog().showDialog(this);
    }
    else
    {
      MessageDialog3.showMessageFromResource(
          this,
          R.string.dailyLogEdit_save,
          R.string.dailyLogEdit_aobrdLogsAffectedMessage
      );
    }
  }

  /**
   * Follows the same checks as confirmDelete, using a trial delete merge; with nothing affected,
   * the undo is queued as an alert instead of opening a dialog.
   */
  private void confirmUndoClaim()
  {
    List<DailyLog2> affected = getAffectedLogs(true);

    if (affected.isEmpty())
    {
      alertManager.enqueueAlert(new UndoUdClaimAlert());
    }
    else if (affectsCorrections(affected))
    {
      MessageDialog3.showMessageFromResource(
          this,
          R.string.dailyLogEdit_undoClaimTitle,
          R.string.dailyLogEdit_correctionAffectedMessage);
    }
    else if (affectsAobrdLogs(affected))
    {
      MessageDialog3.showMessageFromResource(
          this,
          R.string.dailyLogEdit_undoClaimTitle,
          R.string.dailyLogEdit_aobrdLogsAffectedMessage);
    }
    else
    {
      new DeleteSignedLogsDialog().showDialog(this);
    }
  }

  /**
   * Checking the box shows the spinner and restores the stored alternate type, or opens the
   * information dialog when there is none. Unchecking hides the spinner, clears the alternate type
   * and resets the spinner to the stored type's position or to the placeholder.
   */
  private void onIgnoreEventChecked(CompoundButton buttonView, boolean isChecked)
  {

    if (buttonView.isChecked())
    {
      alternateDutyStatusLabel.setVisibility(View.VISIBLE);
      alternateDutyStatusSpinner.setVisibility(View.VISIBLE);

      if (originalAltEventType == null)
      {
        new IgnoreEventDialog().showDialog(this);
      }
      else
      {
        setAlternateDutyStatus(originalAltEventType);
      }
    }
    else
    {
      alternateDutyStatusLabel.setVisibility(View.GONE);
      setAlternateDutyStatus(null);
      alternateDutyStatusSpinner.setVisibility(View.GONE);
      if (originalAltEventType == null)
      {
        alternateDutyStatusSpinner.setSelection(0);
      }
      else
      {
        alternateDutyStatusSpinner.setSelection(alternateDutyStatusIndex(originalAltEventType));
      }
    }

    isAlternateDutyStatusChecked = buttonView.isChecked();
    refreshButtons();
    updateSaveState();
  }

  private void onCancelClicked(View view)
  {
    if (null != editedEvent)
      setResult(RESULT_CANCELED, new Intent().putExtra("com.lorrorel.ttb.eventId", editedEvent.getEventId().toByteArray()));
    editedEvent = null;
    finish();
  }

  /**
   * Returns null when no status is selected. Otherwise it copies the edited event, unclaims it and
   * drops its minimum duration. It records EVENT_REASSIGNMENT with the old type, sets the selected
   * status code and logs the change against the fleet.
   */
  private EventRecord reassignEvent()
  {
    DutyStatus dutyStatus = getSelectedStatus();

    if (null == dutyStatus)
      return null;

    // This local shadows the originalEvent field and holds the current edited event.
    EventRecord originalEvent = getEditedEvent();
    EventRecord reassignment = EventRecord.newBuilder(originalEvent)
        .setIsClaimedEvent(false)
        .clearMinDuration()
        .setContextualData(
            DutyStatusChangeBits.forReason(
                DutyStatusChangeBits.Reason.EVENT_REASSIGNMENT,
                TTProtocol.EventType.forNumber(originalEvent.getEventType())
            )
        )
        .setEventType(statusAdapter.getSelection().getItem().getCode())
        .build();

    eventChangeLog.logChange(originalEvent, reassignment, sessionInfo.getFleetId(), driverContext);
    return reassignment;
  }

  /**
   * Steps run in order: write the previous version, rebuild with save-time fields, and close the
   * location field in ddmeStore when a location was added where the original had none. A blocked
   * merge is then submitted directly and yields an empty builder; otherwise the merger produces
   * the change log, using the current dayStartMillis.
   */
  private EventEditBuilder computeEditedEvent()
  {
    if (editedEvent == null)
      return new EventEditBuilder();

    recordEditedEvent();
    editEventWithValidation(null);

    // a location was added where the original had none
    if (StringUtils.isNullOrEmpty(originalLocation) && !StringUtils.isNullOrEmpty(editedEvent.getLocationName()))
      ddmeStore.closeEvent(editedEvent, EnumSet.<EventField>of(EventField.LOCATION_NAME), null);

    if (hasMergeBlocked())
    {
      showEditFeedback();
      return new EventEditBuilder();
    }

    DutyStatusEventMerger ml = new DutyStatusEventMerger(
        getMergePolicy(),
        logStore.getEventsForDay(getLogDate(), getTimeZone()),
        getLogDate(),
        getTimeZone(),
        clock.now()
    );
    ml.mergeWithoutEld(editedEvent, dayStartMillis);
    return ml.getChangeLog();
  }

  /**
   * Writes the alternate type into contextualData2 without save-time fields; callers refresh
   * buttons and save state afterwards.
   */
  private void setAlternateDutyStatus(TTProtocol.EventType altStatus)
  {
    editEventWithoutValidation(
        EventRecord
            .newBuilder()
            .setContextualData2(
                DutyStatusChangeBitsContextualData2.withEventType(
                    editedEvent.getContextualData2(), altStatus)
            )
    );
  }

  /**
   * A null record is ignored, so the current event is kept; the day start is recomputed from its
   * previous value each time the event changes.
   */
  private void setEditedEvent(EventRecord editedEvent)
  {
    if (null == editedEvent)
      return;

    this.editedEvent = editedEvent;
    dayStartMillis = computeDayStart(dayStartMillis);
  }

  /**
   * Checks run in order. Non-duty events allow no status, and reassigning or a manual ELD entry
   * allows any. An immutable segment allows only off-duty statuses, and electronic or unknown log
   * types allow any. Any other log type must keep the event's off-duty or on-duty side: an on-duty
   * event on such a truck cannot become off duty.
   */
  @Override
  protected boolean isStatusEditable(DutyStatus status)
  {
    if (!DutyStatus.isDutyStatusCode(editedEvent.getEventType()))
    {
      return false;
    }
    if (isReassigning)
    {
      return true;
    }
    DutyStatus originalStatus = DutyStatus.fromEventType(editedEvent.getEventType());
    if (isManualEldEntry())
    {
      return true;
    }
    if (editedEvent.getImmutableDutySegment())
    {
      return status.isOffDuty();
    }
    else
    {
      final TTProtocol.TruckLogType truckLogType = truckLookup.getTruckLogType(editedEvent);
      if (truckLogType == TTProtocol.TruckLogType.ELECTRONIC || truckLogType == TTProtocol.TruckLogType.UNKNOWN_LOG_TYPE)
      {
        return true;
      }
      if (originalStatus.isOffDuty() != status.isOffDuty())
      {
        return false;
      }
      else
      {
        return true;
      }
    }
  }

  @Override
  protected boolean isAlternateDutyStatusValid()
  {
    // While the ignore box is checked, this is valid only when DailyLogValidator finds a blocking
    // event for the edited event; unchecked is always valid.
    if (isAlternateDutyStatusChecked)
    {
      boolean isValid;
      isValid = DailyLogValidator.getBlockingEvent(editedEvent) != null;
      return isValid;
    }
    else
    {
      return true;
    }
  }

  /**
   * Deleting needs an event that the current merge policy does not protect, outside the locked and
   * adjustment modes.
   */
  protected boolean canDeleteEvent()
  {
    DutyStatusEventMerger.Policy policy = getMergePolicy();
    boolean isEditForbidden = editedEvent == null || policy.isProtected(editedEvent);
    return !isEditForbidden && !isLocked() && !isAdjustmentMode();
  }

  /**
   * Save stays disabled with no event or a blocked merge. Non-duty events and mutable segments are
   * enabled. An immutable segment without a sequence id is enabled unless its type is 5 and the
   * IGNORE_EVENTS flag is not disabled. Past that, only reassigning or a manual ELD entry enables
   * save.
   */
  @Override
  protected boolean isSaveDisabled()
  {
    if (editedEvent == null)
    {
      return true;
    }
    if (hasMergeBlocked())
    {
      return true;
    }
    if (!DutyStatus.isDutyEvent(editedEvent))
    {
      return false;
    }
    if (!editedEvent.getImmutableDutySegment())
    {
      return false;
    }
    if (!EldUtils.hasSequenceId(editedEvent))
    {
      if (editedEvent.getEventType() == 5)
      {
        if (FeatureFlags.getInstance().isDisabled(TTProtocol.FeatureFlag.IGNORE_EVENTS))
        {
          return false;
        }
      }
      else
      {
        return false;
      }
    }
    if (isReassigning)
    {
      return false;
    }
    if (isManualEldEntry())
    {
      return false;
    }
    return true;
  }

  /**
   * Looks for the claimed event that starts where this event's minimum duration ends. For example,
   * occurredAt 1000 with minDuration 600 matches a claimed event at 1600.
   */
  public void undoClaimAndFinish()
  {
    if (null == editedEvent)
      return;

    List<EventRecord> events = logStore.getEventsForDay(getLogDate(), getTimeZone());
    EventRecord claimedEvent = null;
    long claimOccurredAt = editedEvent.getOccurredAt() + editedEvent.getMinDuration();
    for (EventRecord event : events)
    {
      if (event.getIsClaimedEvent() && event.getOccurredAt() == claimOccurredAt)
      {
        claimedEvent = event;
        break;
      }
    }
    // The claimed event is processed synchronously first, and the edited event is processed only
    // if that returned 3. With no claimed event the result starts at 3, so the edited event is
    // still processed.
    int result =
        (null != claimedEvent)
            ? applyMergePolicy(claimedEvent, DutyStatusEventMerger.Policy.UNDO_UD_CLAIM, false)
            : 3;
    if (3 == result)
      result = applyMergePolicy(editedEvent, DutyStatusEventMerger.Policy.UNDO_UD_CLAIM, true);

    editedEvent = null;
    setResult(result);
    finish();
  }

  @Override
  protected Calendar getEventCalendar()
  {
    Calendar baseCalendar = getBaseCalendar();

    // Without an event the base calendar is returned as is.
    if (null != editedEvent)
      baseCalendar.setTimeInMillis(editedEvent.getOccurredAt());

    return baseCalendar;
  }

  @Override
  protected void onStatusSelected(DutyStatus newStatus)
  {
    if (null != newStatus)
    {
      editEventWithoutValidation(
          EventRecord
              .newBuilder()
              .setEventType(newStatus.getCode()));
      refreshButtons();
      updateAlternateDutyStatusVisibility();
    }
  }

  @Override
  protected FailReason refreshButtons()
  {
    FailReason failReason = super.refreshButtons();

    // drop the event if the edit is invalid
    if (null != failReason)
      editedEvent = null;

    if (canDeleteEvent())
      deleteButton.setVisibility(View.VISIBLE);

    else
      deleteButton.setVisibility(View.GONE);

    if (isUndoClaimAllowed())
    {
      undoClaimButton.setVisibility(View.VISIBLE);
      undoClaimExplainView.setVisibility(View.VISIBLE);
    }
    else
    {
      undoClaimButton.setVisibility(View.GONE);
      undoClaimExplainView.setVisibility(View.GONE);
    }

    if (isReassignAllowed())
    {
      reassignEventButton.setVisibility(View.VISIBLE);
      reassignEventExplain.setVisibility(View.VISIBLE);
    }
    else
    {
      reassignEventButton.setVisibility(View.GONE);
      reassignEventExplain.setVisibility(View.GONE);
    }

    return failReason;
  }

  @Override
  protected void onDoneRequested()
  {
    List<DailyLog2> affected = getAffectedLogs(false);
    if (!canProceedWithoutWarning(affected) && affectsAobrdLogs(affected))
    {
      editedEvent = null;
      setResult(RESULT_CANCELED);
      finish();
      return;
    }

    for (DailyLog2 log : affected)
    {
      DailyLogDayUtils.setCertified(log, false, dailyLogs);
    }

    saveAndFinish();
  }

  @Override
  public void onTimeChanged(Calendar newTime)
  {
    // Converts the picked time through DurationFormatter.toOccurredAt; the change is not validated
    // until save.
    editEventWithoutValidation(
        EventRecord.newBuilder().setOccurredAt(DurationFormatter.toOccurredAt(newTime.getTimeInMillis())));
    refreshButtons();
  }

  // <editor-fold defaultstate="collapsed" desc="Dialogs">
  public static class DeleteEventDialog extends DialogFragment
  {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
      // Non-cancelable, so only the two buttons close it.
      return new AlertDialog.Builder(getActivity())
          .setIcon(2131231017)
          .setTitle(R.string.dailyLogEdit_deleteEventTitle)
          .setMessage(R.string.dailyLogEdit_deleteMessage)
          .setCancelable(false)
          .setPositiveButton(
              R.string.dailyLogEdit_deleteButton, new DialogInterface.OnClickListener()
              {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                  // The host is checked before the cast, so the dialog does nothing if it is
                  // attached to another activity.
                  if (getActivity() instanceof DailyLogEditEventActivity)
                    ((DailyLogEditEventActivity) getActivity()).deleteAndFinish();
                  dialog.dismiss();
                }
              }
          )
          .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
          .create()
          ;
    }

    public void showDialog(FragmentActivity fragmentActivity)
    {
      // The class name serves as the fragment tag.
      show(fragmentActivity.getSupportFragmentManager(), getClass().getName());
    }
  }

  public static class DeleteSignedLogsDialog extends DialogFragment
  {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
      return new AlertDialog.Builder(getActivity())
          .setIcon(2131231017)
          .setTitle(R.string.dailyLogEdit_deleteEventTitle)
          .setMessage(R.string.dailyLogEdit_signedLogsDeleteMessage)
          .setCancelable(false)
          .setPositiveButton(
              R.string.dailyLogEdit_deleteButton, new DialogInterface.OnClickListener()
              {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                  if (getActivity() instanceof DailyLogEditEventActivity)
                    ((DailyLogEditEventActivity) getActivity()).deleteAndFinish();
                  dialog.dismiss();
                }
              }
          )
          .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
          .create()
          ;
    }

    public void showDialog(FragmentActivity fragmentActivity)
    {
      show(fragmentActivity.getSupportFragmentManager(), getClass().getName());
    }
  }

  public static class IgnoreEventDialog extends DialogFragment
  {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
      // Information only: OK just dismisses and changes nothing.
      return new AlertDialog.Builder(getActivity())
          .setIcon(2131231017)
          .setTitle(R.string.dailyLogEdit_ignoreEventTitle)
          .setMessage(R.string.dailyLogEdit_ignoreEventMessage)
          .setCancelable(false)
          .setPositiveButton(
              R.string.ok, new DialogInterface.OnClickListener()
              {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                  dialog.dismiss();
                }
              }
          ).create()
          ;
    }

    public void showDialog(FragmentActivity fragmentActivity)
    {
      show(fragmentActivity.getSupportFragmentManager(), getClass().getName());
    }
  }

  // </editor-fold>

  @Override
  public void onBackPressed()
  {
    // Same cancel result as the cancel button; the event id goes back when an event is loaded.
    if (null != editedEvent)
      setResult(RESULT_CANCELED, new Intent().putExtra("com.lorrorel.ttb.eventId", editedEvent.getEventId().toByteArray()));
    editedEvent = null;
    finish();
  }

  /**
   * Restores the event and original values from the bundle when present; otherwise looks up the
   * intent's event id. The isDdme extra chooses ddmeStore over logStore for that lookup. An
   * unknown event finishes with result 4. Then it snapshots originalEvent, binds views, and
   * finishes with the fail reason's result code if refreshButtons reports a failure.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.daily_log_edit);
    boolean transferring;

    if (savedInstanceState != null)
    {
      try
      {
        editedEvent = savedInstanceState.containsKey(EVENT_KEY) ?
                          EventRecord.parseFrom(savedInstanceState.getByteArray(EVENT_KEY)) :
                          null;

        if (savedInstanceState.containsKey(ORIGINAL_OCCURRED_AT_KEY))
          originalOccurredAt = savedInstanceState.getLong(ORIGINAL_OCCURRED_AT_KEY);

        if (savedInstanceState.containsKey(ORIGINAL_REDUCED_ACCURACY_KEY))
          originalReducedAccuracy = savedInstanceState.getBoolean(ORIGINAL_REDUCED_ACCURACY_KEY);

        if (savedInstanceState.containsKey(ORIGINAL_LOCATION_KEY))
          originalLocation = savedInstanceState.getString(ORIGINAL_LOCATION_KEY);

        if (savedInstanceState.containsKey(ORIGINAL_EVENT_TYPE_KEY))
          originalEventType = savedInstanceState.getInt(ORIGINAL_EVENT_TYPE_KEY);

      }
      catch (InvalidProtocolBufferException exc)
      {
      }
    }

    // recover the EventId->EventRecord for the event being edited
    if (editedEvent == null)
    {
      transferring = getIntent().getBooleanExtra("com.lorrorel.ttb.isDdme", false);
      final byte[] byteArray = getIntent().getByteArrayExtra("com.lorrorel.ttb.eventId");
      editedEvent = transferring ?
                        DailyLogValidator.findEvent(byteArray, ddmeStore.getAllEvents()) :
                        DailyLogValidator.findEvent(byteArray, logStore.getEvents());
      if (editedEvent != null)
      {
        originalOccurredAt = editedEvent.getOccurredAt();
        originalReducedAccuracy =
            editedEvent.hasStatusMask() && EventStatusMaskBits.isReducedAccuracy(editedEvent.getStatusMask());
        originalLocation = LocationLookupEditText.readLocationName(this, R.id.dailyLogEdit_locationFragment);
        originalEventType = editedEvent.getEventType();
      }
    }

    if (editedEvent == null)
    {
      setResult(4);
      finish();
      return;
    }

    // The snapshot must be taken before any edit, since validation compares edits against it.
    originalEvent = EventRecord.newBuilder(editedEvent).build();
    initEditFields();
    setTitle(getString(R.string.dailyLogEdit_title, DateTitleFormatter.formatTitle(getLogDate())));

    ((Button) findViewById(R.id.dailyLogEdit_cancel)).setOnClickListener(this::onCancelClicked);
    deleteButton = (Button) findViewById(R.id.dailyLogEdit_delete);
    deleteButton.setOnClickListener(this::onDeleteClicked);

    undoClaimButton = (Button) findViewById(R.id.dailyLogEdit_undoClaim);
    undoClaimButton.setOnClickListener(this::onUndoClaimClicked);
    undoClaimExplainView = findViewById(R.id.dailyLogEdit_undoClaimExplain);

    reassignEventButton = (Button) findViewById(R.id.dailyLogEdit_reassignEvent);
    reassignEventButton.setOnClickListener(this::onReassignClicked);
    reassignEventExplain = (TextView) findViewById(R.id.dailyLogEdit_reassignEventExplain);

    doneButton = (Button) findViewById(R.id.dailyLogEdit_done);
    doneButton.setOnClickListener(this::onDoneClicked);

    alternateDutyStatusLabel = (TextView) findViewById(R.id.dailyLogEdit_alternateDutyStatusLabel);
    ignoreEventCheckBox = (CheckBox) findViewById(R.id.ignoreEvent_checkBox);
    alternateDutyStatusSpinner = (Spinner) findViewById(R.id.dailyLogEdit_alternateDutyStatus);
    originalAltEventType =
        DutyStatusChangeBitsContextualData2.toEventType(
            editedEvent.getContextualData2());

    // introduce appropriate tab ordering
    notesEdit.setNextFocusDownId(R.id.dailyLogEdit_done);

    // The alternate status controls are set up at load only for events of type 5; later they
    // follow onStatusSelected.
    if (editedEvent.getEventType() == 5)
      setupAlternateDutyStatus();

    // Defaults are applied only when restoreState reports that nothing was restored.
    if (!restoreState(savedInstanceState))
      initializeDefaults();
    isFixing = getIntent().getBooleanExtra("com.lorrorel.ttb.isFixing", false);
    if (isFixing)
      findViewById(R.id.dailyLogEdit_nextValidationText).setVisibility(View.VISIBLE);
    if (!isNextValidationDisabled())
    {
      // focus the first enabled input
      if (primaryInput.isEnabled())
        primaryInput.requestFocus();
      else if (secondaryInput.isEnabled())
        secondaryInput.requestFocus();
    }
    setupValidation();
    // Must run after the views are bound, since it shows or hides the delete, undo-claim and
    // reassign controls.
    FailReason failReason = refreshButtons();

    // short circuit if the edit is not valid
    if (null != failReason)
    {
      setResult(failReason.getResultCode());
      finish();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    if (null != editedEvent)
      outState.putByteArray(EVENT_KEY, editedEvent.toByteArray());
    outState.putLong(ORIGINAL_OCCURRED_AT_KEY, originalOccurredAt);
    outState.putBoolean(ORIGINAL_REDUCED_ACCURACY_KEY, originalReducedAccuracy);
    outState.putString(ORIGINAL_LOCATION_KEY, originalLocation);
    outState.putInt(ORIGINAL_EVENT_TYPE_KEY, originalEventType);
  }

  @Override
  protected boolean isManualEldEntry()
  {

    // A manual ELD entry is an event on an ELD truck that has no minimum duration and whose record
    // origin is manual entry.
    return truckLookup.getTruckLogType(editedEvent) == TTProtocol.TruckLogType.ELD
            && !editedEvent.hasMinDuration()
            && EventStatusMaskBits.getRecordOrigin(editedEvent.getStatusMask()) == EventStatusMaskBits.RecordOrigin.MANUAL_ENTRY;
  }

  @Override
  protected boolean isNextValidationDisabled()
  {
    DutyStatusEventMerger.Policy policy = getMergePolicy();

    // Next-validation is off with no event, for events the merge policy protects, and in fixing
    // mode.
    return (editedEvent == null || policy.isProtected(editedEvent) || isFixing);
  }

  @Override
  protected void onLocationUpdated(LogEvent logEvent)
  {
    super.onLocationUpdated(logEvent);
    // A location update carrying a different raw time moves the edited event to that time and
    // recomputes the day start.
    if ((null != logEvent) && (null != editedEvent) && (logEvent.getOccurredAtRaw() != editedEvent.getOccurredAt()))
    {
      editedEvent = EventRecord.newBuilder(editedEvent).setOccurredAt(logEvent.getOccurredAtRaw()).build();
      dayStartMillis = computeDayStart(dayStartMillis);
    }
  }

  @Override
  protected boolean isCorrectionEventType()
  {
    int eventType = editedEvent.getEventType();
    return (eventType == 36)
           ||
           (eventType == 46)
           ||
           (eventType == 47);
  }

  @Override
  protected boolean canEditEvent()
  {
    return !hasMergeBlocked();
  }

  @Override
  protected EventRecord getEditedEvent()
  {
    return editedEvent;
  }

  /**
   * Always builds with the save-time fields, which recordEditedEvent validates before writing a
   * version.
   */
  private EventRecord buildEventWithChanges(EventRecord.EventRecordBuilder changes)
  {
    return buildEditedEvent(changes, true);
  }

  private void onDeleteClicked(View view)
  {
    confirmDelete();
  }

  private void onUndoClaimClicked(View view)
  {
    confirmUndoClaim();
  }

  private void onReassignClicked(View view)
  {
    startReassign();
  }

  private void onDoneClicked(View view)
  {
    confirmSave();
  }

  /**
   * For live UI edits: the save-time fields are left for the save path.
   */
  private void editEventWithoutValidation(EventRecord.EventRecordBuilder changes)
  {
    setEditedEvent(buildEditedEvent(changes, false));
  }

  private void editEventWithValidation(EventRecord.EventRecordBuilder changes)
  {
    setEditedEvent(buildEventWithChanges(changes));
  }

}
