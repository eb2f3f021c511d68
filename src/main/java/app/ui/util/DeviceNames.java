/*
 * Turns a Bluetooth device into a name string that is never null, for display and for matching.
 */
package app.ui.util;

import android.bluetooth.BluetoothDevice;

/** Names of Bluetooth devices as the app shows and matches them. */
public final class DeviceNames {
    private DeviceNames() {
    }

    /** The device's own name, or "" when it has none or may not be read. */
    public static String getName(BluetoothDevice device) {
        // A null device, a null name and a SecurityException from the platform all give "".
        try {
            String name = device == null ? null : device.getName();
            return name == null ? "" : name;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The name, or the address when the device has no name. */
    public static String getDisplayName(BluetoothDevice device) {
        String name = getName(device);
        // Only a non-null device has an address to fall back on; a null device still gives "".
        return name.isEmpty() && device != null ? device.getAddress() : name;
    }
}
