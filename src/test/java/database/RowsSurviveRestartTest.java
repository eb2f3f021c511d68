/*
 * Writes one of each kind of row through a first LocalDatabase, closes it, and reads them all back
 * through a second instance on the same context, which stands for an app restart. A second test
 * checks that sync-size samples are trimmed to the saved window and returned newest last. Each row
 * is checked against what the first instance left after its own deletes.
 */
package database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;


import com.google.protobuf.ByteString;
import com.lorrorel.shared.MobileEndpoint;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.FuelReceipt;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.Poke;
import app.storage.QueuedRequest;
import logs.LogEventStore;

@RunWith(RobolectricTestRunner.class)
public class RowsSurviveRestartTest {

    @Test
    public void rowsSavedBeforeARestartAreReadBackAfterIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The first handle does all the writing. It is closed before the second handle opens the
        // same database.
        LocalDatabase before = new LocalDatabase(context);
        long first = before.saveQueuedRequest(new QueuedRequest(new byte[] {1}, MobileEndpoint.LOGIN));
        before.saveQueuedRequest(new QueuedRequest(new byte[] {2}, MobileEndpoint.DEFAULT));
        // The deleted request's id comes from the save's return value. Only the DEFAULT request,
        // plus the one the log save queues, should remain.
        before.deleteQueuedRequest(first);
        before.savePokes(Arrays.asList(new Poke(7, 2, 1000L)));
        before.putLong("app.upTimestamp", 42L);
        FuelReceipt receipt = FuelReceipt.newBuilder().setFuelReceiptId(ByteString.copyFromUtf8("r1")).setFleetId(3).build();
        before.saveFuelReceipt(receipt);
        // r2 is saved and then deleted, so only r1 comes back.
        before.saveFuelReceipt(FuelReceipt.newBuilder().setFuelReceiptId(ByteString.copyFromUtf8("r2")).build());
        before.deleteFuelReceipt(ByteString.copyFromUtf8("r2"));
        EventRecord unassigned = EventRecord.newBuilder().setEventId(ByteString.copyFromUtf8("u1")).setEventType(17)
                .setOccurredAt(5).setPersonId(7).build();
        before.saveEvent(unassigned);
        // The same event is kept both as unassigned and as ignored for person 7; each table is
        // read back separately below.
        before.saveIgnoredEvent(7, unassigned);
        DailyLog2 log = DailyLog2.newBuilder().setOwnerPersonId2(7).setLogDay2(20000).setTimezoneId2("UTC").build();
        // The log goes through LogEventStore, which writes into the same first database.
        new LogEventStore(before, OurApplication.getSyncManager()).save(log);
        before.close();

        LocalDatabase after = new LocalDatabase(context);
        List<QueuedRequest> queued = after.getQueuedRequests();
        assertEquals(2, queued.size()); // the second is the log's SET_DAILY_LOG
        assertArrayEquals(new byte[] {2}, queued.get(0).getRequest());
        // The endpoint is stored as its enum ordinal, so it is compared by ordinal.
        assertEquals(MobileEndpoint.DEFAULT.ordinal(), (int) queued.get(0).getEndpointIndex());
        assertEquals(1000L, after.loadPokes().get(0).getServerTimestamp());
        assertEquals(Long.valueOf(42L), after.getLong("app.upTimestamp"));
        assertEquals(1, after.getFuelReceipts().size());
        assertEquals(receipt, after.getFuelReceipts().get(0).parseFuelReceipt());
        assertEquals(unassigned, after.getUnassignedEvents().get(0).toUnassignedEvent());
        assertEquals(5L, after.getIgnoredEvents().get(0).getOccurredAt());
        assertEquals(log, new LogEventStore(after, OurApplication.getSyncManager()).getDailyLog(20000));
        // After a key is removed, getLong gives null rather than a default.
        after.remove("app.upTimestamp");
        assertNull(after.getLong("app.upTimestamp"));
    }

    @Test
    public void syncSizesKeepOnlyTheRetainedWindow() {
        LocalDatabase db = new LocalDatabase(RuntimeEnvironment.getApplication());
        // Five samples, 1 to 5, are saved oldest first.
        for (int size = 1; size <= 5; size++) {
            db.saveAccumulatedBytes(size);
        }
        // A window of 3 keeps only the newest three samples, 3, 4 and 5.
        db.saveWindowMinutes(3);
        // Asking for 10 still gives only the 3 retained samples. Asking for 2 gives the newest
        // two, in saved order.
        assertEquals(Arrays.asList(3, 4, 5), db.getSyncSizes(10));
        assertEquals(Arrays.asList(4, 5), db.getSyncSizes(2));
    }
}
