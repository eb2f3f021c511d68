/*
 * Lets the user choose how much off-duty time to defer for the given log day, in 15-minute steps
 * from 30 minutes up to a maximum taken from the current duty limits, and records it as a DAY_ONE
 * deferral event. updateDeferralLimits computes maxDeferralMillis, plus a message for when that
 * maximum is zero. updateDisplay recomputes the limits on each step, clamps deferralMillis, and
 * updates the labels and the defer button. Pressing defer either adds the event at once or, if the
 * event manager requires acknowledgement, queues an alert whose listener adds the event and
 * finishes.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.ttb.android.DutyLimitsManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.widget.RepeatingTouchListener;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.DeferralStatus;

import app.duty.rules.LogDay;
import app.compliance.DeferralFactory;
import app.logging.AppLog;
import logs.LogEventStore;
import app.ui.util.ViewUtils;
import app.dailylog.TimedEventFilter;

public class EditOffDutyDeferralActivity extends OurActivity {
    private final LogEventStore dailyLogStore;
    private final EventManager eventManager;
    private final DutyLimitsManager dutyLimitsSource;
    private LogDay dutyLog;
    private final TimedEventFilter clock;
    /**
     * Chosen length in milliseconds. It starts at 7200000 (two hours) and is clamped by
     * updateDisplay.
     */
    private long deferralMillis;
    /**
     * 0 means no deferral is possible.
     */
    private long maxDeferralMillis;
    private TextView startTimeLabel;
    private ImageButton adjustBackwardButton;
    private ImageButton adjustForwardButton;
    private TextView infoText;
    private TextView errorText;
    private Button cancelButton;
    private Button deferButton;
    /**
     * Reason shown when the maximum is zero; reset to null on each recompute.
     */
    private String infoMessage;
    private final AcknowledgeMissingDataAlert.NoOpAcknowledgeListener deferralListener;

    public EditOffDutyDeferralActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
        this.dailyLogStore = OurApplication.getLogEventStore();
        this.eventManager = OurApplication.getEventManager();
        this.dutyLimitsSource = OurApplication.getDutyLimitsManager();
        this.clock = OurApplication.getClock();
        this.deferralMillis = 7200000L;
        this.maxDeferralMillis = 0;
        this.infoMessage = null;
        this.deferralListener = new AcknowledgeMissingDataAlert.NoOpAcknowledgeListener() {
            @Override
            public void onEventAcknowledged(EventRecord event) {
                eventManager.addEvent(event);
                finish();
            }
        };
    }

    /**
     * Because the 30-minute minimum and the two-hour cap apply before rounding down to 900000 ms,
     * the result is either 0 or between 30 minutes and two hours. For example, 1h55m (6900000)
     * becomes 1h45m (6300000).
     */
    private void updateDeferralLimits() {
        this.infoMessage = null;
        DutyLimits limits = this.dutyLimitsSource.getDutyLimits();
        boolean hos7day = limits.isSevenDayCycle();
        // Used time includes extra used time. On a seven-day cycle, 28800000 (eight hours) is
        // subtracted first.
        long used7Dusy = limits.getUsedTime() + limits.getExtraUsedTime();
        if (hos7day) {
            used7Dusy -= 28800000L;
        }
        // On the seven-day cycle, for example, used 9h30m minus 8h is 1h30m, leaving 30 minutes,
        // which just meets the minimum. In the other branch this value is only logged and is then
        // replaced.
        long time = 7200000L - used7Dusy;
        AppLog.debug("TT-EditOffDutyDeferral", "offDutyTimeAvailableToDefer mins: " + time / 1000L / 60L);
        if (hos7day) {
            // Less than 1800000 (30 minutes) counts as none and sets the no-time message.
            if (time < 1800000L) {
                this.infoMessage = this.getString(R.string.editOffDutyDeferral_infoTextNoTime);
                time = 0L;
            } else {
                time = Math.min(7200000L, time);
            }
        } else {
            // Milliseconds from now until the reset time of this log day's start, in the user's
            // time zone. If the remaining sleeper-berth time, capped at eight hours, exceeds it,
            // no deferral is allowed.
            long timeToReset = DailyLogUtils.getResetTime(this.dutyLog.getStartTime(), this.getUserSettings().getTimeZone()).getTimeInMillis() - this.clock.now();
            long sleeperAvailable = limits.getSleeperBerthTime().getRemaining();
            sleeperAvailable = Math.min(28800000L, sleeperAvailable);
            if (sleeperAvailable > timeToReset) {
                this.infoMessage = this.getString(R.string.editOffDutyDeferral_infoTextNotEnoughTimeForReset);
                time = 0L;
            } else {
                // Ten hours minus used and sleeper time. For example, used 7h and sleeper 2h leave
                // 1h, which passes the minimum and stays under the two-hour cap.
                time = 36000000L - (used7Dusy + sleeperAvailable);
                if (time < 1800000L) {
                    this.infoMessage = this.getString(R.string.editOffDutyDeferral_infoTextNoTime);
                    time = 0L;
                } else {
                    time = Math.min(7200000L, time);
                }
            }
            AppLog.debug("TT-EditOffDutyDeferral", "timeAvailableToDefer mins: " + time / 1000L / 60L);
        }
        // Round down to whole 15-minute steps.
        this.maxDeferralMillis = time / 900000L * 900000L;
    }

    /**
     * Steps of 900000 ms (15 minutes). updateDisplay clamps the result, so stepping past either
     * end has no effect.
     */
    private void decreaseDeferral() {
        this.deferralMillis -= 900000L;
        this.updateDisplay();
    }

    private void increaseDeferral() {
        this.deferralMillis += 900000L;
        this.updateDisplay();
    }

    private void onCancelClick(View v) {
        this.finish();
    }

    private void onDeferClick(View v) {
        EventRecord deferralEvent = DeferralFactory.createDeferral(OurApplication.getEventSource(), TTProtocol.DeferralStatus.DAY_ONE, this.deferralMillis);
        // When acknowledgement is required, deferralListener adds the event and finishes once it
        // is acknowledged; otherwise the event is added and the screen closes now.
        if (this.eventManager.requiresAcknowledgement(deferralEvent)) {
            this.alertManager.enqueueAlert(new AcknowledgeMissingDataAlert(this.deferralListener, deferralEvent.getEventType(), deferralEvent));
        } else {
            this.eventManager.addEvent(deferralEvent);
            this.finish();
        }
    }

    private void onAdjustBackwardClick(View v) {
        this.decreaseDeferral();
    }

    private void onAdjustForwardClick(View v) {
        this.increaseDeferral();
    }

    private void setUpAdjustButtons() {
        // Each callback from the repeating listener moves the value by one 15-minute step; 300L is
        // passed to that listener.
        this.adjustBackwardButton.setOnTouchListener(new RepeatingTouchListener(this::onAdjustBackwardClick, 300L));
        this.adjustForwardButton.setOnTouchListener(new RepeatingTouchListener(this::onAdjustForwardClick, 300L));
    }

    private void updateDisplay() {
        // Recomputed on every step because the limits depend on the clock and on the current duty
        // limits.
        this.updateDeferralLimits();
        // Clamping runs in order: down to the maximum, down to two hours, up to 30 minutes, then
        // to zero when no deferral is allowed. For example, a 45-minute maximum turns 2h into 45
        // minutes, and stepping down from 30 minutes stays at 30.
        if (this.deferralMillis > this.maxDeferralMillis) {
            this.deferralMillis = this.maxDeferralMillis;
        }
        if (this.deferralMillis > 7200000L) {
            this.deferralMillis = 7200000L;
        }
        if (this.deferralMillis < 1800000L) {
            this.deferralMillis = 1800000L;
        }
        if (this.maxDeferralMillis <= 0L) {
            this.deferralMillis = 0L;
        }
        this.startTimeLabel.setText(DurationFormatter.formatDuration(this.deferralMillis, TimeFormatFields.RoundingMode.DOWN, true));
        this.infoText.setText(this.getString(R.string.editOffDutyDeferral_infoText2, DurationFormatter.formatDuration(this.deferralMillis, TimeFormatFields.RoundingMode.DOWN, true)));
        // A zero maximum replaces the info line with the error line showing infoMessage.
        if (this.maxDeferralMillis == 0) {
            this.errorText.setVisibility(0);
            this.errorText.setText(this.infoMessage);
            this.infoText.setVisibility(8);
        } else {
            this.errorText.setVisibility(8);
            this.infoText.setVisibility(0);
        }
        // Enabled only for 30 minutes or more, so it is disabled whenever the value was forced to
        // zero.
        ViewUtils.setEnabledWithAlpha(this.deferButton, this.deferralMillis >= 1800000L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 40's result is passed back to this screen's caller. Any code other than 0
        // (Activity.RESULT_CANCELED) also closes this screen.
        if (requestCode == 40) {
            this.setResult(resultCode, data);
            if (resultCode != 0) {
                this.finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The log day arrives as an int extra with -1 as the default. A negative value, or a day
        // with no stored log, closes the screen before any view is set up.
        long logDay = this.getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
        if (logDay < 0) {
            AppLog.error("TT-EditOffDutyDeferral", "No log day");
            this.finish();
            return;
        }
        DailyLog2 dailyLog = this.dailyLogStore.getDailyLog((int)logDay);
        if (dailyLog == null) {
            this.finish();
            return;
        }
        this.dutyLog = new LogDay(dailyLog);
        this.setTitle(this.getString(R.string.editOffDutyDeferral_title));
        this.setContentView(R.layout.edit_off_duty_deferral);
        this.startTimeLabel = (TextView)this.findViewById(R.id.editOffDutyDeferral_start);
        this.adjustBackwardButton = (ImageButton)this.findViewById(R.id.editOffDutyDeferral_adjustStartBackward);
        this.adjustForwardButton = (ImageButton)this.findViewById(R.id.editOffDutyDeferral_adjustStartForward);
        this.infoText = (TextView)this.findViewById(R.id.editOffDutyDeferral_infoText2);
        this.errorText = (TextView)this.findViewById(R.id.editOffDutyDeferral_infoTextError);
        this.cancelButton = (Button)this.findViewById(R.id.editOffDutyCancelButton);
        this.deferButton = (Button)this.findViewById(R.id.editOffDutyDeferralButton);
        this.cancelButton.setOnClickListener(this::onCancelClick);
        this.deferButton.setOnClickListener(this::onDeferClick);
        // Limits are computed before the first labels are drawn. updateDisplay then clamps the
        // initial two hours and sets the final state.
        this.updateDeferralLimits();
        this.startTimeLabel.setText(DurationFormatter.formatDuration(this.deferralMillis, TimeFormatFields.RoundingMode.DOWN, true));
        this.infoText.setText(this.getString(R.string.editOffDutyDeferral_infoText2, DurationFormatter.formatDuration(this.deferralMillis, TimeFormatFields.RoundingMode.DOWN, true)));
        this.setUpAdjustButtons();
        this.updateDisplay();
    }
}
