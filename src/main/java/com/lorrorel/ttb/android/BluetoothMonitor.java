/*
 * Answers Bluetooth questions by fetching the adapter from the system service on every call, so
 * each answer reflects the current state. A missing manager or adapter reads as unsupported, off,
 * or no devices rather than causing an exception.
 */
package com.lorrorel.ttb.android;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

/**
 * The phone's Bluetooth: whether it is there and on, and the devices paired with it. Also names
 * the GATT service and characteristic that Flex ELD devices talk through.
 */
public class BluetoothMonitor {
    /**
     * The service that the devices expose; the characteristic below belongs to it.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    private final Context context;

    public BluetoothMonitor(Context context) {
        this.context = context;
    }

    public BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Null when the system offers no Bluetooth manager or adapter.
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isSupported() {
        return getAdapter() != null;
    }

    public boolean isEnabled() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public Set<BluetoothDevice> getBondedDevices() {
        BluetoothAdapter adapter = getAdapter();
        try {
            // Without the needed permission, getBondedDevices may throw SecurityException; that
            // exception and a null result both give an empty set.
            Set<BluetoothDevice> devices = adapter == null ? null : adapter.getBondedDevices();
            return devices == null ? Collections.emptySet() : devices;
        } catch (SecurityException e) {
            return Collections.emptySet();
        }
    }
}
