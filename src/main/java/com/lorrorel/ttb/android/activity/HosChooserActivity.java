/*
 * Shows a screen where the driver picks a duty cycle and exception flags, filled from the current
 * rules or from one log day's stored flags. On save, saveHosSettings reads the widgets and stores
 * each regional cycle as its base cycle plus a flag. It then runs a chain of dialog and alert
 * checks, any of which can stop the save, and finally builds the flag sets, a settings snapshot, a
 * person update and an edited daily log and holds them in fields. finishWithResult commits that
 * held state, either right away or after another screen returns the matching result to
 * onActivityResult. A duty-limits listener keeps the Canadian oilfield box and its countdown text
 * current, and the nested dialog and alert classes carry the messages that block a save.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.AppConfig;
import com.lorrorel.ttb.android.DrivingModeManager;
import com.lorrorel.ttb.android.DutyLimitsManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.event.EventSource;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.ttb.android.widget.OurSpinner;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.HosSettingsConfigState;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.adapters.DutyCycleAdapter;
import app.dailylog.ByteStrings;
import app.dailylog.TimedEventFilter;
import app.compliance.DeferralFactory;
import app.compliance.UnassignedEventManager;
import app.dialogs.CancelOnClickListener;
import app.dialogs.UsHosRuleChangeDialog;
import app.duty.rules2.FlagSet;
import app.duty.rules.CycleFlags;
import app.duty.rules.DrivingFlags;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.DutyLogState;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.LogDay;
import app.duty.rules.PersonalUseFlags;
import app.duty.rules.ShortHaulFlags;
import app.duty.rules.UsEightDayFlags;
import app.duty.rules.UsSevenDayFlags;
import app.logging.AppLog;
import logs.LogEventStore;
import app.ui.util.BulletListBuilder;
import ui.CycleChangeRules;
import app.ui.util.DailyLogDayUtils;
import app.ui.util.DutyStatusRecorder;
import app.ui.util.PluralFormatter;

/**
 * Lets the driver choose the duty cycle and exception flags, either for the current settings or
 * for the log day passed as the "com.lorrorel.ttb.logDay" extra. Saving validates first and commits
 * only in finishWithResult.
 */
public class HosChooserActivity extends OurActivity {

    /**
     * Application services are fetched once, when the activity object is built. Go by the types,
     * not the field names: dutyStatusManager is the AppConfig that receives queued settings
     * configs in finishWithResult, and hosConfigStore is the AppComponents that only
     * DeferralFactory.create uses here.
     */
    private final AlertManager alertManager = OurApplication.getAlertManager();
    private final AppComponents hosConfigStore = OurApplication.getAppComponents();
    private final LogEventStore dailyLogStore = OurApplication.getLogEventStore();
    private final DrivingModeManager drivingModeManager = OurApplication.getDrivingModeManager();
    private final DutyLimitsManager hosStateManager = OurApplication.getDutyLimitsManager();
    private final AppConfig dutyStatusManager = OurApplication.getAppConfig();
    private final Preferences preferences = OurApplication.getPreferences();
    private final SyncManager syncManager = OurApplication.getSyncManager();
    /**
     * Its getStartMillis supplies the timestamp for a settings config queued from the
     * current-settings path.
     */
    private final TimedEventFilter clock = OurApplication.getTimedEventFilter();
    private final EventManager eventManager = OurApplication.getEventManager();
    /**
     * finishWithResult calls resetEventListKey on this whenever the oilfield box and the stored
     * oilfield preference disagree.
     */
    private final UnassignedEventManager logCommitter = OurApplication.getUnassignedEventManager();

    /**
     * All widget fields are looked up in onCreate from the hos_chooser layout; every other method
     * assumes onCreate has already run.
     */
    private OurSpinner cycleSpinner;
    private RadioGroup vehicleTypeGroup;
    private CheckBox restBreakExemptBox;
    private CheckBox reset24HrBox;
    private CheckBox oilfieldSpecialistBox;
    private CheckBox utilityVehicleBox;
    private CheckBox airMile150Box;
    private CheckBox bigDayBox;
    private CheckBox motionPictureBox;
    /**
     * Holds the 150 air-mile, big day and motion picture boxes. uncheckOtherOptions keeps at most
     * one of them checked after a user check, although bindCheckBoxes can load more than one.
     */
    private List<CheckBox> mutuallyExclusiveBoxes;
    private CheckBox california500GallonBox;
    private CheckBox texas150AirMileBox;
    private CheckBox canadianOilfieldBox;
    private Button saveButton;
    /**
     * False only while updateCanadianOilfieldBox has just shown the box as checked (compliant and
     * not violating). While it is false, saving with the box unchecked shows
     * CanadianOilfieldDisableAlert instead of saving; the confirm button sets it to true so the
     * next save gets past that step.
     */
    private boolean oilfieldWarningDismissed;

    private DutyCycleAdapter dutyCycleAdapter;

    /**
     * Written by saveHosSettings and read only by finishWithResult. Nothing is stored until that
     * commit, so leaving through cancel or back drops all of it.
     */
    DailyLog2 editedDailyLog = null;
    List<HosCycleSettings> pendingHosConfigs = new ArrayList<>();
    PersonRegistration pendingPersonSettings = null;

    /**
     * Calls updateCanadianOilfieldBox on each duty-limits notification, which resets both the box
     * state and oilfieldWarningDismissed. onCreate registers it and onDestroy removes it.
     */
    private final DutyLimitsManager.DutyLimitsListener hosStateListener =
            () -> updateCanadianOilfieldBox();

    public HosChooserActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    /**
     * Reads the stored rules, not the log day being edited, so this lock applies on both the
     * current-settings path and the past-log-day path. Returning false lets the spinner handle the
     * touch as usual.
     */
    private boolean onSpinnerTouch(View view, MotionEvent e) {
        if (preferences.getStoredHosRules().isCompliant()) {
            alertManager.enqueueAlert(new InvalidCycleCdnOilfieldEnabledAlert());
            // Return true to consume the event and prevent the spinner from opening.
            return true;
        }

        return false;
    }

