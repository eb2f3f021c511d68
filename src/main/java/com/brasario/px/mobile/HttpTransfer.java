/*
 * Opens HTTP connections through the client config and wraps each one in a Transfer that owns the
 * connection plus one stream: input for downloads and output for uploads. Downloads and version
 * checks fail at once unless the status is exactly 200. Uploads check the status only when the
 * caller closes the Transfer after writing the body. Closing an upload stores the response in
 * responseBody, which reportResult then passes to the registered listener, so reportResult carries
 * a body only after that close.
 */
package com.brasario.px.mobile;

import android.text.TextUtils;

import com.brasario.px.mobile.internal.IoUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPOutputStream;

public class HttpTransfer
{
    public static abstract class Transfer
        implements Closeable
    {
        public void close()
            throws IOException
        {
            connection.disconnect();
        }

        public final TransferType type;
        public final HttpURLConnection connection;
        public final InputStream input;
        public final OutputStream output;
        /**
         * Starts as null and is filled only when an upload is closed, including when that close
         * throws for a non-success status.
         */
        public String responseBody;

        /**
         * A null connection is rejected, but input or output may be null: downloads pass no output
         * and uploads pass no input.
         */
        Transfer(TransferType type, HttpURLConnection connection, InputStream input, OutputStream output)
        {
            if (connection == null)
            {
                throw new IllegalArgumentException("connection == null");
            }
            this.type = type;
            this.connection = connection;
            this.input = input;
            this.output = output;
            responseBody = null;
        }

        public static enum TransferType
        {
            DOWNLOAD_REMOTE_VERSION, SETTINGS,
            FETCH_ENGAGEMENTS, SYNC_ENGAGEMENTS,
            UPLOAD_EVENTS, EDITOR, SERVER_LOG;
        }
    }

    static class HttpStatusException
        extends IOException
    {
        final int statusCode;
        final String statusMessage;
        final String body;

        /**
         * True only for 400 to 499, so 404 gives true and 500 or 302 give false.
         */
        boolean isClientError()
        {
            return statusCode >= 400 && statusCode < 500;
        }

        HttpStatusException(int statusCode, String statusMessage, String body)
        {
            super("HTTP " + statusCode + ": " + statusMessage + ". Response: " + body);
            this.statusCode = statusCode;
            this.statusMessage = statusMessage;
            this.body = body;
        }
    }

    final ClientConfig client;
    private TransferListener listener;

    private static Transfer openUpload(
        final Transfer.TransferType type, final HttpURLConnection connection)
        throws IOException
    {
        // Compresses only when the request already carries Content-Encoding gzip; TextUtils.equals
        // accepts a missing header, which then falls through to the plain stream.
        OutputStream os = TextUtils.equals("gzip", connection.getRequestProperty("Content-Encoding"))
            ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream();
        return new Transfer(type, connection, null, os)
        {
            // Closing the upload reads the server's response and fails on non-success codes
            public void close()
                throws IOException
            {
                try
                {
                    // Closing the output first finishes the request body, and for the gzip wrapper
                    // writes its trailer, before the response code is requested.
                    output.close();
                    int responseCode = connection.getResponseCode();
                    String responseBody = null;
                    try
                    {
                        responseBody = IoUtils.readFully(IoUtils.getInputStream(connection));
                    }
                    catch (IOException e)
                    {
                        // A failed body read is replaced with a descriptive string so the status
                        // exception still carries some text; any other throwable is swallowed and
                        // leaves the body null.
                        responseBody = "Could not read response body for rejected message: "
                            + e.toString();
                    }
                    catch (Throwable th)
                    {
                    }
                    this.responseBody = responseBody;
                    // Any code of 300 or more, redirects included, is raised as
                    // HttpStatusException after the body has been stored on the transfer.
                    if (responseCode >= 300)
                    {
                        throw new HttpStatusException(responseCode,
                            connection.getResponseMessage(), responseBody);
                    }
                }
                finally
                {
                    // Disconnecting and closing the stream run whether or not the status check
                    // threw.
                    super.close();
                    output.close();
                }
            }
        };
    }

    HttpTransfer(ClientConfig client)
    {
        this.client = client;
    }

    private static Transfer openDownload(final Transfer.TransferType type, final HttpURLConnection connection)
    {
        return new Transfer(type, connection, IoUtils.getInputStream(connection), null)
        {
            public void close()
                throws IOException
            {
                super.close();
                input.close();
            }
        };
    }

    public Transfer checkRemoteVersion(String url, Transfer.TransferType type)
        throws IOException
    {
        final HttpURLConnection connection = client.openConnection(url);
        // HEAD asks only for headers; a non-200 result disconnects before throwing so the
        // connection is not left open.
        connection.setRequestMethod("HEAD");
        int responseCode = connection.getResponseCode();
        if (responseCode != 200)
        {
            connection.disconnect();
            throw new IOException("HTTP " + responseCode + ": " + connection.getResponseMessage());
        }

        return openDownload(type, connection);
    }

    public void reportResult(Transfer transfer)
    {
        // Copying the listener to a local means a concurrent setListener(null) between the check
        // and the call cannot cause a null dereference.
        TransferListener chandler = listener;
        if (chandler != null)
        {
            chandler.onResult(transfer.type, transfer.responseBody);
        }
    }

    public void setListener(TransferListener listener)
    {
        this.listener = listener;
    }

    public Transfer download(String url, Transfer.TransferType type)
        throws IOException
    {
        HttpURLConnection connection = client.openConnection(url);
        // Any status other than exactly 200 fails, so 204 or 206 also throw.
        int responseCode = connection.getResponseCode();
        if (responseCode != 200)
        {
            connection.disconnect();
            throw new IOException("HTTP " + responseCode + ": " + connection.getResponseMessage());
        }

        return openDownload(type, connection);
    }

    public Transfer upload(String url, Transfer.TransferType type)
        throws IOException
    {
        // The request completes only when the caller writes to the returned transfer's output and
        // closes it, which is also where the status is checked.
        HttpURLConnection connection = client.openUploadConnection(url);
        return openUpload(type, connection);
    }

    public static interface TransferListener
    {
        public void onResult(Transfer.TransferType type, String responseBody);
    }
}
