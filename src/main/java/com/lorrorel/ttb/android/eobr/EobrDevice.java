/*
 * Wraps one ELD device's Bluetooth link and tells listeners about it. connect() runs the
 * connector's task on the calling thread, and the transport callbacks below post their work to the
 * config's scheduler. On that scheduler the transport and driver are set, incoming bytes go to the
 * driver's reader, and a closed transport leads to disconnect(). Listeners hear onConnected once
 * the driver exists, and onDisconnected after a failed attempt or after an open link is torn down.
 * onDeviceMessage caches each broadcast, and the engine, ignition, odometer and status-bit queries
 * read that cached broadcast.
 */
package com.lorrorel.ttb.android.eobr;

import android.bluetooth.BluetoothDevice;

import app.dailylog.Version;
import app.device.DeviceConfig;
import app.eobr.FlexPage;
import app.eobr.RequestScheduler;
import app.flex.FlexBroadcastMessage;
import app.flex.FlexEntriesRequest;
import app.ui.util.DeviceNames;
import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.protocol.TTProtocol;
import connection.ConnectionTask;
import vehicle.VehicleLogMessage;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ELD device found over Bluetooth. Once its link is open it runs its driver on the device's
 * scheduler, and tells its listeners of the connection and of every message the device sends on
 * its own.
 */
public abstract class EobrDevice implements VehicleLogMessage.ConnectionListener {
    /** A device reached over Bluetooth LE, through one service and one characteristic. */
    public interface BluetoothUuidProvider {
        UUID getServiceUuid();

        UUID getCharacteristicUuid();
    }

    public enum EngineUseState {
        UNKNOWN,
        ENGINE_OFF,
        ENGINE_ON
    }

    public interface Listener {
        void onConnected(EobrDevice device);

        void onDisconnected(EobrDevice device);

        void onMessage(EobrDevice device, FlexPage message);
    }

    /**
     * Supplies the Bluetooth device, the connector, the scheduler every callback posts to, and the
     * components handed to the driver.
     */
    protected final DeviceConfig config;
    /**
     * Fixed at construction; only reported back through isEnabled.
     */
    private final boolean enabled;
    /**
     * Null until onTransportReady builds it, and null again after disconnect(); requestFlexEntries
     * and onDataReceived do nothing while it is null.
     */
    protected EobrDriver driver;
    /**
     * Set together with driver in onTransportReady and cleared in disconnect(); isConnected needs
     * both to be set.
     */
    private VehicleLogMessage transport;
    private Version firmwareVersion;
    /**
     * Newest broadcast passed to onDeviceMessage; disconnect() leaves it in place, so the queries
     * below keep answering from it after the link drops.
     */
    private FlexBroadcastMessage lastBroadcast;
    /**
     * Copy-on-write, so a listener may add or remove listeners while a posted task is iterating;
     * addIfAbsent keeps one entry per listener.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    protected EobrDevice(DeviceConfig config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    public abstract String getModelName();

    public abstract String getDescription();

    public abstract String getSerialNumber();

    public abstract String getUniqueId();

    public abstract DashLinkType getDashLinkType();

    /** The device's kind as the server's protocol numbers it; ET_UNKNOWN for a kind it doesn't name. */
    public TTProtocol.EobrType getEobrType() {
        // The number is the DashLinkType ordinal, so reordering that enum changes which EobrType
        // is reported; forNumber gives null for an ordinal with no matching number.
        TTProtocol.EobrType type = TTProtocol.EobrType.forNumber(getDashLinkType().ordinal());
        return type == null ? TTProtocol.EobrType.ET_UNKNOWN : type;
    }

    public abstract String getRegistrationId();

    /**
     * Called on the scheduler from onTransportReady with a null odometer listener, so a driver
     * made here has no one to report desired odometers to.
     */
    protected abstract EobrDriver createDriver(RequestScheduler scheduler, EobrDriver.OdometerListener odometerListener,
                                               AppComponents components);

    public boolean isEnabled() {
        return enabled;
    }

    public BluetoothDevice getBluetoothDevice() {
        return config.getBluetoothDevice();
    }

    public String getDeviceName() {
        return DeviceNames.getName(config.getBluetoothDevice());
    }

    public String getAddress() {
        return config.getBluetoothDevice().getAddress();
    }