    /**
     * Commits in a fixed order: the person update, then each queued config in queue order, then
     * the edited log, then the result and the oilfield preference, and finally finish. Each null
     * or empty piece is skipped, so a save that changed nothing still returns RESULT_OK.
     */
    private void finishWithResult() {
        if (pendingPersonSettings != null) {
            syncManager.updatePerson(pendingPersonSettings);
        }

        for (HosCycleSettings hosConfig : pendingHosConfigs) {
            dutyStatusManager.add(hosConfig);
        }

        if (editedDailyLog != null) {
            dailyLogStore.save(editedDailyLog);
        }

        // The caller gets RESULT_OK in every case; the extra is added only when
        // UsHosRuleChangeDialog.isApplicable reports true, and otherwise data stays null.
        Intent data = null;
        if (UsHosRuleChangeDialog.isApplicable(OurApplication.getPreferences(), OurApplication.getTimedEventFilter())) {
            data = new Intent().putExtra("com.lorrorel.ttbshowUSHosRuleChangeDialog", true);
        }
        setResult(RESULT_OK, data);
        // Compares the box with the stored preference. An unchecked box with the preference on
        // clears the preference and resets the key; a checked box with the preference off only
        // resets the key. When they match, neither is touched.
        if (!canadianOilfieldBox.isChecked() && preferences.isCanadianOilfieldEnabled()) {
            preferences.setCanadianOilfieldEnabled(false);
            logCommitter.resetEventListKey();
        } else if (canadianOilfieldBox.isChecked() && !preferences.isCanadianOilfieldEnabled()) {
            logCommitter.resetEventListKey();
        }
        finish();
    }

