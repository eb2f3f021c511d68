/*
 * Builds one Chicago log day of duty spans from four status changes on two trucks. It feeds them,
 * an engine event and a driving-limit violation into EventListAdapter.buildDisplayedRows and
 * flattens the rows into one string. Each row prints as its duty status with its violation count,
 * a truck divider with its hour, or an event type, and the rows must follow the log in time.
 */
package com.lorrorel.ttb.android.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import app.dailylog.FixedTimeSpan;
import app.duty.rules.LogEvent;

/** A log's rows: its duty spans and other events in time order, a divider where the truck changes, violations on their span. */
@RunWith(RobolectricTestRunner.class)
public class EventListRowsTest {
    private static final long H = 3600_000L;

    @Test
    public void rowsFollowTheLogInTimeWithTruckChangesAndViolations() {
        TimeZone zone = TimeZone.getTimeZone("America/Chicago");
        Calendar day = Calendar.getInstance(zone);
        day.clear();
        day.set(2024, Calendar.MARCH, 12);
        long midnight = day.getTimeInMillis();
        // Triples of status, hours from midnight and truck id. The first change is 30 hours before
        // the day, so the day opens off duty; truck 2 takes over with driving at 7:00.
        Object[] changes = {DutyStatus.OFF_DUTY, -30, 1L, DutyStatus.ON_DUTY_NOT_DRIVING, 6, 1L,
                DutyStatus.DRIVING, 7, 2L, DutyStatus.OFF_DUTY, 12, 2L};
        List<EventRecord> records = new ArrayList<>();
        for (int i = 0; i < changes.length; i += 3) {
            // buildPartial skips protobuf's required-field check, so each record carries only its
            // type, id, truck and time.
            records.add(EventRecord.newBuilder().setEventType(((DutyStatus) changes[i]).getEventType())
                    .setEventId(ByteString.copyFromUtf8("e" + i)).setTruckId((Long) changes[i + 2])
                    .setOccurredAt(midnight + (Integer) changes[i + 1] * H).buildPartial());
        }
        // Spans are built for the log day of midnight in Chicago, with 20 hours past midnight
        // passed as the end time.
        List<LogEvent> spans = new LogEvent.LogEventBuilder(records, DailyLogUtils.logDayOf(midnight, zone), zone)
                .build(midnight + 20 * H);
        // Event type 10 on truck 2 at 8:00 falls inside the 7:00 to 12:00 driving span, so its row
        // follows DRIVING.
        EventRecord engineOn = EventRecord.newBuilder().setEventType(10).setEventId(ByteString.copyFromUtf8("x"))
                .setTruckId(2).setOccurredAt(midnight + 8 * H).buildPartial();
        // The 9:00 to 10:00 interval lies inside the driving span, which gives that span one
        // violation and the others none.
        IntervalValidationError overDriving = new IntervalValidationError(new FixedTimeSpan(midnight + 9 * H, midnight + 10 * H),
                ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT, new ValidationMessage(ValidationMessageId.values()[0]));
        // getView returns null because only the row list is built here; getTimeZone supplies
        // Chicago so the rows are placed in that day.
        EventListAdapter list = new EventListAdapter() {
            @Override
            protected TimeZone getTimeZone() {
                return zone;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return null;
            }
        };

        StringBuilder shown = new StringBuilder();
        for (EventListAdapter.DisplayedRow row : list.buildDisplayedRows(spans, Collections.emptyList(),
                Collections.singletonList(engineOn), Collections.singletonList(overDriving),
                Collections.emptyList(), Collections.emptyList(), null, true)) {
            // A divider prints hours since the epoch modulo 24, which is UTC. Chicago is five
            // hours behind UTC on this day under daylight time, so the dividers at local 6:00 and
            // 7:00 print 11 and 12.
            shown.append(row.isTruckDivider() ? "truck " + row.getTruckEvent().getOccurredAt() / H % 24
                    : row.hasLogEvent() ? row.getLogEvent().getDutyStatus() + " " + row.getLogEvent().getViolations().size()
                    : "event " + row.getEventType()).append(", ");
        }
        assertEquals("OFF_DUTY 0, truck 11, ON_DUTY_NOT_DRIVING 0, truck 12, DRIVING 1, event 10, OFF_DUTY 0, ",
                shown.toString());
    }
}
