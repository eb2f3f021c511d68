/*
 * Runs a two-way sync between the signed-in app and the server that CarrierSession starts. A duty
 * change queued locally must reach the server, and an event put on the server must come back in
 * the next sync response. A further sync with nothing new must leave the event list out. A
 * listener collects every sync response into a shared list, which is cleared before each syncNow
 * so that await sees only the response to that call.
 */
package com.lorrorel.ttb.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventBatch2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.SyncResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DutyStatusSyncTest {
    private final CarrierSession carrier = new CarrierSession();
    private final List<SyncResponse> syncs = new ArrayList<>();

    public DutyStatusSyncTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    /**
     * Builds an event for the user the preferences hold, so signIn must have run first. The id
     * string becomes the event id as UTF-8 bytes, and the occurrence time is now.
     * QueuedWhileServerDownTest uses this builder too.
     */
    static EventRecord dutyChange(String id, DutyStatus status) {
        return EventRecord.newBuilder()
                .setEventId(ByteString.copyFromUtf8(id))
                .setPersonId(OurApplication.getPreferences().getUserId())
                .setEventType(status.getEventType())
                .setOccurredAt(System.currentTimeMillis())
                .build();
    }

    @Test
    public void dutyChangeReachesTheServerAndACarrierEditReachesTheApp() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        SyncManager syncManager = OurApplication.getSyncManager();
        syncManager.addSyncResponseListener(syncs::add);

        EventRecord offDuty = dutyChange("off", DutyStatus.OFF_DUTY);
        syncManager.queueEvent(offDuty);
        CarrierSession.await(() -> carrier.server.getEvents(CarrierSession.EMAIL).contains(offDuty));

        EventRecord edit = dutyChange("carrier-edit", DutyStatus.ON_DUTY_NOT_DRIVING);
        carrier.server.putEvent(CarrierSession.EMAIL, edit);
        syncs.clear();
        syncManager.syncNow();
        CarrierSession.await(() -> !syncs.isEmpty());
        // The returned list holds the app's own off-duty event first and the carrier edit second,
        // hence a size of 2 and index 1.
        List<EventRecord> events = EventBatch2.parseFrom(syncs.get(0).getEventList()).getEventList();
        assertEquals(2, events.size());
        assertEquals(edit, events.get(1));

        // Nothing changed since: the next sync doesn't send the list again.
        syncs.clear();
        syncManager.syncNow();
        CarrierSession.await(() -> !syncs.isEmpty());
        assertFalse(syncs.get(0).hasEventList());
    }
}
