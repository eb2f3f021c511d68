/*
 * Enforces a per-period driving cap, raised by two hours under adverse conditions, and a fixed
 * 14-hour span from each period's start. Periods come from the timeline split by dutyWindowMillis.
 * validate checks each period that overlaps the log day, while applyLimits uses the last period to
 * publish the drive time remaining, the 14-hour span remaining and the reset countdown. The
 * factories pair a driving limit with a window length.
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
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.Iterator;
import java.util.List;

import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;

public class ShiftRule implements HoursOfServiceRule
{
  private final long driveLimitMillis;
  /**
   * Passed to iteratePeriods and getCurrentRestMillis, and used as the full length of the reset
   * window.
   */
  private final long dutyWindowMillis;

  private ShiftRule(long driveLimitMillis, long dutyWindowMillis) {
    this.driveLimitMillis = driveLimitMillis;
    this.dutyWindowMillis = dutyWindowMillis;
  }

  // Adverse conditions extend the driving limit by two hours.
  private long effectiveLimit(boolean adverseCondition) {
    return adverseCondition ? driveLimitMillis + 2 * 60 * 60 * 1000L : driveLimitMillis;
  }

  private void validateShift(LogDay logDay, DutyRecord d, boolean adverseCondition, ValidationResults<DailyLog.Field> results, List<EventRecord> specialEvents) {
    long shiftStart = d.getStartTime();
    // The 14-hour span is measured from the period start, whatever falls inside it.
    long shiftEnd = shiftStart + 14*60*60*1000L;
    long limit = effectiveLimit(adverseCondition);

    long drivingInWindow = 0;
    for (var item : d) {
      if (item.isAfter(logDay))
        break;

      if (item.isOnDuty()) {
        if (DutyBreakCalculator.isResetRequired(specialEvents, item.getStartTime(), shiftStart))
          results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(item.getStartTime(), item.getEndTime(),
            ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET, new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE), ValidationError.Severity.WARNING, ValidationError.Category.HOS));
      }

      // Only driving counts toward the total here; other on-duty time is used only for the reset
      // warning check above.
      if (!item.isDriving())
        continue;

      if (item.isBefore(logDay)) {
        drivingInWindow += item.getDuration();
        continue;
      }

      TimeSpan2 driveSpan = item.clipTo(logDay);
      // A segment that starts before the day adds its pre-day part first, so the check sees the
      // driving done up to the clipped start.
      long tmpDrivingWindow = drivingInWindow;
      tmpDrivingWindow += driveSpan.getStartTime() - item.getStartTime();
      long driveMillis = driveSpan.getDuration();
      // Example: an 11h limit with 10h driven and a 2h span is 1h over, so the span's last hour is
      // flagged.
      long shiftOver = driveMillis + tmpDrivingWindow - limit;
      if (shiftOver > 0)
        results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(Math.max(driveSpan.getStartTime(), driveSpan.getEndTime() - shiftOver), driveSpan.getEndTime(),
            ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DRIVE, limit/60/60/1000)));

      // Example: a period starting at 06:00 gives a 20:00 mark, so driving from 19:00 to 21:00 is
      // flagged from 20:00 to 21:00.
      if (driveSpan.getEndTime() > shiftEnd)
        results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(Math.max(driveSpan.getStartTime(), shiftEnd), driveSpan.getEndTime(),
            ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DURATION_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DUTY_PROPERTY, 14L)));

      // Adds the segment from the clipped start to its real end, counting any part that falls
      // after the day.
      drivingInWindow = tmpDrivingWindow + (item.getEndTime() - driveSpan.getStartTime());
    }
  }

  @Override
  public void validate(DutyLog d, int dayIndex, ValidationResults<DailyLog.Field> results) {
    var days = d.findLogDay(dayIndex);
    Iterator<DutyRecord> periods = d.getTimeline().iteratePeriods(dutyWindowMillis);
    // Relies on periods arriving in time order, and stops at the first one after the day.
    while (periods.hasNext()) {
      var s = periods.next();
      if (s.overlaps(days))
        validateShift(days, s, DutyBreakCalculator.isAdverse(s, d), results, d.getSpecialEvents());
      else if (s.isAfter(days))
        break;
    }
  }

  @Override
  public void applyLimits(DutyLog d, DutyLimits.Builder limits) {
    DutyRecord last = findLastPeriod(d, dutyWindowMillis);
    // Positive while the current rest is shorter than dutyWindowMillis; for example, a 10h window
    // with 4h of rest leaves 6h.
    long resetWindow = dutyWindowMillis - d.getTimeline().getCurrentRestMillis(dutyWindowMillis);

    limits.setExemptionInfo(computeLimitWindow(last, d, resetWindow, dutyWindowMillis));

    boolean adverseCondition = last != null && resetWindow > 0 && DutyBreakCalculator.isAdverse(last, d);
    long limit = effectiveLimit(adverseCondition);

    boolean isDuringShift = last != null && resetWindow > 0;
    long drive = limit;
    long shiftRemaining = 14*60*60*1000L;
    if (isDuringShift) {
      drive = limit - last.getDrivingMillis();
      // The span left is 14 hours minus the last period's duration.
      shiftRemaining = 14*60*60*1000L - last.getDuration();

      // A required reset zeroes both the drive time and the span left.
      if (DutyBreakCalculator.isResetRequired(d.getSpecialEvents(), d.getCurrentTime(), last.getStartTime())) {
        drive = 0;
        shiftRemaining = 0;
      }
      
      DutyBreakCalculator.applyShiftLimits(d, limits, last);
    }
    var status = DutyLogHelper.getCurrentStatus(d);

    var resetEligible = DutySegment.REST_FILTER.matches(status);
    limits.mergeDriveWindow(new DutyWindow(drive, limit, DutyStatus.DRIVING.matches(status)));
    // This window is marked active only during a shift, not according to the current status.
    limits.mergeRestWindow(new DutyWindow(shiftRemaining, 14*60*60*1000L, isDuringShift));
    limits.mergeBreakLimit(
        new DurationWindow(resetWindow, dutyWindowMillis, resetEligible));

    if (resetEligible && resetWindow > 0)
      limits.setExpiryFromMillis(resetWindow);
  }

  /**
   * The arguments are the driving limit and the window length, 10 and 10 hours here.
   */
  public static ShiftRule createTenTen() {
    return new ShiftRule(60*60*1000L*10, 60*60*1000L*10);
  }

  public static ShiftRule createTwelveTen() {
    return new ShiftRule(60*60*1000L*12, 60*60*1000L*10);
  }

  public static ShiftRule createTenEight() {
    return new ShiftRule(60*60*1000L*10, 60*60*1000L*8);
  }

  public static ShiftRule createElevenTen() {
    return new ShiftRule(60*60*1000L*11, 60*60*1000L*10);
  }

  public static ShiftRule createTwelveEight() {
    return new ShiftRule(60*60*1000L*12, 60*60*1000L*8);
  }
}
