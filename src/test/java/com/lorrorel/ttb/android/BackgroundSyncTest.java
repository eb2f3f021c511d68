/*
 * Enqueues SyncWorker as the unique work "workerRequest" and checks through WorkManager that it
 * keeps running until SyncWorker.stopWorker ends it with success.
 */
package com.lorrorel.ttb.android;

import static org.junit.Assert.assertEquals;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.lorrorel.ttb.android.worker.SyncWorker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {

    private static WorkInfo.State state() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(OurApplication.getInstance())
                .getWorkInfosForUniqueWork("workerRequest").get();
        // Null when no work by that name exists; otherwise the state of the first entry.
        return infos.isEmpty() ? null : infos.get(0).getState();
    }

    private static void awaitState(WorkInfo.State expected) throws InterruptedException {
        // BooleanSupplier cannot throw checked exceptions, so a failed lookup is rethrown as
        // AssertionError.
        CarrierSession.await(() -> {
            try {
                return state() == expected;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theSyncWorkerKeepsRunningUntilStopped() throws Exception {
        // KEEP leaves an existing unique work of this name in place instead of replacing it.
        WorkManager.getInstance(OurApplication.getInstance()).enqueueUniqueWork("workerRequest",
                ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(SyncWorker.class).build());
        awaitState(WorkInfo.State.RUNNING);
        // Still running 200 ms later, so the worker does not end on its own right after starting.
        Thread.sleep(200);
        assertEquals(WorkInfo.State.RUNNING, state());

        // A stop that comes before the worker waits is not seen by it, so stop is asked until it ends.
        CarrierSession.await(() -> {
            try {
                // && short-circuits, so the state is only checked once stopWorker has returned
                // true.
                return SyncWorker.stopWorker() && state() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
