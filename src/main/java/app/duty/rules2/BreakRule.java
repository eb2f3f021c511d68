/*
 * Checks and reports per-shift limits of 10 driving and 15 on-duty hours, or 12 and 17 when
 * DutyBreakCalculator marks the shift adverse. validate walks each period from the timeline's
 * 8-hour period iterator that overlaps the log day, totalling time from the period start.
 * applyLimits subtracts the last period's used time from those limits and merges drive, duty and
 * break windows into the builder.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;

import java.util.Iterator;

import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;

public class BreakRule implements HoursOfServiceRule
{
  /**
   * Totals run from the period start, so time before the log day counts toward the limits, but
   * only driving inside the day is flagged. The loop stops at the first segment after the day.
   */
  private void validateBreak(LogDay logDay, DutyRecord d, DutyLog log, ValidationResults<DailyLog.Field> results) {
    boolean isAdverse = DutyBreakCalculator.isAdverse(d, log);
    long drivingLimit = driveLimitMillis(isAdverse);
    long onDutyLimit = dutyLimitMillis(isAdverse);
    long dayShiftStart = d.getStartTime();

    long shiftDriving = 0;
    long shiftOnDuty = 0;
    for (var s : d) {
      if (s.isAfter(logDay))
        break;

      if (s.isOnDuty()) {
        // On-duty time that DutyBreakCalculator says needed a reset first is reported as a
        // warning, separately from the hour totals.
        if (DutyBreakCalculator.isResetRequired(log.getSpecialEvents(), s.getStartTime(), dayShiftStart))
          results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(s.getStartTime(), s.getEndTime(),
              ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET, new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE), ValidationError.Severity.WARNING, ValidationError.Category.HOS));
      }

      // Earlier segments and non-driving ones only add their whole length to the matching totals,
      // and then the loop moves on.
      if (s.isBefore(logDay) || !s.isDriving()) {
        if (s.isDriving())
          shiftDriving += s.getDuration();
        if (s.isOnDuty())
          shiftOnDuty += s.getDuration();
        continue;
      }

      TimeSpan2 driveSpan = s.clipTo(logDay);
      // A driving segment that starts before the day adds its pre-day part here, so the overage
      // check below sees the time driven up to the clipped start.
      shiftDriving += driveSpan.getStartTime() - s.getStartTime();
      shiftOnDuty += driveSpan.getStartTime() - s.getStartTime();
      long driveMillis = driveSpan.getDuration();
      // Example: a 10h limit with 9h driven so far and a 2h span gives 1h over, flagged from one
      // hour before the span's end. Math.max keeps the start inside the span when the overage is
      // larger than the span.
      long drivingOver = shiftDriving + driveMillis - drivingLimit;
      if (drivingOver > 0)
        results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(Math.max(driveSpan.getStartTime(), driveSpan.getEndTime() - drivingOver), driveSpan.getEndTime(),
            ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DRIVE, drivingLimit/60/60/1000)));

      long onDutyOver = shiftOnDuty + driveMillis - onDutyLimit;
      if (onDutyOver > 0)
        results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(Math.max(driveSpan.getStartTime(), driveSpan.getEndTime() - onDutyOver), driveSpan.getEndTime(),
            ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DUTY_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DUTY, onDutyLimit/60/60/1000)));

      // Adds the rest of the segment from the clipped start, including any part after the day, so
      // later segments see the full shift total.
      shiftDriving += (s.getEndTime() - driveSpan.getStartTime());
      shiftOnDuty += (s.getEndTime() - driveSpan.getStartTime());
    }
  }

  @Override
  public void validate(DutyLog d, int dayIndex, ValidationResults<DailyLog.Field> results) {
    var days = d.findLogDay(dayIndex);
    // Periods are taken to arrive in time order, so the first one after the day ends the search.
    Iterator<DutyRecord> periods = d.getTimeline().iteratePeriods(8*60*60*1000L);
    while (periods.hasNext()) {
      var s = periods.next();
      if (s.overlaps(days))
        validateBreak(days, s, d, results);
      else if (s.isAfter(days))
        break;
    }
  }

  @Override
  public void applyLimits(DutyLog d, DutyLimits.Builder limits) {
    DutyRecord last = findLastPeriod(d, 8*60*60*1000L);
    // This is positive while the current rest is under 8 hours, meaning the last period is still
    // the open shift; for example, 3h of rest leaves 5h.
    long resetWindow = 8*60*60*1000L - d.getTimeline().getCurrentRestMillis(8*60*60*1000L);

    limits.setExemptionInfo(computeLimitWindow(last, d, resetWindow, 8*60*60*1000L));

    boolean isAdverse = last != null && resetWindow > 0 && DutyBreakCalculator.isAdverse(last, d);
    long drivingLimit = driveLimitMillis(isAdverse);
    long dutyLimit = dutyLimitMillis(isAdverse);

    boolean isInShift = last != null && resetWindow > 0;
    long drive = drivingLimit;
    long duty = dutyLimit;
    if (isInShift) {
      drive = drivingLimit - last.getDrivingMillis();
      duty = dutyLimit - last.getOnDutyMillis();

      if (DutyBreakCalculator.isResetRequired(d.getSpecialEvents(), d.getCurrentTime(), last.getStartTime())) {
        drive = 0;
        duty = 0;
      }

      DutyBreakCalculator.applyShiftLimits(d, limits, last);
    }
    var status = DutyLogHelper.getCurrentStatus(d);

    var resetEligible = DutySegment.REST_FILTER.matches(status);
    limits.mergeDriveWindow(new DutyWindow(drive, drivingLimit, DutyStatus.DRIVING.matches(status)));
    limits.mergeRestWindow(new DutyWindow(duty, dutyLimit, DutySegment.ON_DUTY_FILTER.matches(status)));
    limits.mergeBreakLimit(
        new DurationWindow(resetWindow, 8*60*60*1000L, resetEligible));

    if (resetEligible && resetWindow > 0)
      limits.setExpiryFromMillis(resetWindow);
  }

  private long driveLimitMillis(boolean isAdverse) {
    return isAdverse ? 12 * 60*60*1000L : 10*60*60*1000L;
  }

  private long dutyLimitMillis(boolean isAdverse) {
    return isAdverse ? 17 * 60*60*1000L : 15*60*60*1000L;
  }
}
