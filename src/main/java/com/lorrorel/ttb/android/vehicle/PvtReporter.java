/*
 * An immutable record made for each device broadcast and handed to onPvtReceived listeners. It
 * pairs the broadcast time with the vehicle state and session current at that moment.
 */
package com.lorrorel.ttb.android.vehicle;

import app.diagnostic.EobrSession;
import com.lorrorel.ttb.protocol.TimeReading;

/**
 * The latest position, velocity and time report from the ELD device, with the vehicle state it
 * gave, and the driver's session it came in.
 */
public final class PvtReporter {
    private final TimeReading time;
    /**
     * The vehicle state object current when this report was built, kept as given.
     */
    private final VehicleState state;
    private final EobrSession session;

    public PvtReporter(TimeReading time, VehicleState state, EobrSession session) {
        this.time = time;
        this.state = state;
        this.session = session;
    }

    /** The driver's session on the device when the report came; null without one. */
    public EobrSession getSession() {
        return session;
    }

    public TimeReading getTime() {
        return time;
    }

    public VehicleState getState() {
        return state;
    }
}