    /**
     * Runs when the driver saves. suppressTexasDialogs is true only when
     * TexasAirMileConfusionDialog calls this again, so that run skips that one check. Each early
     * return shows a dialog or alert and commits nothing; only the last step reaches
     * finishWithResult, directly or through navigation.
     */
    private void saveHosSettings(boolean suppressTexasDialogs) {
        // Configs queued by an earlier save that was not committed are dropped.
        pendingHosConfigs.clear();
        PersonRegistration state = getSession().getPerson();
        // The cast holds because the adapter is built from DutyCycle.values() in onCreate.
        DutyCycle dutyCycle = (DutyCycle) cycleSpinner.getSelectedItem();
        int logDay = getLogDay();
        // Comes from the log day's stored log when one exists, and otherwise from the session
        // rules; see currentHosState.
        DutyLogState dutyLogState = currentHosState();
        DutyCycle oldDutyCycle = DutyCycle.fromRules(dutyLogState);
        // Java's TimeZone.getTimeZone returns GMT for an ID it doesn't recognise, so a bad home
        // timezone ID shifts every log-day number computed below rather than throwing.
        TimeZone timezone = TimeZone.getTimeZone(state.getHosHomeTimezoneId());
        // Compares the raw spinner choice before the regional mapping below. For example, picking
        // Alaskan 7-day while the state gives US 7-day counts as a change, even though both map to
        // US_7DAY.
        boolean dutyCycleChanged = dutyCycle != oldDutyCycle;
        boolean alaskanCycle = false;
        boolean californiaCycle8Day = false;
        boolean californiaFarm = false;
        boolean texasCycle = false;
        boolean northOf60 = false;
        // Regional cycles are stored as their base cycle plus a flag.
        if (dutyCycle == DutyCycle.ALASKAN_7DAY) {
            dutyCycle = DutyCycle.US_7DAY;
            alaskanCycle = true;
        } else if (dutyCycle == DutyCycle.ALASKAN_8DAY) {
            dutyCycle = DutyCycle.US_8DAY;
            alaskanCycle = true;
        } else if (dutyCycle == DutyCycle.CALIFORNIA_8DAY) {
            dutyCycle = DutyCycle.US_8DAY;
            californiaCycle8Day = true;
        } else if (dutyCycle == DutyCycle.CALIFORNIA_8DAY_FARM) {
            dutyCycle = DutyCycle.US_8DAY;
            californiaFarm = true;
        } else if (dutyCycle == DutyCycle.TEXAS_7DAY) {
            dutyCycle = DutyCycle.US_7DAY;
            texasCycle = true;
        } else if (dutyCycle == DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_1) {
            dutyCycle = DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1;
            northOf60 = true;
        } else if (dutyCycle == DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_2) {
            dutyCycle = DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_2;
            northOf60 = true;
        }

        // Any checked button other than the passenger button, including none, counts as property.
        boolean passenger =
                vehicleTypeGroup.getCheckedRadioButtonId() == R.id.hosChooser_passengerButton;
        boolean restBreakExempt = restBreakExemptBox.isChecked();
        boolean reset24Hr = reset24HrBox.isChecked();
        boolean oilfieldSpecialist = oilfieldSpecialistBox.isChecked();
        boolean airMile150 = airMile150Box.isChecked();
        boolean bigDay = bigDayBox.isChecked();
        boolean motionPicture = motionPictureBox.isChecked();
        boolean california500Gallon = california500GallonBox.isChecked();
        boolean texas150AirMileShortHaul = texas150AirMileBox.isChecked();
        boolean canadianOilfield = canadianOilfieldBox.isChecked();
        // A violating state sets the exempt bit and also forces activateCanadianOilfield to true
        // on the next line, even when the box is unchecked.
        boolean resetCanadianOilfield = dutyLogState.isViolating();
        boolean activateCanadianOilfield = canadianOilfield || resetCanadianOilfield;
        // dal is the log day under edit, or today's log-day number in the home timezone when no
        // log day was passed (-1). It is used only for the cycle test on the next line.
        int dal = logDay;
        if (logDay == -1) {
            dal = DailyLogUtils.getTodayLogDay(timezone);
        }
        boolean isDalInCurrentCycle = DailyLogValidator.isInCurrentCycle(dal, timezone, eventManager.getCurrentCycle());
        boolean utilityVehicle = utilityVehicleBox.isChecked();

        // Only the first matching conflict shows its dialog, and the save stops there. For
        // example, big day together with the Texas 7-day cycle shows BigDayDialog even when the
        // Texas air-mile condition also holds. The Texas check is the only one that
        // suppressTexasDialogs can skip.
        if (bigDay && (passenger || alaskanCycle || californiaCycle8Day || californiaFarm || texasCycle)) {
            new BigDayDialog().showDialog(this);
        } else if (oilfieldSpecialist && airMile150) {
            new ShortHaulOilfieldDialog().showDialog(this);
        } else if (!suppressTexasDialogs && texasCycle && airMile150 && !texas150AirMileShortHaul) {
            new TexasAirMileConfusionDialog().showDialog(this);
        } else if (californiaFarm && passenger) {
            new CaliforniaFarmPassengerDialog().showDialog(this);
        } else if (californiaCycle8Day && motionPicture && passenger) {
            new CaliforniaMotionPictureDialog().showDialog(this);
        } else {
            // These five booleans are tested against the mapped base cycle. For example, Alaskan
            // 8-day sets usCycle8Selected, and at most one of the five can be true.
            boolean usCycle7Selected = dutyCycle == DutyCycle.US_7DAY;
            boolean usCycle8Selected = dutyCycle == DutyCycle.US_8DAY;
            boolean canadianCycle1Selected = dutyCycle == DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1;
            boolean canadianCycle2Selected = dutyCycle == DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_2;
            boolean albertaCycleSelected = dutyCycle == DutyCycle.ALBERTA_CYCLE;
            // The utility vehicle bit is counted as on if either the daily log or the split log
            // segment has it. The current-settings path compares this with the box to decide
            // whether to start or end the utility service vehicle.
            boolean utilityOld = dutyLogState.getDailyLog().hasUtilityServiceVehicle() ||
                    dutyLogState.getSplitLogSegment().hasUtilityServiceVehicle();
            // Activation gets past this point only when Canadian cycle 1, Canadian cycle 2 or
            // Alberta is chosen and dal lies outside the current cycle. Otherwise the alert's
            // deferring value is canadianCycleSelected, which picks its message: deferring text
            // for a Canadian cycle inside the current cycle, non-Canadian text for any other
            // cycle.
            if (activateCanadianOilfield) {
                boolean canadianCycleSelected = canadianCycle1Selected || canadianCycle2Selected
                        || albertaCycleSelected;
                if (isDalInCurrentCycle || !canadianCycleSelected) {
                    alertManager.enqueueAlert(new OilfieldUnavailableAlert(canadianCycleSelected));
                    return;
                }
            }
            // A checked box while violating is stored as enabled, with the exempt bit cleared
            // instead of set.
            if (canadianOilfield && resetCanadianOilfield) {
                resetCanadianOilfield = false;
            }
            // This block handles an unchecked, non-violating box while the state is compliant. An
            // exempt flag in the duty limits turns both bits off. Otherwise the first save shows
            // the disable confirmation and stops. After that dialog sets oilfieldWarningDismissed,
            // the save continues with both bits on.
            if (!activateCanadianOilfield && dutyLogState.isCompliant()) {
                if (hosStateManager.getDutyLimits().isExemptFlag()) {
                    activateCanadianOilfield = false;
                    resetCanadianOilfield = false;
                } else {
                    if (!oilfieldWarningDismissed) {
                        boolean offDuty = eventManager.getCurrentStatus().isOffDuty();
                        alertManager.enqueueAlert(new CanadianOilfieldDisableAlert(offDuty));
                        return;
                    } else {
                        // Worked case: box unchecked, state compliant and not violating, duty
                        // limits not exempt, warning dismissed. That gives oilfield enabled = true
                        // and exempt = true in all three Canadian-side flag sets.
                        activateCanadianOilfield = true;
                        resetCanadianOilfield = true;
                    }
                }
            }

            // Update the flags.
            FlagSet newFlags = UsSevenDayFlags.builder(
                    state.getHosUs7DayCycleFlags())
                    .setPassenger(passenger)
                    .setAlaskanCycle(alaskanCycle)
                    .setRestBreakExempt(restBreakExempt)
                    .set24HrReset(reset24Hr)
                    .setOilfieldSpecialist(oilfieldSpecialist)
                    .setAirMile150(airMile150)
                    .setTexasCycle(texasCycle)
                    .setTexas150AirMile(texas150AirMileShortHaul)
                    .setBigDay(bigDay)
                    .setMotionPicture(motionPicture)
                    .setUtilityVehicle(utilityVehicle)
                    .build();
            // Each builder starts from the person's stored flags for that cycle and overrides only
            // the bits it sets, so all other bits keep their stored values. The California bits go
            // only into the US 8-day set and the Texas bits only into the US 7-day set.
            FlagSet us8Flags = UsEightDayFlags.builder(
                    state.getHosUs8DayCycleFlags())
                    .setPassenger(passenger)
                    .setAlaskanCycle(alaskanCycle)
                    .setRestBreakExempt(restBreakExempt)
                    .set24HrReset(reset24Hr)
                    .setOilfieldSpecialist(oilfieldSpecialist)
                    .setAirMile150(airMile150)
                    .setCalifornia8Day(californiaCycle8Day)
                    .setCalifornia500Gallon(california500Gallon)
                    .setCaliforniaFarm(californiaFarm)
                    .setBigDay(bigDay)
                    .setMotionPicture(motionPicture)
                    .setUtilityVehicle(utilityVehicle)
                    .build();
            // The three Canadian-side builders get the same oilfield and exempt values, and both
            // Canadian cycles get the same north-of-60 value, whichever cycle is selected. The
            // Alberta set takes no north-of-60 bit.
            FlagSet cdn1Flags = DrivingFlags.builder(
                    state.getHosCanadianCycle1Flags())
                    .setNorthOf60(northOf60)
                    .setOilfieldEnabled(activateCanadianOilfield)
                    .setExempt(resetCanadianOilfield)
                    .build();
            FlagSet cdn2Flags = ShortHaulFlags.builder(
                    state.getHosCanadianCycle2Flags())
                    .setNorthOf60(northOf60)
                    .setOilfieldEnabled(activateCanadianOilfield)
                    .setExempt(resetCanadianOilfield)
                    .build();
            FlagSet albertaFlags = PersonalUseFlags.builder(
                    state.getHosAlbertaCycleFlags())
                    .setOilfieldEnabled(activateCanadianOilfield)
                    .setExempt(resetCanadianOilfield)
                    .build();

            // Create a config snapshot as of this moment with the new rules.
            int today = DailyLogUtils.getTodayLogDay(timezone);
            // The snapshot carries all five cycles' flag words, but only the selected base cycle's
            // enable bit can be true. It is marked HSCS_ACCEPTED and tagged with the person's ID.
            HosCycleSettings newHosState = HosCycleSettings.newBuilder()
                    .setHosUs7DayCycleEnabled2(usCycle7Selected)
                    .setHosUs8DayCycleEnabled2(usCycle8Selected)
                    .setHosCanadianCycle1Enabled2(canadianCycle1Selected)
                    .setHosCanadianCycle2Enabled2(canadianCycle2Selected)
                    .setHosAlbertaCycleEnabled2(albertaCycleSelected)
                    .setHosUs7DayCycleFlags2(newFlags.getFlags())
                    .setHosUs8DayCycleFlags2(us8Flags.getFlags())
                    .setHosCanadianCycle1Flags2(cdn1Flags.getFlags())
                    .setHosCanadianCycle2Flags2(cdn2Flags.getFlags())
                    .setHosAlbertaCycleFlags2(albertaFlags.getFlags())
                    .setPersonId5(state.getPersonId())
                    .setState2(TTProtocol.HosSettingsConfigState.HSCS_ACCEPTED)
                    .build();

            // oldRules reflects the state before the edit, and newRules pairs that state's label
            // with the new snapshot. The first transition and cycle-change tests compare these
            // two.
            DutyRuleSet oldRules = new DutyRuleSet(dutyLogState);
            DutyCycle oldCycle = DutyCycle.fromRules(oldRules);
            DutyRuleSet newRules = new DutyRuleSet(dutyLogState.getLabel(), newHosState);
            DutyCycle newCycle = DutyCycle.fromRules(newRules);
            boolean isTransition = DutyLogHelper.isTransitionPair(dutyLogState, newRules);
            boolean isCycleChange = CycleChangeRules.changesLog(oldCycle, newCycle, oldRules, newRules);

            // Log-day numbers are compared directly: a past log day (at least 0 and below today)
            // that would cross a transition is refused. Today's log day or a later one goes on to
            // the personal conveyance check.
            if (logDay >= 0 && logDay < today && isTransition) {
                alertManager.enqueueAlert(new PastLogDayOilfieldAlert());
                return;
            } else if (isCycleChange || isTransition) {
                // Any cycle change or transition is refused while personal conveyance is active,
                // on both the current-settings and past-log-day paths.
                if (drivingModeManager.isPersonalConveyance()) {
                    alertManager.enqueueAlert(new PersonalUseCycleChangeAlert());
                    return;
                }
            }

            // A negative log day means the screen edits current settings; the else branch edits
            // one past log day.
            if (logDay < 0) {
                // Receives the mapped base cycle, so regional choices are judged by their base
                // cycle here. A non-null alert shows itself and the save stops.
                CycleChangeRules.Alert alert = CycleChangeRules.alertFor(oldDutyCycle, dutyCycle, hosStateManager.getDutyLimits());
                if (alert != null) {
                    alert.show(this);
                    return;
                }

                // A snapshot equal to one built from the stored rules queues no config, so saving
                // unchanged settings adds no history entry. A changed snapshot is stamped with the
                // clock's start millis.
                if (!ByteStrings.protoEquals(DutyLogHelper.buildSettingsConfigNow(
                                preferences.getStoredHosRules()), newHosState)) {
                    pendingHosConfigs.add(HosCycleSettings.newBuilder(newHosState)
                            .setRecordedAt3(clock.getStartMillis()).build());
                }

                // Built on every current-settings save, even when no config was queued, and sent
                // through syncManager.updatePerson in finishWithResult.
                pendingPersonSettings = PersonRegistration.newBuilder()
                        .setPersonId(state.getPersonId())
                        .setHosUs7DayCycleEnabled(usCycle7Selected)
                        .setHosUs8DayCycleEnabled(usCycle8Selected)
                        .setHosCanadianCycle1Enabled(canadianCycle1Selected)
                        .setHosCanadianCycle2Enabled(canadianCycle2Selected)
                        .setHosAlbertaCycleEnabled(albertaCycleSelected)
                        .setHosUs7DayCycleFlags(newFlags.getFlags())
                        .setHosUs8DayCycleFlags(us8Flags.getFlags())
                        .setHosCanadianCycle1Flags(cdn1Flags.getFlags())
                        .setHosCanadianCycle2Flags(cdn2Flags.getFlags())
                        .setHosAlbertaCycleFlags(albertaFlags.getFlags())
                        .build();

                // Today's log is picked up so the block below writes the new flags into it; a null
                // result means no log is rewritten.
                editedDailyLog = dailyLogStore.findLog(today);
                // These utility service vehicle calls take effect here, before finishWithResult
                // commits the queued data. Off to on starts the vehicle and records the enabled
                // reason, on to off ends it and records the disabled reason, and no change does
                // neither.
                if (!utilityOld && utilityVehicle) {
                    eventManager.startUtilityServiceVehicle(DeferralFactory.create(hosConfigStore, getString(R.string.calculatedRemarks_utilityServiceVehicleEnabled)));
                    DutyStatusRecorder.recordReason(eventManager.getCurrentStatus(), DutyStatusChangeBits.Reason.UTILITY_SERVICE_VEHICLE_ENABLED, false, getString(R.string.calculatedRemarks_utilityServiceVehicleEnabled));
                } else if (utilityOld && !utilityVehicle) {
                    eventManager.endUtilityServiceVehicle();
                    DutyStatusRecorder.recordReason(eventManager.getCurrentStatus(), DutyStatusChangeBits.Reason.UTILITY_SERVICE_VEHICLE_DISABLED, false, getString(R.string.calculatedRemarks_utilityServiceVehicleDisabled));
                }
            } else {
                // Look for problematic cycle changes
                boolean resting = dutyLogState.isResting();
                boolean isCanadianCycle = dutyCycle ==
                        DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_1 ||
                        dutyCycle ==
                                DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_2 ||
                        dutyCycle == DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1 ||
                        dutyCycle == DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_2;
                // On a past log day, a change of the spinner choice is refused while the state is
                // resting or when the mapped cycle is a Canadian one.
                if ((resting || isCanadianCycle) && dutyCycleChanged) {
                    alertManager.enqueueAlert(new InvalidDutyCycleChangeAlert());
                    return;
                }

                // A null result here means no flags are written and no history configs are queued
                // for this save.
                editedDailyLog = dailyLogStore.findLogByNumber(logDay);

                boolean usCycleSelected = usCycle7Selected || usCycle8Selected;

                if (editedDailyLog != null) {
                    long editedDay = DailyLogUtils.getStartOfDay(editedDailyLog).getTimeInMillis();
                    long prevDay = DailyLogUtils.getEndOfDay(editedDailyLog).getTimeInMillis();
                    // History configs are queued only when all four hold: the day isn't today,
                    // config history is enabled for the state, a US cycle is selected, and the new
                    // snapshot differs from the edited state's own config.
                    if (logDay != today && dutyLogState.isConfigHistoryEnabled() && usCycleSelected && !ByteStrings.protoEquals(
                          DutyLogHelper.buildSettingsConfigNow(dutyLogState), newHosState))
                    {
                        // Queues two configs in this order: the new snapshot stamped with the
                        // start of the edited log, then the rules of the log found by nextDay (or
                        // the person's settings when that log is missing) stamped with the end of
                        // the edited log.
                        pendingHosConfigs.add(
                                HosCycleSettings.newBuilder(newHosState).setRecordedAt3(editedDay).build());

                        LogDay prevLogDay = new LogDay(editedDailyLog);
                        int prevLogDayNumber = prevLogDay.nextDay().getNumber();
                        DailyLog2 prevDailyLog = dailyLogStore.findLogByNumber(prevLogDayNumber);
                        DutyRuleSet prevRuleSet;
                        PersonRegistration ps = state;
                        if (prevDailyLog != null) {
                            prevRuleSet = new DutyRuleSet(prevDailyLog);
                        } else {
                            prevRuleSet = new DutyRuleSet(ps);
                        }

                        pendingHosConfigs.add(
                                HosCycleSettings.newBuilder(DutyLogHelper.buildSettingsConfigNow(prevRuleSet))
                                        .setRecordedAt3(prevDay)
                                        .setPersonId5(ps.getPersonId())
                                        .setState2(
                                                TTProtocol.HosSettingsConfigState.HSCS_ACCEPTED)
                                        .build());
                    }
                }
            }

            // Set the flags in the daily logs
            DutyRuleSet newLocalRules = newRules;
            // A locked log keeps its flags; it stays in editedDailyLog and is still saved by
            // finishWithResult. The rules for the final checks come from the edited log, or else
            // from the pending person settings, or else from the new snapshot.
            if (editedDailyLog != null && !DailyLogDayUtils.isLocked(editedDailyLog)) {
                // Writes the same five enable bits and five flag words as the snapshot into a
                // rebuilt copy of the edited log. That copy replaces editedDailyLog, and
                // finishWithResult saves it.
                editedDailyLog = DailyLog2.newBuilder(editedDailyLog)
                        .setHosUs7DayCycleEnabled3(usCycle7Selected)
                        .setHosUs8DayCycleEnabled3(usCycle8Selected)
                        .setHosCanadianCycle1Enabled3(canadianCycle1Selected)
                        .setHosCanadianCycle2Enabled3(canadianCycle2Selected)
                        .setHosAlbertaCycleEnabled3(albertaCycleSelected)
                        .setHosUs7DayCycleFlags3(newFlags.getFlags())
                        .setHosUs8DayCycleFlags3(us8Flags.getFlags())
                        .setHosCanadianCycle1Flags3(cdn1Flags.getFlags())
                        .setHosCanadianCycle2Flags3(cdn2Flags.getFlags())
                        .setHosAlbertaCycleFlags3(albertaFlags.getFlags())
                        .build();

                // The final checks then use the rules of the rebuilt log, not the snapshot.
                newLocalRules = new DutyRuleSet(editedDailyLog);
            } else if (pendingPersonSettings != null) {
                newLocalRules = new DutyRuleSet(pendingPersonSettings);
            }

            // newCycle is recomputed from the rules that will actually be applied, which can
            // differ from the snapshot when a log or person settings supplied them.
            newCycle = DutyCycle.fromRules(newLocalRules);

            // Look at all of the Duty Rule transitions
            isCycleChange = CycleChangeRules.changesLog(oldCycle, newCycle, oldRules, newLocalRules);
            // This second transition test compares oldRules with the applied rules, whereas the
            // first test compared dutyLogState with the snapshot rules.
            isTransition = DutyLogHelper.isTransitionPair(oldRules, newLocalRules);
            boolean isUnloggedData = DutyLogHelper.isUnloggedPair(oldRules, newLocalRules);

            // Navigation happens on a cycle change, or on a transition that also has unlogged
            // data; for example, a transition without unlogged data commits at once. Without
            // navigation the save commits here.
            if (isCycleChange || (isTransition && isUnloggedData)) {
                // While the other screen is open, the queued state stays in this activity's
                // fields; onActivityResult commits it only for the expected result.
                ActivityNavigator.navigate(this, newLocalRules, false,
                        isCycleChange, isTransition);
            } else {
                finishWithResult();
            }
        }
    }

