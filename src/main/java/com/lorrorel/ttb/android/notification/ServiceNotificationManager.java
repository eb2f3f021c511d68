/*
 * Chooses which notification, if any, keeps SyncWorker in the foreground, and otherwise whether
 * the worker is scheduled in the background or stopped. Every registered listener ends in
 * updateService, which tests conditions in a fixed priority order and either hands a notification
 * builder to showNotification or falls through to the background path. The fields foregroundShown,
 * backgroundWorker and lastNotification carry the last chosen mode between calls, so a mode switch
 * can stop the old work before new work is enqueued. All work goes through WorkManager under one
 * unique name, and getInstance shares a single instance.
 */
package com.lorrorel.ttb.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.dailylog.TimedEventFilter;
import app.logging.AppLog;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.ConnectivityTracker;
import com.lorrorel.ttb.android.DutyRulesManager;
import com.lorrorel.ttb.android.DutyStatusLabels;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.ForegroundState;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.activity.NotificationActivity;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.worker.SyncWorker;
import com.lorrorel.ttb.protocol.FleetSettings;

import data.DataManager;

import java.util.HashSet;
import java.util.Set;

import platform.BackgroundRestrictions;

/**
 * Decides whether the sync worker runs in the foreground with a notification, in the background,
 * or not at all, and re-evaluates that whenever one of the watched conditions changes.
 */
public class ServiceNotificationManager {

    private static final String TAG = "TT-ServiceNotificationManager";
    private final Handler handler;
    private final TimedEventFilter dashboardInfo;
    private final AuthMonitor authMonitor;
    private final DutyRulesManager dutyStatusManager;
    private final DvirManager eldSource;
    private final Preferences preferences;
    private final EventManager eventManager;
    private final SyncManager syncManager;
    private final DataManager dataManager;
    private final VehicleConnectionManager vehicleConnectionManager;
    private final Context context;
    private final ConnectivityTracker connectivityTracker;
    private final DashLinkNotifier dashLinkManager;
    private final ForegroundState foregroundState;
    /**
     * Notification id given to SyncWorker both when the first foreground notification is stashed
     * and when it is later updated.
     */
    private final int foregroundId = 3;
    private final String channelId = NotificationChannelEnum.FOREGROUND_INFO.getId();
    /**
     * Builder last handed to SyncWorker. showNotification compares it by reference to skip showing
     * the same builder again, and it is reset to null whenever no foreground reason remains.
     */
    private NotificationCompat.Builder lastNotification = null;
    /**
     * Tasks reported through onTaskStarted and onTaskFinished, always accessed under this object's
     * monitor. While any task remains and the network is connected, the worker stays in the
     * foreground.
     */
    private Set<AsyncTask> runningTasks = new HashSet<>();
    /**
     * Set once a foreground notification has been stashed for the worker. updateService reads it
     * to decide whether the running work must be stopped before it reschedules in background mode.
     */
    private boolean foregroundShown = false;
    private boolean backgroundWorker = false;
    /**
     * When false, updateService only stops the worker and clears the flags. Only setServiceAllowed
     * changes it.
     */
    private boolean serviceAllowed = true;

    private ServiceNotificationManager(Context context, AppComponents appComponents) {
        this.context = context;
        this.dashboardInfo = appComponents.getClockSource();
        this.authMonitor = appComponents.getAuthMonitor();
        this.syncManager = appComponents.getSyncManager();
        this.dataManager = appComponents.getRouteProvider();
        this.dashLinkManager = DashLinkNotifier.getInstance(context);
        this.eventManager = appComponents.getEventManager();
        this.dutyStatusManager = appComponents.getStatusSyncer();
        this.connectivityTracker = appComponents.getConnectivityTracker();
        this.eldSource = appComponents.getRulesEngine();
        this.preferences = appComponents.getPreferences();
        this.vehicleConnectionManager = appComponents.getVehicleConnectionManager();
        this.foregroundState = appComponents.getUiNotifier();
        this.handler = new Handler(Looper.getMainLooper());

        // The listener fields appear later in the source, but Java runs all field initializers
        // before the constructor body, so every listener registered here is already set.
        authMonitor.addListener(authListener);
        syncManager.addListener(syncListener);
        dataManager.addListener(uploadListener);
        dashLinkManager.addStateListener(refreshTrigger);
        eventManager.addChangeListener(eventListener);
        dutyStatusManager.addVehicleListener(vehicleListener);
        connectivityTracker.addListener(connectivityListener);

        // Evaluates the current state once, so the worker matches it without waiting for the first
        // callback.
        updateService();
    }

