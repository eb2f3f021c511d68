package database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;


import com.lorrorel.shared.MobileEndpoint;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.Poke;
import app.storage.QueuedRequest;

@RunWith(RobolectricTestRunner.class)
public class RowsSurviveRestartTest {

    @Test
    public void rowsSavedBeforeARestartAreReadBackAfterIt() {
        Context context = RuntimeEnvironment.getApplication();
        LocalDatabase before = new LocalDatabase(context);
        long first = before.saveQueuedRequest(new QueuedRequest(new byte[] {1}, MobileEndpoint.LOGIN));
        before.saveQueuedRequest(new QueuedRequest(new byte[] {2}, MobileEndpoint.DEFAULT));
        before.deleteQueuedRequest(first);
        before.savePokes(Arrays.asList(new Poke(7, 2, 1000L)));
        before.putLong("app.upTimestamp", 42L);
        before.close();

        LocalDatabase after = new LocalDatabase(context);
        List<QueuedRequest> queued = after.getQueuedRequests();
        assertEquals(1, queued.size());
        assertArrayEquals(new byte[] {2}, queued.get(0).getRequest());
        assertEquals(MobileEndpoint.DEFAULT.ordinal(), (int) queued.get(0).getEndpointIndex());
        assertEquals(1000L, after.loadPokes().get(0).getServerTimestamp());
        assertEquals(Long.valueOf(42L), after.getLong("app.upTimestamp"));
        after.remove("app.upTimestamp");
        assertNull(after.getLong("app.upTimestamp"));
    }

    @Test
    public void syncSizesKeepOnlyTheRetainedWindow() {
        LocalDatabase db = new LocalDatabase(RuntimeEnvironment.getApplication());
        for (int size = 1; size <= 5; size++) {
            db.saveAccumulatedBytes(size);
        }
        db.saveWindowMinutes(3);
        assertEquals(Arrays.asList(3, 4, 5), db.getSyncSizes(10));
        assertEquals(Arrays.asList(4, 5), db.getSyncSizes(2));
    }
}