    /**
     * The box is checked exactly when the state is compliant and not violating. A violating state
     * adds a yellow second line showing the time left in the reset window, split into hours and
     * minutes for the plural strings.
     */
    private void updateCanadianOilfieldBox() {
        DutyLogState state = currentHosState();
        canadianOilfieldBox.setChecked(state.isCompliant() && !state.isViolating());
        BulletListBuilder builder = BulletListBuilder.create()
                .setColor(ContextCompat.getColor(this, R.color.white))
                .append(getString(R.string.hosChooser_canadianOilfieldExemption));
        if (state.isViolating()) {
            TimeFormatFields duration =
                    TimeFormatFields.fromDuration(hosStateManager.getDutyLimits().getResetWindow().getDuration(),
                            TimeFormatFields.RoundingMode.UP);
            String timeRemainingMessage = PluralFormatter.format(getResources(), null,
                    R.plurals.hosChooser_hrMinsUntilCanadianOilfieldDisabled,
                    R.plurals.hosChooser_hrsMinsUntilCanadianOilfieldDisabled,
                    duration.getHours(), duration.getMinutes());
            builder.append("\n").setColor(ContextCompat.getColor(this, R.color.yellow))
                    .append(timeRemainingMessage);
        }
        canadianOilfieldBox.setText(builder.build());
        // Always the opposite of the checked state set above. For example, compliant and not
        // violating gives a checked box and false here, so unchecking that box triggers the
        // confirmation on save.
        oilfieldWarningDismissed = !state.isCompliant() || state.isViolating();
    }

