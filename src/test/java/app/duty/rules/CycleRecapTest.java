/*
 * Checks the cycle recap that DutyCycleTracker builds under a 60-hour, 7-day US cycle. Status
 * changes are placed in hours around the log day's midnight in Chicago time. The off-duty stretch
 * that restarts the cycle carries reset marks, and the tracker is evaluated at 14:00. The test
 * checks the per-day on-duty totals, the cycle total and the hours left, and the strings
 * DailyLogReportBuilder formats from the tracker.
 */
package app.duty.rules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.PersonRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.dailylog.DailyLogReportBuilder;

/** The cycle recap: on-duty hours of each day of the cycle and the hours still available. */
@RunWith(RobolectricTestRunner.class)
public class CycleRecapTest {
    /**
     * One hour in milliseconds.
     */
    private static final long H = 3600_000L;

    private final TimeZone zone = TimeZone.getTimeZone("America/Chicago");
    private final List<EventRecord> events = new ArrayList<>();
    private long midnight;

    /**
     * Adds a status change at a signed offset in hours from midnight, so negative hours fall on
     * earlier days. midnight must be set before the first call. buildPartial allows records that
     * carry only a type and a time.
     */
    private void change(DutyStatus status, long hours) {
        events.add(EventRecord.newBuilder().setEventType(status.getEventType()).setOccurredAt(midnight + hours * H).buildPartial());
    }

    private DutyCycleTracker recap() {
        Calendar day = Calendar.getInstance(zone);
        // clear() drops the current time-of-day fields, so the result is exactly midnight in the
        // zone.
        day.clear();
        day.set(2024, Calendar.MARCH, 12);
        midnight = day.getTimeInMillis();
        DutyRuleSet rules = new DutyRuleSet(PersonRegistration.newBuilder().setHosHomeTimezoneId(zone.getID())
                .setHosUs7DayCycleEnabled(true).setHosUs8DayCycleEnabled(false).buildPartial());
        // 10 h on duty three days ago, 12 h two days ago, then 36 h off and 6 h on duty today.
        change(DutyStatus.OFF_DUTY, -72);
        change(DutyStatus.ON_DUTY_NOT_DRIVING, -66);
        change(DutyStatus.OFF_DUTY, -56);
        change(DutyStatus.ON_DUTY_NOT_DRIVING, -42);
        change(DutyStatus.DRIVING, -40);
        change(DutyStatus.OFF_DUTY, -30);
        // the carrier's marks of the restart
        events.set(events.size() - 1, EventRecord.newBuilder(events.get(events.size() - 1))
                .setCycleResetStartedAt(midnight - 30 * H).setCycleResetEndedAt(midnight + 6 * H).buildPartial());
        change(DutyStatus.ON_DUTY_NOT_DRIVING, 6);
        change(DutyStatus.DRIVING, 7);
        change(DutyStatus.OFF_DUTY, 12);
        // The tracker is evaluated at 14:00 of the log day. It gets an empty settings list, an
        // empty rules map and both flags false.
        return new DutyCycleTracker(rules, events, DailyLogUtils.logDayOf(midnight, zone), true, midnight + 14 * H,
                Collections.emptyList(), new HashMap<>(), false, false);
    }

    @Test
    public void recapShowsEachDaysHoursAndTheHoursAvailableAfterARestart() {
        DutyCycleTracker tracker = recap();
        assertEquals(DutyCycle.US_7DAY, tracker.getDutyCycle());
        // Index 0 is today, and each later index is one day further back. Today has 6 h (06:00 to
        // 12:00). Yesterday has 0. Two days ago has 12 h (-42 h to -30 h), and three days ago has
        // 10 h (-66 h to -56 h).
        assertArrayEquals(new long[] {6 * H, 0, 12 * H, 10 * H, 0, 0, 0}, tracker.getDailyDurations());
        // The 36 h off restarted the cycle: only today's 6 h count against the 60 h.
        assertEquals(6 * H, tracker.getCycleMillis());
        // The hours left are 60 h less today's 6 h, which is 54 h.
        assertEquals(54 * H, tracker.getLimitMillis());

        DailyLogReportBuilder.DailyLogReport report = DailyLogReportBuilder.buildReport(tracker, Locale.US);
        assertEquals("Mar 12", report.dayLabels[0]);
        // dayDates[2] holds two days ago's 12 h as hours and minutes, and endDate holds the 54 h
        // left.
        assertEquals("12:00", report.dayDates[2]);
        assertEquals("54:00", report.endDate);
    }
}
