/*
 * Enforces a 24-hour rest within a rolling span and works out when that rest next falls due.
 * validate looks back 14 days from the start of a log day. If no rest group of at least 24 hours
 * overlaps that span by 24 hours, it flags each driving status on the day. applyLimits finds the
 * most recent 24-hour rest, places an expiry about 15 days after the point 24 hours before its
 * end, and passes that to the limits builder along with the trailing rest still missing.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyGrouper;
import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan2;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;

import java.util.Calendar;
import java.util.List;

public class CycleBreakRule implements HoursOfServiceRule {

    @Override
    public void validate(DutyLog history, int dayIndex, ValidationResults<DailyLog.Field> results) {
        final LogDay dayLocal = history.findLogDay(dayIndex);

        final Calendar cal = dayLocal.getStartCalendar();
        // The start goes back by calendar days through Calendar, not by a fixed millisecond count.
        // The span then runs from that local time to the end of the checked day.
        cal.add(Calendar.DAY_OF_MONTH, -14);

        // the 14 days before the day, up to the end of the day
        final FixedTimeSpan currentDay = new FixedTimeSpan(cal.getTimeInMillis(), dayLocal.getEndTime());

        // look for a 24 hour rest within that span
        final List<DutyRecord> segments =
                history.getTimeline().split(DutySegment.CYCLE_REST, DutyGrouper.ofMinDuration(86400000L)).toList();

        // The groups come in timeline order, so groups ending before the span are skipped and the
        // first group starting after it ends the search.
        for (DutyRecord segment : segments) {
            if (segment.isBefore(currentDay)) {
                continue;
            }
            if (segment.isAfter(currentDay)) {
                break;
            }

            // A group counts only by its part inside the span. A 30-hour rest with 20 hours before
            // the span start counts 10 hours and does not satisfy the rule.
            if (segment.intersect(currentDay).getDuration() >= 86400000L) {
                return;
            }
        }

        // no 24 hour rest: flag the driving on this day
        for (DutySegment status : history.getTimeline()) {
            if (status.isBefore(dayLocal)) {
                continue;
            }
            if (status.isAfter(dayLocal)) {
                break;
            }
            // Each driving status is clipped to the day, so a drive crossing into the next day is
            // reported only for its part on this day.
            if (status.isDriving()) {
                final TimeSpan2 overlap = status.intersect(dayLocal);
                results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(overlap,
                        ValidationError.ErrorCode.DRIVING_WITHOUT_CYCLE_BREAK, new ValidationMessage(ValidationMessageId.RULE_CYCLE_24H)));
            }
        }
    }

    @Override
    public void applyLimits(DutyLog history, DutyLimits.Builder rulesBuilder) {
        // find the last 24 hour rest
        final DutyGrouper spanRestFilter = DutyGrouper.ofMinDuration(86400000L);
        long expiryMillis = 0;

        final DutyRecord lastRest = history.getTimeline().split(DutySegment.CYCLE_REST, spanRestFilter).getLast();
        if (lastRest != null) {
            // The time 24 hours before the rest ended is the base. For a rest ending at 10:00 on
            // day 1, this is 10:00 on day 0, which becomes 10:00 on day 15 before
            // DurationFormatter.clearTime.
            final long backHorizon = lastRest.getEndTime() - 86400000L;

            final Calendar cal = Calendar.getInstance(history.getTimeZone());
            cal.setTimeInMillis(backHorizon);
            cal.add(Calendar.DAY_OF_MONTH, 15);
            DurationFormatter.clearTime(cal);
            // This is measured from the log's end and clamped at zero, so a past expiry, or no
            // rest at all, leaves 0.
            expiryMillis = Math.max(0, cal.getTimeInMillis() - history.getEndTime());
        }

        rulesBuilder.mergeCycleWindow(new DutyWindow(expiryMillis, Long.MAX_VALUE));
        rulesBuilder.capDriveLimit(expiryMillis);
        DutyStatus status = DutyLogHelper.getCurrentStatus(history);
        // The first argument is the rest still missing from a trailing 24 hours, with 24 hours
        // also passed as the lookup bound. The flag records whether the current status itself
        // counts as cycle rest.
        DurationWindow restWindow = new DurationWindow(86400000L - history.getTimeline().getTrailingRestDuration(86400000L), 86400000L, DutySegment.CYCLE_REST.matches(status));
        rulesBuilder.mergeDrivingLimit(restWindow);

        long restNeeded = restWindow.getRemaining();

        // While resting, the limits expire once the missing rest would be complete.
        if (DutySegment.CYCLE_REST.matches(status) && restNeeded > 0) {
            rulesBuilder.setExpiryFromMillis(restNeeded);
        }
        // On a day off, they expire at the start of the next local day in the log's time zone
        // instead.
        if (DutySegment.DAY_OFF.matches(status) && restNeeded > 0) {
            // expire at the start of the next day
            final Calendar cal = DurationFormatter.getDayStart(history.getTimeZone(), history.getEndTime());
            cal.add(Calendar.DAY_OF_MONTH, 1);
            rulesBuilder.setExpiry(cal.getTime());
        }
    }
}
