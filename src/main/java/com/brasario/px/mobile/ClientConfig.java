/*
 * Every request to the back end starts in openConnection, which resolves the URL, sets fixed
 * timeouts and adds the API key header. openUploadConnection builds on it and sets up a POST with
 * a JSON body.
 */
package com.brasario.px.mobile;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens connections to the SDK's back end: a path is resolved against the host's base URL as it
 * is set at the time, a full URL is used as it is.
 */
class ClientConfig {
    private final BrasarioPX.PXHost host;
    private final String apiKey;

    ClientConfig(BrasarioPX.PXHost host, String apiKey) {
        this.host = host;
        this.apiKey = apiKey;
    }

    HttpURLConnection openConnection(String url) throws IOException {
        // A relative path is appended to getBaseUrl() exactly as given, with no separator added.
        // The base URL is read on every call, so a change reaches only the connections opened
        // after it.
        String full = url.startsWith("http://") || url.startsWith("https://") ? url : host.getBaseUrl() + url;
        HttpURLConnection connection = (HttpURLConnection) new URL(full).openConnection();
        // Both timeouts are in milliseconds: 15 s to connect and 20 s to read.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        connection.setRequestProperty("X-Brasario-Api-Key", apiKey);
        return connection;
    }

    HttpURLConnection openUploadConnection(String url) throws IOException {
        HttpURLConnection connection = openConnection(url);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setDoOutput(true);
        // A chunk length of 0 selects the default chunk size. The body is streamed without a
        // Content-Length header, so it need not be buffered first.
        connection.setChunkedStreamingMode(0);
        return connection;
    }
}
