/*
 * Presents one local calendar day of duty segments as a span: forDay works out the day's bounds
 * from a calendar and the matching end index, and getDayNumber maps the start back to a day index
 * in the same zone.
 */
package app.duty.rules;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutySegment;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DailyLogView extends DutySpan {
    private final TimeZone timeZone;

    private DailyLogView(TimeZone timeZone,
                         List<DutySegment> entries,
                         int startIndex,
                         long startTimeMs,
                         int endIndex,
                         long endTimeMs) {
        super(entries, startIndex, startTimeMs, endIndex, endTimeMs);
        this.timeZone = timeZone;
    }

    // Builds a view covering one day starting at the given calendar time.
    public static DailyLogView forDay(List<DutySegment> entries, int startIndex, Calendar cal) {
        long startTimeMs = cal.getTimeInMillis();
        // Cloned so that moving ahead one day leaves the caller's calendar unchanged. Adding DATE
        // instead of 24 hours makes a daylight-saving day 23 or 25 hours long.
        Calendar nextCal = (Calendar) cal.clone();
        nextCal.add(Calendar.DATE, 1);
        long endTimeMs = nextCal.getTimeInMillis();
        int endIndex = indexAt(entries,
                startIndex,
                endTimeMs);
        return new DailyLogView(cal.getTimeZone(),
                entries,
                startIndex,
                startTimeMs,
                endIndex,
                endTimeMs);
    }

    public int getDayNumber() {
        return DailyLogUtils.toDayIndex(DurationFormatter.inTimeZone(timeZone, getStart()));
    }
}
