/*
 * Enforces a cap on on-duty hours across cycleDays calendar days. validate sums on-duty time from
 * cycleDays-1 days before the log day's start, then walks that day's segments and flags the part
 * of any driving segment past the cap. applyLimits reports the hours remaining, measured back from
 * the timeline end, and a reset countdown counted from the first on-duty segment.
 */
package app.duty.rules2;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;

public class CycleDutyRule implements HoursOfServiceRule
{
  private final int cycleDays;
  private final long limitMillis;

  public CycleDutyRule(int cycleDays, long limitMillis) {
    this.cycleDays = cycleDays;
    this.limitMillis = limitMillis;
  }

  // Time left until the cycle that starts at the end of the first on-duty segment runs out.
  private long remainingResetMillis(DutyLog d) {
    long shiftEnd = 0;
    for (var s : d.getTimeline().getSegments()) {
      if (s.isOnDuty()) {
        shiftEnd = s.getEndTime();
        break;
      }
    }

    // With no on-duty segment there is nothing to count down from.
    if (shiftEnd == 0)
      return 0;

    // Days are added on a calendar in the log's time zone, so the cycle spans calendar days rather
    // than fixed 24-hour multiples. The clone leaves the calendar returned by toCalendar
    // unchanged.
    var cycleEndCal = (Calendar) DurationFormatter.toCalendar(d.getTimeZone(), shiftEnd).clone();
    cycleEndCal.add(Calendar.DAY_OF_MONTH, cycleDays);
    return Math.max(0, cycleEndCal.getTimeInMillis() - d.getCurrentTime());
  }

  @Override
  public void validate(DutyLog d, int dayIndex, ValidationResults<DailyLog.Field> results) {
    var logDay = d.findLogDay(dayIndex);
    var disp = d.getTimeline();
    var log = logDay.getStartCalendar();
    log.add(Calendar.DAY_OF_MONTH, -(cycleDays - 1));
    // On-duty time from cycleDays-1 days before the day's start up to that start is the cycle
    // total carried into the day.
    long driveElapsed = disp.sumOnDutyMillis(log.getTimeInMillis(), logDay.getStartTime());

    for (var s : disp) {
      if (s.isBefore(logDay))
        continue;

      if (s.isAfter(logDay))
        break;

      if (s.isOffDuty())
        continue;

      TimeSpan2 driveSpan = s.clipTo(logDay);
      long driveMillis = driveSpan.getDuration();
      // Example: with a 60h cap and 58h elapsed, a 3h driving span is allowed 2h, so its last hour
      // is flagged. Non-driving on-duty time is not flagged but still adds to the total.
      long allowed = Math.max(0, limitMillis - driveElapsed);
      if (s.isDriving() && allowed < driveMillis)
        results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(driveSpan.getStartTime() + allowed, driveSpan.getEndTime(),
            ValidationError.ErrorCode.DRIVING_OVER_DUTY_CYCLE_LIMIT, new ValidationMessage(ValidationMessageId.RULE_CYCLE_DUTY, limitMillis/60/60/1000, cycleDays)));

      driveElapsed += driveMillis;
    }
  }

  @Override
  public void applyLimits(DutyLog d, DutyLimits.Builder limits) {
    var reset = remainingResetMillis(d);
    var drive = limitMillis - RollingCycleRule.elapsedCycleMillis(d.getTimeline(), d.getTimeZone(), cycleDays);
    var status = DutyLogHelper.getCurrentStatus(d);
    var onDutyStatus = DutySegment.ON_DUTY_FILTER.matches(status);
    var resetEligible = DutySegment.REST_FILTER.matches(status);

    limits.mergeCycleWindow(
        new DutyWindow(drive, limitMillis, onDutyStatus));
    limits.mergeDrivingLimit(
        new DurationWindow(reset, cycleDays * TimeUnit.DAYS.toMillis(1), resetEligible));

    if (resetEligible && reset > 0)
      limits.setExpiryFromMillis(reset);

    // While a countdown runs or the status is on duty, the expiry is set one calendar day after
    // the current log time.
    if (reset > 0 || onDutyStatus) {
      Calendar instant = DurationFormatter.toCalendar(d.getTimeZone(), d.getCurrentTime());
      instant.add(Calendar.DATE, 1);
      limits.setExpiry(instant.getTime());
    }
  }
}
