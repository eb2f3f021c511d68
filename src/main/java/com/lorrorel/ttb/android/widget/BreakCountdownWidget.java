/*
 * Ring countdown for duty status breaks and for oilfield exception limits. applyLimits stores the
 * state the other methods read: oilfieldMode, inBreak, enabled, which window the ring counts, the
 * ring's direction and the rounding mode. buildPopupHelp picks its text in this order: in a break,
 * a rule set with a drive-time break, oilfield mode, then the standard break. Above 72 hours in
 * oilfield mode the ring text becomes whole days. The duration of nextBreakWindow supplies the
 * hours of the next oilfield break in the oilfield texts.
 */
package com.lorrorel.ttb.android.widget;

import static java.util.concurrent.TimeUnit.HOURS;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import app.ui.util.DutyStatusRecorder;

import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.shared.TimeUtils;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

/**
 * A specialization of the CircularCountdownView to show time remaining in both duty status break
 * limits and oilfield exception limits
 */
public class BreakCountdownWidget extends CircularCountdownView {
    /** Window of the next oilfield break */
    private DurationWindow nextBreakWindow = null;

    /**
     * Flag to let us know if we are in break
     */
    private boolean inBreak;
    /**
     * Flag to let us know if we are in oilfield exception
     */
    private boolean oilfieldMode;

    public BreakCountdownWidget(Context context, AttributeSet attributes) {
        super(context, attributes);
        // The ring shrinks until applyLimits sets a direction.
        setIsRingShrinking(true);
    }

    @Override
    protected String buildPopupHelp(DutyLimits dutyLimits) {
        // enabled is set by applyLimits; a disabled widget has no help text.
        if (enabled) {
            if (inBreak) {
                final StringBuilder b = new StringBuilder();
                b.append(formatCountdownText(R.string.dashboard_helpNoInBreakTimeLeft,
                        R.plurals.dashboard_helpHrMinutesInBreak,
                        R.plurals.dashboard_helpHrsMinutesInBreak));
                // Optional add-on string
                if(hasOptionalOilfieldBreak(dutyLimits)) {
                    // Separates the optional oilfield break note from the countdown text.
                    b.append(" ");
                    b.append(getResources().getString(R.string.dashboard_helpCdnOilfieldOptionalBreak));
                }
                return b.toString();
            }
            // Checked before oilfield mode, so the oilfield text appears only when the rule set
            // has no drive-time break.
            if (OurApplication.getCurrentDriver().getRuleSet().isDriveTimeBreak()) {
                return formatCountdownText(R.string.dashboard_helpNoDriveTimeBeforeBreakLeft,
                        R.plurals.dashboard_helpDriveTimeHrMinutesUntilBreak,
                        R.plurals.dashboard_helpDriveTimeHrsMinutesUntilBreak);
            }
            if (oilfieldMode) {
                return getOilfieldCountdownText();
            } else {
                return formatCountdownText(R.string.dashboard_helpNoBeforeBreakTimeLeft,
                        R.plurals.dashboard_helpHrMinutesUntilBreak,
                        R.plurals.dashboard_helpHrsMinutesUntilBreak);
            }
        } else {
            return null;
        }
    }

    private boolean hasOptionalOilfieldBreak(DutyLimits dutyLimits) {
        if(OurApplication.getCurrentDriver().getRuleSet().isOptionalBreakDisabled()) {
            return false;
        }

        // The weekly limit serves as the optional break window.
        TimeWindow optionalWindow = dutyLimits.getWeeklyLimit();

        // Example: oilfield mode, shift 2 h left and weekly window 30 min left give true; a shift
        // with 0 ms left gives false.
        return oilfieldMode && dutyLimits.getShiftWindow().getRemainingMillis() != 0 &&
                optionalWindow != null && optionalWindow.getRemainingMillis() > 0;

    }

