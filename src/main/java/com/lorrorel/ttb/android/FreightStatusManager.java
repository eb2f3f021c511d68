/*
 * Tracks the freight management status delivered in sync responses and notifies listeners when it
 * changes. The sync listener feeds each status into updateFreightStatus, and sign-out clears it to
 * null; every accepted change also copies isPersonFreightEnabled into the preferences. Before any
 * status has arrived, or after sign-out, the getters fall back to defaults and
 * isPersonFreightEnabled falls back to the stored preference. setPersonEnabled sends the driver's
 * choice through the sync manager and updates the local copy at once, without waiting for a
 * response.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.FreightManagementState;
import com.lorrorel.ttb.protocol.ManagementStatus;
import com.lorrorel.ttb.protocol.SyncResponse;

import app.dailylog.ByteStrings;
import app.logging.AppLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the user's freight status from sync responses, mirrors the person's freight
 * enablement into the preferences and notifies listeners of changes.
 */
public class FreightStatusManager {
    /**
     * Set by getInstance; the public constructor can still build further instances, each
     * registering its own listeners.
     */
    private static FreightStatusManager instance;

    private AppComponents services;
    private final Set<FreightStatusListener> listeners = new HashSet<>();

    /**
     * Null until a sync response carries a freight status, and null again after sign-out.
     */
    private ManagementStatus freightStatus;

    private SyncManager.SyncResponseListener syncListener = new SyncManager.SyncResponseListener() {
        @Override
        public void onSyncResponse(SyncResponse syncResponse) {
            // Responses without a freight status leave the current state untouched.
            if (!syncResponse.hasFreightStatus()) {
                return;
            }

            setFreightStatus(FreightStatusManager.this, syncResponse.getFreightStatus());
        }
    };

    private final AuthMonitor.AuthStatusListener authListener = new AuthMonitor.AuthStatusListener() {
        @Override
        public void onAuthStatusChanged(AuthMonitor.AuthStatus status) {
            if (status == AuthMonitor.AuthStatus.SIGNED_OUT) {
                // With the status null, isPersonFreightEnabled returns the stored preference, so
                // the stored flag is written back unchanged while listeners are still notified.
                setFreightStatus(FreightStatusManager.this, null);
            }
        }
    };

    /**
     * Registers with the sync and auth monitors as it is built, so an instance starts receiving
     * updates immediately.
     */
    public FreightStatusManager(AppComponents appComponents) {
        services = appComponents;
        services.getSyncManager().addSyncResponseListener(syncListener);
        services.getAuthMonitor().addListener(authListener);
    }

    public static FreightStatusManager getInstance(AppComponents appComponents) {
        if (instance == null) {
            instance = new FreightStatusManager(appComponents);
        }
        return instance;
    }

    private void notifyListeners() {
        // Iterates over a copy, so a listener that removes itself during the callback does not
        // disturb the loop.
        FreightStatusListener[] listenerArray = new FreightStatusListener[listeners.size()];
        listeners.toArray(listenerArray);
        for (FreightStatusListener listener : listenerArray) {
            listener.onFreightStatusChanged();
        }
    }

    private void updateFreightStatus(ManagementStatus status) {
        // The first status is always accepted; after that a status is only stored when protoEquals
        // finds it different, so identical statuses in repeated sync responses do not re-notify
        // listeners.
        if(freightStatus == null || !ByteStrings.protoEquals(status, freightStatus)) {
            freightStatus = status;
            // The preferences are written before listeners run, so a listener reading the
            // preference sees the new value.
            services.getPreferences().setFreightEnabled(isPersonFreightEnabled());
            notifyListeners();
        }
    }

    /**
     * Returns FREIGHT_MANAGEMENT_UNKNOWN while no status is held.
     */
    public TTProtocol.FreightManagementState getManagementState() {
        if (freightStatus == null) {
            return TTProtocol.FreightManagementState.FREIGHT_MANAGEMENT_UNKNOWN;
        }
        return freightStatus.getManagementState();
    }

    /**
     * Requires both flags: fleet enabled and person enabled gives true, while fleet disabled gives
     * false whatever the person flag says.
     */
    public boolean isPersonFreightEnabled() {
        if (freightStatus != null) {
            return isFleetEnabled() && freightStatus.getIsPersonEnabled();
        }
        return services.getPreferences().isFreightEnabled();
    }

    public boolean isFleetEnabled() {
        return (freightStatus != null) && freightStatus.getIsFleetEnabled();
    }

    public boolean requiresAcknowledgement() {
        return (freightStatus != null) && freightStatus.getRequiresAcknowledgement();
    }

    public void setPersonEnabled(boolean enabled) {
        // A status must be held and report ENABLED; otherwise the call only logs a warning and
        // changes nothing.
        if (getManagementState() != TTProtocol.FreightManagementState.FREIGHT_MANAGEMENT_ENABLED) {
            AppLog.warn("TT-FreightStatusManager", "Driver cannot manage BRF status.");
            return;
        }
        services.getSyncManager().setPersonFreightEnabled(enabled);

        // freightStatus is non-null here because the state check passed. Both the person and fleet
        // flags take the new value and the acknowledgement flag is cleared, so
        // setPersonEnabled(false) also makes isFleetEnabled return false until the next sync.
        freightStatus = ManagementStatus.newBuilder(freightStatus)
                .setIsPersonEnabled2(enabled).setIsFleetEnabled2(enabled).setRequiresAcknowledgement2(false).build();
        services.getPreferences().setFreightEnabled(isPersonFreightEnabled());
        notifyListeners();
    }

    public void addListener(FreightStatusListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FreightStatusListener listener) {
        listeners.remove(listener);
    }

    public interface FreightStatusListener {
        void onFreightStatusChanged();
    }

    /**
     * Forwards to updateFreightStatus on the given manager; the listeners above route through it.
     */
    private static void setFreightStatus(FreightStatusManager fm, ManagementStatus ms) {
        fm.updateFreightStatus(ms);
    }

}