    private final AuthMonitor.AuthStatusListener authListener = status -> onAuthChanged(status);

    private final SyncManager.SyncListener syncListener = new SyncManager.SyncListener() {
        @Override
        public void onSyncStarted() {
            refreshFromCallback(ServiceNotificationManager.this);
        }

        @Override
        public void onSyncFinished() {
            refreshFromCallback(ServiceNotificationManager.this);
        }
    };

    private final DataManager.DataListener uploadListener = new DataManager.DataListener() {
        @Override
        public void onTransferStarted() {
            refreshFromCallback(ServiceNotificationManager.this);
        }

        @Override
        public void onTransferFinished() {
            refreshFromCallback(ServiceNotificationManager.this);
        }
    };

    private final DashLinkNotifier.StateListener refreshTrigger = () -> updateService();

    /**
     * Only event changes that leave unsaved events trigger a re-evaluation; all other event
     * changes are ignored.
     */
    private final EventManager.ChangeListener eventListener = new EventManager.ChangeAdapter() {
        @Override
        public void onEventsChanged(EventManager eventManager, boolean hasUnsaved) {
            if (hasUnsaved) {
                refreshFromCallback(ServiceNotificationManager.this);
            }
        }
    };

    private final DutyRulesManager.VehicleListener vehicleListener = state -> onVehicleChanged(state);

    private final ConnectivityTracker.ConnectivityListener connectivityListener = tracker -> onConnectivityChanged(tracker);

    private static ServiceNotificationManager instance = null;

    /**
     * Not synchronized. The first caller's context and components are kept, and arguments from
     * later calls are ignored.
     */
    public static ServiceNotificationManager getInstance(Context context, AppComponents appComponents) {
        if (instance == null) {
            instance = new ServiceNotificationManager(context, appComponents);
        }
        return instance;
    }

    /**
     * The worker is kept running in the background only in ELD mode, and then only while the
     * driver is authenticated or the vehicle connection is not idle.
     */
    public boolean shouldRunInBackground() {
        if (!isEldCompliant()) {
            return false;
        }

        if (authMonitor.isAuthenticated()
                || !vehicleConnectionManager.isIdle()) {
            return true;
        }
        return false;
    }

    /**
     * Runs updateService on the calling thread; the anonymous listeners use it to reach the outer
     * instance.
     */
    static void refreshFromCallback(ServiceNotificationManager serviceNotificationManager) {
        serviceNotificationManager.updateService();
    }

    private void onAuthChanged(AuthMonitor.AuthStatus status) {
        updateService();
    }

    private void onVehicleChanged(DutyRulesManager.DutyStatusState state) {
        updateService();
    }

    private void onConnectivityChanged(ConnectivityTracker tracker) {
        updateService();
    }

    /**
     * Posts to the main looper, so the re-evaluation requested by task callbacks runs on the main
     * thread and not inside the caller's synchronized block.
     */
    private void postUpdate() {
        handler.post(() -> updateService());
    }

    /**
     * Takes the same monitor as onTaskStarted and onTaskFinished, so the set is read consistently.
     */
    private boolean hasRunningTasks() {
        synchronized (this) {
            return !runningTasks.isEmpty();
        }
    }

