package com.lorrorel.ttb.android.vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.CodedOutputStream;
import com.lorrorel.ttb.android.BluetoothMonitor;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.protocol.CurrentOffsets;
import com.lorrorel.ttb.protocol.TruckProfile;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import eld.standin.StandInEldDevice;

/**
 * Pairs the stand-in Flex device with the phone under Robolectric: the device's GATT connection
 * is answered by the stand-in, which the test drives.
 */
public final class StandInEldLink {
    public static final String SERIAL = "015512345678901";
    public final StandInEldDevice device = new StandInEldDevice(BluetoothMonitor.SERVICE_UUID,
            BluetoothMonitor.CHARACTERISTIC_UUID, "1FUJGLDR5CLBP8834", 250000);
    final BluetoothDevice bluetoothDevice;
    BluetoothGatt gatt;

    public StandInEldLink() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        bluetoothDevice = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(bluetoothDevice).setName("FLEX-TTS-" + SERIAL);
        shadowOf(adapter).setBondedDevices(Collections.singleton(bluetoothDevice));
        shadowOf(bluetoothDevice).setGattConnectionInterceptor(newGatt -> {
            gatt = newGatt;
            ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
            BluetoothGattService service = device.createService();
            shadowGatt.addDiscoverableService(service);
            shadowGatt.allowCharacteristicNotification(service.getCharacteristic(BluetoothMonitor.CHARACTERISTIC_UUID));
            shadowGatt.setGattCallback(device.attach(newGatt, shadowGatt.getGattCallback()));
            new Handler(Looper.getMainLooper()).post(() -> shadowGatt.notifyConnection(bluetoothDevice.getAddress()));
        });
    }

    /** The link drops, as when the truck drives out of range. */
    public void dropLink() {
        device.detach();
        shadowOf(gatt).notifyDisconnection(bluetoothDevice.getAddress());
    }

    /** The carrier's truck T7, which has this device, reaches the app by the sync, and the driver picks it. */
    public static void pickTruck(CarrierSession carrier) throws Exception {
        CarrierSession.awaitSync();
        carrier.server.putTruck(truck(7, "T7"));
        OurApplication.getSyncManager().syncNow();
        CarrierSession.awaitSync();
        OurApplication.getTruckManager().selectTruck("T7");
    }

    /** A fleet truck that has this device (its Flex id), its odometer read from the engine computer as it is. */
    public static TruckProfile truck(long truckId, String number) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TruckProfile.newBuilder().setTruckId(truckId).setFleetId(1).setTruckNumber(number)
                .setOdometerOffsets(CurrentOffsets.newBuilder().setFlexEcmOdometerOffset(0).build()).buildPartial().writeTo(bytes);
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(23, SERIAL);
        out.flush();
        return TruckProfile.parseFrom(bytes.toByteArray());
    }

    /** Runs the main thread (and its clock) until the condition holds; false after 40 s. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
