/*
 * Activity that shows a pending hours-of-service cycle change or Canadian oilfield setting change,
 * lists the limits under the new rules, and lets a driver confirm it or, for an admin-pushed
 * change, accept or reject it. onCreate reads the intent extras, builds the old and new
 * DutyRuleSet and wires the buttons, and refreshDisplay draws the title, description and limit
 * bullets. Accepting first builds cycle and jurisdiction events when the rule pair calls for them;
 * if any needs confirmation an AcknowledgeMissingDataAlert is queued and its onDeferred callback
 * resumes with commitAcceptance or commitDecline. A change with both a cycle/jurisdiction part and
 * an oilfield part takes two confirmations: the first clears pendingCycleOrJurisdictionChange and
 * redraws, and the second commits.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.compliance.DeferralFactory;
import app.dailylog.TimedEventFilter;
import app.duty.rules.DrivingFlags;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.PersonalUseFlags;
import app.duty.rules.ShortHaulFlags;
import app.duty.rules2.FlagSet;
import app.duty.rules2.HosDayValidator;
import app.ui.util.BulletListBuilder;
import app.ui.util.DailyLogDayUtils;
import logs.LogEventStore;
import logging.LogFactory;
import logging.Logger2;

import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.AppConfig;
import com.lorrorel.ttb.android.DutyLimitsManager;
import com.lorrorel.ttb.android.FeatureFlags;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.AcknowledgementResult;
import com.lorrorel.ttb.protocol.TTProtocol.CanadianHosCycle;
import com.lorrorel.ttb.protocol.TTProtocol.CanadianHosJurisdiction;
import com.lorrorel.ttb.protocol.TTProtocol.FeatureFlag;
import com.lorrorel.ttb.protocol.TTProtocol.HosSettingsConfigState;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows drivers what cycle they're trying to change over to, and what the impact on the available HoS would be.
 */
public class CycleChangeConfirmationActivity extends OurActivity {
  /**
   * Used only to report a settings payload that fails to parse in onCreate.
   */
  private static final Logger2 logger = LogFactory.getLogger(CycleChangeConfirmationActivity.class);

  /**
   * Application-wide services fetched once when the activity is instantiated; clock supplies
   * getStartMillis, used as the recorded time of settings and as the DutyLog time.
   */
  private final AppComponents session = OurApplication.getAppComponents();
  private final LogEventStore driverProfile = OurApplication.getLogEventStore();
  private final EventManager eventManager = OurApplication.getEventManager();
  private final DutyLimitsManager regulations = OurApplication.getDutyLimitsManager();
  private final Preferences preferences = OurApplication.getPreferences();
  private final TimedEventFilter clock = OurApplication.getTimedEventFilter();
  private final AppConfig settingsManager = OurApplication.getAppConfig();

  /**
   * Read from the intent; switches the buttons to accept/reject, picks the admin description texts
   * and blocks the back button.
   */
  private boolean adminChange = false;
  /**
   * Set by both commit paths once the cycle/jurisdiction step has been handled.
   */
  private boolean cycleChangeHandled = false;

  /**
   * oldCycle comes from the stored preference rules, newCycle from the intent's time zone and
   * parsed settings.
   */
  private DutyRuleSet oldCycle;
  private DutyRuleSet newCycle;
  /**
   * Built only on the accept paths and only for rule pairs that need them; otherwise null, which
   * postPendingEvent and dispatchEvent treat as no event.
   */
  private EventRecord cycleEvent;
  private EventRecord jurisdictionEvent;

  /**
   * Defaults to true when the intent lacks the extra, and is cleared after the first confirmation
   * so a second one can handle the oilfield part.
   */
  private boolean pendingCycleOrJurisdictionChange;
  private boolean pendingOilfieldChange;

  /**
   * True when DutyLogHelper.isOilfieldDisabled reports the oilfield option going away between old
   * and new rules; commitAcceptance may clear it when a cycle reset is ready.
   */
  private boolean oilfieldChanged;

  /**
   * Taken from settingsManager.getPendingSettings, not from the intent; when null the admin accept
   * and reject paths just finish, and commitAcceptance replaces it with a copy carrying rebuilt
   * Canadian flags.
   */
  private HosCycleSettings pendingSettings;

