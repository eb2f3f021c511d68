/*
 * Pairs a device session with a vehicle state so callers get both from one read. Neither reference
 * changes after construction, and only the session may be null.
 */
package com.lorrorel.ttb.android.vehicle;

import app.diagnostic.EobrSession;

/** The driver's device session and the vehicle state, read together. */
public final class VehicleSnapshot {
    private final EobrSession session;
    private final VehicleState state;

    public VehicleSnapshot(EobrSession session, VehicleState state) {
        this.session = session;
        this.state = state;
    }

    /** Null without a session on the device. */
    public EobrSession getSession() {
        return session;
    }

    public VehicleState getState() {
        return state;
    }
}
