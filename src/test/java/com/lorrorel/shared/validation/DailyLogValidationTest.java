/*
 * Builds a daily log from duty status changes and runs DailyLogValidator over it with an anonymous
 * ValidationSubject, then reads the error codes and messages attached to it. log sets the shared
 * midnight, logDay and today fields and appends records to a shared list. The subject's
 * findEventAt reads that same list, so records added after log returns, such as sensor failures,
 * are seen by validation without being events of the log. One test validates a past log with
 * faults; the other validates today's log, where no error is expected.
 */
package com.lorrorel.shared.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.shared.validation.model.Event;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.PersonRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogState;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.LogEvent;
import logvalidation.DailyLogImpl;
import severity.SeverityLevels;

/**
 * A daily log validated as DailyLogValidator does it: its header and signature, its events' locations, the rules of
 * the driver's cycle and driving while a sensor failed. The subject stands for the app's LogValidationContext,
 * which is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyLogValidationTest {
    private static final long H = 3600_000L;
    /**
     * Uses the US 7-day cycle in the America/Chicago zone, so every log day and midnight is taken
     * in that zone.
     */
    private final DutyRuleSet rules = new DutyRuleSet(PersonRegistration.newBuilder().setHosUs7DayCycleEnabled(true)
            .setHosUs8DayCycleEnabled(false).setHosHomeTimezoneId("America/Chicago").buildPartial());
    /**
     * Shared by log and the subject; a new test instance per test keeps records from carrying
     * over.
     */
    private final List<EventRecord> records = new ArrayList<>();
    private long midnight;
    private int logDay;
    private int today;

    private DailyLog log(long now, Object... changes) {
        Calendar day = Calendar.getInstance(rules.getTimeZone());
        // clear drops the current time of day, leaving midnight of the date set next.
        day.clear();
        day.set(2024, Calendar.MARCH, 12);
        midnight = day.getTimeInMillis();
        logDay = DailyLogUtils.logDayOf(midnight, rules.getTimeZone());
        today = DailyLogUtils.logDayOf(now, rules.getTimeZone());
        for (int i = 0; i < changes.length; i += 2) {
            records.add(EventRecord.newBuilder().setEventType(((DutyStatus) changes[i]).getEventType())
                    .setOccurredAt(midnight + (long) (((Number) changes[i + 1]).doubleValue() * H)).buildPartial());
        }
        List<LogEvent> events = new LogEvent.LogEventBuilder(records, logDay, rules.getTimeZone()).build(now);
        return new DailyLogImpl.DailyLogBuilder(logDay).setEvents(events).build();
    }

    private final ValidationSubject subject = new ValidationSubject() {
        public boolean isComplete() { return true; }
        public int getCount() { return today; }
        public SeverityLevels getLocation() { return null; }
        public String getLabel() { return "Pat Driver"; }
        public DutyLogState getEvent(int index) { return rules; }
        public DutyLog findEventAt(long timestamp) {
            // Builds a duty log over the shared records at the asked time, so it sees whatever the
            // test has added by then.
            return new DutyLog(new HashMap<>(), records, timestamp, rules.getTimeZone(), Collections.emptyList(), null);
        }
        public TimeAccumulator getValidationResults() {
            return new TimeAccumulator() {
                // The limit is the wall clock at the moment of each call.
                public long getLimit() { return System.currentTimeMillis(); }
            };
        }
    };

    private static Set<ValidationError.ErrorCode> codes(ValidationResults<?> results) {
        // A set, so a code raised for several fields or events counts once.
        Set<ValidationError.ErrorCode> codes = new HashSet<>();
        for (List<ValidationError> errors : results.getAllErrors().values()) {
            for (ValidationError e : errors) {
                codes.add(e.getErrorCode());
            }
        }
        return codes;
    }

    @Test
    public void pastLogReportsMissingHeaderSignatureLocationsDrivingLimitAndSensorFailure() {
        // 6:00-12:00 and 12:30-19:00 driving: 12.5 h, over the 11 h limit. Two sensor failures, at 8:00 while
        // driving and at 12:15 while off duty.
        DailyLog log = log(midnight(2024, 13) + 10 * H, DutyStatus.OFF_DUTY, -30, DutyStatus.DRIVING, 6,
                DutyStatus.OFF_DUTY, 12, DutyStatus.DRIVING, 12.5, DutyStatus.ON_DUTY_NOT_DRIVING, 19);
        // Added after the log is built, so these are not events of the log and are reached only
        // through findEventAt.
        records.add(EventRecord.newBuilder().setEventType(43).setEventSubtype("P").setOccurredAt(midnight + 8 * H).buildPartial());
        records.add(EventRecord.newBuilder().setEventType(43).setEventSubtype("P").setOccurredAt(midnight + 12 * H + H / 4).buildPartial());

        // midnight + 34 h is the next day's 10:00, the same as now; it reads the midnight field
        // that log has just set, so it must come after that call.
        new DailyLogValidator(subject, null).validate(log, midnight + 34 * H);

        Set<ValidationError.ErrorCode> codes = codes(log.getValidationResults());
        assertEquals(new HashSet<>(List.of(ValidationError.ErrorCode.DAILY_LOG_HEADER_MISSING,
                ValidationError.ErrorCode.DAILY_LOG_NOT_SIGNED,
                ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT,
                ValidationError.ErrorCode.DRIVING_WITH_SENSOR_FAILURE)), codes);
        // One sensor-failure error, not two, as only one failure falls within driving.
        assertEquals(1, log.getValidationResults().getErrorsByCategory(ValidationError.Category.SENSOR_FAILURE).size());
        // No event has a position or a location name: each asks for one.
        for (Event event : log.getEvents()) {
            assertEquals(Collections.singletonList(ValidationMessageId.EVENT_LOCATION_REQUIRED),
                    messageIds(event.getValidationResults().getErrors(Event.Field.LOCATION_NAME)));
        }
    }

    @Test
    public void todaysUntouchedLogIsNeitherMissingItsHeaderNorUnsigned() {
        // now is 10:00 on the log's own day, so today equals logDay, and four hours of driving
        // break no limit.
        DailyLog log = log(midnight(2024, 12) + 10 * H, DutyStatus.OFF_DUTY, -30, DutyStatus.DRIVING, 6);
        new DailyLogValidator(subject, null).validate(log, midnight + 10 * H);
        assertTrue(codes(log.getValidationResults()).isEmpty());
    }

    private long midnight(int year, int date) {
        Calendar day = Calendar.getInstance(rules.getTimeZone());
        day.clear();
        day.set(year, Calendar.MARCH, date);
        return day.getTimeInMillis();
    }

    private static List<ValidationMessageId> messageIds(List<ValidationError> errors) {
        List<ValidationMessageId> ids = new ArrayList<>();
        for (ValidationError e : errors) {
            ids.add(e.getMessage().getMessageId());
        }
        return ids;
    }
}
