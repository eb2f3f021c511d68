/*
 * Shows a square countdown widget: a progress ring, the remaining time, and a label read from the
 * view's styled attributes. Subclasses turn DutyLimits into a TimeWindow through applyLimits and
 * build help text through buildPopupHelp; setDutyLimits calls both and then redraws. The child
 * views are bound in onFinishInflate, so redrawing needs that to have run first. When the widget
 * is disabled, has no window or is suspended, it shows a not-applicable text in dark gray, is not
 * clickable and reports no popup help.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.util.PluralFormatter;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.R;
import app.resources.StyleableIds;

public abstract class CircularCountdownView extends RelativeLayout {
    private String styleLabel;
    private TextView labelText;

    private AnnulusImageView progressRing;
    private TextView countdownTimeText;

    protected TimeWindow timeWindow;
    /**
     * Rounding used both for the plain countdown text and for the hours and minutes in
     * formatCountdownText.
     */
    protected TimeFormatFields.RoundingMode roundingMode = TimeFormatFields.RoundingMode.DOWN;
    protected boolean enabled = false;
    /**
     * True makes the ring follow the window's fraction; false shows its complement, as computed in
     * progressFor.
     */
    private boolean ringShrinking = true;
    private boolean suspended = false;
    private String popupHelpMessage;

    public CircularCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(context);
        TypedArray styles = context.obtainStyledAttributes(attrs,
                StyleableIds.circularCountdownAttrs,
                0, 0);
        // Index 0 of the styleable array supplies the label, which is null when the attribute is
        // absent.
        styleLabel = styles.getString(0);
    }

    protected abstract void applyLimits(DutyLimits limits);

    @SuppressWarnings("UnnecessaryLocalVariable")
    private void updateDisplay() {
        int textColor = getResources().getColor(R.color.white);

        TextView na = (TextView) findViewById(R.id.circular_countdown_notApplicableText);

        // All three conditions must hold to show the countdown; any one failing switches to the
        // not-applicable state.
        boolean isEnabled = enabled && timeWindow != null && !suspended;

        if (isEnabled) {
            countdownTimeText.setVisibility(VISIBLE);
            progressRing.setVisibility(VISIBLE);
            na.setVisibility(GONE);

            progressRing.setProgress(timeWindow.getCondition(), progressFor(timeWindow, ringShrinking));
            countdownTimeText.setText(getCountdownTimeText());
            // Only a BAD condition recolors the time and the label; every other condition keeps
            // them white.
            if (timeWindow.getCondition() == TimeWindow.Condition.BAD) {
                textColor = getResources().getColor(R.color.countdown_status_bad);
            }

            countdownTimeText.setVisibility(VISIBLE);
        } else {
            countdownTimeText.setVisibility(GONE);
            progressRing.setVisibility(GONE);
            na.setVisibility(VISIBLE);
            textColor = getResources().getColor(R.color.dark_gray);
            // Because this is cleared here, getPopupHelpMessage returns null whenever the
            // countdown is not shown, even though setDutyLimits has just built a message.
            popupHelpMessage = null;
        }
        setClickable(isEnabled);
        countdownTimeText.setTextColor(textColor);
        labelText.setTextColor(textColor);
        labelText.setText(styleLabel);
    }

    /**
     * Shrinking returns the fraction, except exactly 1 when no time remains; growing returns 1
     * minus the fraction, so a fraction of 0.25 gives 0.25 when shrinking and 0.75 when growing.
     */
    protected static float progressFor(TimeWindow window, boolean isShrinking) {
        if (isShrinking) {
            if (window.getRemainingMillis() == 0) {
                return 1;
            } else {
                return window.getFraction();
            }
        } else {
            return 1-window.getFraction();
        }
    }

    protected String getCountdownTimeText() {
        return DurationFormatter.format(timeWindow.getRemainingMillis(), roundingMode);
    }

    protected String formatCountdownText(int abbreviatedRes, int abbreviatedFractionalRes, int fullRes) {
        if (timeWindow == null) {
            return null;
        }

        // Hours and minutes come from the remaining time after rounding, and both are narrowed to
        // int for the plural formatter.
        TimeFormatFields fields = TimeFormatFields.of(timeWindow.getRemainingMillis(), roundingMode);
        long hours = fields.getHours();
        long minutes = fields.getMinutes();
        return PluralFormatter.format(getResources(), abbreviatedRes, abbreviatedFractionalRes, fullRes, (int) hours, (int) minutes);
    }

    public void setDutyLimits(DutyLimits limits, boolean suspended) {
        // applyLimits runs first so that the subclass can set the time window, which the redraw
        // then reads.
        applyLimits(limits);
        this.suspended = suspended;
        popupHelpMessage = buildPopupHelp(limits);

        updateDisplay();
    }

    protected abstract String buildPopupHelp(DutyLimits limits);

    public String getPopupHelpMessage() {
        return popupHelpMessage;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        progressRing = (AnnulusImageView)findViewById(R.id.circular_countdown_progressRing);
        countdownTimeText = (TextView)findViewById(R.id.circular_countdown_countdownTime);
        labelText = (TextView) findViewById(R.id.circularCountdown_label);
        setBackgroundResource(R.drawable.circular_countdown_widget);
        setClickable(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides use the smaller offered size, so an offer of 300 by 200 becomes exactly 200
        // by 200 and the widget stays square.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.circular_countdown_widget, this);
    }

    protected TimeWindow getTimeWindow() {
        return timeWindow;
    }

    protected void setTimeWindow(TimeWindow tw) {
        // Does not redraw; the new window appears at the next setDutyLimits call.
        this.timeWindow = tw;
    }

    /**
     * Like setTimeWindow, this takes effect only at the next redraw.
     */
    protected void setIsRingShrinking(boolean isRingShrinking) {
        this.ringShrinking = isRingShrinking;
    }
}