    /**
     * A non-negative log day uses that day's stored log through findLog. A missing log, or no log
     * day (-1), falls back to the session's rules.
     */
    private DutyLogState currentHosState() {
        int logDay = getLogDay();
        if (logDay >= 0) {
            DailyLog2 dailyLog2 = OurApplication.getLogEventStore().findLog(logDay);
            return dailyLog2 != null ? new DutyRuleSet(dailyLog2) : getSession().getHosRules();
        }
        return getSession().getHosRules();
    }

    /**
     * Fills the widgets from currentHosState. Each shared flag counts as set if either the daily
     * log or the split log segment has it.
     */
    private void bindCheckBoxes() {
        DutyLogState dutyLogState = currentHosState();
        DutyCycle dailyCycle = DutyCycle.fromRules(dutyLogState);
        cycleSpinner.setNonUserSelection(dutyCycleAdapter.positionOf(dailyCycle));

        CycleFlags dailyLogFlags = dutyLogState.getDailyLog();
        CycleFlags dailySplitLogFlags = dutyLogState.getSplitLogSegment();

        boolean passenger                = dailyLogFlags.hasPassenger() || dailySplitLogFlags.hasPassenger();
        vehicleTypeGroup.check(passenger ? R.id.hosChooser_passengerButton : R.id.hosChooser_propertyButton);
        restBreakExemptBox.setChecked(dailyLogFlags.hasAdverseRestBreakExempt() || dailySplitLogFlags.hasAdverseRestBreakExempt());
        reset24HrBox.setChecked(dailyLogFlags.hasReset24Hr() || dailySplitLogFlags.hasReset24Hr());
        oilfieldSpecialistBox.setChecked(dailyLogFlags.hasOilfieldSpecialist() || dailySplitLogFlags.hasOilfieldSpecialist());
        airMile150Box.setChecked(dailyLogFlags.hasAirMile150ShortHaulException() || dailySplitLogFlags.hasAirMile150ShortHaulException());
        bigDayBox.setChecked(dailyLogFlags.hasBigDay() || dailySplitLogFlags.hasBigDay());
        motionPictureBox.setChecked(dailyLogFlags.hasMotionPictureException() || dailySplitLogFlags.hasMotionPictureException());
        utilityVehicleBox.setChecked(dailyLogFlags.hasUtilityServiceVehicle() || dailySplitLogFlags.hasUtilityServiceVehicle());

        // The listeners are attached after the initial setChecked calls, so loading two stored
        // exclusive flags leaves both checked instead of clearing one.
        for (CheckBox mutuallyExclusiveBox : mutuallyExclusiveBoxes) {
            mutuallyExclusiveBox.setOnCheckedChangeListener(
                    (CompoundButton checkbox, boolean isChecked) -> uncheckOtherOptions(checkbox, isChecked));
        }
        // Unlike the boxes above, California 500 gallon reads only the split log segment, and
        // Texas 150 air-mile reads only the daily log.
        california500GallonBox.setChecked(dailySplitLogFlags.hasCalifornia500GallonAgricultureTransportException());
        texas150AirMileBox.setChecked(dailyLogFlags.hasTexas150AirMileShortHaulException());
        // Runs last, so the oilfield box and oilfieldWarningDismissed reflect the same state as
        // the other widgets.
        updateCanadianOilfieldBox();
    }

