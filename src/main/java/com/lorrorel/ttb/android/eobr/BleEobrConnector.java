/*
 * Wraps a BluetoothDevice as an EobrConnector, whose connect returns a ConnectionTask. When run,
 * the task builds a BleConnectionAttempt and waits on a zero-permit semaphore it shares with that
 * attempt. The attempt is kept as the connection only if a permit arrives within seven seconds and
 * the transport state is READY; otherwise it is closed and getConnection stays null. In every case
 * run then calls onConnectComplete on the EobrDevice, so the connection may be null at that point.
 * Static helpers give the anonymous task the device, the logger and readable state names.
 */
package com.lorrorel.ttb.android.eobr;

import android.bluetooth.BluetoothDevice;

import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.lorrorel.shared.logging.BrLogPriority;
import com.lorrorel.ttb.android.OurApplication;

import app.ui.util.DeviceNames;

import logging.LogFactory;
import logging.Logger2;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import vehicle.VehicleLogMessage;

import connection.ConnectionTask;
import connection.EobrConnector;

class BleEobrConnector implements EobrConnector {

    private final BluetoothDevice device;

    // region Constructors
    BleEobrConnector(BluetoothDevice device) {
        this.device = device;
    }

    // endregion

    // region Fields
    private static final Logger2 logger = LogFactory.getLogger("BleEobrConnector");
    
    // endregion

    static BluetoothDevice getDevice(BleEobrConnector connector) {
        return connector.device;
    }

    static String describeState(BleEobrConnector connector, BleTransportState state) {
        return connector.stateName(state);
    }

    static Logger2 getLogger() {
        return logger;
    }

    /**
     * Returns each listed constant's name; the default branch yields UNKNOWN for any other value.
     */
    private String stateName(BleTransportState state) {
        switch (state) {
            case WAITING:
                return "WAITING";
            case CONNECTING:
                return "CONNECTING";
            case CONNECTED_NOT_READY:
                return "CONNECTED_NOT_READY";
            case READY:
                return "READY";
            case NOT_CONNECTED:
                return "NOT_CONNECTED";
            default:
                return "UNKNOWN";
        }
    }

    @Override
    public String getAddress() {
        return device.getAddress();
    }

    @Override
    public ConnectionTask connect(final EobrDevice eobrDevice) {
        return new ConnectionTask() {
            // Starts with zero permits, so the acquire below succeeds only after something holding
            // this semaphore releases one; it is handed to the BleConnectionAttempt.
            private Semaphore stateSettled = new Semaphore(0);
            // Stays null unless a connect reaches READY; getConnection returns it as is.
            private BleConnectionAttempt transport = null;

            private void connect() {
                // Returns before creating any attempt, so run still reports completion with a null
                // connection.
                if (null == getDevice(BleEobrConnector.this) || !(eobrDevice instanceof EobrDevice.BluetoothUuidProvider)) {
                    getLogger().error("Error: Device is not a BleDevice");
                    return;
                }

                // one-second safety sleep before connecting
                try {
                    // An interruption is only logged and the connection still goes ahead.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    getLogger().debug("Our one second safety sleep was interrupted. Shouldn't be a problem.");
                }
                BleConnectionAttempt attempt = new BleConnectionAttempt(stateSettled, getDevice(BleEobrConnector.this), eobrDevice);

                try {
                    getLogger().debug("Acquiring m_stateSettledSemaphore: " + stateSettled);
                    // Waits at most 7 seconds for a permit; on timeout the attempt is closed and
                    // transport stays null.
                    if (!stateSettled.tryAcquire(7, TimeUnit.SECONDS)) {
                        getLogger().log(MobileAppDiagnosticFlags.LOG_BT_CONNECTION, BrLogPriority.INFO, "Error: Connect failed. Could not acquire state settled semaphore");
                        attempt.close();
                    } else {
                        boolean inBackground = OurApplication.getForegroundState().isInBackground();
                        String inBgText = inBackground ? "true" : "false";
                        // A permit alone is not success: any other state, such as NOT_CONNECTED,
                        // is logged with background and power details and the attempt closed.
                        if (attempt.getTransportState() != BleTransportState.READY) {
                            getLogger().log(MobileAppDiagnosticFlags.LOG_BT_CONNECTION, BrLogPriority.INFO, "Connection timeout or failure; transport state: " + describeState(BleEobrConnector.this, attempt.getTransportState()) + "; background: " + inBgText + "; power: " + ((OurApplication.getPowerMonitor().isPluggedIn()) ? "plugged" : "unplugged") + " (" + OurApplication.getPowerMonitor().getPowerSource() + ")");
                            attempt.close();
                        } else {
                            getLogger().log(MobileAppDiagnosticFlags.LOG_BT_CONNECTION, BrLogPriority.INFO, "Connect succeeded; background: " + inBgText);
                            // transport is set before onTransportReady, so getConnection already
                            // returns the attempt during that callback.
                            transport = attempt;
                            transport.getConnectionListener().onTransportReady(transport);
                        }
                    }
                } catch (InterruptedException e) {
                    // Being interrupted while waiting also closes the attempt, leaving transport
                    // null.
                    getLogger().errorWithTrace("Error trying to acquire semaphore", e);
                    attempt.close();
                }
            }

            @Override
            public void run() {
                // connect runs on the calling thread and can block about eight seconds (one-second
                // sleep plus the seven-second wait) before completion is reported.
                connect();
                eobrDevice.onConnectComplete(this);
            }

            @Override
            public VehicleLogMessage getConnection() { return transport; }
        };
    }

    @Override
    public String getName() {
        return DeviceNames.getDisplayName(device);
    }
    
    /**
     * Only READY counts as a successful connect; every other state makes the task close the
     * attempt.
     */
    public enum BleTransportState {
        WAITING,
        CONNECTING,
        CONNECTED_NOT_READY,
        READY,
        NOT_CONNECTED
    }
}
