/*
 * Keeps Firebase In-App Messaging suppression in step with whether the truck is driving. Two
 * inputs call updateSuppression: motion changes from the vehicle connection, where only MOVING
 * counts as driving, and duty status changes, which read the event manager's status. Each call
 * overwrites the suppression flag, so the most recent input wins; the constructor applies the duty
 * status once so the flag is set before any callback.
 */
package com.lorrorel.ttb.android;

import logging.LogFactory;
import logging.Logger2;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.MotionType;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

public class FiamManager {
    private static FiamManager instance;
    private static final Logger2 LOG = LogFactory.getLogger("FiamManager");
    private final FirebaseInAppMessaging inAppMessaging = FirebaseInAppMessaging.getInstance();
    private final VehicleConnectionManager.ConnectionChangeAdapter vehicleListener = new VehicleConnectionManager.ConnectionChangeAdapter(){
        @Override
        public void onMotionTypeChanged(TTProtocol.MotionType desc) {
            boolean driving = desc == TTProtocol.MotionType.MOVING;
            updateSuppression(driving);
        }
    };

    private final VehicleConnectionManager vehicleConnectionManager;
    private final EventManager eventManager;
    private final DutyStatusMonitor dutyStatusMonitor;
    /**
     * Fires on DutyStatusMonitor changes but reads EventManager's status, so a requested status
     * still pending in the monitor is not used here.
     */
    private final DutyStatusMonitor.Listener dutyListener = () -> updateFromDutyStatus();
    private final Preferences preferences;

    private FiamManager(AppComponents app) {
        this.eventManager = app.getEventManager();
        this.vehicleConnectionManager = app.getVehicleConnectionManager();
        this.dutyStatusMonitor = app.getUserSession();
        this.preferences = app.getPreferences();

        vehicleConnectionManager.addListener(vehicleListener);
        dutyStatusMonitor.addListener(dutyListener);
        updateFromDutyStatus();
    }

    public static FiamManager getInstance(AppComponents app) {
        if (instance == null)
            instance = new FiamManager(app);
        return instance;
    }

    // Suppress in-app messages while driving or when the preference is off
    public void updateSuppression(boolean isDriving) {
        // Example: not driving with the preference on gives false; with the preference off the
        // result is true whatever the motion.
        boolean suppressed = isDriving || !preferences.isMotionSuppressionEnabled();
        LOG.debug("FIAM Suppressed (old, new): (" + inAppMessaging.areMessagesSuppressed() + "," + suppressed + ")");
        inAppMessaging.setMessagesSuppressed(suppressed);
    }

    // Updates suppression state based on current duty status from event manager
    private void updateFromDutyStatus() {
        updateSuppression(eventManager.getDutyStatus().isDriving());
    }
}
