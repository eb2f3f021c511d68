/*
 * A caller constructs the attempt and waits on its semaphore. The GATT callbacks then move state
 * through CONNECTED_NOT_READY to one of the two settled states. After READY, notifications go to
 * the EobrDevice, and a later disconnect reports the closed transport to the device instead of
 * releasing the semaphore again. The write call and the write callbacks both drive writeNext, with
 * pendingWrites serving as the lock for both the queue and the writing flag.
 */
package com.lorrorel.ttb.android.eobr;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.lorrorel.ttb.android.OurApplication;

import java.util.ArrayDeque;
import java.util.UUID;
import java.util.concurrent.Semaphore;

import vehicle.VehicleLogMessage;

/**
 * One GATT connection to a BLE device: connects, finds the device's service and characteristic,
 * turns on its notifications, and then carries bytes both ways. Releases stateSettled once the
 * state is READY or NOT_CONNECTED. Writes go one at a time, each after the last one's callback.
 */
class BleConnectionAttempt extends BluetoothGattCallback implements VehicleLogMessage {
    /**
     * The descriptor that turns on notifications for the characteristic; ENABLE_NOTIFICATION_VALUE
     * is written to it.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Semaphore stateSettled;
    private final EobrDevice eobrDevice;
    private final BluetoothGatt gatt;
    private final ArrayDeque<byte[]> pendingWrites = new ArrayDeque<>();
    private boolean writing;
    private BluetoothGattCharacteristic characteristic;
    /**
     * Volatile because the callbacks set it while other threads read it through getTransportState.
     */
    private volatile BleEobrConnector.BleTransportState state = BleEobrConnector.BleTransportState.CONNECTING;

    BleConnectionAttempt(Semaphore stateSettled, BluetoothDevice device, EobrDevice eobrDevice) {
        this.stateSettled = stateSettled;
        this.eobrDevice = eobrDevice;
        // Connecting starts here, with auto-connect off and the LE transport; this object receives
        // every callback.
        this.gatt = device.connectGatt(OurApplication.getContext(), false, this, BluetoothDevice.TRANSPORT_LE);
    }

    BleEobrConnector.BleTransportState getTransportState() {
        return state;
    }

    private void settle(BleEobrConnector.BleTransportState settled) {
        // The state is set before the release, so a thread woken by the semaphore reads the
        // settled value.
        state = settled;
        stateSettled.release();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            state = BleEobrConnector.BleTransportState.CONNECTED_NOT_READY;
            g.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // A drop after READY is reported to the device without a release. A drop before any
            // settled state settles as NOT_CONNECTED. A drop when already NOT_CONNECTED, as after
            // close or a failed discovery, does nothing, so the semaphore is not released twice.
            boolean wasReady = state == BleEobrConnector.BleTransportState.READY;
            if (wasReady) {
                state = BleEobrConnector.BleTransportState.NOT_CONNECTED;
                eobrDevice.onTransportClosed(this);
            } else if (state != BleEobrConnector.BleTransportState.NOT_CONNECTED) {
                settle(BleEobrConnector.BleTransportState.NOT_CONNECTED);
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        // The device must implement BluetoothUuidProvider, or this cast fails.
        EobrDevice.BluetoothUuidProvider uuids = (EobrDevice.BluetoothUuidProvider) eobrDevice;
        BluetoothGattService service = g.getService(uuids.getServiceUuid());
        characteristic = service == null ? null : service.getCharacteristic(uuids.getCharacteristicUuid());
        // A failed discovery, a missing service or characteristic, or refused notifications all
        // settle as NOT_CONNECTED.
        if (status != BluetoothGatt.GATT_SUCCESS || characteristic == null
                || !g.setCharacteristicNotification(characteristic, true)) {
            settle(BleEobrConnector.BleTransportState.NOT_CONNECTED);
            return;
        }
        BluetoothGattDescriptor config = characteristic.getDescriptor(CLIENT_CONFIG);
        if (config != null) {
            config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            g.writeDescriptor(config);
        }
        // READY is set right after the descriptor write starts, without waiting for its callback;
        // a characteristic write refused in the meantime is retried from onDescriptorWrite.
        settle(BleEobrConnector.BleTransportState.READY);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic changed) {
        eobrDevice.onDataReceived(changed.getValue());
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic written, int status) {
        synchronized (pendingWrites) {
            // The flag clears whatever the status, so a failed write still lets the next one go.
            writing = false;
        }
        writeNext();
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
        writeNext();
    }

    @Override
    public ConnectionListener getConnectionListener() {
        return eobrDevice;
    }

    @Override
    public void write(byte[] data) {
        synchronized (pendingWrites) {
            pendingWrites.add(data);
        }
        writeNext();
    }

    private void writeNext() {
        byte[] next;
        synchronized (pendingWrites) {
            // Writes queued before the characteristic is found, or while another write is in
            // flight, stay queued until the next write call or write callback.
            if (writing || characteristic == null || pendingWrites.isEmpty()) {
                return;
            }
            // The entry is taken and the flag set under the lock, while the GATT call itself runs
            // outside the lock.
            next = pendingWrites.poll();
            writing = true;
        }
        characteristic.setValue(next);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!gatt.writeCharacteristic(characteristic)) {
            synchronized (pendingWrites) {
                // A refused write goes back to the head, which keeps the order, and waits for the
                // next trigger.
                pendingWrites.addFirst(next);
                writing = false;
            }
        }
    }

    @Override
    public void close() {
        // NOT_CONNECTED is set first, so a later disconnect callback takes neither branch and
        // neither notifies the device nor releases the semaphore.
        state = BleEobrConnector.BleTransportState.NOT_CONNECTED;
        gatt.disconnect();
        gatt.close();
    }
}
