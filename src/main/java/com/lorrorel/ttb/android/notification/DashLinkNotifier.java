/*
 * Maintains one ongoing notification builder that describes the vehicle-link connection, and
 * queues in-app alerts when a required connection drops. The constructor registers listeners on
 * the clock, the DashLink monitor, the vehicle connection manager, team driving and the truck
 * manager, and all of them lead into refreshNotification. That method compares the cached previous
 * ConnectionState with the current one, rebuilds or clears the builder, then calls every
 * StateListener. The builder is never posted here and is exposed through getDashLinkNotification.
 * A main-thread handler re-runs the login-prompt check 10 seconds after a disconnected update, and
 * loginPending lets a truck change suppress the next prompt once.
 */
package com.lorrorel.ttb.android.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorrorel.shared.eobr.ConnectionFlag;
import com.lorrorel.shared.eobr.ConnectionSetupFlag;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.ClockMonitor;
import com.lorrorel.ttb.android.ForegroundState;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TeamDrivingManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.activity.EldTruckLoginActivity;
import com.lorrorel.ttb.android.activity.NotificationActivity;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.status.monitors.DashLinkStatusMonitor;
import com.lorrorel.ttb.android.vehicle.ConnectionState;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.dailylog.TimedEventFilter;
import app.dialogs.DashLinkConnectionAlert;
import app.ui.util.EldStatusUtils;

import java.util.HashSet;
import java.util.Set;

import statusmodel.StatusMessage;

import connection.ConnectionEvent;

class DashLinkNotifier {
    /**
     * Called at the end of every refreshNotification, after the builder was rebuilt, kept or
     * cleared.
     */
    public interface StateListener {
        void onStateChanged();
    }

    private static DashLinkNotifier instance;
    private final Context context; // Context of the hosting application
    private final AppComponents settings = OurApplication.getAppComponents();
    private final ForegroundState appSettings = OurApplication.getForegroundState();
    private final ClockMonitor clockMonitor = OurApplication.getClockMonitor();
    private final DashLinkStatusMonitor dashLinkMonitor = OurApplication.getDashLinkStatusMonitor();
    private final ForegroundState truckSettings = OurApplication.getForegroundState();
    private final VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();
    private final TruckManager truckManager = OurApplication.getTruckManager();
    private final TimedEventFilter dutyStatusSource = OurApplication.getClock();
    private final AlertManager notificationHub = OurApplication.getAlertManager();
    private final AuthMonitor authMonitor = OurApplication.getAuthMonitor();
    private final TeamDrivingManager truckFlags = OurApplication.getTeamDrivingManager();
    /**
     * A HashSet: adding the same listener twice keeps one entry, and the call order is not
     * defined.
     */
    private final Set<StateListener> stateListeners = new HashSet<>();
    /**
     * Main-looper handler, so the delayed login check runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Gives the first refresh a non-null previous state to compare against.
     */
    private ConnectionState lastConnectionFlags = ConnectionState.createInitial(dutyStatusSource);
    /**
     * While false, the disconnected builder uses the missing-but-okay title and the connected
     * icon.
     */
    private boolean dashLinkPresent = true;
    /**
     * Set by the truck listener and cleared by showLoginPromptIfNeeded, which skips its alert that
     * one time.
     */
    private boolean loginPending = false;
    /**
     * Null when no connection is required or the driver is a codriver.
     */
    private NotificationCompat.Builder dashLinkNotification = null;

    // Listens to the clock for update requests
    private final ClockMonitor.ClockListener clockListener = new ClockMonitor.ClockListener() {
        @Override
        public void onClockChanged(ClockMonitor clockMonitor) {
            // Refresh the notification to show the updated clock status
            refreshFromEvent(DashLinkNotifier.this);
        }
    };

    // Listens to DashLink states
    private final ConnectionEvent.Listener connectionListener = event -> onConnectionChange(event);

