/*
 * Computes per-day on-duty totals and a cycle total for the window of log days that a rule set's
 * cycle covers, ending at a given current day. The constructor builds a DutyLog from the events up
 * to a cutoff and runs DutyLimits with the rule set's default rules. It takes the start of the
 * last duty record as the restart point, then sums duty time for each window day, oldest first,
 * counting toward the cycle only time after that restart. It also records which window days hold
 * the start of a duty record. All results are fixed once construction ends, and the getters only
 * read them.
 */
package app.duty.rules;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.HosCycleSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import app.util.ListFactory;

public class DutyCycleTracker
{
  private DutyLog limitsContext;
  private final DutyCycle dutyCycle;
  /**
   * Window days indexed by offset back from the current day: index 0 is the current day, index
   * dayCount - 1 the oldest.
   */
  private final LogDay[] days;
  private final int currentLogDay;
  private final boolean open;

  /**
   * Start of the last duty record, or -1 when DutyLimits found none, in which case every window
   * day counts toward cycleMillis.
   */
  private final long restartMillis;
  private long[] logDaysMillis;
  private long cycleMillis;

  private HashSet<Integer> limitDays;

  private boolean prioritizeFirstLimit;
  private long limitMillis1;
  private long limitMillis2;

  public DutyCycleTracker(DutyRuleSet ruleSet, List<EventRecord> events, int currentLogDay,
                          boolean open, long openMillis,
                          List<HosCycleSettings> dayEntries, Map<LogDay, Boolean> extraCertifiedDays,
                          boolean driverCycleEnabled, boolean driverOnDutyJanuaryFix)
  {
    // Zero is accepted; only negative day numbers are rejected.
    if (currentLogDay < 0)
      throw new IllegalArgumentException("currentLogDay must be a positive number.");

    this.currentLogDay = currentLogDay;

    dutyCycle = DutyCycle.forRuleSet(ruleSet);
    int dayCount = dutyCycle.getDayCount();
    // Built before the sums below because getTimeZone reads each day's zone from this array.
    days = buildLogDays(new ArrayList<>(extraCertifiedDays.keySet()), currentLogDay, dayCount, ruleSet.getTimeZone());
    this.open = open;

    // Events after openMillis are dropped before the log is built.
    limitsContext = new DutyLog(extraCertifiedDays, DailyLogValidator.eventsUntil(events, openMillis), openMillis,
                               ruleSet.getTimeZone(), false,
                               dayEntries, Collections.emptyList(), driverCycleEnabled, driverOnDutyJanuaryFix);

    // Default rules are getRulesFor(null), the current non-legacy implementations.
    DutyLimits limits = DutyLimits.build(ruleSet.getDefaultRules(), limitsContext);

    List<DutyRecord> dutyRecords = limits.getDutyRecords();
    if (dutyRecords.isEmpty())
      restartMillis = -1;
    else
      restartMillis = dutyRecords.get(dutyRecords.size() - 1).getStartMillis();

    cycleMillis = 0;

    // Must run after restartMillis is set, since it splits the cycle total at that instant.
    accumulateDurations(dayCount, openMillis);
    collectLimitDays(limits, dayCount);

    prioritizeFirstLimit = ruleSet.isStandardRuleset();
    // Both windows are clamped so that a negative value becomes 0.
    limitMillis1 = Math.max(0L, limits.getStartWindow().getMillis());
    limitMillis2 = Math.max(0L, limits.getCycleWindow().getMillis());
  }

