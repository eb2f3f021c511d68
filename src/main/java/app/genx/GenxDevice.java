/*
 * Derives every identity value of the device from its reported device name: the serial is the name
 * with each "GENX_" removed, and the model, identifier and serial bytes all follow from that
 * serial. Connecting goes through createDriver, which builds a GenxDriver bound to this device and
 * the given context and callback.
 */
package app.genx;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrDriver;

import transport.DeviceContext;

import device.DeviceDescriptor;

/**
 * Represents a GENX device (MGS700 or MGS800 model).
 */
public final class GenxDevice extends EobrDevice {

    /**
     * String.replace removes every occurrence, not only a leading one, and a null name passes
     * through as null.
     */
    public static String stripGenxPrefix(String str) {
        return str == null ? null : str.replace("GENX_", "");
    }

    @Override
    public String getModel() {

        String serial = getSerial();
        // For example, name "GENX_000036123456" gives serial "000036123456" and model MGS700; any
        // other serial, including null, reports MGS800.
        return serial != null && serial.startsWith("000036") ? "MGS700" : "MGS800";
    }

    @Override
    public byte[] getSerialBytes() {

        String serial = getSerial();
        // getBytes encodes with the platform default charset.
        return serial != null ? serial.getBytes() : null;
    }

    public GenxDevice(DeviceDescriptor descriptor, boolean enabled) {
        super(descriptor, enabled);
    }

    @Override
    public String getSerial() {
        return stripGenxPrefix(getDeviceName());
    }

    @Override
    public String getIdentifier() {
        return getSerial();
    }

    @Override
    protected EobrDriver createDriver(DeviceContext deviceContext, EobrDriver.ResponseCallback responseCallback, AppComponents appComponents) {
        return new GenxDriver(appComponents, deviceContext, this, responseCallback);
    }

    @Override
    public String getHardwareType() {
        return "IKC2";
    }

    @Override
    public DashLinkType getDashLinkType() {
        return DashLinkType.GENX;
    }
}
