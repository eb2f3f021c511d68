/*
 * Pairs the device with the driver's session on it, as returned by getEobrConnection. Its one
 * action sends a confirmed driving-mode message to the device as an external event.
 */
package com.lorrorel.ttb.android.vehicle;

import app.diagnostic.EobrSession;
import app.logging.AppLog;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrDriver;
import com.lorrorel.ttb.protocol.DrivingModeConfirmation;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.io.IOException;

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

    /** Tells the device that the driver confirmed the driving mode, so that it goes on recording in it. */
    public void sendDrivingMode(TTProtocol.ActiveDrivingMode mode) {
        EobrDriver driver = device.getDriver();
        // Without a driver object nothing is sent and the caller is not told.
        if (driver == null) {
            return;
        }
        try {
            // The mode is always sent as confirmed, serialised to protobuf bytes, and the second
            // argument is passed as null.
            driver.writeExternalEvent(DrivingModeConfirmation.newBuilder().setActiveMode(mode).setIsConfirmed(true)
                    .build().toByteArray(), null);
        } catch (IOException e) {
            // A failed write is only logged; the exception does not reach the caller.
            AppLog.infoWithTrace("VehicleConnection", "Driving mode not sent", e);
        }
    }
}
