/*
 * Holds the client id bytes for a device; the array is returned as stored, not copied.
 */
package app.connection;

/** What a driver tells a device about the app's connection; Flex devices take none. */
public class ConnectionInfo {
    private final byte[] clientId;

    public ConnectionInfo(byte[] clientId) {
        this.clientId = clientId;
    }

    public byte[] getClientId() {
        return clientId;
    }
}
