/*
 * Draws a square countdown: a progress ring, a remaining-time text and a label, or a "not
 * applicable" text instead. Subclasses supply the time window through applyLimits and a help
 * message through popupMessage. update() calls them, then redraws from the resulting state. The
 * label comes from the first attribute in FlowLayoutStyleable.ATTRIBUTES when inflated from XML.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.shared.TimeUtils;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.FlowLayoutStyleable;

import textutil.PluralFormatter;

/**
 * Abstract base class for circular countdown widgets. The widget measures itself as a square
 * whose side is the smaller of the available width and height.
 */
public abstract class CircularCountdownWidget extends RelativeLayout {
  private AnnulusImageView progressRing;
  private TextView countdownTimeView;
  private TextView labelView;

  protected TimeWindow timeWindow;
  protected boolean enabled = false;
  protected TimeFormatFields.RoundingMode roundingMode = TimeFormatFields.RoundingMode.DOWN;

  private String labelText;
  private String popupHelpMessage;

  private boolean ringShrinking = true;
  private boolean notApplicable = false;

  public CircularCountdownWidget(Context context) {
    this(context, null);
  }

  public CircularCountdownWidget(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflateLayout(context);

    TypedArray a = context.obtainStyledAttributes(attrs, FlowLayoutStyleable.ATTRIBUTES, 0, 0);
    labelText = a.getString(0);
  }

  /**
   * With a shrinking ring, the fraction of time remaining is shown, except that an exhausted
   * window draws a full ring. Otherwise the elapsed fraction is shown, e.g. 0.25 remaining gives
   * 0.25 when shrinking and 0.75 when growing.
   */
  protected static float progress(TimeWindow timeWindow, boolean ringShrinking) {
    if (ringShrinking) {
      return timeWindow.getRemaining() == 0L ? 1f : timeWindow.getRemainingFraction();
    } else {
      return 1f - timeWindow.getRemainingFraction();
    }
  }

  private void inflateLayout(Context context) {
    final LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.circular_countdown_widget, this);
  }

  protected abstract void applyLimits(DutyLimits dutyLimits);

  protected abstract String popupMessage(DutyLimits dutyLimits);

  /**
   * Depends on progressRing, countdownTimeView and labelView having been set in onFinishInflate.
   * The widget is applicable only when enabled, a time window is present and the caller did not
   * mark it not applicable. Otherwise the ring and time are hidden, text turns dark gray, the help
   * message is cleared and taps are disabled. Inside applicable mode, a BAD condition turns the
   * text to the bad-status colour; any other condition keeps white.
   */
  private void updateView() {
    int countdownTextColor = getResources().getColor(R.color.white);
    TextView notApplicableText =
        (TextView) findViewById(R.id.circular_countdown_notApplicableText);
    boolean isApplicable = enabled && timeWindow != null && !notApplicable;
    if (isApplicable) {
      countdownTimeView.setVisibility(VISIBLE);
      progressRing.setVisibility(VISIBLE);
      notApplicableText.setVisibility(GONE);

      progressRing.setAnnularState(timeWindow.getCondition(), progress(timeWindow, ringShrinking));
      countdownTimeView.setText(getCountdownTimeText());

      if (timeWindow.getCondition() == TimeWindow.Condition.BAD) {
        countdownTextColor = getResources().getColor(R.color.countdown_status_bad);
      }

      countdownTimeView.setVisibility(VISIBLE);
    } else {
      countdownTimeView.setVisibility(GONE);
      progressRing.setVisibility(GONE);

      notApplicableText.setVisibility(VISIBLE);
      countdownTextColor = getResources().getColor(R.color.dark_gray);
      popupHelpMessage = null;
    }
    setClickable(isApplicable);

    countdownTimeView.setTextColor(countdownTextColor);
    labelView.setTextColor(countdownTextColor);
    labelView.setText(labelText);
  }

  /**
   * Order matters: applyLimits must set timeWindow before updateView reads it. The popup message
   * is computed before updateView, which discards it by setting it to null when the widget is not
   * applicable.
   */
  public void update(DutyLimits dutyLimits, boolean notApplicable) {
    applyLimits(dutyLimits);
    this.notApplicable = notApplicable;
    popupHelpMessage = popupMessage(dutyLimits);
    updateView();
  }

  /**
   * Assumes a non-null timeWindow; updateView calls it only in applicable mode, and subclasses may
   * override it.
   */
  protected String getCountdownTimeText() {
    return TimeUtils.formatDuration(timeWindow.getRemaining(), roundingMode);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    progressRing = (AnnulusImageView) findViewById(R.id.circular_countdown_progressRing);
    countdownTimeView = (TextView) findViewById(R.id.circular_countdown_countdownTime);
    labelView = (TextView) findViewById(R.id.circularCountdown_label);
    setBackgroundResource(R.drawable.circular_countdown_widget);

    // Not clickable until update() shows a time window.
    setClickable(false);
  }

  /**
   * E.g. an offer of 400 by 300 measures the widget at exactly 300 by 300.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Square, sized to the smaller dimension.
    int smallestDimension = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    super.onMeasure(MeasureSpec.makeMeasureSpec(smallestDimension, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(smallestDimension, MeasureSpec.EXACTLY));
  }

  /**
   * Returns null when there is no window. Otherwise it splits the remaining time into hours and
   * minutes using the current rounding mode, and hands both with the three string resources to
   * PluralFormatter.
   */
  protected String formatTimeText(int hoursRes, int hourRes, int minutesRes) {
    if (timeWindow == null) {
      return null;
    }

    TimeFormatFields fields = TimeFormatFields.fromDuration(timeWindow.getRemaining(), roundingMode);
    long hours = fields.getHours();
    long minutes = fields.getMinutes();

    return PluralFormatter.format(getResources(), hoursRes, hourRes, minutesRes, hours, minutes);
  }

  /**
   * Null after update() found the widget not applicable.
   */
  public String getPopupHelpMessage() {
    return popupHelpMessage;
  }

  protected TimeWindow getTimeWindow() {
    return timeWindow;
  }

  protected void setTimeWindow(TimeWindow newTimeWindow) {
    timeWindow = newTimeWindow;
  }

  protected void setIsRingShrinking(boolean shrinking) {
    this.ringShrinking = shrinking;
  }
}
