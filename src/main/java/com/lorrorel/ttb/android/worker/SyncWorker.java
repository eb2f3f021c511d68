package com.lorrorel.ttb.android.worker;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorrorel.ttb.android.OurApplication;

import app.logging.AppLog;

public class SyncWorker extends Worker {

    private static final String ARG_NOTIFICATION = "com.lorrorel.ttb.android.worker.notification";

    private static final String ARG_NOTIFICATION_ID = "com.lorrorel.ttb.android.worker.notificationid";

    private static final String ARG_START_FOREGROUND = "com.lorrorel.ttb.android.worker.startForeground";

    private static final String TAG = "TT-SyncWorker";

    /**
     * Non-null only while doWork() runs. updateNotification() reaches the running worker through
     * it.
     */
    private static SyncWorker activeWorker;

    private static final Object lock = new Object();

    /**
     * Set under lock by stopWorker(). doWork() waits until it is set, then clears it.
     */
    private static boolean stopRequested;

    /**
     * Holds the notification id, and the notification if one was given, for the next foreground
     * start. stop() clears it.
     */
    private static Intent pendingStartIntent;

    public SyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) OurApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Sets the pending start intent for a foreground sync. This acts as a cache for the future start intent for the sync
     * The sync worker reads it to restore it as a foreground service
     *
     * @param id Notification ID
     * @param intent Notification to be saved
     */
    public static void stashNotification(int id, @Nullable Notification intent) {
        // The first stash wins. Later calls are dropped until stop() clears the pending intent.
        if (pendingStartIntent != null) {
            // if there's already a pending notification, we ignore new setups
            return;
        }
        Intent startIntent = new Intent();
        startIntent.putExtra(ARG_NOTIFICATION_ID, id);
        if (intent != null) {
            startIntent.putExtra(ARG_NOTIFICATION, intent);
        }
        pendingStartIntent = startIntent;
    }

    /**
     * Stops the current active SyncWorker.
     */
    public static boolean stopWorker() {
        AppLog.info(TAG, "Stopping SyncWorker");
        // notifyAll() must be called while holding lock, or it throws
        // IllegalMonitorStateException.
        synchronized (lock) {
            // Wakes the worker waiting in doWork()
            stopRequested = true;
            lock.notifyAll();
        }
        if (pendingStartIntent != null) {
            // The id extra is always present, because stashNotification() puts it before storing
            // the intent.
            notificationManager().cancel(
                pendingStartIntent.getIntExtra(ARG_NOTIFICATION_ID, 3)
            );
            // Reset this pending intent once sync is stopped.
            pendingStartIntent = null;
        }
        return true;
    }

    /**
     * Sets the state of the active worker foreground notification from its calling thread.
     * This action changes the state of the actual foreground service
     *
     * @param notificationId Id of the notification to be saved
     * @param intent Notification to be saved
     */
    public static void updateNotification(int notificationId, @Nullable Notification intent) {
        // Works only while a worker is inside doWork(). Otherwise the update is logged and
        // dropped.
        if (activeWorker == null) {
            AppLog.error(TAG, "SyncWorker not initialized. Failed to update notification");
            return;
        }
        stashNotification(notificationId, intent);
        ForegroundInfo request = new ForegroundInfo(notificationId, intent, 1073741824);
        activeWorker.setForegroundAsync(request);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppLog.info(TAG, "SyncWorker start");
        synchronized (lock) {
            try {
                // Published under lock so updateNotification() can reach this instance. The
                // finally block clears it on every exit.
                activeWorker = this;
                Boolean startForegroundArg = getInputData().getBoolean(ARG_START_FOREGROUND, false);
                // If we need to start this worker as a foreground service
                if (startForegroundArg && (pendingStartIntent != null)) {
                    // Null if stashNotification() was given a null notification, because the extra
                    // is then never put.
                    Notification restoredNotification = pendingStartIntent.getParcelableExtra(ARG_NOTIFICATION);
                    int id = pendingStartIntent.getIntExtra(ARG_NOTIFICATION_ID, 0);
                    ForegroundInfo notificationRequest = new ForegroundInfo(id, restoredNotification, 1073741824);
                    setForegroundAsync(notificationRequest);
                }
                // Release the lock and wait until stop() notifies
                while (!stopRequested) {
                    lock.wait();
                }
                stopRequested = false;
                // Reached after stop() sets the stop flag and calls notifyAll().
                AppLog.info(TAG, "SyncWorker end");
                return Result.success();
            } catch (Throwable err) {
                AppLog.error(TAG, "Failed to execute doWork(). " + err);
                return Result.failure();
            } finally {
                activeWorker = null;
            }
        }
    }

}
