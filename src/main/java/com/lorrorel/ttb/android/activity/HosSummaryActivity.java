/*
 * Drives the hours-of-service summary screen: remaining drive, duty and cycle time, reset times,
 * rest break, split sleeper and deferred rest details, off-duty deferral, today's vehicle
 * inspections, log warnings and a duty-status picker. onCreate binds the views, registers
 * listeners on the application-wide managers and runs the update methods once. After that, each
 * listener re-runs only the updates its change touches, and onDestroy removes the listeners again.
 * currentHosState is the rule set shared by most updates for time zone and calendar, so
 * updateHosSettings must run before them. Duty-status picks pass manual-selection, co-driver,
 * truck-log and motion checks, then go to DutyStatusRecorder, whose callbacks chain an oilfield
 * reset alert and a missing-data acknowledgement before the status changes.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.shared.TimeUtils;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.CorrectionManager;
import com.lorrorel.ttb.android.DrivingModeManager;
import com.lorrorel.ttb.android.DutyLimitsManager;
import com.lorrorel.ttb.android.DutyRulesManager;
import com.lorrorel.ttb.android.DutyStatusMonitor;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.LogDayStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.TeamDrivingManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.adapter.DailyLogListFilterAdapter;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter.DutyStatusChoice;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.event.EventSource;
import com.lorrorel.ttb.android.fragment.NavigationBar;
import com.lorrorel.ttb.android.util.UIBehaviourUtils;
import com.lorrorel.ttb.android.vehicle.ConnectionState;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.widget.DailyLogGraphView;
import com.lorrorel.ttb.android.widget.DutyStatusView;
import com.lorrorel.ttb.android.widget.HosSettingsView;
import com.lorrorel.ttb.android.widget.TimeWindowStyler;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.DeferralStatus;
import com.lorrorel.ttb.protocol.TTProtocol.DvirSource;
import com.lorrorel.ttb.protocol.TTProtocol.MotionType;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;

import app.dialog.CodriverDrivingAttemptDialog;
import app.dailylog.AdverseConditionsHelper;
import com.lorrorel.ttb.android.ClockMonitor;
import app.comparators.EventComparators;
import app.compliance.DataDiagnosticEventManager;
import app.compliance.DeferralFactory;
import app.compliance.UnassignedEventManager;
import app.dialogs.AobrdNotConnectedDialogFragment;
import app.dialogs.CancelOnClickListener;
import app.dialogs.MessageDialog3;
import app.dialogs.OilfieldViolationDialog;
import app.dialogs.ResetOilfieldDisableBreakAlert;
import app.dialogs.TruckSelectDialog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.DutyStatusList;
import app.duty.rules.LogEvent;
import logs.LogEventStore;
import app.ui.util.BulletListBuilder;
import app.ui.util.DailyLogDayUtils;
import app.ui.util.DutyStatusRecorder;
import app.ui.util.VehicleTypeUtils;
import app.ui.util.ViewUtils;
import odometer.VehicleId;
import ui.CycleChangeRules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Acts as the TruckSelectDialog result listener: a declined or cancelled truck choice still
 * records the picked status, and an accepted one opens truck selection with that status.
 */
public class HosSummaryActivity extends LogDownloadTaskActivity implements TruckSelectDialog.DutyStatusListener {

    /**
     * Keys looked up in the map returned by DutyLimits.getFlags(). Each value is read as a Boolean
     * and only after containsKey, except the adverse-conditions key, which goes through
     * AdverseConditionsHelper.isTrue.
     */
    private static final String FLAG_DEFERRED_REST_BLOCKED = "deferred_rest_blocked";
    private static final String FLAG_USED_TENTATIVE_DEFERRED_REST = "used_tentative_deferred_rest";
    private static final String FLAG_FOUND_DEFERRED_REST_CANDIDATE = "found_deferred_rest_candidate";
    private static final String FLAG_ADVERSE_CONDITIONS = "adverse_conditions_shift";

    /**
     * Each manager is fetched once from OurApplication when the activity object is built, so all
     * of them exist before onCreate registers its listeners.
     */
    @NonNull
    private final EventManager eventManager = OurApplication.getEventManager();
    @NonNull
    private final UnassignedEventManager dailyLogManager = OurApplication.getUnassignedEventManager();
    @NonNull
    private final DvirManager dvirManager = OurApplication.getDvirManager();
    /**
     * Comes from the same getter as dvirManager. It is kept as its own field because it carries
     * the inspections listener and serves the inspection list, while dvirManager carries the
     * defect listener.
     */
    @NonNull
    private final DvirManager inspectionManager = OurApplication.getDvirManager();
    @NonNull
    private final LogDayStatusManager logDayStatusManager = OurApplication.getLogDayStatusManager();
    @NonNull
    private final LogEventStore logEventStore = OurApplication.getLogEventStore();
    @NonNull
    private final TruckManager truckManager = OurApplication.getTruckManager();
    @NonNull
    private final VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();
    @NonNull
    private final Preferences preferences = OurApplication.getPreferences();
    @NonNull
    private final ClockMonitor zoneProvider = OurApplication.getClock();
    @NonNull
    private final DataDiagnosticEventManager eldStatusProvider = OurApplication.getDataDiagnosticEventManager();
    @NonNull
    private final CorrectionManager correctionManager = OurApplication.getCorrectionManager();
    @NonNull
    private final DutyRulesManager dutyRulesManager = OurApplication.getDutyRulesManager();
    @NonNull
    private final DrivingModeManager drivingModeManager = OurApplication.getDrivingModeManager();
    /**
     * Holds the current duty status. updateDutySelection reads its selection, and the confirmed
     * status changes go through its changeStatus.
     */
    @NonNull
    private final DutyStatusMonitor dutySelector = OurApplication.getDutyStatusMonitor();
    @NonNull
    private final DutyLimitsManager dutyLimitsManager = OurApplication.getDutyLimitsManager();
    @NonNull
    private final TeamDrivingManager drivingSettings = OurApplication.getTeamDrivingManager();
    @NonNull
    private final AlertManager dialogManager = OurApplication.getAlertManager();

    private DutyStatusView dutyStatusView;
    private TextView availableDrive;
    private TextView availableDuty;
    private TextView availableCycle;
    private LinearLayout availableCycleContainer;
    private View availableCycleLabel;

    private TextView untilBreak;
    private TextView untilBreakLabel;
    private TextView breakRemaining;
    private TextView breakRemainingLabel;
    private TextView breakDutyStatusDetails;

    private TextView resetDuty;
    private TextView resetCycle;
    private View resetCycleContainer;

    private TextView offDutyDeferralStatusLabel;
    private TextView offDutyTimeDeferredLabel;
    private TextView offDutyDeferralStatus;
    private TextView offDutyTimeDeferred;
    private Button offDutyCancelDeferralButton;
    private Button offDutyDeferralEditButton;

    private DailyLogGraphView logGraph;

    private TextView homeTimeZone;

    private HosSettingsView hosSettingsView;

    private View splitSleeperGroup;
    private TextView splitSleeperDutyStatus;
    private TextView splitSleeperWaitUntil;
    private TextView splitSleeperAvailableDrive;
    private TextView splitSleeperAvailableDuty;
    private View splitSleeperResetGroup;
    private TextView splitSleeperReady;

    private View deferredRestGroup;
    private View forDeferredRestContainerExplanation;
    private View canUseDeferredRestContainer;
    private View canUseDeferredRestTimeContainer;
    private TextView resetDeferredRest;
    private TextView resetDeferredRestTime;
    private View forDeferredRestContainerOffDuty;
    private View forDeferredRestContainerNextReset;
    private TextView forDeferredRestOffDuty;
    private TextView forDeferredRestNextReset;
    private View ifUsedDeferredRestTimeContainer;
    private View usedDeferredRestContainer;
    private TextView deferredRestPotentialDrive;
    private TextView deferredRestPotentialDuty;
    private TextView ifUsedDeferredRest;
    private TextView usedDeferredRest;

    private View restBreakGroup;

    private TextView dvirSummary;
    private TextView dvirDefectSummary;
    private Button dvirNewInspectButton;

    private Button inspectLogsButton;
    private Button viewLogDetailsButton;

    private TextView numLogDaysWithWarnings;
    private TextView numLogDaysWithUnclaimedDriversEventsWarnings;
    private TextView numCorrectionSuggestions;

    private TextView adverseText;
    private TextView emergencyText;

    private TextView oilFieldExemptionHeading;
    private TextView oilFieldExemptionBreaksTaken;

    private View adverseEmergencyGroup;

    /**
     * Rule set that most update methods read for the time zone, a fresh calendar, cycle limits and
     * deferral rules. It is null until updateHosSettings runs, which is why onCreate calls that
     * method before any update that reads it. It is reassigned on every preference change.
     */
    @Nullable
    private DutyRuleSet currentHosState;