    @Override
    public void applyLimits(final DutyLimits limits) {
        // Cleared on every call, so a disabled widget never keeps an earlier in-break state.
        inBreak = false;

        oilfieldMode = limits.hasDailyAndShift();

        nextBreakWindow = limits.getDailyLimit();

        // When not enabled, setTimeWindow is not called and the previous window stays on the ring.
        enabled = oilfieldMode || limits.isWindowExhausted();
        if (enabled) {
            TimeWindow breakWindow = limits.getWeeklyLimit();
            // While in a break the ring counts the weekly window; otherwise it counts the shift
            // window in oilfield mode or the drive window.
            inBreak = DutyStatusRecorder.isInBreak(breakWindow);

            if(!inBreak) {
                if (oilfieldMode) {
                    breakWindow = limits.getShiftWindow();
                } else {
                    breakWindow = limits.getDriveWindow();
                }
            }

            setTimeWindow(breakWindow);

            // The ring grows and rounds up during a break, and shrinks and rounds down otherwise.
            setIsRingShrinking(!inBreak);
            roundingMode = inBreak ? TimeFormatFields.RoundingMode.UP : TimeFormatFields.RoundingMode.DOWN;
        }
    }

    @Override
    protected String getCountdownTimeText() {
        // Strictly above 72 h. Example: 80 h left gives 80/24 = 3.33, rounded up to 4 days.
        // Exactly 72 h uses the parent's text, while the help text below already uses days at 72
        // h.
        if(oilfieldMode && !inBreak && timeWindow.getRemainingMillis() > HOURS.toMillis(72)) {
            return TimeUtils.toDays(timeWindow.getRemainingMillis(), TimeFormatFields.RoundingMode.UP) + " "
                    + getContext().getString(R.string.dayAbbreviation);
        }
        return super.getCountdownTimeText();
    }

    /** Help text for the oilfield countdown */
    protected String getOilfieldCountdownText() {
        // Null until applyLimits has given the ring a window.
        if(timeWindow == null) {
            return null;
        }

        final Resources r = getContext().getResources();
        String countdownText = null;
        if(timeWindow.getRemainingMillis() >= HOURS.toMillis(72)) {
            final TimeFormatFields form = TimeFormatFields.ofDaysAndHours(timeWindow.getRemainingMillis(), TimeFormatFields.RoundingMode.UP);
            long days = form.getDays();
            long hrs = form.getHours();
            final int plurals = R.plurals.dashboard_helpOilfieldDaysHoursUntilBreak;
            // The plural form follows the hours; the arguments are days, hours and the hours of
            // the next break.
            countdownText = r.getQuantityString(plurals, (int) hrs, days, hrs, getHrsRemainingInNextOilfieldBreak());
        } else {
            // Below 72 h the rounding mode set by applyLimits applies: up during a break, down
            // otherwise.
            final TimeFormatFields form = TimeFormatFields.ofHoursAndMinutes(timeWindow.getRemainingMillis(), roundingMode);

            final long hrs = form.getHours();
            final long mins = form.getMinutes();

            // No time left before the break
            {
                boolean isEnd = false;
                // Example: 40 seconds left, rounded down, gives 0 h 0 min and the no-time-left
                // string.
                if(hrs == 0 && mins == 0) {
                    isEnd = true;
                }
                if(isEnd) {
                    return r.getString(R.string.dashboard_helpNoBeforeBreakTimeLeft);
                }
            }

            int hrMinutesRes;
            // The resource choice follows the hours, while the plural form inside it follows the
            // minutes.
            if (hrs == 1) {
                hrMinutesRes = R.plurals.dashboard_helpOilfieldHrMinutesUntilBreak;
            } else {
                hrMinutesRes = R.plurals.dashboard_helpOilfieldHrsMinutesUntilBreak;
            }
            countdownText = r.getQuantityString(hrMinutesRes, (int) mins, hrs, mins, getHrsRemainingInNextOilfieldBreak());

        }
        return countdownText;
    }

    private long getHrsRemainingInNextOilfieldBreak() {
        final TimeWindow window = nextBreakWindow;
        if (window == null) {
            // Without a daily limit the next break is reported as 0 hours.
            return 0;
        }
        final TimeFormatFields form = TimeFormatFields.ofDaysAndHours(window.getDurationMillis(), TimeFormatFields.RoundingMode.UP);
        // Example: 1 day and 10 hours give 1 * 24 + 10 = 34.
        return form.getDays() * 24 + form.getHours();
    }
}
