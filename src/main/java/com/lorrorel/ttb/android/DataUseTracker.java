package com.lorrorel.ttb.android;

import com.google.common.base.MoreObjects;

import app.dailylog.TimedEventFilter;
import app.logging.AppLog;
import database.LocalDatabase;
import app.ui.util.UsageBucket;

import java.util.List;

/**
 * Tracks data use over several time windows and tells how long sync has to wait when the limit of a window is
 * exceeded.
 */
public class DataUseTracker {
    /**
     * A type 3 poke clears every bucket and starts a new window. Bytes accumulated since the last
     * flush are saved by resetWindow but are zeroed before they reach the buckets.
     */
    private final PokeManager.PokeListener pokeListener = new PokeManager.NoOpPokeListener() {
        @Override
        public void onType3Poke() {
            AppLog.debug("TT-DataUseTracker", "Reset data use via poke");

            for (UsageBucket bucket : buckets) {
                bucket.reset();
            }

            perMinuteBucket.reset();
            resetWindow(clock.getDurationMillis());
        }
    };

    private final TimedEventFilter clock;
    private final Preferences store;
    private final PokeManager pokeService;
    private final LocalDatabase preferences;
    private long lastResetMillis = 0;
    private int accumulatedBytes = 0;
    private UsageBucket perMinuteBucket;
    private UsageBucket[] buckets;

    public DataUseTracker(AppComponents app) {
        this.preferences = app.getLocalDatabase();
        this.clock = app.getClockSource();
        this.pokeService = app.getHoursCalculator();
        this.store = app.getPreferences();

        pokeService.addListener(pokeListener);

        buckets = createBuckets();
        perMinuteBucket = createPerMinuteBucket();

        loadStoredPoints();
    }

    /**
     * Windows are ordered longest first, and getNextWaitMillis and rescaleBuckets depend on this
     * order and length. With a limit of 3,382,503 bytes, the 300 minute bucket allows 2,706,002
     * bytes and the 4 minute bucket 676,500.
     */
    private UsageBucket[] createBuckets() {
        int limit = computeBucketLimit();
        return new UsageBucket[]{
                // Buckets in minutes: length and size in bytes
                new UsageBucket(1440, limit),
                new UsageBucket(300, (4 * limit) / 5),
                new UsageBucket(60, (3 * limit) / 5),
                new UsageBucket(15, (2 * limit) / 5),
                new UsageBucket(4, limit / 5),

        };
    }

    /**
     * Replays the sync sizes kept for the longest window into every bucket, including the
     * per-minute one.
     */
    private void loadStoredPoints() {
        int retentionMinutes = buckets[0].getMinutes();
        List<Integer> storedPoints = preferences.getSyncSizes(retentionMinutes);

        for (int syncSize : storedPoints) {
            perMinuteBucket.addBytes(syncSize);

            for (UsageBucket bucket : buckets) {
                bucket.addBytes(syncSize);
            }
        }
    }

    private void resetWindow(long nowMillis) {
        // Save the total transmitted in this window
        preferences.saveAccumulatedBytes(accumulatedBytes);
        preferences.saveWindowMinutes(buckets[0].getMinutes());

        // Clear in-memory accumulated bytes
        accumulatedBytes = 0;
        // The next flush comes at least one minute after the previous one. Syncs at 0, 30,000 and
        // 70,000 ms flush at 0 and 70,000, and the bytes from 30,000 ms go out with the second
        // flush.
        lastResetMillis = Math.max(lastResetMillis + 60000L, nowMillis);
    }

    public long getNextWaitMillis() {
        Long longestWaitMillis = null;

        // The first exceeded bucket is the longest one, so the wait is its full length. For
        // example, 1440 minutes gives 86,400,000 ms.
        for (UsageBucket bucket : buckets) {
            if (bucket.isExceeded()) {
                longestWaitMillis = bucket.getMinutes() * 60000L;
                break;
            }
        }

        if (longestWaitMillis == null && perMinuteBucket.isExceeded()) {
            // Wait for the perMinute bucket to be cleared if it's the only one that's over
            longestWaitMillis = 60000L;
        }

        return longestWaitMillis != null ? longestWaitMillis : 0;
    }

    /**
     * Track a sync and if the aggregation window has passed, roll the transmission window
     *
     * @param numBytes the number of bytes transmitted during the sync
     */
    public void recordSync(int numBytes) {
        final long now = clock.getDurationMillis();

        // The per-minute bucket counts every sync at once. The other buckets get bytes only when a
        // window is flushed.
        perMinuteBucket.addBytes(numBytes);
        accumulatedBytes += numBytes;

        if ( now >= lastResetMillis) {
            // Add the accumulated bytes to all buckets
            for (UsageBucket bucket : buckets) {
                bucket.addBytes(accumulatedBytes);
            }

            resetWindow(now);
        }
    }

    /**
     * Apply the current limit to the buckets, keeping their recorded data use
     */
    public void rescaleBuckets() {
        // Only the limits change, and recorded usage stays. This relies on createBuckets returning
        // the same number of buckets in the same order.
        UsageBucket[] rescaledBuckets = createBuckets();

        for (int i = 0; i < buckets.length; i++) {
            buckets[i].setLimit(rescaledBuckets[i].getLimit());
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("DataUseTracker")
                .add("perMinBucket", perMinuteBucket)
                .add("buckets", buckets)
                .toString();
    }

    /**
     * A 10 minute bucket with a tenth of the bucket limit
     */
    private UsageBucket createPerMinuteBucket() {
        return new UsageBucket(10, computeBucketLimit() / 10);
    }

    /**
     * One thirty-first of the limit in bytes, in int arithmetic: 100 MB gives 104,857,600 / 31 =
     * 3,382,503. A limit of 2048 MB or more overflows int.
     */
    public int computeBucketLimit() {
        return (getDataLimitMb() * 1048576) / 31;
    }

    public int getDataLimitMb() {
        return store.getDataLimitMb();
    }
}
