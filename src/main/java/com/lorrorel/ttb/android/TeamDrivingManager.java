/*
 * Keeps one shared team-driving session between a driver and a codriver, stores it in preferences,
 * pushes it through the sync manager and raises the dialogs around it. The driver starts a session
 * with only the driver confirmed, and a two-minute timer waits for the codriver. Updates from the
 * server, or the copy saved in preferences at startup, come in through onSessionUpdated. That
 * method picks listeners by role, prompts the codriver, and detects an end, a role swap or a truck
 * change. The codriver may first have to change duty status or leave a special driving mode,
 * tracked by two pending flags, before completeTruckSwitch marks them confirmed. All timers run on
 * one main-looper handler.
 */
package com.lorrorel.ttb.android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.dailylog.ByteStrings;
import app.dailylog.DriverProfileUtils;
import app.dailylog.RandomUtils;
import app.dailylog.StringUtils;
import app.dailylog.TimedEventFilter;
import app.dailylog.UnitConverter;
import app.dialogs.CancelOnClickListener;
import app.ui.util.ListenerRegistry;
import logging.LogFactory;
import logging.Logger2;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.location.LocationTracker;
import com.lorrorel.ttb.android.vehicle.ActiveDrivingModeStatus;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.protocol.CurrentOffsets;
import com.lorrorel.ttb.protocol.DrivingModeConfirmation;
import com.lorrorel.ttb.protocol.DriverSession;
import com.lorrorel.ttb.protocol.MeterReadings;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckOffsets;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.VehicleStatus;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;

import logs.LogEventStore;

/**
 * Keeps the local copy of the team driving session, syncs it to the server and
 * shows the team driving alerts.
 */
public class TeamDrivingManager {

    /**
     * Alert raised by confirmationTimeoutRunnable when the codriver has not confirmed within the
     * 120 000 ms window. onSessionUpdated dismisses it by this same tag once the codriver
     * confirms.
     */
    public static class ConfirmationTimeoutAlert extends AlertManager.AbstractAlert {

        /**
         * Offers two choices: try again, which restarts the full 120 s window, or cancel, which
         * ends the session for both sides.
         */
        public static class ConfirmationTimeoutDialog extends AlertManager.AlertDialogFragment {