    /**
     * Only a check clears the others, and unchecking leaves them alone. Each setChecked(false)
     * calls that box's listener with false, which does nothing, so the updates don't loop.
     */
    private void uncheckOtherOptions(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            for (CheckBox otherBox : mutuallyExclusiveBoxes) {
                if (!button.equals(otherBox)) {
                    otherBox.setChecked(false);
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 39 together with result code 12 commits. Any other result leaves the
        // queued state uncommitted and the activity open.
        if (requestCode == 39 && resultCode == 12) {
            finishWithResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hos_chooser);

        cycleSpinner = (OurSpinner)findViewById(R.id.cycle_spinner);
        vehicleTypeGroup = (RadioGroup)findViewById(R.id.hosChooser_vehicleTypeGroup);
        restBreakExemptBox = (CheckBox)findViewById(R.id.hosChooser_restBreakExempt);
        reset24HrBox = (CheckBox)findViewById(R.id.hosChooser_24HrReset);
        oilfieldSpecialistBox = (CheckBox)findViewById(R.id.hosChooser_oilfieldSpecialist);
        utilityVehicleBox = (CheckBox)findViewById(R.id.hosChooser_utilityVehicle);
        airMile150Box = (CheckBox)findViewById(R.id.hosChooser_150AirMileShortHaul);
        bigDayBox = (CheckBox)findViewById(R.id.hosChooser_bigDay);
        motionPictureBox = (CheckBox)findViewById(R.id.hosChooser_motionPicture);
        mutuallyExclusiveBoxes = new ArrayList<>();
        mutuallyExclusiveBoxes.add(airMile150Box);
        mutuallyExclusiveBoxes.add(bigDayBox);
        mutuallyExclusiveBoxes.add(motionPictureBox);
        california500GallonBox = (CheckBox)findViewById(R.id.hosChooser_california500Gallon);
        texas150AirMileBox = (CheckBox)findViewById(R.id.hosChooser_texas150AirMileShortHaul);
        canadianOilfieldBox = (CheckBox)findViewById(R.id.hosChooser_canadianOilfieldExemption);
        saveButton = (Button)findViewById(R.id.hosChooser_save);
        saveButton.setOnClickListener(this::onSaveClicked);
        findViewById(R.id.hosChooser_cancel).setOnClickListener(this::onCancelClicked);

        dutyCycleAdapter = new DutyCycleAdapter(this, DutyCycle.values());

        cycleSpinner.setAdapter(dutyCycleAdapter);
        cycleSpinner.setOnTouchListener(this::onSpinnerTouch);

        // On first creation the widgets are filled from the rules; on recreation they keep the
        // checked states the views restore themselves.
        if (savedInstanceState == null) {
            bindCheckBoxes();
        }
        // Runs on every creation, including recreation, so the oilfield text and
        // oilfieldWarningDismissed always reflect the state at that moment.
        updateCanadianOilfieldBox();

        // Paired with the removal in onDestroy; without that removal the manager would keep
        // calling a listener tied to a destroyed activity's views.
        hosStateManager.addListener(hosStateListener);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // bindCheckBoxes does not run on recreation, so the exclusivity listeners are attached
        // here, after the views have restored their checked states.
        for (CheckBox mutuallyExclusiveBox : mutuallyExclusiveBoxes) {
            mutuallyExclusiveBox.setOnCheckedChangeListener(
                    (CompoundButton checkbox, boolean isChecked) -> uncheckOtherOptions(checkbox, isChecked));
        }
    }

    @Override
    protected void onDestroy() {
        hosStateManager.removeListener(hosStateListener);
        super.onDestroy();
    }

    private void onSaveClicked(View v) {
        saveSettings();
    }

    /**
     * Finishes without setResult, so the caller gets Android's default RESULT_CANCELED and all
     * queued state is dropped.
     */
    private void onCancelClicked(View v) {
        finish();
    }

    /**
     * Always runs the full check chain, including the Texas check.
     */
    private void saveSettings() {
        saveHosSettings(false);
    }

    private int getLogDay() {
        // Returns -1 when the extra is missing, which selects the current-settings path
        // throughout.
        return getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
    }

    @Override
    public void onBackPressed() {
        // Leaves the same way as the cancel button, with no result set and nothing committed.
        finish();
    }

    /**
     * Has only a cancel button, so the save stays stopped and the driver must change the selection
     * and save again. The other dialogs here with only a cancel button work the same way.
     */
    public static class BigDayDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setIcon(2131231017)  // drawable resource id
                    .setTitle(R.string.hosChooser_bigDayTitle)
                    .setMessage(R.string.hosChooser_bigDayMessage)
                    .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
                    .create();
        }

        public void showDialog(FragmentActivity activity) {
            // Uses the class name as the fragment tag.
            this.show(activity.getSupportFragmentManager(), this.getClass().getName());
        }
    }

