/*
 * Keeps at most one ELD device link. connect() picks a bonded ELD device, wraps it in a FlexDevice
 * that shares this manager's scheduler, and runs the device's blocking connect() on one background
 * thread. The manager registers as the device's listener. Its callbacks move the device from
 * connecting to connectedDevice or clear it, tell the network client about links that opened or
 * closed, and forward every event to the device listeners before telling EobrListeners that the
 * connection changed.
 */
package com.lorrorel.ttb.android.eobr;

import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.device.DeviceConfig;
import app.eobr.FlexPage;
import app.eobr.RequestScheduler;
import app.flex2.FlexDevice;
import app.flex2.FlexDriver;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.BluetoothMonitor;
import logging.LogFactory;
import logging.Logger2;

/**
 * Finds the ELD device paired with the phone and keeps a link to it: connects on a background
 * thread, hands the connected device to the entry manager, and passes the device's events on.
 */
public class EobrManager implements EobrDevice.Listener {
    private static final Logger2 log = LogFactory.getLogger("EobrManager");

    public interface EobrListener {
        void onConnectionChanged();
    }

    private final AppComponents components;
    private final BluetoothMonitor bluetoothMonitor;
    /**
     * Built on the main looper and shared by every device this manager creates, so their posted
     * callbacks all go through it.
     */
    private final RequestScheduler scheduler = new RequestScheduler(Looper.getMainLooper());
    /**
     * One thread, so connection attempts run one after another and never block the caller.
     */
    private final ExecutorService connectThread = Executors.newSingleThreadExecutor();
    private final CopyOnWriteArrayList<EobrListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<EobrDevice.Listener> deviceListeners = new CopyOnWriteArrayList<>();
    private EobrDevice connectedDevice;
    /**
     * Set from connect() until the device reports onConnected or onDisconnected; while it is set,
     * connect() refuses to start another attempt.
     */
    private EobrDevice connecting;

    public EobrManager(AppComponents components) {
        this.components = components;
        this.bluetoothMonitor = new BluetoothMonitor(components.getContext());
    }

    public BluetoothMonitor getBluetoothMonitor() {
        return bluetoothMonitor;
    }

    public static boolean isEobrDevice(BluetoothDevice device) {
        return FlexDriver.isFlexDevice(device);
    }

    public void addListener(EobrListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(EobrListener listener) {
        listeners.remove(listener);
    }

    public void addDeviceListener(EobrDevice.Listener listener) {
        deviceListeners.addIfAbsent(listener);
    }

    public void removeDeviceListener(EobrDevice.Listener listener) {
        deviceListeners.remove(listener);
    }

    public EobrDevice getConnectedDevice() {
        return connectedDevice;
    }

    public boolean isConnecting() {
        return connecting != null;
    }

    /** Motion seen without a device: look for one. */
    public void notifyMotionDetected() {
        if (connectedDevice == null) {
            // A null serial picks the first bonded ELD device.
            connect(null);
        }
    }

    /**
     * Starts connecting to the paired ELD device whose serial is the given one, or to the first
     * paired ELD device when serial is null or empty. Returns false when none is paired or an
     * attempt is under way.
     */
    public boolean connect(String serial) {
        if (connecting != null || connectedDevice != null) {
            return false;
        }
        BluetoothDevice found = null;
        for (BluetoothDevice candidate : bluetoothMonitor.getBondedDevices()) {
            // The found == null check keeps the first match even though the loop goes on; the
            // serial is compared with the candidate's name with its Flex prefix stripped.
            if (isEobrDevice(candidate) && found == null && (serial == null || serial.isEmpty()
                    || serial.equals(FlexDevice.stripFlexPrefix(candidate.getName())))) {
                found = candidate;
            }
        }
        if (found == null) {
            return false;
        }
        EobrDevice device = new FlexDevice(new DeviceConfig(found, new BleEobrConnector(found), components, scheduler), true);
        // The listener is added before the attempt starts, so no callback from the attempt is
        // missed.
        device.addListener(this);
        connecting = device;
        log.info("Connecting to " + device.getDeviceName());
        connectThread.execute(device::connect);
        return true;
    }

    public void disconnect() {
        EobrDevice device = connectedDevice;
        if (device != null) {
            // Runs on the caller's thread; if the link was open, onDisconnected arrives here
            // before this returns.
            device.disconnect();
        }
    }

    @Override
    public void onConnected(EobrDevice device) {
        connecting = null;
        connectedDevice = device;
        components.getNetworkClient().onDeviceConnected(device);
        for (EobrDevice.Listener listener : deviceListeners) {
            listener.onConnected(device);
        }
        notifyConnectionChanged();
    }

    @Override
    public void onDisconnected(EobrDevice device) {
        // A device is not reused after it disconnects or fails to connect; the next connect()
        // builds a new one.
        device.removeListener(this);
        if (connecting == device) {
            connecting = null;
        }
        // Only a device that had connected is reported to the network client; a failed attempt
        // just clears connecting.
        if (connectedDevice == device) {
            connectedDevice = null;
            components.getNetworkClient().onDeviceDisconnected(device);
        }
        for (EobrDevice.Listener listener : deviceListeners) {
            listener.onDisconnected(device);
        }
        notifyConnectionChanged();
    }

    @Override
    public void onMessage(EobrDevice device, FlexPage message) {
        for (EobrDevice.Listener listener : deviceListeners) {
            listener.onMessage(device, message);
        }
    }

    private void notifyConnectionChanged() {
        for (EobrListener listener : listeners) {
            listener.onConnectionChanged();
        }
    }
}
