/*
 * Stops the server after sign-in and queues two duty changes. They must stay as two queued
 * requests in the local database while the server receives nothing. Once the server starts again,
 * they must reach it in the order they were queued.
 */
package com.lorrorel.ttb.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueuedWhileServerDownTest {
    private final CarrierSession carrier = new CarrierSession();

    public QueuedWhileServerDownTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void requestsWaitInTheQueueAndGoInOrderWhenTheServerIsBack() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        SyncManager syncManager = OurApplication.getSyncManager();
        // Waits for the sign-in sync to finish, so no request is in flight when the server stops.
        CarrierSession.await(() -> !syncManager.hasPendingSync());
        carrier.server.stop();

        EventRecord first = DutyStatusSyncTest.dutyChange("first", DutyStatus.DRIVING);
        EventRecord second = DutyStatusSyncTest.dutyChange("second", DutyStatus.OFF_DUTY);
        syncManager.queueEvent(first);
        syncManager.queueEvent(second);
        // The sleep and main-looper idle give the failed send time to happen before the queue is
        // counted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, OurApplication.getLocalDatabase().getQueuedRequests().size());
        assertTrue(carrier.server.getEvents(CarrierSession.EMAIL).isEmpty());

        carrier.server.start();
        // Advances the main looper's clock six seconds so that any delayed retry comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        CarrierSession.await(() -> !syncManager.hasPendingSync());
        assertEquals(java.util.Arrays.asList(first, second), carrier.server.getEvents(CarrierSession.EMAIL));
    }
}