    public static class ShortHaulOilfieldDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setIcon(2131231017)  // drawable resource id
                    .setTitle(R.string.hosChooser_shortHaulOilfieldTitle)
                    .setMessage(R.string.hosChooser_shortHaulOilfieldMessage)
                    .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
                    .create();
        }

        public void showDialog(FragmentActivity activity) {
            this.show(activity.getSupportFragmentManager(), this.getClass().getName());
        }
    }

    /**
     * The one check whose dialog lets the save go on. Yes checks the Texas 150 air-mile box before
     * saving again, so the next run reads that flag as true; No saves again unchanged.
     */
    public static class TexasAirMileConfusionDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setIcon(2131231017)  // drawable resource id
                    .setTitle(R.string.hosChooser_texasAirMileConfusionTitle)
                    .setMessage(R.string.hosChooser_texasAirMileConfusionMessage)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Acts only while the host is this activity. Yes checks the Texas box
                            // and saves again; No saves again without this dialog.
                            if (getActivity() instanceof HosChooserActivity) {
                                HosChooserActivity activity = (HosChooserActivity)getActivity();
                                activity.texas150AirMileBox.setChecked(true);
                                activity.saveHosSettings(true);
                            }
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (getActivity() instanceof HosChooserActivity) {
                                HosChooserActivity activity = (HosChooserActivity)getActivity();
                                activity.saveHosSettings(true);
                            }
                        }
                    })
                    .create();
        }

        public void showDialog(FragmentActivity activity) {
            this.show(activity.getSupportFragmentManager(), this.getClass().getName());
        }
    }

    public static class CaliforniaFarmPassengerDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setIcon(2131231017)  // drawable resource id
                    .setTitle(R.string.hosChooser_californiaFarmPassengerTitle)
                    .setMessage(R.string.hosChooser_californiaFarmPassengerMessage)
                    .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
                    .create();
        }

        public void showDialog(FragmentActivity activity) {
            this.show(activity.getSupportFragmentManager(), this.getClass().getName());
        }
    }

    public static class CaliforniaMotionPictureDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setIcon(2131231017)  // drawable resource id
                    .setTitle(R.string.hosChooser_californiaMotionPictureTitle)
                    .setMessage(R.string.hosChooser_californiaMotionPictureMessage)
                    .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
                    .create();
        }

        public void showDialog(FragmentActivity activity) {
            this.show(activity.getSupportFragmentManager(), this.getClass().getName());
        }
    }

    /**
     * Queued when a past log day's cycle change is refused. Its key string is the same one that
     * its dialog's builder uses.
     */
    public static class InvalidDutyCycleChangeAlert extends AlertManager.AbstractAlert {

        public InvalidDutyCycleChangeAlert() {
            super("InvalidDutyCycleChangeDialogAlert");
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new InvalidDutyCycleChangeDialog();
        }

        public static class InvalidDutyCycleChangeDialog extends AlertManager.AlertDialogFragment {
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                return new AlertManager.AlertDialogBuilder(getActivity(), "InvalidDutyCycleChangeDialogAlert")
                        .setIcon(2131231017)  // drawable resource id
                        .setTitle(R.string.hosChooser_invalidCycleSwitchTitle)
                        .setMessage(R.string.hosChooser_invalidCanadianCycleSwitchMessage)
                        .setPositiveButton(android.R.string.ok, CancelOnClickListener.INSTANCE)
                        .create();
            }
        }
    }

    /**
     * Queued by onSpinnerTouch while the stored rules are compliant.
     */
    public static class InvalidCycleCdnOilfieldEnabledAlert extends AlertManager.AbstractAlert {

        public InvalidCycleCdnOilfieldEnabledAlert() {
            super("InvalidDutyCycleChangeCdnOilfieldEnabledDialogAlert");
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new InvalidCycleCdnOilfieldEnabledDialog();
        }

        public static class InvalidCycleCdnOilfieldEnabledDialog extends AlertManager.AlertDialogFragment {
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                Dialog dialog = new AlertManager.AlertDialogBuilder(getActivity(),
                        "InvalidDutyCycleChangeCdnOilfieldEnabledDialogAlert")
                        .setTitle(R.string.hosChooser_invalidCycleSwitch_canadianOilfieldEnabledTitle)
                        .setMessage(R.string.hosChooser_invalidCycleSwitch_canadianOilfieldEnabledMessage)
                        .setPositiveButton(R.string.hosChooser_invalidCycleSwitch_canadianOilfieldEnabledButton,
                                CancelOnClickListener.INSTANCE)
                        .create();
                // Taps outside the dialog do not close it, so only its button closes it.
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }
        }
    }

    public static class OilfieldUnavailableAlert extends AlertManager.AbstractAlert {
        /**
         * The constructor writes this static field and the dialog reads it when it is built, so
         * the message follows the most recently constructed alert of this type.
         */
        private static boolean deferring = false;
        static boolean isDeferring() {
            return OilfieldUnavailableAlert.deferring;
        }

        public OilfieldUnavailableAlert(boolean deferring) {
            super("OilfieldUnavailableDialogAlert");
            OilfieldUnavailableAlert.deferring = deferring;
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new OilfieldUnavailableDialog();
        }

        public static class OilfieldUnavailableDialog extends AlertManager.AlertDialogFragment {
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                return new AlertManager.AlertDialogBuilder(getActivity(), "OilfieldUnavailableDialogAlert")
                        .setTitle(R.string.oilfieldUnavailableDialog_title)
                        .setMessage(
                                isDeferring()
                                ? R.string.oilfieldUnavailableDefferringDialog_text
                                : R.string.oilfieldUnavailableNonCdnDialog_text)
                        .setPositiveButton(R.string.ok, CancelOnClickListener.INSTANCE)
                        .create();
            }
        }
    }

    public static class CanadianOilfieldDisableAlert extends AlertManager.AbstractAlert {

        /**
         * Static and written by the constructor, so the dialog's labels and its confirm path
         * follow the most recent alert: true when the current status was off duty when the save
         * ran.
         */
        private static boolean offDutyConfirmation = false;
        public CanadianOilfieldDisableAlert(boolean offDuty) {
            super("DisableCanadianOilfieldConfirmationDialogAlert");
            offDutyConfirmation = offDuty;
        }

        static boolean isOffDutyConfirmation() {
            return offDutyConfirmation;
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new CanadianOilfieldDisableDialog();
        }

        public static class CanadianOilfieldDisableDialog extends AlertManager.AlertDialogFragment {
            /**
             * Runs after the driver acknowledges the missing data. It acts only if the foreground
             * activity is this screen, and then disables the oilfield mode and saves again.
             * oilfieldWarningDismissed is already true by then, so the confirmation is not shown a
             * second time.
             */
            private final AcknowledgeMissingDataAlert.NoOpAcknowledgeListener disableOilfieldListener = new AcknowledgeMissingDataAlert.NoOpAcknowledgeListener() {
                @Override
                public void onDutyStatusAcknowledged(DutyStatusAdapter.DutyStatusChoice choice) {
                    Activity activity = OurApplication.getForegroundState().getCurrentActivity();
                    if (activity != null && activity instanceof HosChooserActivity) {
                        disableOilfield();
                        ((HosChooserActivity)activity).saveSettings();
                    }
                }
            };

            /**
             * Returns false when a duty status acknowledgement is needed, which leaves the disable
             * and the save to disableOilfieldListener. Otherwise it disables right away and
             * returns true.
             */
            private boolean tryDisableOilfield() {
                if (OurApplication.getEventManager().needsDutyStatusAcknowledgement()) {
                    OurApplication.getAlertManager().enqueueAlert(new AcknowledgeMissingDataAlert(disableOilfieldListener, 3, DutyStatusAdapter.DutyStatusChoice.OFF_DUTY));
                    return false;
                } else {
                    disableOilfield();
                }

                return true;
            }

            private void disableOilfield() {
                // Cancels the driving mode first, then records an OFF_DUTY status from the user,
                // both with the oilfield-disabling reason.
                OurApplication.getDrivingModeManager().cancelDrivingMode(DrivingModeChangeBits.Reason.CANADIAN_OILFIELD_DISABLING);
                DutyStatusRecorder.recordStatus(DutyStatus.OFF_DUTY, DutyStatusChangeBits.Reason.CANADIAN_OILFIELD_DISABLING, EventSource.USER, false);
            }

            /**
             * Sets oilfieldWarningDismissed before saving again, so the repeated save skips this
             * confirmation. Without the off-duty variant the save runs at once; with it, the save
             * waits for tryDisableOilfield.
             */
            private void onDisableConfirmed(DialogInterface dialog, int which) {
                if (getActivity() instanceof HosChooserActivity) {
                    HosChooserActivity activity = (HosChooserActivity)getActivity();
                    activity.oilfieldWarningDismissed = true;
                    if (!isOffDutyConfirmation() || tryDisableOilfield()) {
                        activity.saveSettings();
                    }
                }
            }

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                long hours, minutes;
                TimeWindow timeWindow = OurApplication.getDutyLimitsManager().getDutyLimits().getResetWindow();
                // The reset window can be null. In that case the message gets 0 hours and 0
                // minutes, and diagnostics are logged.
                if (timeWindow != null) {
                    final TimeFormatFields duration =
                            TimeFormatFields.fromDuration(timeWindow.getDuration(),
                                    TimeFormatFields.RoundingMode.UP);
                    hours = duration.getHours();
                    minutes = duration.getMinutes();
                } else {
                    hours = minutes = 0;
                    // 7 is the log priority
                    AppLog.logFlags(MobileAppDiagnosticFlags.REMOTE_LOG_PRIORITY, 7, "DisableCanadianOilfieldConfirmationDialogAlert",
                            "getCdnOilfieldDisableBreakWindow() returned null");
                    // getActivity() can be null once the dialog is detached, and then only the
                    // first log line is written.
                    OurActivity activity = (HosChooserActivity)getActivity();
                    if (activity != null) {
                        PersonRegistration ps = activity.getSession().getPerson();
                        AppConfig hosConfigStore = OurApplication.getAppConfig();
                        AppLog.logFlags(MobileAppDiagnosticFlags.REMOTE_LOG_PRIORITY, 7, "DisableCanadianOilfieldConfirmationDialogAlert",
                                "person: id=" + ps.getPersonId() + ", hos-flags: [" + ps.getHosCanadianCycle1Flags() + ", " + ps.getHosCanadianCycle2Flags() + ", " + ps.getHosAlbertaCycleFlags() + "]");
                        // Joins the config IDs with ", ", and the log message supplies the opening
                        // bracket. For example, IDs 4 and 9 log as "  hos-config: [4, 9]".
                        StringBuilder builder = new StringBuilder();
                        for (HosCycleSettings hosState : hosConfigStore.getHosConfigs()) {
                            if (builder.length() > 0) {
                                builder.append(", ");
                            }
                            builder.append(hosState.getId());
                        }
                        builder.append("]");
                        AppLog.logFlags(MobileAppDiagnosticFlags.REMOTE_LOG_PRIORITY, 7, "DisableCanadianOilfieldConfirmationDialogAlert",
                                "  hos-config: [" + builder);
                    }
                }
                // Also passes a separate no-time string alongside the two plural forms, for the
                // hours and minutes computed above.
                String timeRemainingMessage = PluralFormatter.format(getResources(),
                        R.string.disableCanadianOilfieldConfirmation_noTimeText,
                        R.plurals.disableCanadianOilfieldConfirmation_hrMinutesText,
                        R.plurals.disableCanadianOilfieldConfirmation_hrsMinutesText,
                        hours, minutes);
                // Despite its name, cancelButton holds the positive button's label: the off-duty
                // confirmation text when isOffDutyConfirmation is true, and plain confirm
                // otherwise.
                int cancelButton = isOffDutyConfirmation()
                        ? R.string.disableCanadianOilfieldConfirmation_offDutyConfirm
                        : R.string.confirm;
                int cancelButtonText = isOffDutyConfirmation()
                        ? R.string.disableCanadianOilfieldConfirmation_onDutyCancel
                        : R.string.cancel;
                // The positive button runs onDisableConfirmed, and the negative button only closes
                // the dialog.
                return new AlertManager.AlertDialogBuilder(getActivity(), "DisableCanadianOilfieldConfirmationDialogAlert")
                        .setTitle(R.string.disableCanadianOilfieldConfirmation_title)
                        .setMessage(timeRemainingMessage)
                        .setPositiveButton(cancelButton, (DialogInterface dialog, int which) -> onDisableConfirmed(dialog, which))
                        .setNegativeButton(cancelButtonText, CancelOnClickListener.INSTANCE)
                        .create();
            }
        }
    }

    /**
     * Queued when a cycle change or transition is tried while personal conveyance is active.
     */
    public static class PersonalUseCycleChangeAlert extends AlertManager.AbstractAlert {

        public PersonalUseCycleChangeAlert() {
            super("cannotChangeCycleWhilePersonalUseDialogAlert");
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new PersonalUseCycleChangeDialog();
        }

        public static class PersonalUseCycleChangeDialog extends AlertManager.AlertDialogFragment {

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                return new AlertManager.AlertDialogBuilder(getActivity(), "cannotChangeCycleWhilePersonalUseDialogAlert")
                        .setTitle(R.string.cannotChangeCycleWhilePersonalUseDialog_title)
                        .setMessage(R.string.cannotChangeCycleWhilePersonalUseDialog_text)
                        .setPositiveButton(R.string.ok, CancelOnClickListener.INSTANCE)
                        .setCancelable(false)
                        .create();
            }
        }
    }
    
    /**
     * Queued when a past log day's edit would cross a duty rule transition.
     */
    public static class PastLogDayOilfieldAlert extends AlertManager.AbstractAlert {

        public PastLogDayOilfieldAlert() {
            super("cannotChangeOilfieldStateForPastLogDayAlert");
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new PastLogDayOilfieldDialog();
        }

        public static class PastLogDayOilfieldDialog extends AlertManager.AlertDialogFragment {

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                return new AlertManager.AlertDialogBuilder(getActivity(), "cannotChangeOilfieldStateForPastLogDayAlert")
                        .setTitle(R.string.cannotChangeOilfieldStateForPastLogDay_title)
                        .setMessage(R.string.cannotChangeOilfieldStateForPastLogDay_text)
                        .setPositiveButton(R.string.ok, CancelOnClickListener.INSTANCE)
                        .setCancelable(false)
                        .create();
            }
        }
    }
}
