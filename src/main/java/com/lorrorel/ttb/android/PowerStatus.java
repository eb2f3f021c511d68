/*
 * Tracks one engine-running flag, derived from the vehicle connection's state, and notifies its
 * own listeners only when that flag flips. The constructor seeds the flag from the current vehicle
 * state before it subscribes to changes, so isPowerOn is valid before any event arrives. Each
 * incoming state is reduced to on or off and compared with the stored flag.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleState;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the truck's engine runs, as its ELD device reports it; listeners hear when that changes.
 */
public class PowerStatus {
    public interface Listener {
        void onPowerStatusChanged(PowerStatus powerStatus);
    }

    private final VehicleConnectionManager vehicleConnectionManager;
    /**
     * Copy-on-write, so a listener may remove itself while being notified without breaking the
     * loop. addIfAbsent keeps each listener only once.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean powerOn;

    public PowerStatus(VehicleConnectionManager vehicleConnectionManager) {
        this.vehicleConnectionManager = vehicleConnectionManager;
        powerOn = isRunning(vehicleConnectionManager.getVehicleState());
        vehicleConnectionManager.addListener(new VehicleConnectionManager.ConnectionChangeAdapter() {
            @Override
            public void onVehicleStateChanged(VehicleState vehicleState) {
                boolean now = isRunning(vehicleState);
                // Repeated reports of the same state, such as running then running again, fire
                // nothing.
                if (now != powerOn) {
                    // The flag is stored before notifying, so a listener that calls isPowerOn sees
                    // the new value.
                    powerOn = now;
                    for (Listener listener : listeners) {
                        listener.onPowerStatusChanged(PowerStatus.this);
                    }
                }
            }
        });
    }

    private static boolean isRunning(VehicleState state) {
        // A missing state reads as engine off.
        return state != null && state.isEngineRunning();
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
