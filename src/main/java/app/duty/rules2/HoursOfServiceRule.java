/*
 * Declares the validate and applyLimits operations that every rule implements, with helpers for
 * finding the last period and its limit window.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;

import java.util.Iterator;

import app.dailylog.FixedTimeSpan;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;

public interface HoursOfServiceRule
{
  default FixedTimeSpan computeLimitWindow(DutyRecord item, DutyLog log, long window, long limit) {
    if (item == null)
      return null;

    long now = log.getCurrentTime();
    // A period that has already ended, or a current status that is not active, keeps its full
    // span.
    boolean wentOffDuty = (item.getEndTime() < now) || !DutyLogHelper.getCurrentStatus(log).isActive();
    if (wentOffDuty)
      return new FixedTimeSpan(item.getStartTime(), item.getEndTime());

    long initialMillis = Math.max(System.currentTimeMillis(), now);
    if (log.getInitialEvent() != null) {
      initialMillis = log.getInitialEvent().getOccurredAt();
    }

    // Elapsed runs from the initial event time, or otherwise from the later of the system clock
    // and the log time.
    long elapsed = Math.abs(initialMillis - now);
    if (elapsed < window)
      return new FixedTimeSpan(item.getStartTime(), item.getEndTime());

    // Otherwise the end is pulled in by limit minus window; for example, an 8h limit with a 5h
    // window trims 3h.
    return new FixedTimeSpan(item.getStartTime(), item.getEndTime() - (limit - window));
  }

  default DutyRecord findLastPeriod(DutyLog d, long within) {
    Iterator<DutyRecord> periods = d.getTimeline().iteratePeriods(within);
    DutyRecord last = null;
    // Walks every period, so the result is the last one, or null when there are none.
    while (periods.hasNext())
      last = periods.next();

    return last;
  }

  void validate(DutyLog d, int dayIndex, ValidationResults<DailyLog.Field> results);
  void applyLimits(DutyLog d, DutyLimits.Builder limits);
}
