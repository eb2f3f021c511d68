/*
 * Answers whether engine-sync diagnostics are followed by asking the connection manager, at each
 * call, whether a device is connected; nothing is cached here.
 */
package com.lorrorel.ttb.android.vehicle;

/**
 * Where the vehicle data comes from: the linked ELD device, whose engine state the engine-sync
 * diagnostics follow while one is connected.
 */
public class VehicleDataSource {
    private final VehicleConnectionManager connectionManager;

    public VehicleDataSource(VehicleConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public boolean isTrackingEngineSync() {
        return connectionManager.isConnected();
    }
}
