/*
 * Applies a cap on on-duty hours over a rolling cycleDays span, measuring the cycle inside each
 * period that the timeline splits out by windowMillis. validate checks each period overlapping the
 * requested day. applyLimits gathers all periods and reports into the builder the cycle hours
 * remaining from the last period, the reset countdown, the expiry and the period list.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.shared.DurationFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;

public class RollingCycleRule implements HoursOfServiceRule
{
  private final int cycleDays;
  private final long dutyLimitMillis;
  /**
   * Passed to iteratePeriods and to getCurrentRestMillis, and used as the full length of the reset
   * window.
   */
  private final long windowMillis;

  public RollingCycleRule(int cycleDays, long dutyLimitMillis, long windowMillis) {
    this.cycleDays = cycleDays;
    this.dutyLimitMillis = dutyLimitMillis;
    this.windowMillis = windowMillis;
  }

  public static long elapsedCycleMillis(DutyRecord window, TimeZone tz, int cycleDays) {
    long upper = window.getEndTime();
    Calendar lowerCal = DurationFormatter.toCalendar(tz, upper);
    // The lower bound is the same clock time cycleDays-1 calendar days earlier; for example, an
    // end on Friday at 18:00 with 7 days gives the previous Saturday at 18:00.
    lowerCal.add(Calendar.DATE, -(cycleDays - 1));
    long lower = lowerCal.getTimeInMillis();
    return window.sumOnDutyMillis(lower, upper);
  }

  private void validateCycle(LogDay logDay, DutyRecord d, ValidationResults<DailyLog.Field> results) {
    long shiftStart = logDay.getStartTime();
    Calendar cycleCal = logDay.getStartCalendar();
    cycleCal.add(Calendar.DATE, -(cycleDays - 1));
    long cycleStart = cycleCal.getTimeInMillis();
    // The starting total is taken from this period, not the whole timeline, from the cycle start
    // up to the day's start.
    long durationMillis = d.sumOnDutyMillis(cycleStart, shiftStart);
    for (var s : d) {
      if (s.isBefore(logDay))
        continue;

      if (s.isAfter(logDay))
        break;

      if (s.isOffDuty())
        continue;

      TimeSpan2 driveSpan = s.clipTo(logDay);
      long driveMillis = driveSpan.getDuration();
      // Example: with a 70h cap and 69h counted, a 2h driving span is allowed 1h, so its second
      // hour is flagged. Any on-duty time still adds to the count.
      long allowed = Math.max(0, dutyLimitMillis - durationMillis);
      if (s.isDriving() && allowed < driveMillis)
        results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(driveSpan.getStartTime() + allowed, driveSpan.getEndTime(),
            ValidationError.ErrorCode.DRIVING_OVER_DUTY_CYCLE_LIMIT, new ValidationMessage(ValidationMessageId.RULE_CYCLE_DUTY, dutyLimitMillis/60/60/1000, cycleDays)));

      durationMillis += driveMillis;
    }
  }

  @Override
  public void validate(DutyLog d, int dayIndex, ValidationResults<DailyLog.Field> results) {
    var days = d.findLogDay(dayIndex);
    Iterator<DutyRecord> periods = d.getTimeline().iteratePeriods(windowMillis);
    while (periods.hasNext()) {
      var s = periods.next();
      if (s.overlaps(days))
        validateCycle(days, s, results);
      else if (s.isAfter(days))
        break;
    }
  }

  @Override
  public void applyLimits(DutyLog d, DutyLimits.Builder limits) {
    List<DutyRecord> list = new ArrayList<>();
    Iterator<DutyRecord> periods = d.getTimeline().iteratePeriods(windowMillis);
    while (periods.hasNext()) {
      list.add(periods.next());
    }

    long resetWindow = windowMillis - d.getTimeline().getCurrentRestMillis(windowMillis);

    long drive = dutyLimitMillis;
    // Remaining cycle time comes from the last period only while its rest is shorter than
    // windowMillis; otherwise the full cap applies.
    if (!list.isEmpty() && resetWindow > 0) {
      DutyRecord last = list.get(list.size() - 1);
      drive = dutyLimitMillis - elapsedCycleMillis(last, d.getTimeZone(), cycleDays);
    }
    var status = DutyLogHelper.getCurrentStatus(d);

    var onDutyStatus = DutySegment.ON_DUTY_FILTER.matches(status);
    var resetEligible = DutySegment.REST_FILTER.matches(status);

    limits.mergeCycleWindow(new DutyWindow(drive, dutyLimitMillis, onDutyStatus));

    limits.capBreakLimit(drive);

    limits.mergeDrivingLimit(new DurationWindow(resetWindow, windowMillis, resetEligible));
    if (resetEligible && resetWindow > 0)
      limits.setExpiryFromMillis(resetWindow);

    // While the reset countdown runs or the status is on duty, the expiry is set one calendar day
    // after the log time.
    if (resetWindow > 0 || onDutyStatus) {
      Calendar expiry = DurationFormatter.toCalendar(d.getTimeZone(), d.getCurrentTime());
      expiry.add(Calendar.DATE, 1);
      limits.setExpiry(expiry.getTime());
    }

    limits.setDutyRecords(list);
    var lastChangeRec = DutyLogHelper.findLatestQualifyingEvent(d);
    // The minimum shift time is set only when a qualifying event exists, using that event's
    // occurrence time.
    if (lastChangeRec != null)
      limits.setMinShiftMillis(lastChangeRec.getOccurredAt());
  }
}