    /**
     * Checks are made in priority order and the first match wins: service not allowed, dash link
     * notification, on duty or active rules, connected with pending transfers or running tasks,
     * then background or stop. For example, a driver who is on duty and has pending uploads gets
     * the duty-status title, never the generic one.
     */
    private void updateService() {
        if (!serviceAllowed) {
            SyncWorker.stopWorker();
            // The flags are cleared so that the next allowed run starts from a non-foreground
            // state.
            backgroundWorker = false;
            foregroundShown = false;
            AppLog.info(TAG, "Service is not allowed to start. Returning");
            return;
        }

        NotificationCompat.Builder dashLinkNotification = dashLinkManager.getDashLinkNotification();
        if (dashLinkNotification != null) {
            AppLog.info(TAG, "Maybe start foreground worker by dashlink (foreground: " + (foregroundState.getCurrentActivity() != null) +
                    ", showing=" + (lastNotification == dashLinkNotification) + ")");

            showNotification(dashLinkNotification);
            return;
        }

        DutyStatus status = eventManager.getCurrentDutyStatus();
        // Either condition is enough. The title still shows the current status label even when
        // only the rules state is active.
        if (status.isOnDuty() || dutyStatusManager.getRulesState().isActive()) {

            AppLog.info(TAG, "Maybe start foreground worker by onDuty (foreground: " + (foregroundState.getCurrentActivity() != null) + ")");
            showNotification(buildNotification(context.getString(R.string.notification_dutyStatusTitle, DutyStatusLabels.getStatusTitle(context, status))));
            return;
        }

        // Transfers justify a foreground notification only while connected. When offline they fall
        // through to the background path.
        if (connectivityTracker.getConnectivity() == ConnectivityTracker.Connectivity.CONNECTED &&
                (dataManager.hasPendingTransfers() || hasRunningTasks())) {

            AppLog.info(TAG, "Maybe start foreground worker for uploads/downloads (foreground: " + (foregroundState.getCurrentActivity() != null) + ")");
            showNotification(buildNotification(context.getString(R.string.notification_genericForeground)));
            return;
        }

        // No foreground reason remains, so the remembered builder is dropped. A later foreground
        // reason is then shown again, even if it reuses the same builder.
        lastNotification = null;
        // If BackgroundRestrictions forbids starting work now, only the foreground case in the
        // else branch is handled.
        if (BackgroundRestrictions.canStartService()) {
            if (foregroundShown) {
                //We'll switch the worker from foreground -> background
                AppLog.info(TAG, "Switch worker from foreground to background.");
                SyncWorker.stopWorker();
            }
            // The background request is enqueued before the need check below. In the branch where
            // the worker is not needed, it is stopped again right after.
            scheduleWorker(false);
            backgroundWorker = true;
            foregroundShown = false;

            boolean loggedOut = !authMonitor.isAuthenticated();
            boolean dataToSync = syncManager.hasPendingSync();
            // Background work is wanted when the driver is signed out, when sync data is pending,
            // or when shouldRunInBackground holds. For example, a signed-in driver outside ELD
            // mode with no pending sync reaches the else branch, and the worker is stopped.
            if (loggedOut || dataToSync || shouldRunInBackground()) {
                if (!backgroundWorker) {
                    //Start it in background mode.
                    backgroundWorker = true;
                    foregroundShown = false;
                    AppLog.info(TAG, "Starting worker in background mode.");
                    SyncWorker.stopWorker();
                    scheduleWorker(false);
                }
            } else {
                SyncWorker.stopWorker();
                AppLog.info(TAG, "Stopping service completely.");
                //Reset our flags.
                backgroundWorker = false;
                foregroundShown = false;
            }
        } else {
            //We are running from the background.
            if (foregroundShown) {
                //We'd like to stop the background service,
                if (SyncWorker.stopWorker()) {
                    //If we actually stopped a service
                    AppLog.info(TAG, "Can't start service from background. Returning.");
                    //We would not want to continue running.
                    foregroundShown = false;
                }
            }
        }
    }

