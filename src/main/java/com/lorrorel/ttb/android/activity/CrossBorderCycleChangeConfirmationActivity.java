/*
 * Shows a confirmation screen after a cross-border region setting arrives, lets the user pick a
 * new hours-of-service cycle and applies it. onCreate reads the region ordinal from the launching
 * intent, preselects a recommended cycle in the spinner and tags its label. refreshPrompt switches
 * between the full layout and a driving layout with a countdown whenever vehicle motion changes.
 * Change runs confirmCycleChange, which turns regional cycles into a base cycle plus flags and
 * builds pending person, settings-config and daily-log records. It then either applies them at
 * once or keeps them until onActivityResult receives the confirmation result, while Ignore and
 * back snooze the prompt and Dismiss or the finished countdown mark it dismissed.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.DutyLimitsManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.ttb.android.notification.CrossBorderCycleChangeNotificationManager;
import com.lorrorel.ttb.android.notification.CrossBorderCycleChangeNotificationManager.SettingRegion;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.widget.ContentWrapper;
import com.lorrorel.ttb.android.widget.OurSpinner;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.adapters.DutyCycleAdapter;

import app.duty.rules.DrivingFlags;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.ShortHaulFlags;
import app.duty.rules.UsEightDayFlags;
import app.duty.rules.UsSevenDayFlags;

import app.duty.rules2.FlagSet;

import ui.CycleChangeRules;
import app.ui.util.DailyLogDayUtils;
import app.ui.util.EldStatusUtils;

import logs.CycleText;
import logs.LogEventStore;

public class CrossBorderCycleChangeConfirmationActivity extends OurActivity {

    /**
     * Read only by refreshPrompt, to pick between two ELD warning strings when an Alberta-cycle
     * user is on a non-ELD truck; the deprecated Date constructor takes a year offset from 1900
     * and a zero-based month.
     */
    public static final Date ELD_CUTOFF_DATE = new Date(2022 - 1900, 6, 12);
    private final Preferences preferences = OurApplication.getPreferences();
    private final AppComponents userSession = OurApplication.getAppComponents();
    /**
     * A snapshot of the HOS state taken when the activity is constructed; onCreate, refreshPrompt
     * and the old-state side of confirmCycleChange all read this copy, not a live value.
     */
    private final DutyRuleSet hosState = preferences.getHosState();
    private final LogEventStore dailyLogStore = OurApplication.getLogEventStore();
    private final DutyLimitsManager settingsStore = OurApplication.getDutyLimitsManager();
    private final CrossBorderCycleChangeNotificationManager crossBorderNotifier = OurApplication.getCrossBorderNotificationManager();
    private final VehicleConnectionManager vehicleConnection = OurApplication.getVehicleConnectionManager();
    /**
     * The three pending records are built together in confirmCycleChange and held here so that
     * onActivityResult can apply the same values after the confirmation screen returns;
     * onActivityResult depends on confirmCycleChange having run first.
     */
    private PersonRegistration pendingHosSettings = null;
    private HosCycleSettings pendingConfigState = null;
    /**
     * Stays null when there is no log for today or that log is locked, and is then passed to
     * applyCycleChange as null.
     */
    private DailyLog2 pendingDailyLog = null;
    /**
     * Registered in onResume and removed in onPause or on snooze, so motion changes redraw the
     * prompt only while the screen is in the foreground and not snoozed.
     */
    private final VehicleConnectionManager.ChangeListener vehicleChangeListener =
        new VehicleConnectionManager.ConnectionChangeAdapter() {

            @Override
            public void onMotionTypeChanged(final TTProtocol.MotionType state) {
                refreshPrompt();
            }
        };
    /**
     * Set once from the intent ordinal in onCreate; it decides the preselected cycle, the prompt
     * text and which snooze region is stored.
     */
    private SettingRegion region;
    private DutyCycleAdapter cycleAdapter;
    /**
     * Starts as the recommended cycle from onCreate and is replaced only by user picks in the
     * spinner; confirmCycleChange reads it.
     */
    private DutyCycle selectedCycle;
    /**
     * Equal to the initial selectedCycle; formatCycleOption compares spinner entries to it to tag
     * one of them as recommended.
     */
    private DutyCycle recommendedCycle;

    /**
     * FINISH_ON_SIGN_OUT is handed to the base activity, so this screen is tied to the signed-in
     * user's session.
     */
    public CrossBorderCycleChangeConfirmationActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    /**
     * Returns true so the screen stays usable while the vehicle moves; refreshPrompt then hides
     * the cycle picker and shows the driving footer instead.
     */
    @Override
    protected boolean isAllowedWhileDriving() {
        return true;
    }

    // Regional cycles are stored as their base cycle plus the matching regional flag
    private void confirmCycleChange() {
        // With no registered person there are no cycle settings to copy from, so the screen closes
        // without changing anything.
        final PersonRegistration currentSettings = getPersonManager().getPerson();
        if (currentSettings == null) {
            finish();
            return;
        }

        DutyCycle hosCycle = selectedCycle;
        boolean alaskaCycle = false;
        boolean us7Cycle = false;
        boolean us8Cycle = false;
        boolean texas7Cycle = false;
        boolean california8Cycle = false;
        boolean cali8CycleFarm = false;
        boolean northOf60Cycle = false;

        // Example: CALIFORNIA_8DAY becomes US_8DAY with california8Cycle and us8Cycle set, and the
        // California flag later goes into the US 8-day flag set; non-regional picks pass through
        // with every flag still false.
        if (hosCycle == DutyCycle.ALASKAN_7DAY) {
            hosCycle = DutyCycle.US_7DAY;
            us7Cycle = true;
            alaskaCycle = true;
        } else if (hosCycle == DutyCycle.ALASKAN_8DAY) {
            hosCycle = DutyCycle.US_8DAY;
            us8Cycle = true;
            alaskaCycle = true;
        } else if (hosCycle == DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_1) {
            hosCycle = DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1;
            northOf60Cycle = true;
        } else if (hosCycle == DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_2) {
            hosCycle = DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_2;
            northOf60Cycle = true;
        } else if (hosCycle == DutyCycle.CALIFORNIA_8DAY) {
            hosCycle = DutyCycle.US_8DAY;
            california8Cycle = true;
            us8Cycle = true;
        } else if (hosCycle == DutyCycle.CALIFORNIA_8DAY_FARM) {
            hosCycle = DutyCycle.US_8DAY;
            cali8CycleFarm = true;
            us8Cycle = true;
        } else if (hosCycle == DutyCycle.TEXAS_7DAY) {
            hosCycle = DutyCycle.US_7DAY;
            texas7Cycle = true;
            us7Cycle = true;
        }

        // Some changes must first go through a prompt; nothing is applied here then
        final CycleChangeRules.ChangePrompt offRoute =
            CycleChangeRules.getChangePrompt(
                DutyCycle.fromHosState(getPersonManager().getHosState()),
                hosCycle,
                settingsStore.getDutyLimits()
            );
        // The prompt check uses the base cycle, not the regional one, and nothing pending is built
        // or changed when a prompt is shown.
        if (offRoute != null) {
            offRoute.show(this);
            return;
        }

        // Covers a direct pick of US_7DAY or US_8DAY; the regional branches above already set
        // these flags.
        if (hosCycle == DutyCycle.US_7DAY) {
            us7Cycle = true;
        }
        if (hosCycle == DutyCycle.US_8DAY) {
            us8Cycle = true;
        }
        boolean canadianCycleNSouth1 = false;
        boolean canadianCycleNSouth2 = false;
        boolean albertaCycle = false;
        if (hosCycle == DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1) {
            canadianCycleNSouth1 = true;
        }
        if (hosCycle == DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_2) {
            canadianCycleNSouth2 = true;
        }
        if (hosCycle == DutyCycle.ALBERTA_CYCLE) {
            albertaCycle = true;
        }

        // Each builder starts from the person's current flag bits and overwrites only the regional
        // bits. alaskaCycle goes into both US sets, so choosing ALASKAN_7DAY also sets the Alaskan
        // bit in the 8-day flags, and any other choice clears it in both.
        final FlagSet flags7Day = UsSevenDayFlags.builder(currentSettings.getHosUs7DayCycleFlags())
            .setAlaskanCycle(alaskaCycle)
            .setTexasCycle(texas7Cycle)
            .build();

        final FlagSet flags8Day = UsEightDayFlags.builder(currentSettings.getHosUs8DayCycleFlags())
            .setAlaskanCycle(alaskaCycle)
            .setCalifornia8Day(california8Cycle)
            .setCaliforniaFarm(cali8CycleFarm)
            .build();

        // northOf60Cycle is written into both Canadian flag sets whichever Canadian cycle was
        // chosen.
        final FlagSet canadian1Flags =
            DrivingFlags.builder(currentSettings.getHosCanadianCycle1Flags())
                .setNorthOf60(northOf60Cycle)
                .build();

        final FlagSet canadian2Flags =
            ShortHaulFlags.builder(currentSettings.getHosCanadianCycle2Flags())
                .setNorthOf60(northOf60Cycle)
                .build();

        // Exactly one enabled flag is true for a recognised cycle. A choice outside the US,
        // Canadian south-of-60 and Alberta base cycles leaves all five false.
        pendingHosSettings =
            PersonRegistration.newBuilder()
                .setPersonId(currentSettings.getPersonId())
                .setHosUs7DayCycleEnabled(us7Cycle)
                .setHosUs8DayCycleEnabled(us8Cycle)
                .setHosCanadianCycle1Enabled(canadianCycleNSouth1)
                .setHosCanadianCycle2Enabled(canadianCycleNSouth2)
                .setHosAlbertaCycleEnabled(albertaCycle)
                .setHosUs7DayCycleFlags(flags7Day.getFlags())
                .setHosUs8DayCycleFlags(flags8Day.getFlags())
                .setHosCanadianCycle1Flags(canadian1Flags.getFlags())
                .setHosCanadianCycle2Flags(canadian2Flags.getFlags())
                .build();

        // Starts from a settings config built from the preference HOS state, then records it as
        // accepted at the current clock time with the same enabled flags and flag bits as the
        // person record.
        pendingConfigState =
            HosCycleSettings.newBuilder(DutyLogHelper.buildSettingsConfigNow(preferences.getHosState()))
                .setPersonId5(currentSettings.getPersonId())
                .setState2(TTProtocol.HosSettingsConfigState.HSCS_ACCEPTED)
                .setRecordedAt3(userSession.getClockSource().now())
                .setHosUs7DayCycleEnabled2(us7Cycle)
                .setHosUs8DayCycleEnabled2(us8Cycle)
                .setHosCanadianCycle1Enabled2(canadianCycleNSouth1)
                .setHosCanadianCycle2Enabled2(canadianCycleNSouth2)
                .setHosAlbertaCycleEnabled2(albertaCycle)
                .setHosUs7DayCycleFlags2(flags7Day.getFlags())
                .setHosUs8DayCycleFlags2(flags8Day.getFlags())
                .setHosCanadianCycle1Flags2(canadian1Flags.getFlags())
                .setHosCanadianCycle2Flags2(canadian2Flags.getFlags())
                .build();

        // Today's log takes the new cycle too, unless it may no longer be changed
        final int logDay = DailyLogUtils.getLogDay(
            TimeZone.getTimeZone(currentSettings.getHosHomeTimezoneId()));
        final DailyLog2 currentLog = dailyLogStore.getDailyLog(logDay);
        if (currentLog != null && !DailyLogDayUtils.isLocked(currentLog)) {
            pendingDailyLog = DailyLog2.newBuilder(currentLog)
                .setHosUs7DayCycleEnabled3(us7Cycle)
                .setHosUs8DayCycleEnabled3(us8Cycle)
                .setHosCanadianCycle1Enabled3(canadianCycleNSouth1)
                .setHosCanadianCycle2Enabled3(canadianCycleNSouth2)
                .setHosAlbertaCycleEnabled3(albertaCycle)
                .setHosUs7DayCycleFlags3(flags7Day.getFlags())
                .setHosUs8DayCycleFlags3(flags8Day.getFlags())
                .setHosCanadianCycle1Flags3(canadian1Flags.getFlags())
                .setHosCanadianCycle2Flags3(canadian2Flags.getFlags())
                .build();
        }

        // The old state comes from the construction-time snapshot, while the prompt check above
        // used getPersonManager().getHosState(); the two can differ if settings changed while the
        // screen was open.
        final DutyRuleSet oldHosState = new DutyRuleSet(hosState);
        final DutyRuleSet newHosState = new DutyRuleSet(pendingHosSettings);

        // Changes that need confirmation are applied in onActivityResult
        if (CycleChangeRules.requiresConfirmation(
            DutyCycle.fromHosState(oldHosState),
            DutyCycle.fromHosState(newHosState),
            oldHosState,
            newHosState
        )) {
            // The pending records stay in the fields and the activity stays open; onActivityResult
            // applies them once the confirmation result comes back.
            ActivityNavigator.navigate(
                this,
                newHosState,
                false,
                true,
                false
            );
        } else {
            // No confirmation is needed, so all three records are applied in a single call before
            // the screen closes.
            settingsStore.applyCycleChange(pendingHosSettings, pendingConfigState, pendingDailyLog);
            finish();
        }
    }

    private void ignoreAndFinish() {
        snoozeCrossBorderPrompt();
        finish();
    }

    /**
     * The snooze is measured from the recorded crossing time. The first ignore sets a one-day
     * snooze; any later ignore while already snoozed sets seven days, so crossing time T gives T
     * plus 86,400,000 ms and then T plus 604,800,000 ms.
     */
    private void snoozeCrossBorderPrompt() {
        final long crossBorderTime = crossBorderNotifier.getCrossBorderTime();
        if (preferences.isCrossBorderSnoozed()) {
            preferences.setCrossBorderSnoozeUntil(crossBorderTime + TimeUnit.DAYS.toMillis(7));
        } else {
            preferences.setCrossBorderSnoozed(true);
            preferences.setCrossBorderSnoozeUntil(crossBorderTime + TimeUnit.DAYS.toMillis(1));
        }

        // Storing the region and marking the notification ignored stops it from being offered
        // again for this crossing; the listener is removed so the screen stops redrawing on motion
        // after it closes.
        preferences.setCrossBorderSnoozeRegion(region);
        crossBorderNotifier.setIgnored(true);
        vehicleConnection.removeListener(vehicleChangeListener);// stop listening for vehicle motion
    }

    /**
     * Called from onCreate after the views are bound and from the vehicle listener; the view
     * fields are null before onCreate binds them.
     */
    private void refreshPrompt() {
        if (isDriving()) {
            footerLayout.setVisibility(View.INVISIBLE);
            drivingFooterLayout.setVisibility(View.VISIBLE);
            currentCycleTitle.setVisibility(View.INVISIBLE);
            currentCycleText.setVisibility(View.INVISIBLE);
            newCycleTitle.setVisibility(View.INVISIBLE);
            cycleSpinner.setVisibility(View.INVISIBLE);
            promptText.setText(R.string.crossBorder_promptDriving);
            // The countdown starts only when none is running, so repeated motion events while
            // driving don't restart it; when it ends, dismissFromFooter dismisses the
            // notification.
            if (!footerDrivingPanel.isCountingDown()) {
                footerDrivingPanel.setCountdown(60, 0);
                footerDrivingPanel.startCountdown();
                footerDrivingPanel.show();
            }
        } else {
            footerLayout.setVisibility(View.VISIBLE);
            drivingFooterLayout.setVisibility(View.INVISIBLE);
            currentCycleTitle.setVisibility(View.VISIBLE);
            currentCycleText.setVisibility(View.VISIBLE);
            newCycleTitle.setVisibility(View.VISIBLE);
            cycleSpinner.setVisibility(View.VISIBLE);
            // Checked in order: Alberta-cycle users entering the US region, Alberta-cycle users
            // anywhere else, Mexico, then off-duty or rest-credited states, with the plain prompt
            // last. The ELD warning is added only when the current truck is not an ELD truck;
            // otherwise an empty string goes into the format.
            if (hosState.isAlbertaCycle() && region == SettingRegion.US_CYCLE) {
                final String additionalEnteringPrompt = EldStatusUtils.isEldTruckLog(userSession.getTruckManager().getCurrentTruck())
                    ? ""
                    : getString(R.string.crossBorder_prompt_eldWarningEnteringUS);
                promptText.setText(getString(R.string.crossBorder_prompt_leavingAlbertaToUS, additionalEnteringPrompt));
            } else if (hosState.isAlbertaCycle()) {
                final String additionalPromptEld = EldStatusUtils.isEldTruckLog(userSession.getTruckManager().getCurrentTruck())
                    ? ""
                    : new Date().before(ELD_CUTOFF_DATE)
                        ? getString(R.string.crossBorder_prompt_eldWarning)
                        : getString(R.string.crossBorder_prompt_eldWarningAfterJune);
                promptText.setText(getString(R.string.crossBorder_prompt_leavingAlberta, additionalPromptEld));
            } else if (region == SettingRegion.MEXICO) {
                promptText.setText(R.string.crossBorder_prompt_leavingStateToMexico);
            } else if (DutyLogHelper.isOffDutyState(hosState) || DutyLogHelper.isRestCredited(hosState)) {
                promptText.setText(R.string.crossBorder_prompt_leavingState);
            } else {
                promptText.setText(R.string.crossBorder_prompt);
            }
            // Leaving driving mode stops and hides the countdown, so a later motion change starts
            // a fresh one.
            footerDrivingPanel.stopCountdown();
            footerDrivingPanel.hide();
        }
    }

    /**
     * Unlike the ignore path, this neither snoozes nor removes the listener itself; onPause
     * removes the listener when the activity finishes.
     */
    private void dismissNotification() {
        crossBorderNotifier.setDismissed(true);
        finish();
    }

    /**
     * The index points into a list built from DutyCycle.values(), the same array the adapter gets,
     * so positions line up. With description "US 8 day" and US_8DAY recommended, the label becomes
     * the description followed by the localized recommended text in parentheses.
     */
    private String formatCycleOption(final List dutyCycles, final int i, final String description) {
        final DutyCycle cycle = (DutyCycle) dutyCycles.get(i);
        return recommendedCycle != null && cycle == recommendedCycle ? description + " (" + getString(R.string.crossBorder_recommended) + ")" : description;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair applies the pending records; any other result
        // leaves them unapplied and the screen open.
        if (requestCode == 39 &&
            resultCode == 12) {
            settingsStore.applyCycleChange(pendingHosSettings, pendingConfigState, pendingDailyLog);
            // This is the choice onCreate preselects for an Alberta-cycle user in the US region,
            // so the notification is also marked ignored after the change is applied.
            if (selectedCycle == DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1 &&
                region == SettingRegion.US_CYCLE) {
                crossBorderNotifier.setIgnored(true);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts like Ignore: the snooze is recorded before the activity closes.
        snoozeCrossBorderPrompt();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // The extra is an ordinal into SettingRegion.values(), and it defaults to the first
        // constant when absent; a value outside the array's range throws
        // ArrayIndexOutOfBoundsException.
        region =
            SettingRegion.values()[intent.getIntExtra("com.lorrorel.ttb.geocodeState", 0)];

        setContentView(R.layout.cross_border_cycle_change_confirmation);
        setTitle(R.string.crossBorder_title);

        countryFlag = findViewById(R.id.crossBorder_countryFlag);
        countryText = findViewById(R.id.crossBorder_countryText);
        promptText = findViewById(R.id.crossBorder_prompt);
        currentCycleText =
            (TextView) findViewById(R.id.crossBorder_currentCycleText);
        newCycleTitle =
            (TextView) findViewById(R.id.crossBorder_newCycleTitle);
        currentCycleTitle =
            (TextView) findViewById(R.id.crossBorder_currentCycleTitle);
        cycleSpinner =
            (OurSpinner) findViewById(R.id.crossBorder_cycleSpinner);
        footerLayout =
            (RelativeLayout) findViewById(R.id.crossBorder_footer);
        drivingFooterLayout =
            (LinearLayout) findViewById(R.id.crossBorder_footerDriving);
        ignoreButton = (Button) findViewById(R.id.crossBorder_ignore);
        changeButton = (Button) findViewById(R.id.crossBorder_change);
        dismissButton = (Button) findViewById(R.id.crossBorder_dismiss);

        currentCycleText.setText(CycleText.describe(hosState, this));

        // A separate list copy of the same values() order, captured by the label provider below
        // for lookups by position.
        final List cycleList = new ArrayList(Arrays.asList(DutyCycle.values()));
        cycleAdapter =
            new DutyCycleAdapter(this, DutyCycle.values());
        cycleSpinner.setAdapter(cycleAdapter);

        // Each region sets the header flag or hides it, chooses the default cycle and moves the
        // spinner without firing the user-selection listener. Alberta-cycle users entering the US
        // default to Canadian south-of-60 cycle 1, and Canadian regions keep cycle 2 when the
        // current state is already cycle 2.
        switch (region) {
            case ALASKA_CYCLE:
                countryFlag.setImageResource(R.drawable.ic_american_flag);
                countryText.setText(R.string.crossBorder_enteringAlaska);
                selectedCycle = DutyCycle.ALASKAN_7DAY;
                cycleSpinner.setNonUserSelection(
                    cycleAdapter.positionOf(DutyCycle.ALASKAN_7DAY));
                break;
            case US_CYCLE:
            case MEXICO:
                // Default selection for the US 8 day, even if we are US 7 day
                selectedCycle = DutyCycle.US_8DAY;
                cycleSpinner.setNonUserSelection(
                    cycleAdapter.positionOf(DutyCycle.US_8DAY));
                if (hosState.isAlbertaCycle()) {
                    // Adjust for crossing from Canada to US in Alberta
                    countryFlag.setVisibility(View.GONE);
                    countryText.setText(R.string.crossBorder_leavingAlberta);
                    selectedCycle = DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1;
                    cycleSpinner.setNonUserSelection(
                        cycleAdapter.positionOf(selectedCycle));
                } else if (DutyLogHelper.isOffDutyState(hosState)) {
                    countryFlag.setVisibility(View.GONE);
                    countryText.setText(R.string.crossBorder_leavingTexas);
                } else if (DutyLogHelper.isRestCredited(hosState)) {
                    countryFlag.setVisibility(View.GONE);
                    countryText.setText(R.string.crossBorder_leavingCalifornia);
                } else {
                    countryFlag.setImageResource(R.drawable.ic_american_flag);
                    countryText.setText(R.string.crossBorder_enteringUSA);
                }
                break;
            case CANADA_N_CYCLE:
                if (hosState.isAlbertaCycle()) {
                    countryFlag.setVisibility(View.GONE);
                    countryText.setText(R.string.crossBorder_leavingAlberta);
                } else {
                    countryFlag.setImageResource(R.drawable.ic_canadian_flag);
                    countryText.setText(R.string.crossBorder_enteringCanadaN);
                }
                if (hosState.isCanadianCycle2()) {
                    selectedCycle = DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_2;
                    cycleSpinner.setNonUserSelection(
                        cycleAdapter.positionOf(selectedCycle));
                } else {
                    selectedCycle = DutyCycle.CANADIAN_NORTH_OF_60_CYCLE_1;
                    cycleSpinner.setNonUserSelection(
                        cycleAdapter.positionOf(selectedCycle));
                }
                break;
            case CANADA_S_CYCLE:
                if (hosState.isAlbertaCycle()) {
                    countryFlag.setVisibility(View.GONE);
                    countryText.setText(R.string.crossBorder_leavingAlberta);
                } else {
                    countryFlag.setImageResource(R.drawable.ic_canadian_flag);
                    countryText.setText(R.string.crossBorder_enteringCanadaS);
                }
                if (hosState.isCanadianCycle2()) {
                    selectedCycle = DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_2;
                    cycleSpinner.setNonUserSelection(
                        cycleAdapter.positionOf(selectedCycle));
                } else {
                    selectedCycle = DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1;
                    cycleSpinner.setNonUserSelection(
                        cycleAdapter.positionOf(selectedCycle));
                }
                break;
            default:
                finish();
                break;
        }

        // Whatever onCreate preselected becomes the recommendation; in the default branch
        // selectedCycle can stay null, and then no label provider is installed.
        recommendedCycle = selectedCycle;

        if (recommendedCycle != null) {
            cycleAdapter.setLabelProvider(
                (typesQuantity, defaultString) ->
                    formatCycleOption(cycleList, typesQuantity, defaultString)
            );
        }
        // Only selections made by the user update selectedCycle; the setNonUserSelection calls
        // above do not reach this listener.
        cycleSpinner.setOnUserSelectedListener(new OurSpinner.OnUserSelectedListener() {
            @Override
            public void onUserSelected(final int index) {
                selectedCycle =
                    (DutyCycle) cycleSpinner.getItemAtPosition(index);
            }
        });

        // The panel wraps the driving footer and starts hidden; refreshPrompt shows it and starts
        // its countdown when the vehicle is moving.
        footerDrivingPanel =
            new ContentWrapper(
                (View) findViewById(R.id.crossBorder_footerDriving));
        footerDrivingPanel.hide();
        footerDrivingPanel.setOnCountdownFinishedListener(
            () -> dismissFromFooter()
        );
        ignoreButton.setOnClickListener(
            (view) -> onIgnoreClick(view)
        );
        changeButton.setOnClickListener(
            (view) -> onChangeClick(view)
        );
        dismissButton.setOnClickListener(
            (view) -> onDismissClick(view)
        );

        // Draws the initial prompt for the current motion state; later updates come only from the
        // vehicle listener.
        refreshPrompt();
    }

    private void dismissFromFooter() {
        dismissNotification();
    }

    private void onIgnoreClick(final View ignoreActionButton) {
        ignoreAndFinish();
    }

    private void onChangeClick(final View changeActionButton) {
        confirmCycleChange();
    }

    private void onDismissClick(final View dismissActionButton) {
        dismissNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Removing the listener here pairs with the add in onResume, so no redraws happen while
        // the activity is in the background.
        vehicleConnection.removeListener(vehicleChangeListener);
        super.onPause();
    }

    @Override
    protected void onResume() {
        vehicleConnection.addListener(vehicleChangeListener);
        super.onResume();
    }

    /**
     * View references bound in onCreate and used by refreshPrompt; they are package-private and
     * null until onCreate's findViewById calls run.
     */
    ImageView countryFlag;
    TextView countryText;
    TextView promptText;
    LinearLayout drivingFooterLayout;
    RelativeLayout footerLayout;
    TextView currentCycleText;
    TextView newCycleTitle;
    TextView currentCycleTitle;
    OurSpinner cycleSpinner;
    Button ignoreButton;
    Button changeButton;
    Button dismissButton;
    ContentWrapper footerDrivingPanel;
}