    /**
     * Sets up the base screen features: finish on sign-out, the default menu, dash-link state and
     * trial user conversion, with the identity-style title.
     */
    public HosSummaryActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT, Feature.DEFAULT_MENU,
                Feature.DASH_LINK_STATE, Feature.ALLOW_TRIAL_USER_CONVERSION),
                TitleStyle.IDENTITY);
    }

    /**
     * Opens the navigation bar instead of calling super, so Back never finishes this screen
     * directly.
     */
    @Override
    public void onBackPressed() {
        NavigationBar.openForActivity(this, R.id.navigation_bar);
    }

    @Override
    public boolean shouldNavigateDirectly() {
        return true;
    }

    /**
     * Layout binding must finish before the listeners are registered and the update methods run,
     * because every update writes into these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hos_summary);

        dutyStatusView = findViewById(R.id.hosSummary_dutyStatus);
        hosSettingsView = findViewById(R.id.hosSummary_hosSettings);

        oilFieldExemptionBreaksTaken = findViewById(R.id.hosSummary_oilFieldExemptionBreaksTaken);
        oilFieldExemptionHeading = findViewById(R.id.hosSummary_oilFieldExemptionHeading);
        homeTimeZone = findViewById(R.id.hosSummary_homeTimeZone);
        availableDrive = findViewById(R.id.hosSummary_availableDrive);
        availableDuty = findViewById(R.id.hosSummary_availableDuty);
        availableCycle = findViewById(R.id.hosSummary_availableCycle);
        availableCycleContainer = findViewById(R.id.hosSummary_availableCycleContainer);
        availableCycleLabel = findViewById(R.id.hosSummary_availableCycleLabel);
        resetDuty = findViewById(R.id.hosSummary_resetDuty);
        resetCycle = findViewById(R.id.hosSummary_resetCycle);
        resetCycleContainer = findViewById(R.id.hosSummary_resetCycleContainer);

        offDutyDeferralStatusLabel = findViewById(R.id.hosSummary_offDutyDeferralStatusLabel);
        offDutyTimeDeferredLabel = findViewById(R.id.hosSummary_offDutyTimeDeferredLabel);
        offDutyDeferralStatus = findViewById(R.id.hosSummary_offDutyDeferralStatus);
        offDutyTimeDeferred = findViewById(R.id.hosSummary_offDutyTimeDeferred);
        offDutyDeferralEditButton = findViewById(R.id.hosSettings_offDutyDeferralEditButton);
        // Temporary handlers; updateDeferralControls swaps in the checked handlers whenever a
        // deferral is active.
        offDutyDeferralEditButton.setOnClickListener(this::onDeferralEditClick);
        offDutyCancelDeferralButton = findViewById(R.id.hosSettings_offDutyCancelDeferralButton);
        offDutyCancelDeferralButton.setOnClickListener(this::onCancelDeferralClick);
        logGraph = findViewById(R.id.hosSummary_log);

        //----------------------------------  Deferred Rest  ----------------------------------
        deferredRestGroup = findViewById(R.id.hosSummary_deferredRestGroup);
        canUseDeferredRestContainer = findViewById(R.id.hosSummary_canUseDeferredRestContainer);
        resetDeferredRest = findViewById(R.id.hosSummary_resetDeferredRest);
        canUseDeferredRestTimeContainer = findViewById(R.id.hosSummary_canUseDeferredRestTimeContainer);
        resetDeferredRestTime = findViewById(R.id.hosSummary_resetDeferredRestTime);
        forDeferredRestContainerExplanation = findViewById(R.id.hosSummary_forDeferredRestContainerExplanation);
        forDeferredRestContainerOffDuty = findViewById(R.id.hosSummary_forDeferredRestContainerOffDuty);
        forDeferredRestOffDuty = findViewById(R.id.hosSummary_forDeferredRestOffDuty);
        forDeferredRestContainerNextReset = findViewById(R.id.hosSummary_forDeferredRestContainerNextReset);
        forDeferredRestNextReset = findViewById(R.id.hosSummary_forDeferredRestNextReset);
        ifUsedDeferredRest = findViewById(R.id.hosSummary_ifUsedDeferredRest);
        ifUsedDeferredRestTimeContainer = findViewById(R.id.hosSummary_ifUsedDeferredRestTimeContainer);
        deferredRestPotentialDrive = findViewById(R.id.hosSummary_deferredRestPotentialDrive);
        deferredRestPotentialDuty = findViewById(R.id.hosSummary_deferredRestPotentialDuty);
        usedDeferredRestContainer = findViewById(R.id.hosSummary_usedDeferredRestContainer);
        usedDeferredRest = findViewById(R.id.hosSummary_usedDeferredRest);

        //----------------------------------  Split Sleeper  ----------------------------------
        splitSleeperGroup = findViewById(R.id.hosSummary_splitSleeperGroup);
        splitSleeperDutyStatus = findViewById(R.id.hosSummary_splitSleeperDutyStatus);
        splitSleeperWaitUntil = findViewById(R.id.hosSummary_splitSleeperWaitUntil);
        splitSleeperAvailableDrive = findViewById(R.id.hosSummary_splitSleeperAvailableDrive);
        splitSleeperAvailableDuty = findViewById(R.id.hosSummary_splitSleeperAvailableDuty);
        splitSleeperResetGroup = findViewById(R.id.hosSummary_splitSleeperResetGroup);
        splitSleeperReady = findViewById(R.id.hosSummary_splitSleeperReady);

        //----------------------------------  DVIR  ----------------------------------
        dvirSummary = findViewById(R.id.hosSummary_dvirSummary);
        dvirDefectSummary = findViewById(R.id.hosSummary_dvirDefectSummary);
        dvirNewInspectButton = findViewById(R.id.hosSummary_dvirNewInspectButton);

        // With DS_FC_INSPECT as the DVIR source, new inspections are not started here. The button
        // is hidden and gets no click handler, and setEditingEnabled skips it for the same reason.
        if (dvirManager.getDvirSource() == TTProtocol.DvirSource.DS_FC_INSPECT) {
            dvirNewInspectButton.setVisibility(View.GONE);
        } else {
            dvirNewInspectButton.setOnClickListener(this::onNewInspectClick);
        }

        inspectLogsButton = findViewById(R.id.hosSummary_inspectLogs);
        viewLogDetailsButton = findViewById(R.id.hosSummary_viewLogDetails);

        numLogDaysWithWarnings = findViewById(R.id.hosSummary_numLogDaysWithWarnings);
        numLogDaysWithWarnings.setOnClickListener(this::onLogWarningsClick);

        numLogDaysWithUnclaimedDriversEventsWarnings = findViewById(R.id.hosSummary_numLogDaysWithUnclaimedDriversEventsWarnings);
        numLogDaysWithUnclaimedDriversEventsWarnings.setOnClickListener(this::onUnidentifiedDrivingClick);
        // Runs before currentHosState is set, which works because this method and
        // updateCorrectionSuggestions only read their own managers.
        updateUnclaimedWarnings();

        numCorrectionSuggestions = findViewById(R.id.hosSummary_numCorrectionSuggestions);
        numCorrectionSuggestions.setOnClickListener(this::onCorrectionsClick);
        updateCorrectionSuggestions();

        // Given the preference rule set straight away; updateHosSettings later passes the same
        // object through currentHosState.
        logGraph.setHosSettings(getAppPreferences().getHosSettings());

        restBreakGroup = findViewById(R.id.hosSummary_restBreakGroup);
        untilBreakLabel = findViewById(R.id.hosSummary_untilBreakLabel);
        untilBreak = findViewById(R.id.hosSummary_untilBreak);
        breakRemainingLabel = findViewById(R.id.hosSummary_breakRemainingLabel);
        breakRemaining = findViewById(R.id.hosSummary_breakRemaining);
        breakDutyStatusDetails = findViewById(R.id.hosSummary_breakDutyStatusDetails);

        adverseText = findViewById(R.id.hosSummary_adverseText);
        // The adverse and emergency texts are built once here. Later updates only toggle their
        // visibility, and updateAdverseEmergencyVisibility reads that visibility to show or hide
        // the shared group.
        adverseText.setText(BulletListBuilder.create()
                .append(getString(R.string.hosSummary_adverseMessage))
                .withColor(ContextCompat.getColor(this, R.color.adverse_conditions_warn))
                .appendEmphasis(getString(R.string.hosSummary_adverseMessageEmphasis))
                .build());

        emergencyText = findViewById(R.id.hosSummary_emergencyText);
        emergencyText.setText(BulletListBuilder.create()
            .append(getString(R.string.hosSummary_emergencyMessage))
            .withColor(ContextCompat.getColor(this, R.color.emergency_conditions_warn))
            .appendEmphasis(getString(R.string.hosSummary_emergencyMessageEmphasis))
            .build());
        adverseEmergencyGroup = findViewById(R.id.hosSummary_adverseEmergencyGroup);

        // Picks go through onDutyStatusChoiceSelected. The override click only answers whether
        // drive time is managed by the device, which shows a message.
        dutyStatusView.setOnDutyStatusSelectedListener(this::onDutyStatusChoiceSelected);
        dutyStatusView.setOverrideClickListener(this::onOverrideClick);
        hosSettingsView.setOnEditClickListener(this::onEditHosSettings);
        inspectLogsButton.setOnClickListener(logInspectionClickListener);
        viewLogDetailsButton.setOnClickListener(this::onViewLogDetails);

        // Every listener added here is removed in onDestroy, so the managers stop calling into
        // this activity once it is destroyed.
        getAppPreferences().addListener(preferencesListener);
        eventManager.addChangeListener(eventChangeListener);
        dailyLogManager.addListener(logSyncListener);
        dvirManager.addListener(dvirListener);
        inspectionManager.addListener(timeZoneListener);
        vehicleConnectionManager.addListener(vehicleConnectionListener);
        logDayStatusManager.addListener(logDayStatusListener);
        correctionManager.addListener(correctionsListener);
        drivingModeManager.addListener(drivingModeListener);
        dutySelector.addListener(dutySelectionListener);
        dutyLimitsManager.addListener(hosListener);

        // updateHosSettings comes first because it sets currentHosState, which
        // updateOilFieldExemption, updateLimitsDisplay, updateDeferralControls, updateInspections
        // and updateEmergencyText's neighbours all read.
        updateHosSettings();
        updateOilFieldExemption();
        updateLimitsDisplay();
        updateDeferralControls();
        updateDutySelection();
        updateDvirDefectStatus();
        updateInspections();
        updateLogWarnings();
        updateEmergencyText();
        updateEditAvailability();
    }

    /**
     * Undoes the registrations made in onCreate before super tears the activity down.
     */
    @Override
    protected void onDestroy() {

        vehicleConnectionManager.removeListener(vehicleConnectionListener);
        inspectionManager.removeListener(timeZoneListener);
        eventManager.removeChangeListener(eventChangeListener);
        dailyLogManager.removeListener(logSyncListener);
        dvirManager.removeListener(dvirListener);
        logDayStatusManager.removeListener(logDayStatusListener);
        correctionManager.removeListener(correctionsListener);
        getAppPreferences().removeListener(preferencesListener);
        drivingModeManager.removeListener(drivingModeListener);
        dutySelector.removeListener(dutySelectionListener);
        dutyLimitsManager.removeListener(hosListener);

        super.onDestroy();
    }

    /**
     * Lets the navigation bar apply the screen transition requested by the intent that brought
     * this running instance to the front.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NavigationBar.applyTransitionIfRequested(this, intent);
    }

    /**
     * Refreshes the editing lock, the limits and the oilfield block, which can change while the
     * screen is hidden, then checks for settings that wait on the driver.
     */
    @Override
    protected void onResume() {
        super.onResume();

        NavigationBar.selectEntryIn(this, R.id.navigation_bar, R.id.navBar_hos);

        updateEditAvailability();
        updateLimitsDisplay();
        updateOilFieldExemption();
        // Registered here and removed in onPause, so only the shown screen asks for the driver's answer.
        OurApplication.getSyncManager().addSyncListener(pendingSettingsListener);
        askPendingSettings();
    }

    @Override
    protected void onPause() {
        OurApplication.getSyncManager().removeSyncListener(pendingSettingsListener);
        super.onPause();
    }

    /**
     * Re-checks pending settings after each sync while the screen is resumed. A sync can bring a
     * new administrator config, and this lets it be offered without leaving the screen.
     */
    private final SyncManager.SyncListener pendingSettingsListener = new SyncManager.SyncListener() {
        @Override
        public void onSyncComplete() {
            askPendingSettings();
        }
    };

    /**
     * A settings config of the carrier's administrator that waits for the driver's answer opens the confirmation of
     * an administrator's change, flagged as a cycle change or a transition as the HOS settings screen flags them.
     */
    private void askPendingSettings() {
        // With no pending config there is nothing to confirm, and the screen stays as it is.
        HosCycleSettings pending = OurApplication.getAppConfig().getPendingSettings();
        if (pending == null) {
            return;
        }
        // Keeps the current rule set's label and applies the pending cycle settings, so the
        // comparison below sees only the administrator's changes.
        DutyRuleSet newRules = new DutyRuleSet(currentHosState.getLabel(), pending);
        // Compares the cycles built from the old and new rule sets. It decides whether the change
        // alters the log, which the confirmation screen needs to flag it.
        boolean cycleChange = CycleChangeRules.changesLog(DutyCycle.fromRules(currentHosState), DutyCycle.fromRules(newRules),
                currentHosState, newRules);
        // The true argument opens the screen in its administrator-confirmation mode. The
        // transition flag comes from DutyLogHelper.isTransitionPair for the same old and new pair.
        ActivityNavigator.navigate(this, newRules, true, cycleChange, DutyLogHelper.isTransitionPair(currentHosState, newRules));
    }

    @Override
    protected void onStart() {
        // ForegroundState counts the screen as shown through the activity callbacks.
        super.onStart();
    }

    /**
     * A cancelled truck selection is handled exactly like a declined one.
     */
    @Override
    public void onSelectionCancelled(DutyStatus status) {
        onSelectionDeclined(status);
    }

    /**
     * Records the chosen status without a truck, as a user change with the summary-screen reason.
     * A null status changes nothing.
     */
    @Override
    public void onSelectionDeclined(DutyStatus status) {
        if (null != status)
        {
            OurApplication.getEventManager().changeDutyStatus(status, EventSource.USER,
                    DutyStatusChangeBits.forReason(DutyStatusChangeBits.Reason.USER_SELECTED_SUMMARY));
        }
    }

    /**
     * Carries the chosen status into truck selection, and an unknown truck is allowed there.
     */
    @Override
    public void onSelectionAccepted(DutyStatus status) {
        ActivityNavigator.openSelectTruck(this, EnumSet.of(SelectTruckActivity.Option.ALLOW_UNKNOWN_TRUCK), status);
    }

    /**
     * A connection change can alter vehicle state shown in the duty status view. A motion change
     * can lock or unlock editing.
     */
    private final VehicleConnectionManager.ChangeListener vehicleConnectionListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override
        public void onConnectionStateChanged(ConnectionState state) {
            updateDvirDefectStatus();
        }

        @Override
        public void onMotionTypeChanged(TTProtocol.MotionType motionType) { updateEditAvailability();
        }
    };

    /**
     * Refreshes today's inspection list when the DVIR manager reports a change.
     */
    private final DvirManager.DvirListener timeZoneListener = this::onInspectionsChanged;

    /**
     * An event change can alter limits, the selected status, the emergency flag, deferral state
     * and unclaimed driving, so all five views are refreshed.
     */
    private final EventManager.ChangeListener eventChangeListener = new EventManager.ChangeAdapter() {
        @Override
        public void onEventsChanged(EventManager manager, boolean eventsChanged) {
            updateLimitsDisplay();
            updateDutySelection();
            updateEmergencyText();
            updateDeferralControls();
            updateUnclaimedWarnings();
        }
    };

    private final CorrectionManager.CorrectionsListener correctionsListener = this::onCorrectionsChanged;

    /**
     * Both callbacks recount the log days with unclaimed driving.
     */
    private final UnassignedEventManager.UnassignedListener logSyncListener = new UnassignedEventManager.UnassignedListener() {
        @Override
        public void onEventsChanged() {
            updateUnclaimedWarnings();
        }

        @Override
        public void onClaimDaysChanged() {
            updateUnclaimedWarnings();
        }
    };

    private final DvirManager.DvirListener dvirListener = new DvirManager.DvirListener() {
        @Override
        public void onDvirChanged(DvirManager dvirManager) {
            updateDvirDefectStatus();
        }
    };

    /**
     * Recounts log days with warnings whenever a day's status changes.
     */
    private final LogDayStatusManager.LogDayStatusListener logDayStatusListener = new LogDayStatusManager.LogDayStatusAdapter() {
        @Override
        public void onLogDayStatusChanged(LogDayStatusManager logDayStatusManager) {
            updateLogWarnings();
        }
    };

    private final DutyStatusMonitor.Listener dutySelectionListener = this::onSelectionChanged;

    /**
     * A rule-set change touches the header, limits, inspections, warnings and deferral controls,
     * so the matching updates run in that order.
     */
    private final Preferences.Listener preferencesListener = new Preferences.Listener() {
        @Override
        public void onPreferencesChanged(Preferences prefs) {
            updateHosSettings();
            updateLimitsDisplay();
            updateInspections();
            updateLogWarnings();
            updateDeferralControls();
        }

        // A display-only change needs just a redraw of the duty status view.
        @Override
        public void onDutyStatusDisplayChanged(Preferences prefs) {
            dutyStatusView.refresh();
        }
    };

    private final DrivingModeManager.DrivingModeListener drivingModeListener = new DrivingModeManager.DrivingModeListener() {
        @Override
        public void onDrivingModeChanged() {
            dutyStatusView.refresh();
        }
    };

    /**
     * New limits change the numbers, the inspection list, the warning count and the oilfield
     * breaks taken. Warning and alert changes need only a redraw of the status view.
     */
    private final DutyLimitsManager.DutyLimitsListener hosListener = new DutyLimitsManager.DutyLimitsListener() {
        @Override
        public void onDutyLimitsChanged() {
            updateLimitsDisplay();
            updateInspections();
            updateLogWarnings();
            updateOilFieldExemption();
        }

        @Override
        public void onWarningChanged() {
            dutyStatusView.refresh();
        }

        @Override
        public void onAlertChanged() {
            dutyStatusView.refresh();
        }
    };

    /**
     * Returns true only when drive time is managed by the device, after showing the message.
     * ALLOWED and any other answer return false without showing anything.
     */
    private boolean handleManualSelectionResponse(UIBehaviourUtils.ManualDutySelectionResponse response) {
        switch (response) {
            case DRIVE_TIME_MANAGED_BY_EOBR:
                showDriveTimeManagedMessage();
                return true;

            case ALLOWED:
                // fall through to below
            default:
                return false;
        }
    }

    /**
     * The result comes from handleManualSelectionResponse, so an override click only shows the
     * managed-drive-time message when it applies.
     */
    private boolean onOverrideClick(View v) {
        return handleManualSelectionResponse(UIBehaviourUtils.checkManualDutySelection(OurApplication.getAppComponents()));
    }

    private void onEditHosSettings(View v) {
        ActivityNavigator.openHosSettings(this);
    }

    private void onViewLogDetails(View v) {
        ActivityNavigator.openLogDetails(HosSummaryActivity.this);
    }

    /**
     * Opens the deferral editor for the current log day with no checks. updateDeferralControls
     * replaces it with onDeferralEditRequested once a deferral is active.
     */
    private void onDeferralEditClick(View v) {
        ActivityNavigator.openDeferralEdit(this, getLogDay());
    }

    /**
     * Queues the confirmation alert instead of cancelling at once; the cancel event is only
     * created when the driver confirms.
     */
    private void onCancelDeferralClick(View v) {
        dialogManager.enqueueAlert(new ConfirmDeferralCancelDialogAlert());
    }

    private void onNewInspectClick(View v) {
        ActivityNavigator.openNewInspection(this, null, getLogDay(), true);
    }

    /**
     * Queues the same confirmation as onCancelDeferralClick. updateDeferralControls installs it
     * while a deferral is active.
     */
    private void onConfirmDeferralCancelDialog(View v) {
        dialogManager.enqueueAlert(new ConfirmDeferralCancelDialogAlert());
    }

    /**
     * The three counters open the daily log list with the filter that matches them: warnings,
     * unidentified driving or corrections.
     */
    private void onLogWarningsClick(View v) {
        ActivityNavigator.showDailyLogList(this, DailyLogListFilterAdapter.DailyLogListFilter.WARNINGS);
    }

    private void onUnidentifiedDrivingClick(View v) {
        ActivityNavigator.showDailyLogList(this, DailyLogListFilterAdapter.DailyLogListFilter.UNIDENTIFIED_DRIVING);
    }

    private void onCorrectionsClick(View v) {
        ActivityNavigator.showDailyLogList(this, DailyLogListFilterAdapter.DailyLogListFilter.CORRECTIONS);
    }

    private void onInspectionsChanged(DvirManager manager) {
        updateInspections();
    }

    private void onCorrectionsChanged(CorrectionManager manager) {
        updateCorrectionSuggestions();
    }

    private void onSelectionChanged() {
        updateDutySelection();
    }

    /**
     * Returns false whenever the pick is refused. Otherwise it returns whatever
     * DutyStatusRecorder.recordDutyStatus returns. The daily log is read before any check, so it
     * reflects the log day at the moment of the pick.
     */
    private boolean onDutyStatusChoiceSelected(final DutyStatusChoice choice) {
        int logDay = getLogDay();
        DailyLog2 dailyLog = logEventStore.getDailyLog(logDay);
        final UIBehaviourUtils.ManualDutySelectionResponse manualSelectionResponse;
        // Only ALLOWED goes on. A device-managed drive time shows its message first, and any other
        // answer is refused silently.
        switch (manualSelectionResponse = UIBehaviourUtils.checkManualDutySelection(OurApplication.getAppComponents())) {
            case DRIVE_TIME_MANAGED_BY_EOBR:
                handleManualSelectionResponse(manualSelectionResponse);
                return false;

            case ALLOWED:
                // continue
                break;

            default:
                return false;
        }

        final DutyStatus status = choice.getDutyStatus();
        // Blocked when a co-driver is active and DutyStatusRecorder does not allow this choice for
        // co-drivers.
        boolean codriverConnected = drivingSettings.isCodriverActive() && !DutyStatusRecorder.isCodriverAllowed(choice);
        // Blocked when the current truck keeps a truck log and the choice is not allowed for truck
        // logs.
        boolean truckLogMismatch = !DutyStatusRecorder.isTruckLogAllowed(choice, OurApplication.getInstance())
                && EldUtils.isTruckLog(truckManager.getCurrentTruck());
        // On an AOBRD truck, driving cannot be picked by hand.
        boolean forceManual = truckManager.isAobrdTruck() && status == DutyStatus.DRIVING;

        // Refuses a status that is restricted while moving when the vehicle is in motion. Driving
        // itself is exempt from the motion check, and the three other conditions refuse on their
        // own.
        if ((status != null && status.isRestrictedWhileMoving() && vehicleConnectionManager.isInMotion()
                && status != DutyStatus.DRIVING) || codriverConnected || truckLogMismatch || forceManual) {

            // Only one message is shown, in priority order: co-driver, truck log, AOBRD not
            // connected, manual driving, then the off-duty variant. The not-connected dialog
            // appears only when no data diagnostic event is active.
            if (codriverConnected) {
                CodriverDrivingAttemptDialog.showFor(this);
            } else if (truckLogMismatch) {
                dialogManager.enqueueAlert(new CannotSwitchDutyStatusForChoiceDialogAlert(choice));
            } else if (!vehicleConnectionManager.isAobrdConnected() && eldStatusProvider.getActiveEvents().isEmpty()) {
                new AobrdNotConnectedDialogFragment().show(this);
            } else if (forceManual) {
                MessageDialog3.showMessageFromResource(this, R.string.aobrdManualDrivingAttempt_title, R.string.aobrdManualDrivingAttempt_message);
            } else {
                MessageDialog3.showMessageFromResource(this, R.string.aobrdManualDrivingAttempt_title, R.string.aobrdManualOffDutyDrivingAttempt_message);
            }

            return false;
        }

        // Tracking, and the refresh of today's log below, happen only after every check has
        // passed.
        getDutyStatusTracker().onStatusSelected(status, "HosSummary");

        // The log is refreshed only when the selection is made on today's log day.
        if (DailyLogDayUtils.isToday(logDay)) {
            DailyLogDayUtils.updateDailyLog(dailyLog, false, OurApplication.getInstance());
        }

        // Hands the choice to the recorder with the three callback objects below. The recorder
        // decides which of them to invoke.
        return DutyStatusRecorder.recordDutyStatus(OurApplication.getInstance(),
                this, choice, dutyStatusChoiceListener2, dutyStatusChangeListener, dutyStatusChoiceListener, getDutyStatusOrigin());
    }

    /**
     * First step after recording. A rule set in violation leads to the oilfield reset alert, and a
     * required acknowledgement leads to the missing-data alert. Otherwise the status changes at
     * once with the summary-screen reason.
     */
    private final OilfieldViolationDialog.DutyStatusListener dutyStatusChoiceListener2 = new OilfieldViolationDialog.NoOpDutyStatusListener() {
        @Override
        public void onDutyStatusChosen(final DutyStatusChoice choice) {
            if (preferences.getHosSettings().isViolating()) {
                dialogManager.enqueueAlert(new ResetOilfieldDisableBreakAlert(dutyStatusChangeListener, choice));
            } else if (eventManager.isAcknowledgementRequired()) {
                dialogManager.enqueueAlert(new AcknowledgeMissingDataAlert(dutyStatusChoiceListener, choice.getDutyStatus().getEventType(), choice));
            } else {
                dutySelector.changeStatus(choice.getDutyStatus(), DutyStatusChangeBits.Reason.USER_SELECTED_SUMMARY);
            }
        }
    };

    private final ResetOilfieldDisableBreakAlert.ResetOilfieldCallback dutyStatusChangeListener = new ResetOilfieldDisableBreakAlert.ResetOilfieldNoOpListener() {
        @Override
        public void onChoiceConfirmed(final DutyStatusChoice choice) {
            // The reset runs before the status change or acknowledgement, so the new status is
            // recorded against the reset limits.
            dutyLimitsManager.reset(true, false, false);

            if (eventManager.isAcknowledgementRequired()) {
                dialogManager.enqueueAlert(new AcknowledgeMissingDataAlert(dutyStatusChoiceListener, choice.getDutyStatus().getEventType(), choice));
            } else {
                dutySelector.changeStatus(choice.getDutyStatus(), DutyStatusChangeBits.Reason.USER_SELECTED_SUMMARY);
            }
        }
    };

    /**
     * Static so the static deferral-cancel fragment can pass it too. For that reason it reaches
     * the managers through OurApplication instead of instance fields. An acknowledged status
     * changes the duty status, and an acknowledged event is added to the event manager.
     */
    private static final AcknowledgeMissingDataAlert.NoOpAcknowledgeListener dutyStatusChoiceListener = new AcknowledgeMissingDataAlert.NoOpAcknowledgeListener() {
        @Override
        public void onDutyStatusAcknowledged(DutyStatusChoice choice) {
            OurApplication.getDutyStatusMonitor().changeStatus(choice.getDutyStatus(), DutyStatusChangeBits.Reason.USER_SELECTED_SUMMARY);
        }

        @Override
        public void onEventAcknowledged(EventRecord event) {
            OurApplication.getEventManager().addEvent(event);
        }
    };

    /**
     * Checks run in order and the first match shows its reason. An oilfield-compliant rule set
     * comes first, then an unflagged rule set with split sleeper in use, then personal conveyance.
     * Only when none applies does the editor open for today's log day.
     */
    private void onDeferralEditRequested(View v) {
        if (currentHosState.isCompliant()) {
            dialogManager.enqueueAlert(new CannotDeferTimeDialogAlert(CannotDeferTimeDialogAlert.CannotDeferTimeReason.OILFIELD_EXEMPT));
        } else if (DutyLogHelper.isNotFlagged(currentHosState) && isSplitSleeperOrOilFieldLimited()) {
            dialogManager.enqueueAlert(new CannotDeferTimeDialogAlert(CannotDeferTimeDialogAlert.CannotDeferTimeReason.SPLIT_SLEEPER));
        } else if (drivingModeManager.isPersonalConveyance()) {
            dialogManager.enqueueAlert(new CannotDeferTimeDialogAlert(CannotDeferTimeDialogAlert.CannotDeferTimeReason.PERSONAL_CONVEYANCE));
        } else {
            ActivityNavigator.openDeferralEdit(this, getLogDay());
        }
    }

    /**
     * True if split sleeper is turned on in the preferences, or if the current limits carry a
     * split-sleeper limit.
     */
    private boolean isSplitSleeperOrOilFieldLimited() {
        return preferences.isSplitSleeperEnabled() || dutyLimitsManager.getLimits().hasSplitSleeperLimit();
    }

    /**
     * Shows the deferred-rest group. Every sub-container is hidden first, and then only the one
     * that matches the flags is shown, so no stale row stays visible after the state changes.
     */
    private void updateDeferredRestDetails(@NonNull DutyLimits limits) {
        deferredRestGroup.setVisibility(View.VISIBLE);
        Map<String, ?> flags = limits.getFlags();
        hideDeferredRestViews();

        // Deferred rest counts as usable only if the blocked flag is present and false. A missing
        // flag means not usable.
        boolean canUseDeferredRest = flags.containsKey(FLAG_DEFERRED_REST_BLOCKED)
                && !((Boolean) flags.get(FLAG_DEFERRED_REST_BLOCKED));

        // Uses the cycle-hours value as a timestamp, adds 7 days and truncates to the start of
        // that day, giving the next-reset boundary.
        Calendar calendar = currentHosState.getCalendar();
        calendar.setTimeInMillis(limits.getCycleHours());
        calendar.add(Calendar.DATE, 7);
        Calendar nextReset = TimeUtils.truncateToDay(calendar);

        // A fresh calendar from the rule set serves as "now". Deferred rest through the next reset
        // is usable only at or after that boundary, and only when it is not blocked.
        Calendar now = currentHosState.getCalendar();
        boolean beforeNextReset = now.before(nextReset);
        boolean canUseNextReset = !beforeNextReset && canUseDeferredRest;

        final DutyStatus status = eventManager.getCurrentDutyStatus();
        // Branch priority: a tentative deferred rest already used shows its time. Next, a found
        // candidate shows the potential windows. Next, being off duty with the reset usable shows
        // how much off duty is still needed. Otherwise a yes or no answer is shown, with the time
        // until the reset.
        if (flags.containsKey(FLAG_USED_TENTATIVE_DEFERRED_REST)
                && ((Boolean) flags.get(FLAG_USED_TENTATIVE_DEFERRED_REST))) {
            usedDeferredRestContainer.setVisibility(View.VISIBLE);
            setTimeText(usedDeferredRest, limits.getCycleHours());
        } else if (flags.containsKey(FLAG_FOUND_DEFERRED_REST_CANDIDATE)
                && ((Boolean) flags.get(FLAG_FOUND_DEFERRED_REST_CANDIDATE))) {
            showDeferredRestPotential(limits);
        } else if (status.isOffDuty() && canUseNextReset) {
            forDeferredRestContainerExplanation.setVisibility(View.VISIBLE);
            forDeferredRestContainerOffDuty.setVisibility(View.VISIBLE);
            forDeferredRestContainerNextReset.setVisibility(View.VISIBLE);
            // 14400000 ms is 4 hours. The off-duty window is built from drive time remaining minus
            // those 4 hours, with 4 hours as the second value. For example, 6 hours left gives 2
            // hours.
            long requiredOffDuty = 14400000L; //4 hours
            DurationWindow offDutyRemaining = new DurationWindow(limits.getDrivingLimit().getRemaining() - requiredOffDuty, requiredOffDuty);
            setDurationText(forDeferredRestOffDuty, offDutyRemaining, TimeFormatFields.RoundingMode.UP);

            // 57600000 ms is 16 hours and 28800000 ms is 8 hours. With 6 hours of drive time left,
            // 8 minus 6 is 2, raised to the 4-hour floor, which leaves 16 minus 4, or 12 hours.
            // With 2 hours left, 8 minus 2 is 6, which leaves 10 hours.
            DurationWindow untilReset = new DurationWindow(
                    57600000L - Math.max(14400000L, 28800000L - limits.getDrivingLimit().getRemaining()), 14400000L);
            setDurationText(forDeferredRestNextReset, untilReset, TimeFormatFields.RoundingMode.UP);
        } else {
            // Answers yes or no. When the answer is no, it also shows when the reset can be used.
            canUseDeferredRestContainer.setVisibility(View.VISIBLE);
            resetDeferredRest.setText(canUseNextReset ? R.string.yes : R.string.no);
            if (!canUseNextReset) {
                canUseDeferredRestTimeContainer.setVisibility(View.VISIBLE);
                // Counts down to the boundary while it lies ahead, and is 0 once it has passed,
                // which shows the after-reset text. 86400000 ms times 7 is a week, passed as the
                // window's second value.
                DurationWindow timeReset = new DurationWindow(beforeNextReset
                        ? nextReset.getTimeInMillis() - now.getTimeInMillis()
                        : 0L, 86400000L * 7L);
                setResetTimeText(resetDeferredRestTime, timeReset, getString(R.string.hosSummary_afterReset), "EEEE, MMM d");

            }
        }

        // In this branch the duty reset row shows the drive time remaining as a short duration.
        // The other branch of updateLimitsDisplay shows a reset time instead.
        TimeWindow restLeft = limits.getDrivingLimit();
        resetDuty.setText(TimeUtils.formatDurationShort(restLeft.getRemaining()));
    }

    /**
     * Shows what the drive and duty windows would be if the deferred-rest candidate were used,
     * plus the time from the cycle-hours value. The durations are rounded down.
     */
    private void showDeferredRestPotential(@NonNull DutyLimits limits) {
        ifUsedDeferredRestTimeContainer.setVisibility(View.VISIBLE);
        forDeferredRestContainerExplanation.setVisibility(View.VISIBLE);
        setDurationText(deferredRestPotentialDrive, limits.getSleeperWindow(), TimeFormatFields.RoundingMode.DOWN);
        setDurationText(deferredRestPotentialDuty, limits.getOffDutyWindow(), TimeFormatFields.RoundingMode.DOWN);
        setTimeText(ifUsedDeferredRest, limits.getCycleHours());
    }

    /**
     * Hides all seven deferred-rest sub-containers so the caller can show exactly one combination.
     */
    private void hideDeferredRestViews() {
        usedDeferredRestContainer.setVisibility(View.GONE);
        canUseDeferredRestContainer.setVisibility(View.GONE);
        canUseDeferredRestTimeContainer.setVisibility(View.GONE);
        forDeferredRestContainerExplanation.setVisibility(View.GONE);
        forDeferredRestContainerNextReset.setVisibility(View.GONE);
        forDeferredRestContainerOffDuty.setVisibility(View.GONE);
        ifUsedDeferredRestTimeContainer.setVisibility(View.GONE);
    }

    /**
     * Pairs the text with TimeWindowStyler, so colours follow the window's state. Callers that set
     * text directly must set the colour themselves.
     */
    private void setDurationText(@NonNull TextView view, @NonNull TimeWindow window, @NonNull TimeFormatFields.RoundingMode roundingMode) {
        view.setText(TimeUtils.formatDuration(window.getRemaining(), roundingMode));
        TimeWindowStyler.applyStyle(getResources(), view, window);
    }

    /**
     * Reads currentHosState, so it cannot run before updateHosSettings. The order matters: the
     * values are filled first, the unavailable mask overwrites them next, and the adverse flag is
     * set before the combined adverse and emergency visibility is worked out.
     */
    private void updateLimitsDisplay() {
        DutyLimits limits;

        final boolean adverseConditions;

        TimeZone timeZone = currentHosState.getTimeZone();
        int logDay = DailyLogUtils.getCurrentLogDay(timeZone);

        boolean forCurrentDay = DailyLogDayUtils.isToday(logDay);

        // While either holds, the limits are masked out below
        boolean rulesUnavailable = eventManager.isEmergency() || dutyLimitsManager.isUnavailable();

        // Redraws the graph from all events for the current log day in the rule set's zone, marked
        // dirty when that day is not today, together with that day's certification.
        logGraph.setLog(new LogEvent.LogEventBuilder(eventManager.getEvents(true), logDay, timeZone, true)
              .setDirty(!forCurrentDay), logDayStatusManager.getCertified(logDay));

        // A single limits snapshot feeds every row below, so all values on screen come from the
        // same calculation.
        limits = dutyLimitsManager.getLimits();

        // Lets the status picker reflect what is still available before the text rows are filled.
        dutyStatusView.setAvailability(limits);

        setDurationText(availableDrive, limits.getShiftLimitWindow(), TimeFormatFields.RoundingMode.DOWN);
        setDurationText(availableDuty, limits.getCycleWindow(), TimeFormatFields.RoundingMode.DOWN);

        // A rule set in violation shows no cycle time, and the break limit becomes the reset time.
        // With a cycle limit, the start window and on-duty reset are shown. Without either, both
        // rows read not available.
        if (currentHosState.isViolating()) {
            availableCycle.setText(R.string.hosSummary_notAvailable);
            setResetText(resetCycle, limits.getBreakLimit());
        } else if (currentHosState.hasCycleLimit()) {
            setDurationText(availableCycle, limits.getStartWindow(), TimeFormatFields.RoundingMode.DOWN);
            setResetText(resetCycle, limits.getOnDutyLimit());
        } else {
            availableCycle.setText(R.string.hosSummary_notAvailable);
            resetCycle.setText(R.string.hosSummary_notAvailable);
        }

        // Deferred rest applies only when the rule set allows deferral and is not
        // oilfield-compliant. Otherwise the group is hidden and the duty reset row shows the drive
        // reset time.
        if (currentHosState.allowsDeferral() && !currentHosState.isCompliant()) {
            updateDeferredRestDetails(limits);
        } else {
            deferredRestGroup.setVisibility(View.GONE);
            canUseDeferredRestContainer.setVisibility(View.GONE);
            setResetText(resetDuty, limits.getDrivingLimit());
        }

        // The break and split-sleeper rows are filled before their groups become visible, so the
        // first frame shows current values.
        if (limits.hasRestBreakLimit()) {
            updateBreakDisplay(limits);
            restBreakGroup.setVisibility(View.VISIBLE);
        } else {
            restBreakGroup.setVisibility(View.GONE);
        }

        if (limits.hasSplitSleeperLimit()) {
            updateSplitSleeperDisplay(limits);
            splitSleeperGroup.setVisibility(View.VISIBLE);
        } else {
            splitSleeperGroup.setVisibility(View.GONE);
        }

        // Runs after the fills above, so it overwrites their text and styling with not available
        // in the fine colour during an emergency or while limits are unavailable.
        if (rulesUnavailable) {
            availableCycle.setText(R.string.hosSummary_notAvailable);
            availableDuty.setText(R.string.hosSummary_notAvailable);
            availableDrive.setText(R.string.hosSummary_notAvailable);
            breakRemaining.setText(R.string.hosSummary_notAvailable);
            untilBreak.setText(R.string.hosSummary_notAvailable);

            availableCycle.setTextColor(getResources().getColorStateList(R.color.duty_status_fine));
            availableDuty.setTextColor(getResources().getColorStateList(R.color.duty_status_fine));
            availableDrive.setTextColor(getResources().getColorStateList(R.color.duty_status_fine));
            breakRemaining.setTextColor(getResources().getColorStateList(R.color.duty_status_fine));
            untilBreak.setTextColor(getResources().getColorStateList(R.color.duty_status_fine));
        }

        // A missing adverse-conditions flag yields null, and that is passed to
        // AdverseConditionsHelper.isTrue rather than unboxed here.
        adverseConditions = AdverseConditionsHelper.isTrue((Boolean) limits.getFlags().get(FLAG_ADVERSE_CONDITIONS));
        adverseText.setVisibility(adverseConditions ? View.VISIBLE : View.GONE);

        updateAdverseEmergencyVisibility();
    }

    /**
     * No reset time left shows the ready row in place of the wait-until group.
     */
    private void updateSplitSleeperDisplay(DutyLimits limits) {
        if (limits.getResetLimit().getRemaining() <= 0L) {
            splitSleeperResetGroup.setVisibility(View.GONE);
            splitSleeperReady.setVisibility(View.VISIBLE);
        } else {
            splitSleeperResetGroup.setVisibility(View.VISIBLE);
            splitSleeperReady.setVisibility(View.GONE);
        }

        // Cleared first so that any status other than the two listed leaves the row empty instead
        // of keeping the previous text.
        splitSleeperDutyStatus.setText("");
        switch (limits.getSplitSleeperResetStatus()) {
            case OFF_DUTY_OR_SLEEPER:
                // Status must be off duty or sleeper
                splitSleeperDutyStatus.setText(R.string.hosSummary_splitSleeperDutyStatusEither);
                break;
            case SLEEPER_ONLY:
                // Status must be sleeper
                splitSleeperDutyStatus.setText(R.string.hosSummary_splitSleeperDutyStatusSleeper);
                break;
            default:
                break;
        }

        // The wait time uses the same Today, Tomorrow or dated format as the other reset rows.
        setResetText(splitSleeperWaitUntil, limits.getResetLimit());

        setDurationText(splitSleeperAvailableDrive, limits.getSplitWindow(), TimeFormatFields.RoundingMode.DOWN);

        TimeWindow resetWindow = limits.getResetWindow();
        setDurationText(splitSleeperAvailableDuty, resetWindow, TimeFormatFields.RoundingMode.DOWN);
    }

    /**
     * Reads the visibility already set on both texts, so the adverse text and the emergency text
     * must each be updated before this runs.
     */
    private void updateAdverseEmergencyVisibility() {
        final boolean adverseConditions = adverseText.getVisibility() == View.VISIBLE;
        final boolean emergency = emergencyText.getVisibility() == View.VISIBLE;

        adverseEmergencyGroup.setVisibility((adverseConditions || emergency) ? View.VISIBLE : View.GONE);
    }

    /**
     * Redraws the status view only when updateVehicleState returns false.
     */
    private void updateDvirDefectStatus() {
        if (!dutyStatusView.updateVehicleState(vehicleConnectionManager.getVehicleState())) {
            dutyStatusView.refresh();
        }
    }

    private void updateEditAvailability() {
        if (vehicleConnectionManager.isEditingLocked()) {
            setEditingEnabled(false);
        } else {
            setEditingEnabled(true);
        }
    }

    /**
     * Hidden while the unassigned manager is not ready, so no partial count is shown.
     */
    private void updateUnclaimedWarnings() {
        TextView unassigned = numLogDaysWithUnclaimedDriversEventsWarnings;
        if (!dailyLogManager.isReady()) {
            unassigned.setVisibility(View.GONE);
            return;
        }

        int numOfDaysWithWarnings = 0;
        // Counts a day only if the log store holds it and the manager reports more than 0 ms of
        // unclaimed driving for it. Two days with segments, one of them holding driving time, show
        // 1.
        for (Integer logDay : dailyLogManager.getSegmentsByDay().keySet()) {
            if (logEventStore.containsLogDay(logDay)){
                if (dailyLogManager.getDrivingMillisForDay(logDay) > 0) {
                    numOfDaysWithWarnings += 1;
                }
            }
        }

        if (numOfDaysWithWarnings > 0) {
            unassigned.setText(getString(R.string
                    .hosSummary_numLogDaysWithUnclaimedDriversEventsWarnings, numOfDaysWithWarnings));
            unassigned.setVisibility(View.VISIBLE);

        } else {
            unassigned.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden when the manager reports no suggestions; otherwise the count fills the string.
     */
    private void updateCorrectionSuggestions() {
        int suggestionCount = correctionManager.getSuggestionCount();

        if (suggestionCount > 0) {
            numCorrectionSuggestions.setVisibility(View.VISIBLE);
            numCorrectionSuggestions.setText(getString(R.string.
                    hosSummary_numCorrectionSuggestions, suggestionCount));
        } else {
            numCorrectionSuggestions.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden for 0 days; otherwise the count fills the warning string.
     */
    private void updateLogWarnings() {
        int dayCount = logDayStatusManager.getNumDaysWithWarnings();

        if (dayCount > 0) {
            numLogDaysWithWarnings.setVisibility(View.VISIBLE);
            numLogDaysWithWarnings.setText(getString(R.string.hosSummary_numLogDaysWithWarnings, dayCount));
        } else {
            numLogDaysWithWarnings.setVisibility(View.GONE);
        }
    }

    /**
     * Current log day in the rule set's zone rather than the device zone. Needs currentHosState to
     * be set.
     */
    private int getLogDay() {
        return DailyLogUtils.getCurrentLogDay(currentHosState.getTimeZone());
    }

    /**
     * Sets currentHosState, then pushes it to the header, the status list, the settings view and
     * the graph, so they all show the same rule set.
     */
    private void updateHosSettings()
    {
        DutyRuleSet ruleSet = currentHosState = getAppPreferences().getHosSettings();

        homeTimeZone.setText(TimeUtils.formatTimeZone(ruleSet.getCalendar(), 0));
        dutyStatusView.setDutyStatuses(DutyStatusList.builder().withRules(currentHosState).build());
        hosSettingsView.setHosSettings(currentHosState);
        logGraph.setHosSettings(currentHosState);
    }

    /**
     * Finds the most recent daily record up to the current log day among all events. The text and
     * time are updated before the visibility decision, so they are current once shown.
     */
    private void updateDeferralControls() {
        TimeZone timeZone = currentHosState.getTimeZone();
        EventRecord mostRecentDaily = DailyLogValidator.getMostRecentDaily(DailyLogUtils.getCurrentLogDay(timeZone), timeZone,
                OurApplication.getEventManager().getAllEvents());

        updateDeferralStatusText(mostRecentDaily);
        updateTimeDeferred(mostRecentDaily);

        // When a deferral is active, the edit button is hidden if a deferral is already recorded
        // or the rule set is compliant. The cancel button shows only when DailyLogValidator allows
        // a cancel.
        if (isDeferralActive(currentHosState, mostRecentDaily)) {
            offDutyDeferralStatus.setVisibility(View.VISIBLE);
            offDutyTimeDeferred.setVisibility(View.VISIBLE);
            offDutyDeferralStatusLabel.setVisibility(View.VISIBLE);
            offDutyTimeDeferredLabel.setVisibility(View.VISIBLE);

            // show/hide edit deferral button
            if (DailyLogValidator.hasDeferral(mostRecentDaily) || preferences.getHosSettings().isCompliant()) {
                offDutyDeferralEditButton.setVisibility(View.GONE);
            } else {
                offDutyDeferralEditButton.setVisibility(View.VISIBLE);
            }

            // show/hide cancel deferral button
            if (!DailyLogValidator.canCancelDeferral(mostRecentDaily)) {
                offDutyCancelDeferralButton.setVisibility(View.GONE);
            } else {
                offDutyCancelDeferralButton.setVisibility(View.VISIBLE);
            }

            // Replaces the handlers set in onCreate with the checked edit handler and the
            // confirmation for cancel. They stay installed until the next change of listener.
            offDutyDeferralEditButton.setOnClickListener(this::onDeferralEditRequested);
            offDutyCancelDeferralButton.setOnClickListener(this::onConfirmDeferralCancelDialog);
        } else {
            offDutyDeferralStatus.setVisibility(View.GONE);
            offDutyTimeDeferred.setVisibility(View.GONE);
            offDutyDeferralStatusLabel.setVisibility(View.GONE);
            offDutyTimeDeferredLabel.setVisibility(View.GONE);
            offDutyDeferralEditButton.setVisibility(View.GONE);
            offDutyCancelDeferralButton.setVisibility(View.GONE);
        }
    }

    /**
     * Only an oilfield-compliant rule set shows the breaks-taken block. Otherwise both rows are
     * hidden and no limits are read.
     */
    private void updateOilFieldExemption() {
        boolean isOilFieldExempt = currentHosState.isCompliant();
        if (!isOilFieldExempt) {
            oilFieldExemptionHeading.setVisibility(View.GONE);
            oilFieldExemptionBreaksTaken.setVisibility(View.GONE);
            return;
        }

        oilFieldExemptionHeading.setVisibility(View.VISIBLE);
        oilFieldExemptionBreaksTaken.setVisibility(View.VISIBLE);

        DutyLimits limits = dutyLimitsManager.getLimits();
        int numBreaksTaken = DutyBreakCalculator.getBreaksTaken(limits);

        String breaksTakenMessage =
                getString(R.string.hosSummary_oilFieldExemption_breaksTakenValue, numBreaksTaken);

        BulletListBuilder builder = BulletListBuilder.create();
        builder.append(getString(R.string.hosSummary_oilFieldExemption_breaksTakenLabel)).append(" ");

        // Exactly 3 breaks colours the count fine; any other count, 2 or 4 for example, is white.
        int numBreaksTakenColor = (numBreaksTaken == 3) ? getResources().getColor(R.color.duty_status_fine)
                : getResources().getColor(R.color.white);
        builder.appendSpanned(breaksTakenMessage, new ForegroundColorSpan(numBreaksTakenColor));

        oilFieldExemptionBreaksTaken.setText(builder.build());
    }

    /**
     * Shows the reset-complete text once nothing remains, and otherwise a weekday, month, day and
     * time.
     */
    private void setResetText(@NonNull TextView view, @NonNull TimeWindow reset) {
        setResetTimeText(view, reset, getString(R.string.hosSummary_resetComplete), "E MMM dd, h:mm a");
    }

    /**
     * A remaining time of 0 or less shows ifZeroReset. Otherwise the reset moment is worked out
     * from now. At 22:00 with 3 hours left it lands on tomorrow's date and shows the tomorrow
     * prefix with the time. With 30 hours left it uses dateFormat.
     */
    private void setResetTimeText(
            @NonNull TextView view, @NonNull TimeWindow reset,
            @NonNull String ifZeroReset, @NonNull String dateFormat) {

        StringBuilder builder = new StringBuilder();
        if (reset.getRemaining() <= 0) {
            builder.append(ifZeroReset);
        } else {
            // Day on which the reset happens, truncated to midnight
            Calendar newDay = currentHosState.getCalendar();
            // A truncated copy of the reset moment, used only to compare days with today and
            // tomorrow.
            newDay.add(Calendar.MILLISECOND, (int)reset.getRemaining());
            TimeUtils.truncateToDay(newDay);

            // A second untruncated copy keeps the clock time that is actually displayed.
            final Calendar message = currentHosState.getCalendar();
            message.add(Calendar.MILLISECOND, (int)reset.getRemaining());

            final Calendar today = TimeUtils.truncateToDay(currentHosState.getCalendar());
            final Calendar tomorrow = (Calendar)today.clone();
            tomorrow.add(Calendar.DATE, 1);
            if (newDay.equals(today)) {
                // Drop the date from the message, and prefix with Today.
                builder.append(getString(R.string.hosSummary_resetToday));
                builder.append(", ");
                builder.append(formatTime(message));
            } else if (newDay.equals(tomorrow)) {
                // Drop the date from the message, and prefix with Tomorrow.
                builder.append(getString(R.string.hosSummary_resetTomorrow));
                builder.append(", ");
                builder.append(formatTime(message));
            } else {
                builder.append(DateFormat.format(dateFormat, message));
            }
        }
        view.setText(builder.toString());
        TimeWindowStyler.applyStyle(getResources(), view, reset);
    }

    /**
     * Shows the time of the timestamp, followed by the yesterday text when it fell on the previous
     * day, or by the weekday for any other day. Today's times get no suffix.
     */
    private void setTimeText(
            @NonNull TextView view, long timestamp) {

        StringBuilder builder = new StringBuilder();
        // Each getCalendar call is used as its own calendar, so truncating or shifting one of them
        // leaves the others unchanged.
        final Calendar time = currentHosState.getCalendar();
        time.setTimeInMillis(timestamp);
        builder.append(DateFormat.format("hh:mm a", time));

        final Calendar today = currentHosState.getCalendar();
        final Calendar message = currentHosState.getCalendar();
        message.setTimeInMillis(timestamp);

        TimeUtils.truncateToDay(today);
        TimeUtils.truncateToDay(message);

        // Moving the timestamp's day forward by one and finding today means the timestamp fell
        // yesterday. A day in the future or earlier than yesterday gets the weekday.
        if (!today.equals(message)) {
            builder.append(", ");
            message.add(Calendar.DATE, 1);
            if (today.equals(message)) {
                builder.append(getString(R.string.hosSummary_yesterday));
            } else {
                builder.append(DateFormat.format("E", time));
            }
        }

        view.setText(builder.toString());
    }

    /**
     * Chooses the labels by whether DutyStatusRecorder says the break has been taken. Until break
     * always shows the drive window rounded down.
     */
    private void updateBreakDisplay(DutyLimits limits) {
        TimeWindow breakWindow = limits.getRestBreakWindow();
        boolean breakHasBeenTaken = DutyStatusRecorder.isBreakTaken(breakWindow);
        breakDutyStatusDetails.setText(R.string.hosSummary_breakDutyStatusDetails);

        // Once the break is taken, the time left in the break window is shown and styled.
        if (breakHasBeenTaken) {
            untilBreakLabel.setText(R.string.hosSummary_withoutRestBreak);
            breakRemainingLabel.setText(R.string.hosSummary_breakRemaining);
            setDurationText(breakRemaining, breakWindow, TimeFormatFields.RoundingMode.UP);
        } else {
            // Before the break, its minimum length is shown rounded up in the warn colour. The
            // colour is set by hand because setDurationText is not used here.
            untilBreakLabel.setText(R.string.hosSummary_untilRestBreak);
            breakRemainingLabel.setText(R.string.hosSummary_breakMinimum);
            breakRemaining.setText(TimeUtils.formatDuration(breakWindow.getMinimum(), TimeFormatFields.RoundingMode.UP));
            breakRemaining.setTextColor(getResources().getColorStateList(R.color.duty_status_warn));
        }

        setDurationText(untilBreak, limits.getDriveWindow(), TimeFormatFields.RoundingMode.DOWN);
    }

    /**
     * Mirrors the monitor's current status in the picker.
     */
    private void updateDutySelection() {
        dutyStatusView.setSelection(dutySelector.getCurrentStatus());
    }

    /**
     * Lists today's inspections grouped by time, with the vehicles of each group. A separate line
     * names the vehicles that reported defects.
     */
    private void updateInspections() {

        Resources resources = getResources();
        List<InspectionReport> reports = inspectionManager.getInspections(getLogDay());

        final int dvirIndent = resources.getDimensionPixelSize(R.dimen.hosSummary_dvirIndent);

        // ensure inspections appear in ascending timestamp order
        TreeMap<Long, List<VehicleInspectionReport>> allInspections = new TreeMap<>();

        // keep unique defects
        Set<VehicleId> defectVehicles = new HashSet<>();

        // Keying by the occurred-at timestamp puts the groups in ascending time order and merges
        // reports from the same moment.
        for (InspectionReport report : reports) {
            for (VehicleInspectionReport vireport : report.getInspectionList()) {
                long timestamp = vireport.getOccurredAt();
                List<VehicleInspectionReport> forDvir = allInspections.get(timestamp);
                if (forDvir == null) {
                    forDvir = new ArrayList<>();
                    allInspections.put(timestamp, forDvir);
                }
                forDvir.add(vireport);
                if (vireport.getFoundDefects()) {
                    defectVehicles.add(VehicleId.fromProto(vireport));
                }
            }
        }

        Calendar calendar = currentHosState.getCalendar();
        BulletListBuilder builder = BulletListBuilder.withIndent(dvirIndent);

        builder.appendBold(getString(R.string.hosSummary_todaysInspections));

        // Groups are visited in ascending timestamp order because the TreeMap keeps its keys
        // sorted.
        for (List<VehicleInspectionReport> timeGroup : allInspections.values()) {

            // Sorting by vehicle order puts equal names next to each other, so the skip below
            // drops every duplicate within a group.
            Collections.sort(timeGroup, EventComparators.vehicleOrder);

            // All reports in a group share this timestamp, so the first one gives the group's
            // time.
            calendar.setTimeInMillis(timeGroup.get(0).getOccurredAt());

            builder.append('\n').appendBold(formatTime(calendar)).append(' ');
            boolean firstForThisTime = true;
            // Reset for each group, so the same vehicle can appear under two different times.
            String prevName = "";
            for (VehicleInspectionReport report0 : timeGroup) {
                String name = VehicleTypeUtils.getVehicleTypeName(this, report0.getVehicleType());
                if (report0.hasVehicleNumber()) {
                    name += " " + report0.getVehicleNumber();
                }
                // skip a name repeated right after itself
                if (name.equals(prevName)) {
                    continue;
                }
                prevName = name;
                if (!firstForThisTime) {
                    builder.append(", ");
                }
                builder.append(name);
                firstForThisTime = false;
            }
        }

        // With no reports, the no-inspections text is shown, except under DS_FC_INSPECT, where the
        // defect line is hidden too.
        if (reports.isEmpty()) {
            dvirSummary.setVisibility(View.GONE);
            if (dvirManager.getDvirSource() == TTProtocol.DvirSource.DS_FC_INSPECT) {
                dvirDefectSummary.setVisibility(View.GONE);
            } else {
                dvirDefectSummary.setVisibility(View.VISIBLE);
                dvirDefectSummary.setText(R.string.hosSummary_noInspections);
            }
        } else {
            dvirSummary.setVisibility(View.VISIBLE);
            dvirSummary.setText(builder.build());
            dvirDefectSummary.setVisibility(View.VISIBLE);
            // Defects are listed only from reports that found them. Duplicates collapse in the
            // HashSet and are then sorted with VehicleId.COMPARATOR for a stable order.
            if (defectVehicles.isEmpty()) {
                dvirDefectSummary.setText(R.string.hosSummary_noVehicleDefects);
            } else {
                // show vehicle names and numbers
                int size = defectVehicles.size();
                VehicleId[] arr = defectVehicles.toArray(new VehicleId[size]);
                Arrays.sort(arr, VehicleId.COMPARATOR);
                // Size times 16 is only the starting capacity; the builder grows when names are
                // longer.
                StringBuilder sb = new StringBuilder(size * 16);
                for (VehicleId v : arr) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(v.getDisplayName(this));
                }
                dvirDefectSummary.setText(getString(R.string.hosSummary_vehicleDefects, sb.toString()));
            }
        }
    }

    /**
     * Follows the device's 12 or 24 hour time format, but in the calendar's own zone, so the rule
     * set's zone is displayed rather than the device's.
     */
    private String formatTime(Calendar calendar)
    {
        java.text.DateFormat format = DateFormat.getTimeFormat(this);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * Sets the emergency text from the event manager's emergency flag, then recomputes the shared
     * group, which depends on this visibility.
     */
    private void updateEmergencyText()
    {
        boolean emergency = eventManager.isEmergency();
        emergencyText.setVisibility(emergency ? View.VISIBLE : View.GONE);
        updateAdverseEmergencyVisibility();
    }

    /**
     * Enables or disables every control that changes logs or opens editing screens: the counters,
     * the log buttons, the settings and the status picker.
     */
    private void setEditingEnabled(boolean enabled) {
        numLogDaysWithWarnings.setEnabled(enabled);
        numLogDaysWithUnclaimedDriversEventsWarnings.setEnabled(enabled);
        numCorrectionSuggestions.setEnabled(enabled);

        ViewUtils.setEnabledWithAlpha(inspectLogsButton, enabled);
        ViewUtils.setEnabledWithAlpha(viewLogDetailsButton, enabled);

        // The inspection button is hidden under DS_FC_INSPECT, so it is left untouched.
        if (dvirManager.getDvirSource() != TTProtocol.DvirSource.DS_FC_INSPECT) {
            ViewUtils.setEnabledWithAlpha(dvirNewInspectButton, enabled);
        }

        hosSettingsView.setEditingEnabled(enabled);
        dutyStatusView.setEditingEnabled(enabled);
    }

    /**
     * No deferral shows an italic none. A deferral status of 1 shows the day-one text, and any
     * other value shows day two.
     */
    private void updateDeferralStatusText(EventRecord event) {
        if (!DailyLogValidator.hasDeferral(event)) {
            BulletListBuilder all = BulletListBuilder.create();
            all.appendItalic(getResources().getString(R.string.none));
            offDutyDeferralStatus.setText(all.build());

        } else if (event.getDeferralStatus() == 1) {
            offDutyDeferralStatus.setText(R.string.dailyLogHeader_offDutyDeferralStatusDayOne);
        } else {
            offDutyDeferralStatus.setText(R.string.dailyLogHeader_offDutyDeferralStatusDayTwo);
        }
    }

    /**
     * Shows 0 unless the record holds a deferral, and then the deferred milliseconds rounded down.
     */
    private void updateTimeDeferred(EventRecord event) {

        long timeDeferredBySuccessfulDeferrals = 0;
        if (DailyLogValidator.hasDeferral(event)) {
            timeDeferredBySuccessfulDeferrals = event.getTimeDeferredMs();
        }

        offDutyTimeDeferred.setText(TimeUtils.formatDuration(timeDeferredBySuccessfulDeferrals, TimeFormatFields.RoundingMode.DOWN));
    }

    /**
     * Active when the latest daily record holds a deferral, or when DutyLogHelper reports the rule
     * set as not flagged.
     */
    private boolean isDeferralActive(DutyRuleSet ruleSet, EventRecord mostRecentDaily) {
        return DailyLogValidator.hasDeferral(mostRecentDaily) || DutyLogHelper.isNotFlagged(ruleSet);
    }

    /**
     * Alert queued through the AlertManager that shows the confirmation for cancelling the
     * off-duty deferral.
     */
    public static class ConfirmDeferralCancelDialogAlert extends AlertManager.AbstractAlert {

        public ConfirmDeferralCancelDialogAlert() { super("confirmDeferralCancelDialogAlert"); }

        @Override
        public boolean isExpired() { return true; }

        @Override
        public DialogFragment createDialog(Context context) {
            return new ConfirmDeferralCancelDialogFragment();
        }

        public static class ConfirmDeferralCancelDialogFragment extends AlertManager.AlertDialogFragment {

            /**
             * Cancelling is done by recording a new deferral event with status NONE and 0 ms. If
             * that event needs acknowledgement, it goes through the missing-data alert with the
             * static listener, which adds it once acknowledged.
             */
            private static void onConfirmCancelDeferral(DialogInterface dialog, int which) {
                EventRecord cancelDeferral = DeferralFactory.createDeferralEvent(OurApplication.getAppComponents(),
                        TTProtocol.DeferralStatus.DEFERRAL_STATUS_NONE, 0L);
                if (OurApplication.getEventManager().requiresAcknowledgement(cancelDeferral)) {
                    OurApplication.getAlertManager().enqueueAlert(new AcknowledgeMissingDataAlert(dutyStatusChoiceListener,
                            cancelDeferral.getEventType(), cancelDeferral));
                } else {
                    OurApplication.getEventManager().addEvent(cancelDeferral);
                }
            }

            @NonNull
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                // The tag passed here matches the alert's name given in its constructor.
                AlertManager.AlertDialogBuilder b = new AlertManager.AlertDialogBuilder(getActivity(), "confirmDeferralCancelDialogAlert");
                b.setIcon(2131231017);
                b.setTitle(R.string.hosSummary_offDutyDeferralCancelTitle);
                b.setMessage(R.string.hosSummary_offDutyDeferralCancelMessage);
                b.setPositiveButton(R.string.hosSummary_offDutyDeferralCancelDeferralButton,
                        (whyOhWhy, which) -> onConfirmCancelDeferral(whyOhWhy, which));
                b.setNegativeButton(R.string.hosSummary_offDutyDeferralKeepDeferralButton, CancelOnClickListener.INSTANCE);

                Dialog dlg = b.create();
                // Tapping outside does not close the dialog, so only the two buttons end it.
                dlg.setCanceledOnTouchOutside(false);
                return dlg;
            }
        }
    }

    /**
     * Alert that explains why the deferral editor did not open. The reason picks the message.
     */
    public static class CannotDeferTimeDialogAlert extends AlertManager.AbstractAlert {

        protected final CannotDeferTimeReason reason;

        public enum CannotDeferTimeReason {

            OILFIELD_EXEMPT,
            SPLIT_SLEEPER,
            PERSONAL_CONVEYANCE
        }

        public CannotDeferTimeDialogAlert(CannotDeferTimeReason reason) {
            super("CannotDeferTimeDialogAlert");
            this.reason = reason;
        }

        @Override
        public boolean isExpired() { return true; }

        @Override
        public DialogFragment createDialog(Context context) {
            return CannotDeferTimeDialogFragment.newInstance(reason);
        }

        public static class CannotDeferTimeDialogFragment extends AlertManager.AlertDialogFragment {

            /**
             * The message id is stored in the fragment arguments, so it is still there when
             * Android rebuilds the fragment from its arguments.
             */
            public static CannotDeferTimeDialogFragment newInstance(CannotDeferTimeReason reason) {
                CannotDeferTimeDialogFragment t = new CannotDeferTimeDialogFragment();
                Bundle a = new Bundle();
                int msgId = 0;
                if (reason == CannotDeferTimeReason.OILFIELD_EXEMPT) {
                    msgId = R.string.cannotDeferTimeWhileOilfieldExemptDialog_text;
                } else if (reason == CannotDeferTimeReason.SPLIT_SLEEPER) {
                    msgId = R.string.cannotDeferTimeUsingSplitSleeper_dialog_message;
                } else if (reason == CannotDeferTimeReason.PERSONAL_CONVEYANCE) {
                    msgId = R.string.cannotDeferTimeWhilePersonalUseDialog_text;
                }
                a.putInt("dialogText", msgId);
                t.setArguments(a);
                return t;
            }

            @NonNull
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                // Reads back the id saved by newInstance.
                int msgId = getArguments().getInt("dialogText");
                AlertManager.AlertDialogBuilder b = new AlertManager.AlertDialogBuilder(getActivity(), "CannotDeferTimeDialogAlert");
                b.setTitle(R.string.cannotDeferTime_dialog_title);
                b.setMessage(msgId);
                b.setPositiveButton(android.R.string.ok, CancelOnClickListener.INSTANCE);
                // Not cancelable, so the only way to close it is the OK button.
                b.setCancelable(false);
                return b.create();
            }
        }
    }
}
