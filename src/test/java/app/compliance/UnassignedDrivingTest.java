/*
 * Checks the unassigned driving flow: server events are stored, listed by log day, ignored and
 * claimed. A truck is added and selected, a daily log for the test day is saved, and two
 * unidentified-driver records are sent as one batch. One record is then marked ignored and checked
 * in the database's ignored list. The other is claimed, and the test expects a claim request in
 * the outgoing queue.
 */
package app.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.RequestMatcher;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventBatch2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.duty.rules.LogDay;
import app.storage.QueuedRequest;

@RunWith(RobolectricTestRunner.class)
public class UnassignedDrivingTest {

    private static EventRecord unassignedDriving(String id, long occurredAt, long truckId) {
        // The record origin bits in the status mask mark the record as unidentified-driver. It
        // also uses person id 0 and a minimum duration of 1,800,000 ms, which is 30 minutes.
        long statusMask = EventStatusMaskBits.setRecordOrigin(0L, EventStatusMaskBits.RecordOrigin.UNIDENTIFIED_DRIVER);
        return EventRecord.newBuilder()
                .setEventId(ByteString.copyFromUtf8(id))
                .setEventType(TTProtocol.EventType.DRIVING.getNumber())
                .setOccurredAt(occurredAt)
                .setPersonId(0L)
                .setMinDuration(1800000L)
                .setTruckId(truckId)
                .setStatusMask(statusMask)
                .build();
    }

    @Test
    public void serverEventsAreStoredListedByDayIgnoredAndClaimed() {
        AppComponents app = OurApplication.getAppComponents();
        TruckProfile truck = app.getTruckManager().addTruck("12");
        app.getTruckManager().selectTruck("12");
        TimeZone timeZone = app.getPreferences().getTimeZone();
        // three hours into the day of three hours ago, so both events fall in one past day at any hour
        long now = LogDay.ofMillis(timeZone, System.currentTimeMillis() - 10800000L).getStart() + 10800000L;
        int today = LogDay.ofMillis(timeZone, now).getCount();
        // Saves a daily log for the test day, using the same timezone that was used to compute
        // that day.
        app.getLogEventStore().save(DailyLog2.newBuilder().setOwnerPersonId2(1).setLogDay2(today)
                .setTimezoneId2(timeZone.getID()).build());
        EventRecord driving = unassignedDriving("ud1", now - 3600000L, truck.getTruckId());
        EventRecord other = unassignedDriving("ud2", now - 7200000L, truck.getTruckId());

        UnassignedEventManager events = app.getSessionManager();
        // setEventList takes a list key and the serialized batch, the same shape as the diagnostic
        // manager's update.
        events.setEventList(ByteString.copyFromUtf8("k1"),
                EventBatch2.newBuilder().addAllEvent2(Arrays.asList(driving, other)).build().toByteString());
        assertEquals(2, OurApplication.getLocalDatabase().getUnassignedEvents().size());
        // Both records fall on the test day, so the lookup by day returns both.
        assertEquals(2, events.getEventsForDay(today).size());

        events.addIgnoredEvent(other);
        assertTrue(events.isIgnored(other.getEventId()));
        // The database keeps the event id as raw bytes, so it is wrapped back into a ByteString
        // before comparing.
        assertEquals(other.getEventId(),
                ByteString.copyFrom(OurApplication.getLocalDatabase().getIgnoredEvents().get(0).getEventId()));

        // Claims only the driving record, with an empty second list. The request is expected to be
        // queued rather than sent at once.
        events.claimEvents(Collections.singletonList(driving), Collections.emptyList());
        boolean claimQueued = false;
        // The queue may hold other requests, so one CLAIM_UNIDENTIFIED_EVENTS match anywhere is
        // enough.
        for (QueuedRequest request : OurApplication.getLocalDatabase().getQueuedRequests()) {
            claimQueued |= RequestMatcher.matches(request, TTProtocol.RequestType.CLAIM_UNIDENTIFIED_EVENTS);
        }
        assertTrue(claimQueued);
    }
}
