/*
 * Bundles a found Bluetooth device with the connector, the app components and the request
 * scheduler it will run with. All four are fixed at construction and only read back through
 * getters.
 */
package app.device;

import android.bluetooth.BluetoothDevice;

import app.eobr.RequestScheduler;
import com.lorrorel.ttb.android.AppComponents;
import connection.EobrConnector;

/** Where a device was found and what the app gives it to run. */
public class DeviceConfig {
    private final BluetoothDevice bluetoothDevice;
    private final EobrConnector connector;
    private final AppComponents components;
    private final RequestScheduler scheduler;

    public DeviceConfig(BluetoothDevice bluetoothDevice, EobrConnector connector, AppComponents components,
                        RequestScheduler scheduler) {
        // No argument is checked, so nulls are stored and returned as they are.
        this.bluetoothDevice = bluetoothDevice;
        this.connector = connector;
        this.components = components;
        this.scheduler = scheduler;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public EobrConnector getConnector() {
        return connector;
    }

    public AppComponents getComponents() {
        return components;
    }

    public RequestScheduler getScheduler() {
        return scheduler;
    }
}