            TeamDrivingManager teamDrivingManager = OurApplication.getTeamDrivingManager();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                final AlertDialog.Builder b =
                        new AlertManager.AlertDialogBuilder(getActivity(), "ConfirmationTimeoutDialogAlert")
                                .setIcon(2131231017)
                                .setTitle(R.string.teamDriving_timeoutDialog_title)
                                .setMessage(R.string.teamDriving_timeoutDialog_message)
                                .setPositiveButton(R.string.teamDriving_timeoutDialog_tryAgain, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        restartConfirmationTimer(dialogInterface, i);
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        endTeamDriving(dialogInterface, i);
                                    }
                                });
                final Dialog dialog = b.create();
                // Tapping outside the dialog does not dismiss it, so the user has to choose one of
                // the buttons.
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }

            private void restartConfirmationTimer(DialogInterface dialogInterface, int i) {
                // Resets confirmationStartedAt to the current duration clock, saves it, and
                // re-posts the timeout 120 000 ms later. Any earlier pending timeout is dropped
                // first.
                teamDrivingManager.startConfirmationTimer();
            }

            private void endTeamDriving(DialogInterface dialogInterface, int i) {
                // Stamps endedAt, syncs that to the server and clears all local session state.
                teamDrivingManager.endTeamDriving();
            }

        }

        public ConfirmationTimeoutAlert() {
            super("ConfirmationTimeoutDialogAlert");
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new ConfirmationTimeoutDialog();
        }
    }

    /**
     * Alert for a codriver who has not yet confirmed and is currently driving or in a special
     * driving mode. Confirming first moves them out of that state, and they become codriver only
     * once that change is seen.
     */
    public static class ConfirmAsCodriverChangeDutyStatusAlert extends AlertManager.AbstractAlert {

        /**
         * These static managers are read from the application once, when this class is first
         * initialized, and are reused for every dialog after that.
         */
        private static final DrivingModeManager drivingModeManager = OurApplication.getDrivingModeManager();
        private static final DutyStatusMonitor dutyStatusMonitor = OurApplication.getDutyStatusMonitor();
        private static final DriverLookup driverLookup = OurApplication.getDriverLookup();
        private static final TeamDrivingManager teamDrivingManager = OurApplication.getTeamDrivingManager();
        private static final DutyRulesManager dutyRulesManager = OurApplication.getDutyRulesManager();

        public static class ConfirmAsCodriverChangeDutyStatusDialog extends AlertManager.AlertDialogFragment {

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                final DutyStatus newDutyStatus;
                // Chooses the duty status the codriver will be moved to: off duty when they are in
                // the off-duty driving mode, and on-duty-not-driving for every other case (DRIVING
                // or the on-duty mode).
                if (drivingModeManager.isOffDutyDrivingMode()) {
                    newDutyStatus = DutyStatus.OFF_DUTY;
                } else {
                    newDutyStatus = DutyStatus.ON_DUTY_NOT_DRIVING;
                }
                final int dutyTypeStrRes = newDutyStatus == DutyStatus.OFF_DUTY ? R.string.dutyStatus_offDuty : R.string.dutyStatus_notDriving;
                // Looks up the driver by the session's driverId, so a session must exist when this
                // dialog is built.
                String msg = getString(R.string.teamDriving_confirmAsCodriver_changeDutyStatus_message,
                        getResources().getString(dutyTypeStrRes),
                        DriverProfileUtils.fullName(driverLookup.findPerson(teamDrivingManager.getSession().getDriverId())));
                final Dialog dialog = new AlertManager.AlertDialogBuilder(getActivity(), "ConfirmAsCodriverChangeDutyStatusDialogAlert")
                        .setIcon(2131231017)
                        .setTitle(R.string.teamDriving_confirmAsCodriver_changeDutyStatus_title)
                        .setMessage(msg)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                confirmDutyStatus(newDutyStatus, dialogInterface, i);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                cancelTeamDriving(dialogInterface, i);
                            }
                        })
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }

            private static void confirmDutyStatus(DutyStatus newDutyStatus, DialogInterface dialogInterface, int i) {
                // The button index and dialog are not needed; only the chosen duty status is
                // passed on.
                confirmCodriverDutyStatus(newDutyStatus);
            }

            private static void cancelTeamDriving(DialogInterface dialogInterface, int i) {
                // Declining ends the whole session, not just this prompt.
                getTeamDrivingManager().endTeamDriving();
            }
        }

        public ConfirmAsCodriverChangeDutyStatusAlert() {
            super("ConfirmAsCodriverChangeDutyStatusDialogAlert");
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new ConfirmAsCodriverChangeDutyStatusDialog();
        }

        static DrivingModeManager getDrivingModeManager() {
            return drivingModeManager;
        }

        static TeamDrivingManager getTeamDrivingManager() {
            return teamDrivingManager;
        }

        /**
         * Has three paths. In off-duty driving mode it asks for the unspecified mode. In on-duty
         * driving mode it ends the mode through the rules manager. In both cases it sets
         * teamDrivingPending, so drivingModeListener later completes or ends team driving.
         * Otherwise it sets switchPending and then changes duty status, and eventListener
         * completes the switch on the next monitor change.
         */
        static void confirmCodriverDutyStatus(DutyStatus dutyStatus) {
            final DrivingModeManager drivingModeManager = getDrivingModeManager();
            if (drivingModeManager.isOffDutyDrivingMode()) {
                drivingModeManager.setActiveDrivingMode(TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE, DrivingModeChangeBits.Reason.CONFIRM_AS_CODRIVER, DutyStatusChangeBits.Reason.CONFIRM_AS_CODRIVER, null);
                teamDrivingManager.setTeamDrivingPending(true);
            } else if (drivingModeManager.isOnDutyDrivingMode()) {
                dutyRulesManager.endDrivingMode(DrivingModeChangeBits.Reason.CONFIRM_AS_CODRIVER, DutyStatusChangeBits.Reason.CONFIRM_AS_CODRIVER);
                teamDrivingManager.setTeamDrivingPending(true);
            } else {
                // The flag is set before changeStatus, so eventListener already sees it even if
                // the monitor reports the change during the call.
                teamDrivingManager.setSwitchPending(true);
                dutyStatusMonitor.changeStatus(dutyStatus, DutyStatusChangeBits.Reason.CONFIRM_AS_CODRIVER);
            }
        }
    }

    /**
     * Plain confirmation shown to a codriver who is neither driving nor in a special driving mode.
     */
    public static class ConfirmAsCodriverAlert extends AlertManager.AbstractAlert {

        public static class ConfirmAsCodriverDialog extends AlertManager.AlertDialogFragment {

            TeamDrivingManager teamDrivingManager = OurApplication.getTeamDrivingManager();
            DriverLookup driverLookup = OurApplication.getDriverLookup();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                // Names the session's driver, who invited the local user.
                final String otherPersonName = DriverProfileUtils.fullName(driverLookup.findPerson(teamDrivingManager.getSession().getDriverId()));
                String msg = getString(R.string.teamDriving_startDialog_message, otherPersonName);
                final AlertDialog.Builder b =
                        new AlertManager.AlertDialogBuilder(getActivity(), "ConfirmAsCodriverDialogAlert")
                                .setIcon(2131231017)
                                .setTitle(R.string.teamDriving_startDialog_title)
                                .setMessage(msg);
                b.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        confirmAsCodriver(dialogInterface, i);
                    }
                });
                b.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        declineAsCodriver(dialogInterface, i);
                    }
                });
                final Dialog dialog = b.create();
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }

            private void confirmAsCodriver(DialogInterface dialogInterface, int i) {
                // Marks the codriver confirmed, syncs it with listener notification, and selects
                // the session's truck on this device.
                teamDrivingManager.completeTruckSwitch();
            }

            private void declineAsCodriver(DialogInterface dialogInterface, int i) {
                // Declining ends the session for both members.
                teamDrivingManager.endTeamDriving();
            }
        }

        public ConfirmAsCodriverAlert() {
            super("ConfirmAsCodriverDialogAlert");
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new ConfirmAsCodriverDialog();
        }
    }

    /**
     * Listener that ignores every change, for callers that must supply one.
     */
    public static class NoOpSessionListener implements SessionListener {
        @Override
        public void onSessionChanged() {
        }
    }

    /**
     * Called when the overall team driving state changes: either a new session
     * starts or ends, the session is updated.
     */
    public interface SessionListener {
        /**
         * Fired after onSessionUpdated, startTeamDriving and endTeamDriving, after any sync with
         * sessionChanged true, and when the driver's vehicle motion type changes.
         */
        void onSessionChanged();
    }

    /**
     * Created lazily by getInstance, with no locking; only the first call's components are used.
     */
    private static TeamDrivingManager instance;

    /**
     * Registered only while the local user is the session's driver, and removed otherwise and in
     * clearSession.
     */
    private final DutyStatusManager.Listener dutyStatusListener;
    private final VehicleConnectionManager.ChangeListener vehicleConnectionListener;
    private final DrivingModeManager.DrivingModeListener drivingModeListener;
    private final ForegroundState uiNotifier;
    private final AlertManager alertManager;
    private final AuthMonitor authMonitor;
    private final EventManager eventManager;
    private final LocationTracker locationTracker;
    private final Preferences preferences;
    private final SyncManager syncManager;
    private final ClockMonitor clock;
    private final TruckManager truckManager;
    private final VehicleConnectionManager vehicleConnectionManager;
    /**
     * refreshUser is called on it with the other member's id whenever a session becomes fully
     * confirmed or ends.
     */
    private final LogEventStore teamDrivingReporter;
    /**
     * Receives eventListener for the manager's whole lifetime; clearSession does not remove it.
     */
    private final DutyStatusMonitor tripStateMonitor;

    /**
     * Registered only while the local user is not the session's driver, so GPS speed can stand in
     * for a stale session.
     */
    private final LocationTracker.LocationListener locationListener;

    /**
     * Added on every session update and removed only in clearSession.
     */
    private final TruckManager.ChangeListener truckListener;
    private final DutyStatusMonitor.Listener eventListener;
    private final Runnable confirmationTimeoutRunnable;

    private final ListenerRegistry<SessionListener> sessionListeners = new ListenerRegistry<>();

    /**
     * Drives the 20 s periodic sync loop; see runPeriodicSyncCheck.
     */
    private final Runnable syncCheckRunnable = () -> runPeriodicSyncCheck();

    /**
     * Every timer and deferred task in this class runs on the main thread through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final Logger2 LOG = LogFactory.getLogger("TeamDrivingManager");
    /**
     * Compared with Location.getSpeed(), which Android reports in metres per second; 8 km/h is
     * about 2.22 m/s.
     */
    private static final float MOVING_SPEED_THRESHOLD = UnitConverter.kmhToMpsFloat(8.0F);

    /**
     * The session as it was before the latest onSessionUpdated, used only to detect role and truck
     * swaps. Local edits such as switchRoles do not update it.
     */
    private DriverSession previousSession = null;

    /**
     * Null means no team driving. Each change builds a new immutable proto and replaces this
     * reference.
     */
    private DriverSession session = null;

    /**
     * Start of the confirmation window on the clock's duration base, not wall time. It is saved so
     * a restart can resume the timer; 0 means no timer is running.
     */
    private long confirmationStartedAt;

    /**
     * Server timestamp of the last received session, or -1 after clearSession. isSessionStale
     * compares it with the local wall clock.
     */
    private long lastUpdatedAt;
    /**
     * Most recent GPS fix that carried a speed; fixes without speed do not replace it.
     */
    private Location lastSpeedLocation = null;

    /**
     * True while a codriver confirmation waits for a special driving mode to end;
     * drivingModeListener resolves it.
     */
    private boolean teamDrivingPending = false;

    /**
     * Set while the duty status change requested when confirming as codriver is pending.
     */
    private boolean switchPending = false;

    /**
     * Builds the listeners and reads the saved timer and timestamp. It then posts the session
     * restore, the first sync check and the driving-mode registration to the main handler.
     */
    private TeamDrivingManager(AppComponents appComponents) {
        uiNotifier = appComponents.getUiNotifier();
        alertManager = appComponents.getAlertManager();
        authMonitor = appComponents.getAuthMonitor();
        eventManager = appComponents.getEventManager();
        locationTracker = appComponents.getLocationTracker();
        preferences = appComponents.getPreferences();
        syncManager = appComponents.getSyncManager();
        clock = appComponents.getClockSource();
        truckManager = appComponents.getTruckManager();
        vehicleConnectionManager = appComponents.getVehicleConnectionManager();
        teamDrivingReporter = appComponents.getLogEventStore();
        tripStateMonitor = appComponents.getDutyStatusMonitor();
        dutyStatusListener = new DutyStatusManager.Listener() {
            @Override
            public void onDutyStatusChanged(DutyStatus dutyStatus, DutyStatus dutyStatus1) {
                TeamDrivingManager.this.onDutyStatusChanged(dutyStatus, dutyStatus1);
            }
        };

        vehicleConnectionListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
            @Override
            public void onVehicleStateChanged(VehicleState vehicleState) {
                TeamDrivingManager.this.onVehicleStateChanged(vehicleState);
            }
        };

        // Each callback acts only while teamDrivingPending is set. If the mode was not ended, team
        // driving ends. An ended mode completes the switch only when no vehicle is connected. A
        // connected vehicle must instead confirm that the mode was written before the switch
        // completes.
        drivingModeListener = new DrivingModeManager.DrivingModeListener() {
            @Override
            public void onDrivingModeNotEnded() {
                if (teamDrivingPending) {
                    getLog().info("Driver did not end special driving mode, ending team driving");

                    // The flag is cleared before acting, so later callbacks for the same attempt
                    // do nothing.
                    teamDrivingPending = false;
                    endTeamDriving();
                }
            }

            @Override
            public void onDrivingModeEnded() {
                if (teamDrivingPending && !vehicleConnectionManager.isConnected()) {
                    getLog().info("Driver ended special driving mode, enabling team driving");
                    teamDrivingPending = false;
                    completeTruckSwitch();
                }
            }

            @Override
            public void onDrivingModeConfirmed() {
                if (teamDrivingPending && vehicleConnectionManager.isConnected()) {
                    getLog().info("Special driving mode written to DashLink, enabling team driving");
                    teamDrivingPending = false;
                    completeTruckSwitch();
                }
            }
        };

        // Read here so the restore task posted below can resume or expire the confirmation window.
        confirmationStartedAt = preferences.getTeamDrivingConfirmationStartedAt();

        confirmationTimeoutRunnable = () -> showConfirmationTimeoutAlert();

        locationListener = new LocationTracker.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onGpsLocation(location);
            }
        };

        truckListener = new TruckManager.ChangeListener() {
            @Override
            public void onTruckChanged(TruckProfile truckProfile) {
                TeamDrivingManager.this.onTruckChanged(truckProfile);
            }
        };

        // Reacts to any duty-status monitor change, but only completes the switch when
        // switchPending was set by confirmCodriverDutyStatus.
        eventListener = new DutyStatusMonitor.Listener() {
            @Override
            public void onChanged() {
                if (switchPending) {
                    // Cleared first, so one duty-status change completes at most one switch.
                    setSwitchPending(false);
                    completeTruckSwitch();
                }
            }
        };

        lastUpdatedAt = preferences.getTeamDrivingLastUpdatedAt();

        // Restores the saved session, then resumes any open confirmation window. Example: a window
        // that started 90 s ago has 30 000 ms left, so the timeout is re-posted. One that started
        // 130 s ago has 0 left, so the session is ended at once.
        handler.post(() -> {
            loadSavedSession();
            if (hasSession() && confirmationStartedAt > 0) {
                if (getConfirmationTimeRemaining() > 0) {
                    handler.postDelayed(confirmationTimeoutRunnable, getConfirmationTimeRemaining());
                } else {
                    endTeamDriving();
                }
            }
        });
        // Starts the periodic sync loop, which keeps polling every 20 s until a sync or
        // clearSession changes its schedule.
        handler.post(syncCheckRunnable);
        handler.post(() -> registerDrivingModeListener());
        tripStateMonitor.addListener(eventListener);
    }

    /**
     * Returns the single manager. The components argument is ignored after the first call.
     */
    public static TeamDrivingManager getInstance(AppComponents appComponents) {
        if (instance == null) {
            instance = new TeamDrivingManager(appComponents);
        }
        return instance;
    }

    /**
     * Remaining part of the 120 000 ms window. Example: started at 1 000 000 with the duration
     * clock now at 1 050 000 gives 70 000. Past the window it stays at 0. When no timer runs
     * (start 0), it is only meaningful if callers first check confirmationStartedAt > 0.
     */
    public long getConfirmationTimeRemaining() {
        return Math.max(0L, 120000L - (clock.getDurationMillis() - confirmationStartedAt));
    }

    /**
     * The driver reads their own live status from the event manager. Anyone else reads the
     * driver's status as the session last reported it, converted from its event type number.
     */
    public DutyStatus getDutyStatus() {
        if (!hasSession()) {
            return null;
        } else {
            if (isDriver()) {
                return eventManager.getCurrentDutyStatus();
            } else {
                DriverSession s = session;
                return DutyStatus.fromEventType(s.getDriverDutyStatus().getNumber());
            }
        }
    }

    /**
     * A codriver whose session is stale falls back to GPS. Otherwise the motion type comes from
     * the vehicle state the driver last wrote into the session. When that is absent, or there is
     * no session, the result is UNKNOWN.
     */
    public TTProtocol.MotionType getMotionType() {
        if (hasSession()) {
            if (isSessionStale()) {
                return getGpsMotionType();
            } else {
                DriverSession s = session;
                if (s != null && s.getVehicleState() != null && session.getVehicleState().hasMotionType()) {
                    return session.getVehicleState().getMotionType();
                } else {
                    return TTProtocol.MotionType.UNKNOWN_MOTION_TYPE;
                }
            }
        } else {
            return TTProtocol.MotionType.UNKNOWN_MOTION_TYPE;
        }
    }

    /**
     * Uses the last speed-bearing fix only if it is under 40 s old. Example: a fix 10 s old at 3
     * m/s is above about 2.22 m/s, so MOVING. A fix at 1 m/s gives STOPPED. A fix 50 s old, or
     * none at all, gives UNKNOWN.
     */
    public TTProtocol.MotionType getGpsMotionType() {
        if (!hasSession()) {
            return TTProtocol.MotionType.UNKNOWN_MOTION_TYPE;
        }

        final long now = clock.currentTimeMillis();

        // GPS only
        getLog().info("Using GPS motion to detect motion type");
        if (lastSpeedLocation != null
                && lastSpeedLocation.hasSpeed()
                && now - lastSpeedLocation.getTime() < 40000L) {
            getLog().info("GPS info is recent enough");
            if (lastSpeedLocation.getSpeed() > MOVING_SPEED_THRESHOLD) {
                return TTProtocol.MotionType.MOVING;
            } else {
                return TTProtocol.MotionType.STOPPED;
            }
        } else {
            return TTProtocol.MotionType.UNKNOWN_MOTION_TYPE;
        }
    }

    /**
     * Returns the other team member from the local user's view: the codriver's id when the local
     * user is the driver, otherwise the driver's id. Without a session it returns -1. The alerts
     * use it to name the other person.
     */
    public long getCurrentUserId() {
        if (!hasSession()) {
            return -1;
        } else {
            if (isDriver()) {
                return session.getCodriverId();
            } else {
                return session.getDriverId();
            }
        }
    }

    /**
     * True when either the reported motion is MOVING or the driver's duty status is DRIVING.
     */
    public boolean isMoving() {
        return hasSession()
                && (getMotionType() == TTProtocol.MotionType.MOVING
                || getDutyStatus() == DutyStatus.DRIVING);
    }

    /**
     * Drops any pending copy of itself first. When the local user is the driver and both are
     * confirmed, it syncs, and the sync re-posts this 20 s later. Otherwise it simply checks again
     * in 20 s.
     */
    private void runPeriodicSyncCheck() {
        handler.removeCallbacks(syncCheckRunnable);
        if (isDriver() && isConfirmedByBoth()) {
            syncSessionToServer(false);
        } else {
            handler.postDelayed(syncCheckRunnable, 20000L);
        }
    }

    /**
     * Replays the saved session bytes through onSessionUpdated, so the normal sign-in check and
     * role setup apply. Bytes that fail to parse leave no session loaded.
     */
    private void loadSavedSession() {
        try {
            if (preferences.getTeamDrivingSession() != null) {
                onSessionUpdated(DriverSession.parseFrom(preferences.getTeamDrivingSession()));
            }
        } catch (InvalidProtocolBufferException e) {
        }
    }

    /**
     * Runs only for the driver. When the first argument's event type differs from what the session
     * records, the session is rebuilt with it and synced with listener notification.
     */
    private void onDutyStatusChanged(DutyStatus dutyStatus, DutyStatus dutyStatus1) {
        final TTProtocol.EventType currentDutyStatusEventType = dutyStatus.toEventType();
        if (hasSession() && isDriver() && session.getDriverDutyStatus() != currentDutyStatusEventType) {
            session = DriverSession.newBuilder(session)
                    .setDriverDutyStatus(currentDutyStatusEventType)
                    .build();
            getLog().info("Updated duty status to " + currentDutyStatusEventType);
            syncSessionToServer(true);
        }
    }

    /**
     * Only the driver writes vehicle state into the session. A new state equal to the stored one
     * is ignored.
     */
    private void onVehicleStateChanged(VehicleState vehicleState) {
        // The driver is the only one who updates the vehicle state
        if (hasSession() && isDriver()) {
            VehicleStatus vs = buildVehicleState(vehicleState);
            if (ByteStrings.protoEquals(session.getVehicleState(), vs)) {
                return;
            }
            getLog().info("Updating vehicle state");
            final VehicleStatus prevVehicleState = session.getVehicleState();
            // The new state is always stored, but it is pushed and announced only when the motion
            // type changed, or when the vehicle state is null. Other field changes reach the
            // server with the next sync.
            session = DriverSession.newBuilder(session)
                    .setVehicleState(vs)
                    .build();

            boolean sync = vehicleState == null
                    || prevVehicleState.getMotionType() != vs.getMotionType();
            if (sync) {
                syncSessionToServer(false);
                sessionListeners.notifyListeners(SessionListener::onSessionChanged);
            }
        }
    }

    /**
     * Uses the duration clock for the start, the same base getConfirmationTimeRemaining subtracts
     * from, and saves it for restore after a restart.
     */
    private void startConfirmationTimer() {
        confirmationStartedAt = clock.getDurationMillis();
        preferences.setTeamDrivingConfirmationStartedAt(confirmationStartedAt);
        handler.removeCallbacks(confirmationTimeoutRunnable);
        handler.postDelayed(confirmationTimeoutRunnable, 120000L);
    }

    /**
     * Pushes the current session and resets the periodic check. Only the driver re-posts it 20 s
     * ahead; for anyone else the pending check is removed, so their loop stops here.
     */
    private void syncSessionToServer(boolean sessionChanged) {
        getLog().info("Syncing session to server");
        syncManager.syncTeamDrivingSession(session);

        handler.removeCallbacks(syncCheckRunnable);
        if (isDriver()) {
            handler.postDelayed(syncCheckRunnable, 20000L);
        }

        if (sessionChanged) {
            sessionListeners.notifyListeners(SessionListener::onSessionChanged);
        }
    }

    /**
     * Only fixes with a speed are kept. A later fix without speed leaves the older one in place
     * until it ages past 40 s.
     */
    private void onGpsLocation(Location location) {
        if (location.hasSpeed()) {
            getLog().info("Got GPS with speed!");
            lastSpeedLocation = location;
        }
    }

    /**
     * Compares the updated session with the previous one and alerts when the
     * roles or the truck were switched.
     */
    private void checkRoleAndTruckChanges() {
        // Swaps are only reported for a session both members have confirmed.
        if (!isConfirmedByBoth()) {
            return;
        }

        // -1 stands in for a missing previous session. A swap means the new driver is the old
        // codriver and the reverse. Example: previous driver 7 and codriver 9, now driver 9 and
        // codriver 7.
        final long previousDriverId = previousSession != null ? previousSession.getDriverId() : -1;
        final long previousCodriverId = previousSession != null ? previousSession.getCodriverId() : -1;
        if (session.getDriverId() == previousCodriverId && session.getCodriverId() == previousDriverId) {
            // The new driver restarts the 20 s sync schedule from now.
            if (isDriver()) {
                // Just swapped roles
                handler.removeCallbacks(syncCheckRunnable);
                handler.postDelayed(syncCheckRunnable, 20000L);
            }

            // Saving the flag makes the next local switchRoles consume it instead of swapping
            // back; the role-switch dialog also clears it when shown.
            preferences.setTeamDrivingRoleSwitched(true);
            alertManager.enqueueAlert(new RoleSwitchOccurredAlert());
        }

        // -2 marks "no truck", as in startTeamDriving. Example: previously -2 and now 42 queues
        // the truck alert. So does the first confirmed update after a session started with a
        // truck, since previousSession was null.
        final long oldTruckId = previousSession != null && previousSession.hasTruckId() ? previousSession.getTruckId() : -2L;
        final long newTruckId = session.hasTruckId() ? session.getTruckId() : -2L;
        if (newTruckId != oldTruckId) {
            final TruckProfile truckProfile = truckManager.getTruck(session.getTruckId());
            alertManager.enqueueAlert(new TruckSwitchOccurredAlert(truckProfile));
        }
    }

    /**
     * Forgets the session, its timestamps and the confirmation window, both in memory and in
     * preferences. It cancels both timers and unregisters the role-dependent listeners.
     * previousSession, the two pending flags and the last GPS fix are left as they are.
     */
    private void clearSession() {
        session = null;
        lastUpdatedAt = -1;
        confirmationStartedAt = 0;
        preferences.setTeamDrivingSession(null);
        preferences.setTeamDrivingLastUpdatedAt(lastUpdatedAt);
        preferences.setTeamDrivingConfirmationStartedAt(confirmationStartedAt);
        handler.removeCallbacks(confirmationTimeoutRunnable);
        handler.removeCallbacks(syncCheckRunnable);
        preferences.setTeamDrivingRoleSwitched(false);
        vehicleConnectionManager.removeListener(vehicleConnectionListener);
        getDutyStatusStore().removeListener(dutyStatusListener);
        locationTracker.removeListener(locationListener);
        truckManager.removeListener(truckListener);
    }

    /**
     * Converts the live vehicle state into the session's proto form, copying only the parts that
     * are present. A null state yields an empty VehicleStatus.
     */
    private VehicleStatus buildVehicleState(VehicleState vehicleState) {
        final VehicleStatus.Builder b = VehicleStatus.newBuilder();
        if (vehicleState == null) return b.build();
        final ActiveDrivingModeStatus activeMode = vehicleState.getDrivingModeStatus();

        // engineWasOnWhileConfirmed is true only when the engine is running and the mode is
        // confirmed at the same moment.
        final DrivingModeConfirmation.Builder dmcBuilder = DrivingModeConfirmation.newBuilder();
        if (activeMode != null) {
            if (activeMode.getDrivingMode() != null) {
                dmcBuilder.setActiveMode(activeMode.getDrivingMode());
            }
            dmcBuilder
                    .setEngineWasOnWhileConfirmed(vehicleState.isEngineRunning() && activeMode.getConfirmed())
                    .setIsConfirmed(activeMode.getConfirmed())
                    .build();
        }

        // One builder is reused for every entry. Each add builds a fresh message from it, and both
        // fields are overwritten per entry.
        final TruckOffsets.Builder truckOffsets = TruckOffsets.newBuilder();
        for (Map.Entry<Long, CurrentOffsets> entry : vehicleState.getKnownOffsets().entrySet()) {
            b.addKnownOffsets2(truckOffsets.setTruckId(entry.getKey()).setOffsets(entry.getValue()));
        }

        if (vehicleState.getEobr() != null) {
            b.setEobrType2(vehicleState.getEobr().getEobrType());
        }
        if (vehicleState.getFreshRawOdometer() != null) {
            b.setFreshRawOdometerReadings2(vehicleState.getFreshRawOdometer().toRawProto());
        }
        if (vehicleState.getEngineOnOdometer() != null) {
            b.setEngineOnOdometerSnapshot2(vehicleState.getEngineOnOdometer().toRawProto());
        }
        if (vehicleState.getOdometerAtLastValidGpsFix() != null) {
            b.setOdometerAtLastValidGpsFix2(vehicleState.getOdometerAtLastValidGpsFix().toRawProto());
        }
        if (vehicleState.getEngineHours() != null) {
            b.setEngineHours2(MeterReadings.newBuilder().addAbsolute2(vehicleState.getEngineHours()).build());
        }
        if (vehicleState.getVehicleIdentification() != null) {
            b.setVehicleIdentification2(vehicleState.getTruckIdentity());
        }
        // The position lookup takes the current time, so the reported position depends on when
        // this runs.
        if (vehicleState.getPosition(clock.currentTimeMillis()) != null) {
            b.setPosition2(vehicleState.getPosition(clock.currentTimeMillis()));
        }
        if (dmcBuilder != null) {
            b.setDrivingModeState2(dmcBuilder);
        }
        if (vehicleState.getCurrentOffsets() != null) {
            b.setCurrentOffsets2(vehicleState.getCurrentOffsets());
        }
        if (vehicleState.getMotionStatus() != null && vehicleState.getMotionStatus().getMotionType() != null) {
            b.setMotionType3(vehicleState.getMotionStatus().getMotionType());
        }
        return b.build();
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public DriverSession getSession() {
        return session;
    }

    public boolean hasSession() {
        return session != null;
    }

    /**
     * True only when a session exists and both flags are set.
     */
    public boolean isConfirmedByBoth() {
        return hasSession() && session.getIsDriverConfirmed() && session.getIsCodriverConfirmed();
    }

    /**
     * Role checks compare the signed-in user id from preferences with the session's ids.
     */
    public boolean isCodriver() {
        return hasSession() && preferences.getUserId() == session.getCodriverId();
    }

    public boolean isCodriverActive() {
        return isCodriver() && session.getIsCodriverConfirmed();
    }

    public boolean isDriver() {
        return hasSession() && preferences.getUserId() == session.getDriverId();
    }

    /**
     * Only a codriver's view can be stale: it is stale when no update has arrived (-1) or the last
     * server update is over 40 s old. Example: last update 45 000 ms ago gives stale.
     */
    public boolean isSessionStale() {
        final long now = clock.currentTimeMillis();
        return isCodriver() &&
                (lastUpdatedAt == -1 || now - lastUpdatedAt > 40000L);
    }

    public boolean isTeamDrivingPending() {
        return teamDrivingPending;
    }

    /**
     * Updates that arrive before sign-in are dropped, not stored. Otherwise the update is saved,
     * role-specific listeners are switched, and the prompts and alerts are raised. Listeners are
     * notified last.
     */
    public void onSessionUpdated(DriverSession driverSession) {
        if (!authMonitor.isSignedIn()) {
            getLog().info("Not yet signed in, deferring session update");
            return;
        }

        getLog().info("Updated session");
        // The old session is kept so checkRoleAndTruckChanges can compare ids against it.
        previousSession = session;
        lastUpdatedAt = driverSession.getLastUpdatedServerAt();
        session = driverSession;
        preferences.setTeamDrivingLastUpdatedAt(lastUpdatedAt);
        preferences.setTeamDrivingSession(session.toByteArray());

        truckManager.addListener(truckListener);

        // The driver feeds vehicle and duty status into the session. Anyone else drops those
        // listeners and collects GPS speed instead.
        if (isDriver()) {
            vehicleConnectionManager.addListener(vehicleConnectionListener);
            getDutyStatusStore().addListener(dutyStatusListener);

            // Cancel the confirmation timer if it's there
            if (session.getIsCodriverConfirmed()) {
                // Codriver confirmation closes the window: the saved start, the pending timeout
                // and any visible timeout dialog are cleared.
                confirmationStartedAt = 0;
                preferences.setTeamDrivingConfirmationStartedAt(confirmationStartedAt);
                handler.removeCallbacks(confirmationTimeoutRunnable);
                alertManager.dismissAlertWithTag("ConfirmationTimeoutDialogAlert");
            }

            locationTracker.removeListener(locationListener);
        } else {
            vehicleConnectionManager.removeListener(vehicleConnectionListener);
            getDutyStatusStore().removeListener(dutyStatusListener);
            locationTracker.addListener(locationListener);
        }

        // An ended session is announced and then cleared. The ended alert is built before
        // clearSession because its constructor looks up the other member through the session.
        if (session.hasEndedAt()) {
            teamDrivingReporter.refreshUser(getCurrentUserId());
            alertManager.dismissAlertWithTag("ConfirmAsCodriverDialogAlert");
            alertManager.enqueueAlert(new TeamDrivingManager.SessionEndedAlert());
            clearSession();
        }

        // After clearSession, hasSession is false, so an ended session never reaches this refresh.
        if (hasSession() && session.getIsDriverConfirmed() && session.getIsCodriverConfirmed()) {
            teamDrivingReporter.refreshUser(getCurrentUserId());
        }

        // Prompts the codriver only while they have not confirmed, no driving-mode change is
        // already pending, and the vehicle is not reported as moving. An active driving status or
        // special mode gets the duty-change prompt; otherwise the plain confirmation is shown.
        if (!teamDrivingPending
                && isCodriver()
                && !session.getIsCodriverConfirmed()
                && vehicleConnectionManager.getMotionType() != TTProtocol.MotionType.MOVING) {
            if (eventManager.getCurrentDutyStatus() == DutyStatus.DRIVING
                    || getDrivingModeManager().isOffDutyDrivingMode()
                    || getDrivingModeManager().isOnDutyDrivingMode()) {
                alertManager.enqueueAlert(new ConfirmAsCodriverChangeDutyStatusAlert());
            } else {
                alertManager.enqueueAlert(new ConfirmAsCodriverAlert());
            }
        }

        // Returns early unless both are confirmed, which also covers a session just cleared above.
        checkRoleAndTruckChanges();
        sessionListeners.notifyListeners(SessionListener::onSessionChanged);
    }

    public void removeListener(SessionListener sessionListener) {
        sessionListeners.remove(sessionListener);
    }

    public void setTeamDrivingPending(boolean teamDrivingPending) {
        this.teamDrivingPending = teamDrivingPending;
    }

    public void setSwitchPending(boolean switchPending) {
        this.switchPending = switchPending;
    }

    public void addListener(SessionListener sessionListener) {
        sessionListeners.add(sessionListener);
    }

    /**
     * Creates a new session with a random guid, the local user as confirmed driver, their current
     * duty status and vehicle state. The truck is included only when one is selected (not -2). The
     * session is saved, synced and the 120 s confirmation window starts.
     */
    public void startTeamDriving(long codriverId) {
        getLog().info("Starting team driving with co-driver: " + codriverId);
        DriverSession.Builder sessionBuilder = DriverSession.newBuilder()
                .setGuid(ByteString.copyFrom(RandomUtils.randomKey()))
                .setStartedAt(clock.currentTimeMillis())
                .setDriverId(preferences.getUserId())
                .setCodriverId(codriverId)
                .setIsDriverConfirmed(true)
                .setDriverDutyStatus(eventManager.getCurrentDutyStatus().toEventType())
                .setVehicleState(buildVehicleState(vehicleConnectionManager.getVehicleState()));
        if (truckManager.getCurrentTruckId() != -2L) {
            sessionBuilder.setTruckId(truckManager.getCurrentTruckId());
        }
        session = sessionBuilder.
                build();
        preferences.setTeamDrivingSession(session.toByteArray());
        syncSessionToServer(false);
        startConfirmationTimer();
        sessionListeners.notifyListeners(SessionListener::onSessionChanged);
    }

    /**
     * Allowed only after the codriver confirmed. If a swap from the other side was just applied,
     * the flag is consumed and nothing is swapped, so the roles are not flipped back.
     */
    public void switchRoles() {
        if (hasSession() && session.getIsCodriverConfirmed()) {
            getLog().info("Switch roles");

            if (preferences.isTeamDrivingRoleSwitched()) {
                preferences.setTeamDrivingRoleSwitched(false);
                return;
            }

            long newDriverId = session.getCodriverId();
            long newCodriverId = session.getDriverId();
            session = DriverSession.newBuilder(session)
                    .setDriverId(newDriverId)
                    .setCodriverId(newCodriverId)
                    .setLastRoleSwitchAt(clock.currentTimeMillis())
                    .build();
            syncSessionToServer(true);
        }
    }

    /**
     * Either member can change the truck once the codriver confirmed. No change is made when the
     * id matches, with -2 standing for no truck on both sides.
     */
    public void onTruckChanged(TruckProfile truckProfile) {
        final long newTruckId = truckProfile != null ? truckProfile.getTruckId() : -2L;
        final long oldTruckId = session != null && session.hasTruckId() ? session.getTruckId() : -2L;
        if (!hasSession() || !session.getIsCodriverConfirmed() || newTruckId == oldTruckId) {
            return;
        }

        session = DriverSession.newBuilder(session)
                .setTruckId(newTruckId)
                .setLastTruckSwitchAt(clock.currentTimeMillis())
                .build();
        syncSessionToServer(true);
    }

    /**
     * Consider this a vaguer antonym of isMoving.
     */
    public boolean isStoppedForChange() {
        // A stale codriver view trusts GPS alone, and anything other than MOVING, UNKNOWN
        // included, counts as stopped. Otherwise it is the negation of isMoving, which is true
        // with no session.
        if (isSessionStale()) {
            return getGpsMotionType() != TTProtocol.MotionType.MOVING;
        } else {
            return !isMoving();
        }
    }

    /**
     * The end time is synced before clearSession nulls the session, and refreshUser runs while
     * getCurrentUserId can still read it.
     */
    public void endTeamDriving() {
        if (!hasSession()) {
            getLog().warn("Can't end team driving (no current session)");
            return;
        }
        session = DriverSession.newBuilder(session)
                .setEndedAt(clock.currentTimeMillis())
                .build();
        syncSessionToServer(false);
        teamDrivingReporter.refreshUser(getCurrentUserId());
        clearSession();
        sessionListeners.notifyListeners(SessionListener::onSessionChanged);
    }

    private void registerDrivingModeListener() {
        getDrivingModeManager().addListener(drivingModeListener);
    }

    private void showConfirmationTimeoutAlert() {
        alertManager.enqueueAlert(new ConfirmationTimeoutAlert());
    }

    /**
     * Does nothing without a session. Otherwise it confirms the codriver, syncs with notification,
     * and selects the session's truck locally. When no profile is found for that id, the selection
     * is cleared.
     */
    private void completeTruckSwitch() {
        if (session == null) {
            return;
        }
        session = DriverSession.newBuilder(session)
                .setIsCodriverConfirmed(true)
                .build();
        syncSessionToServer(true);
        final TruckProfile truckProfile = truckManager.getTruck(session.getTruckId());
        if (truckProfile == null) {
            truckManager.clearSelectedTruck();
        } else {
            truckManager.selectTruck(truckProfile.getTruckNumber());
        }
    }

    static Logger2 getLog() {
        return LOG;
    }

    private static DrivingModeManager getDrivingModeManager() {
        return OurApplication.getDrivingModeManager();
    }

    private static DutyStatusManager getDutyStatusStore() {
        return OurApplication.getDutyStatusManager();
    }

    /**
     * Queued when a confirmed session's truck id changes. It is skipped while the selected truck
     * already matches.
     */
    public static class TruckSwitchOccurredAlert extends AlertManager.AbstractAlert {

        public static class TruckSwitchOccurredDialog extends AlertManager.AlertDialogFragment {
            TeamDrivingManager teamDrivingManager = OurApplication.getTeamDrivingManager();
            TruckManager truckManager = OurApplication.getTruckManager();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                final DriverLookup driverNameFormatter = OurApplication.getDriverLookup();
                // A missing truck number is shown as the lower-cased "no truck" label.
                final String truckNo = getArguments().getString("truckNumber");
                final String otherPersonName = DriverProfileUtils.fullName(driverNameFormatter.findPerson(teamDrivingManager.getCurrentUserId()));
                final String activeTruckName = !StringUtils.isNullOrEmpty(truckNo) ?
                        truckNo : getString(R.string.selectTruck_noTruck).toLowerCase();
                String msg = getString(R.string.teamDriving_truckSwitchOccurredDialog_message,
                        otherPersonName, activeTruckName, activeTruckName);
                final AlertDialog.Builder b =
                        new AlertManager.AlertDialogBuilder(getActivity(), TruckSwitchOccurredAlert.tag)
                                .setIcon(2131231019)
                                .setTitle(R.string.teamDriving_switchTrucksDialog_title)
                                .setMessage(msg);
                b.setNegativeButton(R.string.teamDriving_buttonEnd, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        endTeamDriving(dialogInterface, i);
                    }
                });
                b.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        applyTruckSelection(truckNo, dialogInterface, i);
                    }
                });
                final Dialog dialog = b.create();
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }

            /**
             * A null or empty number clears the local selection; otherwise that truck is selected.
             */
            private void applyTruckSelection(String truckNo, DialogInterface dialogInterface, int i) {
                if (StringUtils.isNullOrEmpty(truckNo)) {
                    truckManager.clearSelectedTruck();
                } else {
                    truckManager.selectTruck(truckNo);
                }
                dismiss();
            }

            /**
             * The truck number travels in the fragment arguments, which Android restores when it
             * recreates the fragment.
             */
            public static TruckSwitchOccurredDialog newInstance(String truckNumber) {
                final TruckSwitchOccurredDialog d = new TruckSwitchOccurredDialog();
                final Bundle b = new Bundle();
                b.putString("truckNumber", truckNumber);
                d.setArguments(b);
                return d;
            }

            private void endTeamDriving(DialogInterface dialogInterface, int i) {
                teamDrivingManager.endTeamDriving();
            }
        }

        private static String tag = "TruckSwitchOccurredDialogAlert";
        private TruckProfile truckProfile;
        private String truckNumber;
        private final TruckManager truckManager = OurApplication.getTruckManager();

        public TruckSwitchOccurredAlert(TruckProfile truckProfile) {
            super(tag);
            this.truckProfile = truckProfile;
            // An empty truck number is normalized to null, so "no truck" compares equal to an
            // empty selection in canShowOn.
            this.truckNumber = truckProfile != null && !StringUtils.isNullOrEmpty(truckProfile.getTruckNumber())
                    ? truckProfile.getTruckNumber() : null;
        }

        @Override
        public boolean canShowOn(OurActivity activity) {
            // Example: an alert for truck "12" while truck "12" is already selected is not shown.
            return !StringUtils.equalsNullSafe(truckNumber, truckManager.getSelectedTruckNumber());
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return TruckSwitchOccurredDialog.newInstance(truckNumber);
        }
    }

    /**
     * Same truck-selection flow as the switch-occurred alert, but it asks for confirmation before
     * selecting.
     */
    public static class SwitchTrucksAlert extends AlertManager.AbstractAlert {

        public static class SwitchTrucksDialog extends AlertManager.AlertDialogFragment {

            private final ConnectivityTracker connectivityTracker = OurApplication.getConnectivityTracker();
            private final DriverLookup driverLookup = OurApplication.getDriverLookup();
            private final TeamDrivingManager teamDrivingManager = OurApplication.getTeamDrivingManager();
            private final TruckManager truckManager = OurApplication.getTruckManager();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                final String truckNumber = getArguments().getString("truckNumber");
                final String otherPersonName = DriverProfileUtils.fullName(driverLookup.findPerson(teamDrivingManager.getCurrentUserId()));
                final String activeTruckName = !StringUtils.isNullOrEmpty(truckNumber) ?
                        truckNumber : getString(R.string.selectTruck_noTruck).toLowerCase();
                final String msg;
                // The message text depends on whether the device currently reports Internet
                // connectivity.
                if (connectivityTracker.getConnectivity() == ConnectivityTracker.Connectivity.CONNECTED) {
                    msg = getString(R.string.teamDriving_switchTrucksDialog_withInternetMessage,
                            activeTruckName, otherPersonName, activeTruckName, otherPersonName);
                } else {
                    msg = getString(R.string.teamDriving_switchTrucksDialog_noInternetMessage,
                            activeTruckName, otherPersonName);
                }
                final AlertDialog.Builder b =
                        new AlertManager.AlertDialogBuilder(getActivity(), SwitchTrucksAlert.tag)
                                .setIcon(2131231019)
                                .setTitle(R.string.teamDriving_switchTrucksDialog_title)
                                .setMessage(msg);
                // Cancel closes the dialog without changing the selection.
                b.setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE);
                b.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SwitchTrucksDialog.this.applyTruckSelection(truckNumber, dialogInterface, i);
                    }
                });
                final Dialog dialog = b.create();
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }

            private void applyTruckSelection(String truckNumber, DialogInterface dialogInterface, int i) {
                if (StringUtils.isNullOrEmpty(truckNumber)) {
                    truckManager.clearSelectedTruck();
                } else {
                    truckManager.selectTruck(truckNumber);
                }
            }

            public static SwitchTrucksDialog newInstance(String truckNumber) {
                final SwitchTrucksDialog d = new SwitchTrucksDialog();
                final Bundle b = new Bundle();
                b.putString("truckNumber", truckNumber);
                d.setArguments(b);
                return d;
            }
        }

        private static String tag = "SwitchTrucksDialogAlert";
        private TruckProfile truckProfile;
        private String truckNumber;
        private final TruckManager truckManager = OurApplication.getTruckManager();

        public SwitchTrucksAlert(TruckProfile profile) {
            super(tag);
            truckProfile = profile;
            truckNumber = truckProfile != null && !StringUtils.isNullOrEmpty(truckProfile.getTruckNumber())
                    ? truckProfile.getTruckNumber() : null;
        }

        @Override
        public boolean canShowOn(OurActivity activity) {
            return !StringUtils.equalsNullSafe(truckNumber, truckManager.getSelectedTruckNumber());
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return SwitchTrucksDialog.newInstance(truckNumber);
        }
    }

    /**
     * Tells the local user that the other member swapped roles; they can accept it or end team
     * driving.
     */
    public static class RoleSwitchOccurredAlert extends AlertManager.AbstractAlert {

        public static class RoleSwitchOccurredDialog extends AlertManager.AlertDialogFragment {

            DriverLookup driverLookup = OurApplication.getDriverLookup();
            Preferences preferences = OurApplication.getPreferences();
            TeamDrivingManager teamDrivingManager = OurApplication.getTeamDrivingManager();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                // Clearing the flag here lets a later local switchRoles swap normally again.
                preferences.setTeamDrivingRoleSwitched(false);
                boolean isDriver = teamDrivingManager.isDriver();
                // Roles are read from the already-swapped session, so the local user's current
                // role is activeRole and the other role is newRole.
                final int activeRole = isDriver
                        ? R.string.teamDriving_driverRole : R.string.teamDriving_codriverRole;
                final int newRole = isDriver
                        ? R.string.teamDriving_codriverRole : R.string.teamDriving_driverRole;
                final String otherPersonName = DriverProfileUtils.fullName(driverLookup.findPerson(teamDrivingManager.getCurrentUserId()));
                String msg = getString(R.string.teamDriving_roleSwitchOccurredDialog_message,
                        otherPersonName, getString(newRole), getString(activeRole));
                final AlertDialog.Builder b =
                        new AlertManager.AlertDialogBuilder(getActivity(), "RoleSwitchOccurredDialogAlert")
                                .setIcon(2131231019)
                                .setTitle(R.string.teamDriving_roleSwitchDialog_title)
                                .setMessage(msg);
                b.setPositiveButton(R.string.ok, CancelOnClickListener.INSTANCE);
                b.setNegativeButton(R.string.teamDriving_buttonEnd, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        endTeamDriving(dialogInterface, i);
                    }
                });
                final Dialog dialog = b.create();
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }

            private void endTeamDriving(DialogInterface dialogInterface, int i) {
                teamDrivingManager.endTeamDriving();
            }
        }

        public RoleSwitchOccurredAlert() {
            super("RoleSwitchOccurredDialogAlert");
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new RoleSwitchOccurredDialog();
        }
    }

    /**
     * Safe to show while moving. The other member's name is captured when the alert is built,
     * before the session is cleared.
     */
    public static class SessionEndedAlert extends AlertManager.AbstractAlert {

        public static class SessionEndedDialog extends AlertManager.AlertDialogFragment {
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                final String otherPersonName = getArguments().getString("otherPersonName");
                String msg = getString(R.string.teamDriving_sessionEndedDialog_message, otherPersonName);
                final Dialog dialog = new AlertManager.AlertDialogBuilder(getActivity(), "SessionEndedAlert")
                        .setIcon(2131231017)
                        .setTitle(R.string.teamDriving_sessionEndedDialog_title)
                        .setMessage(msg)
                        .setPositiveButton(R.string.ok, CancelOnClickListener.INSTANCE)
                        .create();
                return dialog;
            }
        }

        private final DriverLookup driverLookup = OurApplication.getDriverLookup();
        private final TeamDrivingManager teamDrivingManager = OurApplication.getTeamDrivingManager();
        private String otherPersonName;

        public SessionEndedAlert() {
            super("SessionEndedAlert");
            // Needs the session still present; a null session yields -1 for the lookup.
            this.otherPersonName = DriverProfileUtils.fullName(driverLookup.findPerson(teamDrivingManager.getCurrentUserId()));
        }

        @Override
        public DialogFragment createDialog(Context context) {
            Bundle args = new Bundle();
            args.putString("otherPersonName", this.otherPersonName);
            SessionEndedDialog d = new SessionEndedDialog();
            d.setArguments(args);
            return d;
        }

        @Override
        public boolean isMovingSafe() {
            return true;
        }
    }

    /**
     * Explains, with role-specific text, that trucks cannot be switched while driving. It may be
     * shown while moving.
     */
    public static class CannotSwitchTrucksAlert extends AlertManager.AbstractAlert {

        public static class CannotSwitchTrucksDialog extends AlertManager.AlertDialogFragment {
            private final TeamDrivingManager teamDrivingManager = OurApplication.getTeamDrivingManager();

            @Override
            public Dialog onCreateDialog(final Bundle savedInstanceState) {
                final int subMsg;
                // The driver and the codriver get different explanations.
                if (teamDrivingManager.isDriver()) {
                    subMsg = R.string.teamDriving_cannotSwitchTruckWhenDriving_driverMessage;
                } else {
                    subMsg = R.string.teamDriving_cannotSwitchTruckWhenDriving_codriverMessage;
                }
                return new AlertManager.AlertDialogBuilder(getActivity(), tag)
                        .setIcon(2131231017)
                        .setTitle(R.string.teamDriving_cannotSwitchTruckWhenDriving_title)
                        .setMessage(subMsg)
                        .setPositiveButton(R.string.ok, CancelOnClickListener.INSTANCE)
                        .create();
            }
        }

        private static String tag = "CannotSwitchTrucksDialogAlert";

        public CannotSwitchTrucksAlert() {
            super(tag);
        }

        @Override
        public boolean isMovingSafe() {
            return true;
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new CannotSwitchTrucksDialog();
        }
    }
}
