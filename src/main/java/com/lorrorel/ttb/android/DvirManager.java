package com.lorrorel.ttb.android;

import android.content.Context;

import com.lorrorel.ttb.protocol.DriverSession;
import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver's fleet as the last sync gave it: the fleet's settings, the driving session and the
 * fleet's DVIRs, and whether the driver's acceptance of the terms still has to reach the server.
 * Listeners hear of every change.
 */
public class DvirManager {
    public interface DvirListener {
        void onDvirChanged(DvirManager dvirManager);
    }

    private final CopyOnWriteArrayList<DvirListener> listeners = new CopyOnWriteArrayList<>();
    private FleetSettings fleetSettings;
    private DriverSession driverSession;
    private List<InspectionReport> dvirs = Collections.emptyList();
    private boolean needsSync;

    public static DvirManager getInstance(Context context) {
        return OurApplication.getDvirManager();
    }

    public void addListener(DvirListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(DvirListener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (DvirListener listener : listeners) {
            listener.onDvirChanged(this);
        }
    }

    /** The settings of the driver's fleet, or null before the first sync. */
    public FleetSettings getFleetSettings() {
        return fleetSettings;
    }

    public void setFleetSettings(FleetSettings fleetSettings) {
        this.fleetSettings = fleetSettings;
        changed();
    }

    public TTProtocol.DvirSource getDvirSource() {
        return fleetSettings == null ? TTProtocol.DvirSource.forNumber(0) : fleetSettings.getDvirSource();
    }

    /** The driving session (driver and co-driver), or null when there is none. */
    public DriverSession getDriverSession() {
        return driverSession;
    }

    public void setDriverSession(DriverSession driverSession) {
        this.driverSession = driverSession;
        changed();
    }

    /** The driver of the session, or null without one. */
    public Long getDriverId() {
        return driverSession == null ? null : driverSession.getDriverId();
    }

    public Long getActiveDriverId() {
        return getDriverId();
    }

    public List<InspectionReport> getDvirs() {
        return dvirs;
    }

    /** The DVIRs of the given log day. */
    public List<InspectionReport> getInspections(int logDay) {
        List<InspectionReport> inspections = new ArrayList<>();
        for (InspectionReport dvir : dvirs) {
            if (dvir.getLogDay() == logDay) {
                inspections.add(dvir);
            }
        }
        return inspections;
    }

    public void setDvirs(List<InspectionReport> dvirs) {
        this.dvirs = new ArrayList<>(dvirs);
        changed();
    }

    /** True while a change of the driver's (the terms accepted) waits for the next sync. */
    public boolean needsSync() {
        return needsSync;
    }

    public void setNeedsSync(boolean needsSync) {
        this.needsSync = needsSync;
    }

    /** The fleet changed the driver's personal conveyance setting. */
    public boolean isPcConfigurable(FleetPersonSettings settings) {
        return settings != null && settings.getOffDutyDrivingConfig().getHasChanged();
    }

    /** The fleet changed the driver's yard move setting. */
    public boolean isYmConfigurable(FleetPersonSettings settings) {
        return settings != null && settings.getYardMoveConfig().getHasChanged();
    }

    /** The person the rules run for: the driver of the session, else the signed-in driver. */
    public long getPersonId() {
        Long driverId = getDriverId();
        return driverId != null ? driverId : OurApplication.getPreferences().getDriverPersonId();
    }
}
