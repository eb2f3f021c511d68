package com.lorrorel.ttb.android.vehicle;

import app.diagnostic.EobrSession;
import com.lorrorel.ttb.android.eobr.EobrDevice;

/** The link to the truck's device, with the driver's session on it. */
public final class VehicleConnection {
    private final EobrDevice device;
    private final EobrSession session;

    public VehicleConnection(EobrDevice device, EobrSession session) {
        this.device = device;
        this.session = session;
    }

    public EobrDevice getDevice() {
        return device;
    }

    /** Null when no driver session was started on the device. */
    public EobrSession getSession() {
        return session;
    }
}
