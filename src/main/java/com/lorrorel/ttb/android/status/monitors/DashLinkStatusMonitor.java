package com.lorrorel.ttb.android.status.monitors;

import android.os.Handler;
import android.os.Looper;

import com.lorrorel.shared.eobr.ConnectionFlag;
import com.lorrorel.shared.eobr.ConnectionSetupFlag;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.ForegroundState;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.PowerStatus;
import com.lorrorel.ttb.android.TeamDrivingManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.activity.EldTruckLoginActivity;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrEntryManagerBase;
import com.lorrorel.ttb.android.status.messages.DashLinkStatusMessages;
import com.lorrorel.ttb.android.vehicle.ConnectionState;
import com.lorrorel.ttb.android.vehicle.PvtReporter;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.protobuf.GeneratedMessageLite;

import app.compliance.DeferralFactory;

import app.flex2.FlexManager;

import logging.LogFactory;
import logging.Logger2;

import ratelimit.RateLimiter;

import statusmodel.StatusEntry;
import statusmodel.StatusMessage;

import statusmonitor.StatusMonitor;

import database.LocalDatabase;

import app.dailylog.TimedEventFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DashLinkStatusMonitor extends StatusMonitor implements dashlink.StatusSource
{
    private static final Logger2 LOG = LogFactory.getLogger("DashLinkStatusMonitor");

    /**
     * Used both to defer the send after a new connection and to delay NOT_CURRENT.
     */
    private static final long CONNECTED_DEFER = 10000L;
    private static final long CORRUPTED_DATA_DEFER = 20000L;
    private static final long UNCALIBRATED_DEFER = 20000L;
    private static final long FIRMWARE_DETECTING_DEFER = 10000L;
    /**
     * 600000 ms: how long to wait for the ECM odometer after the engine comes on.
     */
    private static final long ODOMETER_TIMEOUT = 10 * 60 * 1000L;

    enum DeferralReason
    {

        // because there is no event pending
        NONE,

        // because a new connection was just seen
        INITIAL_CONNECTION,

        // because sends are being rate-limited
        RATE_LIMIT
    }

    /**
     * Deferred sends and odometer checks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ForegroundState gpsManager;
    private final VehicleConnectionManager vehicleConnections;
    private final FlexManager eventManager;
    private final TruckManager truckManager;
    private final TimedEventFilter clock;
    private final PowerStatus powerStatus;
    private final AuthMonitor authMonitor;
    private final LocalDatabase prefs;
    private final TeamDrivingManager entryManager;
    private RateLimiter rateLimiter;
    private final AppComponents services;

    private DeferralReason deferralReason = DeferralReason.NONE;

    // timestamp at which we will next attempt to send an event
    private long deferUntil = 0;

    // Time recorded when a deferral started, used as the event time of a forced send
    private long initialConnectionTime = 0;

    // Last time we sent an event, or zero if we've never sent one
    private long lastSentTime = 0;

    // Last DashLink status bits we sent
    private long lastSentStatus = 0;

    // Last DashLink status bits for comparison
    private long lastStatusBits = 0;

    // Status messages from the last computation
    private List<StatusMessage> cachedStatuses = Collections.emptyList();

    // Last values observed in computeStatuses(), for comparison in hasChanged()
    private boolean lastGpsAvailable = false;
    private ConnectionState lastStatus;

    // latest active connection state, for messaging
    private ConnectionState recentStatus;

    private TruckProfile lastTruck = null;
    private EobrDevice eobrDevice = null;
    private boolean lastPowerOn = false;
    private boolean lastSuppressed = false;

    // Static copy of this monitor, for use as a singleton
    private static DashLinkStatusMonitor instance = null;

    private final ForegroundState.Listener deviceListener = new ForegroundState.Listener() {
        @Override
        public void onForegroundChanged(boolean inForeground)
        {
            refresh();
        }
    };
    private final VehicleConnectionManager.ChangeListener vehicleListener = new VehicleConnectionManager.ConnectionChangeAdapter()
    {
        @Override
        public void onPvtReceived(PvtReporter pvt) { refresh(); sendStatus(false); }

        @Override
        public void onConnectionStateChanged(ConnectionState state)
        {
            refresh();
            sendStatus(false);
        }

    };

    private final AuthMonitor.AuthStatusListener authListener = new AuthMonitor.AuthStatusListener() {
        @Override
        public void onAuthStatusChanged(AuthMonitor.AuthStatus status)
        {
            switch (status) {
                case SIGNED_OUT:
                    // The next send after sign-in compares against 0, so a set bit 0 triggers the
                    // initial-connection deferral again.
                    lastSentStatus = 0;
                    prefs.remove("eobr.lastDashLinkStatusSent");
                    break;
                case SIGNED_IN:
                    sendStatus(false);
                    break;
            }
        }
    };
    private final TruckManager.ChangeListener truckListener = new TruckManager.ChangeListener()
    {
        @Override
        public void onTruckChanged(TruckProfile truck) { refresh(); }
    };

    private final PowerStatus.Listener powerListener = new PowerStatus.Listener()
    {
        @Override
        public void onPowerStatusChanged(PowerStatus powerStatus) { refresh(); }
    };

    private final TeamDrivingManager.SessionListener eobrListener = new TeamDrivingManager.SessionListener()
    {
        @Override
        public void onSessionChanged() { refresh(); }
    };

    private final EobrEntryManagerBase.EntryListener entryListener = new EobrEntryManagerBase.EntryListenerAdapter()
    {
        @Override
        public void onEntryChanged() { refresh(); }
    };

    private final Runnable deferredSend = new Runnable()
    {
        @Override
        public void run() {
            // A deferred send is forced, so it uses the recorded initial connection time
            sendStatus(true);
        }
    };

    private final Runnable reconnectCheck = new Runnable()
    {
        @Override
        public void run()
        {
            refresh();
        }
    };

    private DashLinkStatusMonitor(AppComponents services)
    {
        super(services);
        this.services = services;
        this.gpsManager = services.getUiNotifier();
        this.vehicleConnections = services.getVehicleConnectionManager();
        this.truckManager = services.getTruckManager();
        this.clock = services.getClockSource();
        this.powerStatus = services.getPowerStatus();
        this.authMonitor = services.getAuthMonitor();
        this.prefs = services.getLocalDatabase();
        this.entryManager = services.getLogCounter();
        this.eventManager = services.getNetworkClient();
        rateLimiter = new RateLimiter(clock,5,30 * 1000L,1000L);
        this.gpsManager.addListener(deviceListener);
        vehicleConnections.addListener(vehicleListener);
        truckManager.addListener(truckListener);
        this.powerStatus.addListener(powerListener);
        this.authMonitor.addListener(authListener);
        entryManager.addListener(eobrListener);
        eventManager.addListener(entryListener);
        // Both start from the initial state, so hasChanged and computeStatuses never see null
        // here.
        recentStatus = lastStatus = ConnectionState.createInitial(clock);

        // If the user was already logged in at startup, attempt to load the last DashLink status we sent
        if (this.authMonitor.isSignedIn()) {
            // lastSentTime is set to now so the reloaded bits count as already sent; without it
            // the first call would be treated as a first send.
            final Long prevSentStatus = prefs.getLong("eobr.lastDashLinkStatusSent");
            if (prevSentStatus != null) {
                lastSentStatus = prevSentStatus;
                lastSentTime = clock.getDurationMillis();
            }
        }

        refresh();

        // Posted rather than called directly, so the first send runs on the main looper after
        // construction completes.
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Attempt a status send, but only if needed
                sendStatus(false);
            }
        });
    }

    @Override
    protected boolean hasChanged()
    {
        TruckProfile truck = truckManager.getCurrentTruck();

        // Wait until the latest vehicle message matches the selected truck
        final GeneratedMessageLite pvtMessage = vehicleConnections.getLatestMessage();
        // Nothing is recomputed while the latest vehicle message does not equal the selected
        // truck; if either is null there is no wait.
        if (pvtMessage != null && truck != null && !pvtMessage.equals(truck))
            return false;

        final boolean gpsAvailable = gpsManager.isInForeground();
        final ConnectionState status = vehicleConnections.getConnectionState();
        final EobrDevice device = vehicleConnections.getEobrDevice();
        final boolean ignitionOn = powerStatus.isPowerOn();
        final boolean suppressed = entryManager.isCodriver();

        // Device and truck are compared by reference, the connection state with equals.
        return (gpsAvailable != lastGpsAvailable || device != eobrDevice || truck != lastTruck || ignitionOn != lastPowerOn || suppressed != lastSuppressed || !status.equals(lastStatus));
    }

    @Override
    protected List<StatusEntry> computeStatuses()
    {
        // Stored before any early return, so hasChanged compares against what this computation
        // saw, including when suppressed.
        lastGpsAvailable = gpsManager.isInForeground();
        lastStatus = vehicleConnections.getConnectionState();
        lastTruck = truckManager.getCurrentTruck();
        eobrDevice = vehicleConnections.getEobrDevice();
        lastPowerOn = powerStatus.isPowerOn();
        lastSuppressed = entryManager.isCodriver();

        ArrayList<StatusMessage> messages = new ArrayList<>();

        // Resume on the last *different* state, for reconnection purposes. If this isn't a
        // reconnect, recentStatus is going to be what we're at right now anyway.
        if (lastStatus.hasSetupFlag(ConnectionSetupFlag.RECONNECTING) && recentStatus != null) {
            // We're still waiting for a definite answer, stick with the last known state
        }
        else {
            // If we have no history or are not reconnecting, use the current state
            recentStatus = lastStatus;
        }

        // Codrivers get no messages; recentStatus has still been updated above.
        if (lastSuppressed)
            return Collections.emptyList();

        // While reconnecting, also compute messages for the current state, shown from the reconnect deadline
        Long reconnectDeadline = lastStatus.getReconnectDeadline();
        // Messages for the current state are added before those of the remembered state.
        // findMessage returns the first active entry, so once the reconnect deadline passes, the
        // current-state messages take precedence.
        if (reconnectDeadline != null && !recentStatus.equals(lastStatus)) {
            collectMessages(lastStatus, reconnectDeadline, messages);
        }

        // Compute messages from the recent state
        collectMessages(recentStatus, 0, messages);

        cachedStatuses = messages;

        // don't let others mutate our cached list
        return new ArrayList<StatusEntry>(cachedStatuses);
    }

    public StatusMessage findMessage(boolean excludeBlocking)
    {
        synchronized (this) {
            long now = clock.getDurationMillis();
            for (StatusMessage message : cachedStatuses) {
                // With excludeBlocking, blocking types are skipped; returns null when no entry is
                // active at now.
                if (excludeBlocking && message.getType().isBlocking())
                    continue;
                if (!message.isActiveAt(now))
                    continue;
                return message;
            }
            return null;
        }
    }

    public ConnectionState getRecentStatus()
    {
        return recentStatus;
    }

    private void addGpsWaitingMessage(boolean ignitionOn, ConnectionState recent, long time, ArrayList<StatusMessage> holder)
    {
        if (!recent.hasFlag(ConnectionFlag.ABSOLUTE_TIMESTAMP) && eobrDevice != null && ignitionOn) {
            addMessage(DashLinkStatusMessages.WAITING_FOR_GPS, time, holder);
        }
    }

    /**
     * The order of addMessage calls sets the priority seen by findMessage, which takes the first
     * active entry; CONNECTED and DISCONNECTED come last as fallbacks. A reconnectDeadline of 0
     * makes messages active at once.
     */
    private void collectMessages(ConnectionState recentStatus, long reconnectDeadline, ArrayList<StatusMessage> holder)
    {
        long corruptedDataTime = reconnectDeadline;

        // Nothing to report unless a connection is required
        if (recentStatus == null || !recentStatus.hasSetupFlag(ConnectionSetupFlag.REQUIRED))
            return;

        if (recentStatus.hasSetupFlag(ConnectionSetupFlag.CORRUPTED)) {
            Long corruptionDetected = recentStatus.getSetupFlagTime(ConnectionSetupFlag.CORRUPTED);
            if (corruptionDetected != null) {
                // Delay the message until a while after the corruption was detected
                corruptedDataTime = Math.max(reconnectDeadline, corruptionDetected + CORRUPTED_DATA_DEFER);
            }
            addMessage(DashLinkStatusMessages.VAR_DATA_CORRUPTED, corruptedDataTime, holder);
        }

        if (recentStatus.hasFlag(ConnectionFlag.CONNECTED)) {
            if (recentStatus.hasSetupFlag(ConnectionSetupFlag.TURBO_FIRMWARE_UPDATING))
                addMessage(DashLinkStatusMessages.TURBO_FIRMWARE_UPDATING, reconnectDeadline, holder);

            if (recentStatus.hasSetupFlag(ConnectionSetupFlag.FIRMWARE_INCOMPATIBLE)) {
                addMessage(DashLinkStatusMessages.FIRMWARE_NOT_COMPATIBLE, reconnectDeadline, holder);
            }

            if (recentStatus.hasSetupFlag(ConnectionSetupFlag.FIRMWARE_DETECTING)) {
                Long checkStart = recentStatus.getSetupFlagTime(ConnectionSetupFlag.FIRMWARE_DETECTING);
                long checkEnd = reconnectDeadline;
                if (checkStart != null)
                    checkEnd = Math.max(reconnectDeadline, checkStart + FIRMWARE_DETECTING_DEFER);
                addMessage(DashLinkStatusMessages.FIRMWARE_DETECTING, checkEnd, holder);
            }

            if (recentStatus.hasFlag(ConnectionFlag.CURRENT)) {
                if (!recentStatus.hasFlag(ConnectionFlag.EOBR_TYPE_MATCH)) {
                    addMessage(DashLinkStatusMessages.WRONG_EOBR_TYPE, reconnectDeadline, holder);
                }

                if (!recentStatus.hasFlag(ConnectionFlag.ODOMETER_CALIBRATED)) {
                    long currentStart = recentStatus.getFlagTime(ConnectionFlag.CURRENT);
                    // Shown 20 s after the connection became current, unless the reconnect
                    // deadline is later.
                    long messageTime = Math.max(reconnectDeadline, currentStart + UNCALIBRATED_DEFER);
                    addMessage(DashLinkStatusMessages.UNCALIBRATED_ODOMETER, messageTime, holder);
                }
                else if (!recentStatus.hasFlag(ConnectionFlag.ODOMETER_READINGS_VALID) && recentStatus.hasFlag(ConnectionFlag.ENGINE_ON)) {
                    // Applies when the connection reports the engine on but the device shows
                    // neither engine running nor ignition on.
                    if (eobrDevice != null && !eobrDevice.isEngineRunning() && !eobrDevice.isIgnitionOn()) {
                        long engineStart = recentStatus.getFlagTime(ConnectionFlag.ENGINE_ON);
                        long messageTime = Math.max(reconnectDeadline, engineStart + UNCALIBRATED_DEFER);
                        addMessage(DashLinkStatusMessages.UNCALIBRATED_ODOMETER, messageTime, holder);
                    }
                    addMessage(DashLinkStatusMessages.NO_ODOMETER, reconnectDeadline, holder);
                    // Fall back to the derived odometer if the ECM odometer takes too long
                    scheduleOdometerTimeout(recentStatus);
                }

                // GPS messages can overlap with other messages
                if (eobrDevice != null)
                    addGpsWaitingMessage(eobrDevice.isIgnitionOn(),recentStatus,reconnectDeadline,holder);
            }
            else {
                // GPS messages can overlap with other messages
                if (eobrDevice != null)
                    addGpsWaitingMessage(eobrDevice.isIgnitionOn(),recentStatus,reconnectDeadline,holder);
                Long connectionTime = recentStatus.getFlagTime(ConnectionFlag.CONNECTED);
                if (connectionTime != null) {
                    long messageDelay = 0;
                    // On the truck login screen, NOT_CURRENT shows from the connection time;
                    // elsewhere it waits 10 s.
                    if (!(OurApplication.getUiNotifier().getCurrentActivity() instanceof EldTruckLoginActivity)) {
                        messageDelay = CONNECTED_DEFER;
                    }
                    long deferUntil = connectionTime + messageDelay;
                    addMessage(DashLinkStatusMessages.NOT_CURRENT, deferUntil, holder);
                }
            }

            if (recentStatus.isReconnecting())
                addMessage(DashLinkStatusMessages.RECONNECTING, reconnectDeadline, holder);

            if (recentStatus.getWarning() != null) {
                switch (recentStatus.getWarning()) {
                case FAULTY_TRUCK:
                    addMessage(DashLinkStatusMessages.FAULTY_TRUCK_WARNING, reconnectDeadline, holder);
                    break;
                case FAULTY_DEVICE:
                    addMessage(DashLinkStatusMessages.FAULTY_DEVICE_WARNING, reconnectDeadline, holder);
                    break;
                default:
                    break;
                }
            }

            if (!lastPowerOn && !services.getDrivingModeRules().isPluggedIn()) {
                addMessage(DashLinkStatusMessages.CONNECTED_NOT_PLUGGED_IN, reconnectDeadline, holder);
            }

            addMessage(DashLinkStatusMessages.CONNECTED, reconnectDeadline, holder);
        }
        else {
            if (recentStatus.hasSetupFlag(ConnectionSetupFlag.SEARCHING))
                addMessage(DashLinkStatusMessages.SEARCHING, reconnectDeadline, holder);

            switch (recentStatus.getError()) {
            case BLUETOOTH_NOT_ENABLED:
                // Timestamp 0 makes this active at once, whatever the reconnect deadline.
                addMessage(DashLinkStatusMessages.BLUETOOTH_DISABLED, 0, holder);
                break;
            case BLUETOOTH_NOT_SUPPORTED:
                addMessage(DashLinkStatusMessages.BLUETOOTH_UNSUPPORTED, reconnectDeadline, holder);
                break;
            case EOBR_NOT_CONFIGURED:
                addMessage(DashLinkStatusMessages.NO_VIN_SPECIFIED, reconnectDeadline, holder);
                break;
            case FAULTY_DEVICE:
                addMessage(DashLinkStatusMessages.FAULTY_DEVICE_ERROR, reconnectDeadline, holder);
                break;
            case FAULTY_TRUCK:
                addMessage(DashLinkStatusMessages.FAULTY_TRUCK_ERROR, reconnectDeadline, holder);
                break;
            case NONE:
                if (recentStatus.getWarning() != null) {
                    switch (recentStatus.getWarning()) {
                    case FAULTY_TRUCK:
                        addMessage(DashLinkStatusMessages.FAULTY_TRUCK_WARNING, reconnectDeadline, holder);
                        break;
                    case FAULTY_DEVICE:
                        addMessage(DashLinkStatusMessages.FAULTY_DEVICE_WARNING, reconnectDeadline, holder);
                        break;
                    default:
                        break;
                    }
                }
                // DISCONNECTED is added only when there is no error; each other error shows its
                // own message instead.
                addMessage(DashLinkStatusMessages.DISCONNECTED, reconnectDeadline, holder);
                break;
            default:
                break;
            }
        }
    }

    private void addMessage(statusmessage.StatusMessage type, long timestamp, ArrayList<StatusMessage> holder)
    {
        if (type == null)
            return;

        final StatusMessage newMessage = new StatusMessage(type, timestamp);
        holder.add(newMessage);
    }

    public static DashLinkStatusMonitor getInstance(AppComponents services)
    {
        // Not synchronized; after the first call the services argument is ignored.
        if (instance == null)
            instance = new DashLinkStatusMonitor(services);
        return instance;
    }

    /**
     * Clear any existing deferral and cancel the event
     */
    private void clearDeferral()
    {
        // Cancels the queued send so a cleared deferral cannot fire a forced send later.
        handler.removeCallbacks(deferredSend);

        deferralReason = DeferralReason.NONE;
        deferUntil = 0;
        initialConnectionTime = 0;
    }

    /**
     * Schedule a deferred status send
     * @param deferralTime Deferral time, in milliseconds
     * @param reason Explanation for the deferral
     */
    private void deferSend(long deferralTime, DeferralReason reason)
    {
        // Don't replace a pending deferral
        if ((deferralReason != DeferralReason.NONE))
            return;

        // A NONE reason only clears the pending callback; no time is scheduled.
        deferralReason = reason;
        handler.removeCallbacks(deferredSend);
        if (reason != DeferralReason.NONE) {

            // Remember when the connection was seen, so the deferred send can use that time
            if (reason == DeferralReason.INITIAL_CONNECTION) {
                // The event time uses the offset clock, while deferUntil and lastSentTime use the
                // duration clock.
                initialConnectionTime = clock.getOffsetMillis();
            }
            deferUntil = clock.getDurationMillis() + deferralTime;
            handler.postDelayed(deferredSend, deferralTime);
        }
    }

    /**
     * Send the current DashLink status if needed.
     * @param force If true, bypass debouncing checks
     */
    private void sendStatus(boolean force)
    {
        if (authMonitor.isSignedOut())
            return;

        final EobrDevice device = vehicleConnections.getEobrDevice();
        final ConnectionState status = vehicleConnections.getConnectionState();
        // Bits stay 0 when no connection is required; the device contributes 0 when there is no
        // device.
        long statusBits = 0;
        if (status.hasSetupFlag(ConnectionSetupFlag.REQUIRED))
            statusBits = status.getStatusCode(device != null ? device.getStatusBits() : 0);
        // Compared with the bits computed on the previous call, which may differ from the bits
        // last sent.
        boolean deviceChanged = lastStatusBits != statusBits;
        lastStatusBits = statusBits;


        // A change in the computed bits restarts rate limiting. The exception is a pending
        // initial-connection deferral, whose recorded event time must stay at the moment the
        // connection was seen.
        if (deferralReason != DeferralReason.INITIAL_CONNECTION && deviceChanged) {
            rateLimiter.reset();
            // A pending deferral now uses the time of this change
            if (deferralReason != DeferralReason.NONE) {
                initialConnectionTime = clock.getOffsetMillis();
            }
        }

        // no need to do anything if a send was made and nothing has changed
        if (lastSentTime > 0 && statusBits == lastSentStatus && deferralReason != DeferralReason.RATE_LIMIT)
            return;

        final long deviceTime = clock.getDurationMillis();

        // If there is a deferred event scheduled to go out and we aren't being forced, there is
        // nothing to update
        if (!force && deviceTime < deferUntil)
            return;

        // If the lowest status bit has just become set, defer the send
        if (!force && deferralReason != DeferralReason.INITIAL_CONNECTION &&
            (lastSentStatus & 1L) == 0 &&
            (statusBits & 1L) == 1L)
        {
            // deferSend never replaces a pending deferral, so any rate-limit deferral is cleared
            // first; otherwise the initial-connection deferral would be dropped.
            clearDeferral();

            deferSend(CONNECTED_DEFER, DeferralReason.INITIAL_CONNECTION);
            return;
        }

        // Everything checks out, commit to sending.
        boolean firstSend = lastSentTime <= 0;

        // On the first send, nothing is sent when no connection is required
        boolean suppressMetadata = firstSend && !status.hasSetupFlag(ConnectionSetupFlag.REQUIRED);

        // Only forced sends use the recorded time. It is zero unless an initial-connection
        // deferral started or the bits changed during a pending deferral; otherwise the current
        // offset time is used.
        long eventTime = force && initialConnectionTime > 0 ? initialConnectionTime : clock.getOffsetMillis();
        boolean rateLimited = rateLimiter.isLimited() && !suppressMetadata;

        // Kill further deferrals...
        clearDeferral();

        // Record the status as handled
        lastSentTime = clock.getDurationMillis();
        lastSentStatus = statusBits;
        // Nothing is enqueued or persisted on a first send made while no connection is required.
        if (!suppressMetadata) {
            long flags = statusBits;

            // Bit 15 marks the first send and bit 16 every later one. For example, status bits 1
            // on a first send give flags 1 | 32768 = 32769.
            if (firstSend) { flags |= 1L << 15; }
            else { flags |= 1L << 16; }

            // Mark the event as rate-limited
            if (rateLimited)
                flags |= 1L << 37;

            // Now prepare the event and send it...
            OurApplication.getMessageQueue().enqueueEvent(DeferralFactory.build(OurApplication.getContext(),eventTime,flags,device));

            // Persisted so that after a restart while signed in, the constructor reloads it and
            // unchanged bits are not sent again.
            prefs.putLong("eobr.lastDashLinkStatusSent", lastSentStatus);

            // Defer the next send while rate-limited
            if (rateLimited) {
                // A rate-limited send schedules a forced resend after 60 s. Because the reason is
                // RATE_LIMIT, that resend passes the unchanged-bits check.
                deferSend(60 * 1000L, DeferralReason.RATE_LIMIT);
            }
        }
    }

    private void scheduleOdometerTimeout(ConnectionState recentStatus)
    {
        // Only devices without an ECM odometer fall back to the derived odometer.
        if (eobrDevice != null && !eobrDevice.hasEcmOdometer()) {
            Long calibrateStarted = recentStatus.getFlagTime(ConnectionFlag.ENGINE_ON);
            if (calibrateStarted != null) {
                // see if we've been waiting more than 10 minutes.
                long stillWaiting = clock.getDurationMillis() - calibrateStarted;
                // Example: the engine came on 4 minutes ago, so waiting is 240000 ms and the check
                // is rescheduled 360000 ms later.
                if (stillWaiting > ODOMETER_TIMEOUT) {
                    LOG.warn("Timeout waiting for ECM odometer, using derived");
                    vehicleConnections.useDerivedOdometer();
                }
                else {
                    // Check again when the timeout expires
                    handler.removeCallbacks(reconnectCheck);
                    // The earlier pending check is removed so only one stays queued. The refresh
                    // it triggers reruns computeStatuses, which comes back here.
                    handler.postDelayed(reconnectCheck, ODOMETER_TIMEOUT - stillWaiting);
                }
            }
        }
    }

    public StatusMessage getActiveMessage() {
        return findMessage(false);
    }

    public boolean isConnected()
    {
        return getRecentStatus() != null && getRecentStatus().hasFlag(ConnectionFlag.CONNECTED);
    }

    public boolean isEngineOff()
    {
        return isConnected() && vehicleConnections.getEngineUseState() == EobrDevice.EngineUseState.ENGINE_OFF;
    }

    /** Linked to the device, which reads no engine data from the truck's bus: the engine is off. */
    public boolean isObdMode()
    {
        return isEngineOff();
    }

    /** The first status this monitor reports, or null while it reports none. */
    @Override
    public statusmessage.StatusMessage getStatusMessage()
    {
        List<StatusEntry> statuses = getStatuses();
        return statuses.isEmpty() ? null : statuses.get(0).getType();
    }
}
