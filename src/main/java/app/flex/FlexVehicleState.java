/*
 * Decodes one status byte into three two-bit fields for motion, engine and vbus. The boolean
 * checks compare each field against fixed values. Bits 6 and 7 are ignored.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexVehicleState {
    private static int engineOffValue = 0;
    private static int engineOnValue = 1;
    private static int movingMotion = 1;
    private static int requiredLength = 1;
    private static int stoppedMotion = 0;
    private static int vbusConnectedValue = 1;
    private static int vbusDisconnectedValue = 0;
    private int engine;

    private int motion;
    private int vbus;

    public FlexVehicleState(byte[] data) throws FlexDataSerializationException {
        if (data.length != requiredLength) {
            throw new FlexDataSerializationException(
                    "Cannot parse FlexVehicleState; " + "data length (" + data.length + ") != required length (" +
                            requiredLength + ")");
        }
        // Bits 0-1: motion, bits 2-3: engine, bits 4-5: vbus
        byte b = data[0];
        // For byte 0x15 (binary 010101) all three fields are 1, so the state is moving, engine on
        // and vbus connected.
        this.motion = b & 3;
        this.engine = (b & 12) >> 2;
        this.vbus = (b & 48) >> 4;
    }

    /**
     * Tests only the positive checks, so a field value of 2 or 3 prints as stopped, off or
     * disconnected.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexVehicleState").add("motion", isMoving() ? "moving" : "stopped").add(
                "engine", isEngineOn() ? "on" : "off").add("vbus", isVbusConnected() ? "connected" : "disconnected")
                .toString();
    }

    /**
     * A field holding 2 or 3 makes both of its paired checks false. For example, motion 2 is
     * neither moving nor stopped.
     */
    public boolean isEngineOff() {
        return this.engine == engineOffValue;
    }

    public boolean isEngineOn() {
        return this.engine == engineOnValue;
    }

    public boolean isMoving() {
        return this.motion == movingMotion;
    }

    public boolean isStopped() {
        return this.motion == stoppedMotion;
    }

    public boolean isVbusConnected() {
        return this.vbus == vbusConnectedValue;
    }

    public boolean isVbusDisconnected() {
        return this.vbus == vbusDisconnectedValue;
    }
}
