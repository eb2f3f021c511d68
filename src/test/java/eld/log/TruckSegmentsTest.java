/*
 * Builds one driver's events for a single truck on a Chicago log day and asks
 * TruckLogEntry.getLogsForDay, through a small LogContext, for that day's truck segments. Each
 * event with an odometer reading starts a stretch whose end is its reading plus the miles driven.
 * A reading that does not carry on from the last stretch's end should start a new segment.
 */
package eld.log;

import static org.junit.Assert.assertEquals;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** A log day's driving split into one truck segment per stretch of continuous odometer readings. */
@RunWith(RobolectricTestRunner.class)
public class TruckSegmentsTest {
    private static final long H = 3600_000L;
    /**
     * Meters in a mile; distances go into events in meters.
     */
    private static final double MILE = 1609.344;
    private final String zone = "America/Chicago";
    private final int day = 19800;
    /**
     * The start of log day 19800 in Chicago; all event times are hours after it.
     */
    private final long midnight = DailyLogUtils.getLogDayStart(day, TimeZone.getTimeZone(zone)).getTimeInMillis();
    private final List<EventRecord> events = new ArrayList<>();

    private void add(int type, double hours, Integer odometerMiles, double drivenMiles) {
        // The event id is a single byte holding the list size, so ids stay distinct for the first
        // 256 events.
        EventRecord.EventRecordBuilder b = EventRecord.newBuilder().setEventId(ByteString.copyFrom(new byte[]{(byte) events.size()}))
                .setPersonId(77).setTruckId(5).setEventType(type).setOccurredAt(midnight + (long) (hours * H));
        // Only events given an odometer get distance and a one-hour minimum duration. For example,
        // 50 miles becomes 80,467 m after rounding 80,467.2.
        if (odometerMiles != null)
            b.setOdometer(odometerMiles.intValue()).setDistanceMeters(Math.round(drivenMiles * MILE)).setMinDuration(H);
        events.add((EventRecord) b.buildPartial());
    }

    @Test
    public void odometerJumpStartsNewSegment() {
        // Types 5 and 6 are passed as they stand. The first stretch starts at 1000 and runs 50
        // miles, ending at 1050.
        add(5, 6, 1000, 50);
        add(6, 7, null, 0);
        add(5, 12, 1300, 20);   // 250 miles on from where the first stretch ended: another segment
        add(6, 13, null, 0);
        final TruckProfile truck = TruckProfile.newBuilder().setTruckId(5).setTruckNumber("T5")
                .setOdometerUnit(TTProtocol.OdometerUnit.MILES.getNumber()).buildPartial();
        LogContext ctx = new LogContext() {
            public Map<Long, TruckProfile> getTrucks() { return Collections.singletonMap(5L, truck); }
            public List<EventRecord> getEvents() { return events; }
        };

        // The day is evaluated with its end as the current time, so every event falls in the past.
        List<TruckLogEntry> logs = TruckLogEntry.getLogsForDay(day, zone, true, ctx, midnight + 24 * H);
        // Sorted because the order getLogsForDay returns is not asserted; only start times are
        // compared.
        Collections.sort(logs, TruckLogEntry.BY_START_TIME);
        assertEquals(2, logs.size());
        assertEquals("T5 1000-1050 50", line(logs.get(0)));
        assertEquals("T5 1300-1320 20", line(logs.get(1)));
    }

    private static String line(TruckLogEntry e) {
        // Formats an entry as "truck start-end distance", for example "T5 1000-1050 50".
        return e.getTruckNumber() + " " + e.getStartOdometer() + "-" + e.getEndOdometer() + " " + e.getDrivenDistance();
    }
}
