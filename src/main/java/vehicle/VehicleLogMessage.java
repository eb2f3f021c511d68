/*
 * Defines a two-way byte link to a device. Each link hands out its listener, which is told when
 * the link is ready, gets incoming bytes and learns when the link closes.
 */
package vehicle;

/**
 * An open link to an ELD device: bytes written go to the device, bytes it sends go to the link's
 * listener.
 */
public interface VehicleLogMessage {
    interface ConnectionListener {
        void onTransportReady(VehicleLogMessage transport);

        void onDataReceived(byte[] data);

        void onTransportClosed(VehicleLogMessage transport);
    }

    ConnectionListener getConnectionListener();

    void write(byte[] data);

    void close();
}
