package com.lorrorel.ttb.android.vehicle;

import com.lorrorel.ttb.protocol.TimeReading;

/**
 * The latest position, velocity and time report from the ELD device, with the vehicle state it
 * gave.
 */
public final class PvtReporter {
    private final TimeReading time;
    private final VehicleState state;

    public PvtReporter(TimeReading time, VehicleState state) {
        this.time = time;
        this.state = state;
    }

    public TimeReading getTime() {
        return time;
    }

    public VehicleState getState() {
        return state;
    }
}