  private void accumulateDurations(int dayCount, long openMillis)
  {
    logDaysMillis = new long[dayCount];

    DutyRecord timeline = limitsContext.getTimeline();

    long startTime = -1;
    // Walks from the oldest day to the newest, and each day starts where the previous one ended,
    // so only the oldest takes its start from the calendar. Example: current day 100 with 8 days
    // covers days 93 to 100, with day 100 stored at index 0.
    for (int dayOffset = dayCount - 1; dayOffset >= 0; --dayOffset)
    {
      int logDay = currentLogDay - dayOffset;
      TimeZone timeZone = getTimeZone(logDay);

      if (startTime < 0)
        startTime = DailyLogUtils.getLogDayStart(logDay, timeZone).getTimeInMillis();

      long endTime = DailyLogUtils.getLogDayEnd(logDay, timeZone).getTimeInMillis();
      // A closed log stops counting at openMillis.
      if (!open)
        endTime = Math.min(endTime, openMillis);

      logDaysMillis[dayOffset] = timeline.getDutyMillis(startTime, endTime);

      // A day starting at or after the restart counts in full, a day the restart falls inside
      // counts only from the restart onward, and earlier days add nothing.
      if (startTime >= restartMillis)
        cycleMillis += logDaysMillis[dayOffset];
      else if (startTime < restartMillis && endTime > restartMillis)
        cycleMillis += timeline.getDutyMillis(restartMillis, endTime);

      startTime = endTime;
    }
  }

  private void collectLimitDays(DutyLimits dutyLimits, int dayCount)
  {
    List<DutyRecord> dutyRecords = dutyLimits.getDutyRecords();
    limitDays = new HashSet<>();

    for (DutyRecord dutyRecord : dutyRecords)
    {
      long start = dutyRecord.getStartMillis();
      // Each record is credited to the first window day whose start-inclusive, end-exclusive range
      // holds its start; records outside the window add nothing, and repeated days collapse in the
      // set.
      for (int dayOffset = dayCount - 1; dayOffset >= 0; --dayOffset)
      {
        int logDay = currentLogDay - dayOffset;
        TimeZone timeZone = getTimeZone(logDay);
        long dayStart = DailyLogUtils.getLogDayStart(logDay, timeZone).getTimeInMillis();
        long dayEnd = DailyLogUtils.getLogDayEnd(logDay, timeZone).getTimeInMillis();
        if (start >= dayStart && start < dayEnd)
        {
          limitDays.add(logDay);
          break;
        }
      }
    }
  }

  private static LogDay[] buildLogDays(List<LogDay> certifiedDays, int currentLogDay, int requestedCount,
                                       TimeZone timeZone)
  {
    LogDay[] days = new LogDay[requestedCount];
    // Sorting ascending and then walking in reverse yields certified days newest first, the same
    // order as the result's indexes.
    Collections.sort(certifiedDays, LogDay.BY_NUMBER);

    int i = 0;
    for (LogDay logDay : ListFactory.reverse(certifiedDays))
    {
      int logDayNumber = logDay.getDayNumber();
      // Days after the current day lie outside the window.
      if (logDayNumber > currentLogDay)
        continue;
      // Advances i backward from the current day, filling gaps with new LogDays until the
      // certified day's number is reached. Example: current day 100, 4 days, certified 100 and 98
      // gives certified 100, new 99, certified 98, then new 97 from the trailing loop.
      for (; i < requestedCount; ++i)
      {
        int dayNumber = currentLogDay - i;
        if (dayNumber == logDayNumber)
        {
          days[i] = logDay;
          ++i;
          break;
        }
        else
        {
          // Fill in missing days
          days[i] = new LogDay(timeZone,  dayNumber);
        }
      }

      // Once the window is full, older certified days cannot fit.
      if (i >= requestedCount)
        break;
    }

    for (; i < requestedCount; ++i)
      days[i] = new LogDay(timeZone,  currentLogDay - i);

    return days;
  }

  public long getLimitMillis()
  {
    // Standard rule sets (no Alberta cycle, no sleeper option) report the start window; all others
    // report the cycle window.
    return prioritizeFirstLimit ? limitMillis1 : limitMillis2;
  }

  public int getCurrentLogDay()
  {
    return currentLogDay;
  }

  public Set<Integer> getLimitDays()
  {
    return Collections.unmodifiableSet(limitDays);
  }

  public long[] getDailyDurations()
  {
    return logDaysMillis;
  }

  public DutyCycle getDutyCycle()
  {
    return dutyCycle;
  }

  public LogDay getLogDay(int offset)
  {
    return days[offset];
  }

  public TimeZone getTimeZone(int logDay)
  {
    // Converts a day number to an offset into days; a day outside the window throws
    // ArrayIndexOutOfBoundsException.
    return getLogDay(currentLogDay - logDay).getTimeZone();
  }

  public long getCycleMillis()
  {
    return cycleMillis;
  }
}
