/*
 * Runs one queued request as a task. run posts the request's bytes, as a protobuf body, to the
 * endpoint picked by index, then parses the body of a 200 answer as a BatchResponse. Either the
 * response or the IOException ends up in a volatile field, and onFinished is called after both
 * outcomes, so a subclass reads the result there.
 */
package com.lorrorel.ttb.android;

import app.storage.QueuedRequest;

import com.lorrorel.shared.MobileEndpoint;
import com.lorrorel.ttb.protocol.BatchResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One request on its way to the carrier's server: run() posts the stored ClientInfoRequest to its
 * endpoint and keeps the BatchResponse, or the failure when the server can't be reached.
 */
public abstract class AppStore implements Runnable
{
    /**
     * Applied to both connecting and reading, 30 seconds each.
     */
    private static final int TIMEOUT_MILLIS = 30_000;

    private final QueuedRequest request;
    /**
     * Volatile, so threads other than the one running run see the value it wrote.
     */
    private volatile BatchResponse response;
    private volatile IOException failure;

    public AppStore(QueuedRequest request)
    {
        this.request = request;
    }

    public QueuedRequest getRequest()
    {
        return request;
    }

    public BatchResponse getResponse()
    {
        return response;
    }

    public IOException getFailure()
    {
        return failure;
    }

    @Override
    public void run()
    {
        try
        {
            // The stored index selects from MobileEndpoint.values(), so it depends on the enum's
            // declaration order; an out-of-range index throws something other than IOException,
            // and onFinished is then not reached.
            response = post(MobileEndpoint.values()[request.getEndpointIndex()], request.getRequest());
        }
        catch (IOException e)
        {
            failure = e;
        }
        // Reached after a response or an IOException alike.
        onFinished(this);
    }

    public abstract void onFinished(AppStore task);

    /** The host setting may name its scheme (a server on this machine speaks plain HTTP); else HTTPS. */
    static URL urlFor(MobileEndpoint endpoint) throws IOException
    {
        String host = OurApplication.getServerConfig().getHost();
        return new URL((host.contains("://") ? host : "https://" + host) + endpoint.getPath());
    }

    private static BatchResponse post(MobileEndpoint endpoint, byte[] body) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) urlFor(endpoint).openConnection();
        try
        {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            // A fixed length, so the body is sent with a Content-Length header rather than in
            // chunks.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream())
            {
                out.write(body);
            }
            // Any status other than 200, even another 2xx status, fails with the code in the
            // message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new IOException("Server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream())
            {
                return BatchResponse.parseFrom(in);
            }
        }
        finally
        {
            // In finally, so the connection is released on success, on a bad status and on a parse
            // failure.
            connection.disconnect();
        }
    }
}