  /**
   * Resumes the driver path with commitDecline once the queued alert is deferred; the other
   * listener methods keep the no-op behaviour.
   */
  private final AcknowledgeMissingDataAlert.AcknowledgeListener onDeclineCallback = new AcknowledgeMissingDataAlert.NoOpAcknowledgeListener() {
    @Override
    public void onDeferred() {
      commitDecline();
    }
  };

  /**
   * Resumes the admin accept path with commitAcceptance once the queued alert is deferred.
   */
  private final AcknowledgeMissingDataAlert.AcknowledgeListener onAcceptCallback = new AcknowledgeMissingDataAlert.NoOpAcknowledgeListener() {
    @Override
    public void onDeferred() {
      commitAcceptance();
    }
  };

  /**
   * FINISH_ON_SIGN_OUT is passed to the base activity.
   */
  public CycleChangeConfirmationActivity() {
    super(Feature.FINISH_ON_SIGN_OUT);
  }

  /**
   * Canadian list used when the validator has daily limits; adds a daily off-duty line and phrases
   * driving and on-duty limits per day and shift. Millisecond limits become whole hours by long
   * division, so 48,600,000 ms (13.5 h) shows as 13.
   */
  private CharSequence[] buildCanadianLimitLabelsFull(HosDayValidator validator, boolean currentCycleIsWeeklyLimit) {
    List<String> limits = new ArrayList<String>();
    // The eventManager.isAdverse flag selects which variant of each validator limit is read.
    boolean northAmerica = eventManager.isAdverse();
    limits.add(getString(R.string.dutyLimits_drivingTimeInDayAndShift,
            (int) (validator.driveLimitFor(northAmerica) / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_onDutyPlusDrivingInDayAndShift,
            (int) (validator.shiftLimitFor(northAmerica) / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_elapsedAfterStartOfShift,
            (int) (validator.getShiftElapsedLimitMillis() / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_offDutyUntilReset,
            (int) (validator.resetDurationFor(null) / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_offDutyPerDay,
            (int) (validator.restMinimumFor(northAmerica, null) / DateUtils.HOUR_IN_MILLIS)));
    // The weekly flag comes from newCycle.isDailyLog; weekly cycles get the 7-day wording, others
    // the consecutive-off-duty wording plus the 14-day line.
    if (currentCycleIsWeeklyLimit) {
      limits.add(getString(R.string.dutyLimits_hoursInNext7Days,
              (int) (validator.cycleLimitFor(northAmerica) / DateUtils.HOUR_IN_MILLIS)));
    } else {
      limits.add(getString(R.string.dutyLimits_hoursUntilConsecutiveOffDuty,
              (int) (validator.cycleLimitFor(northAmerica) / DateUtils.HOUR_IN_MILLIS)));
    }
    limits.add(getString(R.string.dutyLimits_daysUntilConsecutiveOffDuty,
            (int) (validator.weekLimitFor(northAmerica) / DateUtils.DAY_IN_MILLIS)));
    if (!currentCycleIsWeeklyLimit) {
      // This value is the fixed 120, not read from the validator.
      limits.add(getString(R.string.dutyLimits_availableInNext14Days, 120L));
    }
    return limits.toArray(new String[0]);
  }

  /**
   * Queues at most one alert and returns true so the caller waits for the callback. If the cycle
   * event needs confirmation it is shown, with the last argument true when the jurisdiction event
   * also does; otherwise a jurisdiction event needing confirmation is shown alone. Returns false
   * when neither needs confirmation, letting the caller commit at once.
   */
  private boolean postPendingEvent(AcknowledgeMissingDataAlert.AcknowledgeListener callback) {
    if (cycleEvent != null && eventManager.needsConfirmation(cycleEvent)) {
      if (jurisdictionEvent != null && eventManager.needsConfirmation(jurisdictionEvent)) {
        alertManager.enqueueAlert(new AcknowledgeMissingDataAlert(callback, cycleEvent.getEventType(), cycleEvent, true));
      } else {
        alertManager.enqueueAlert(new AcknowledgeMissingDataAlert(callback, cycleEvent.getEventType(), cycleEvent, false));
      }
    } else if (jurisdictionEvent != null && eventManager.needsConfirmation(jurisdictionEvent)) {
      alertManager.enqueueAlert(new AcknowledgeMissingDataAlert(callback, jurisdictionEvent.getEventType(), jurisdictionEvent, false));
    } else {
      return false;
    }

    return true;
  }

  /**
   * With no pending settings the activity finishes without acknowledging anything.
   */
  private void applyAdminAcceptance() {
    if (pendingSettings == null) {
      finish();
      return;
    }

    // Both events may be built: a mixed log pair yields a cycle event and a log transition yields
    // a jurisdiction event.
    if (DutyLogHelper.isMixedLogPair(oldCycle, newCycle)) {
      cycleEvent = buildCycleEvent();
    }
    if (DutyLogHelper.isLogTransition(oldCycle, newCycle)) {
      jurisdictionEvent = buildJurisdictionEvent();
    }

    if(!postPendingEvent(onAcceptCallback))
      commitAcceptance();
  }

  /**
   * Builds the same events as the admin path without checking pendingSettings, then ends in
   * commitDecline, which dispatches the events but leaves settings untouched.
   */
  private void applyDriverAcceptance() {
    if (DutyLogHelper.isMixedLogPair(oldCycle, newCycle)) {
      cycleEvent = buildCycleEvent();
    }
    if (DutyLogHelper.isLogTransition(oldCycle, newCycle)) {
      jurisdictionEvent = buildJurisdictionEvent();
    }

    if(!postPendingEvent(onDeclineCallback))
      commitDecline();
  }

  /**
   * Acknowledges the pending settings as rejected, stamped with the clock's start time and keeping
   * the pending id, with no events, then finishes.
   */
  private void rejectAdminChange() {
    if (pendingSettings == null) {
      finish();
      return;
    }
    HosCycleSettings settings = HosCycleSettings.newBuilder(pendingSettings)
            .setState2(TTProtocol.HosSettingsConfigState.HSCS_REJECTED)
            .setRecordedAt3(clock.getStartMillis())
            .setId5(pendingSettings.getId())
            .build();
    settingsManager.acknowledgeSettings(settings, TTProtocol.AcknowledgementResult.AR_REJECTED, null);
    finish();
  }

  /**
   * Called from onCreate and again after the first of two confirmations, when
   * pendingCycleOrJurisdictionChange has become false.
   */
  private void refreshDisplay() {
    if(pendingCycleOrJurisdictionChange) {
      setTitle(R.string.cycleChangeConfirmation_title);
    } else if(oilfieldChanged) {
      setTitle(R.string.disableCanadianOilfieldConfirmation_title);
    } else {
      setTitle(R.string.cycleChangeConfirmation_oilfieldTitle);
    }

    // The models are used only for their title resource ids in the description.
    DutyCycle oldCycleConf = DutyCycle.fromRules(oldCycle);
    DutyCycle changedCycleConf = DutyCycle.fromRules(newCycle);
    DutyCycle oldCycleModel = oldCycleConf;
    DutyCycle newCycleModel = changedCycleConf;

    TextView descriptionTextView =(TextView)findViewById(R.id.cycleChangeConfirmation_description);
    // A non-admin change with oilfieldChanged true and no cycle/jurisdiction part leaves the text
    // the view already has, such as the first pass's description.
    if(pendingCycleOrJurisdictionChange) {
      if(adminChange) {
        descriptionTextView.setText(getString(R.string.adminCycleChangeConfirmation_description,
                getString(oldCycleModel.getTitleResId()),
                getString(newCycleModel.getTitleResId())));
      } else {
        descriptionTextView.setText(getString(R.string.cycleChangeConfirmation_description,
                getString(oldCycleModel.getTitleResId()),
                getString(newCycleModel.getTitleResId())));
      }
    } else if(adminChange) {
      int textRes = R.string.adminCdnOilfieldDisableConfirmation_description;
      if(oilfieldChanged) {
        // When the current duty limits report a cycle reset ready, the admin disable text switches
        // to its early variant.
        if(regulations.getDutyLimits().isCycleResetReady()) {
          textRes = R.string.adminCdnOilfieldDisableEarlyConfirmation_description;
        }
      } else {
        textRes = R.string.adminCdnOilfieldConfirmation_description;
      }
      descriptionTextView.setText(textRes);
    } else if(!oilfieldChanged) {
      descriptionTextView.setText(R.string.enableCdnOilfieldConfirmation_description);
    }

    TextView limitsListHeadingTextView =(TextView)findViewById(R.id.cycleChangeConfirmation_limitsListHeading);
    // The heading and list appear only while the cycle/jurisdiction step is pending; the flag only
    // goes from true to false, so the list is never made visible again.
    limitsListHeadingTextView.setVisibility(pendingCycleOrJurisdictionChange ? View.VISIBLE : View.GONE);

    TextView limitsListTextView =(TextView)findViewById(R.id.cycleChangeConfirmation_limitsList);
    if(pendingCycleOrJurisdictionChange) {
      // Canadian targets use validator-based limits; others use limits computed from the driver's
      // log.
      CharSequence[] limits = newCycle.isCanadian() ? buildCanadianLimits() : buildUsLimitLabels();
      limitsListTextView.setText(BulletListBuilder.create()
              .appendBulletList(limits,
                  getResources().getDimensionPixelOffset(R.dimen.bullet_point_spacing),
                  getResources().getDimensionPixelOffset(R.dimen.bullet_point_list_indent))
              .build());
    } else {
      limitsListTextView.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the validator from the new cycle's warning and sleeper settings; a validator without
   * daily limits gets the shorter list.
   */
  private CharSequence[] buildCanadianLimits() {
    // Duty limits that we might include.  We'll figure out which ones to show, and how to phrase them when we see what's in effect.
    HosDayValidator validator = new HosDayValidator(newCycle.isWarning(), newCycle.isSleeperEnabled());

    boolean currentCycleIsWeeklyLimit = newCycle.isDailyLog();
    if(validator.hasNoDailyLimits()) {
      return buildCanadianLimitLabels(validator, currentCycleIsWeeklyLimit);
    }
    return buildCanadianLimitLabelsFull(validator, currentCycleIsWeeklyLimit);
  }

  /**
   * Daily log maps to cycle 1 and trip log to cycle 2, checked in that order so daily log wins if
   * both hold; anything else becomes CHC_UNKNOWN.
   */
  private EventRecord buildCycleEvent() {
    TTProtocol.CanadianHosCycle canadianCycle = TTProtocol.CanadianHosCycle.CHC_UNKNOWN;

    if (newCycle.isDailyLog()) {
      canadianCycle = TTProtocol.CanadianHosCycle.CHC_CYCLE_1;
    }
    else if (newCycle.isTripLog()) {
      canadianCycle = TTProtocol.CanadianHosCycle.CHC_CYCLE_2;
    }
    return DeferralFactory.createCycleChangeEvent(session, canadianCycle);
  }

  /**
   * The first matching check wins: warning gives north of 60, isNotOverBreak gives south of 60,
   * isResting gives United States, else CHJ_UNKNOWN.
   */
  private EventRecord buildJurisdictionEvent() {
    TTProtocol.CanadianHosJurisdiction jurisdiction = TTProtocol.CanadianHosJurisdiction.CHJ_UNKNOWN;

    if (newCycle.isWarning()) {
      jurisdiction = TTProtocol.CanadianHosJurisdiction.CHJ_NORTH_OF_60;
    }
    else if (newCycle.isNotOverBreak()) {
      jurisdiction = TTProtocol.CanadianHosJurisdiction.CHJ_SOUTH_OF_60;
    }
    else if (newCycle.isResting()) {
      jurisdiction = TTProtocol.CanadianHosJurisdiction.CHJ_UNITED_STATES;
    }
    return DeferralFactory.createJurisdictionChangeEvent(session, jurisdiction);
  }

  /**
   * On the first pass with an oilfield change still pending, only the flags change and the screen
   * is redrawn; the next confirm rebuilds events and runs the rest of this method.
   */
  private void commitAcceptance() {
    if(pendingCycleOrJurisdictionChange) {
      pendingCycleOrJurisdictionChange = false;
      cycleChangeHandled = true;
      if(pendingOilfieldChange) {
        refreshDisplay();
        return;
      }
    }

    // Keeps the original pending settings, since pendingSettings may be replaced below and the
    // rejection must use the original.
    HosCycleSettings settings = pendingSettings;
    boolean reject = false;

    // Runs only when the oilfield option is being disabled. If a cycle reset is ready,
    // sleeper-combined and oilfield are both forced off and reject is set, so the admin settings
    // are rejected and a locally built copy is submitted instead.
    if(pendingOilfieldChange && oilfieldChanged) {
      pendingOilfieldChange = false;
      boolean sleeperCombinedWithDriving = newCycle.isSleeperEnabled();
      if(regulations.getDutyLimits().isCycleResetReady()) {
        sleeperCombinedWithDriving = false;
        oilfieldChanged = false;
        reject = true;
      }
      // The three flag sets, built from the new cycle's duration, total and end millis, go into
      // the Canadian cycle 1, Canadian cycle 2 and Alberta flag fields.
      FlagSet shiftFlags = DrivingFlags.builder(newCycle.getDurationMillis())
        .setSleeperCombined(sleeperCombinedWithDriving)
        .setOilfieldEnabled(oilfieldChanged)
        .build();
      FlagSet cycleFlags = ShortHaulFlags.builder(newCycle.getTotalMillis())
        .setSleeperCombined(sleeperCombinedWithDriving)
        .setOilfieldEnabled(oilfieldChanged)
        .build();
      FlagSet cycleStartFlags = PersonalUseFlags.builder(newCycle.getEndMillis())
        .setSleeperCombined(sleeperCombinedWithDriving)
        .setOilfieldEnabled(oilfieldChanged)
        .build();
      pendingSettings = HosCycleSettings.newBuilder(pendingSettings)
        .setHosCanadianCycle1Flags2(shiftFlags.getFlags())
        .setHosCanadianCycle2Flags2(cycleFlags.getFlags())
        .setHosAlbertaCycleFlags2(cycleStartFlags.getFlags())
      .build();
    }

    // Each event is submitted right away; the list goes only with an accepted acknowledgement.
    List<EventRecord> events = new ArrayList<EventRecord>();
    if(cycleEvent != null) {
      events.add(cycleEvent);
      dispatchEvent(cycleEvent);
    }
    if(jurisdictionEvent != null) {
      events.add(jurisdictionEvent);
      dispatchEvent(jurisdictionEvent);
    }

    // Reject path: the original settings are acknowledged as rejected, then the rebuilt copy is
    // submitted as accepted with its id cleared, presumably so it is sent as new settings.
    // Otherwise the rebuilt settings are acknowledged as accepted along with the events.
    if(reject) {
      HosCycleSettings rejectedSettings = HosCycleSettings.newBuilder(settings)
        .setRecordedAt3(clock.getStartMillis())
        .setState2(TTProtocol.HosSettingsConfigState.HSCS_REJECTED)
      .build();
      settingsManager.acknowledgeSettings(rejectedSettings, TTProtocol.AcknowledgementResult.AR_REJECTED, null);
      settings = HosCycleSettings.newBuilder(pendingSettings)
        .setState2(TTProtocol.HosSettingsConfigState.HSCS_ACCEPTED)
        .setRecordedAt3(clock.getStartMillis())
        .clearId()
      .build();
      settingsManager.submitSettings(settings);
    } else {
      settings = HosCycleSettings.newBuilder(pendingSettings)
        .setState2(TTProtocol.HosSettingsConfigState.HSCS_ACCEPTED)
        .setRecordedAt3(clock.getStartMillis())
      .build();
      settingsManager.acknowledgeSettings(settings, TTProtocol.AcknowledgementResult.AR_ACCEPTED, events);
    }

    // The registration copies every enabled flag and flag field from whichever settings object the
    // branch above produced.
    PersonRegistration registration = PersonRegistration.newBuilder()
      .setPersonId(getAccount().getPersonId())
      .setHosUs7DayCycleEnabled(settings.getHosUs7DayCycleEnabled())
      .setHosUs8DayCycleEnabled(settings.getHosUs8DayCycleEnabled())
      .setHosCanadianCycle1Enabled(settings.getHosCanadianCycle1Enabled())
      .setHosCanadianCycle2Enabled(settings.getHosCanadianCycle2Enabled())
      .setHosAlbertaCycleEnabled(settings.getHosAlbertaCycleEnabled())
      .setHosUs7DayCycleFlags(settings.getHosUs7DayCycleFlags())
      .setHosUs8DayCycleFlags(settings.getHosUs8DayCycleFlags())
      .setHosCanadianCycle1Flags(settings.getHosCanadianCycle1Flags())
      .setHosCanadianCycle2Flags(settings.getHosCanadianCycle2Flags())
      .setHosAlbertaCycleFlags(settings.getHosAlbertaCycleFlags())
    .build();
    OurApplication.getRegistrationManager().updatePersonRegistration(registration);

    DailyLog2 currentDailyLog = driverProfile.getCurrentDailyLog();
    // A locked or missing current daily log is left unchanged.
    if(currentDailyLog != null && !DailyLogDayUtils.isLocked(currentDailyLog)) {
      DailyLog2 updatedDailyLog = DailyLog2.newBuilder(currentDailyLog)
        .setHosUs7DayCycleEnabled3(settings.getHosUs7DayCycleEnabled())
        .setHosUs8DayCycleEnabled3(settings.getHosUs8DayCycleEnabled())
        .setHosCanadianCycle1Enabled3(settings.getHosCanadianCycle1Enabled())
        .setHosCanadianCycle2Enabled3(settings.getHosCanadianCycle2Enabled())
        .setHosAlbertaCycleEnabled3(settings.getHosAlbertaCycleEnabled())
        .setHosUs7DayCycleFlags3(settings.getHosUs7DayCycleFlags())
        .setHosUs8DayCycleFlags3(settings.getHosUs8DayCycleFlags())
        .setHosCanadianCycle1Flags3(settings.getHosCanadianCycle1Flags())
        .setHosCanadianCycle2Flags3(settings.getHosCanadianCycle2Flags())
        .setHosAlbertaCycleFlags3(settings.getHosAlbertaCycleFlags())
      .build();
      driverProfile.updateDailyLog(updatedDailyLog);
    }

    // Result code 12 is set only by the two commit paths; cancel, back and reject finish without
    // it.
    setResult(12);
    finish();
  }

  /**
   * Same two-pass handling as commitAcceptance, but only submits any built events; no settings are
   * acknowledged and neither the registration nor the daily log changes.
   */
  private void commitDecline() {
    if(pendingCycleOrJurisdictionChange) {
      pendingCycleOrJurisdictionChange = false;
      cycleChangeHandled = true;
      if(pendingOilfieldChange) {
        refreshDisplay();
        return;
      }
    }

    if(cycleEvent != null)
      dispatchEvent(cycleEvent);
    if(jurisdictionEvent != null)
      dispatchEvent(jurisdictionEvent);

    setResult(12);
    finish();
  }

  /**
   * Builds a full DutyLog from the stored rules, events, start time, new time zone, split-sleeper
   * preference, settings, daily logs and two feature flags, then reads four limit windows from
   * DutyLimits built with the new cycle's default rules, truncated to whole hours.
   */
  private CharSequence[] buildUsLimitLabels() {
    DutyLog dutyLog = new DutyLog(driverProfile.getRules(),
                                  eventManager.getEvents(),
                                  clock.getStartMillis(),
                                  newCycle.getTimeZone(),
                                  preferences.isSplitSleeperEnabled(),
                                  settingsManager.getHosSettings(),
                                  driverProfile.getDailyLogs(),
                                  FeatureFlags.getInstance().isEnabled(TTProtocol.FeatureFlag.IGNORE_EVENTS),
                                  FeatureFlags.getInstance().isEnabled(TTProtocol.FeatureFlag.ALT_CYCLE_RESETS));
    DutyLimits dutyLimits = DutyLimits.build(newCycle.getDefaultRules(), dutyLog);
    List<String> limits = new ArrayList<String>();
    limits.add(getString(R.string.dutyLimits_drivingTime,
                         (int) (dutyLimits.getShiftLimitWindow().getLimitMillis() / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_elapsedAfterStartOfShift,
                         (int) (dutyLimits.getCycleWindow().getLimitMillis() / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_offDutyUntilReset,
                         (int) (dutyLimits.getDrivingLimit().getLimitMillis() / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_cycleTime,
                         (int) (dutyLimits.getStartWindow().getLimitMillis() / DateUtils.HOUR_IN_MILLIS)));
    return limits.toArray(new String[0]);
  }

  /**
   * Shorter Canadian list used when the validator has no daily limits: generic driving and on-duty
   * wording and no daily off-duty line.
   */
  private CharSequence[] buildCanadianLimitLabels(HosDayValidator validator, boolean currentCycleIsWeeklyLimit) {
    List<String> limits = new ArrayList<String>();
    boolean northAmerica = eventManager.isAdverse();
    limits.add(getString(R.string.dutyLimits_drivingTime,
                         (int) (validator.driveLimitFor(northAmerica) / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_onDutyPlusDriving,
                         (int) (validator.shiftLimitFor(northAmerica) / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_elapsedAfterStartOfShift,
                         (int) (validator.getShiftElapsedLimitMillis() / DateUtils.HOUR_IN_MILLIS)));
    limits.add(getString(R.string.dutyLimits_offDutyUntilReset,
                         (int) (validator.resetDurationFor(null) / DateUtils.HOUR_IN_MILLIS)));
    if (currentCycleIsWeeklyLimit) {
      limits.add(getString(R.string.dutyLimits_hoursInNext7Days,
                           (int) (validator.cycleLimitFor(northAmerica) / DateUtils.HOUR_IN_MILLIS)));
    }
    else {
      limits.add(getString(R.string.dutyLimits_hoursUntilConsecutiveOffDuty,
                           (int) (validator.cycleLimitFor(northAmerica) / DateUtils.HOUR_IN_MILLIS)));
    }
    limits.add(getString(R.string.dutyLimits_daysUntilConsecutiveOffDuty,
                         (int) (validator.weekLimitFor(northAmerica) / DateUtils.DAY_IN_MILLIS)));
    if (!currentCycleIsWeeklyLimit) {
      limits.add(getString(R.string.dutyLimits_availableInNext14Days, 120L));
    }
    return limits.toArray(new String[0]);
  }

  @Override
  public void onBackPressed() {
    // Back does nothing for an admin change, so only Accept or Reject can close the screen.
    if(adminChange) {
      // An admin change has to be accepted or rejected explicitly.
      return;
    }

    super.onBackPressed();
  }

  @SuppressWarnings("UnusedParameters")
  private void onCancelClicked(View ignored) {
    finish();
  }

  @SuppressWarnings("UnusedParameters")
  private void onAcceptClicked(View ignored) {
    applyAdminAcceptance();
  }

  @SuppressWarnings("UnusedParameters")
  private void onRejectClicked(View ignored) {
    rejectAdminChange();
  }

  @SuppressWarnings("UnusedParameters")
  private void onConfirmClicked(View ignored) {
    applyDriverAcceptance();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // If the admin extra is missing, the field's initial false is kept.
    super.onCreate(savedInstanceState);

    setContentView(R.layout.cycle_change_confirmation);
    setTitle(R.string.cycleChangeConfirmation_title);

    Intent intent = getIntent();
    adminChange = intent.getBooleanExtra("com.lorrorel.ttb.pendingAdminChange", adminChange);

    pendingCycleOrJurisdictionChange = intent.getBooleanExtra("com.lorrorel.ttb.pendingCanadianEldCycleOrJurisdictionChange", true);
    pendingOilfieldChange = intent.getBooleanExtra("com.lorrorel.ttb.pendingCanadianOilfieldChanged", false);

    HosCycleSettings settings;
    // An unparseable settings payload is logged and the activity finishes before any rules or
    // buttons are set up.
    try {
      settings = HosCycleSettings.parseFrom(intent.getByteArrayExtra("com.lorrorel.ttb.newHosSettingsConfig"));
    } catch (InvalidProtocolBufferException e) {
      logger.error("Couldn't parse HosSettingsConfig objects");
      finish();
      return;
    }
    oldCycle = new DutyRuleSet(preferences.getDutyRules());
    newCycle = new DutyRuleSet(intent.getStringExtra("com.lorrorel.ttb.newTimeZoneId"), settings);
    // oilfieldChanged must be computed after both rule sets exist, and pendingSettings before any
    // button can be pressed.
    oilfieldChanged = DutyLogHelper.isOilfieldDisabled(oldCycle, newCycle);

    pendingSettings = settingsManager.getPendingSettings();

    Button confirmButton = (Button)findViewById(R.id.cycleChangeConfirmation_confirm);
    Button cancelButton = (Button)findViewById(R.id.cycleChangeConfirmation_cancel);
    // The cancel listener set here is replaced by the reject handler in admin mode.
    cancelButton.setOnClickListener(view -> onCancelClicked(view));
    if(adminChange) {
      confirmButton.setText(getString(R.string.adminCycleChangeConfirmation_accept));
      confirmButton.setOnClickListener(view -> onAcceptClicked(view));

      cancelButton.setText(R.string.adminCycleChangeConfirmation_reject);
      cancelButton.setOnClickListener(view -> onRejectClicked(view));
    } else {
      confirmButton.setOnClickListener(view -> onConfirmClicked(view));
    }

    refreshDisplay();
  }

  /**
   * Skips null so callers can pass an event field that was never built.
   */
  private void dispatchEvent(EventRecord event) {
    if (event != null) {
      eventManager.submitEvent(event);
    }
  }
}