    /**
     * Fleet settings win only when they are present and carry the field. Otherwise the local
     * preference decides, and a null preference counts as not compliant.
     */
    private boolean isEldCompliant() {
        FleetSettings fleetSettings = eldSource.getFleetSettings();
        if (fleetSettings != null && fleetSettings.hasEldCompliant()) {
            return fleetSettings.getEldCompliant();
        } else {
            Boolean eldCompliantPref = preferences.getEldCompliant();
            return eldCompliantPref != null && eldCompliantPref;
        }
    }

    /**
     * Does nothing when the current state forbids foreground work or when this exact builder was
     * already shown. The first call stashes the notification and marks the foreground; later calls
     * update it under the same id. Both paths then enqueue foreground work.
     */
    private void showNotification(NotificationCompat.Builder notificationBuilder) {
        if (BackgroundRestrictions.canStartForeground(foregroundState.getCurrentActivity() != null) && lastNotification != notificationBuilder) {
            try {
                Notification notification = notificationBuilder.build();
                // Assigned only after build() succeeds, so a builder whose build throws is tried
                // again on the next update.
                lastNotification = notificationBuilder;
                if (foregroundShown) {
                    //Already shown in foreground mode. Just update the notification
                    SyncWorker.updateNotification(foregroundId, notification);
                } else {
                    //We have to start the service in order to show the notification
                    SyncWorker.stashNotification(foregroundId, notification);
                    foregroundShown = true;
                }
                // Enqueued even when the notification is only updated. Because of KEEP, the
                // request is dropped while the worker still exists.
                scheduleWorker(true);
            } catch (Exception e) {
                // Failures are only logged, and nothing here retries them.
                AppLog.error(TAG, e.getMessage());
            }
        }
    }

    /**
     * Each call returns a new builder, so the reference check in showNotification never suppresses
     * a duty or generic notification. Every qualifying update passes it to SyncWorker again.
     */
    private NotificationCompat.Builder buildNotification(String content) {
        // FLAG_UPDATE_CURRENT keeps one pending intent for this request code and refreshes its
        // extras on each rebuild.
        PendingIntent pendingIntent = NotificationActivity.createActionPendingIntentWithFlags(context, "DASHBOARD", 3, PendingIntent.FLAG_UPDATE_CURRENT);

        // setDefaults(0) leaves out default sound, vibration and lights, and setOngoing stops the
        // user from swiping the notification away.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(dashboardInfo.getOffsetMillis())
                .setContentTitle(content)
                .setContentIntent(pendingIntent);

        BaseNotifier.applyBrandStyle(context, notificationBuilder);

        return notificationBuilder;
    }


    /**
     * Unique name with KEEP means later requests are dropped while the work exists, so a mode
     * switch needs SyncWorker.stopWorker() first. The data key must match the one the worker reads.
     */
    private void scheduleWorker(boolean startForeground) {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setInputData(new Data.Builder()
                        .putBoolean("com.lorrorel.ttb.android.worker.startForeground", startForeground)
                        .build())
                .build();
        // Every request shares the name workerRequest, so at most one such job exists at a time.
        WorkManager.getInstance(context).enqueueUniqueWork("workerRequest", ExistingWorkPolicy.KEEP, workRequest);
    }

    /**
     * The removal and the post happen under the monitor, while the re-evaluation runs later on the
     * main thread. Removing a task that is not in the set changes nothing.
     */
    public synchronized void onTaskFinished(AsyncTask task) {
        runningTasks.remove(task);
        postUpdate();
    }

    /**
     * A task already in the set is not added twice, so a single finish call clears it.
     */
    public synchronized void onTaskStarted(AsyncTask task) {
        runningTasks.add(task);
        postUpdate();
    }

    /**
     * Re-evaluates only on an actual change; repeated calls with the same value do nothing.
     */
    public void setServiceAllowed(boolean allow) {
        if (serviceAllowed != allow) {
            serviceAllowed = allow;
            updateService();
        }
    }

    /**
     * Returns the remembered flag and does not query the worker itself.
     */
    public boolean isForeground() {
        return foregroundShown;
    }
}
