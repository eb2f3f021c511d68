/*
 * Keeps a checkbox in step with the stored split-sleeper preference, hides it unless the rule set
 * and the duty records since the start of the current reset window make split sleeper eligible,
 * and disables it while the vehicle is in motion. Listeners for duty status, events, duty limits,
 * preferences and motion are registered in onAttachedToWindow and removed in onDetachedFromWindow,
 * and each one re-runs refreshVisibility or refreshEnabled. Checking goes through
 * SplitSleeperDialogFragment, which reports OK or Cancel to the hosting activity through
 * ConfirmListener rather than back to this view. Unchecking and hiding write the new value to
 * preferences and the sync manager at once. setActivity must be called before the first touch, or
 * the prompt is skipped.
 */
package com.lorrorel.ttb.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.DutyStatusMatchers;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.DutyStatusManager;
import com.lorrorel.ttb.android.DutyLimitsManager;
import com.lorrorel.ttb.android.FeatureFlags;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.AppConfig;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.FeatureFlag;
import com.lorrorel.ttb.protocol.TTProtocol.MotionType;

import app.duty.rules.DutyLog;
import app.duty.rules.DutyRuleSet;
import app.dailylog.TimedEventFilter;
import app.logging.AppLog;
import app.duty.rules2.SleeperSplitSegment;
import logs.LogEventStore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * Checkbox-like widget for controlling split-sleeper setting, which shows a dialog as part of its implementation.
 * Bound to the Preferences object for persisting the current checked state.
 */
public class SplitSleeperCheckbox extends AppCompatCheckBox {

    private final Preferences preferences = OurApplication.getPreferences();
    /**
     * Re-applies the stored value with persistToServer false, so a preference change is not
     * written straight back to preferences and the sync manager.
     */
    private final Preferences.Listener preferenceListener = new Preferences.Listener() {
        @Override
        public void onPreferencesChanged(Preferences preferences) {
            applyChecked(preferences.isSplitSleeperEnabled(), false);
            refreshVisibility();
        }
    };

