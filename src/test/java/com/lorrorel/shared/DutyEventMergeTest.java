/*
 * Builds a small day log and inserts an on-duty status into it with DutyStatusEventMerger under
 * each editing policy. event makes records with a one-hour minimum duration, placed a given number
 * of hours past the log day's midnight. insert renders the merged list as "type@minutes" pairs, so
 * each policy's effect reads as a short string.
 */
package com.lorrorel.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** Inserting a duty status into a day's log under each editing policy. */
@RunWith(RobolectricTestRunner.class)
public class DutyEventMergeTest {
    private static final long H = 3600_000L;
    private final TimeZone zone = TimeZone.getTimeZone("America/Chicago");
    private final int day = 19800;
    /**
     * Start of log day 19800 in the America/Chicago zone; every event time is an offset from it.
     */
    private final long midnight = DailyLogUtils.getLogDayStart(day, zone).getTimeInMillis();

    private EventRecord event(int id, int type, double hours, long statusMask, boolean immutable) {
        // Each event gets a distinct one-byte id, the same person and a one-hour minimum duration.
        return EventRecord.newBuilder().setEventId(ByteString.copyFrom(new byte[]{(byte) id}))
                .setPersonId(77).setEventType(type).setOccurredAt(midnight + (long) (hours * H)).setStatusMask(statusMask)
                .setImmutableDutySegment(immutable).setMinDuration(H).buildPartial();
    }

    /** Off duty from midnight, driving at 08:00 (recorded by the ELD or immutable), on duty at 10:00; on duty inserted 07:30-09:00. */
    private String insert(DutyStatusEventMerger.Policy policy, long drivingMask, boolean immutable) {
        List<EventRecord> events = Arrays.asList(event(1, 3, 0, 0, false), event(2, 5, 8, drivingMask, immutable),
                event(3, 6, 10, 0, false));
        // Arrays.asList is fixed size, so the merger is given a resizable copy instead.
        DutyStatusEventMerger merger = new DutyStatusEventMerger(policy, new ArrayList<>(events), day, zone, midnight + 24 * H);
        // The inserted on-duty status runs from 7.5 h to 9 h, overlapping the driving that starts
        // at 8 h.
        List<EventRecord> out = merger.merge(event(9, 6, 7.5, 0, false), midnight + 9 * H, false);
        StringBuilder sb = new StringBuilder();
        for (EventRecord e : out)
            sb.append(e.getEventType()).append('@').append((e.getOccurredAt() - midnight) / 60000).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void eachPolicyProtectsItsEvents() {
        // Marks the driving as automatically recorded; the other cases use mask 0 together with
        // the immutable flag.
        long eld = EventStatusMaskBits.setRecordOrigin(0, EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED);
        String driving = "5@480";
        // A driver's edit keeps the ELD's driving and the added status before it, from where it was put; an add may
        // replace it.
        assertEquals("3@0 6@450 5@480 6@600", insert(DutyStatusEventMerger.Policy.DRIVER_EDIT, eld, false));
        assertFalse(insert(DutyStatusEventMerger.Policy.DRIVER_ADD, eld, false).contains(driving));
        // An immutable segment stands against the driver but not the safety manager.
        assertTrue(insert(DutyStatusEventMerger.Policy.DRIVER_ADD, 0, true).contains(driving));
        assertFalse(insert(DutyStatusEventMerger.Policy.SAFETY_MANAGER_EDIT, 0, true).contains(driving));
        // Assigning an event fails rather than being cut short; undoing a claim overrides every protection.
        assertEquals("3@0 5@480 6@600", insert(DutyStatusEventMerger.Policy.EVENT_ASSIGNMENT, 0, true));
        assertFalse(insert(DutyStatusEventMerger.Policy.UNDO_UD_CLAIM, eld, true).contains(driving));
    }
}
