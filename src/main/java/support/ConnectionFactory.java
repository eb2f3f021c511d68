/*
 * Opens an HTTPS connection to a URL with connect and read timeouts of 30 seconds each. The URL
 * must use https, or the cast throws ClassCastException.
 */
package support;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens the connections for file transfers with the carrier's server.
 */
public final class ConnectionFactory {
    private static final int TIMEOUT_MILLIS = 30_000;

    private ConnectionFactory() {
    }

    public static HttpsURLConnection open(URL url) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        return connection;
    }
}