    /**
     * Motion changes only touch the enabled state; while disabled, applyChecked ignores every
     * call, so the checked state stays frozen during motion.
     */
    private final VehicleConnectionManager.ChangeListener motionListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override
        public void onMotionTypeChanged(TTProtocol.MotionType motionType) {
            refreshEnabled();
        }
    };

    private final DutyStatusManager.Listener dutyStatusListener = new DutyStatusManager.Listener() {
        @Override
        public void onDutyStatusChanged(DutyStatus oldStatus, DutyStatus newStatus) {
            refreshEnabled();
        }
    };

    private final EventManager eventManager = OurApplication.getEventManager();
    /**
     * New or changed events can change the duty log built in refreshVisibility, so visibility is
     * recomputed on every change.
     */
    private final EventManager.EventListener eventListener = new EventManager.EventListener() {
        @Override
        public void onEventsChanged(EventManager manager, boolean wasEmitted) {
            refreshVisibility();
        }
    };

    /**
     * Uses the static getPreferences accessor to reach the outer field from the anonymous class,
     * and also applies without persisting.
     */
    private final DutyLimitsManager.DutyLimitsListener resetListener = new DutyLimitsManager.DutyLimitsListener() {
        @Override
        public void onDutyLimitsChanged() {
            applyChecked(getPreferences(SplitSleeperCheckbox.this).isSplitSleeperEnabled(), false);
            refreshVisibility();
        }
    };

    /**
     * Created once in initialize and reused for every prompt; showDialog removes any fragment
     * already tagged "dialog" before showing it again.
     */
    SplitSleeperDialogFragment dialogFragment;
    private final DutyStatusManager dutyStatusManager = OurApplication.getDutyStatusManager();
    private final LogEventStore ruleSet = OurApplication.getLogEventStore();
    /**
     * Stays null until setActivity is called, and showDialog returns without showing anything
     * while it is null.
     */
    OurActivity activity;
    private final TimedEventFilter timeSource = OurApplication.getTimedEventFilter();

    private final VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();
    private final AppConfig vehicleStatus = OurApplication.getAppConfig();
    private final DutyLimitsManager dutyTracker = OurApplication.getDutyLimitsManager();
    private final SyncManager syncManager = OurApplication.getSyncManager();

    public SplitSleeperCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // applyChecked runs before refreshEnabled, while the view still has the default enabled
        // state, so the stored value is applied even if the vehicle is already moving.
        dialogFragment = new SplitSleeperDialogFragment();
        applyChecked(preferences.isSplitSleeperEnabled(), false);
        refreshVisibility();
        refreshEnabled();
    }

    private boolean shouldShowSplitSleeper(DutyLog dutyLog, long resetStart, long timeUntilSleeperResetAllowed, TimeZone timeZone) {
        // No remaining time in the reset window means the box is hidden, whatever the records say.
        if (timeUntilSleeperResetAllowed <= 0) return false;

        // Only the last record since resetStart is examined; the loop walks the iterator to its
        // end to reach it.
        final Iterator<DutyRecord> records = dutyLog.getDutyHistory().recordsSince(resetStart);
        DutyRecord lastRecord = null;
        while (records.hasNext()) {
            lastRecord = records.next();
        }
        // With no record since resetStart, or an empty one, there is nothing to evaluate and the
        // box is hidden.
        if (lastRecord == null || lastRecord.isEmpty()) {
            return false;
        }

        final boolean isSplitSleeperEligible;
        // With a split-sleeper rule the break analysis decides; otherwise the result is whether
        // the duty limits report a reset as available.
        if (preferences.getRuleSet().hasSplitSleeperRule()) {
            isSplitSleeperEligible = isSplitSleeperEligible(lastRecord);
        } else {
            isSplitSleeperEligible = isResetAllowed();
        }

        if (isSplitSleeperEligible) {
            return true;
        }
        return false;
    }

    /**
     * @return true if we need to show the split sleeper prompt
     */
    private boolean isSplitSleeperEligible(DutyRecord dutyRecord) {
        long sleepTime = 0;
        boolean hasOffOrOnTime = false;
        // Adds up the breaks findBreaks returns for sleeper status at the 25200000L threshold;
        // these alone never set hasOffOrOnTime.
        for (SleeperSplitSegment segment : SleeperSplitSegment.findBreaks(dutyRecord, DutyStatusMatchers.IS_SLEEPER, 25200000L)) {
            sleepTime += segment.getDuration();
        }
        // Adds breaks in any off-duty status other than sleeper, and marks that a non-sleeper
        // break exists.
        for (SleeperSplitSegment segment : SleeperSplitSegment.findBreaks(dutyRecord, new DutyStatusMatchers.Matcher() {
            @Override
            public boolean matches(DutyStatus dutyStatus) {
                return dutyStatus != DutyStatus.SLEEPER && dutyStatus.isOffDuty();
            }
        }, 25200000L)) {
            sleepTime += segment.getDuration();
            hasOffOrOnTime = true;
        }
        // From all breaks, only those shorter than the same 25200000L threshold are added.
        // Example: a 3600000 sleeper break plus a 7200000 off-duty break gives 10800000, under
        // 36000000, with the flag set, so the result is true.
        for (SleeperSplitSegment splitSleeper : SleeperSplitSegment.findAllBreaks(dutyRecord)) {
            final long duration = splitSleeper.getDuration();
            if (duration < 25200000L) {
                sleepTime += duration;
                hasOffOrOnTime = true;
            }
        }
        // Eligible while the counted time stays under 10 hours and a non-sleeper break was found
        return sleepTime < 36000000L && hasOffOrOnTime;
    }

    /**
     * Hiding also unchecks and persists, so a hidden box does not leave split sleeper on, except
     * while disabled, when applyChecked does nothing.
     */
    private void setVisibility(boolean visible) {
        super.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            applyChecked(false, true);
        }
    }

    public void applyChecked(boolean checked, boolean persistToServer) {
        // A disabled box ignores every change, including those from listeners and from hiding.
        if (!isEnabled()) return;

        super.setChecked(checked);
        // The write and the sync call happen only when the stored value actually differs, so
        // repeated calls with the same value cause no sync traffic.
        if (persistToServer && preferences.isSplitSleeperEnabled() != checked) {
            preferences.setSplitSleeperEnabled(checked);
            syncManager.updateSplitSleeper(checked);
        }
    }

    /**
     * Shows or hides the checkbox depending on the current rules and the duty records since the last reset.
     */
    public void refreshVisibility() {
        final DutyRuleSet rules = preferences.getRuleSet();
        final TimeZone currentTimeZone = rules.getTimeZone();
        final List<EventRecord> rawEvents = eventManager.getEvents();

        // The duty log is built before the early exits, from the current rules, all events and the
        // filter's start time, and is used only by shouldShowSplitSleeper.
        final DutyLog dutyLog = new DutyLog(
                ruleSet.getRules(),
                rawEvents, timeSource.getStartMillis(),
                currentTimeZone,
                preferences.isSplitSleeperEnabled(), vehicleStatus.getHosSettings(),
                Collections.emptyList(),
                FeatureFlags.getInstance().isDisabled(TTProtocol.FeatureFlag.IGNORE_EVENTS),
                FeatureFlags.getInstance().isDisabled(TTProtocol.FeatureFlag.ALT_CYCLE_RESETS));

        // Hidden on an exempt day, when the rule set has no split-sleeper rule, or when it has
        // cycle state.
        if (rules.isExemptDay() || !rules.hasSplitSleeperRule() || rules.hasCycleState()) {
            AppLog.info("TT-SplitSleeper", "split sleeper visible: false , current cycle: " + DutyCycle.fromRuleSet(rules).toString());
            setVisibility(false);
            return;
        }
        final int currentDateStamp = DailyLogUtils.getCurrentDateStamp(currentTimeZone);
        // Deferral is checked only when the rules allow it, and is checked against today's date
        // stamp in the rule set's time zone.
        if (rules.allowsDeferral() && DailyLogValidator.isDeferralActive(currentDateStamp, currentTimeZone, rawEvents)) {
            AppLog.info("TT-SplitSleeper", "split sleeper visible: false , current cycle: " + DutyCycle.fromRuleSet(rules).toString() + " is deferral active: true");
            setVisibility(false);
        } else {
            // Example: with a limit of 36000000, 10000000 remaining and a start time of 100000000,
            // resetStart is 100000000 − 26000000 = 74000000.
            final TimeWindow resetWindow = dutyTracker.getLimits().getResetWindow();
            // The rest toward the reset began as long ago as the window has run down.
            final long resetStart = timeSource.getStartMillis() - (resetWindow.getLimitMillis() - resetWindow.getRemainingTime());
            final long timeUntilSleeperResetAllowed = resetWindow.getRemainingTime();
            final boolean shouldShowSplitSleeper = shouldShowSplitSleeper(dutyLog, resetStart, timeUntilSleeperResetAllowed, currentTimeZone);
            AppLog.info("TT-SplitSleeper", "split sleeper visible: " + shouldShowSplitSleeper + ", current cycle: " + DutyCycle.fromRuleSet(rules).toString() + ", is deferral active: false, remaining reset time: " + timeUntilSleeperResetAllowed + "ms");
            setVisibility(shouldShowSplitSleeper);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here and removal in onDetachedFromWindow are paired, so the long-lived
        // managers only hold this view while it is attached.
        dutyStatusManager.addListener(dutyStatusListener);
        eventManager.addListener(eventListener);
        dutyTracker.addListener(resetListener);
        preferences.addListener(preferenceListener);
        vehicleConnectionManager.addListener(motionListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        dutyStatusManager.removeListener(dutyStatusListener);
        eventManager.removeListener(eventListener);
        dutyTracker.removeListener(resetListener);
        preferences.removeListener(preferenceListener);
        vehicleConnectionManager.removeListener(motionListener);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled lets the touch pass through without toggling.
        if (!isEnabled()) return false;

        final int action = event.getAction();
        // Only ACTION_DOWN is handled, and super.onTouchEvent is never called, so the default
        // CompoundButton click toggle never runs.
        if (action == MotionEvent.ACTION_DOWN) {
            if (!isChecked()) {
                // Consumes the touch and leaves the box unchecked; checking happens only if the
                // activity later applies the confirmed choice.
                dialogFragment.showDialog(activity);
                return true;
            } else {
                // Unchecking needs no confirmation and is persisted at once; returning false
                // afterwards means the rest of the gesture is not delivered here.
                applyChecked(false, true);
            }
        }
        return false;
    }

    /**
     * This widget has a direct dependency on the activity in order to "manually" manage popping the dialog.
     */
    public void setActivity(OurActivity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor that lets the anonymous resetListener reach the private preferences field.
     */
    static Preferences getPreferences(SplitSleeperCheckbox checkbox) {
        return checkbox.preferences;
    }

    private void refreshEnabled() {
        // Enabled exactly when the vehicle connection manager reports no motion.
        setEnabled(!vehicleConnectionManager.isInMotion());
    }

    /**
     * Lets code that holds only a reference to this widget re-evaluate its enabled state.
     */
    static void refreshEnabledState(SplitSleeperCheckbox splitSleeperCheckbox) {
        splitSleeperCheckbox.refreshEnabled();
    }

    private boolean isResetAllowed() {
        return dutyTracker.getLimits().isResetAvailable();
    }

    /**
     * Dialog asking the user to confirm the split sleeper choice.
     */
    public static class SplitSleeperDialogFragment extends DialogFragment {
        /**
         * Set in onAttach from the host context; the button callbacks assume it is non-null.
         */
        private ConfirmListener listener;

        public void showDialog(OurActivity activity) {
            if (activity == null) return;

            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Do not show the prompt when the fragment manager no longer accepts transactions
            if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
                return;
            }
            // Removing an earlier fragment under the same tag prevents two prompts from stacking.
            final Fragment prev = fragmentManager.findFragmentByTag("dialog");
            if (prev != null) {
                fragmentManager.beginTransaction().remove(prev).commit();
            }
            // showNow commits synchronously, so the dialog is added before this method returns.
            showNow(fragmentManager, "dialog");
        }

        @Override
        public void onAttach(Context activity) {
            super.onAttach(activity);

            try {
                // The host context must implement ConfirmListener; otherwise attaching fails with
                // a ClassCastException that carries the original message.
                listener = (ConfirmListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnClickListener: " + e.toString());
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Because the dialog is cancelable, dismissing it with back or an outside touch calls
            // neither button handler, so onConfirm is not invoked.
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.splitSleeper_dialog_title)
                    .setMessage(R.string.splitSleeper_dialog_message)
                    .setPositiveButton(R.string.ok, (dialog, id) -> SplitSleeperDialogFragment.this.onPositiveClick(dialog, id))
                    .setNegativeButton(R.string.cancel, (dialog, id) -> SplitSleeperDialogFragment.this.onNegativeClick(dialog, id))
                    .setCancelable(true)
                    .create();
        }

        private void onPositiveClick(DialogInterface dialog, int id) {
            listener.onConfirm(true);
        }

        private void onNegativeClick(DialogInterface dialog, int id) {
            listener.onConfirm(false);
        }

        public interface ConfirmListener {
            public void onConfirm(boolean checked);
        }
    }
}