    private final VehicleConnectionManager.ChangeListener vehicleListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override
        public void onConnectionStateChanged(ConnectionState connectionState) {
            // Post or update a notification to represent the current connection state
            refreshFromEvent(DashLinkNotifier.this);
        }
    };

    private final TruckManager.ChangeListener truckListener = new TruckManager.ChangeListener() {
        @Override
        public void onTruckChanged(TruckProfile truckProfile) {
            // A truck change counts only while the app is in the foreground and signed in; it then
            // suppresses the next login-prompt check.
            if (getSettingsOf(DashLinkNotifier.this).isInForeground() && getAuthMonitorOf(DashLinkNotifier.this).isSignedIn()) {
                setLoginPending(DashLinkNotifier.this, true);
            }
        }
    };

    private final TeamDrivingManager.NoOpSessionListener authListener = new TeamDrivingManager.NoOpSessionListener() {
        @Override
        public void onSessionChanged() {
            refreshFromEvent(DashLinkNotifier.this);
        }
    };

    // Re-checks whether a login prompt is needed after a delay
    private final Runnable refreshTask = () -> onLoginCheck();

    public static DashLinkNotifier getInstance(Context appContext) {
        if (instance == null) instance = new DashLinkNotifier(appContext);

        return instance;
    }

    private DashLinkNotifier(Context appContext) {
        context = appContext;

        // Listen to the shared clock
        clockMonitor.addListener(clockListener);

        // Listen for DashLink status changes
        dashLinkMonitor.addConnectionListener(connectionListener);
        vehicleConnectionManager.addListener(vehicleListener);

        // Listen for team driving session and truck change events
        truckFlags.addListener(authListener);
        // The first refresh below runs after every listener is registered; its StateListener call
        // finds none, because the instance has not yet been returned to anyone.
        truckManager.addListener(truckListener);

        // Build the base notification from the current connection state
        refreshNotification();
    }

    private void notifyStateListeners() {
        // Iterates over a copy, so a listener that registers another during its callback cannot
        // disturb the loop.
        StateListener[] listeners = stateListeners.toArray(new StateListener[stateListeners.size()]);
        for (StateListener listener: listeners) {
            listener.onStateChanged();
        }
    }

    // Queues an alert about the missing connection when a login prompt applies
    private void showLoginPromptIfNeeded() {
        // Either condition skips the alert, and loginPending is reset in both cases, so a pending
        // login skips just one check.
        if (loginPending || appSettings.getCurrentActivity() instanceof EldTruckLoginActivity) {
            // No alert: a login is already pending or in progress
            loginPending = false;
        } else if (EldStatusUtils.isAutoLoggingEligible(settings)) {
            // Engine off wins: if the engine is off and the link is also down, only the engine-off
            // message is queued.
            if (dashLinkMonitor.isEngineOff()) {
                notificationHub.enqueueAlert(new DashLinkConnectionAlert(R.string.selectTruckDialog_ELD_engineOff_message));
            } else if (!lastConnectionFlags.isConnected()) {
                notificationHub.enqueueAlert(new DashLinkConnectionAlert(R.string.selectTruckDialog_ELD_connectionNotEstablished_message));
            }
        }
    }

    // Updates the standard dashlink connection notification
    private void updateDashLinkNotification() {
        int iconId;
        String title;
        String text = "";

        boolean isCodriver = truckFlags.isCodriver();

        // Either a live connection or codriver status gives the connected title. The text is the
        // active message's sender name, replaced by the clock-skew text when the clock is skewed,
        // and it stays empty when there is no active message.
        if (vehicleConnectionManager.isConnected() || isCodriver) {
            title = context.getString(R.string.notification_dashLinkConnectedTitle);
            StatusMessage device = dashLinkMonitor.getActiveMessage();
            if (device != null) text = device.getSender().getDisplayName(context);
            if (clockMonitor.isSkewed())
                text = context.getString(R.string.customTitle_clockSkewed);
        } else {
            title = context.getString(R.string.notification_dashLinkMissingTitle);
            text = context.getResources().getString(R.string.selectTruckDialog_ELD_engineOff_message);
            // Removing before posting keeps a single pending check, pushed back so it fires 10 000
            // ms after the latest such update.
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 10000);
        }
        long timestamp = dutyStatusSource.getOffsetMillis();
        // The icon depends only on whether the state is reconnecting, whichever title was chosen
        // above.
        iconId = vehicleConnectionManager.getConnectionState().isReconnecting()
                ? R.drawable.ic_dashlink_scanning_good_notification
                : R.drawable.ic_dashlink_connected_notification;
        // Request code 13 with FLAG_CANCEL_CURRENT replaces the earlier intent; a disconnected
        // non-codriver opens "DASHBOARD", and anyone else opens "DASHLINK".
        PendingIntent notificationIntent = NotificationActivity.createActionPendingIntentWithFlags(context,
                (!vehicleConnectionManager.isConnected() && !isCodriver) ? "DASHBOARD" : "DASHLINK", 13, PendingIntent.FLAG_CANCEL_CURRENT);
        // Ongoing with defaults set to 0, so rebuilding it on each refresh makes no sound,
        // vibration or default light.
        dashLinkNotification = new NotificationCompat.Builder(context,
                NotificationChannelEnum.FOREGROUND_DEVICE_INFO.getId())
                .setDefaults(0).setOngoing(true).setSmallIcon(iconId)
                .setWhen(timestamp).setContentTitle(title).setContentText(text)
                .setContentIntent(notificationIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(ContextCompat.getColor(context, R.color.brand));
    }

    // Builds the notification for a DashLink that is not connected
    private void updateDisconnectedNotification(boolean showDialog) {
        int iconId;
        String title;
        String text = "";

        boolean isCodriver = truckFlags.isCodriver();
        long timestamp = dutyStatusSource.getOffsetMillis();
        final String OK_ACTIVITY = "DASHBOARD";
        final String MISSING_ACTIVITY = "DASHLINK";

        // When no DashLink is expected, the title says it is missing but okay, and the connected
        // icon is kept.
        if (!dashLinkPresent) {
            iconId = R.drawable.ic_dashlink_connected_notification;
            title = context.getString(R.string.notification_dashLinkMissingButItsOkayTitle);
        } else {
            title = truckManager.hasDisconnectedTitle()
                    ? context.getString(R.string.dashLink_customTitle_disconnectedMessage)
                    : context.getString(R.string.notification_dashLinkMissingTitle);
            // Example: with neither background-timeout setup flag set, notAttempting is true and
            // the scanning-warning icon shows; with either flag set, the not-connected icon shows.
            ConnectionState state = vehicleConnectionManager.getConnectionState();
            // Choose the icon that represents user attention as best we can
            boolean notAttempting = !(state.hasSetupFlag(ConnectionSetupFlag.BACKGROUND_SEARCH_TIMEOUT) ||
                    state.hasSetupFlag(ConnectionSetupFlag.BACKGROUND_DISCONNECT_TIMEOUT));
            iconId = notAttempting
                    ? R.drawable.ic_dashlink_scanning_warn_notification
                    : R.drawable.ic_dashlink_not_connected_notification;
        }

        // Codrivers skip the connection text, so for them the active sender's name below can fill
        // the empty text.
        if (!isCodriver) {
            text = context.getResources().getString(R.string.selectTruckDialog_ELD_connectionNotEstablished_message);
        }
        StatusMessage device = dashLinkMonitor.getActiveMessage();
        if (device != null && text.isEmpty()) {
            text = device.getSender().getDisplayName(context);
        }
        // Codrivers open "DASHLINK" and everyone else opens "DASHBOARD", under the same request
        // code 13 as the connected builder.
        PendingIntent notificationIntent = NotificationActivity.createActionPendingIntentWithFlags(context, isCodriver ? MISSING_ACTIVITY : OK_ACTIVITY, 13, PendingIntent.FLAG_CANCEL_CURRENT);

        // Adds a red light blinking one second on and five seconds off, which the connected
        // builder lacks.
        dashLinkNotification = new NotificationCompat.Builder(context,
                NotificationChannelEnum.FOREGROUND_DEVICE_INFO.getId())
                .setOngoing(true)
                .setLights(Color.RED, 1000, 5000)
                .setSmallIcon(iconId)
                .setWhen(timestamp)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(notificationIntent)
                .setDefaults(0)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(ContextCompat.getColor(context, R.color.brand));
    }

    // Re-evaluates the connection state and updates the notification
    private void refreshNotification() {
        // Keep track of the previous connection state, in order to detect transitions
        ConnectionState previousConnectionFlags = lastConnectionFlags;
        // Read once and cached; the rest of this method and later prompt checks use this value.
        lastConnectionFlags = vehicleConnectionManager.getConnectionState();

        // Example: a codriver whose connection is required still gets null here, because either
        // condition alone clears the builder.
        if (!lastConnectionFlags.hasSetupFlag(ConnectionSetupFlag.REQUIRED) ||
                truckFlags.isCodriver()) {
            // Codriver or no connection required -> clear any active notification
            dashLinkNotification = null;
        } else if (lastConnectionFlags.hasFlag(ConnectionFlag.CONNECTED)) {
            // A change into the connected state always rebuilds, even with the engine off.
            if (!previousConnectionFlags.hasFlag(ConnectionFlag.CONNECTED)) {
                // Transition to a connected state
                updateDashLinkNotification();
            }
            // While connected with the engine on, every refresh rebuilds, such as each clock
            // change; while connected with the engine off and no transition, the old builder is
            // kept.
            if (vehicleConnectionManager.getEngineUseState() == EobrDevice.EngineUseState.ENGINE_ON) {
                // Update the notification while the engine is on
                updateDashLinkNotification();
            }
        } else {
            // If we transitioned to a fully disconnected state, there's a chance we need to prompt for login
            if (previousConnectionFlags.hasFlag(ConnectionFlag.CONNECTED)
                    && !lastConnectionFlags.hasFlag(ConnectionFlag.CONNECTED)) {
                // Only the step from connected to not connected prompts from here; staying
                // disconnected does not re-prompt on each refresh.
                showLoginPromptIfNeeded();
            }

            // Whether a required connection was just lost
            boolean unexpectedWithDashLink = previousConnectionFlags.hasSetupFlag(ConnectionSetupFlag.REQUIRED) &&
                    lastConnectionFlags.hasSetupFlag(ConnectionSetupFlag.REQUIRED) &&
                    previousConnectionFlags.hasFlag(ConnectionFlag.CONNECTED) &&
                    !lastConnectionFlags.hasFlag(ConnectionFlag.CONNECTED);
            // Passed true only when a required connection was connected at the last refresh, is
            // not connected now, and a DashLink is present.
            updateDisconnectedNotification(unexpectedWithDashLink && dashLinkPresent);
        }
        notifyStateListeners();
    }

    // Sets whether a DashLink is expected and refreshes the notification on change
    public void setDashLinkPresent(boolean present) {
        // An unchanged value returns without a refresh.
        if (present != dashLinkPresent) {
            dashLinkPresent = present;
            refreshNotification();
        }
    }

    /**
     * These static helpers let the anonymous listeners above reach private state through the outer
     * instance.
     */
    static ForegroundState getSettingsOf(DashLinkNotifier dashLinkNotifier) {
        return dashLinkNotifier.truckSettings;
    }

    static AuthMonitor getAuthMonitorOf(DashLinkNotifier dashLinkNotifier) {
        return dashLinkNotifier.authMonitor;
    }

    static void setLoginPending(DashLinkNotifier dashLinkNotifier, boolean pending) {
        dashLinkNotifier.loginPending = pending;
    }

    /**
     * Shared by the clock, vehicle and team-driving listeners; each of them triggers a full
     * refresh.
     */
    static void refreshFromEvent(DashLinkNotifier dashLinkNotifier) {
        dashLinkNotifier.refreshNotification();
    }

    /**
     * The event itself is not inspected; any DashLink monitor event triggers a full refresh.
     */
    private void onConnectionChange(ConnectionEvent connectionEvent) {
        refreshNotification();
    }

    private void onLoginCheck() {
        showLoginPromptIfNeeded();
    }

    /**
     * No callback is made on registration; the listener hears only later refreshes.
     */
    public void addStateListener(StateListener stateListener) {
        stateListeners.add(stateListener);
    }

    /**
     * Returns null when no notification applies; nothing in this class posts the builder.
     */
    public NotificationCompat.Builder getDashLinkNotification() {
        return dashLinkNotification;
    }
}