    public Version getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(Version firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public EobrDriver getDriver() {
        return driver;
    }

    public boolean isConnected() {
        return transport != null && driver != null;
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Opens the link on the calling thread; returns once the attempt is over. */
    public void connect() {
        // The connector gets this device as its connection listener, so the transport callbacks
        // below and onConnectComplete come back here; run() blocks until the attempt ends.
        config.getConnector().connect(this).run();
    }

    /** Called on the connecting thread when an attempt is over, whether or not it succeeded. */
    public void onConnectComplete(ConnectionTask task) {
        // A null connection means the attempt failed; listeners hear onDisconnected so that an
        // EobrManager waiting on the attempt clears its connecting state. A successful attempt is
        // reported later, by onTransportReady.
        if (task.getConnection() == null) {
            config.getScheduler().post(() -> {
                for (Listener listener : listeners) {
                    listener.onDisconnected(this);
                }
            });
        }
    }

    @Override
    public void onTransportReady(VehicleLogMessage ready) {
        // Transport and driver are set inside one posted task, and the driver is built before any
        // listener hears onConnected, so getDriver() is already non-null inside onConnected.
        config.getScheduler().post(() -> {
            transport = ready;
            driver = createDriver(config.getScheduler(), null, config.getComponents());
            for (Listener listener : listeners) {
                listener.onConnected(this);
            }
        });
    }

    @Override
    public void onDataReceived(byte[] data) {
        config.getScheduler().post(() -> {
            // Bytes arriving before the driver exists or after disconnect() are dropped, and a
            // driver that is not an EobrBase never gets bytes here.
            if (driver instanceof EobrBase && ((EobrBase) driver).reader != null) {
                ((EobrBase) driver).reader.onDataReceived(data);
            }
        });
    }

    @Override
    public void onTransportClosed(VehicleLogMessage closed) {
        // Posted so that teardown runs on the same scheduler thread that set the link up.
        config.getScheduler().post(this::disconnect);
    }

    /**
     * wasConnected is read before anything is cleared, so only an open link produces
     * onDisconnected; a second call finds transport null and notifies nobody. The driver is closed
     * first, while the link is still open.
     */
    public void disconnect() {
        boolean wasConnected = transport != null;
        if (driver != null) {
            driver.close();
            driver = null;
        }
        if (transport != null) {
            VehicleLogMessage open = transport;
            // The field is cleared before close(), so a disconnect() posted by onTransportClosed
            // as a result of this close finds no transport and does not notify listeners a second
            // time.
            transport = null;
            open.close();
        }
        if (wasConnected) {
            for (Listener listener : listeners) {
                listener.onDisconnected(this);
            }
        }
    }

    /** Sends bytes down the open link; dropped when there is none. */
    public void write(byte[] data) {
        // Reads the field once, so a disconnect() that clears it between the check and the write
        // cannot cause a null dereference.
        VehicleLogMessage open = transport;
        if (open != null) {
            open.write(data);
        }
    }

    /**
     * Does nothing without a driver, and then the listener is never called.
     */
    public void requestFlexEntries(FlexEntriesRequest request, EobrDriver.EobrPvtListener listener) {
        if (driver != null) {
            driver.sendFlexRequest(request, listener);
        }
    }

    /** The engine as the device last broadcast it. */
    public boolean isEngineRunning() {
        return lastBroadcast != null && lastBroadcast.getVehicleState().isEngineOn();
    }

    /** The device is powered from the truck's bus. */
    public boolean isIgnitionOn() {
        return lastBroadcast != null && lastBroadcast.getVehicleState().isVbusConnected();
    }

    /** The truck's engine computer gives an odometer. */
    public boolean hasEcmOdometer() {
        // An odometer of 0 counts as no ECM odometer, the same as having no broadcast.
        return lastBroadcast != null && lastBroadcast.getOdometer() > 0;
    }

    /** The status flags of the device's last broadcast, for the status code sent to the server. */
    public long getStatusBits() {
        return lastBroadcast == null ? 0 : lastBroadcast.getFlags();
    }

    /** Every message the device sends, answers and broadcasts alike. */
    void onDeviceMessage(FlexPage message) {
        if (message instanceof FlexBroadcastMessage) {
            lastBroadcast = (FlexBroadcastMessage) message;
        }
        for (Listener listener : listeners) {
            listener.onMessage(this, message);
        }
    }
}
